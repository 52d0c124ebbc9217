/*
 * Produces an Intent from a ChoosePickupActivity: get() resolves the activity from its Provider
 * and asks the module's provideIntent for the Intent, throwing if the module returns null.
 */
package ru.talvorix.fixprice.application.delivery_type.choosePickup.di;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupActivity;

public final class ChoosePickupModule_ProvideIntentFactory implements Factory<Intent> {
  private final ChoosePickupModule module;

  private final Provider<ChoosePickupActivity> activityProvider;

  public ChoosePickupModule_ProvideIntentFactory(ChoosePickupModule module,
      Provider<ChoosePickupActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    // The activity is fetched on every call, so each get() asks the module for an Intent again.
    return provideIntent(module, activityProvider.get());
  }

  public static ChoosePickupModule_ProvideIntentFactory create(ChoosePickupModule module,
      Provider<ChoosePickupActivity> activityProvider) {
    return new ChoosePickupModule_ProvideIntentFactory(module, activityProvider);
  }

  public static Intent provideIntent(ChoosePickupModule instance, ChoosePickupActivity activity) {
    // checkNotNullFromProvides turns a null Intent from the module into a NullPointerException, so
    // this binding never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideIntent(activity));
  }
}
