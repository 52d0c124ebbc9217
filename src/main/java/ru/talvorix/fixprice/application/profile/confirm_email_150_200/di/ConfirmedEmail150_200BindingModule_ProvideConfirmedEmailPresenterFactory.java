/*
 * Builds the ConfirmedEmailPresenter, the shared type from the confirm_email package, for the
 * ConfirmedEmail150_200 graph. get resolves a ProfileModelV2 and an Intent and hands both to the
 * module's provideConfirmedEmailPresenter. Unlike the ConfirmEmail150_200 presenter, it needs no
 * context, API or timer.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_150_200.di;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.confirm_email.mvp.ConfirmedEmailPresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;

public final class ConfirmedEmail150_200BindingModule_ProvideConfirmedEmailPresenterFactory implements Factory<ConfirmedEmailPresenter> {
  private final ConfirmedEmail150_200BindingModule module;

  private final Provider<ProfileModelV2> profileModelV2Provider;

  private final Provider<Intent> intentProvider;

  public ConfirmedEmail150_200BindingModule_ProvideConfirmedEmailPresenterFactory(
      ConfirmedEmail150_200BindingModule module,
      Provider<ProfileModelV2> profileModelV2Provider, Provider<Intent> intentProvider) {
    this.module = module;
    this.profileModelV2Provider = profileModelV2Provider;
    this.intentProvider = intentProvider;
  }

  @Override
  public ConfirmedEmailPresenter get() {
    // The profile model is resolved before the Intent, and both are fetched again on each get
    // call.
    return provideConfirmedEmailPresenter(module, profileModelV2Provider.get(), intentProvider.get());
  }

  public static ConfirmedEmail150_200BindingModule_ProvideConfirmedEmailPresenterFactory create(
      ConfirmedEmail150_200BindingModule module,
      Provider<ProfileModelV2> profileModelV2Provider, Provider<Intent> intentProvider) {
    return new ConfirmedEmail150_200BindingModule_ProvideConfirmedEmailPresenterFactory(module, profileModelV2Provider, intentProvider);
  }

  public static ConfirmedEmailPresenter provideConfirmedEmailPresenter(
      ConfirmedEmail150_200BindingModule instance, ProfileModelV2 profileModelV2, Intent intent) {
    // If the module returns a null presenter, a NullPointerException is thrown here instead of the
    // null being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideConfirmedEmailPresenter(profileModelV2, intent));
  }
}
