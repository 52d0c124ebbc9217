/*
 * Dagger module for the electronic-check scope. It passes the dialog's arguments Bundle, which may
 * be null, into a new ElectronicCheckPresenter along with ProfileApi and ProfileModelV2. Both
 * bindings are marked ElectronicCheckScope.
 */
package ru.talvorix.fixprice.application.profile.electronic_check.di

import android.os.Bundle

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.profile.electronic_check.mvp.ElectronicCheckPresenter
import ru.talvorix.fixprice.application.profile.electronic_check.ui.ElectronicCheckDialog
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.ProfileApi

@Module
class ElectronicCheckBindingModule {

    @Provides
    @ElectronicCheckScope
    fun provideElectronicCheckPresenter(
            profileApi: ProfileApi,
            profileModelV2: ProfileModelV2,
            bundle: Bundle?
    ) = ElectronicCheckPresenter(profileApi, profileModelV2, bundle)

    /**
     * The arguments are null when the dialog comes from newInstance, because newInstance sets
     * none.
     */
    @Provides
    @ElectronicCheckScope
    fun provideBundle(fragment: ElectronicCheckDialog) = fragment.arguments
}
