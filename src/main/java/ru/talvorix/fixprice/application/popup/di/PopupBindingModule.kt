/*
 * Tells Dagger how to build the pop-up's presenter from the context, the common API and a
 * BundleService. Both bindings are scoped to PopupScope, so one scope yields one presenter and one
 * BundleService.
 */
package ru.talvorix.fixprice.application.popup.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.popup.mvp.PopupPresenter
import ru.talvorix.fixprice.application.popup.ui.PopUpActivity
import ru.talvorix.fixprice.common.BundleService
import ru.talvorix.fixprice.rest.CommonApi

@Module
class PopupBindingModule {

    @PopupScope
    @Provides
    fun providePopupPresenter(
        context: Context,
        api: CommonApi,
        bundleService: BundleService
    ): PopupPresenter = PopupPresenter(context, api, bundleService)

    companion object {

        @PopupScope
        @Provides
        fun provideBundleService(context: PopUpActivity): BundleService = BundleService(null, context.intent)
    }
}
