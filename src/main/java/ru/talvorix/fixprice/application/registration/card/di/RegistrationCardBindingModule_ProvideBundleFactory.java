/*
 * Supplies the card registration activity's Intent to the graph: get() resolves the activity from
 * its provider on each call and hands it to the module's provideBundle through the static proxy.
 */
package ru.talvorix.fixprice.application.registration.card.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.registration.card.ui.RegistrationCardActivity;

public final class RegistrationCardBindingModule_ProvideBundleFactory
        implements Factory<Intent> {
    private final RegistrationCardBindingModule module;

    private final Provider<RegistrationCardActivity> activityProvider;

    public RegistrationCardBindingModule_ProvideBundleFactory(
            RegistrationCardBindingModule module,
            Provider<RegistrationCardActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public Intent get() {
        // Nothing is cached: each call asks the provider for the activity and calls the module
        // again, and the result is returned without a null check, so a null from the module
        // reaches the caller as is.
        return provideBundle(module, activityProvider.get());
    }

    public static RegistrationCardBindingModule_ProvideBundleFactory create(
            RegistrationCardBindingModule module,
            Provider<RegistrationCardActivity> activityProvider) {
        return new RegistrationCardBindingModule_ProvideBundleFactory(
                module, activityProvider);
    }

    /**
     * Proxies {@link RegistrationCardBindingModule#provideBundle(RegistrationCardActivity)}.
     */
    public static Intent provideBundle(
            RegistrationCardBindingModule instance,
            RegistrationCardActivity activity) {
        return instance.provideBundle(activity);
    }
}
