/*
 * Fills the injectable fields of an existing SimilarProductsBottomSheetFragment. injectMembers
 * sets the Android injector inherited from RootBottomSheetFragment, then stores the presenter
 * provider as a Provider, then resolves and stores the age-confirmation model. The static setters
 * assign the fragment's fields directly, so those fields must remain visible in this package.
 */
package ru.talvorix.fixprice.application.root_tab_cart;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootBottomSheetFragment_MembersInjector;
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartSimilarProductsPresenter;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;

/**
 * Корзина (рут таб)
 */
public final class SimilarProductsBottomSheetFragment_MembersInjector implements MembersInjector<SimilarProductsBottomSheetFragment> {
  /**
   * Resolved on each injectMembers call and written into the base class field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Kept as a Provider so the fragment can obtain a presenter whenever it needs one.
   */
  private final Provider<CartSimilarProductsPresenter> presenterProvider;

  private final Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider;

  public SimilarProductsBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartSimilarProductsPresenter> presenterProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.userAgeConfirmationModelProvider = userAgeConfirmationModelProvider;
  }

  public static MembersInjector<SimilarProductsBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartSimilarProductsPresenter> presenterProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider) {
    return new SimilarProductsBottomSheetFragment_MembersInjector(androidInjectorProvider, presenterProvider, userAgeConfirmationModelProvider);
  }

  @Override
  public void injectMembers(SimilarProductsBottomSheetFragment instance) {
    // The base class field is set through RootBottomSheetFragment's own injector, because it is
    // declared there.
    RootBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Only the provider is stored here, so no presenter is created during injection.
    injectPresenterProvider(instance, presenterProvider);
    // The model is resolved once per injection, and a repeated injectMembers call replaces it with
    // a freshly resolved one.
    injectUserAgeConfirmationModel(instance, userAgeConfirmationModelProvider.get());
  }

  /**
   * Overwrites any earlier provider with no null check.
   */
  public static void injectPresenterProvider(SimilarProductsBottomSheetFragment instance,
      Provider<CartSimilarProductsPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  /**
   * Takes an already resolved model, so the caller controls when it is obtained.
   */
  public static void injectUserAgeConfirmationModel(
      SimilarProductsBottomSheetFragment instance,
      UserAgeConfirmationModel userAgeConfirmationModel) {
    instance.userAgeConfirmationModel = userAgeConfirmationModel;
  }
}
