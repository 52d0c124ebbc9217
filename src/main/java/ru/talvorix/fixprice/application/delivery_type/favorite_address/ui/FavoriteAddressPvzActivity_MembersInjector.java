/*
 * Wires a FavoriteAddressPvzActivity in two steps. The DispatchingAndroidInjector is pulled from
 * its provider and set through RootActivity_MembersInjector, and then the
 * FavoriteAddressPvzPresenter provider is placed, unresolved, on the activity's presenterProvider
 * field. The static create and inject methods let callers build or apply the injection without
 * keeping an instance of this class.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp.FavoriteAddressPvzPresenter;

public final class FavoriteAddressPvzActivity_MembersInjector implements MembersInjector<FavoriteAddressPvzActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FavoriteAddressPvzPresenter> presenterProvider;

  public FavoriteAddressPvzActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FavoriteAddressPvzPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FavoriteAddressPvzActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FavoriteAddressPvzPresenter> presenterProvider) {
    return new FavoriteAddressPvzActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FavoriteAddressPvzActivity instance) {
    // Delegating keeps the androidInjector assignment in RootActivity_MembersInjector, which
    // accepts this activity as its instance argument.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(FavoriteAddressPvzActivity instance,
      Provider<FavoriteAddressPvzPresenter> presenterProvider) {
    // No presenter is created during injection. One appears only when the activity calls get() on
    // this provider.
    instance.presenterProvider = presenterProvider;
  }
}
