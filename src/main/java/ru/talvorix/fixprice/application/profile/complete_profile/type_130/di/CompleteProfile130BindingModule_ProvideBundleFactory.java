/*
 * Adapts CompleteProfile130BindingModule.provideBundle into a Dagger Factory that yields an
 * Intent. On each get it resolves the activity provider and hands that activity to the module
 * method.
 */
package ru.talvorix.fixprice.application.profile.complete_profile.type_130.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.complete_profile.type_130.ui.CompleteProfile130Activity;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompleteProfile130BindingModule_ProvideBundleFactory implements Factory<Intent> {
  private final CompleteProfile130BindingModule module;

  private final Provider<CompleteProfile130Activity> activityProvider;

  public CompleteProfile130BindingModule_ProvideBundleFactory(CompleteProfile130BindingModule module,
      Provider<CompleteProfile130Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    // The activity is fetched fresh on each call, so the Intent reflects whichever activity the
    // provider currently yields.
    return provideBundle(module, activityProvider.get());
  }

  public static CompleteProfile130BindingModule_ProvideBundleFactory create(CompleteProfile130BindingModule module,
      Provider<CompleteProfile130Activity> activityProvider) {
    return new CompleteProfile130BindingModule_ProvideBundleFactory(module, activityProvider);
  }

  // Returns the module's result unchanged, with no null check applied here.
  public static Intent provideBundle(CompleteProfile130BindingModule instance,
      CompleteProfile130Activity activity) {
    return instance.provideBundle(activity);
  }
}
