/*
 * Dagger module that builds the subscriptions presenter from the profile API, the profile model
 * and the menu API.
 */
package ru.talvorix.fixprice.application.profile.subscriptions.di

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.profile.subscriptions.mvp.SubscriptionsPresenter
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.MenuApi
import ru.talvorix.fixprice.rest.ProfileApi

@Module
class SubscriptionsBindingModule {
    /**
     * The scope annotation makes Dagger reuse one presenter for the lifetime of the
     * SubscriptionsScope component.
     */
    @Provides
    @SubscriptionsScope
    fun provideSubscriptionsPresenter(api: ProfileApi, profileModel: ProfileModelV2, menuApi: MenuApi) : SubscriptionsPresenter = SubscriptionsPresenter(api, profileModel, menuApi)
}
