/*
 * Injects SmsRecoveryActivity. It first sets the DispatchingAndroidInjector used by the root
 * activity, fetched through RootActivity_MembersInjector, then stores a provider of
 * SmsRecoveryPresenter without calling it.
 */
package ru.talvorix.fixprice.application.registration.sms_phone_recovery.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.mvp.SmsRecoveryPresenter;

/**
 * Этот файл является сгенерированным. Не редактировать.
 */
public final class SmsRecoveryActivity_MembersInjector implements MembersInjector<SmsRecoveryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SmsRecoveryPresenter> presenterProvider;

  public SmsRecoveryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SmsRecoveryPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SmsRecoveryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SmsRecoveryPresenter> presenterProvider) {
    return new SmsRecoveryActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SmsRecoveryActivity instance) {
    // Root-activity fields are filled before this activity's own field, the same order the other
    // activity injectors here use.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Because a provider is assigned rather than a presenter, each get() the activity makes is
   * served by that provider, and no presenter is built if the activity never asks for one.
   */
  public static void injectPresenterProvider(SmsRecoveryActivity instance,
      Provider<SmsRecoveryPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
