/*
 * Dagger module for the confirmed-email 150/200 scope. It exposes the activity's Intent and builds
 * a ConfirmedEmailPresenter from the injected profile model and the Intent's entry_point extra.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_150_200.di

import android.content.Intent
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.profile.confirm_email.mvp.ConfirmedEmailPresenter
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.ui.ConfirmedEmail150_200Activity
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.utils.LastDeepLinkOperation

@Module
class ConfirmedEmail150_200BindingModule {

    @Provides
    @ConfirmedEmail150_200Scope
    fun provideBundle(activity: ConfirmedEmail150_200Activity): Intent? = activity.intent

    @Provides
    @ConfirmedEmail150_200Scope
    fun provideConfirmedEmailPresenter(
        profileModelV2: ProfileModelV2,
        intent: Intent?): ConfirmedEmailPresenter {

        // Null when there is no Intent or it has no entry_point extra; the presenter receives the
        // value as it is.
        val lastDeepLinkOperation: LastDeepLinkOperation? = intent?.getParcelableExtra("entry_point")

        return ConfirmedEmailPresenter(profileModelV2, lastDeepLinkOperation)
    }

}
