/*
 * Builds the card-number presenter from a Context and a RegistrationApi. Providers are only stored
 * at construction; get() resolves both and calls the module through the static proxy, which
 * rejects a null result.
 */
package ru.talvorix.fixprice.application.registration.card_number.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.registration.card_number.mvp.CardNumberPresenter;
import ru.talvorix.fixprice.rest.RegistrationApi;

public final class CardNumberModule_ProvideCardNumberPresenterFactory
        implements Factory<CardNumberPresenter> {
    private final CardNumberModule module;

    private final Provider<Context> contextProvider;

    private final Provider<RegistrationApi> apiProvider;

    public CardNumberModule_ProvideCardNumberPresenterFactory(
            CardNumberModule module,
            Provider<Context> contextProvider,
            Provider<RegistrationApi> apiProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public CardNumberPresenter get() {
        // Context is resolved before the API, matching the module method's parameter order; each
        // call runs the module method again, so this class holds no presenter between calls.
        return provideCardNumberPresenter(
                module, contextProvider.get(), apiProvider.get());
    }

    public static CardNumberModule_ProvideCardNumberPresenterFactory create(
            CardNumberModule module,
            Provider<Context> contextProvider,
            Provider<RegistrationApi> apiProvider) {
        return new CardNumberModule_ProvideCardNumberPresenterFactory(
                module, contextProvider, apiProvider);
    }

    /**
     * Proxies {@link CardNumberModule#provideCardNumberPresenter(Context, RegistrationApi)}.
     */
    public static CardNumberPresenter provideCardNumberPresenter(
            CardNumberModule instance,
            Context context,
            RegistrationApi api) {
        // Throws a NullPointerException if the module returns null, so get() never yields a null
        // presenter.
        return Preconditions.checkNotNullFromProvides(
                instance.provideCardNumberPresenter(context, api));
    }
}
