/*
 * Supplies NoveltyPresenter instances by resolving a Context, a NoveltyProductListModel and a
 * CartModel from their providers and passing them to the module's provideNoveltyPresenter method.
 * The constructor stores the module and providers without calling them, so dependencies are looked
 * up lazily at get() time. Each get() repeats the lookups and the module call and caches nothing
 * here; whether the models are shared depends on how their providers are bound. The static helper
 * holds the module call and the null check for both get() and direct callers.
 */
package ru.talvorix.fixprice.application.root_tab_title.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.root_tab_title.mvp.NoveltyPresenter;
import ru.talvorix.fixprice.common.mvp.NoveltyProductListModel;
import ru.talvorix.fixprice.common.mvp.cart.CartModel;

public final class TitleBindingModule_ProvideNoveltyPresenterFactory implements Factory<NoveltyPresenter> {
    private final TitleBindingModule module;

    private final Provider<Context> contextProvider;

    private final Provider<NoveltyProductListModel> noveltyModelProvider;

    private final Provider<CartModel> cartModelProvider;

    /**
     * The providers are kept rather than their values, so a later get() can see different
     * instances if the bindings are unscoped.
     */
    public TitleBindingModule_ProvideNoveltyPresenterFactory(
            TitleBindingModule module,
            Provider<Context> contextProvider,
            Provider<NoveltyProductListModel> noveltyModelProvider,
            Provider<CartModel> cartModelProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.noveltyModelProvider = noveltyModelProvider;
        this.cartModelProvider = cartModelProvider;
    }

    @Override
    public NoveltyPresenter get() {
        // Context is resolved first, then the novelty model, then the cart model.
        return provideNoveltyPresenter(module, contextProvider.get(), noveltyModelProvider.get(), cartModelProvider.get());
    }

    public static TitleBindingModule_ProvideNoveltyPresenterFactory create(
            TitleBindingModule module,
            Provider<Context> contextProvider,
            Provider<NoveltyProductListModel> noveltyModelProvider,
            Provider<CartModel> cartModelProvider) {
        return new TitleBindingModule_ProvideNoveltyPresenterFactory(
                module,
                contextProvider,
                noveltyModelProvider,
                cartModelProvider);
    }

    public static NoveltyPresenter provideNoveltyPresenter(TitleBindingModule instance, Context context, NoveltyProductListModel noveltyModel, CartModel cartModel) {
        // checkNotNullFromProvides turns a null result from the module method into a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideNoveltyPresenter(context, noveltyModel, cartModel));
    }
}
