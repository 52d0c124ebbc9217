/*
 * Holds the package-wide key constant and the class that takes every shared model and service as a
 * constructor argument. Because the language builds each argument before the constructor runs,
 * creating Bootstrap means every dependency already exists. Its only behaviour is to give the cart
 * model to CartHelper, so the cart model must exist before any screen reads CartHelper.instance.
 */
package ru.talvorix.fixprice.common

import android.content.Context
import ru.talvorix.fixprice.application.root_tab_title.mvp.model.TitleSliderListModel
import ru.talvorix.fixprice.common.mvp.BannerModel
import ru.talvorix.fixprice.common.mvp.CityModel
import ru.talvorix.fixprice.common.mvp.ConfigModel
import ru.talvorix.fixprice.common.mvp.NetworkManager
import ru.talvorix.fixprice.common.mvp.ProfileModel
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.PromoListProductsModel
import ru.talvorix.fixprice.common.mvp.RecomendedProductListModel
import ru.talvorix.fixprice.common.mvp.TransactionStatisticManager
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.common.push.PushTokenService
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2
import ru.talvorix.fixprice.utils.CityHelper

/**
 * Top-level constant, so any file in the package can use this key without an instance.
 */
const val SHOW_SPEC_PRICE_DATE = "show_spec_price_date"

/**
 * Created once at start (injected into FixPriceApplication) so that every application-wide model
 * exists, and has started its own loading, before the first screen; it also hands the cart to
 * CartHelper.
 */
class Bootstrap(
    val context: Context,
    val cityHelper: CityHelper,
    val networkManager: NetworkManager,
    val transactionManager: TransactionStatisticManager,
    val promo: PromoListProductsModel,
    val recomended: RecomendedProductListModel,
    val banner: BannerModel,
    val cart: CartModel,
    val cityModel: CityModel,
    val profileModel: ProfileModel,
    val profileModelV2: ProfileModelV2,
    val timeManager: TimerManagerVer2,
    val pushTokenService: PushTokenService,
    val titleSliderListModel: TitleSliderListModel,
    val commonApi: CommonApi,
    val configModel: ConfigModel,
    val featureModel: FeatureModel
) {
    init {
        // This runs inside the constructor, so CartHelper.instance is set as soon as Bootstrap
        // exists. A second Bootstrap would replace the helper with one bound to its own cart.
        CartHelper.init(cart)
    }
}
