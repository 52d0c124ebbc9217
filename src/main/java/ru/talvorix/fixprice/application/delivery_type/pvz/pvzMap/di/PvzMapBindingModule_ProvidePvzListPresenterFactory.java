/*
 * Builds a PvzListPresenter from a Context, a PvzModel and an OnboardingInteractor by calling
 * PvzMapBindingModule.providePvzListPresenter. It mirrors the Checkout list presenter factory but
 * uses PvzMapBindingModule and the plain PvzModel instead of CheckoutPvzModel. The providers are
 * stored at construction and resolved only when get() runs.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.delivery_type.pvz.models.PvzModel;
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzList.mvp.PvzListPresenter;
import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractor;

public final class PvzMapBindingModule_ProvidePvzListPresenterFactory implements Factory<PvzListPresenter> {
    private final PvzMapBindingModule module;

    private final Provider<Context> contextProvider;

    /**
     * Supplies the PvzModel, not the CheckoutPvzModel used by the Checkout factories.
     */
    private final Provider<PvzModel> pvzModelProvider;

    private final Provider<OnboardingInteractor> onboardingInteractorProvider;


    public PvzMapBindingModule_ProvidePvzListPresenterFactory(PvzMapBindingModule module, 
                                                              Provider<Context> contextProvider, 
                                                              Provider<PvzModel> pvzModelProvider, 
                                                              Provider<OnboardingInteractor> onboardingInteractorProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.pvzModelProvider = pvzModelProvider;
        this.onboardingInteractorProvider = onboardingInteractorProvider;
    }

    /**
     * Pulls all three providers, left to right, on every call and invokes the module each time.
     * Any reuse of a presenter has to come from outside this class.
     */
    @Override
    public PvzListPresenter get() {
        return providePvzListPresenter(module, contextProvider.get(), pvzModelProvider.get(), onboardingInteractorProvider.get());
    }

    public static PvzMapBindingModule_ProvidePvzListPresenterFactory create(PvzMapBindingModule module, 
                                                                            Provider<Context> contextProvider, 
                                                                            Provider<PvzModel> pvzModelProvider, 
                                                                            Provider<OnboardingInteractor> onboardingInteractorProvider) {
        return new PvzMapBindingModule_ProvidePvzListPresenterFactory(module, contextProvider, pvzModelProvider, onboardingInteractorProvider);
    }

    /**
     * Static variant for callers that already hold the three values instead of providers.
     */
    public static PvzListPresenter providePvzListPresenter(PvzMapBindingModule instance, 
                                                           Context context, 
                                                           PvzModel pvzModel, 
                                                           OnboardingInteractor onboardingInteractor) {
        // Raises a NullPointerException when the module returns null, so get() never hands out
        // null.
        return Preconditions.checkNotNullFromProvides(instance.providePvzListPresenter(context, pvzModel, onboardingInteractor));
    }
}
