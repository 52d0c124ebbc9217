/*
 * Fills the injectable fields of a CheckoutOrderPaymentActivity. injectMembers sets the Android
 * injector through the shared RootActivity helper and resolves it immediately. It then stores the
 * CheckoutOrderPaymentPresenter Provider on the activity unresolved, so no presenter is built
 * during injection.
 */
package ru.talvorix.fixprice.application.checkout.order_payment.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.checkout.order_payment.mvp.CheckoutOrderPaymentPresenter;

public final class CheckoutOrderPaymentActivity_MembersInjector
    implements MembersInjector<CheckoutOrderPaymentActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CheckoutOrderPaymentPresenter> presenterProvider;

  public CheckoutOrderPaymentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CheckoutOrderPaymentPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckoutOrderPaymentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CheckoutOrderPaymentPresenter> presenterProvider) {
    return new CheckoutOrderPaymentActivity_MembersInjector(
        androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CheckoutOrderPaymentActivity instance) {
    // Only the injector is fetched here; the presenter provider is passed on as it is. Any failure
    // in building the presenter therefore surfaces later, when the activity calls get().
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(
      CheckoutOrderPaymentActivity instance,
      Provider<CheckoutOrderPaymentPresenter> presenterProvider) {
    // This writes the field directly, so presenterProvider in CheckoutOrderPaymentActivity must be
    // visible from this package.
    instance.presenterProvider = presenterProvider;
  }
}
