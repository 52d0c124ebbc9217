/*
 * Fills the dependency fields of a ProductBrandListActivity after the activity already exists,
 * using the three providers fixed at construction. injectMembers sets the Android injector through
 * RootActivity_MembersInjector, then sets the presenter and age-confirmation fields on the
 * activity. The static inject methods let other generated code set one field at a time.
 */
package ru.talvorix.fixprice.application.product_brand.product_brand_list;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductListPresenter;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;

public final class ProductBrandListActivity_MembersInjector implements MembersInjector<ProductBrandListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProductListPresenter> presenterProvider;

  private final Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider;

  public ProductBrandListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProductListPresenter> presenterProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.userAgeConfirmationModelProvider = userAgeConfirmationModelProvider;
  }

  public static MembersInjector<ProductBrandListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProductListPresenter> presenterProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider) {
    return new ProductBrandListActivity_MembersInjector(
        androidInjectorProvider, presenterProvider, userAgeConfirmationModelProvider);
  }

  @Override
  public void injectMembers(ProductBrandListActivity instance) {
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The Provider itself is stored rather than a presenter, so the activity decides when to call
    // get() and only then obtains a presenter.
    injectPresenterProvider(instance, presenterProvider);
    // Unlike the presenter, the age-confirmation model is resolved here at injection time, so the
    // activity holds that one instance from then on.
    injectUserAgeConfirmationModel(instance, userAgeConfirmationModelProvider.get());
  }

  public static void injectPresenterProvider(ProductBrandListActivity instance,
      Provider<ProductListPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectUserAgeConfirmationModel(ProductBrandListActivity instance,
      UserAgeConfirmationModel userAgeConfirmationModel) {
    instance.userAgeConfirmationModel = userAgeConfirmationModel;
  }
}
