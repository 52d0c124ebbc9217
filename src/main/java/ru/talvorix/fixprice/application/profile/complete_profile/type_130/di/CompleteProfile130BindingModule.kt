/*
 * Builds the Dagger bindings for the type-130 complete-profile screen: the activity's launch
 * Intent is exposed as a scoped binding, and the presenter reads its deep-link entry point from
 * that Intent.
 */
package ru.talvorix.fixprice.application.profile.complete_profile.type_130.di

import android.content.Context
import android.content.Intent

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.profile.complete_profile.type_130.mvp.CompleteProfile130Presenter
import ru.talvorix.fixprice.application.profile.complete_profile.type_130.ui.CompleteProfile130Activity
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.ProfileApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2
import ru.talvorix.fixprice.utils.LastDeepLinkOperation

@Module
class CompleteProfile130BindingModule {

    /**
     * The entry point is null when the Intent is null or carries no "entry_point" parcelable
     * extra.
     */
    @CompleteProfile130Scope
    @Provides
    fun provideCompleteProfile130Presenter(
        context: Context,
        api: ProfileApi,
        profileModel: ProfileModelV2,
        timerManagerVer2: TimerManagerVer2,
        intent: Intent?
    ) = CompleteProfile130Presenter(
        context, api, profileModel, timerManagerVer2, intent?.getParcelableExtra<LastDeepLinkOperation>("entry_point")
    )

    /**
     * Despite its name, returns the Intent, which feeds the presenter's nullable intent parameter.
     */
    @CompleteProfile130Scope
    @Provides
    fun provideBundle(activity: CompleteProfile130Activity) = activity.intent
}
