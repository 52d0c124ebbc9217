/*
 * Fills the injectable members of a RateOrderFragment, setting the DispatchingAndroidInjector
 * field through RootFragment_MembersInjector and then its presenterProvider field. The android
 * injector is resolved at injection time. The presenter is handed over as a Provider, so no
 * presenter is built until the fragment calls get() on it.
 */
package ru.talvorix.fixprice.application.rate_order.rate_order_create.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootFragment_MembersInjector;
import ru.talvorix.fixprice.application.rate_order.rate_order_create.mvp.RateOrderCreatePresenter;

public final class RateOrderFragment_MembersInjector implements MembersInjector<RateOrderFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RateOrderCreatePresenter> presenterProvider;

  public RateOrderFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<RateOrderCreatePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RateOrderFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<RateOrderCreatePresenter> presenterProvider) {
    return new RateOrderFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RateOrderFragment instance) {
    RootFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Stores the provider itself, not a presenter, so each later get() follows whatever scope that
    // provider applies.
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(RateOrderFragment instance,
      Provider<RateOrderCreatePresenter> presenterProvider) {
    // Writes the field directly, so presenterProvider has to stay non-private and visible from
    // this package.
    instance.presenterProvider = presenterProvider;
  }
}
