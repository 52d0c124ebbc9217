/*
 * Fills a FavoriteProductListFragment's injectable fields from three providers. injectMembers
 * first sets the android injector through RootFragment_MembersInjector, then stores the presenter
 * provider itself, then stores one resolved UserAgeConfirmationModel. The static inject methods
 * write the fields directly, so each can also be called on its own.
 */
package ru.talvorix.fixprice.application.favorite_product_list.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootFragment_MembersInjector;
import ru.talvorix.fixprice.application.favorite_product_list.mvp.FavoriteProductListPresenter;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;

public final class FavoriteProductListFragment_MembersInjector implements MembersInjector<FavoriteProductListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FavoriteProductListPresenter> presenterProvider;

  private final Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider;

  public FavoriteProductListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FavoriteProductListPresenter> presenterProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.userAgeConfirmationModelProvider = userAgeConfirmationModelProvider;
  }

  public static MembersInjector<FavoriteProductListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FavoriteProductListPresenter> presenterProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider) {
    return new FavoriteProductListFragment_MembersInjector(androidInjectorProvider, presenterProvider, userAgeConfirmationModelProvider);
  }

  @Override
  public void injectMembers(FavoriteProductListFragment instance) {
    // Reuses RootFragment's injector for the android injector field, so that field is set the same
    // way as on any RootFragment.
    RootFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The Provider itself is stored rather than a presenter, so the fragment decides when to
    // obtain a presenter and can ask more than once.
    injectPresenterProvider(instance, presenterProvider);
    // Unlike the presenter, this model is resolved right away and a single instance is stored.
    injectUserAgeConfirmationModel(instance, userAgeConfirmationModelProvider.get());
  }

  public static void injectPresenterProvider(FavoriteProductListFragment instance,
      Provider<FavoriteProductListPresenter> presenterProvider) {
    // A direct field write, which requires the field to be visible from this package.
    instance.presenterProvider = presenterProvider;
  }

  public static void injectUserAgeConfirmationModel(FavoriteProductListFragment instance,
      UserAgeConfirmationModel userAgeConfirmationModel) {
    instance.userAgeConfirmationModel = userAgeConfirmationModel;
  }
}
