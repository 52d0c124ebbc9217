/*
 * Provides the card-number activity's Intent: get() looks up the activity through its provider on
 * every call and returns whatever the module's provideBundle produces for it, via the static
 * proxy.
 */
package ru.talvorix.fixprice.application.registration.card_number.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.registration.card_number.ui.CardNumberActivity;

public final class CardNumberModule_ProvideBundleFactory
        implements Factory<Intent> {
    private final CardNumberModule module;

    private final Provider<CardNumberActivity> activityProvider;

    public CardNumberModule_ProvideBundleFactory(
            CardNumberModule module,
            Provider<CardNumberActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public Intent get() {
        // Nothing is cached and no null check is applied, so the module's return value, null
        // included, goes straight to the caller.
        return provideBundle(module, activityProvider.get());
    }

    public static CardNumberModule_ProvideBundleFactory create(
            CardNumberModule module,
            Provider<CardNumberActivity> activityProvider) {
        return new CardNumberModule_ProvideBundleFactory(module, activityProvider);
    }

    /**
     * Proxies {@link CardNumberModule#provideBundle(CardNumberActivity)}.
     */
    public static Intent provideBundle(
            CardNumberModule instance,
            CardNumberActivity activity) {
        return instance.provideBundle(activity);
    }
}
