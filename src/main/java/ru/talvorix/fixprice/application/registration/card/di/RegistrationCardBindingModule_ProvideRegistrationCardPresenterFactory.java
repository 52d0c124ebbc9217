/*
 * Builds the card registration presenter for the dependency graph. The constructor and create only
 * store the module and seven providers, and nothing is resolved until get(). get() pulls one value
 * from each provider and passes them, in the module method's parameter order, to the static proxy.
 * The proxy calls the module's provideRegistrationCardPresenter and rejects a null result, so a
 * module that returns null fails here rather than later in the activity.
 */
package ru.talvorix.fixprice.application.registration.card.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.registration.card.mvp.RegistrationCardPresenter;
import ru.talvorix.fixprice.common.MobilePlatformDetector;
import ru.talvorix.fixprice.common.mvp.ConfigModel;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.rest.MenuApi;
import ru.talvorix.fixprice.rest.RegistrationApi;

public final class RegistrationCardBindingModule_ProvideRegistrationCardPresenterFactory
        implements Factory<RegistrationCardPresenter> {
    /**
     * The module instance whose provides method does the actual construction; this factory adds
     * only the provider lookups and the null check.
     */
    private final RegistrationCardBindingModule module;

    private final Provider<Context> contextProvider;

    private final Provider<RegistrationApi> apiProvider;

    /**
     * The Intent has the same type that RegistrationCardBindingModule_ProvideBundleFactory
     * produces; which binding fills it is decided by whoever passes this provider to create or the
     * constructor.
     */
    private final Provider<Intent> intentProvider;

    private final Provider<ProfileModelV2> profileModelProvider;

    private final Provider<MenuApi> menuApiProvider;

    private final Provider<MobilePlatformDetector>
            mobilePlatformDetectorProvider;

    private final Provider<ConfigModel> configModelProvider;

    public RegistrationCardBindingModule_ProvideRegistrationCardPresenterFactory(
            RegistrationCardBindingModule module,
            Provider<Context> contextProvider,
            Provider<RegistrationApi> apiProvider,
            Provider<Intent> intentProvider,
            Provider<ProfileModelV2> profileModelProvider,
            Provider<MenuApi> menuApiProvider,
            Provider<MobilePlatformDetector> mobilePlatformDetectorProvider,
            Provider<ConfigModel> configModelProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
        this.intentProvider = intentProvider;
        this.profileModelProvider = profileModelProvider;
        this.menuApiProvider = menuApiProvider;
        this.mobilePlatformDetectorProvider = mobilePlatformDetectorProvider;
        this.configModelProvider = configModelProvider;
    }

    @Override
    public RegistrationCardPresenter get() {
        // Every call resolves all seven providers and invokes the module again, so this class
        // keeps no presenter of its own; any reuse across calls would have to come from outside
        // this class.
        return provideRegistrationCardPresenter(
                module,
                contextProvider.get(),
                apiProvider.get(),
                intentProvider.get(),
                profileModelProvider.get(),
                menuApiProvider.get(),
                mobilePlatformDetectorProvider.get(),
                configModelProvider.get());
    }

    /**
     * Static alternative to the constructor, taking the same arguments in the same order; it only
     * stores the providers and queries none of them.
     */
    public static RegistrationCardBindingModule_ProvideRegistrationCardPresenterFactory
        create(RegistrationCardBindingModule module,
               Provider<Context> contextProvider,
               Provider<RegistrationApi> apiProvider,
               Provider<Intent> intentProvider,
               Provider<ProfileModelV2> profileModelProvider,
               Provider<MenuApi> menuApiProvider,
               Provider<MobilePlatformDetector> mobilePlatformDetectorProvider,
               Provider<ConfigModel> configModelProvider) {
        return new RegistrationCardBindingModule_ProvideRegistrationCardPresenterFactory(
                module,
                contextProvider,
                apiProvider,
                intentProvider,
                profileModelProvider,
                menuApiProvider,
                mobilePlatformDetectorProvider,
                configModelProvider);
    }

    /**
     * Proxies {@link RegistrationCardBindingModule#provideRegistrationCardPresenter(Context, RegistrationApi, Intent, ProfileModelV2, MenuApi, MobilePlatformDetector, ConfigModel)}.
     */
    public static RegistrationCardPresenter
    provideRegistrationCardPresenter(
            RegistrationCardBindingModule instance,
            Context context,
            RegistrationApi api,
            Intent intent,
            ProfileModelV2 profileModel,
            MenuApi menuApi,
            MobilePlatformDetector mobilePlatformDetector,
            ConfigModel configModel) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so callers of get() never receive a null presenter.
        return Preconditions.checkNotNullFromProvides(
                instance.provideRegistrationCardPresenter(
                        context,
                        api,
                        intent,
                        profileModel,
                        menuApi,
                        mobilePlatformDetector,
                        configModel));
    }
}
