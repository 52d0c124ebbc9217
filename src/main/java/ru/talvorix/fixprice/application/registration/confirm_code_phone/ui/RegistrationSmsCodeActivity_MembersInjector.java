/*
 * Injects a RegistrationSmsCodeActivity. injectMembers sets the android injector through the
 * RootActivity helper, which keeps that field's logic shared across activities, and then assigns
 * the presenter Provider. Storing the Provider rather than a presenter lets the activity request
 * its presenter lazily.
 */
package ru.talvorix.fixprice.application.registration.confirm_code_phone.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.registration.confirm_code_phone.mvp.RegistrationSmsCodePresenter;

public final class RegistrationSmsCodeActivity_MembersInjector implements MembersInjector<RegistrationSmsCodeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RegistrationSmsCodePresenter> presenterProvider;

  public RegistrationSmsCodeActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<RegistrationSmsCodePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegistrationSmsCodeActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<RegistrationSmsCodePresenter> presenterProvider) {
    return new RegistrationSmsCodeActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RegistrationSmsCodeActivity instance) {
    // The android injector is resolved at once through get(), while the presenter stays behind its
    // Provider. Both fields are set in this order on every call.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(RegistrationSmsCodeActivity instance,
      Provider<RegistrationSmsCodePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
