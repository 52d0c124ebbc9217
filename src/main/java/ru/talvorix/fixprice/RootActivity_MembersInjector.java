/*
 * Sets the androidInjector field of a RootActivity. injectMembers takes an injector from the
 * provider on each call and hands it to the static setter. That setter can also be used directly
 * with an injector already at hand.
 */
package ru.talvorix.fixprice;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RootActivity_MembersInjector implements MembersInjector<RootActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public RootActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<RootActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new RootActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(RootActivity instance) {
    // The provider is asked only when injection runs, not when this injector is created.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(RootActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
