/*
 * Builds a CartPresenter for Dagger by resolving eight dependencies from their providers and
 * handing them, with a held CartBindingModule instance, to the module's provideCartPresenter.
 * get() is the normal path: it pulls every provider and then calls the static provideCartPresenter
 * helper. That helper rejects a null result before it is returned. create and the constructor only
 * store the module and providers, so nothing is resolved until get() runs.
 */
package ru.talvorix.fixprice.application.root_tab_cart.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractor;
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartPresenter;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;
import ru.talvorix.fixprice.common.dif_cost.DifCostModel;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.common.mvp.cart.CartModel;
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel;
import ru.talvorix.fixprice.rest.MenuApi;

public final class CartBindingModule_ProvideCartPresenterFactory implements Factory<CartPresenter> {
  /**
   * A plain module instance is kept rather than a provider because provideCartPresenter is an
   * instance method on it, and the same module object serves every get() call.
   */
  private final CartBindingModule module;

  /**
   * Each Provider field is read only inside get(), so a dependency is resolved at
   * presenter-building time and not when the factory is created.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CartModel> cartModelProvider;

  private final Provider<ProfileModelV2> profileModelProvider;

  private final Provider<OnboardingInteractor> onboardingInteractorProvider;

  private final Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider;

  private final Provider<FavoritesModel> favoritesModelProvider;

  private final Provider<DifCostModel> difCostModelProvider;

  private final Provider<MenuApi> menuApiProvider;

  public CartBindingModule_ProvideCartPresenterFactory(CartBindingModule module,
      Provider<Context> contextProvider, Provider<CartModel> cartModelProvider,
      Provider<ProfileModelV2> profileModelProvider,
      Provider<OnboardingInteractor> onboardingInteractorProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider,
      Provider<FavoritesModel> favoritesModelProvider,
      Provider<DifCostModel> difCostModelProvider, Provider<MenuApi> menuApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cartModelProvider = cartModelProvider;
    this.profileModelProvider = profileModelProvider;
    this.onboardingInteractorProvider = onboardingInteractorProvider;
    this.userAgeConfirmationModelProvider = userAgeConfirmationModelProvider;
    this.favoritesModelProvider = favoritesModelProvider;
    this.difCostModelProvider = difCostModelProvider;
    this.menuApiProvider = menuApiProvider;
  }

  @Override
  public CartPresenter get() {
    // Java evaluates arguments left to right, so the providers are resolved in parameter order,
    // context first and menuApi last. If a provider throws, the later ones are never called.
    // Whether each call yields a new presenter depends on the module method and the provider
    // bindings, not on this class.
    return provideCartPresenter(module, contextProvider.get(), cartModelProvider.get(), profileModelProvider.get(), onboardingInteractorProvider.get(), userAgeConfirmationModelProvider.get(), favoritesModelProvider.get(), difCostModelProvider.get(), menuApiProvider.get());
  }

  /**
   * create only forwards to the constructor, so both construction paths produce an identical
   * factory.
   */
  public static CartBindingModule_ProvideCartPresenterFactory create(CartBindingModule module,
      Provider<Context> contextProvider, Provider<CartModel> cartModelProvider,
      Provider<ProfileModelV2> profileModelProvider,
      Provider<OnboardingInteractor> onboardingInteractorProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider,
      Provider<FavoritesModel> favoritesModelProvider,
      Provider<DifCostModel> difCostModelProvider, Provider<MenuApi> menuApiProvider) {
    return new CartBindingModule_ProvideCartPresenterFactory(module, contextProvider, cartModelProvider, profileModelProvider, onboardingInteractorProvider, userAgeConfirmationModelProvider, favoritesModelProvider, difCostModelProvider, menuApiProvider);
  }

  /**
   * This takes already-resolved values, so code that holds the dependencies directly can build a
   * presenter without going through providers.
   */
  public static CartPresenter provideCartPresenter(CartBindingModule instance, Context context,
      CartModel cartModel, ProfileModelV2 profileModelV2, OnboardingInteractor onboardingInteractor,
      UserAgeConfirmationModel userAgeConfirmationModel, FavoritesModel favoritesModel,
      DifCostModel difCostModel, MenuApi menuApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // presenter cannot reach an injection site. A non-null value is passed through as is.
    return Preconditions.checkNotNullFromProvides(instance.provideCartPresenter(context, cartModel, profileModelV2, onboardingInteractor, userAgeConfirmationModel, favoritesModel, difCostModel, menuApi));
  }
}
