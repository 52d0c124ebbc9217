/*
 * Creates a SubscriptionsPresenter from three dependencies, a ProfileApi, a ProfileModelV2 and a
 * MenuApi, each read from its own provider and passed to the module's
 * provideSubscriptionsPresenter. The factory holds only the module and the providers, and the
 * presenter is assembled when get() is called. The static provideSubscriptionsPresenter gives the
 * same result for callers that already hold the dependencies.
 */
package ru.talvorix.fixprice.application.profile.subscriptions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.subscriptions.mvp.SubscriptionsPresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.rest.MenuApi;
import ru.talvorix.fixprice.rest.ProfileApi;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class SubscriptionsBindingModule_ProvideSubscriptionsPresenterFactory implements Factory<SubscriptionsPresenter> {
  private final SubscriptionsBindingModule module;

  private final Provider<ProfileApi> apiProvider;

  private final Provider<ProfileModelV2> profileModelProvider;

  private final Provider<MenuApi> menuApiProvider;

  public SubscriptionsBindingModule_ProvideSubscriptionsPresenterFactory(
      SubscriptionsBindingModule module, Provider<ProfileApi> apiProvider,
      Provider<ProfileModelV2> profileModelProvider, Provider<MenuApi> menuApiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.profileModelProvider = profileModelProvider;
    this.menuApiProvider = menuApiProvider;
  }

  // Resolves the three providers in the module method's parameter order (api, profile model, then
  // menu api); every call resolves them again.
  @Override
  public SubscriptionsPresenter get() {
    return provideSubscriptionsPresenter(module, apiProvider.get(), profileModelProvider.get(), menuApiProvider.get());
  }

  public static SubscriptionsBindingModule_ProvideSubscriptionsPresenterFactory create(
      SubscriptionsBindingModule module, Provider<ProfileApi> apiProvider,
      Provider<ProfileModelV2> profileModelProvider, Provider<MenuApi> menuApiProvider) {
    return new SubscriptionsBindingModule_ProvideSubscriptionsPresenterFactory(module, apiProvider, profileModelProvider, menuApiProvider);
  }

  public static SubscriptionsPresenter provideSubscriptionsPresenter(
      SubscriptionsBindingModule instance, ProfileApi api, ProfileModelV2 profileModel,
      MenuApi menuApi) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException at this
    // point instead of handing null to the subscriptions screen.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionsPresenter(api, profileModel, menuApi));
  }
}
