/*
 * Dagger module that builds ConfirmedEmailPresenter for the confirmed-email screen. The activity's
 * launch Intent is provided, and its optional "entry_point" parcelable is passed on with the
 * shared ProfileModelV2.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_130.di

import android.content.Intent

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.profile.confirm_email.mvp.ConfirmedEmailPresenter
import ru.talvorix.fixprice.application.profile.confirm_email_130.ui.ConfirmedEmail130Activity
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.utils.LastDeepLinkOperation

@Module
class ConfirmedEmail130BindingModule {

    @Provides
    @ConfirmedEmail130Scope
    fun provideConfirmedEmailPresenter(
        profileModelV2: ProfileModelV2,
        intent: Intent?,
    ): ConfirmedEmailPresenter {
        // A missing intent or a missing extra both leave entryPoint null.
        val entryPoint: LastDeepLinkOperation? = intent?.getParcelableExtra("entry_point")

        return ConfirmedEmailPresenter(
            profileModelV2 = profileModelV2,
            entryPoint = entryPoint
        )
    }

    @Provides
    @ConfirmedEmail130Scope
    fun provideBundle(activity: ConfirmedEmail130Activity): Intent {
        return activity.intent
    }
}
