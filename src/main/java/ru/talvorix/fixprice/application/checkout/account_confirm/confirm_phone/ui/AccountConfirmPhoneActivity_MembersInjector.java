/*
 * Fills the injectable fields of an AccountConfirmPhoneActivity: first the Android injector
 * declared on the root activity type, then the activity's own presenter provider field.
 */
package ru.talvorix.fixprice.application.checkout.account_confirm.confirm_phone.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.checkout.account_confirm.confirm_phone.mvp.AccountConfirmPhonePresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountConfirmPhoneActivity_MembersInjector implements MembersInjector<AccountConfirmPhoneActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AccountConfirmPhonePresenter> presenterProvider;

  public AccountConfirmPhoneActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AccountConfirmPhonePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountConfirmPhoneActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AccountConfirmPhonePresenter> presenterProvider) {
    return new AccountConfirmPhoneActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AccountConfirmPhoneActivity instance) {
    // The root activity's field is injected before the subclass's, and its provider is resolved
    // right away, so the activity receives a ready DispatchingAndroidInjector.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(AccountConfirmPhoneActivity instance,
      Provider<AccountConfirmPhonePresenter> presenterProvider) {
    // The Provider itself is stored, not a presenter, so no presenter is built during injection;
    // the activity creates one only when it calls get() on this field, and may receive a new one
    // per call depending on scoping.
    instance.presenterProvider = presenterProvider;
  }
}
