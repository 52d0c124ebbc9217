/*
 * Builds the ConfirmedEmailPresenter for the 130 screen by passing a ProfileModelV2 and an Intent
 * from its providers to ConfirmedEmail130BindingModule.provideConfirmedEmailPresenter. The
 * presenter class is the one that ConfirmedEmailActivity_MembersInjector also injects, so both
 * confirmed-email screens share it.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_130.di;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.confirm_email.mvp.ConfirmedEmailPresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;

public final class ConfirmedEmail130BindingModule_ProvideConfirmedEmailPresenterFactory implements Factory<ConfirmedEmailPresenter> {
  private final ConfirmedEmail130BindingModule module;

  private final Provider<ProfileModelV2> profileModelV2Provider;

  /**
   * This Intent is the same type the module's provideBundle binding supplies for
   * ConfirmedEmail130Activity.
   */
  private final Provider<Intent> intentProvider;

  public ConfirmedEmail130BindingModule_ProvideConfirmedEmailPresenterFactory(
      ConfirmedEmail130BindingModule module, Provider<ProfileModelV2> profileModelV2Provider,
      Provider<Intent> intentProvider) {
    this.module = module;
    this.profileModelV2Provider = profileModelV2Provider;
    this.intentProvider = intentProvider;
  }

  @Override
  public ConfirmedEmailPresenter get() {
    // Both providers are resolved anew on every call, so ProfileModelV2 is shared only if its
    // binding is scoped.
    return provideConfirmedEmailPresenter(module, profileModelV2Provider.get(), intentProvider.get());
  }

  public static ConfirmedEmail130BindingModule_ProvideConfirmedEmailPresenterFactory create(
      ConfirmedEmail130BindingModule module, Provider<ProfileModelV2> profileModelV2Provider,
      Provider<Intent> intentProvider) {
    return new ConfirmedEmail130BindingModule_ProvideConfirmedEmailPresenterFactory(module, profileModelV2Provider, intentProvider);
  }

  public static ConfirmedEmailPresenter provideConfirmedEmailPresenter(
      ConfirmedEmail130BindingModule instance, ProfileModelV2 profileModelV2, Intent intent) {
    // A null returned by the module method makes checkNotNullFromProvides throw, so a null
    // presenter never reaches the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideConfirmedEmailPresenter(profileModelV2, intent));
  }
}
