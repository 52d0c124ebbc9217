/*
 * Supplies RootFragment with its androidInjector. The provider given to create or the constructor
 * is stored. Each injectMembers call takes one injector from it and assigns it through the static
 * method, which is also usable without the provider.
 */
package ru.talvorix.fixprice;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RootFragment_MembersInjector implements MembersInjector<RootFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public RootFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<RootFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new RootFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(RootFragment instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(RootFragment instance, DispatchingAndroidInjector<Object> androidInjector) {
    // Any previous value is replaced.
    instance.androidInjector = androidInjector;
  }
}
