/*
 * Sets the injectable members of CheckoutConfirmCodeActivity in two steps: injectMembers resolves
 * a DispatchingAndroidInjector and assigns it through RootActivity_MembersInjector, then places
 * the presenter Provider on the activity's presenterProvider field. Only the android injector is
 * fetched during injection, and the presenter stays unbuilt until the activity asks its stored
 * provider.
 */
package ru.talvorix.fixprice.application.checkout.confirm_code_phone.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.checkout.confirm_code_phone.mvp.CheckoutConfirmCodePresenter;

public final class CheckoutConfirmCodeActivity_MembersInjector implements MembersInjector<CheckoutConfirmCodeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CheckoutConfirmCodePresenter> presenterProvider;

  public CheckoutConfirmCodeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<CheckoutConfirmCodePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckoutConfirmCodeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<CheckoutConfirmCodePresenter> presenterProvider) {
    return new CheckoutConfirmCodeActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CheckoutConfirmCodeActivity instance) {
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Stores the Provider rather than a presenter, so the presenter is created only when the
    // activity calls get() on it.
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Plain field assignment, so the field must stay visible to this package for this write to
   * compile.
   */
  public static void injectPresenterProvider(CheckoutConfirmCodeActivity instance, Provider<CheckoutConfirmCodePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
