/*
 * Declares catalogue and product HTTP endpoints that Retrofit implements from the annotations.
 * Each call returns an RxJava Single that sends the request on subscription and emits one decoded
 * body or an error. Kotlin default arguments fill in paging on the caller's side, so Retrofit gets
 * concrete page and limit values unless the parameter is nullable. A null query value is left out
 * of the URL.
 */
package ru.talvorix.fixprice.rest

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.talvorix.fixprice.application.catalog_product_list.mvp.CatalogSearchRequest
import ru.talvorix.fixprice.application.catalog_product_list.mvp.FilterResponce
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductFilter
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductItemV2
import ru.talvorix.fixprice.application.catalog_product_list.mvp.Subcatalog
import ru.talvorix.fixprice.application.catalog_product_list.mvp.SubcatalogResponse
import ru.talvorix.fixprice.application.product_brand.rest.ParentCategoriesAndFiltersResponse
import ru.talvorix.fixprice.common.mvp.product.Product
import ru.talvorix.fixprice.rest.entity.SliderItem

interface ProductApi {

    @GET("v2/product/{productId}")
    fun getProduct(@Path("productId") productId: Int): Single<Product>

    @POST("v2/category/filter")
    fun findSubcategoriesInCategory(@Body request: CatalogSearchRequest): Single<List<Subcatalog>>

    /**
     * Called with only a request, this sends page=1&limit=20 and no sort parameter. It shares its
     * endpoint with getSeasonList.
     */
    @POST("v2/product/filter")
    fun findProductsInCategory(
        @Body request: CatalogSearchRequest,
        @Query("sort") sort: String? = null,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 20
    ): Single<List<ProductItemV2>>

    @GET("v2/category/{category_id}")
    fun getSubcategories(@Path("category_id") category: Long): Single<SubcatalogResponse>

    @POST("v2/product/in/{category_id}")
    fun getProductsInCategory(
        @Path("category_id") category: Long,
        @Body productFilter: ProductFilter,
        @Query("sort") sort: String? = null,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 20
    ): Single<List<ProductItemV2>>

    /**
     * The ids go as a bare JSON array in the body, unlike the similar-product calls, which wrap
     * them in Products.
     */
    @POST("v2/product")
    fun getProductsByIds(
        @Body productIds: List<Int>,
        @Query("sort") sort: String? = null,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 20
    ): Single<List<ProductItemV2>>

    /**
     * Uses the same endpoint as findProductsInCategory, but page and limit default to null. A bare
     * call therefore sends neither, and paging is left to the server.
     */
    @POST("v2/product/filter")
    fun getSeasonList(
        @Body request: CatalogSearchRequest,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = null
    ): Single<List<ProductItemV2>>

    /**
     * A POST with no body, so only the category in the path selects the result.
     */
    @POST("v2/product/in/{category_id}/properties")
    fun getPricesAndBrands(@Path("category_id") category: Long): Single<FilterResponce>

    @POST("v2/product/similar")
    fun getSimilarProduct(@Body products: Products): Single<List<ProductItemV2>>

    @POST("v2/product/filter/properties")
    fun getParentCategoriesAndFilters(@Body request: CatalogSearchRequest): Single<ParentCategoriesAndFiltersResponse>


    @POST("v2/product/similar-order")
    fun getSimilarProducts(
        @Body products: Products,
        @Query("page") page: Int = 1
    ): Single<List<ProductItemV2>>

    /**
     * Version 1 counterpart of getSimilarProducts that also sends a limit, which is 36 unless the
     * caller passes another value.
     */
    @POST("v1/product/similar-order")
    fun getSimilarOrderProduct(
        @Body products: Products,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 36
    ): Single<List<ProductItemV2>>

    /**
     * Every filter is optional. For example, passing only brand = 5 yields ?brand=5 after the
     * alias.
     */
    @GET("v2/product-slider/{alias}")
    fun getSliderProducts(
        @Path("alias") urlAlias: String,
        @Query("sort") sort: String? = null,
        @Query("price") price: Float? = null,
        @Query("brand") brand: Int? = null,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = null
    ): Single<SliderItem>


}
