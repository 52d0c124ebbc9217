/*
 * Injects RecoverySmsCodeActivity in two steps. The shared root step resolves and sets the
 * DispatchingAndroidInjector, then the activity receives the RecoverySmsCodePresenter provider
 * itself, unresolved. The activity therefore decides when the presenter is created, by calling
 * get().
 */
package ru.talvorix.fixprice.application.registration.sms_phone_recovery.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.mvp.RecoverySmsCodePresenter;

public final class RecoverySmsCodeActivity_MembersInjector implements MembersInjector<RecoverySmsCodeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RecoverySmsCodePresenter> presenterProvider;

  public RecoverySmsCodeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RecoverySmsCodePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecoverySmsCodeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RecoverySmsCodePresenter> presenterProvider) {
    return new RecoverySmsCodeActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RecoverySmsCodeActivity instance) {
    // The Android injector is resolved here, once per injection, while the presenter provider
    // below is stored as given.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Public and static so other injectors or a component can set this field alone. The direct write
   * requires the field to stay reachable from this package.
   */
  public static void injectPresenterProvider(RecoverySmsCodeActivity instance,
      Provider<RecoverySmsCodePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
