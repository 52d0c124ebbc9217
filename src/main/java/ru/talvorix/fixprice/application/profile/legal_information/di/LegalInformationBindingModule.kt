/*
 * Dagger module that builds the legal information presenter from the context and both APIs. Under
 * the scope annotation, one instance is kept for the life of that scope.
 */
package ru.talvorix.fixprice.application.profile.legal_information.di

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.profile.legal_information.mvp.LegalInformationPresenter
import ru.talvorix.fixprice.rest.MenuApi
import ru.talvorix.fixprice.rest.ProfileApi

@Module
class LegalInformationBindingModule {
    @LegalInformationScope
    @Provides
    fun provideLegalInformationPresenter(
        context: Context,
        api: ProfileApi,
        menuApi: MenuApi,
    ) = LegalInformationPresenter(context, api, menuApi)
}
