/*
 * Fills the injectable fields of PurchaseHistoryActivity: the android injector it shares with
 * RootActivity, plus providers for HistoryPresenter and HistoryPopupPresenter. injectMembers first
 * delegates the android injector to RootActivity_MembersInjector, resolving it at once. It then
 * stores the two presenter providers themselves rather than presenter instances, so the activity
 * decides when, and how often, each presenter is created by calling get(). The static inject
 * methods assign the fields directly, so those fields must be visible from this package.
 */
package ru.talvorix.fixprice.application.purchase_history.ui.activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.purchase_history.mvp.HistoryPopupPresenter;
import ru.talvorix.fixprice.application.purchase_history.mvp.HistoryPresenter;

public final class PurchaseHistoryActivity_MembersInjector implements MembersInjector<PurchaseHistoryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Handed to the activity unchanged, so no HistoryPresenter is created during injection.
   */
  private final Provider<HistoryPresenter> presenterProvider;

  /**
   * Kept separate from the main presenter provider, so the popup presenter is resolved only when
   * the activity asks for it.
   */
  private final Provider<HistoryPopupPresenter> presenterPopupProvider;

  public PurchaseHistoryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HistoryPresenter> presenterProvider,
      Provider<HistoryPopupPresenter> presenterPopupProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.presenterPopupProvider = presenterPopupProvider;
  }

  public static MembersInjector<PurchaseHistoryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HistoryPresenter> presenterProvider,
      Provider<HistoryPopupPresenter> presenterPopupProvider) {
    return new PurchaseHistoryActivity_MembersInjector(androidInjectorProvider, presenterProvider, presenterPopupProvider);
  }

  @Override
  public void injectMembers(PurchaseHistoryActivity instance) {
    // The root activity's field is filled first and resolved immediately with get(), unlike the
    // two presenter providers that follow.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
    injectPresenterPopupProvider(instance, presenterPopupProvider);
  }

  public static void injectPresenterProvider(PurchaseHistoryActivity instance,
      Provider<HistoryPresenter> presenterProvider) {
    // Direct assignment requires the activity's field to be non-private. Running injectMembers a
    // second time replaces the stored provider.
    instance.presenterProvider = presenterProvider;
  }

  public static void injectPresenterPopupProvider(PurchaseHistoryActivity instance,
      Provider<HistoryPopupPresenter> presenterPopupProvider) {
    instance.presenterPopupProvider = presenterPopupProvider;
  }
}
