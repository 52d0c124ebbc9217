/*
 * Fills the injectable fields of a SeasonProductListActivity: the Android injector set through
 * RootActivity_MembersInjector, the presenter provider and the user age confirmation interactor.
 * injectMembers sets the inherited field first and the activity's own fields after it. The
 * presenter is kept as a Provider, so the activity controls when a presenter is obtained and
 * whether more than one is made. The injector and the interactor are resolved once for each
 * injectMembers call. The static inject methods allow setting each field on its own.
 */
package ru.talvorix.fixprice.application.season_product_list;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.season_product_list.mvp.SeasonProductListPresenter;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationInteractor;

public final class SeasonProductListActivity_MembersInjector implements MembersInjector<SeasonProductListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SeasonProductListPresenter> presenterProvider;

  private final Provider<UserAgeConfirmationInteractor> userAgeConfirmationInteractorProvider;

  public SeasonProductListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SeasonProductListPresenter> presenterProvider,
      Provider<UserAgeConfirmationInteractor> userAgeConfirmationInteractorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.userAgeConfirmationInteractorProvider = userAgeConfirmationInteractorProvider;
  }

  public static MembersInjector<SeasonProductListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SeasonProductListPresenter> presenterProvider,
      Provider<UserAgeConfirmationInteractor> userAgeConfirmationInteractorProvider) {
    return new SeasonProductListActivity_MembersInjector(androidInjectorProvider, presenterProvider, userAgeConfirmationInteractorProvider);
  }

  @Override
  public void injectMembers(SeasonProductListActivity instance) {
    // RootActivity_MembersInjector owns the assignment of the inherited injector field; the
    // provider is resolved here, once for each injection.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Only the provider is handed over, so no presenter is built while the activity is being
    // injected.
    injectPresenterProvider(instance, presenterProvider);
    // Unlike the presenter, the interactor is resolved immediately and stored as an instance.
    injectUserAgeConfirmationInteractor(instance, userAgeConfirmationInteractorProvider.get());
  }

  public static void injectPresenterProvider(
      SeasonProductListActivity instance,
      Provider<SeasonProductListPresenter> presenterProvider) {
    // Assigning the field directly means the activity's presenterProvider must be visible within
    // this package, so it cannot be private.
    instance.presenterProvider = presenterProvider;
  }

  public static void injectUserAgeConfirmationInteractor(
      SeasonProductListActivity instance,
      UserAgeConfirmationInteractor userAgeConfirmationInteractor) {
    // Any existing interactor is overwritten; a repeated injectMembers call stores a newly
    // resolved one.
    instance.userAgeConfirmationInteractor = userAgeConfirmationInteractor;
  }
}
