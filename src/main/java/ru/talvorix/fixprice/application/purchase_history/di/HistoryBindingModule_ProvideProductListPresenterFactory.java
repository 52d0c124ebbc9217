/*
 * Builds the HistoryDetailPresenter for the purchase-history detail screen from a Context, a
 * ProfileApi and a Bundle, using an instance method of HistoryBindingModule. The Bundle comes
 * through bundleProvider, the type that HistoryBindingModule_ProvideBundleFactory in this package
 * supplies. The static provideProductListPresenter holds the actual call, so it can also be used
 * without a factory instance.
 */
package ru.talvorix.fixprice.application.purchase_history.di;

import android.content.Context;
import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.purchase_history.mvp.HistoryDetailPresenter;
import ru.talvorix.fixprice.rest.ProfileApi;

public final class HistoryBindingModule_ProvideProductListPresenterFactory implements Factory<HistoryDetailPresenter> {
  private final HistoryBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileApi> apiProvider;

  private final Provider<Bundle> bundleProvider;

  public HistoryBindingModule_ProvideProductListPresenterFactory(HistoryBindingModule module,
      Provider<Context> contextProvider, Provider<ProfileApi> apiProvider,
      Provider<Bundle> bundleProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public HistoryDetailPresenter get() {
    // Providers are queried left to right, Context, then api, then Bundle. A new presenter is
    // requested from the module on every call, since this class keeps no instance.
    return provideProductListPresenter(module, contextProvider.get(), apiProvider.get(), bundleProvider.get());
  }

  public static HistoryBindingModule_ProvideProductListPresenterFactory create(
      HistoryBindingModule module, Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider, Provider<Bundle> bundleProvider) {
    return new HistoryBindingModule_ProvideProductListPresenterFactory(module, contextProvider, apiProvider, bundleProvider);
  }

  public static HistoryDetailPresenter provideProductListPresenter(HistoryBindingModule instance,
      Context context, ProfileApi api, Bundle bundle) {
    // A null from the module ends in a NullPointerException rather than a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideProductListPresenter(context, api, bundle));
  }
}
