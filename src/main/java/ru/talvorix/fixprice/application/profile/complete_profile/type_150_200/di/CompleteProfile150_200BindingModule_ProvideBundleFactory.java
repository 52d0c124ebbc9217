/*
 * Supplies the Intent for the complete-profile 150_200 screen to Dagger by asking the module to
 * derive it from the activity that the activity provider returns. Instances come from create or
 * the constructor. get resolves the activity and delegates to the static provideBundle, which
 * callers that already hold a module and an activity can use directly.
 */
package ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.ui.CompleteProfile150_200Activity;

public final class CompleteProfile150_200BindingModule_ProvideBundleFactory implements Factory<Intent> {
  private final CompleteProfile150_200BindingModule module;

  private final Provider<CompleteProfile150_200Activity> activityProvider;

  public CompleteProfile150_200BindingModule_ProvideBundleFactory(
      CompleteProfile150_200BindingModule module,
      Provider<CompleteProfile150_200Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    // Nothing is cached: each call fetches the activity again and asks the module anew.
    return provideBundle(module, activityProvider.get());
  }

  public static CompleteProfile150_200BindingModule_ProvideBundleFactory create(
      CompleteProfile150_200BindingModule module,
      Provider<CompleteProfile150_200Activity> activityProvider) {
    return new CompleteProfile150_200BindingModule_ProvideBundleFactory(module, activityProvider);
  }

  public static Intent provideBundle(
      CompleteProfile150_200BindingModule instance, CompleteProfile150_200Activity activity) {
    return instance.provideBundle(activity);
  }
}
