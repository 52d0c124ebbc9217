/*
 * Fills the injectable fields of a NoveltyProductListActivity: the Android injector set through
 * RootActivity_MembersInjector, the presenter provider and the user age confirmation interactor.
 * injectMembers sets the inherited field first and the activity's own fields after it. The
 * presenter is stored as a Provider rather than an instance, so the activity decides when to
 * obtain a presenter and how often. The injector and the interactor are resolved once for each
 * injectMembers call. The static inject methods let each field be set separately.
 */
package ru.talvorix.fixprice.application.season_product_list;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.season_product_list.mvp.NoveltyProductListPresenter;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationInteractor;

public final class NoveltyProductListActivity_MembersInjector implements MembersInjector<NoveltyProductListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NoveltyProductListPresenter> presenterProvider;

  private final Provider<UserAgeConfirmationInteractor> userAgeConfirmationInteractorProvider;

  public NoveltyProductListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NoveltyProductListPresenter> presenterProvider,
      Provider<UserAgeConfirmationInteractor> userAgeConfirmationInteractorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.userAgeConfirmationInteractorProvider = userAgeConfirmationInteractorProvider;
  }

  public static MembersInjector<NoveltyProductListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NoveltyProductListPresenter> presenterProvider,
      Provider<UserAgeConfirmationInteractor> userAgeConfirmationInteractorProvider) {
    return new NoveltyProductListActivity_MembersInjector(androidInjectorProvider, presenterProvider, userAgeConfirmationInteractorProvider);
  }

  @Override
  public void injectMembers(NoveltyProductListActivity instance) {
    // The inherited injector field is set through RootActivity_MembersInjector, so the
    // superclass's field is handled by a single method; its provider is resolved here, once per
    // injection.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The provider itself is passed, not presenterProvider.get(), so no presenter is created
    // during injection.
    injectPresenterProvider(instance, presenterProvider);
    // The interactor is resolved now and stored as an instance, unlike the presenter.
    injectUserAgeConfirmationInteractor(instance, userAgeConfirmationInteractorProvider.get());
  }

  public static void injectPresenterProvider(
      NoveltyProductListActivity instance,
      Provider<NoveltyProductListPresenter> presenterProvider) {
    // Direct assignment requires the activity's presenterProvider field to be accessible from this
    // package, so it cannot be private.
    instance.presenterProvider = presenterProvider;
  }

  public static void injectUserAgeConfirmationInteractor(
      NoveltyProductListActivity instance,
      UserAgeConfirmationInteractor userAgeConfirmationInteractor) {
    // Overwrites any interactor already in the field; calling injectMembers again replaces it with
    // a newly resolved one.
    instance.userAgeConfirmationInteractor = userAgeConfirmationInteractor;
  }
}
