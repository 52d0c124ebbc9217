/*
 * Builds a DeleteAccountSmsCodePresenter from four dependencies through
 * DeleteAccountSmsCodeModule. get() resolves the context, API, timer manager and Intent from their
 * providers in that order, then hands them with the module to the static
 * provideDeleteAccountSmsCodePresenter. That method calls the module and rejects a null result.
 * The factory keeps no presenter itself, so every get() call reaches the module again.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.mvp.DeleteAccountSmsCodePresenter;
import ru.talvorix.fixprice.rest.DeletedApi;
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2;

public final class DeleteAccountSmsCodeModule_ProvideDeleteAccountSmsCodePresenterFactory implements Factory<DeleteAccountSmsCodePresenter> {
  private final DeleteAccountSmsCodeModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DeletedApi> apiProvider;

  private final Provider<TimerManagerVer2> timerManagerProvider;

  private final Provider<Intent> intentProvider;

  public DeleteAccountSmsCodeModule_ProvideDeleteAccountSmsCodePresenterFactory(
      DeleteAccountSmsCodeModule module, Provider<Context> contextProvider,
      Provider<DeletedApi> apiProvider, Provider<TimerManagerVer2> timerManagerProvider,
      Provider<Intent> intentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.timerManagerProvider = timerManagerProvider;
    this.intentProvider = intentProvider;
  }

  @Override
  public DeleteAccountSmsCodePresenter get() {
    // Each provider is queried afresh on every call; whether it returns the same object each time
    // depends on how that provider was built, not on this factory.
    return provideDeleteAccountSmsCodePresenter(module, contextProvider.get(), apiProvider.get(), timerManagerProvider.get(), intentProvider.get());
  }

  public static DeleteAccountSmsCodeModule_ProvideDeleteAccountSmsCodePresenterFactory create(
      DeleteAccountSmsCodeModule module, Provider<Context> contextProvider,
      Provider<DeletedApi> apiProvider, Provider<TimerManagerVer2> timerManagerProvider,
      Provider<Intent> intentProvider) {
    return new DeleteAccountSmsCodeModule_ProvideDeleteAccountSmsCodePresenterFactory(module, contextProvider, apiProvider, timerManagerProvider, intentProvider);
  }

  public static DeleteAccountSmsCodePresenter provideDeleteAccountSmsCodePresenter(
      DeleteAccountSmsCodeModule instance, Context context, DeletedApi api,
      TimerManagerVer2 timerManager, Intent intent) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteAccountSmsCodePresenter(context, api, timerManager, intent));
  }
}
