/*
 * Fills the injectable fields of a ProductBrandActivity from three providers held since
 * construction. injectMembers first sets the Android injector through the static helper on
 * RootActivity_MembersInjector. It then stores the presenter provider, then a
 * UserAgeConfirmationModel taken from its provider at that moment. Each public static inject
 * method sets one field, so code that already holds a value can assign it without building this
 * injector.
 */
package ru.talvorix.fixprice.application.product_brand.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.product_brand.mvp.ProductBrandPresenter;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;

public final class ProductBrandActivity_MembersInjector
    implements MembersInjector<ProductBrandActivity> {
  /**
   * Resolved on each injectMembers call; the resulting DispatchingAndroidInjector is handed to the
   * RootActivity helper rather than set here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProductBrandPresenter> presenterProvider;

  private final Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider;

  public ProductBrandActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProductBrandPresenter> presenterProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.userAgeConfirmationModelProvider = userAgeConfirmationModelProvider;
  }

  public static MembersInjector<ProductBrandActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProductBrandPresenter> presenterProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider) {
    return new ProductBrandActivity_MembersInjector(
        androidInjectorProvider, presenterProvider, userAgeConfirmationModelProvider);
  }

  @Override
  public void injectMembers(ProductBrandActivity instance) {
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The Provider itself is stored, not a presenter, so no presenter is built during injection
    // and the activity chooses when to call get.
    injectPresenterProvider(instance, presenterProvider);
    injectUserAgeConfirmationModel(instance, userAgeConfirmationModelProvider.get());
  }

  public static void injectPresenterProvider(
      ProductBrandActivity instance, Provider<ProductBrandPresenter> presenterProvider) {
    // Direct field write, so the activity's field must stay visible from this package.
    instance.presenterProvider = presenterProvider;
  }

  public static void injectUserAgeConfirmationModel(
      ProductBrandActivity instance, UserAgeConfirmationModel userAgeConfirmationModel) {
    instance.userAgeConfirmationModel = userAgeConfirmationModel;
  }
}
