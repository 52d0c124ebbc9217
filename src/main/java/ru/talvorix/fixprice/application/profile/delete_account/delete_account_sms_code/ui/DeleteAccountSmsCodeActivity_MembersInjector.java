/*
 * Fills in an already-created DeleteAccountSmsCodeActivity in two steps: the Android injector is
 * passed to RootActivity_MembersInjector, then the presenter provider is stored on the activity.
 * Both providers come from the constructor or create() and stay fixed afterwards.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.mvp.DeleteAccountSmsCodePresenter;

public final class DeleteAccountSmsCodeActivity_MembersInjector implements MembersInjector<DeleteAccountSmsCodeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DeleteAccountSmsCodePresenter> presenterProvider;

  public DeleteAccountSmsCodeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeleteAccountSmsCodePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeleteAccountSmsCodeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeleteAccountSmsCodePresenter> presenterProvider) {
    return new DeleteAccountSmsCodeActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeleteAccountSmsCodeActivity instance) {
    // The injector is obtained with get() at injection time, one lookup per injectMembers call.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(DeleteAccountSmsCodeActivity instance,
      Provider<DeleteAccountSmsCodePresenter> presenterProvider) {
    // Assigns the provider rather than a presenter, so building one is deferred until the activity
    // calls get(); the field must not be private for this direct assignment from the same package.
    instance.presenterProvider = presenterProvider;
  }
}
