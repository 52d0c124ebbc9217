/*
 * Supplies ExplainBalancePresenter objects by calling the binding module's
 * provideExplainBalancePresenter with a Context and a CommonApi drawn from their providers. The
 * static create builds the factory, get() resolves both dependencies, and the static
 * provideExplainBalancePresenter makes the module call and passes the result through
 * Preconditions.checkNotNullFromProvides.
 */
package ru.talvorix.fixprice.application.root_tab_profile.authorized.explain_balance.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.root_tab_profile.authorized.explain_balance.mvp.ExplainBalancePresenter;
import ru.talvorix.fixprice.rest.CommonApi;

public final class ExplainBalanceBindingModule_ProvideExplainBalancePresenterFactory implements Factory<ExplainBalancePresenter> {
  private final ExplainBalanceBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CommonApi> apiProvider;

  public ExplainBalanceBindingModule_ProvideExplainBalancePresenterFactory(
      ExplainBalanceBindingModule module, Provider<Context> contextProvider,
      Provider<CommonApi> apiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ExplainBalancePresenter get() {
    // Both providers are asked on every call and no presenter is stored here, so each get() yields
    // whatever the module returns for that call.
    return provideExplainBalancePresenter(module, contextProvider.get(), apiProvider.get());
  }

  public static ExplainBalanceBindingModule_ProvideExplainBalancePresenterFactory create(
      ExplainBalanceBindingModule module, Provider<Context> contextProvider,
      Provider<CommonApi> apiProvider) {
    return new ExplainBalanceBindingModule_ProvideExplainBalancePresenterFactory(module, contextProvider, apiProvider);
  }

  /**
   * Static so callers that already hold a Context and CommonApi can get a presenter without a
   * factory instance.
   */
  public static ExplainBalancePresenter provideExplainBalancePresenter(
      ExplainBalanceBindingModule instance, Context context, CommonApi api) {
    // If the module returns null, the check throws at this point rather than letting null reach
    // the field being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideExplainBalancePresenter(context, api));
  }
}
