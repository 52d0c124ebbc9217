/*
 * Builds a ChoosePickupPresenter from five dependencies: a Context, CommonApi, CheckoutApi,
 * ProfileModelV2 and an Intent. get() pulls each from its Provider in that order and passes them,
 * with the module, to the static provideChoosePickupPresenter, which forwards to the module method
 * and throws if it returns null. The constructor and create only store the providers; no
 * dependency is resolved until get() runs.
 */
package ru.talvorix.fixprice.application.delivery_type.choosePickup.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.delivery_type.choosePickup.mvp.ChoosePickupPresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.rest.CheckoutApi;
import ru.talvorix.fixprice.rest.CommonApi;

public final class ChoosePickupModule_ProvideChoosePickupPresenterFactory implements Factory<ChoosePickupPresenter> {
  private final ChoosePickupModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CommonApi> apiProvider;

  private final Provider<CheckoutApi> checkoutApiProvider;

  private final Provider<ProfileModelV2> profileModelV2Provider;

  /**
   * Supplies the Intent handed to the presenter; like the other providers it is queried again on
   * every get().
   */
  private final Provider<Intent> intentProvider;

  public ChoosePickupModule_ProvideChoosePickupPresenterFactory(ChoosePickupModule module,
      Provider<Context> contextProvider, Provider<CommonApi> apiProvider,
      Provider<CheckoutApi> checkoutApiProvider, Provider<ProfileModelV2> profileModelV2Provider,
      Provider<Intent> intentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.checkoutApiProvider = checkoutApiProvider;
    this.profileModelV2Provider = profileModelV2Provider;
    this.intentProvider = intentProvider;
  }

  @Override
  public ChoosePickupPresenter get() {
    // Java evaluates arguments left to right, so the Intent provider is called last; an exception
    // from an earlier provider stops the rest from being queried.
    return provideChoosePickupPresenter(module, contextProvider.get(), apiProvider.get(), checkoutApiProvider.get(), profileModelV2Provider.get(), intentProvider.get());
  }

  public static ChoosePickupModule_ProvideChoosePickupPresenterFactory create(
      ChoosePickupModule module, Provider<Context> contextProvider, Provider<CommonApi> apiProvider,
      Provider<CheckoutApi> checkoutApiProvider, Provider<ProfileModelV2> profileModelV2Provider,
      Provider<Intent> intentProvider) {
    return new ChoosePickupModule_ProvideChoosePickupPresenterFactory(module, contextProvider, apiProvider, checkoutApiProvider, profileModelV2Provider, intentProvider);
  }

  public static ChoosePickupPresenter provideChoosePickupPresenter(ChoosePickupModule instance,
      Context context, CommonApi api, CheckoutApi checkoutApi, ProfileModelV2 profileModelV2,
      Intent intent) {
    // A null presenter from the module raises NullPointerException here instead of reaching the
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideChoosePickupPresenter(context, api, checkoutApi, profileModelV2, intent));
  }
}
