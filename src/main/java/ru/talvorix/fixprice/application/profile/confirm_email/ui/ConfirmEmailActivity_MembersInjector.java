/*
 * Fills the injectable fields of a ConfirmEmailActivity for Dagger. First it sets the Android
 * injector that the activity shares with its root activity type, then the presenter provider.
 */
package ru.talvorix.fixprice.application.profile.confirm_email.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.confirm_email.mvp.ConfirmEmailPresenter;

public final class ConfirmEmailActivity_MembersInjector implements MembersInjector<ConfirmEmailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConfirmEmailPresenter> presenterProvider;

  public ConfirmEmailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfirmEmailPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmEmailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfirmEmailPresenter> presenterProvider) {
    return new ConfirmEmailActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmEmailActivity instance) {
    // The base-class field is set through RootActivity_MembersInjector, and get() is called here,
    // so the dispatching injector is resolved while injection runs.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * This stores the Provider itself, not a presenter. No presenter is built during injection, and
   * the activity decides when, and how often, to call get().
   */
  public static void injectPresenterProvider(ConfirmEmailActivity instance,
      Provider<ConfirmEmailPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
