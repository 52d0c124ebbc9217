/*
 * Builds a HistoryDetailPresenter for the bonus purchase-history screen, using the same presenter
 * type as the detail and discount factories but through HistoryBonusBindingModule. get() resolves
 * a Context, a ProfileApi and a Bundle, in that order, and passes them with the module instance to
 * the static provideProductListPresenter. That static method calls the module and checks the
 * result.
 */
package ru.talvorix.fixprice.application.purchase_history.di;

import android.content.Context;
import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.purchase_history.mvp.HistoryDetailPresenter;
import ru.talvorix.fixprice.rest.ProfileApi;

public final class HistoryBonusBindingModule_ProvideProductListPresenterFactory implements Factory<HistoryDetailPresenter> {
  /**
   * Held because the module's provideProductListPresenter is an instance method; it supplies the
   * module half of each call.
   */
  private final HistoryBonusBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileApi> apiProvider;

  private final Provider<Bundle> bundleProvider;

  public HistoryBonusBindingModule_ProvideProductListPresenterFactory(
      HistoryBonusBindingModule module, Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider, Provider<Bundle> bundleProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public HistoryDetailPresenter get() {
    // Nothing is cached: each call fetches all three dependencies again and asks the module for a
    // new presenter.
    return provideProductListPresenter(module, contextProvider.get(), apiProvider.get(), bundleProvider.get());
  }

  public static HistoryBonusBindingModule_ProvideProductListPresenterFactory create(
      HistoryBonusBindingModule module, Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider, Provider<Bundle> bundleProvider) {
    return new HistoryBonusBindingModule_ProvideProductListPresenterFactory(module, contextProvider, apiProvider, bundleProvider);
  }

  public static HistoryDetailPresenter provideProductListPresenter(
      HistoryBonusBindingModule instance, Context context, ProfileApi api, Bundle bundle) {
    // checkNotNullFromProvides converts a null presenter from the module into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProductListPresenter(context, api, bundle));
  }
}
