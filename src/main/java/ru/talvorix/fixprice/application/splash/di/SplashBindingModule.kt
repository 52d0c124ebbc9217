/*
 * Dagger module that builds the splash presenter from an injected Context and CommonApi, with the
 * instance held for the SplashScope.
 */
package ru.talvorix.fixprice.application.splash.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.splash.mvp.SplashPresenter
import ru.talvorix.fixprice.rest.CommonApi

@Module
class SplashBindingModule {

    @Provides
    @SplashScope
    fun provideSplashPresenter(
        ctx: Context,
        api: CommonApi
    ) = SplashPresenter(ctx, api)
}
