/*
 * Builds DeleteAccountMainFragment objects and injects them before returning them: get()
 * constructs one through newInstance(), then passes the provider's injector to
 * RootFragment_MembersInjector. Calling newInstance() alone skips that injection.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_main.ui;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootFragment_MembersInjector;

public final class DeleteAccountMainFragment_Factory implements Factory<DeleteAccountMainFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DeleteAccountMainFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  @Override
  public DeleteAccountMainFragment get() {
    DeleteAccountMainFragment instance = newInstance();
    // Injection happens before the fragment is returned, and the provider is queried on every
    // get(), so each fragment receives whatever that provider yields at that moment.
    RootFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    return instance;
  }

  public static DeleteAccountMainFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DeleteAccountMainFragment_Factory(androidInjectorProvider);
  }

  public static DeleteAccountMainFragment newInstance() {
    return new DeleteAccountMainFragment();
  }
}
