/*
 * Retrofit endpoints in RxJava types: a plain Single<T> emits the parsed body and errors on a
 * non-2xx status, Single<Response<...>> emits whatever status came back for the caller to check,
 * and Completable only signals done or failed. Nullable @Query and @Part arguments are left out of
 * the request when null. Some endpoints repeat ones declared in CheckoutApi and EvaluationApi.
 */
package ru.talvorix.fixprice.rest

import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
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
import ru.talvorix.fixprice.application.root_tab_cart.mvp.PackInfo
import ru.talvorix.fixprice.application.root_tab_catalog_list.model.CatalogItem
import ru.talvorix.fixprice.application.root_tab_catalog_list.model.SearchRequest
import ru.talvorix.fixprice.application.root_tab_profile.authorized.explain_balance.mvp.ExplainBalanceInfo
import ru.talvorix.fixprice.application.root_tab_shop.models.InStockShopInfo
import ru.talvorix.fixprice.application.root_tab_shop.models.ShopInfo
import ru.talvorix.fixprice.application.root_tab_shop.models.Subway
import ru.talvorix.fixprice.common.FeatureList
import ru.talvorix.fixprice.common.mvp.items.PopupBannerItem
import ru.talvorix.fixprice.common.mvp.items.Promo
import ru.talvorix.fixprice.rest.entity.City

/**
 * Retrofit interface for the shared lookups: cities, shops, pickup points, catalog search,
 * addresses, feedback, loyalty texts, popups and push registration.
 */
interface CommonApi {

    /**
     * Reads the balance explanation for the current profile.
     */
    @GET("v1/profile/balance")
    fun getBalanceInfo(): Single<ExplainBalanceInfo>

    /**
     * Arguments go latitude then longitude here, but longitude then latitude in getShopsByLatLng;
     * the query names, not the argument order, decide what the server reads.
     */
    @GET("v1/city/nearest")
    fun getCityByLatLng(@Query("latitude") latitude: Double, @Query("longitude") longitude: Double): Single<List<City>>

    /**
     * Every city, unfiltered; getTopCityList and searchCity return narrower lists of the same City
     * type.
     */
    @GET("v1/city")
    fun getCityList(): Single<List<City>>

    /**
     * One city by its Int id, e.g. 12 requests v1/city/12.
     */
    @GET("v1/city/{cityId}")
    fun getCity(@Path("cityId") cityId: Int): Single<City>

    @GET("v1/city/top")
    fun getTopCityList(): Single<List<City>>

    /**
     * titlePart is sent as the title query, URL-encoded by Retrofit.
     */
    @GET("v1/city/search")
    fun searchCity(@Query("title") titlePart: String): Single<List<City>>

    /**
     * Shops near a point; see getCityByLatLng for the swapped argument order.
     */
    @GET("v1/store/nearest")
    fun getShopsByLatLng(@Query("longitude") longitude: Double, @Query("latitude") latitude: Double): Single<List<ShopInfo>>

    /**
     * Shops of a city that have the product in stock; the address filter is left out while null.
     */
    @GET("v1/store/in-stock/{sku}")
    fun getInStockShops(
        @Path("sku") productSku: String,
        @Query("cityId") cityId: Int,
        @Query("address") addressPart: String? = null
    ): Single<List<InStockShopInfo>>

    @GET("v1/store")
    fun getAllShops(): Single<List<ShopInfo>>

    /**
     * A null address leaves the query out; any other CharSequence is sent as its toString().
     */
    @GET("v1/store/search")
    fun findShopsByAddress(@Query("address") address: CharSequence?): Single<List<ShopInfo>>

    /**
     * Takes a subway id in the path, such as one from a Subway that findSubways returned.
     */
    @GET("v1/store/subway/{subwayId}")
    fun findShopsBySubwayId(@Path("subwayId") subwayId: Int): Single<List<ShopInfo>>

    /**
     * name follows the same null rule as findShopsByAddress, while cityId is always sent.
     */
    @GET("v1/subway")
    fun findSubways(@Query("name") name: CharSequence?, @Query("cityId") cityId: Int): Single<List<Subway>>

    @GET("v1/promo/{id}")
    fun getPromo(@Path("id") id: Int): Single<Promo>

    /**
     * All shops of one city; getShopsByAddress adds an address filter under this same path.
     */
    @GET("v1/store/city/{cityId}")
    fun getShopsByCityId(@Path("cityId") cityId: Int): Single<List<ShopInfo>>

    /**
     * The Kotlin parameter is named id, but it fills the cityId path segment.
     */
    @GET("v1/category/city/{cityId}")
    fun getCatalogs(@Path("cityId") id: Int): Single<List<CatalogItem>>

    /**
     * Takes the same SearchRequest body as findCatalogList; only the path decides between products
     * and categories.
     */
    @POST("v1/search/product")
    fun findProductList(@Body searchRequest: SearchRequest): Single<List<ProductItemV2>>

    @POST("v1/search/category")
    fun findCatalogList(@Body searchRequest: SearchRequest): Single<List<CatalogItem>>

    /**
     * Free-text address search. findRegion, findCity and findHouses post the same
     * AddressSearchRequest to narrower paths, and only findHouses answers with HouseFiasResponse.
     */
    @POST("v1/address/search")
    fun findAddresses(@Body searchRequest: AddressSearchRequest): Single<List<AddressFiasResponse>>

    /**
     * Looks up addresses from a fias id rather than from text.
     */
    @POST("v1/address/search/fias")
    fun findAddressFromFiasId(@Body searchRequest: AddressFiasIdSearchRequest): Single<List<AddressFiasResponse>>

    /**
     * One setting by its alias; ConfigApi.getConfig returns all of them as a list.
     */
    @GET("v1/config/{alias}")
    fun configFromAlias(@Path("alias") alias: String): Single<ConfigOptions>

    /**
     * Children of an address in the hierarchy, the opposite direction from
     * CheckoutApi.checkParents.
     */
    @POST("v1/address/search/childs")
    fun checkChilds(@Body searchRequest: ChildRequest): Single<List<AddressFiasResponse>>

    @POST("v1/address/search/street")
    fun checkStreet(@Body searchRequest: StreetRequest): Single<List<AddressFiasResponse>>

    /**
     * Saves a new address; the body is Void, so the Response status is the whole result.
     */
    @POST("v1/address")
    fun postAddress(@Body phone: PostAddressRequest): Single<Response<Void>>

    /**
     * Same body as postAddress, sent with PUT to replace the address whose id is in the path.
     */
    @PUT("v1/address/{id}")
    fun changeAddress(@Path("id") id: Int, @Body phone: PostAddressRequest): Single<Response<Void>>

    /**
     * Removes the address with that id; success is read from the Response status.
     */
    @DELETE("v1/address/{id}")
    fun deleteAddress(@Path("id") id: Int): Single<Response<Void>>

    @GET("v1/feedback/subject")
    fun loadFeedBackSubjects(): Single<List<FeedBackSubject>>

    /**
     * POST overload of getPvzList that takes a PvzRequest body; it returns a MutableList, while
     * the GET overload below returns a read-only List.
     */
    @POST("v1/pickup-point")
    fun getPvzList(@Body request: PvzRequest): Single<MutableList<Pvz>>

    /**
     * Pickup points around a point; coords is "latitude,longitude", weight is left out while null.
     */
    @GET("v1/pickup-point/nearest")
    fun getPvzList(@Query("coords") coords: String, @Query("weight") weight: Double?): Single<List<Pvz>>

    /**
     * type and path are always sent; a null fias is left out of the query.
     */
    @GET("v1/popup/suitable")
    fun getBannerSuitable(
        @Query("type") type: Int,
        @Query("path") path: String,
        @Query("fias") fias: String?
    ): Single<List<PopupBannerItem>>

    /**
     * Completable: it completes on a 2xx status with no body to read, and errors otherwise.
     */
    @POST("v1/push/click")
    fun fixPushClick(@Body request: PushClickRequest): Completable

    /**
     * Registers a push token; only the Response status comes back.
     */
    @POST("v1/push/token")
    fun sendToken(@Body tokenRequest: TokenRequest): Single<Response<Void>>

    @GET("v1/loyalty/info/list")
    fun getLoyaltyInfoList(): Single<List<LoyaltyItem>>

    /**
     * JSON overload with no attachments; the multipart overload below sends feedback as form parts
     * plus files.
     */
    @POST("v1/feedback")
    fun sendFeedBack(@Body text: FeedBack): Single<Response<Void>>

    /**
     * Multipart form with the attached photos; name may be null and is then left out.
     */
    @Multipart
    @POST("v1/feedback/form")
    fun sendFeedBack(
        @Part("subjectId") subjectId: Int,
        @Part("shopId") shopId: Long,
        @Part("name") name: RequestBody?,
        @Part("message") message: RequestBody,
        @Part("email") email: RequestBody,
        @Part files: List<MultipartBody.Part>?
    ): Single<Response<Void>>

    /**
     * Multipart like the form variant of sendFeedBack, but with no shopId, and every text part may
     * be null; each null part and a null files list are left out.
     */
    @Multipart
    @POST("v1/feedback/vaccination")
    fun sendVaccinationFeedBack(
        @Part("subjectId") subjectId: Int,
        @Part("name") name: RequestBody?,
        @Part("cardNumber") cardNumber: RequestBody?,
        @Part("phone") pnone: RequestBody?,
        @Part("message") message: RequestBody?,
        @Part("email") email: RequestBody?,
        @Part files: List<MultipartBody.Part>?
    ): Single<Response<Void>>

    @GET("v1/feedback/constraints")
    fun loadConstraintsSubjects(): Single<ConstraintSubjectResponse>

    /**
     * type fills the path; the Response wrapper lets the caller see a non-2xx status without an
     * error.
     */
    @GET("v1/employment/{type}")
    fun loadEmploymentFixStart(@Path("type") type: String): Single<Response<EmploymentFixStartResponse>>

    /**
     * Same endpoint as EvaluationApi.getStatusRating.
     */
    @GET("v1/rating/status")
    fun getStatusRating(): Single<RatingResponse>

    @GET("v1/faq")
    fun getFAQSection(): Single<MutableList<FaqSection>>

    /**
     * Same endpoint as CheckoutApi.getPackInfo.
     */
    @GET("v1/order/pack")
    fun getPackInfo(): Single<PackInfo>

    /**
     * Same body as findAddresses; the path narrows the search to regions.
     */
    @POST("v1/address/search/region")
    fun findRegion(@Body searchRequest: AddressSearchRequest): Single<List<AddressFiasResponse>>

    @POST("v1/address/search/city")
    fun findCity(@Body searchRequest: AddressSearchRequest): Single<List<AddressFiasResponse>>

    /**
     * Shops of a city for the shop tab; the address filter is left out while null.
     */
    @GET("v1/store/list/{cityId}")
    fun getShops(
        @Path("cityId") cityId: Int,
        @Query("address") addressPart: String? = null,
        @Query("alive") alive: Boolean = true
    ): Single<List<InStockShopInfo>>

    /**
     * Unlike getShops, this returns ShopInfo and sends no alive flag, which getShops sets to true
     * by default; a null addressPart leaves the query out.
     */
    @GET("v1/store/city/{cityId}/search")
    fun getShopsByAddress(@Path("cityId") cityId: Int, @Query("address") addressPart: String?): Single<List<ShopInfo>>

    /**
     * Same body as findAddresses, but it answers with HouseFiasResponse instead of
     * AddressFiasResponse.
     */
    @POST("v1/address/search/house")
    fun findHouses(@Body searchRequest: AddressSearchRequest): Single<List<HouseFiasResponse>>

    @GET("v1/feature")
    fun loadFeatureList(): Single<FeatureList>

    /**
     * getLoyaltyInfo returns the info items and getCardFaq the questions; getLoyaltyInfoList above
     * uses a different path and item type.
     */
    @GET("v1/loyalty/info")
    fun getLoyaltyInfo(): Single<List<AboutLoyaltyItem>>

    @GET("v1/loyalty/faq")
    fun getCardFaq(): Single<List<QuestionV2>>
}
