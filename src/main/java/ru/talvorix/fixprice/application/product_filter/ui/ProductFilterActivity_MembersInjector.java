/*
 * Sets the three injected fields of a ProductFilterActivity. injectMembers assigns the Android
 * injector through RootActivity_MembersInjector's static helper, then stores the presenter
 * Provider as is, then the UserAgeConfirmationModel just obtained from its provider. Each static
 * inject method writes one field, letting callers that already hold a value skip this object.
 * create only wraps the constructor.
 */
package ru.talvorix.fixprice.application.product_filter.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.product_filter.mvp.ProductFilterPresenter;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;

public final class ProductFilterActivity_MembersInjector
    implements MembersInjector<ProductFilterActivity> {
  /**
   * Resolved on each injectMembers call and passed to the RootActivity helper, which does the
   * assignment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProductFilterPresenter> presenterProvider;

  private final Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider;

  public ProductFilterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProductFilterPresenter> presenterProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.userAgeConfirmationModelProvider = userAgeConfirmationModelProvider;
  }

  public static MembersInjector<ProductFilterActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProductFilterPresenter> presenterProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider) {
    return new ProductFilterActivity_MembersInjector(
        androidInjectorProvider, presenterProvider, userAgeConfirmationModelProvider);
  }

  @Override
  public void injectMembers(ProductFilterActivity instance) {
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Passing the Provider defers presenter creation until the activity calls get, so injection
    // itself builds no presenter.
    injectPresenterProvider(instance, presenterProvider);
    injectUserAgeConfirmationModel(instance, userAgeConfirmationModelProvider.get());
  }

  public static void injectPresenterProvider(
      ProductFilterActivity instance, Provider<ProductFilterPresenter> presenterProvider) {
    // Plain field assignment from this package; making the activity's field private would break
    // it.
    instance.presenterProvider = presenterProvider;
  }

  public static void injectUserAgeConfirmationModel(
      ProductFilterActivity instance, UserAgeConfirmationModel userAgeConfirmationModel) {
    instance.userAgeConfirmationModel = userAgeConfirmationModel;
  }
}
