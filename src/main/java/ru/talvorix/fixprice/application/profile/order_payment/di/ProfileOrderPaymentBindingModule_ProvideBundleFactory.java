/*
 * Supplies the Bundle for the order payment screen by asking ProfileOrderPaymentBindingModule to
 * derive it from the ProfileOrderPaymentActivity. get() resolves the activity provider on each
 * call and passes the activity to the static provideBundle. That method throws a
 * NullPointerException if the module returns null.
 */
package ru.talvorix.fixprice.application.profile.order_payment.di;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.order_payment.ui.ProfileOrderPaymentActivity;

public final class ProfileOrderPaymentBindingModule_ProvideBundleFactory implements Factory<Bundle> {
  private final ProfileOrderPaymentBindingModule module;

  private final Provider<ProfileOrderPaymentActivity> activityProvider;

  public ProfileOrderPaymentBindingModule_ProvideBundleFactory(
      ProfileOrderPaymentBindingModule module,
      Provider<ProfileOrderPaymentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Bundle get() {
    return provideBundle(module, activityProvider.get());
  }

  public static ProfileOrderPaymentBindingModule_ProvideBundleFactory create(
      ProfileOrderPaymentBindingModule module,
      Provider<ProfileOrderPaymentActivity> activityProvider) {
    return new ProfileOrderPaymentBindingModule_ProvideBundleFactory(module, activityProvider);
  }

  /**
   * Callable without a factory instance; the null check means a missing Bundle fails at injection
   * time rather than later in the code that uses it.
   */
  public static Bundle provideBundle(ProfileOrderPaymentBindingModule instance,
      ProfileOrderPaymentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideBundle(activity));
  }
}
