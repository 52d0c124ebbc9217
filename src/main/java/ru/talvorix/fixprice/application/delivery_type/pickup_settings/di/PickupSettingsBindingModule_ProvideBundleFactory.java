/*
 * Supplies the Intent binding for the pickup-settings graph by passing the current
 * PickupSettingsActivity to PickupSettingsBindingModule.provideBundle.
 */
package ru.talvorix.fixprice.application.delivery_type.pickup_settings.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.delivery_type.pickup_settings.ui.PickupSettingsActivity;

public final class PickupSettingsBindingModule_ProvideBundleFactory implements Factory<Intent> {
  private final PickupSettingsBindingModule module;

  private final Provider<PickupSettingsActivity> activityProvider;

  public PickupSettingsBindingModule_ProvideBundleFactory(
      PickupSettingsBindingModule module, Provider<PickupSettingsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    // The activity is fetched from its provider on every get(), so each call works with whatever
    // activity the provider returns at that moment.
    return provideBundle(module, activityProvider.get());
  }

  public static PickupSettingsBindingModule_ProvideBundleFactory create(
      PickupSettingsBindingModule module, Provider<PickupSettingsActivity> activityProvider) {
    return new PickupSettingsBindingModule_ProvideBundleFactory(module, activityProvider);
  }

  /**
   * The static form lets a caller invoke the module method with an activity it has already
   * resolved, without building a factory.
   */
  public static Intent provideBundle(
      PickupSettingsBindingModule instance, PickupSettingsActivity activity) {
    return instance.provideBundle(activity);
  }
}
