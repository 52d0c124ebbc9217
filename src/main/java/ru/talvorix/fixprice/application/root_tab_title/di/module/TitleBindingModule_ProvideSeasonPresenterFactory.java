/*
 * Supplies SeasonPresenter instances by resolving a Context, a SeasonProductListModel and a
 * CartModel from their providers and passing them to the module's provideSeasonPresenter method.
 * Construction only records the module and providers, so nothing is looked up until get() runs.
 * Every get() performs the three lookups and the module call again and keeps no result. Whether
 * the presenter shares a CartModel with other presenters depends on how that provider is bound.
 * The static helper carries the module call and the null check for get() and for direct callers.
 */
package ru.talvorix.fixprice.application.root_tab_title.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.root_tab_title.mvp.SeasonPresenter;
import ru.talvorix.fixprice.common.mvp.SeasonProductListModel;
import ru.talvorix.fixprice.common.mvp.cart.CartModel;

public final class TitleBindingModule_ProvideSeasonPresenterFactory implements Factory<SeasonPresenter> {
    private final TitleBindingModule module;

    private final Provider<Context> contextProvider;

    private final Provider<SeasonProductListModel> seasonModelProvider;

    private final Provider<CartModel> cartModelProvider;

    /**
     * Providers are stored instead of values so each get() reads the current bindings.
     */
    public TitleBindingModule_ProvideSeasonPresenterFactory(
            TitleBindingModule module,
            Provider<Context> contextProvider,
            Provider<SeasonProductListModel> seasonModelProvider,
            Provider<CartModel> cartModelProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.seasonModelProvider = seasonModelProvider;
        this.cartModelProvider = cartModelProvider;
    }

    @Override
    public SeasonPresenter get() {
        // Lookup order is Context, then the season model, then the cart model.
        return provideSeasonPresenter(module, contextProvider.get(), seasonModelProvider.get(), cartModelProvider.get());
    }

    public static TitleBindingModule_ProvideSeasonPresenterFactory create(
            TitleBindingModule module,
            Provider<Context> contextProvider,
            Provider<SeasonProductListModel> seasonModelProvider,
            Provider<CartModel> cartModelProvider) {
        return new TitleBindingModule_ProvideSeasonPresenterFactory(
                module,
                contextProvider,
                seasonModelProvider,
                cartModelProvider);
    }

    public static SeasonPresenter provideSeasonPresenter(TitleBindingModule instance, Context context, SeasonProductListModel seasonModel, CartModel cartModel) {
        // A null returned by the module method is rejected by checkNotNullFromProvides with a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideSeasonPresenter(context, seasonModel, cartModel));
    }
}
