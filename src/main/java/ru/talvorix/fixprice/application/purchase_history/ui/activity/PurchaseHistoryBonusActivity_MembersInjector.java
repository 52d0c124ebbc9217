/*
 * Fills PurchaseHistoryBonusActivity's injectable fields: the android injector declared for
 * RootActivity and a provider of HistoryDetailPresenter. injectMembers resolves the android
 * injector at once through RootActivity_MembersInjector, then stores the presenter provider as-is.
 * As a result, no presenter exists until the activity calls get() on that provider.
 */
package ru.talvorix.fixprice.application.purchase_history.ui.activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.purchase_history.mvp.HistoryDetailPresenter;

public final class PurchaseHistoryBonusActivity_MembersInjector implements MembersInjector<PurchaseHistoryBonusActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Which presenter instance each get() returns depends on the binding's scope, not on this class.
   */
  private final Provider<HistoryDetailPresenter> presenterProvider;

  public PurchaseHistoryBonusActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HistoryDetailPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PurchaseHistoryBonusActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HistoryDetailPresenter> presenterProvider) {
    return new PurchaseHistoryBonusActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PurchaseHistoryBonusActivity instance) {
    // The root-activity field is set before this activity's own field, and only it is resolved
    // during injection.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(PurchaseHistoryBonusActivity instance,
      Provider<HistoryDetailPresenter> presenterProvider) {
    // The field is written directly, so it must be accessible from this package. A later call
    // overwrites the earlier provider.
    instance.presenterProvider = presenterProvider;
  }
}
