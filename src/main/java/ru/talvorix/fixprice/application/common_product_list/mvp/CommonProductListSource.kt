/*
 * Loads one page of products for an alias from ProductApi, while also waiting for the favorites
 * list and the active receipt address. It then attaches that address to each product and marks
 * favorites. Pages are numbered from 1: the next key advances while a page returns products, and
 * the previous key stops at page 1. Any failure becomes a LoadResult.Error for the pager.
 */
package ru.talvorix.fixprice.application.common_product_list.mvp

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import io.reactivex.Single
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductItemV2
import ru.talvorix.fixprice.application.favorite_product_list.mvp.FavoriteProductV2
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.orm.directory.entity.ReceiptAddress
import ru.talvorix.fixprice.rest.ProductApi
import ru.talvorix.fixprice.rest.entity.SliderItem

class CommonProductListSource(
        private val mProductApi: ProductApi,
        private val mProductsAlias: String,
        private val maxPageSize: Int = MAX_PAGE_SIZE,
        private val favoritesModel: FavoritesModel,
        private val room: FixPriceDataBase
) : RxPagingSource<Int, ProductItemV2>() {

    companion object {
        const val MAX_PAGE_SIZE = 20;
    }

    /**
     * Picks the key of the page nearest the anchor. A page with prevKey 2 gives 3, and a first
     * page with no prevKey but nextKey 2 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ProductItemV2>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
            }
        }
    }

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, ProductItemV2>> {
        // A null key means the first load, so page 1. The limit is capped at maxPageSize, so the
        // pager's larger initial load size (three pages by default) still asks for only 20 items
        // when maxPageSize is 20.
        val currentPage = params.key ?: 1
        val perPageLimit = params.loadSize.coerceAtMost(maxPageSize)
        // If there is no active address, an empty ReceiptAddress is used instead of failing the
        // page.
        return Single.zip(
                mProductApi.getSliderProducts(mProductsAlias, page = currentPage, limit = perPageLimit),
                favoritesModel.loadFavorites(),
                room.receiptAddressDao().loadActive().onErrorReturn { ReceiptAddress() },
                // favorites are only awaited here; each product gets the active receipt address
                Function3 { slider: SliderItem, list: List<FavoriteProductV2>, receiptAddress: ReceiptAddress ->
                    slider.products?.onEach {
                        it.receiptAddress = receiptAddress
                    }; slider
                })
                .subscribeOn(Schedulers.io())
                .map<LoadResult<Int, ProductItemV2>> { slider: SliderItem ->
                    favoritesModel.findFavorites(slider.products ?: emptyList())
                    // An empty or missing product list leaves nextKey null, which ends paging.
                    LoadResult.Page(
                            data = slider.products ?: emptyList(),
                            prevKey = if (currentPage == 1) null else currentPage - 1,
                            nextKey = if (slider.products?.isNotEmpty() == true) currentPage + 1 else null)

                }
                .onErrorReturn { throwable -> LoadResult.Error(throwable) }
    }
}
