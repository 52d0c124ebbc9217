/*
 * Supplies a Bundle by resolving the MainActivity from its provider and asking the module's
 * provideBundle method for it. get() resolves the activity again on every call. A null Bundle from
 * the module throws via checkNotNullFromProvides.
 */
package ru.talvorix.fixprice.application.root.di;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.root.MainActivity;

public final class RootActivityBindingModule_ProvideBundleFactory implements Factory<Bundle> {
  private final RootActivityBindingModule module;

  private final Provider<MainActivity> activityProvider;

  public RootActivityBindingModule_ProvideBundleFactory(RootActivityBindingModule module,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Binding this per activity means the Bundle cannot be created before the activity provider can
   * supply a MainActivity.
   */
  @Override
  public Bundle get() {
    return provideBundle(module, activityProvider.get());
  }

  public static RootActivityBindingModule_ProvideBundleFactory create(
      RootActivityBindingModule module, Provider<MainActivity> activityProvider) {
    return new RootActivityBindingModule_ProvideBundleFactory(module, activityProvider);
  }

  public static Bundle provideBundle(RootActivityBindingModule instance,
      MainActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideBundle(activity));
  }
}
