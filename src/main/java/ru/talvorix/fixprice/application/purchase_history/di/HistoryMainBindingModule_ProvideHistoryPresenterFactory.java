/*
 * Supplies the main purchase-history screen's HistoryPresenter to Dagger. get() takes a Context
 * and then a ProfileApi from their providers and passes them with the stored
 * HistoryMainBindingModule to the static provideHistoryPresenter. That method calls the module's
 * instance method and throws a NullPointerException if the module returns null.
 */
package ru.talvorix.fixprice.application.purchase_history.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.purchase_history.mvp.HistoryPresenter;
import ru.talvorix.fixprice.rest.ProfileApi;

public final class HistoryMainBindingModule_ProvideHistoryPresenterFactory implements Factory<HistoryPresenter> {
  private final HistoryMainBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileApi> apiProvider;

  public HistoryMainBindingModule_ProvideHistoryPresenterFactory(HistoryMainBindingModule module,
      Provider<Context> contextProvider, Provider<ProfileApi> apiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public HistoryPresenter get() {
    // No caching: every call resolves both providers again and builds through the module.
    return provideHistoryPresenter(module, contextProvider.get(), apiProvider.get());
  }

  public static HistoryMainBindingModule_ProvideHistoryPresenterFactory create(
      HistoryMainBindingModule module, Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider) {
    return new HistoryMainBindingModule_ProvideHistoryPresenterFactory(module, contextProvider, apiProvider);
  }

  public static HistoryPresenter provideHistoryPresenter(HistoryMainBindingModule instance,
      Context context, ProfileApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryPresenter(context, api));
  }
}
