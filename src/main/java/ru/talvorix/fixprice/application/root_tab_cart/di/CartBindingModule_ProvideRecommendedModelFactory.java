/*
 * Supplies a RecommendedModel to Dagger by resolving a Context and a CartApi from their providers
 * and passing them to the module's provideRecommendedModel. The static helper rejects a null
 * result, and nothing is resolved until get() runs.
 */
package ru.talvorix.fixprice.application.root_tab_cart.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.root_tab_cart.mvp.RecommendedModel;
import ru.talvorix.fixprice.rest.CartApi;

public final class CartBindingModule_ProvideRecommendedModelFactory implements Factory<RecommendedModel> {
  private final CartBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CartApi> apiProvider;

  public CartBindingModule_ProvideRecommendedModelFactory(CartBindingModule module,
      Provider<Context> contextProvider, Provider<CartApi> apiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public RecommendedModel get() {
    // Context is resolved before the api because Java evaluates arguments left to right.
    return provideRecommendedModel(module, contextProvider.get(), apiProvider.get());
  }

  public static CartBindingModule_ProvideRecommendedModelFactory create(CartBindingModule module,
      Provider<Context> contextProvider, Provider<CartApi> apiProvider) {
    return new CartBindingModule_ProvideRecommendedModelFactory(module, contextProvider, apiProvider);
  }

  public static RecommendedModel provideRecommendedModel(CartBindingModule instance, Context context,
      CartApi api) {
    // A null result from the module causes checkNotNullFromProvides to throw a
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRecommendedModel(context, api));
  }
}
