/*
 * Supplies a CheckoutPvzMapPresenter by resolving six dependencies and handing them to
 * CheckoutPvzMapBindingModule.providePvzMapPresenter: Context, CheckoutPvzModel, CheckoutApi,
 * FixPriceDataBase, FavoriteAddressApi and ProfileModelV2. Construction only stores the providers,
 * and each get() pulls a value from every one of them before calling the module. The static
 * providePvzMapPresenter lets a caller with already-resolved values reach the same module method,
 * and both paths refuse a null presenter.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.delivery_type.pvz.models.CheckoutPvzModel;
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.mvp.CheckoutPvzMapPresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.orm.FixPriceDataBase;
import ru.talvorix.fixprice.rest.CheckoutApi;
import ru.talvorix.fixprice.rest.favorite_addresses.FavoriteAddressApi;

public final class CheckoutPvzMapBindingModule_ProvidePvzMapPresenterFactory implements Factory<CheckoutPvzMapPresenter> {
    /**
     * Module that holds the providePvzMapPresenter method this factory delegates to. It is passed
     * in rather than created here.
     */
    private final CheckoutPvzMapBindingModule module;

    private final Provider<Context> contextProvider;

    private final Provider<CheckoutPvzModel> pvzModelProvider;

    private final Provider<CheckoutApi> checkoutApiProvider;

    /**
     * Supplies the FixPriceDataBase instance handed to the presenter.
     */
    private final Provider<FixPriceDataBase> roomProvider;

    private final Provider<FavoriteAddressApi> favoriteAddressApiProvider;

    /**
     * Supplies the ProfileModelV2 passed as the last argument.
     */
    private final Provider<ProfileModelV2> profileModelProvider;

    /**
     * Keeps the providers without calling them, so building this factory does not require any
     * dependency to exist yet.
     */
    public CheckoutPvzMapBindingModule_ProvidePvzMapPresenterFactory(CheckoutPvzMapBindingModule module,
                                                                     Provider<Context> contextProvider,
                                                                     Provider<CheckoutPvzModel> pvzModelProvider,
                                                                     Provider<CheckoutApi> checkoutApiProvider,
                                                                     Provider<FixPriceDataBase> roomProvider,
                                                                     Provider<FavoriteAddressApi> favoriteAddressApiProvider,
                                                                     Provider<ProfileModelV2> profileModelProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.pvzModelProvider = pvzModelProvider;
        this.checkoutApiProvider = checkoutApiProvider;
        this.roomProvider = roomProvider;
        this.favoriteAddressApiProvider = favoriteAddressApiProvider;
        this.profileModelProvider = profileModelProvider;
    }

    /**
     * Resolves the six providers in parameter order, because Java evaluates arguments left to
     * right. A provider that throws stops the chain before the later providers run and before the
     * module method is called.
     */
    @Override
    public CheckoutPvzMapPresenter get() {
        return providePvzMapPresenter(module, contextProvider.get(), pvzModelProvider.get(), checkoutApiProvider.get(), roomProvider.get(), favoriteAddressApiProvider.get(), profileModelProvider.get());
    }

    /**
     * Static creation method with the same parameters as the constructor.
     */
    public static CheckoutPvzMapBindingModule_ProvidePvzMapPresenterFactory create(CheckoutPvzMapBindingModule module, 
                                                                                   Provider<Context> contextProvider,
                                                                                   Provider<CheckoutPvzModel> pvzModelProvider,
                                                                                   Provider<CheckoutApi> checkoutApiProvider,
                                                                                   Provider<FixPriceDataBase> roomProvider,
                                                                                   Provider<FavoriteAddressApi> favoriteAddressApiProvider,
                                                                                   Provider<ProfileModelV2> profileModelProvider) {
        return new CheckoutPvzMapBindingModule_ProvidePvzMapPresenterFactory(module, contextProvider, pvzModelProvider, checkoutApiProvider, roomProvider, favoriteAddressApiProvider, profileModelProvider);
    }

    /**
     * Takes plain values instead of providers, so it can be used wherever the dependencies have
     * already been obtained.
     */
    public static CheckoutPvzMapPresenter providePvzMapPresenter(CheckoutPvzMapBindingModule instance, 
                                                                 Context context, 
                                                                 CheckoutPvzModel pvzModel, 
                                                                 CheckoutApi checkoutApi, 
                                                                 FixPriceDataBase room, 
                                                                 FavoriteAddressApi favoriteAddressApi, 
                                                                 ProfileModelV2 profileModel) {
        // Throws a NullPointerException if the module returns null, so a missing presenter fails
        // here instead of being passed on to whoever asked for it.
        return Preconditions.checkNotNullFromProvides(instance.providePvzMapPresenter(context, pvzModel, checkoutApi, room, favoriteAddressApi, profileModel));
    }
}
