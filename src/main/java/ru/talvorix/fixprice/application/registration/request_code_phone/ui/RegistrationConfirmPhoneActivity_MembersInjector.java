/*
 * Fills the injectable fields of RegistrationConfirmPhoneActivity. injectMembers first gives the
 * activity a resolved DispatchingAndroidInjector through the RootActivity injector's static
 * helper, then stores the presenter Provider itself on the activity. The presenter is not built
 * during injection; it is built only when the activity calls get() on the stored provider.
 */
package ru.talvorix.fixprice.application.registration.request_code_phone.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.registration.request_code_phone.mvp.RegistrationConfirmPhonePresenter;

public final class RegistrationConfirmPhoneActivity_MembersInjector implements MembersInjector<RegistrationConfirmPhoneActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RegistrationConfirmPhonePresenter> presenterProvider;

  public RegistrationConfirmPhoneActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RegistrationConfirmPhonePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegistrationConfirmPhoneActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RegistrationConfirmPhonePresenter> presenterProvider) {
    return new RegistrationConfirmPhoneActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RegistrationConfirmPhoneActivity instance) {
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Static so a component or another injector can set this one field without an instance of this
   * class. It writes the field directly, so the field must stay reachable from this package.
   */
  public static void injectPresenterProvider(RegistrationConfirmPhoneActivity instance,
      Provider<RegistrationConfirmPhonePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
