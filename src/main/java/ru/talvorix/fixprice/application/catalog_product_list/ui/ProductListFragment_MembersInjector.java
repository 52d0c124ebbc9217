/*
 * Fills the injectable fields of a ProductListFragment. injectMembers first sets the inherited
 * Android injector through the parent RootFragment injector. It then stores the presenter Provider
 * itself rather than a presenter, and finally resolves and assigns one UserAgeConfirmationModel.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootFragment_MembersInjector;
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductListPresenter;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;

public final class ProductListFragment_MembersInjector implements MembersInjector<ProductListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProductListPresenter> presenterProvider;

  private final Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider;

  public ProductListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProductListPresenter> presenterProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.userAgeConfirmationModelProvider = userAgeConfirmationModelProvider;
  }

  public static MembersInjector<ProductListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProductListPresenter> presenterProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider) {
    return new ProductListFragment_MembersInjector(androidInjectorProvider, presenterProvider, userAgeConfirmationModelProvider);
  }

  @Override
  public void injectMembers(ProductListFragment instance) {
    // The inherited androidInjector field is set through RootFragment's injector, so the parent's
    // fields are filled along with the fragment's own.
    RootFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The Provider is assigned unresolved, so the fragment decides when the presenter is created
    // and may call get() on it again later.
    injectPresenterProvider(instance, presenterProvider);
    // Unlike the presenter, the age confirmation model is resolved once, at injection time, and
    // kept as an instance.
    injectUserAgeConfirmationModel(instance, userAgeConfirmationModelProvider.get());
  }

  public static void injectPresenterProvider(ProductListFragment instance,
      Provider<ProductListPresenter> presenterProvider) {
    // Writes the field directly, so presenterProvider must not be private and must be visible from
    // this package.
    instance.presenterProvider = presenterProvider;
  }

  public static void injectUserAgeConfirmationModel(ProductListFragment instance,
      UserAgeConfirmationModel userAgeConfirmationModel) {
    instance.userAgeConfirmationModel = userAgeConfirmationModel;
  }
}
