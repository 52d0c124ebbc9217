/*
 * Builds a feedback presenter on demand. get() resolves the context, the common and menu APIs and
 * the profile model from their providers. It then hands them, with the module, to
 * provideFeedBackPresenter. That static method calls the module's own provideFeedBackPresenter and
 * rejects a null result. The factory keeps no instance, so each get() asks the module again.
 */
package ru.talvorix.fixprice.application.profile.feedback.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.feedback.mvp.FeedBackPresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.rest.CommonApi;
import ru.talvorix.fixprice.rest.MenuApi;

public final class FeedBackBindingModule_ProvideFeedBackPresenterFactory implements Factory<FeedBackPresenter> {
    private final FeedBackBindingModule module;
    private final Provider<Context> contextProvider;
    private final Provider<CommonApi> apiProvider;
    private final Provider<ProfileModelV2> profileModelProvider;
    private final Provider<MenuApi> menuApiProvider;

    public FeedBackBindingModule_ProvideFeedBackPresenterFactory(FeedBackBindingModule module, Provider<Context> contextProvider, Provider<CommonApi> apiProvider, Provider<ProfileModelV2> profileModelProvider, Provider<MenuApi> menuApiProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
        this.profileModelProvider = profileModelProvider;
        this.menuApiProvider = menuApiProvider;
    }

    /**
     * Each provider is resolved once per call, in argument order. An exception from any of them
     * stops the presenter from being built.
     */
    public FeedBackPresenter get() {
        return provideFeedBackPresenter(this.module, this.contextProvider.get(), this.apiProvider.get(), this.profileModelProvider.get(), this.menuApiProvider.get());
    }

    public static FeedBackBindingModule_ProvideFeedBackPresenterFactory create(FeedBackBindingModule module, Provider<Context> contextProvider, Provider<CommonApi> apiProvider, Provider<ProfileModelV2> profileModelProvider, Provider<MenuApi> menuApiProvider) {
        return new FeedBackBindingModule_ProvideFeedBackPresenterFactory(module, contextProvider, apiProvider, profileModelProvider, menuApiProvider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module returns null. Otherwise
     * it returns that same presenter. Being static, this path can be used without a factory
     * instance.
     */
    public static FeedBackPresenter provideFeedBackPresenter(FeedBackBindingModule instance, Context context, CommonApi api, ProfileModelV2 profileModel, MenuApi menuApi) {
        return Preconditions.checkNotNullFromProvides(instance.provideFeedBackPresenter(context, api, profileModel, menuApi));
    }
}
