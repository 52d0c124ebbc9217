/*
 * Fills the injectable fields of an AuthorizedFragment that already exists. injectMembers sets the
 * Android injector through RootFragment_MembersInjector and then assigns the ProfilePresenter
 * provider. The static injectProfilepresenterProvider is also called by
 * AuthorizedFragment_Factory, so a field assignment changed here also changes how factory-built
 * fragments are filled.
 */
package ru.talvorix.fixprice.application.root_tab_profile.authorized.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootFragment_MembersInjector;
import ru.talvorix.fixprice.application.root_tab_profile.authorized.mvp.ProfilePresenter;

public final class AuthorizedFragment_MembersInjector implements MembersInjector<AuthorizedFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProfilePresenter> profilepresenterProvider;

  public AuthorizedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfilePresenter> profilepresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.profilepresenterProvider = profilepresenterProvider;
  }

  public static MembersInjector<AuthorizedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfilePresenter> profilepresenterProvider) {
    return new AuthorizedFragment_MembersInjector(androidInjectorProvider, profilepresenterProvider);
  }

  @Override
  public void injectMembers(AuthorizedFragment instance) {
    // get() on the injector provider runs once per injection, and the fragment keeps that resolved
    // instance.
    RootFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The Provider is stored as is, so no ProfilePresenter is created until the fragment requests
    // one.
    injectProfilepresenterProvider(instance, profilepresenterProvider);
  }

  /**
   * Writes the field directly, which requires profilepresenterProvider to be visible from this
   * package.
   */
  public static void injectProfilepresenterProvider(AuthorizedFragment instance,
      Provider<ProfilePresenter> profilepresenterProvider) {
    instance.profilepresenterProvider = profilepresenterProvider;
  }
}
