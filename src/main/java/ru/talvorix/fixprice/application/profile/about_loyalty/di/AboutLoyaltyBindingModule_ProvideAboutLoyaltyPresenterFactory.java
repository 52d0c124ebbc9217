/*
 * Builds an AboutLoyaltyPresenter by passing a Context, a CommonApi, a ProfileModelV2 and a
 * MenuApi to AboutLoyaltyBindingModule. The four providers are stored at construction and resolved
 * together on each get, in parameter order. The static provideAboutLoyaltyPresenter then calls the
 * module and rejects null. Callers that already have the four values can use that static method
 * without providers.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.about_loyalty.mvp.AboutLoyaltyPresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.rest.CommonApi;
import ru.talvorix.fixprice.rest.MenuApi;

public final class AboutLoyaltyBindingModule_ProvideAboutLoyaltyPresenterFactory
    implements Factory<AboutLoyaltyPresenter> {
  private final AboutLoyaltyBindingModule module;

  private final Provider<Context> contextProvider;

  /**
   * Holds a CommonApi despite the generic field name; it feeds the module's api parameter.
   */
  private final Provider<CommonApi> apiProvider;

  private final Provider<ProfileModelV2> profileModelProvider;

  private final Provider<MenuApi> menuApiProvider;

  public AboutLoyaltyBindingModule_ProvideAboutLoyaltyPresenterFactory(
      AboutLoyaltyBindingModule module,
      Provider<Context> contextProvider,
      Provider<CommonApi> apiProvider,
      Provider<ProfileModelV2> profileModelProvider,
      Provider<MenuApi> menuApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.profileModelProvider = profileModelProvider;
    this.menuApiProvider = menuApiProvider;
  }

  @Override
  public AboutLoyaltyPresenter get() {
    // No instance is cached here: every get yields whatever the module returns for freshly
    // resolved dependencies.
    return provideAboutLoyaltyPresenter(
        module,
        contextProvider.get(),
        apiProvider.get(),
        profileModelProvider.get(),
        menuApiProvider.get());
  }

  public static AboutLoyaltyBindingModule_ProvideAboutLoyaltyPresenterFactory create(
      AboutLoyaltyBindingModule module,
      Provider<Context> contextProvider,
      Provider<CommonApi> apiProvider,
      Provider<ProfileModelV2> profileModelProvider,
      Provider<MenuApi> menuApiProvider) {
    return new AboutLoyaltyBindingModule_ProvideAboutLoyaltyPresenterFactory(
        module, contextProvider, apiProvider, profileModelProvider, menuApiProvider);
  }

  public static AboutLoyaltyPresenter provideAboutLoyaltyPresenter(
      AboutLoyaltyBindingModule instance,
      Context context,
      CommonApi api,
      ProfileModelV2 profileModel,
      MenuApi menuApi) {
    // The module's result passes through checkNotNullFromProvides, so a null becomes a
    // NullPointerException rather than a null presenter in the graph.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAboutLoyaltyPresenter(context, api, profileModel, menuApi));
  }
}
