/*
 * Fills the injectable members of CheckoutChooseLocationActivity: injectMembers first hands the
 * activity a DispatchingAndroidInjector through RootActivity_MembersInjector, then stores the
 * presenter Provider itself on the activity. The android injector is resolved at injection time,
 * while the presenter is resolved only when the activity later calls get() on the stored provider.
 */
package ru.talvorix.fixprice.application.checkout.checkout_address.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.CheckoutChooseLocationPresenter;

public final class CheckoutChooseLocationActivity_MembersInjector implements MembersInjector<CheckoutChooseLocationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CheckoutChooseLocationPresenter> presenterProvider;

  public CheckoutChooseLocationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<CheckoutChooseLocationPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckoutChooseLocationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<CheckoutChooseLocationPresenter> presenterProvider) {
    return new CheckoutChooseLocationActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CheckoutChooseLocationActivity instance) {
    // Resolved eagerly: androidInjectorProvider.get() runs once on every injectMembers call.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Passes the provider, not presenterProvider.get(), so no presenter is built here; its
    // creation waits for the activity's own get() call.
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(CheckoutChooseLocationActivity instance, Provider<CheckoutChooseLocationPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
