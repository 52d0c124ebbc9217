/*
 * Fills in an already-created DeleteAccountDoneActivity: injectMembers first passes the Android
 * injector to RootActivity_MembersInjector, then stores the presenter provider on the activity.
 * Both providers are fixed at construction or create() and are read on every injectMembers call.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_done.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_done.mvp.DeleteAccountDonePresenter;

public final class DeleteAccountDoneActivity_MembersInjector implements MembersInjector<DeleteAccountDoneActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DeleteAccountDonePresenter> presenterProvider;

  public DeleteAccountDoneActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeleteAccountDonePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeleteAccountDoneActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeleteAccountDonePresenter> presenterProvider) {
    return new DeleteAccountDoneActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeleteAccountDoneActivity instance) {
    // The injector is resolved here with get(), so each injectMembers call asks its provider once.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Unlike the injector, the provider itself is stored, so no presenter is built here; the
    // activity decides when to call get().
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(DeleteAccountDoneActivity instance,
      Provider<DeleteAccountDonePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
