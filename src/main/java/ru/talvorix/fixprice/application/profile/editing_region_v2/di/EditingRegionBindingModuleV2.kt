/*
 * Dagger module for the region chooser scope: it exposes the chooser activity's launch Intent and
 * builds the presenter from it, passing the "region" string extra as the presenter's starting
 * query.
 */
package ru.talvorix.fixprice.application.profile.editing_region_v2.di

import android.content.Context
import android.content.Intent

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.profile.editing_region_v2.mvp.EditingRegionPresenterV2
import ru.talvorix.fixprice.application.profile.editing_region_v2.ui.EditingRegionChooserActivityV2
import ru.talvorix.fixprice.rest.CommonApi

@Module
class EditingRegionBindingModuleV2 {

    @Provides
    @EditingRegionScopeV2
    fun provideBundle(activity: EditingRegionChooserActivityV2): Intent {
        return activity.intent
    }

    @Provides
    @EditingRegionScopeV2
    fun EditingRegionPresenterV2(
        context: Context,
        api: CommonApi,
        intent: Intent?
    ): EditingRegionPresenterV2 {
        // A null Intent or a missing extra gives a null region, so the presenter starts without a
        // search.
        return EditingRegionPresenterV2(
            context,
            api,
            intent?.getStringExtra("region")
        )
    }
}
