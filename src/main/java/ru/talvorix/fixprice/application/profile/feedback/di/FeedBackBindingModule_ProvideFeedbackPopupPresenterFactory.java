/*
 * Creates the feedback popup presenter. get() resolves a context and a PopupModule from their
 * providers and passes them, with the module, to provideFeedbackPopupPresenter. That method calls
 * the module's method of the same name. Nothing is cached, so every get() returns whatever the
 * module produces for that call.
 */
package ru.talvorix.fixprice.application.profile.feedback.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.feedback.mvp.FeedbackPopupPresenter;
import ru.talvorix.fixprice.common.mvp.PopupModule;

public final class FeedBackBindingModule_ProvideFeedbackPopupPresenterFactory implements Factory<FeedbackPopupPresenter> {
    private final FeedBackBindingModule module;
    private final Provider<Context> contextProvider;
    private final Provider<PopupModule> popupModuleProvider;

    public FeedBackBindingModule_ProvideFeedbackPopupPresenterFactory(FeedBackBindingModule module, Provider<Context> contextProvider, Provider<PopupModule> popupModuleProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.popupModuleProvider = popupModuleProvider;
    }

    /**
     * The context is resolved before the PopupModule. A failure in either provider propagates out
     * of get().
     */
    public FeedbackPopupPresenter get() {
        return provideFeedbackPopupPresenter(this.module, this.contextProvider.get(), this.popupModuleProvider.get());
    }

    public static FeedBackBindingModule_ProvideFeedbackPopupPresenterFactory create(FeedBackBindingModule module, Provider<Context> contextProvider, Provider<PopupModule> popupModuleProvider) {
        return new FeedBackBindingModule_ProvideFeedbackPopupPresenterFactory(module, contextProvider, popupModuleProvider);
    }

    /**
     * checkNotNullFromProvides turns a null return from the module into a NullPointerException
     * instead of passing it to the caller.
     */
    public static FeedbackPopupPresenter provideFeedbackPopupPresenter(FeedBackBindingModule instance, Context context, PopupModule popupModule) {
        return Preconditions.checkNotNullFromProvides(instance.provideFeedbackPopupPresenter(context, popupModule));
    }
}
