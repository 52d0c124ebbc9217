/*
 * Builds the locality chooser's presenter from the chooser activity's launch Intent. provideBundle
 * exposes that Intent, which may be null, and provideEditingLocalityPresenter reads its
 * "region_id" and "locality" string extras, so a missing Intent or extra leaves the matching
 * presenter argument null.
 */
package ru.talvorix.fixprice.application.profile.editing_locality_v2.di

import android.content.Context
import android.content.Intent

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.profile.editing_locality_v2.mvp.EditingLocalityPresenterV2
import ru.talvorix.fixprice.application.profile.editing_locality_v2.ui.EditingLocalityChooserActivityV2
import ru.talvorix.fixprice.rest.CommonApi

@Module
class EditingLocalityBindingModuleV2 {

    /**
     * Without a region_id extra, the presenter never sends a search request.
     */
    @EditingLocalityScopeV2
    @Provides
    fun provideEditingLocalityPresenter(
        context: Context,
        api: CommonApi,
        intent: Intent?
    ): EditingLocalityPresenterV2 =
        EditingLocalityPresenterV2(
            context = context,
            api = api,
            regionId = intent?.getStringExtra("region_id"),
            location = intent?.getStringExtra("locality")
        )

    @EditingLocalityScopeV2
    @Provides
    fun provideBundle(
        activity: EditingLocalityChooserActivityV2
    ): Intent? = activity.intent
}
