/*
 * Supplies an Intent by resolving the SmsRecoveryActivity from its provider and asking
 * SmsRecoveryModule.provideIntent for it. The same module instance serves every call made through
 * this factory.
 */
package ru.talvorix.fixprice.application.registration.sms_phone_recovery.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.registration.sms_phone_recovery.ui.SmsRecoveryActivity;

public final class SmsRecoveryModule_ProvideIntentFactory implements Factory<Intent> {
    private final SmsRecoveryModule module;

    private final Provider<SmsRecoveryActivity> activityProvider;

    public SmsRecoveryModule_ProvideIntentFactory(SmsRecoveryModule module, Provider<SmsRecoveryActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public Intent get() {
        return SmsRecoveryModule_ProvideIntentFactory.provideIntent(module, activityProvider.get());
    }

    public static SmsRecoveryModule_ProvideIntentFactory create(SmsRecoveryModule module,
                                                                Provider<SmsRecoveryActivity> activityProvider) {
        return new SmsRecoveryModule_ProvideIntentFactory(module, activityProvider);
    }

    public static Intent provideIntent(SmsRecoveryModule instance,
                                       SmsRecoveryActivity activity) {
        return instance.provideIntent(activity);
    }
}
