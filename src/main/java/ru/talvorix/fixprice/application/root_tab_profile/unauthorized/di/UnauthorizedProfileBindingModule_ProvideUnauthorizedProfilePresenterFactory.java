/*
 * Supplies UnauthorizedProfilePresenter objects by calling the binding module's
 * provideUnauthorizedProfilePresenter with a Context and a ProfileModelV2 drawn from their
 * providers. The static create builds the factory, get() resolves both dependencies on each call,
 * and the static provideUnauthorizedProfilePresenter makes the module call and passes the result
 * through Preconditions.checkNotNullFromProvides. The factory keeps no presenter itself, so any
 * sharing comes from whatever the module returns.
 */
package ru.talvorix.fixprice.application.root_tab_profile.unauthorized.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.root_tab_profile.unauthorized.mvp.UnauthorizedProfilePresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;

public final class UnauthorizedProfileBindingModule_ProvideUnauthorizedProfilePresenterFactory implements Factory<UnauthorizedProfilePresenter> {
  private final UnauthorizedProfileBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileModelV2> profileModelProvider;

  public UnauthorizedProfileBindingModule_ProvideUnauthorizedProfilePresenterFactory(
      UnauthorizedProfileBindingModule module, Provider<Context> contextProvider,
      Provider<ProfileModelV2> profileModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public UnauthorizedProfilePresenter get() {
    // Both dependencies are fetched again on each call, so a change in what the Context or
    // ProfileModelV2 providers return shows up in the next presenter built.
    return provideUnauthorizedProfilePresenter(module, contextProvider.get(), profileModelProvider.get());
  }

  public static UnauthorizedProfileBindingModule_ProvideUnauthorizedProfilePresenterFactory create(
      UnauthorizedProfileBindingModule module, Provider<Context> contextProvider,
      Provider<ProfileModelV2> profileModelProvider) {
    return new UnauthorizedProfileBindingModule_ProvideUnauthorizedProfilePresenterFactory(module, contextProvider, profileModelProvider);
  }

  /**
   * Static so callers that already hold the Context and profile model can get a presenter without
   * a factory instance.
   */
  public static UnauthorizedProfilePresenter provideUnauthorizedProfilePresenter(
      UnauthorizedProfileBindingModule instance, Context context,
      ProfileModelV2 profileModel) {
    // If the module returns null, the check throws here instead of handing null to the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideUnauthorizedProfilePresenter(context, profileModel));
  }
}
