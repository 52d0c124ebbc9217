/*
 * Fills the injectable fields of an EmailRecoveryActivity. injectMembers first hands the activity
 * a DispatchingAndroidInjector through the RootActivity injector's static helper, then stores the
 * presenter provider itself. The android injector is resolved once per injectMembers call. The
 * presenter is not created here: the activity receives the Provider and decides when to call
 * get().
 */
package ru.talvorix.fixprice.application.registration.email_phone_recovery.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.registration.email_phone_recovery.mvp.EmailRecoveryPresenter;

public final class EmailRecoveryActivity_MembersInjector implements MembersInjector<EmailRecoveryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EmailRecoveryPresenter> presenterProvider;

  public EmailRecoveryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EmailRecoveryPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmailRecoveryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EmailRecoveryPresenter> presenterProvider) {
    return new EmailRecoveryActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EmailRecoveryActivity instance) {
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The Provider itself is assigned rather than the result of get(), so the presenter is only
    // built when the activity asks for it.
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Static, so the field can be set without an injector instance. It writes the field directly, so
   * presenterProvider must be visible from this package.
   */
  public static void injectPresenterProvider(EmailRecoveryActivity instance,
      Provider<EmailRecoveryPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
