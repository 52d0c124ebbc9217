/*
 * Supplies the Intent that PvzMapBindingModule.provideIntent derives from a ChoosePvzActivity
 * obtained from its provider.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.delivery_type.pvz.ChoosePvzActivity;

public final class PvzMapBindingModule_ProvideIntentFactory implements Factory<Intent> {
    private final PvzMapBindingModule module;

    private final Provider<ChoosePvzActivity> activityProvider;

    public PvzMapBindingModule_ProvideIntentFactory(PvzMapBindingModule module, Provider<ChoosePvzActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    /**
     * Resolves the activity on each call, so the Intent comes from whichever activity instance the
     * provider returns at that moment.
     */
    @Override
    public Intent get() {
        return provideIntent(module, activityProvider.get());
    }

    public static PvzMapBindingModule_ProvideIntentFactory create(PvzMapBindingModule module,
                                                                  Provider<ChoosePvzActivity> activityProvider) {
        return new PvzMapBindingModule_ProvideIntentFactory(module, activityProvider);
    }

    public static Intent provideIntent(PvzMapBindingModule instance,
                                    ChoosePvzActivity activity) {
        // Unlike the presenter and model factories here, this returns the module's result as it
        // is, with no null check, so a null Intent can reach callers.
        return instance.provideIntent(activity);
    }
}
