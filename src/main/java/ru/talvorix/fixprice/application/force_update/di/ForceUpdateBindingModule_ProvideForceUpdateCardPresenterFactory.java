/*
 * Builds ForceUpdateCardPresenter instances for Dagger. get() resolves a Context and a
 * ProfileModelV2 from their providers and passes them, with the held module, to the module's
 * provideForceUpdateCardPresenter. The result must not be null.
 */
package ru.talvorix.fixprice.application.force_update.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.force_update.mvp.ForceUpdateCardPresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;

public final class ForceUpdateBindingModule_ProvideForceUpdateCardPresenterFactory implements Factory<ForceUpdateCardPresenter> {
  /**
   * Held because provideForceUpdateCardPresenter is called on this module instance.
   */
  private final ForceUpdateBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileModelV2> profileModelProvider;

  public ForceUpdateBindingModule_ProvideForceUpdateCardPresenterFactory(
      ForceUpdateBindingModule module, Provider<Context> contextProvider,
      Provider<ProfileModelV2> profileModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public ForceUpdateCardPresenter get() {
    // Both providers are resolved again on every call, context first, then the profile model.
    return provideForceUpdateCardPresenter(module, contextProvider.get(), profileModelProvider.get());
  }

  public static ForceUpdateBindingModule_ProvideForceUpdateCardPresenterFactory create(
      ForceUpdateBindingModule module, Provider<Context> contextProvider,
      Provider<ProfileModelV2> profileModelProvider) {
    return new ForceUpdateBindingModule_ProvideForceUpdateCardPresenterFactory(module, contextProvider, profileModelProvider);
  }

  public static ForceUpdateCardPresenter provideForceUpdateCardPresenter(
      ForceUpdateBindingModule instance, Context context, ProfileModelV2 profileModel) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideForceUpdateCardPresenter(context, profileModel));
  }
}
