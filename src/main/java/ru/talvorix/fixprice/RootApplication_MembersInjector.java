/*
 * Fills the androidInjector field of RootApplication. create and the constructor only keep the
 * provider. injectMembers takes an injector from it and writes it through the static
 * injectAndroidInjector, which callers can also use with an injector they already hold.
 */
package ru.talvorix.fixprice;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RootApplication_MembersInjector implements MembersInjector<RootApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public RootApplication_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<RootApplication> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new RootApplication_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(RootApplication instance) {
    // get is called on the provider at every injection.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(RootApplication instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
