/*
 * Fills the injectable fields of a MainActivity from seven providers that are stored at
 * construction and left unresolved until injectMembers runs. The android injector, the transaction
 * manager and the tab-switching event bus are resolved with get() and stored as instances. The
 * four presenter fields receive the Provider objects themselves, so no presenter is built during
 * injection and the activity decides when to obtain one. The static inject methods write straight
 * to MainActivity fields, so those fields must be visible from this package.
 */
package ru.talvorix.fixprice.application.root;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.root.mvp.MainPopupPresenter;
import ru.talvorix.fixprice.application.root.mvp.RootActivityPresenter;
import ru.talvorix.fixprice.application.root.mvp.RootCartErrorNotificationsPresenter;
import ru.talvorix.fixprice.application.root.onboarding.mvp.OnboardingPresenter;
import ru.talvorix.fixprice.common.mvp.TransactionStatisticManager;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Nothing is asked of these providers here or in create; each is first called inside
   * injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TransactionStatisticManager> transactionManagerProvider;

  private final Provider<RootActivityPresenter> presenterProvider;

  private final Provider<MainPopupPresenter> popUpPresenterProvider;

  private final Provider<RootCartErrorNotificationsPresenter> cartNotificationPresenterProvider;

  private final Provider<OnboardingPresenter> onboardingPresenterProvider;

  private final Provider<TabSwitchingEventBusImpl> tabSwitchingEventBusProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TransactionStatisticManager> transactionManagerProvider,
      Provider<RootActivityPresenter> presenterProvider,
      Provider<MainPopupPresenter> popUpPresenterProvider,
      Provider<RootCartErrorNotificationsPresenter> cartNotificationPresenterProvider,
      Provider<OnboardingPresenter> onboardingPresenterProvider,
      Provider<TabSwitchingEventBusImpl> tabSwitchingEventBusProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.transactionManagerProvider = transactionManagerProvider;
    this.presenterProvider = presenterProvider;
    this.popUpPresenterProvider = popUpPresenterProvider;
    this.cartNotificationPresenterProvider = cartNotificationPresenterProvider;
    this.onboardingPresenterProvider = onboardingPresenterProvider;
    this.tabSwitchingEventBusProvider = tabSwitchingEventBusProvider;
  }

  /**
   * Same as calling the constructor, but the result is typed as MembersInjector so callers depend
   * only on that interface.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TransactionStatisticManager> transactionManagerProvider,
      Provider<RootActivityPresenter> presenterProvider,
      Provider<MainPopupPresenter> popUpPresenterProvider,
      Provider<RootCartErrorNotificationsPresenter> cartNotificationPresenterProvider,
      Provider<OnboardingPresenter> onboardingPresenterProvider,
      Provider<TabSwitchingEventBusImpl> tabSwitchingEventBusProvider) {
    return new MainActivity_MembersInjector(
        androidInjectorProvider,
        transactionManagerProvider,
        presenterProvider,
        popUpPresenterProvider,
        cartNotificationPresenterProvider,
        onboardingPresenterProvider,
        tabSwitchingEventBusProvider);
  }

  /**
   * Called with an already created activity; it only assigns fields and does not construct the
   * activity.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // The android injector goes through RootActivity_MembersInjector's static setter rather than a
    // setter in this class; its provider is resolved here, once per call.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTransactionManager(instance, transactionManagerProvider.get());
    // The provider is passed on unresolved: four fields get Provider objects, so each later get()
    // on the activity side yields whatever that binding supplies, for example a fresh presenter
    // for an unscoped binding.
    injectPresenterProvider(instance, presenterProvider);
    injectPopUpPresenterProvider(instance, popUpPresenterProvider);
    injectCartNotificationPresenterProvider(instance, cartNotificationPresenterProvider);
    injectOnboardingPresenterProvider(instance, onboardingPresenterProvider);
    // Resolved now, unlike the presenters; the activity holds this exact event bus instance from
    // injection onward.
    injectTabSwitchingEventBus(instance, tabSwitchingEventBusProvider.get());
  }

  /**
   * Each setter is a bare field assignment with no null check, so a null argument is stored as is;
   * they can also be called without an injector instance.
   */
  public static void injectTransactionManager(
      MainActivity instance, TransactionStatisticManager transactionManager) {
    instance.transactionManager = transactionManager;
  }

  public static void injectPresenterProvider(
      MainActivity instance, Provider<RootActivityPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectPopUpPresenterProvider(
      MainActivity instance, Provider<MainPopupPresenter> popUpPresenterProvider) {
    instance.popUpPresenterProvider = popUpPresenterProvider;
  }

  public static void injectCartNotificationPresenterProvider(
      MainActivity instance,
      Provider<RootCartErrorNotificationsPresenter> cartNotificationPresenterProvider) {
    instance.cartNotificationPresenterProvider = cartNotificationPresenterProvider;
  }

  public static void injectOnboardingPresenterProvider(
      MainActivity instance, Provider<OnboardingPresenter> onboardingPresenterProvider) {
    instance.onboardingPresenterProvider = onboardingPresenterProvider;
  }

  public static void injectTabSwitchingEventBus(
      MainActivity instance, TabSwitchingEventBusImpl tabSwitchingEventBus) {
    instance.tabSwitchingEventBus = tabSwitchingEventBus;
  }
}
