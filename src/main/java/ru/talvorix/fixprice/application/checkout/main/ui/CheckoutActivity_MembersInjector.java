/*
 * Fills the injectable fields of a CheckoutActivity after it has been constructed. injectMembers
 * first hands the activity a DispatchingAndroidInjector through the shared RootActivity helper. It
 * then stores the CheckoutPresenter Provider itself rather than a presenter, so the presenter is
 * not created until the activity calls get() on it.
 */
package ru.talvorix.fixprice.application.checkout.main.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.checkout.main.mvp.CheckoutPresenter;

public final class CheckoutActivity_MembersInjector implements MembersInjector<CheckoutActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CheckoutPresenter> presenterProvider;

  public CheckoutActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CheckoutPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckoutActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CheckoutPresenter> presenterProvider) {
    return new CheckoutActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CheckoutActivity instance) {
    // The Android injector is resolved now, once per injection, while the presenter provider is
    // passed on unresolved.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(
      CheckoutActivity instance, Provider<CheckoutPresenter> presenterProvider) {
    // This writes the field directly, so presenterProvider must not be private in
    // CheckoutActivity. Being static, the method can be called without an instance of this
    // injector.
    instance.presenterProvider = presenterProvider;
  }
}
