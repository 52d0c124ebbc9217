/*
 * Supplies CartRecommendedPresenter instances by resolving a Context and a RecommendedModel from
 * their providers and passing them to the module's provideCartRecommendedPresenter method. The
 * constructor only stores the module and the providers, so nothing is resolved until get() is
 * called. Each get() resolves both providers again and calls the module again, with no caching in
 * this class. The static helper does the call and the null check for both get() and callers that
 * already hold the arguments.
 */
package ru.talvorix.fixprice.application.root_tab_cart.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartRecommendedPresenter;
import ru.talvorix.fixprice.application.root_tab_cart.mvp.RecommendedModel;

public final class CartBindingModule_ProvideCartRecommendedPresenterFactory implements Factory<CartRecommendedPresenter> {
    private final CartBindingModule module;

    private final Provider<Context> contextProvider;

    private final Provider<RecommendedModel> recommendedModelProvider;

    public CartBindingModule_ProvideCartRecommendedPresenterFactory(
            CartBindingModule module,
            Provider<Context> contextProvider,
            Provider<RecommendedModel> recommendedModelProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.recommendedModelProvider = recommendedModelProvider;
    }

    @Override
    public CartRecommendedPresenter get() {
        // Context is resolved before RecommendedModel, so any work those providers do happens in
        // that order.
        return provideCartRecommendedPresenter(module, contextProvider.get(), recommendedModelProvider.get());
    }

    public static CartBindingModule_ProvideCartRecommendedPresenterFactory create(
            CartBindingModule module,
            Provider<Context> contextProvider,
            Provider<RecommendedModel> recommendedModelProvider) {
        return new CartBindingModule_ProvideCartRecommendedPresenterFactory(
                module,
                contextProvider,
                recommendedModelProvider);
    }

    public static CartRecommendedPresenter provideCartRecommendedPresenter(CartBindingModule instance, Context context, RecommendedModel recommendedModel) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null; otherwise the presenter is returned unchanged.
        return Preconditions.checkNotNullFromProvides(instance.provideCartRecommendedPresenter(context, recommendedModel));
    }
}
