/*
 * Injects a ComplainShopListActivity with its DispatchingAndroidInjector and a Provider of
 * ComplainShopListPresenter, both captured at construction. injectMembers sets the root activity's
 * injector field before the presenter Provider field.
 */
package ru.talvorix.fixprice.application.complain_shop_list.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.complain_shop_list.mvp.ComplainShopListPresenter;

public final class ComplainShopListActivity_MembersInjector implements MembersInjector<ComplainShopListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ComplainShopListPresenter> presenterProvider;

  public ComplainShopListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ComplainShopListPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ComplainShopListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ComplainShopListPresenter> presenterProvider) {
    return new ComplainShopListActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ComplainShopListActivity instance) {
    // get() runs here, so the injector is resolved once per injectMembers call and stored on the
    // root activity field.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The Provider itself is stored, deferring presenter construction until the activity calls
    // get() on it.
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ComplainShopListActivity instance,
      Provider<ComplainShopListPresenter> presenterProvider) {
    // A direct field write, so the field must be visible from this package.
    instance.presenterProvider = presenterProvider;
  }
}
