/*
 * Supplies a Bundle by resolving the CheckoutActivity from activityProvider on each get() and
 * passing it to the module's provideBundle method. The static proxy wraps the module call in
 * Preconditions.checkNotNullFromProvides, so a null Bundle from the module becomes a
 * NullPointerException instead of a null injection.
 */
package ru.talvorix.fixprice.application.checkout.main.di;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.checkout.main.ui.CheckoutActivity;

public final class CheckoutBindingModule_ProvideBundleFactory implements Factory<Bundle> {
  private final CheckoutBindingModule module;

  private final Provider<CheckoutActivity> activityProvider;

  public CheckoutBindingModule_ProvideBundleFactory(
      CheckoutBindingModule module, 
      Provider<CheckoutActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Bundle get() {
    // The activity is looked up anew on every call, and this factory caches neither the activity
    // nor the Bundle.
    return provideBundle(module, activityProvider.get());
  }

  public static CheckoutBindingModule_ProvideBundleFactory create(
      CheckoutBindingModule module, 
      Provider<CheckoutActivity> activityProvider) {
    return new CheckoutBindingModule_ProvideBundleFactory(module, activityProvider);
  }

  /** Proxies {@link CheckoutBindingModule#provideBundle(CheckoutActivity)}. */
  public static Bundle provideBundle(CheckoutBindingModule instance, CheckoutActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideBundle(activity));
  }
}
