/*
 * Supplies the locality chooser's presenter. The presenter is built from the chooser activity's
 * launch intent: the region and locality the chooser was opened with are read from its extras and
 * passed to the constructor.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.di

import android.content.Context
import android.content.Intent
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.mvp.EditingLocalityPresenter
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.ui.EditingLocalityChooserActivity
import ru.talvorix.fixprice.common.mvp.ProfileModel
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse

@Module
class EditingLocalityBindingModule {

    /**
     * Exposes the activity's intent to the presenter factory below, which reads its extras.
     */
    @EditingLocalityScope
    @Provides
    fun provideBundle(activity: EditingLocalityChooserActivity): Intent = activity.intent

    /**
     * An absent extra reaches the presenter as null, because getParcelableExtra returns null for a
     * missing key.
     */
    @EditingLocalityScope
    @Provides
    fun provideEditingLocalityPresenter(
        context: Context,
        api: CommonApi,
        profileModel: ProfileModel,
        bundle: Intent
    ): EditingLocalityPresenter = EditingLocalityPresenter(
        context,
        api,
        profileModel,
        bundle.getParcelableExtra<AddressFiasResponse>("region_entity"),
        bundle.getParcelableExtra<AddressFiasResponse>("locality_entity")
    )
}
