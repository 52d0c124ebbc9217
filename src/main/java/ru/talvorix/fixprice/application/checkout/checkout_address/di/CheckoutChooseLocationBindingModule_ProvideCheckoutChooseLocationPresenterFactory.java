/*
 * Builds the choose-location presenter from a context, a common API and an Intent, and leaves the
 * construction to the binding module. Each call to get resolves the three providers and passes
 * their values through the static helper, which throws if the module returns null. Apart from the
 * module and its providers, the factory holds no state, so each call asks the module again.
 */
package ru.talvorix.fixprice.application.checkout.checkout_address.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.CheckoutChooseLocationPresenter;
import ru.talvorix.fixprice.rest.CommonApi;

public final class CheckoutChooseLocationBindingModule_ProvideCheckoutChooseLocationPresenterFactory implements Factory<CheckoutChooseLocationPresenter> {
  private final CheckoutChooseLocationBindingModule module;

  private final Provider<Context> contextProvider;

  /**
   * This presenter uses the common API, not the checkout API that the other checkout presenters
   * use.
   */
  private final Provider<CommonApi> commonApiProvider;

  private final Provider<Intent> intentProvider;

  public CheckoutChooseLocationBindingModule_ProvideCheckoutChooseLocationPresenterFactory(
      CheckoutChooseLocationBindingModule module,
      Provider<Context> contextProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<Intent> intentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.commonApiProvider = commonApiProvider;
    this.intentProvider = intentProvider;
  }

  @Override
  public CheckoutChooseLocationPresenter get() {
    // The three providers are resolved freshly on every call; any single-instance behaviour must
    // come from scoping outside this class.
    return provideCheckoutChooseLocationPresenter(module, contextProvider.get(), commonApiProvider.get(), intentProvider.get());
  }

  public static CheckoutChooseLocationBindingModule_ProvideCheckoutChooseLocationPresenterFactory create(
      CheckoutChooseLocationBindingModule module,
      Provider<Context> contextProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<Intent> intentProvider) {
    return new CheckoutChooseLocationBindingModule_ProvideCheckoutChooseLocationPresenterFactory(module, contextProvider, commonApiProvider, intentProvider);
  }

  public static CheckoutChooseLocationPresenter provideCheckoutChooseLocationPresenter(
      CheckoutChooseLocationBindingModule instance, Context context, CommonApi commonApi,
      Intent intent) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so
    // injection fails at once instead of leaving a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutChooseLocationPresenter(context, commonApi, intent));
  }
}
