/*
 * Supplies the region chooser's presenter, passing it the region read from the chooser activity's
 * launch intent under "region_entity". Both bindings are scoped, so there is one intent and one
 * presenter per scope.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.di

import android.content.Context
import android.content.Intent
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.mvp.EditingRegionPresenter
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.ui.EditingRegionChooserActivity
import ru.talvorix.fixprice.common.mvp.ProfileModel
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse

@Module
class EditingRegionBindingModule {

    @EditingRegionScope
    @Provides
    fun provideBundle(activity: EditingRegionChooserActivity): Intent = activity.intent

    /**
     * The region is null when the intent carries no such extra, because getParcelableExtra returns
     * null for a missing key.
     */
    @EditingRegionScope
    @Provides
    fun provideEditingRegionPresenter(
        context: Context,
        api: CommonApi,
        profileModel: ProfileModel,
        intent: Intent
    ): EditingRegionPresenter =
        EditingRegionPresenter(context, api, profileModel, intent.getParcelableExtra<AddressFiasResponse>("region_entity"))
}
