/*
 * Dagger module that creates the city chooser presenter once per CityChooseScopeV2 scope, giving
 * it the context, the REST API and the database's receipt-address DAO.
 */
package ru.talvorix.fixprice.application.city_chooser_v2.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.city_chooser_v2.mvp.CityChooserPresenterV2
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.rest.CommonApi

@Module
internal class CityChooseBindingModuleV2 {
    @Provides
    @CityChooseScopeV2
    fun provideCityChoosePresenter(context: Context, commonApi: CommonApi, room: FixPriceDataBase): CityChooserPresenterV2 {
        return CityChooserPresenterV2(context, commonApi, room.receiptAddressDao())
    }
}
