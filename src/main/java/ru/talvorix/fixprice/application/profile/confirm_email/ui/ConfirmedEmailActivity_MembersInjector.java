/*
 * Fills the injectable fields of a ConfirmedEmailActivity for Dagger. It follows the same two
 * steps as the confirm-email injector: it sets the Android injector on the shared root activity
 * type, then stores the presenter provider.
 */
package ru.talvorix.fixprice.application.profile.confirm_email.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.confirm_email.mvp.ConfirmedEmailPresenter;

public final class ConfirmedEmailActivity_MembersInjector implements MembersInjector<ConfirmedEmailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConfirmedEmailPresenter> presenterProvider;

  public ConfirmedEmailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfirmedEmailPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmedEmailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfirmedEmailPresenter> presenterProvider) {
    return new ConfirmedEmailActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmedEmailActivity instance) {
    // get() runs immediately, so the dispatching injector must be resolvable at injection time.
    // The presenter dependency, by contrast, stays lazy.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Only the Provider is assigned, so creating ConfirmedEmailPresenter is deferred until the
   * activity calls get(). Each call follows whatever scoping its binding has.
   */
  public static void injectPresenterProvider(ConfirmedEmailActivity instance,
      Provider<ConfirmedEmailPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
