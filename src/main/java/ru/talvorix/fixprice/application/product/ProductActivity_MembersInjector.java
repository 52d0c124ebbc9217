/*
 * Fills the dependency fields of a ProductActivity under Dagger's MembersInjector contract. The
 * constructor stores three providers. injectMembers first sets the Android injector through
 * RootActivity_MembersInjector, then sets the presenter provider and the age confirmation model.
 * The static inject methods write the fields directly, so those fields on ProductActivity cannot
 * be private.
 */
package ru.talvorix.fixprice.application.product;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.product.mvp.ProductPresenter;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;

public final class ProductActivity_MembersInjector implements MembersInjector<ProductActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProductPresenter> presenterProvider;

  private final Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider;

  public ProductActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProductPresenter> presenterProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.userAgeConfirmationModelProvider = userAgeConfirmationModelProvider;
  }

  public static MembersInjector<ProductActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProductPresenter> presenterProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider) {
    return new ProductActivity_MembersInjector(androidInjectorProvider, presenterProvider, userAgeConfirmationModelProvider);
  }

  @Override
  public void injectMembers(ProductActivity instance) {
    // The inherited member is set first, before the fields that ProductActivity declares itself.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The provider itself is stored rather than an instance, so no presenter is built during
    // injection; the activity has to call get() on it when it needs one.
    injectPresenterProvider(instance, presenterProvider);
    // Unlike the presenter, the age model is resolved here and stored as a ready instance.
    injectUserAgeConfirmationModel(instance, userAgeConfirmationModelProvider.get());
  }

  public static void injectPresenterProvider(ProductActivity instance,
      Provider<ProductPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectUserAgeConfirmationModel(ProductActivity instance,
      UserAgeConfirmationModel userAgeConfirmationModel) {
    instance.userAgeConfirmationModel = userAgeConfirmationModel;
  }
}
