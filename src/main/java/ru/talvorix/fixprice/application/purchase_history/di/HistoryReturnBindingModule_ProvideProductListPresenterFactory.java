/*
 * Builds the HistoryDetailPresenter for the return flow by passing a Context, the ProfileApi
 * client and a Bundle to the binding module's provideProductListPresenter. Each get() pulls all
 * three dependencies fresh from their providers and routes them through the static method of the
 * same name, which rejects a null presenter. Whether repeated get() calls share a presenter
 * depends on how the module method and its binding are scoped, not on this factory.
 */
package ru.talvorix.fixprice.application.purchase_history.di;

import android.content.Context;
import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.purchase_history.mvp.HistoryDetailPresenter;
import ru.talvorix.fixprice.rest.ProfileApi;

public final class HistoryReturnBindingModule_ProvideProductListPresenterFactory implements Factory<HistoryDetailPresenter> {
  private final HistoryReturnBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileApi> apiProvider;

  private final Provider<Bundle> bundleProvider;

  public HistoryReturnBindingModule_ProvideProductListPresenterFactory(
      HistoryReturnBindingModule module, Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider, Provider<Bundle> bundleProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public HistoryDetailPresenter get() {
    // Providers are asked in argument order: context, then api, then bundle. If an earlier
    // provider throws, the later ones are never asked.
    return provideProductListPresenter(module, contextProvider.get(), apiProvider.get(), bundleProvider.get());
  }

  public static HistoryReturnBindingModule_ProvideProductListPresenterFactory create(
      HistoryReturnBindingModule module, Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider, Provider<Bundle> bundleProvider) {
    return new HistoryReturnBindingModule_ProvideProductListPresenterFactory(module, contextProvider, apiProvider, bundleProvider);
  }

  public static HistoryDetailPresenter provideProductListPresenter(
      HistoryReturnBindingModule instance, Context context, ProfileApi api, Bundle bundle) {
    // A null presenter from the module turns into a NullPointerException here instead of reaching
    // the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideProductListPresenter(context, api, bundle));
  }
}
