/*
 * Creates a PvzMapPresenter by resolving seven dependencies and passing them, in order, to
 * PvzMapBindingModule.providePvzMapPresenter. Compared with the Checkout map presenter factory, it
 * uses PvzModel instead of CheckoutPvzModel and adds an Intent as the final argument. The
 * constructor keeps providers only, and each get() resolves all of them and runs the module
 * method. A null presenter is rejected on both the get() path and the static path.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.delivery_type.pvz.models.PvzModel;
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.mvp.PvzMapPresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.orm.FixPriceDataBase;
import ru.talvorix.fixprice.rest.CheckoutApi;
import ru.talvorix.fixprice.rest.favorite_addresses.FavoriteAddressApi;

public final class PvzMapBindingModule_ProvidePvzMapPresenterFactory implements Factory<PvzMapPresenter> {
    /**
     * Module instance that owns providePvzMapPresenter; the caller supplies it.
     */
    private final PvzMapBindingModule module;

    private final Provider<Context> contextProvider;

    private final Provider<PvzModel> pvzModelProvider;

    /**
     * Supplies the CheckoutApi, which this factory passes on even though it is not the Checkout
     * variant.
     */
    private final Provider<CheckoutApi> checkoutApiProvider;

    /**
     * Supplies the FixPriceDataBase passed fourth to the module.
     */
    private final Provider<FixPriceDataBase> roomProvider;

    private final Provider<FavoriteAddressApi> favoriteAddressApiProvider;

    private final Provider<ProfileModelV2> profileModelProvider;

    /**
     * Supplies the Intent given last to the module. This factory null-checks only the returned
     * presenter, not this argument or any other.
     */
    private final Provider<Intent> intentProvider;

    /**
     * Storing providers instead of values defers every lookup, including the database and the API
     * clients, until a presenter is actually requested.
     */
    public PvzMapBindingModule_ProvidePvzMapPresenterFactory(PvzMapBindingModule module,
                                                             Provider<Context> contextProvider, 
                                                             Provider<PvzModel> pvzModelProvider, 
                                                             Provider<CheckoutApi> checkoutApiProvider,
                                                             Provider<FixPriceDataBase> roomProvider,
                                                             Provider<FavoriteAddressApi> favoriteAddressApiProvider, 
                                                             Provider<ProfileModelV2> profileModelProvider,
                                                             Provider<Intent> intentProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.pvzModelProvider = pvzModelProvider;
        this.checkoutApiProvider = checkoutApiProvider;
        this.roomProvider = roomProvider;
        this.favoriteAddressApiProvider = favoriteAddressApiProvider;
        this.profileModelProvider = profileModelProvider;
        this.intentProvider = intentProvider;
    }

    /**
     * Arguments are evaluated left to right, so the Context is fetched first and the Intent last.
     * If any provider throws, the remaining providers and the module method do not run.
     */
    @Override
    public PvzMapPresenter get() {
        return providePvzMapPresenter(module, contextProvider.get(), pvzModelProvider.get(), checkoutApiProvider.get(), roomProvider.get(), favoriteAddressApiProvider.get(), profileModelProvider.get(), intentProvider.get());
    }

    /**
     * Static shortcut for the constructor, taking the module and the seven providers.
     */
    public static PvzMapBindingModule_ProvidePvzMapPresenterFactory create(PvzMapBindingModule module, 
                                                                           Provider<Context> contextProvider, 
                                                                           Provider<PvzModel> pvzModelProvider,
                                                                           Provider<CheckoutApi> checkoutApiProvider,
                                                                           Provider<FixPriceDataBase> roomProvider,
                                                                           Provider<FavoriteAddressApi> favoriteAddressApiProvider,
                                                                           Provider<ProfileModelV2> profileModelProvider,
                                                                           Provider<Intent> intentProvider) {
        return new PvzMapBindingModule_ProvidePvzMapPresenterFactory(module, contextProvider, pvzModelProvider, checkoutApiProvider, roomProvider, favoriteAddressApiProvider, profileModelProvider, intentProvider);
    }

    /**
     * Accepts resolved values, so the module method can be called without any providers.
     */
    public static PvzMapPresenter providePvzMapPresenter(PvzMapBindingModule instance, 
                                                         Context context, 
                                                         PvzModel pvzModel,
                                                         CheckoutApi checkoutApi,
                                                         FixPriceDataBase room,
                                                         FavoriteAddressApi favoriteAddressApi,
                                                         ProfileModelV2 profileModel,
                                                         Intent intent) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.providePvzMapPresenter(context, pvzModel, checkoutApi, room, favoriteAddressApi, profileModel, intent));
    }
}
