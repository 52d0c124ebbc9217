/*
 * Dagger module that builds the continue-registration presenter inside ContinueRegistrationScope.
 * provideBundle exposes the hosting activity's launching Intent, and the presenter provider reads
 * the "email" extra from it, passing that extra to the constructor together with the context, API
 * and profile model.
 */
package ru.talvorix.fixprice.application.profile.continue_registration.di

import android.content.Context
import android.content.Intent

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.profile.continue_registration.mvp.ContinueRegistrationPresenter
import ru.talvorix.fixprice.application.profile.continue_registration.ui.ContinueRegistrationActivity
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.RegistrationApi

@Module
class ContinueRegistrationBindingModule {

    @ContinueRegistrationScope
    @Provides
    fun provideContinueRegistrationPresenter(context: Context,
                                             api: RegistrationApi,
                                             profileModel: ProfileModelV2,
                                             intent: Intent?): ContinueRegistrationPresenter {
        // A null intent or a missing extra both give a null email, which the presenter later
        // passes as-is to showEmailNotConfirmedInfo.
        val email = intent?.getStringExtra("email")
        return ContinueRegistrationPresenter(context, api, profileModel, email)
    }

    @ContinueRegistrationScope
    @Provides
    fun provideBundle(activity: ContinueRegistrationActivity): Intent? {
        return activity.intent
    }

}
