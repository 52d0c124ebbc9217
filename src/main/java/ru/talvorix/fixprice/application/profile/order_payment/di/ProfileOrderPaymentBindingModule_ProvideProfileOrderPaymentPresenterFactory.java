/*
 * Builds the ProfileOrderPaymentPresenter through ProfileOrderPaymentBindingModule from a Context,
 * the CheckoutApi and a Bundle. The factory keeps one Provider per input. get() resolves them in
 * that order on each call and passes them, with the module, to the static
 * provideProfileOrderPaymentPresenter. That method rejects a null presenter with a
 * NullPointerException.
 */
package ru.talvorix.fixprice.application.profile.order_payment.di;

import android.content.Context;
import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.order_payment.mvp.ProfileOrderPaymentPresenter;
import ru.talvorix.fixprice.rest.CheckoutApi;

public final class ProfileOrderPaymentBindingModule_ProvideProfileOrderPaymentPresenterFactory implements Factory<ProfileOrderPaymentPresenter> {
  private final ProfileOrderPaymentBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CheckoutApi> checkoutApiProvider;

  /**
   * Source of the Bundle for the presenter; whichever binding supplies Bundle in the component is
   * read on each get().
   */
  private final Provider<Bundle> bundleProvider;

  public ProfileOrderPaymentBindingModule_ProvideProfileOrderPaymentPresenterFactory(
      ProfileOrderPaymentBindingModule module, Provider<Context> contextProvider,
      Provider<CheckoutApi> checkoutApiProvider, Provider<Bundle> bundleProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.checkoutApiProvider = checkoutApiProvider;
    this.bundleProvider = bundleProvider;
  }

  /**
   * No caching here: each call returns whatever the module builds from freshly resolved inputs.
   */
  @Override
  public ProfileOrderPaymentPresenter get() {
    return provideProfileOrderPaymentPresenter(module, contextProvider.get(), checkoutApiProvider.get(), bundleProvider.get());
  }

  public static ProfileOrderPaymentBindingModule_ProvideProfileOrderPaymentPresenterFactory create(
      ProfileOrderPaymentBindingModule module, Provider<Context> contextProvider,
      Provider<CheckoutApi> checkoutApiProvider, Provider<Bundle> bundleProvider) {
    return new ProfileOrderPaymentBindingModule_ProvideProfileOrderPaymentPresenterFactory(module, contextProvider, checkoutApiProvider, bundleProvider);
  }

  /**
   * Static path that lets other callers build the presenter from inputs they already hold, with
   * the same null check.
   */
  public static ProfileOrderPaymentPresenter provideProfileOrderPaymentPresenter(
      ProfileOrderPaymentBindingModule instance, Context context, CheckoutApi checkoutApi,
      Bundle bundle) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileOrderPaymentPresenter(context, checkoutApi, bundle));
  }
}
