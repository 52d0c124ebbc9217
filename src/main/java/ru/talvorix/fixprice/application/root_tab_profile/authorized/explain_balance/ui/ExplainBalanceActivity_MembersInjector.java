/*
 * Fills the injectable fields of an ExplainBalanceActivity. injectMembers first sets the Android
 * injector through RootActivity_MembersInjector, resolving it once at injection time, and then
 * stores the presenter Provider itself. Because the Provider rather than a presenter is assigned,
 * the activity decides when and how often a presenter is obtained.
 */
package ru.talvorix.fixprice.application.root_tab_profile.authorized.explain_balance.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.root_tab_profile.authorized.explain_balance.mvp.ExplainBalancePresenter;

public final class ExplainBalanceActivity_MembersInjector implements MembersInjector<ExplainBalanceActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ExplainBalancePresenter> presenterProvider;

  public ExplainBalanceActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ExplainBalancePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExplainBalanceActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ExplainBalancePresenter> presenterProvider) {
    return new ExplainBalanceActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ExplainBalanceActivity instance) {
    // The dispatching injector is fetched from its provider here, so a single resolved instance
    // goes into the activity.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Only the Provider object is passed, so no presenter is built during injection.
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Static so a factory or component can set the field without an injector instance; this works
   * only because presenterProvider is reachable from this package.
   */
  public static void injectPresenterProvider(ExplainBalanceActivity instance,
      Provider<ExplainBalancePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
