/*
 * Fills the injectable fields of a ConfirmPhoneDeleteAccountActivity in a fixed order. The Android
 * injector is fetched immediately and set through the shared RootActivity helper. The presenter
 * arrives as its Provider, not as an instance, so the presenter's dependencies are not resolved
 * during injection.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.mvp.ConfirmPhoneDeleteAccountPresenter;

public final class ConfirmPhoneDeleteAccountActivity_MembersInjector implements MembersInjector<ConfirmPhoneDeleteAccountActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Held only as a Provider and passed on to the activity unchanged, so get() is never called on
   * it here.
   */
  private final Provider<ConfirmPhoneDeleteAccountPresenter> presenterProvider;

  public ConfirmPhoneDeleteAccountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfirmPhoneDeleteAccountPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmPhoneDeleteAccountActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfirmPhoneDeleteAccountPresenter> presenterProvider) {
    return new ConfirmPhoneDeleteAccountActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmPhoneDeleteAccountActivity instance) {
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs after the Android injector is set; both writes happen on each injectMembers call,
    // replacing earlier values.
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Writes the activity's field directly and can be used on its own without an injector instance.
   */
  public static void injectPresenterProvider(ConfirmPhoneDeleteAccountActivity instance,
      Provider<ConfirmPhoneDeleteAccountPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
