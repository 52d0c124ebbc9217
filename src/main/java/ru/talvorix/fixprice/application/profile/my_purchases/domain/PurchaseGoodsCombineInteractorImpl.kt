/*
 * Turns the paged list of purchased products into card models that carry each product's current
 * cart and favorite state. The pager is cached in a scope owned by this object and then combined
 * with the cart and favorite state flows. Whenever either of those flows emits, the latest page
 * data is mapped again, so the cards reflect changes without reloading pages. Each getFlow call
 * builds a new pager.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.domain

import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import ru.talvorix.fixprice.application.profile.my_purchases.domain.model.OrderPurchasesProduct
import ru.talvorix.fixprice.application.profile.my_purchases.domain.product_combine.PurchaseGoodsCombineInteractor
import ru.talvorix.fixprice.application.profile.my_purchases.domain.product_combine.model.PurchaseGoodProduct
import ru.talvorix.fixprice.common.mvp.cart.bridge.CartBridgeInteractor
import ru.talvorix.fixprice.common.mvp.favorites.bridge.FavoriteBridgeInteractor

class PurchaseGoodsCombineInteractorImpl(
    val cartBridgeInteractor: CartBridgeInteractor,
    val favoriteBridgeInteractor: FavoriteBridgeInteractor,
    val purchasesGoodsInteractor: PurchasesGoodsInteractor,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
): PurchaseGoodsCombineInteractor {

    private val coroutineContext = CoroutineScope(dispatcher + SupervisorJob())

    /**
     * Caching lets combine hand the same page data to the mapper again after each cart or favorite
     * change, because paging data from an uncached pager can be collected only once.
     */
    private fun getPager(filters: String?): Flow<PagingData<OrderPurchasesProduct>> = purchasesGoodsInteractor.getPagerFlow(filters).cachedIn(coroutineContext)

    // Cart and favorite changes re-map the page so the cards reflect the current state
    override fun getFlow(filters: String?): Flow<PagingData<PurchaseGoodProduct>> = combine(getPager(filters), cartBridgeInteractor.flowStateFlow, favoriteBridgeInteractor.flowStateFlow) {data, _, _ ->
  data.map {responseData ->
      toPurchaseGoodProduct(responseData)
  }
    }

    /**
     * Copies the product fields one to one and adds three live lookups: cart state by product id,
     * cart contents by product and variant id, and the favorite flag by product id. The lookups
     * run when the page is mapped, so their values are whatever the bridges hold at that moment.
     */
    private fun toPurchaseGoodProduct(responseData: OrderPurchasesProduct): PurchaseGoodProduct {
      val id = responseData.id
      return PurchaseGoodProduct(
          id = id,
          title = responseData.title,
          image = responseData.image,
          images = responseData.images,
          price = responseData.price,
          minPrice = responseData.minPrice,
          maxPrice = responseData.maxPrice,
          variantCount = responseData.variantCount,
          variantId = responseData.variantId,
          inStock = responseData.inStock,
          isQRMark = responseData.isQRMark,
          url = responseData.url,
          forbidden = responseData.forbidden,
          adult = responseData.adult,
          unit = responseData.unit,
          specialPrice = responseData.specialPrice,
          cartState = cartBridgeInteractor.findCartStateByProductId(id),
          cartData = cartBridgeInteractor.findCartProductByProductId(id, responseData.variantId),
          isFavorite = favoriteBridgeInteractor.findFavoriteByProductId(id),
          isNew = responseData.isNew,
          isHit = responseData.isHit,
          isPromo = responseData.isPromo,
          variantProperties = responseData.variantProperties,
      )
    }
}
