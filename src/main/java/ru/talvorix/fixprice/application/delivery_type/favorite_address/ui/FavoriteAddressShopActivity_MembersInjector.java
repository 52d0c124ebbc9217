/*
 * Injects a FavoriteAddressShopActivity with two values. A DispatchingAndroidInjector, taken from
 * its provider at injection time, goes through RootActivity_MembersInjector. The
 * FavoriteAddressShopPresenter Provider is set as is on the activity's presenterProvider field.
 * Both providers are only stored at construction, and injectMembers is where they are used,
 * android injector first.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp.FavoriteAddressShopPresenter;

public final class FavoriteAddressShopActivity_MembersInjector implements MembersInjector<FavoriteAddressShopActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FavoriteAddressShopPresenter> presenterProvider;

  public FavoriteAddressShopActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FavoriteAddressShopPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FavoriteAddressShopActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FavoriteAddressShopPresenter> presenterProvider) {
    return new FavoriteAddressShopActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FavoriteAddressShopActivity instance) {
    // get() runs on each injectMembers call, so the activity holds the injector instance current
    // at injection rather than a provider of it.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(FavoriteAddressShopActivity instance,
      Provider<FavoriteAddressShopPresenter> presenterProvider) {
    // A direct field write that bypasses any setter, so the activity's presenterProvider must be
    // reachable from this package.
    instance.presenterProvider = presenterProvider;
  }
}
