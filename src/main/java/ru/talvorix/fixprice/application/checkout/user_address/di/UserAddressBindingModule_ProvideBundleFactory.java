/*
 * Supplies a Bundle from a UserAddressActivity through UserAddressBindingModule.provideBundle.
 * get() looks up the activity on each call and passes it, with the module held since construction,
 * to the static provideBundle.
 */
package ru.talvorix.fixprice.application.checkout.user_address.di;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.checkout.user_address.ui.UserAddressActivity;

public final class UserAddressBindingModule_ProvideBundleFactory
    implements Factory<Bundle> {
  private final UserAddressBindingModule module;

  private final Provider<UserAddressActivity> activityProvider;

  public UserAddressBindingModule_ProvideBundleFactory(
      UserAddressBindingModule module,
      Provider<UserAddressActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Bundle get() {
    // The activity provider is queried every time, so the Bundle comes from whatever activity
    // instance the provider yields at that moment.
    return provideBundle(module, activityProvider.get());
  }

  public static UserAddressBindingModule_ProvideBundleFactory create(
      UserAddressBindingModule module,
      Provider<UserAddressActivity> activityProvider) {
    return new UserAddressBindingModule_ProvideBundleFactory(module, activityProvider);
  }

  public static Bundle provideBundle(
      UserAddressBindingModule instance, UserAddressActivity activity) {
    // Throws a NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideBundle(activity));
  }
}
