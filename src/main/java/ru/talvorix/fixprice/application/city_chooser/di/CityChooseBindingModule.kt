/*
 * Dagger module that builds one CityChoosePresenter per CityChooseScope from the injected Context
 * and CommonApi.
 */
package ru.talvorix.fixprice.application.city_chooser.di

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.city_chooser.mvp.CityChoosePresenter
import ru.talvorix.fixprice.rest.CommonApi

@Module
class CityChooseBindingModule {

    @Provides
    @CityChooseScope
    fun provideCityChoosePresenter(context: Context, commonApi: CommonApi): CityChoosePresenter {
        return CityChoosePresenter(context, commonApi)
    }

}
