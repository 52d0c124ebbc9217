/*
 * Fills the injectable fields of a RootTabCatalogFragment from three providers held since
 * construction. injectMembers first sets the parent fragment's Android injector, then stores the
 * presenter provider itself rather than a presenter, then stores one age-confirmation model taken
 * from its provider. The static inject methods let other injectors set the same fields one at a
 * time.
 */
package ru.talvorix.fixprice.application.root_tab_catalog_list;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootFragment_MembersInjector;
import ru.talvorix.fixprice.application.root_tab_catalog_list.mvp.RootTabCatalogPresenter;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;

public final class RootTabCatalogFragment_MembersInjector implements MembersInjector<RootTabCatalogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RootTabCatalogPresenter> presenterProvider;

  private final Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider;

  public RootTabCatalogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RootTabCatalogPresenter> presenterProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.userAgeConfirmationModelProvider = userAgeConfirmationModelProvider;
  }

  public static MembersInjector<RootTabCatalogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RootTabCatalogPresenter> presenterProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider) {
    return new RootTabCatalogFragment_MembersInjector(androidInjectorProvider, presenterProvider, userAgeConfirmationModelProvider);
  }

  @Override
  public void injectMembers(RootTabCatalogFragment instance) {
    // Sets the field declared on the parent fragment type through that type's own injector method,
    // calling get() once per injection.
    RootFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The provider is passed without calling get(), so no presenter is built here; the fragment
    // decides when to ask for one, and each call yields whatever the presenter binding supplies.
    injectPresenterProvider(instance, presenterProvider);
    injectUserAgeConfirmationModel(instance, userAgeConfirmationModelProvider.get());
  }

  public static void injectPresenterProvider(RootTabCatalogFragment instance,
      Provider<RootTabCatalogPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectUserAgeConfirmationModel(RootTabCatalogFragment instance,
      UserAgeConfirmationModel userAgeConfirmationModel) {
    instance.userAgeConfirmationModel = userAgeConfirmationModel;
  }
}
