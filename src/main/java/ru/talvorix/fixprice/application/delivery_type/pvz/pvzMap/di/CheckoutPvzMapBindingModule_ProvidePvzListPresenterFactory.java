/*
 * Builds a CheckoutPvzListPresenter for Dagger by pulling a Context, a CheckoutPvzModel and an
 * OnboardingInteractor from their providers and passing them to
 * CheckoutPvzMapBindingModule.providePvzListPresenter. The constructor only stores the providers,
 * so no dependency is resolved until get() runs. The static helper makes the same module call with
 * values already in hand, and both paths reject a null result.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.delivery_type.pvz.models.CheckoutPvzModel;
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzList.mvp.CheckoutPvzListPresenter;
import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractor;

public final class CheckoutPvzMapBindingModule_ProvidePvzListPresenterFactory implements Factory<CheckoutPvzListPresenter> {
    /**
     * Module whose providePvzListPresenter method does the actual construction.
     */
    private final CheckoutPvzMapBindingModule module;

    private final Provider<Context> contextProvider;

    private final Provider<CheckoutPvzModel> pvzModelProvider;

    private final Provider<OnboardingInteractor> onboardingInteractorProvider;

    public CheckoutPvzMapBindingModule_ProvidePvzListPresenterFactory(CheckoutPvzMapBindingModule module,
                                                                      Provider<Context> contextProvider, 
                                                                      Provider<CheckoutPvzModel> pvzModelProvider,
                                                                      Provider<OnboardingInteractor> onboardingInteractorProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.pvzModelProvider = pvzModelProvider;
        this.onboardingInteractorProvider = onboardingInteractorProvider;
    }

    /**
     * Each call resolves all three providers again, left to right, and runs the module method
     * again. This class keeps no earlier result, so any reuse of a presenter depends on the
     * providers and the module.
     */
    @Override
    public CheckoutPvzListPresenter get() {
        return providePvzListPresenter(module, contextProvider.get(), pvzModelProvider.get(), onboardingInteractorProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static CheckoutPvzMapBindingModule_ProvidePvzListPresenterFactory create(CheckoutPvzMapBindingModule module,
                                                                                    Provider<Context> contextProvider, 
                                                                                    Provider<CheckoutPvzModel> pvzModelProvider,
                                                                                    Provider<OnboardingInteractor> onboardingInteractorProvider) {
        return new CheckoutPvzMapBindingModule_ProvidePvzListPresenterFactory(module, contextProvider, pvzModelProvider, onboardingInteractorProvider);
    }

    public static CheckoutPvzListPresenter providePvzListPresenter(CheckoutPvzMapBindingModule instance, 
                                                                   Context context, 
                                                                   CheckoutPvzModel pvzModel,
                                                                   OnboardingInteractor onboardingInteractor) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so callers of get() never receive null.
        return Preconditions.checkNotNullFromProvides(instance.providePvzListPresenter(context, pvzModel, onboardingInteractor));
    }
}
