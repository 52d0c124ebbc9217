/*
 * Fills the injectable fields of a CommonProductListActivity from three Providers captured at
 * construction. injectMembers first sets the root activity's DispatchingAndroidInjector, then
 * stores the presenter Provider itself and an eagerly fetched UserAgeConfirmationModel. The static
 * inject methods each set one field and need no instance of this class.
 */
package ru.talvorix.fixprice.application.common_product_list.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.common_product_list.mvp.CommonProductListPresenter;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;

public final class CommonProductListActivity_MembersInjector implements MembersInjector<CommonProductListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CommonProductListPresenter> presenterProvider;

  private final Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider;

  public CommonProductListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CommonProductListPresenter> presenterProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.userAgeConfirmationModelProvider = userAgeConfirmationModelProvider;
  }

  public static MembersInjector<CommonProductListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CommonProductListPresenter> presenterProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider) {
    return new CommonProductListActivity_MembersInjector(androidInjectorProvider, presenterProvider, userAgeConfirmationModelProvider);
  }

  @Override
  public void injectMembers(CommonProductListActivity instance) {
    // The field declared on the root activity type is set first, and get() runs here, so a failing
    // provider stops injection before any screen-specific field is assigned.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The Provider is stored rather than a presenter, so no presenter is built during injection;
    // the activity calls get() when it needs one.
    injectPresenterProvider(instance, presenterProvider);
    // Unlike the presenter, the model is resolved immediately and stored as one instance.
    injectUserAgeConfirmationModel(instance, userAgeConfirmationModelProvider.get());
  }

  public static void injectPresenterProvider(CommonProductListActivity instance,
      Provider<CommonProductListPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectUserAgeConfirmationModel(CommonProductListActivity instance,
      UserAgeConfirmationModel userAgeConfirmationModel) {
    instance.userAgeConfirmationModel = userAgeConfirmationModel;
  }
}
