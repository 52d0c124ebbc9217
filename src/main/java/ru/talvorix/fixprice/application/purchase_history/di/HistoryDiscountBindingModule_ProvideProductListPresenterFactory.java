/*
 * Builds a HistoryDetailPresenter for the discount purchase-history screen through
 * HistoryDiscountBindingModule. get() resolves a Context, a ProfileApi and a Bundle, left to
 * right, and passes them with the stored module to the static provideProductListPresenter. That
 * method calls the module's instance method and rejects a null result. The same presenter type is
 * also built by the detail and bonus factories, each through its own module.
 */
package ru.talvorix.fixprice.application.purchase_history.di;

import android.content.Context;
import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.purchase_history.mvp.HistoryDetailPresenter;
import ru.talvorix.fixprice.rest.ProfileApi;

public final class HistoryDiscountBindingModule_ProvideProductListPresenterFactory implements Factory<HistoryDetailPresenter> {
  /**
   * Needed because provideProductListPresenter is called on a module instance, not statically.
   */
  private final HistoryDiscountBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileApi> apiProvider;

  private final Provider<Bundle> bundleProvider;

  public HistoryDiscountBindingModule_ProvideProductListPresenterFactory(
      HistoryDiscountBindingModule module, Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider, Provider<Bundle> bundleProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public HistoryDetailPresenter get() {
    // A new presenter is requested on every call; a provider that throws stops those after it from
    // being queried.
    return provideProductListPresenter(module, contextProvider.get(), apiProvider.get(), bundleProvider.get());
  }

  public static HistoryDiscountBindingModule_ProvideProductListPresenterFactory create(
      HistoryDiscountBindingModule module, Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider, Provider<Bundle> bundleProvider) {
    return new HistoryDiscountBindingModule_ProvideProductListPresenterFactory(module, contextProvider, apiProvider, bundleProvider);
  }

  public static HistoryDetailPresenter provideProductListPresenter(
      HistoryDiscountBindingModule instance, Context context, ProfileApi api, Bundle bundle) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProductListPresenter(context, api, bundle));
  }
}
