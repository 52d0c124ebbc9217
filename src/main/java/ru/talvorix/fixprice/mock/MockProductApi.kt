/*
 * Implements ProductApi from local data by serving a product from a JSON file bundled in the app's
 * assets. getProduct reads that file, parses it with Gson into a Product and returns it inside an
 * RxJava Single. Callers therefore keep the same subscribe-based flow that the interface declares
 * for every method.
 */
package ru.talvorix.fixprice.mock

import com.google.gson.Gson
import io.reactivex.Single
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.application.catalog_product_list.mvp.CatalogSearchRequest
import ru.talvorix.fixprice.application.catalog_product_list.mvp.FilterResponce
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductFilter
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductItemV2
import ru.talvorix.fixprice.application.catalog_product_list.mvp.Subcatalog
import ru.talvorix.fixprice.application.catalog_product_list.mvp.SubcatalogResponse
import ru.talvorix.fixprice.application.product_brand.rest.ParentCategoriesAndFiltersResponse
import ru.talvorix.fixprice.common.mvp.product.Product
import ru.talvorix.fixprice.rest.ProductApi
import ru.talvorix.fixprice.rest.Products
import ru.talvorix.fixprice.rest.entity.SliderItem

class MockProductApi : ProductApi {
    /**
     * Asset name read on every getProduct call; the file must hold one JSON object shaped like
     * Product.
     */
    private val PRODUCT_WITH_VIDEO = "product_with_video.json"

    /**
     * The asset is read and parsed when getProduct is called, not on subscribe. Single.just wraps
     * a finished value, so a missing file or malformed JSON throws here instead of reaching the
     * subscriber's onError. Every subscriber to the returned Single gets the same Product
     * instance.
     */
    override fun getProduct(productId: Int): Single<Product> {
        val json =
            FixPriceApplication.getInstance().assets.open(PRODUCT_WITH_VIDEO)
                .bufferedReader().use { it.readText() }

        // Each call builds a new Gson and parses the file again, so separate calls yield separate
        // Product objects.
        return Single.just(Gson().fromJson(json, Product::class.java))
    }

    override fun getProductsInCategory(
        category: Long,
        filter: ProductFilter,
        sort: String?,
        page: Int,
        limit: Int
    ): Single<List<ProductItemV2>> {
        TODO("Not yet implemented")
    }

    override fun getSubcategories(category: Long): Single<SubcatalogResponse> {
        TODO("Not yet implemented")
    }

    override fun findProductsInCategory(
        catalogSearchRequest: CatalogSearchRequest,
        sort: String?,
        page: Int,
        limit: Int
    ): Single<List<ProductItemV2>> {
        TODO("Not yet implemented")
    }

    override fun getSeasonList(
        catalogSearchRequest: CatalogSearchRequest,
        page: Int?,
        limit: Int?
    ): Single<List<ProductItemV2>> {
        TODO("Not yet implemented")
    }

    override fun findSubcategoriesInCategory(catalogSearchRequest: CatalogSearchRequest): Single<List<Subcatalog>> {
        TODO("Not yet implemented")
    }

    override fun getPricesAndBrands(category: Long): Single<FilterResponce> {
        TODO("Not yet implemented")
    }

    override fun getSimilarProduct(products: Products): Single<List<ProductItemV2>> {
        TODO("Not yet implemented")
    }

    override fun getProductsByIds(
        ids: List<Int>,
        sort: String?,
        page: Int,
        limit: Int
    ): Single<List<ProductItemV2>> {
        TODO("Not yet implemented")
    }

    override fun getSliderProducts(
        alias: String,
        sort: String?,
        price: Float?,
        brand: Int?,
        page: Int?,
        limit: Int?
    ): Single<SliderItem> {
        TODO("Not yet implemented")
    }

    override fun getParentCategoriesAndFilters(
        catalogSearchRequest: CatalogSearchRequest
    ): Single<ParentCategoriesAndFiltersResponse> {
        TODO("Not yet implemented")
    }

    override fun getSimilarOrderProduct(
        products: Products,
        page: Int,
        limit: Int
    ): Single<List<ProductItemV2>> {
        TODO("Not yet implemented")
    }

    override fun getSimilarProducts(products: Products, page: Int): Single<List<ProductItemV2>> {
        TODO("Not yet implemented")
    }
}
