/*
 * Dagger module that gives the card-number screen its presenter, built from the context and the
 * registration API, and the launching activity's intent, each kept once per CardNumberScope.
 */
package ru.talvorix.fixprice.application.registration.card_number.di

import android.content.Context
import android.content.Intent
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.registration.card_number.mvp.CardNumberPresenter
import ru.talvorix.fixprice.application.registration.card_number.ui.CardNumberActivity
import ru.talvorix.fixprice.rest.RegistrationApi

@Module
class CardNumberModule {

    @CardNumberScope
    @Provides
    fun provideCardNumberPresenter(context: Context, api: RegistrationApi) = CardNumberPresenter(context, api)

    @CardNumberScope
    @Provides
    fun provideBundle(activity: CardNumberActivity): Intent = activity.intent
}
