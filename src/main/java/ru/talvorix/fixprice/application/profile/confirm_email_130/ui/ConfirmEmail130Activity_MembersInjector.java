/*
 * Fills the injectable fields of a ConfirmEmail130Activity. The constructor and create only store
 * two providers, and nothing is resolved until injectMembers runs. injectMembers first resolves a
 * DispatchingAndroidInjector and hands it to the RootActivity injector. It then stores the
 * presenter Provider itself on the activity, not a presenter instance.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_130.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.confirm_email_130.mvp.ConfirmEmail130Presenter;

public final class ConfirmEmail130Activity_MembersInjector implements MembersInjector<ConfirmEmail130Activity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConfirmEmail130Presenter> presenterProvider;

  public ConfirmEmail130Activity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfirmEmail130Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmEmail130Activity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfirmEmail130Presenter> presenterProvider) {
    return new ConfirmEmail130Activity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmEmail130Activity instance) {
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The provider is stored unresolved, so the presenter is only built when the activity calls
    // get() on it.
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(
      ConfirmEmail130Activity instance,
      Provider<ConfirmEmail130Presenter> presenterProvider) {
    // This is a direct field write from this package, so the activity's presenterProvider field
    // must not be private.
    instance.presenterProvider = presenterProvider;
  }
}
