/*
 * Writes a DispatchingAndroidInjector into the androidInjector field of RootDialogFragment.
 * injectMembers pulls the injector from the held provider at injection time and passes it to the
 * static injectAndroidInjector. That method does the assignment and can be called on its own.
 */
package ru.talvorix.fixprice;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RootDialogFragment_MembersInjector implements MembersInjector<RootDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public RootDialogFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<RootDialogFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new RootDialogFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(RootDialogFragment instance) {
    // Nothing is read from the provider until this runs.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(RootDialogFragment instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
