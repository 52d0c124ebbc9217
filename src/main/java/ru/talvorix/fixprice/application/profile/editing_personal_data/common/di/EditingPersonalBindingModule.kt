/*
 * Dagger binding that builds the personal data screen's presenter once per scope from the API,
 * profile model, context and shared timer manager.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.common.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.profile.editing_personal_data.common.mvp.EditingPersonalPresenter
import ru.talvorix.fixprice.common.mvp.ProfileModel
import ru.talvorix.fixprice.rest.ProfileApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2

@Module
class EditingPersonalBindingModule {

    /**
     * The scope annotation ties the presenter's lifetime to EditingPersonalScope rather than to
     * the whole graph.
     */
    @EditingPersonalScope
    @Provides
    fun provideEditingPersonalPresenter(
        context: Context,
        api: ProfileApi,
        profileModel: ProfileModel,
        timerManager: TimerManagerVer2
    ): EditingPersonalPresenter = EditingPersonalPresenter(context, api, profileModel, timerManager)
}
