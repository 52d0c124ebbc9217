/*
 * Produces the CheckoutPvzModel for Dagger from a Context, a CommonApi and a CheckoutApi, and
 * leaves the actual construction to CheckoutPvzMapBindingModule.providePvzModel. CheckoutPvzModel
 * is also the type that the Checkout list and map presenter factories request through their
 * pvzModelProvider.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.delivery_type.pvz.models.CheckoutPvzModel;
import ru.talvorix.fixprice.rest.CheckoutApi;
import ru.talvorix.fixprice.rest.CommonApi;

public final class CheckoutPvzMapBindingModule_ProvidePvzModelFactory implements Factory<CheckoutPvzModel> {
    private final CheckoutPvzMapBindingModule module;

    private final Provider<Context> contextProvider;

    /**
     * Supplies the CommonApi passed as the second argument to the module.
     */
    private final Provider<CommonApi> apiProvider;

    private final Provider<CheckoutApi> checkoutApiProvider;

    /**
     * Stores the providers only; nothing is resolved until get().
     */
    public CheckoutPvzMapBindingModule_ProvidePvzModelFactory(CheckoutPvzMapBindingModule module,
                                                              Provider<Context> contextProvider,
                                                              Provider<CommonApi> apiProvider,
                                                              Provider<CheckoutApi> checkoutApiProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
        this.checkoutApiProvider = checkoutApiProvider;
    }

    /**
     * Fetches a Context, a CommonApi and a CheckoutApi in that order on every call and runs the
     * module method each time. No model is kept here.
     */
    @Override
    public CheckoutPvzModel get() {
        return providePvzModel(module, contextProvider.get(), apiProvider.get(), checkoutApiProvider.get());
    }

    /**
     * Static shortcut for the constructor, taking the same four arguments.
     */
    public static CheckoutPvzMapBindingModule_ProvidePvzModelFactory create(CheckoutPvzMapBindingModule module,
                                                                            Provider<Context> contextProvider,
                                                                            Provider<CommonApi> apiProvider,
                                                                            Provider<CheckoutApi> checkoutApiProvider) {
        return new CheckoutPvzMapBindingModule_ProvidePvzModelFactory(module, contextProvider, apiProvider, checkoutApiProvider);
    }

    public static CheckoutPvzModel providePvzModel(CheckoutPvzMapBindingModule instance,
                                                   Context context, 
                                                   CommonApi api, 
                                                   CheckoutApi checkoutApi) {
        // A null from the module raises a NullPointerException, so this method never returns null.
        return Preconditions.checkNotNullFromProvides(instance.providePvzModel(context, api, checkoutApi));
    }
}
