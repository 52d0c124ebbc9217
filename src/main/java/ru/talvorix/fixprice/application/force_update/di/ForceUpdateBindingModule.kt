/*
 * Provides the update screen's two presenters and the BundleService one of them uses. All three
 * are scoped to ForceUpdateScope, so one component gives the same instance on every request.
 */
package ru.talvorix.fixprice.application.force_update.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.force_update.mvp.ForceUpdateCardPresenter
import ru.talvorix.fixprice.application.force_update.mvp.ForceUpdatePresenter
import ru.talvorix.fixprice.application.force_update.ui.ForceUpdateActivity
import ru.talvorix.fixprice.common.BundleService
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.CommonApi

@Module
class ForceUpdateBindingModule {

    /**
     * The presenter takes its BundleService from the companion below, which reads the activity's
     * intent.
     */
    @ForceUpdateScope
    @Provides
    fun provideForceUpdatePresenter(
        context: Context,
        api: CommonApi,
        bundleService: BundleService,
        profileModel: ProfileModelV2
    ): ForceUpdatePresenter = ForceUpdatePresenter(context, api, bundleService, profileModel)

    @ForceUpdateScope
    @Provides
    fun provideForceUpdateCardPresenter(
        context: Context,
        profileModel: ProfileModelV2
    ): ForceUpdateCardPresenter = ForceUpdateCardPresenter(context, profileModel)

    companion object {

        // Being in the companion, this method needs no module instance. BundleService gets null as
        // its first argument and the activity's intent as its second.
        @ForceUpdateScope
        @Provides
        fun provideBundleService(context: ForceUpdateActivity): BundleService = BundleService(null, context.intent)
    }
}
