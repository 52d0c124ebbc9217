/*
 * Fills the injected fields of a ConfirmEmail150_200Activity from two providers stored at
 * construction. injectMembers first passes the resolved dispatching Android injector to
 * RootActivity_MembersInjector, which sets the field the activity inherits. It then stores the
 * presenter provider itself, not a presenter, in the activity's presenterProvider field. No
 * presenter exists until the activity calls get on that provider.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_150_200.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.mvp.ConfirmEmail150_200Presenter;

public final class ConfirmEmail150_200Activity_MembersInjector implements MembersInjector<ConfirmEmail150_200Activity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConfirmEmail150_200Presenter> presenterProvider;

  public ConfirmEmail150_200Activity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfirmEmail150_200Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmEmail150_200Activity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfirmEmail150_200Presenter> presenterProvider) {
    return new ConfirmEmail150_200Activity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmEmail150_200Activity instance) {
    // get is called here, so the dispatching injector is built during injection and any failure in
    // building it surfaces now.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Static so it can set the field without building an injector. It assigns the field directly,
   * which works because the activity's field is visible from this package.
   */
  public static void injectPresenterProvider(ConfirmEmail150_200Activity instance,
      Provider<ConfirmEmail150_200Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
