/*
 * Supplies an Intent by resolving the ChooseFlatActivity provider and passing the activity to
 * ChooseFlatBindingModule.provideIntent. get() repeats that lookup on every call.
 */
package ru.talvorix.fixprice.application.delivery_type.flat.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.delivery_type.flat.ui.ChooseFlatActivity;

public final class ChooseFlatBindingModule_ProvideIntentFactory implements Factory<Intent> {
  private final ChooseFlatBindingModule module;

  /**
   * The activity is resolved only inside get(), never at construction.
   */
  private final Provider<ChooseFlatActivity> activityProvider;

  public ChooseFlatBindingModule_ProvideIntentFactory(ChooseFlatBindingModule module,
      Provider<ChooseFlatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    return provideIntent(module, activityProvider.get());
  }

  public static ChooseFlatBindingModule_ProvideIntentFactory create(ChooseFlatBindingModule module,
      Provider<ChooseFlatActivity> activityProvider) {
    return new ChooseFlatBindingModule_ProvideIntentFactory(module, activityProvider);
  }

  public static Intent provideIntent(ChooseFlatBindingModule instance, ChooseFlatActivity activity) {
    // Unlike the presenter factory, this returns the module's result without a null check, so
    // whatever provideIntent returns, null included, reaches the caller.
    return instance.provideIntent(activity);
  }
}
