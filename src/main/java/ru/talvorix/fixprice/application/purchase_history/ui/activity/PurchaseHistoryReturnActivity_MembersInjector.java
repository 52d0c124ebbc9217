/*
 * Injects PurchaseHistoryReturnActivity with the android injector shared with RootActivity and a
 * provider of HistoryDetailPresenter. injectMembers resolves the android injector right away via
 * RootActivity_MembersInjector, then stores the presenter provider unresolved. The activity
 * therefore obtains its presenter only when it calls get().
 */
package ru.talvorix.fixprice.application.purchase_history.ui.activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.purchase_history.mvp.HistoryDetailPresenter;

public final class PurchaseHistoryReturnActivity_MembersInjector implements MembersInjector<PurchaseHistoryReturnActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Passed to the activity as a Provider, so presenter construction and any of its own
   * dependencies are deferred until first use.
   */
  private final Provider<HistoryDetailPresenter> presenterProvider;

  public PurchaseHistoryReturnActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HistoryDetailPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PurchaseHistoryReturnActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HistoryDetailPresenter> presenterProvider) {
    return new PurchaseHistoryReturnActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PurchaseHistoryReturnActivity instance) {
    // The root-activity field is injected first. Only the android injector is resolved during
    // injection.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(PurchaseHistoryReturnActivity instance,
      Provider<HistoryDetailPresenter> presenterProvider) {
    // The assignment reaches into the activity's field directly, which requires package
    // visibility. Injecting twice leaves only the last provider.
    instance.presenterProvider = presenterProvider;
  }
}
