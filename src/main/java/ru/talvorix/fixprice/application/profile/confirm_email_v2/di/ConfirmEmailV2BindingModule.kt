/*
 * Dagger module for the v2 email confirmation screen. It exposes the activity's Intent and then
 * reads that Intent's extras to build the presenter. Both providers carry ConfirmEmailV2Scope, so
 * each scoped component holds one instance of each.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_v2.di

import android.content.Context
import android.content.Intent
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.profile.complete_profile.type_130.mvp.ProfileFormDataV2
import ru.talvorix.fixprice.application.profile.confirm_email_v2.mvp.ConfirmEmailV2Presenter
import ru.talvorix.fixprice.application.profile.confirm_email_v2.ui.ConfirmEmailV2Activity
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.ProfileApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2
import ru.talvorix.fixprice.utils.LastDeepLinkOperation

@Module
class ConfirmEmailV2BindingModule {
    @Provides
    @ConfirmEmailV2Scope
    fun provideConfirmEmailPresenter(
        context: Context,
        api: ProfileApi,
        timerManager: TimerManagerVer2,
        profileModelV2: ProfileModelV2,
        intent: Intent?
    ) = ConfirmEmailV2Presenter(
        context,
        api,
        timerManager,
        profileModelV2,
        intent?.getParcelableExtra<ProfileFormDataV2>("profile"),
        intent?.getParcelableExtra<LastDeepLinkOperation>("entry_point"),
        intent?.getBooleanExtra("email_editing", true) ?: true,
        intent?.getStringExtra("email"),//вытащили почту из интета
        intent?.getStringExtra("email_request")
    )

    /**
     * The activity's intent can be null, which is why the presenter factory above reads each extra
     * with safe calls.
     */
    @Provides
    @ConfirmEmailV2Scope
    fun provideBundle(activity: ConfirmEmailV2Activity): Intent = activity.intent
}
