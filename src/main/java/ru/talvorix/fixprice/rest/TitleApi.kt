/*
 * RxJava Retrofit interface: each call emits the parsed body once, or fails with an HttpException
 * on a non-2xx reply. The three promotion lists share one paging contract and differ only by path.
 * A Story's id from getStoriesList is the key for loading its slides and for marking it viewed.
 */
package ru.talvorix.fixprice.rest

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductItemV2
import ru.talvorix.fixprice.application.root_tab_catalog_list.model.ProductItem
import ru.talvorix.fixprice.common.mvp.items.PromoListItem
import ru.talvorix.fixprice.common.mvp.items.RecommendationRequest
import ru.talvorix.fixprice.rest.entity.BannerData
import ru.talvorix.fixprice.rest.entity.SliderItem

/**
 * Retrofit interface for the home feed: banners, product sliders, promotion lists and stories.
 */
interface TitleApi {

    /**
     * Returns every feed slider as a list, unlike the two single-slider calls.
     */
    @GET("v1/slider")
    fun getSliders(): Single<List<SliderItem>>

    /**
     * The cart's "add to order" slider, one slider with its products.
     */
    @GET("v1/slider/add-to-order")
    fun getAddToOrderSlider(): Single<SliderItem>

    /**
     * Returns one slider object, not a list.
     */
    @GET("v1/slider/novelty")
    fun getNoveltySlider(): Single<SliderItem>

    /**
     * Each banner is read by BannerDataDeserializer, if that deserializer is registered for
     * BannerData.
     */
    @GET("v1/banner")
    fun getBanners(): Single<List<BannerData>>

    /**
     * page, limit and sort are all non-null, so every call sends all three.
     */
    @GET("v1/promotion/last")
    fun getLastPromoList(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String
    ): Single<List<PromoListItem>>

    /**
     * Same parameters as getLastPromoList; only the path selects the set.
     */
    @GET("v1/promotion/active")
    fun getActivePromoList(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String
    ): Single<List<PromoListItem>>

    /**
     * Future promotions, paged the same way.
     */
    @GET("v1/promotion/future")
    fun getFuturePromoList(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String
    ): Single<List<PromoListItem>>

    /**
     * Returns ProductItemV2, the same model that SliderItem.products uses.
     */
    @GET("v1/product/novelty")
    fun getNoveltyProductList(): Single<List<ProductItemV2>>

    /**
     * Same shape as the novelty product list.
     */
    @GET("v1/product/season")
    fun getSeasonProductList(): Single<List<ProductItemV2>>

    /**
     * POST because the request object travels in the body; the result uses the older ProductItem
     * model, unlike the V2 lists.
     */
    @POST("v1/product/recommended")
    fun getRecomendedList(@Body request: RecommendationRequest): Single<List<ProductItem>>

    /**
     * Preview list; each id is used by the two story calls below.
     */
    @GET("v1/story")
    fun getStoriesList(): Single<List<Story>>

    /**
     * Marks the story viewed for this user; the reply body is empty.
     */
    @POST("v1/story/{storyId}/viewed")
    fun setStoryAsViewed(@Path("storyId") storyId: Long): Single<Response<Void>>

    /**
     * storyId is a Story.id from getStoriesList.
     */
    @GET("v1/story/{storyId}/slide")
    fun getStorySliders(@Path("storyId") storyId: Long): Single<List<StorySlide>>
}
