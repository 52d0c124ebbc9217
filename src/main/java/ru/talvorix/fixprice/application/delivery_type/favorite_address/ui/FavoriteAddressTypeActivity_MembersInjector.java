/*
 * Sets up a FavoriteAddressTypeActivity after it is created. injectMembers resolves the
 * DispatchingAndroidInjector and hands it to RootActivity_MembersInjector. Next it assigns the
 * FavoriteAddressTypePresenter Provider, not a presenter, to the activity. The constructor and the
 * static create only keep the providers, and the static injectPresenterProvider can also be called
 * on its own to set just that field.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp.FavoriteAddressTypePresenter;

public final class FavoriteAddressTypeActivity_MembersInjector implements MembersInjector<FavoriteAddressTypeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FavoriteAddressTypePresenter> presenterProvider;

  public FavoriteAddressTypeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FavoriteAddressTypePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FavoriteAddressTypeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FavoriteAddressTypePresenter> presenterProvider) {
    return new FavoriteAddressTypeActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FavoriteAddressTypeActivity instance) {
    // This is the only eager lookup here; the presenter side stays deferred until the activity
    // asks its provider.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(FavoriteAddressTypeActivity instance,
      Provider<FavoriteAddressTypePresenter> presenterProvider) {
    // Leaves presenter creation to the activity, which decides when, and how often, to call get()
    // on the stored provider.
    instance.presenterProvider = presenterProvider;
  }
}
