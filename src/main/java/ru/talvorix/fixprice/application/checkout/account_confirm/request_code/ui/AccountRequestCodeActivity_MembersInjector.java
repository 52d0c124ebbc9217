/*
 * Injects an AccountRequestCodeActivity by first setting the Android injector field inherited from
 * the root activity and then assigning the activity's presenter provider.
 */
package ru.talvorix.fixprice.application.checkout.account_confirm.request_code.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.checkout.account_confirm.request_code.mvp.AccountRequestCodePresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountRequestCodeActivity_MembersInjector implements MembersInjector<AccountRequestCodeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AccountRequestCodePresenter> presenterProvider;

  public AccountRequestCodeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AccountRequestCodePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountRequestCodeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AccountRequestCodePresenter> presenterProvider) {
    return new AccountRequestCodeActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AccountRequestCodeActivity instance) {
    // The inherited injector is set before the activity's own field and is resolved immediately,
    // so a concrete DispatchingAndroidInjector is assigned rather than a provider.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(AccountRequestCodeActivity instance,
      Provider<AccountRequestCodePresenter> presenterProvider) {
    // Only the Provider is assigned; the presenter is built later, when the activity calls get(),
    // and repeated calls may produce separate presenters unless the binding is scoped.
    instance.presenterProvider = presenterProvider;
  }
}
