/*
 * Fills the dependencies of a FavoriteAddressFlatActivity. injectMembers first gives the activity
 * a resolved DispatchingAndroidInjector through the RootActivity injector, and then stores the
 * presenter Provider itself on the activity. The constructor and create only capture the two
 * providers, so nothing is resolved until injectMembers runs.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp.FavoriteAddressFlatPresenter;

public final class FavoriteAddressFlatActivity_MembersInjector implements MembersInjector<FavoriteAddressFlatActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FavoriteAddressFlatPresenter> presenterProvider;

  public FavoriteAddressFlatActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<FavoriteAddressFlatPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FavoriteAddressFlatActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<FavoriteAddressFlatPresenter> presenterProvider) {
    return new FavoriteAddressFlatActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FavoriteAddressFlatActivity instance) {
    // The android injector is resolved here with get(), so each injection receives whatever that
    // provider yields at that moment.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(FavoriteAddressFlatActivity instance, Provider<FavoriteAddressFlatPresenter> presenterProvider) {
    // Storing the Provider rather than a presenter lets the activity call get() when it needs one.
    // Because the field is assigned directly, it must be visible within this package.
    instance.presenterProvider = presenterProvider;
  }
}
