/*
 * Injects an existing DeleteAccountMainFragment with only the Android injector, since no other
 * member is set here. The provider passed at construction is kept and used on each injectMembers
 * call.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_main.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootFragment_MembersInjector;

public final class DeleteAccountMainFragment_MembersInjector implements MembersInjector<DeleteAccountMainFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DeleteAccountMainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DeleteAccountMainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DeleteAccountMainFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(DeleteAccountMainFragment instance) {
    // This is the same call that DeleteAccountMainFragment_Factory.get() makes, so a fragment
    // built there and one injected here receive the injector the same way.
    RootFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
