/*
 * Builds an InStockShopMapPresenter from seven inputs: context, in-stock shop model, onboarding
 * interactor, database, Bundle, favorite-address API and profile model. It passes them to
 * InStockShopMapBindingModule. Creation is split in two steps. The constructor or create stores
 * the module and the providers without touching them. get then resolves each provider and hands
 * the values to the static provideInStockShopMapPresenter, which calls the module and checks the
 * result for null. The Bundle and model inputs are the same types that the Bundle and model
 * factories in this package produce.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopMap.di;

import android.content.Context;
import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractor;
import ru.talvorix.fixprice.application.root_tab_shop.models.InStockShopModel;
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.mvp.InStockShopMapPresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModel;
import ru.talvorix.fixprice.orm.FixPriceDataBase;
import ru.talvorix.fixprice.rest.favorite_addresses.FavoriteAddressApi;

public final class InStockShopMapBindingModule_ProvideInStockShopMapPresenterFactory implements Factory<InStockShopMapPresenter> {
  private final InStockShopMapBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<InStockShopModel> inStockShopModelProvider;

  private final Provider<OnboardingInteractor> onboardingInteractorProvider;

  /**
   * Supplies the FixPriceDataBase that reaches the module method as its room argument.
   */
  private final Provider<FixPriceDataBase> roomProvider;

  /**
   * The Bundle is resolved on every get, not once at construction, so each presenter receives
   * whatever the Bundle binding yields at that moment.
   */
  private final Provider<Bundle> bundleProvider;

  private final Provider<FavoriteAddressApi> favoriteAddressApiProvider;

  private final Provider<ProfileModel> profileModelProvider;

  /**
   * Only stores references. No provider is called until get, so building this factory never
   * triggers the creation of any dependency.
   */
  public InStockShopMapBindingModule_ProvideInStockShopMapPresenterFactory(
      InStockShopMapBindingModule module, Provider<Context> contextProvider,
      Provider<InStockShopModel> inStockShopModelProvider,
      Provider<OnboardingInteractor> onboardingInteractorProvider,
      Provider<FixPriceDataBase> roomProvider, Provider<Bundle> bundleProvider,
      Provider<FavoriteAddressApi> favoriteAddressApiProvider,
      Provider<ProfileModel> profileModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.inStockShopModelProvider = inStockShopModelProvider;
    this.onboardingInteractorProvider = onboardingInteractorProvider;
    this.roomProvider = roomProvider;
    this.bundleProvider = bundleProvider;
    this.favoriteAddressApiProvider = favoriteAddressApiProvider;
    this.profileModelProvider = profileModelProvider;
  }

  /**
   * Resolves the providers in the module method's parameter order, from context through profile
   * model. Each call builds a fresh presenter unless an enclosing scope caches it. If one provider
   * throws, the later ones are not resolved.
   */
  @Override
  public InStockShopMapPresenter get() {
    return provideInStockShopMapPresenter(module, contextProvider.get(), inStockShopModelProvider.get(), onboardingInteractorProvider.get(), roomProvider.get(), bundleProvider.get(), favoriteAddressApiProvider.get(), profileModelProvider.get());
  }

  public static InStockShopMapBindingModule_ProvideInStockShopMapPresenterFactory create(
      InStockShopMapBindingModule module, Provider<Context> contextProvider,
      Provider<InStockShopModel> inStockShopModelProvider,
      Provider<OnboardingInteractor> onboardingInteractorProvider,
      Provider<FixPriceDataBase> roomProvider, Provider<Bundle> bundleProvider,
      Provider<FavoriteAddressApi> favoriteAddressApiProvider,
      Provider<ProfileModel> profileModelProvider) {
    return new InStockShopMapBindingModule_ProvideInStockShopMapPresenterFactory(module, contextProvider, inStockShopModelProvider, onboardingInteractorProvider, roomProvider, bundleProvider, favoriteAddressApiProvider, profileModelProvider);
  }

  /**
   * Static, so a caller that already holds the seven values can get a presenter straight from the
   * module without wrapping them in providers.
   */
  public static InStockShopMapPresenter provideInStockShopMapPresenter(
      InStockShopMapBindingModule instance, Context context, InStockShopModel inStockShopModel,
      OnboardingInteractor onboardingInteractor, FixPriceDataBase room, Bundle bundle,
      FavoriteAddressApi favoriteAddressApi, ProfileModel profileModel) {
    // A null return from the module method becomes a NullPointerException here rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideInStockShopMapPresenter(context, inStockShopModel, onboardingInteractor, room, bundle, favoriteAddressApi, profileModel));
  }
}
