/*
 * Fills the injectable fields of the change-phone activity: the Android injector from the root
 * activity and a provider for its presenter. Dagger calls injectMembers on an activity that
 * already exists. It resolves the Android injector immediately but hands the presenter provider
 * over unresolved, so the presenter is built only when the activity calls get.
 */
package ru.talvorix.fixprice.application.checkout.change_phone.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.checkout.change_phone.mvp.CheckoutChangePhonePresenter;

public final class CheckoutChangePhoneActivity_MembersInjector implements MembersInjector<CheckoutChangePhoneActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CheckoutChangePhonePresenter> presenterProvider;

  public CheckoutChangePhoneActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CheckoutChangePhonePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckoutChangePhoneActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CheckoutChangePhonePresenter> presenterProvider) {
    return new CheckoutChangePhoneActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CheckoutChangePhoneActivity instance) {
    // This goes through the root activity's static helper, so the base-class field is set the same
    // way here as in that injector.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(CheckoutChangePhoneActivity instance,
      Provider<CheckoutChangePhonePresenter> presenterProvider) {
    // The assignment is direct, so presenterProvider must not be private in the activity. Because
    // the provider is stored rather than a presenter, the binding's scope decides whether repeated
    // get calls share one presenter.
    instance.presenterProvider = presenterProvider;
  }
}
