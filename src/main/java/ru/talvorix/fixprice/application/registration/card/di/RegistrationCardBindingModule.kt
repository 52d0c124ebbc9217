/*
 * Dagger module for the card-registration screen. It builds the presenter and passes it the phone
 * number taken from the activity's launch Intent.
 */
package ru.talvorix.fixprice.application.registration.card.di

import android.content.Context
import android.content.Intent
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.registration.card.mvp.RegistrationCardPresenter
import ru.talvorix.fixprice.application.registration.card.ui.RegistrationCardActivity
import ru.talvorix.fixprice.common.MobilePlatformDetector
import ru.talvorix.fixprice.common.mvp.ConfigModel
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.MenuApi
import ru.talvorix.fixprice.rest.RegistrationApi

@Module
class RegistrationCardBindingModule {

    /**
     * getStringExtra returns null when the Intent has no "phone" extra, and that null is passed on
     * to the presenter.
     */
    @RegistrationCardScope
    @Provides
    fun provideRegistrationCardPresenter(
        context: Context,
        api: RegistrationApi,
        intent: Intent,
        profileModel: ProfileModelV2,
        menuApi: MenuApi,
        mobilePlatformDetector: MobilePlatformDetector,
        configModel: ConfigModel
    ): RegistrationCardPresenter = RegistrationCardPresenter(
        context, api, intent.getStringExtra("phone"), profileModel, menuApi, mobilePlatformDetector, configModel
    )

    /**
     * Scoped, so activity.intent is read once per RegistrationCardScope component and that Intent
     * is reused for later injections.
     */
    @RegistrationCardScope
    @Provides
    fun provideBundle(activity: RegistrationCardActivity): Intent = activity.intent
}
