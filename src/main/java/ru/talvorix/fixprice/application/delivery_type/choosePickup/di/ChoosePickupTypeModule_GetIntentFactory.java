/*
 * Produces an Intent from a ChoosePickupTypeActivity by resolving the activity on each get() and
 * calling the module's getIntent with it.
 */
package ru.talvorix.fixprice.application.delivery_type.choosePickup.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupTypeActivity;

public final class ChoosePickupTypeModule_GetIntentFactory implements Factory<Intent> {
  private final ChoosePickupTypeModule module;

  private final Provider<ChoosePickupTypeActivity> activityProvider;

  public ChoosePickupTypeModule_GetIntentFactory(ChoosePickupTypeModule module,
      Provider<ChoosePickupTypeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    return getIntent(module, activityProvider.get());
  }

  public static ChoosePickupTypeModule_GetIntentFactory create(ChoosePickupTypeModule module,
      Provider<ChoosePickupTypeActivity> activityProvider) {
    return new ChoosePickupTypeModule_GetIntentFactory(module, activityProvider);
  }

  public static Intent getIntent(ChoosePickupTypeModule instance, ChoosePickupTypeActivity activity) {
    // The module's result is returned without a null check, so a null Intent passes through to the
    // consumer of this binding, unlike the checked factories in this package.
    return instance.getIntent(activity);
  }
}
