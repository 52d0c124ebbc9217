/*
 * Dagger module that builds the confirm-email presenter from the extras of the launching
 * activity's Intent. Both bindings use ConfirmEmailScope, so one presenter and one Intent are
 * shared within a scope instance.
 */
package ru.talvorix.fixprice.application.profile.confirm_email.di

import android.content.Context
import android.content.Intent

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.profile.confirm_email.mvp.ConfirmEmailPresenter
import ru.talvorix.fixprice.application.profile.confirm_email.ui.ConfirmEmailActivity
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.ProfileApi
import ru.talvorix.fixprice.rest.RegistrationApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2

@Module
class ConfirmEmailBindingModule {
    @Provides
    @ConfirmEmailScope
    fun provideConfirmEmailPresenter(context: Context,
                                     api: ProfileApi,
                                     registrationApi: RegistrationApi,
                                     timerManager: TimerManagerVer2,
                                     profileModelV2: ProfileModelV2,
                                     bundle: Intent?): ConfirmEmailPresenter =
            ConfirmEmailPresenter(context, api, registrationApi, timerManager, profileModelV2,
                    bundle?.getStringExtra("email"), bundle?.getStringExtra("email_request"),
                    bundle?.getParcelableExtra("entry_point"))

    /**
     * This binding exposes activity.intent so that the presenter provider can read its extras.
     */
    @Provides
    @ConfirmEmailScope
    fun provideBundle(activity: ConfirmEmailActivity): Intent? = activity.intent
}
