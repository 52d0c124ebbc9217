/*
 * Supplies PdzMapPresenter instances by resolving a Context, a CheckoutApi and an Intent from
 * their providers and passing them to the module's providePdzMapPresenter method. Construction
 * only stores the module and the three providers; they are read only when get() runs. Every get()
 * resolves all three providers and calls the module again, and this class keeps no presenter
 * between calls. The static helper performs the module call and the null check, so get() and
 * callers holding the arguments take the same path.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopMap.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.root_tab_shop.shopMap.mvp.PdzMapPresenter;
import ru.talvorix.fixprice.rest.CheckoutApi;

public final class PdzMapBindingModule_ProvidePdzMapPresenterFactory implements Factory<PdzMapPresenter> {
    private final PdzMapBindingModule module;

    private final Provider<Context> contextProvider;

    private final Provider<CheckoutApi> checkoutApiProvider;

    /**
     * The Intent comes from a provider like the other inputs, so the presenter gets whatever
     * Intent the binding graph supplies at the moment get() runs.
     */
    private final Provider<Intent> intentProvider;

    public PdzMapBindingModule_ProvidePdzMapPresenterFactory(
            PdzMapBindingModule module,
            Provider<Context> contextProvider,
            Provider<CheckoutApi> checkoutApiProvider,
            Provider<Intent> intentProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.checkoutApiProvider = checkoutApiProvider;
        this.intentProvider = intentProvider;
    }

    @Override
    public PdzMapPresenter get() {
        // Providers are resolved left to right: Context, then CheckoutApi, then Intent.
        return providePdzMapPresenter(module, contextProvider.get(), checkoutApiProvider.get(), intentProvider.get());
    }

    public static PdzMapBindingModule_ProvidePdzMapPresenterFactory create(
            PdzMapBindingModule module,
            Provider<Context> contextProvider,
            Provider<CheckoutApi> checkoutApiProvider,
            Provider<Intent> intentProvider) {
        return new PdzMapBindingModule_ProvidePdzMapPresenterFactory(
                module,
                contextProvider,
                checkoutApiProvider,
                intentProvider);
    }

    public static PdzMapPresenter providePdzMapPresenter(PdzMapBindingModule instance, Context context, CheckoutApi checkoutApi, Intent intent) {
        // A null from the module method makes checkNotNullFromProvides throw a
        // NullPointerException instead of handing null to the caller.
        return Preconditions.checkNotNullFromProvides(instance.providePdzMapPresenter(context, checkoutApi, intent));
    }
}
