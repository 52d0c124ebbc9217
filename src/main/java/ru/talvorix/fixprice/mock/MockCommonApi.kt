/*
 * Answers three CommonApi calls from JSON files bundled in the app's assets: remote config looked
 * up by alias, the feedback subject list and the loyalty info list. Each one opens its asset
 * through FixPriceApplication.instance, reads the whole file as text and parses it with Gson. The
 * list results use the TypeToken subclasses so that Gson knows the element type. configFromAlias
 * wraps its work in Single.fromCallable, so the file is read only when the Single is subscribed.
 * The two list loaders read and parse as soon as they are called and wrap the finished list in
 * Single.just.
 */
package ru.talvorix.fixprice.mock

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductItemV2
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasIdSearchRequest
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressSearchRequest
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.ChildRequest
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.HouseFiasResponse
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.PostAddressRequest
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.StreetRequest
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz
import ru.talvorix.fixprice.application.evaluation.response.RatingResponse
import ru.talvorix.fixprice.application.order.rest.ConfigOptions
import ru.talvorix.fixprice.application.profile.about_loyalty.ui.AboutLoyaltyItem
import ru.talvorix.fixprice.application.profile.about_loyalty.ui.LoyaltyItem
import ru.talvorix.fixprice.application.profile.faq.rest.FaqSection
import ru.talvorix.fixprice.application.profile.faq.rest.QuestionV2
import ru.talvorix.fixprice.application.profile.feedback.mvp.ConstraintSubjectResponse
import ru.talvorix.fixprice.application.profile.feedback.mvp.FeedBack
import ru.talvorix.fixprice.application.profile.feedback.mvp.FeedBackSubject
import ru.talvorix.fixprice.application.profile.internships_fixstart.mvp.EmploymentFixStartResponse
import ru.talvorix.fixprice.application.root.mvp.PushClickRequest
import ru.talvorix.fixprice.application.root_tab_cart.mvp.DeliveryCostRequest
import ru.talvorix.fixprice.application.root_tab_cart.mvp.DeliveryCostResponse
import ru.talvorix.fixprice.application.root_tab_cart.mvp.PackInfo
import ru.talvorix.fixprice.application.root_tab_catalog_list.model.CatalogItem
import ru.talvorix.fixprice.application.root_tab_catalog_list.model.SearchRequest
import ru.talvorix.fixprice.application.root_tab_profile.authorized.explain_balance.mvp.ExplainBalanceInfo
import ru.talvorix.fixprice.application.root_tab_shop.models.InStockShopInfo
import ru.talvorix.fixprice.application.root_tab_shop.models.ShopInfo
import ru.talvorix.fixprice.application.root_tab_shop.models.Subway
import ru.talvorix.fixprice.common.FeatureList
import ru.talvorix.fixprice.common.mvp.androidUpdateForce
import ru.talvorix.fixprice.common.mvp.androidUpdatePopup
import ru.talvorix.fixprice.common.mvp.androidUpdateVersion
import ru.talvorix.fixprice.common.mvp.items.PopupBannerItem
import ru.talvorix.fixprice.common.mvp.items.Promo
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.rest.PvzRequest
import ru.talvorix.fixprice.rest.TokenRequest
import ru.talvorix.fixprice.rest.entity.City

/**
 * Usable wherever a CommonApi is expected. It keeps no mutable state beyond the constant asset
 * names, and it builds a new Gson for every parse.
 */
class MockCommonApi : CommonApi {

    /**
     * Paths are relative to the assets root passed to AssetManager.open, which throws IOException
     * when the named file is not packaged with the app.
     */
    private val ABOUT_LOYALTY = "about_loyalty.json"
    private val FEEDBACK_TOPICS = "feedback_topics.json"
    private val CONFIG_VERSION = "config_version.json"
    private val CONFIG_FORCE = "config_force.json"
    private val CONFIG_POPUP = "config_popup.json"

    override fun getBalanceInfo(): Single<ExplainBalanceInfo> {
        TODO("Not yet implemented")
    }

    override fun getCityByLatLng(latitude: Double, longitude: Double): Single<List<City>> {
        TODO("Not yet implemented")
    }

    override fun getCityList(): Single<List<City>> {
        TODO("Not yet implemented")
    }

    override fun getCity(cityId: Int): Single<City> {
        TODO("Not yet implemented")
    }

    override fun getTopCityList(): Single<List<City>> {
        TODO("Not yet implemented")
    }

    override fun searchCity(titlePart: String): Single<List<City>> {
        TODO("Not yet implemented")
    }

    override fun getShopsByLatLng(longitude: Double, latitude: Double): Single<List<ShopInfo>> {
        TODO("Not yet implemented")
    }

    override fun getInStockShops(productSku: String, cityId: Int, addressPart: String?): Single<List<InStockShopInfo>> {
        TODO("Not yet implemented")
    }

    override fun getAllShops(): Single<List<ShopInfo>> {
        TODO("Not yet implemented")
    }

    override fun findShopsByAddress(address: CharSequence?): Single<List<ShopInfo>> {
        TODO("Not yet implemented")
    }

    override fun findShopsBySubwayId(subwayId: Int): Single<List<ShopInfo>> {
        TODO("Not yet implemented")
    }

    override fun findSubways(name: CharSequence?, cityId: Int): Single<List<Subway>> {
        TODO("Not yet implemented")
    }

    override fun getPromo(id: Int): Single<Promo> {
        TODO("Not yet implemented")
    }

    override fun getShopsByCityId(cityId: Int): Single<List<ShopInfo>> {
        TODO("Not yet implemented")
    }

    override fun getCatalogs(id: Int): Single<List<CatalogItem>> {
        TODO("Not yet implemented")
    }

    override fun findProductList(searchRequest: SearchRequest): Single<List<ProductItemV2>> {
        TODO("Not yet implemented")
    }

    override fun findCatalogList(searchRequest: SearchRequest): Single<List<CatalogItem>> {
        TODO("Not yet implemented")
    }

    override fun findAddresses(searchRequest: AddressSearchRequest): Single<List<AddressFiasResponse>> {
        TODO("Not yet implemented")
    }

    override fun findAddressFromFiasId(searchRequest: AddressFiasIdSearchRequest): Single<List<AddressFiasResponse>> {
        TODO("Not yet implemented")
    }

    /**
     * Resolves the alias to one of three config files and parses that file into ConfigOptions. The
     * returned Single is lazy, and it repeats the whole read on each subscription.
     */
    override fun configFromAlias(
        alias: String
    ): Single<ConfigOptions> {
        // Because everything runs inside fromCallable, an unknown alias, a missing file or bad
        // JSON reaches the subscriber as onError and is not thrown to the caller of
        // configFromAlias.
        return Single.fromCallable {

            // The alias must equal one of the three androidUpdate constants. For example, the
            // value of androidUpdateForce selects config_force.json, and any other string makes
            // error() throw IllegalStateException with the text "Unknown alias!".
            val jsonName = when(alias) {
                androidUpdateVersion -> CONFIG_VERSION
                androidUpdateForce -> CONFIG_FORCE
                androidUpdatePopup -> CONFIG_POPUP
                else -> error("Unknown alias!")
            }

            // Runs on whatever thread subscribes. The use block closes the reader, and with it the
            // asset stream, after readText, even if reading fails.
            val asset = FixPriceApplication.instance.assets.open(jsonName)
            val string = asset.bufferedReader().use { it.readText() }

            // Blocks the subscribing thread for half a second before parsing. A caller that
            // subscribes on the main thread without a background scheduler freezes the UI for that
            // time.
            Thread.sleep(500)

            // Gson fills ConfigOptions fields from matching JSON keys by reflection. Text that is
            // not valid JSON for that shape throws JsonSyntaxException, which becomes onError.
            Gson().fromJson(string, ConfigOptions::class.java)
        }
    }

    override fun checkChilds(searchRequest: ChildRequest): Single<List<AddressFiasResponse>> {
        TODO("Not yet implemented")
    }

    override fun checkStreet(searchRequest: StreetRequest): Single<List<AddressFiasResponse>> {
        TODO("Not yet implemented")
    }

    override fun postAddress(phone: PostAddressRequest): Single<Response<Void>> {
        TODO("Not yet implemented")
    }

    override fun changeAddress(
        id: Int,
        phone: PostAddressRequest
    ): Single<Response<Void>> {
        TODO("Not yet implemented")
    }

    override fun deleteAddress(id: Int): Single<Response<Void>> {
        TODO("Not yet implemented")
    }

    /**
     * Reads and parses immediately when called, not on subscription. A missing asset or malformed
     * JSON therefore throws straight out of this method instead of arriving through the Single.
     */
    override fun loadFeedBackSubjects(): Single<List<FeedBackSubject>> {
        val jsonString = FixPriceApplication.instance.assets.open(FEEDBACK_TOPICS)
            .bufferedReader().use { it.readText() }
        // A plain List::class.java would lose the element type to erasure. The anonymous TypeToken
        // subclass keeps List<FeedBackSubject>, so Gson builds FeedBackSubject objects rather than
        // maps.
        val itemType = FeedBackSubjectsItemType().type
        // Single.just hands the same parsed list to every subscriber. The asset is read once per
        // call of this method, not once per subscription.
        return Single.just(Gson().fromJson<List<FeedBackSubject>>(jsonString, itemType))
    }

    override fun getPvzList(request: PvzRequest): Single<MutableList<Pvz>> {
        TODO("Not yet implemented")
    }

    override fun getPvzList(coords: String, weight: Double?): Single<List<Pvz>> {
        TODO("Not yet implemented")
    }

    override fun getBannerSuitable(
        type: Int,
        path: String,
        fias: String?
    ): Single<List<PopupBannerItem>> {
        TODO("Not yet implemented")
    }

    override fun fixPushClick(request: PushClickRequest): Completable {
        TODO("Not yet implemented")
    }

    override fun sendToken(tokenRequest: TokenRequest): Single<Response<Void>> {
        TODO("Not yet implemented")
    }

    override fun getLoyaltyInfoList(): Single<List<LoyaltyItem>> {
        TODO("Not yet implemented")
    }

    override fun sendFeedBack(text: FeedBack): Single<Response<Void>> {
        TODO("Not yet implemented")
    }

    override fun sendFeedBack(
        subjectId: Int,
        shopId: Long,
        name: RequestBody?,
        message: RequestBody,
        email: RequestBody,
        files: List<MultipartBody.Part>?
    ): Single<Response<Void>> {
        TODO("Not yet implemented")
    }

    override fun sendVaccinationFeedBack(
        subjectId: Int,
        name: RequestBody?,
        cardNumber: RequestBody?,
        pnone: RequestBody?,
        message: RequestBody?,
        email: RequestBody?,
        files: List<MultipartBody.Part>?
    ): Single<Response<Void>> {
        TODO("Not yet implemented")
    }

    override fun loadConstraintsSubjects(): Single<ConstraintSubjectResponse> {
        TODO("Not yet implemented")
    }

    override fun loadEmploymentFixStart(type: String): Single<Response<EmploymentFixStartResponse>> {
        TODO("Not yet implemented")
    }

    override fun getStatusRating(): Single<RatingResponse> {
        TODO("Not yet implemented")
    }

    override fun getFAQSection(): Single<MutableList<FaqSection>> {
        TODO("Not yet implemented")
    }

    override fun getPackInfo(): Single<PackInfo> {
        TODO("Not yet implemented")
    }

    fun getDeliveryCost(request: DeliveryCostRequest): Single<MutableList<DeliveryCostResponse>> {
        TODO("Not yet implemented")
    }

    override fun findRegion(searchRequest: AddressSearchRequest): Single<List<AddressFiasResponse>> {
        TODO("Not yet implemented")
    }

    override fun findCity(searchRequest: AddressSearchRequest): Single<List<AddressFiasResponse>> {
        TODO("Not yet implemented")
    }

    override fun getShops(cityId: Int, addressPart: String?, alive: Boolean): Single<List<InStockShopInfo>> {
        TODO("Not yet implemented")
    }

    override fun getShopsByAddress(cityId: Int, addressPart: String?): Single<List<ShopInfo>> {
        TODO("Not yet implemented")
    }

    override fun findHouses(searchRequest: AddressSearchRequest): Single<List<HouseFiasResponse>> {
        TODO("Not yet implemented")
    }

    override fun loadFeatureList(): Single<FeatureList> {
        TODO("Not yet implemented")
    }

    /**
     * Works the same way as loadFeedBackSubjects: it reads about_loyalty.json eagerly, throws to
     * the caller on failure and emits one shared parsed list.
     */
    override fun getLoyaltyInfo(): Single<List<AboutLoyaltyItem>> {
        val jsonString = FixPriceApplication.instance.assets.open(ABOUT_LOYALTY)
            .bufferedReader().use { it.readText() }
        // LoyaltyInfoItemType supplies List<AboutLoyaltyItem> so that Gson creates
        // AboutLoyaltyItem elements.
        val itemType = LoyaltyInfoItemType().type
        return Single.just(Gson().fromJson<List<AboutLoyaltyItem>>(jsonString, itemType))
    }

    override fun getCardFaq(): Single<List<QuestionV2>> {
        TODO("Not yet implemented")
    }

}
