/*
 * Dagger module for the profile-completion screen's scope. It exposes the activity's launching
 * Intent, then reads an optional deep-link entry point from that Intent and passes it, together
 * with the context, profile API, profile model and timer manager, into a new presenter.
 */
package ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.di

import android.content.Context
import android.content.Intent

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.mvp.CompleteProfile150_200Presenter
import ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.ui.CompleteProfile150_200Activity
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.ProfileApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2
import ru.talvorix.fixprice.utils.LastDeepLinkOperation

@Module
class CompleteProfile150_200BindingModule {

    @CompleteProfile150_200Scope
    @Provides
    fun provideContinueRegistrationPresenter(context: Context, api: ProfileApi, profileModel: ProfileModelV2, timerManagerVer2: TimerManagerVer2, intent: Intent?): CompleteProfile150_200Presenter {
        // A null intent and a missing "entry_point" extra both give a null entry point.
        val entryPoint = intent?.getParcelableExtra<LastDeepLinkOperation>("entry_point")

        return CompleteProfile150_200Presenter(context, api, profileModel, timerManagerVer2, entryPoint)
    }

    @CompleteProfile150_200Scope
    @Provides
    fun provideBundle(activity: CompleteProfile150_200Activity): Intent = activity.intent
}
