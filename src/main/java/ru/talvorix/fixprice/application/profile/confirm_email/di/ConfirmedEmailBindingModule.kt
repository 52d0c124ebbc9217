/*
 * Same pattern for the confirmed-email screen: the activity's Intent becomes a scoped binding, and
 * the presenter gets the profile model plus the "entry_point" extra, which is null when absent.
 */
package ru.talvorix.fixprice.application.profile.confirm_email.di

import android.content.Intent

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.profile.confirm_email.mvp.ConfirmedEmailPresenter
import ru.talvorix.fixprice.application.profile.confirm_email.ui.ConfirmedEmailActivity
import ru.talvorix.fixprice.common.mvp.ProfileModelV2

@Module
class ConfirmedEmailBindingModule {
    @Provides
    @ConfirmEmailScope
    fun provideConfirmedEmailPresenter(profileModelV2: ProfileModelV2, bundle: Intent?) =
            ConfirmedEmailPresenter(profileModelV2, bundle?.getParcelableExtra("entry_point"))

    @Provides
    @ConfirmEmailScope
    fun provideBundle(activity: ConfirmedEmailActivity): Intent? = activity.intent
}
