/*
 * Creates a ConfirmedEmailPresenter from a ProfileModelV2 and an Intent. get resolves both
 * Providers and passes them to the static provideConfirmedEmailPresenter, which delegates to the
 * module method and rejects null. ConfirmedEmailBindingModule_ProvideBundleFactory is a Factory of
 * Intent in this package that can serve intentProvider.
 */
package ru.talvorix.fixprice.application.profile.confirm_email.di;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.confirm_email.mvp.ConfirmedEmailPresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;

public final class ConfirmedEmailBindingModule_ProvideConfirmedEmailPresenterFactory implements Factory<ConfirmedEmailPresenter> {
  private final ConfirmedEmailBindingModule module;

  private final Provider<ProfileModelV2> profileModelV2Provider;

  private final Provider<Intent> intentProvider;

  public ConfirmedEmailBindingModule_ProvideConfirmedEmailPresenterFactory(
      ConfirmedEmailBindingModule module, Provider<ProfileModelV2> profileModelV2Provider,
      Provider<Intent> intentProvider) {
    this.module = module;
    this.profileModelV2Provider = profileModelV2Provider;
    this.intentProvider = intentProvider;
  }

  @Override
  public ConfirmedEmailPresenter get() {
    // The Providers are resolved on each call, so no presenter instance is cached by this factory.
    return provideConfirmedEmailPresenter(module, profileModelV2Provider.get(), intentProvider.get());
  }

  public static ConfirmedEmailBindingModule_ProvideConfirmedEmailPresenterFactory create(
      ConfirmedEmailBindingModule module, Provider<ProfileModelV2> profileModelV2Provider,
      Provider<Intent> intentProvider) {
    return new ConfirmedEmailBindingModule_ProvideConfirmedEmailPresenterFactory(module, profileModelV2Provider, intentProvider);
  }

  public static ConfirmedEmailPresenter provideConfirmedEmailPresenter(
      ConfirmedEmailBindingModule instance, ProfileModelV2 profileModelV2, Intent intent) {
    // A null return from the module raises a NullPointerException here, so injected code never
    // receives a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideConfirmedEmailPresenter(profileModelV2, intent));
  }
}
