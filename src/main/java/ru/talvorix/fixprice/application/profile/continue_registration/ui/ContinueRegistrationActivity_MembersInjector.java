/*
 * Fills the injectable fields of a ContinueRegistrationActivity. injectMembers first sets the
 * Android injector through the shared RootActivity helper, then stores the presenter Provider
 * itself, so no presenter is built while injection runs and the activity decides when to obtain
 * one.
 */
package ru.talvorix.fixprice.application.profile.continue_registration.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.continue_registration.mvp.ContinueRegistrationPresenter;

public final class ContinueRegistrationActivity_MembersInjector implements MembersInjector<ContinueRegistrationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ContinueRegistrationPresenter> presenterProvider;

  public ContinueRegistrationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ContinueRegistrationPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContinueRegistrationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ContinueRegistrationPresenter> presenterProvider) {
    return new ContinueRegistrationActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ContinueRegistrationActivity instance) {
    // The dispatching injector is resolved right away with get(), unlike the presenter, which
    // stays behind its Provider.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Static so a caller can set just this field without building an injector; it assigns the
   * Provider as given, with no null check.
   */
  public static void injectPresenterProvider(ContinueRegistrationActivity instance,
      Provider<ContinueRegistrationPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
