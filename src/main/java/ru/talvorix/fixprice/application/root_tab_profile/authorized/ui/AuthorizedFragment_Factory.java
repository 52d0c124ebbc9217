/*
 * Builds ready AuthorizedFragment instances. get() creates one through newInstance, then sets the
 * Android injector and the ProfilePresenter provider by calling the same static helpers the
 * members injector uses, so both paths fill the fields in the same order.
 */
package ru.talvorix.fixprice.application.root_tab_profile.authorized.ui;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootFragment_MembersInjector;
import ru.talvorix.fixprice.application.root_tab_profile.authorized.mvp.ProfilePresenter;

public final class AuthorizedFragment_Factory implements Factory<AuthorizedFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProfilePresenter> profilepresenterProvider;

  public AuthorizedFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfilePresenter> profilepresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.profilepresenterProvider = profilepresenterProvider;
  }

  @Override
  public AuthorizedFragment get() {
    // The fragment's injectable fields are still unset here, and the two calls below must run
    // before it is returned.
    AuthorizedFragment instance = newInstance();
    RootFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The provider, not a presenter, is stored, so the fragment obtains the presenter only when it
    // calls get().
    AuthorizedFragment_MembersInjector.injectProfilepresenterProvider(instance, profilepresenterProvider);
    return instance;
  }

  public static AuthorizedFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfilePresenter> profilepresenterProvider) {
    return new AuthorizedFragment_Factory(androidInjectorProvider, profilepresenterProvider);
  }

  /**
   * Calls only the constructor and injects nothing, so a caller using it directly must fill the
   * fields itself.
   */
  public static AuthorizedFragment newInstance() {
    return new AuthorizedFragment();
  }
}
