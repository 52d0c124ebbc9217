/*
 * Dagger module that builds ConfirmEmail130Presenter for the confirmation screen from the
 * activity's launch Intent. provideBundle exposes that Intent, and the presenter provider reads
 * three optional extras from it: the address under "email", a code under "email_request" and a
 * parcelable "entry_point". Both providers are scoped to ConfirmEmail130Scope, so one instance of
 * each serves the screen's component.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_130.di

import android.content.Context
import android.content.Intent

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.profile.confirm_email_130.mvp.ConfirmEmail130Presenter
import ru.talvorix.fixprice.application.profile.confirm_email_130.ui.ConfirmEmail130Activity
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.ProfileApi
import ru.talvorix.fixprice.rest.RegistrationApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2
import ru.talvorix.fixprice.utils.LastDeepLinkOperation

@Module
class ConfirmEmail130BindingModule {

    @Provides
    @ConfirmEmail130Scope
    fun provideConfirm130EmailPresenter(
        context: Context,
        api: ProfileApi,
        registrationApi: RegistrationApi,
        timerManager: TimerManagerVer2,
        profileModelV2: ProfileModelV2,
        intent: Intent?,
    ): ConfirmEmail130Presenter {
        val entryPoint: LastDeepLinkOperation? = intent?.getParcelableExtra("entry_point")

        // Each extra may be absent, so email, emailRequest and entryPoint can each be null. The
        // presenter then skips showing the address, skips direct code confirmation, or saves no
        // entry point.
        return ConfirmEmail130Presenter(
            context = context,
            api = api,
            registrationApi = registrationApi,
            timerManager = timerManager,
            profileModelV2 = profileModelV2,
            email = intent?.getStringExtra("email"),
            emailRequest = intent?.getStringExtra("email_request"),
            entryPoint = entryPoint
        )
    }

    @Provides
    @ConfirmEmail130Scope
    fun provideBundle(activity: ConfirmEmail130Activity): Intent {
        // This is the same Intent the presenter provider receives, so the extras come from
        // whatever started this activity.
        return activity.intent
    }
}
