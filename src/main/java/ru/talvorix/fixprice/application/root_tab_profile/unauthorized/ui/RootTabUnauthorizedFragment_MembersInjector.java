/*
 * Fills the injectable fields of an existing RootTabUnauthorizedFragment. injectMembers first sets
 * the Android injector through RootFragment_MembersInjector and then assigns the
 * UnauthorizedProfilePresenter provider. The static injectPresenterProvider is also called by
 * RootTabUnauthorizedFragment_Factory, so both construction paths share this one field assignment.
 */
package ru.talvorix.fixprice.application.root_tab_profile.unauthorized.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootFragment_MembersInjector;
import ru.talvorix.fixprice.application.root_tab_profile.unauthorized.mvp.UnauthorizedProfilePresenter;

public final class RootTabUnauthorizedFragment_MembersInjector implements MembersInjector<RootTabUnauthorizedFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UnauthorizedProfilePresenter> presenterProvider;

  public RootTabUnauthorizedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UnauthorizedProfilePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RootTabUnauthorizedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UnauthorizedProfilePresenter> presenterProvider) {
    return new RootTabUnauthorizedFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RootTabUnauthorizedFragment instance) {
    // The dispatching injector is resolved once at this point, and the fragment keeps that
    // instance.
    RootFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Only the Provider is stored, so injection itself never builds a presenter.
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Writes the field directly, which requires presenterProvider to be visible from this package; a
   * null provider would be stored without any check.
   */
  public static void injectPresenterProvider(RootTabUnauthorizedFragment instance,
      Provider<UnauthorizedProfilePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
