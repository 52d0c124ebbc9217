/*
 * Supplies a PvzModel built by PvzMapBindingModule.providePvzModel from a Context, a CommonApi and
 * a CheckoutApi. PvzModel is the type that the PvzMap list and map presenter factories request
 * from their pvzModelProvider, mirroring the Checkout model factory.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.delivery_type.pvz.models.PvzModel;
import ru.talvorix.fixprice.rest.CheckoutApi;
import ru.talvorix.fixprice.rest.CommonApi;

public final class PvzMapBindingModule_ProvidePvzModelFactory implements Factory<PvzModel> {
    private final PvzMapBindingModule module;

    private final Provider<Context> contextProvider;

    /**
     * Supplies the CommonApi, passed second.
     */
    private final Provider<CommonApi> apiProvider;

    private final Provider<CheckoutApi> checkoutApiProvider;

    public PvzMapBindingModule_ProvidePvzModelFactory(PvzMapBindingModule module, 
                                                      Provider<Context> contextProvider, 
                                                      Provider<CommonApi> apiProvider,
                                                      Provider<CheckoutApi> checkoutApiProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
        this.checkoutApiProvider = checkoutApiProvider;
    }

    /**
     * Resolves the three providers in argument order on each call and asks the module again every
     * time, holding no model of its own.
     */
    @Override
    public PvzModel get() {
        return providePvzModel(module, contextProvider.get(), apiProvider.get(), checkoutApiProvider.get());
    }

    /**
     * Static factory, equivalent to calling the constructor.
     */
    public static PvzMapBindingModule_ProvidePvzModelFactory create(PvzMapBindingModule module, 
                                                                    Provider<Context> contextProvider, 
                                                                    Provider<CommonApi> apiProvider,
                                                                    Provider<CheckoutApi> checkoutApiProvider) {
        return new PvzMapBindingModule_ProvidePvzModelFactory(module, contextProvider, apiProvider, checkoutApiProvider);
    }

    /**
     * Lets a caller that already has the three values reach the module method directly.
     */
    public static PvzModel providePvzModel(PvzMapBindingModule instance, 
                                           Context context, 
                                           CommonApi api,
                                           CheckoutApi checkoutApi) {
        // Throws a NullPointerException when the module returns null, so no null model leaves this
        // factory.
        return Preconditions.checkNotNullFromProvides(instance.providePvzModel(context, api, checkoutApi));
    }
}
