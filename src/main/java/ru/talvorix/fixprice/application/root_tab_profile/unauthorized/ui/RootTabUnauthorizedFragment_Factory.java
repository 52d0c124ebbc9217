/*
 * Builds ready RootTabUnauthorizedFragment instances. get() creates one through newInstance, then
 * sets the Android injector and the UnauthorizedProfilePresenter provider by calling the static
 * helpers of RootFragment_MembersInjector and RootTabUnauthorizedFragment_MembersInjector, so
 * fragments built here and fragments injected later are filled the same way.
 */
package ru.talvorix.fixprice.application.root_tab_profile.unauthorized.ui;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootFragment_MembersInjector;
import ru.talvorix.fixprice.application.root_tab_profile.unauthorized.mvp.UnauthorizedProfilePresenter;

public final class RootTabUnauthorizedFragment_Factory implements Factory<RootTabUnauthorizedFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UnauthorizedProfilePresenter> presenterProvider;

  public RootTabUnauthorizedFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UnauthorizedProfilePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RootTabUnauthorizedFragment get() {
    // The fragment's fields are unset here, and both injection calls below must run before it is
    // handed out.
    RootTabUnauthorizedFragment instance = newInstance();
    RootFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The Provider itself is stored, so presenter creation waits until the fragment calls get().
    RootTabUnauthorizedFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    return instance;
  }

  public static RootTabUnauthorizedFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UnauthorizedProfilePresenter> presenterProvider) {
    return new RootTabUnauthorizedFragment_Factory(androidInjectorProvider, presenterProvider);
  }

  /**
   * Calls only the no-argument constructor and injects nothing, so a caller using it directly must
   * fill the fields itself.
   */
  public static RootTabUnauthorizedFragment newInstance() {
    return new RootTabUnauthorizedFragment();
  }
}
