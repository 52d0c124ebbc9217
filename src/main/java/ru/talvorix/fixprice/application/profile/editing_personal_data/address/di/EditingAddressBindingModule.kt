/*
 * Dagger bindings for the address screen: a scoped presenter built from shared services and the
 * profile model, and the activity's Intent.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.address.di

import android.content.Context
import android.content.Intent
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.profile.editing_personal_data.address.mvp.EditingAddressPresenter
import ru.talvorix.fixprice.application.profile.editing_personal_data.address.ui.EditingAddressActivity
import ru.talvorix.fixprice.common.mvp.ProfileModel
import ru.talvorix.fixprice.rest.ProfileApi

@Module
class EditingAddressBindingModule {

    @EditingAddressScope
    @Provides
    fun provideEditingAddressPresenter(
        context: Context,
        api: ProfileApi,
        profileModel: ProfileModel
    ): EditingAddressPresenter = EditingAddressPresenter(context, api, profileModel)

    /**
     * Unscoped, so activity.intent is read anew on each injection; the presenter does not use it.
     */
    @Provides
    fun provideBundle(activity: EditingAddressActivity): Intent = activity.intent
}
