/*
 * Dagger module for the confirm-email 150/200 scope that turns the launching Intent into presenter
 * arguments. provideBundle exposes the activity's Intent. The presenter provider reads three
 * extras from that Intent and passes them to the ConfirmEmail150_200Presenter constructor,
 * together with the injected context, API, timer manager and profile model.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_150_200.di

import android.content.Context
import android.content.Intent
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.profile.complete_profile.type_130.mvp.ProfileFormDataV2
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.mvp.ConfirmEmail150_200Presenter
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.ui.ConfirmEmail150_200Activity
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.ProfileApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2
import ru.talvorix.fixprice.utils.LastDeepLinkOperation

@Module
class ConfirmEmail150_200BindingModule {

    @Provides
    @ConfirmEmail150_200Scope
    fun provideBundle(activity: ConfirmEmail150_200Activity): Intent? = activity.intent

    @Provides
    @ConfirmEmail150_200Scope
    fun provideConfirmEmailPresenter(
            context: Context,
            api: ProfileApi,
            timerManager: TimerManagerVer2,
            profileModelV2: ProfileModelV2,
            intent: Intent?): ConfirmEmail150_200Presenter {

        // Each of these two extras is null when the Intent is null or the key is absent.
        val profileFormDataV2: ProfileFormDataV2? = intent?.getParcelableExtra("profile")
        val lastDeepLinkOperation: LastDeepLinkOperation? = intent?.getParcelableExtra("entry_point")
        // A missing extra and a null Intent both fall back to true, e.g. null ?: true gives true,
        // so editing mode is the default.
        val isEmailEditing = intent?.getBooleanExtra("email_editing", true)?: true

        return ConfirmEmail150_200Presenter(context, api, timerManager, profileModelV2, profileFormDataV2, lastDeepLinkOperation, isEmailEditing)
    }

}
