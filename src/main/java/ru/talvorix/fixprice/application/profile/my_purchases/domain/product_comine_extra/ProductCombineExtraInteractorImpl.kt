/*
 * Builds a paged ExtendedProduct stream by joining the purchased-goods pages from
 * PurchaseGoodsCombineInteractor with the current receipt address. getFlow combines the two flows
 * and re-maps every PagingData page item by item through toPurchaseGoodProduct. That step copies
 * the product's fields, looks up its promotion state and attaches delivery data from
 * createReceiptAddressData. A new receipt address therefore re-maps the latest page without
 * reloading products.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.domain.product_comine_extra

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.talvorix.fixprice.application.catalog_product_list.mvp.PromotionModel
import ru.talvorix.fixprice.application.profile.my_purchases.domain.ReceiptAddressUseCase
import ru.talvorix.fixprice.application.profile.my_purchases.domain.model.CartProductData
import ru.talvorix.fixprice.application.profile.my_purchases.domain.model.ReceiptAddressData
import ru.talvorix.fixprice.application.profile.my_purchases.domain.model.ReceiptAddressModel
import ru.talvorix.fixprice.application.profile.my_purchases.domain.product_combine.ExtendedProduct
import ru.talvorix.fixprice.application.profile.my_purchases.domain.product_combine.PurchaseGoodsCombineInteractor
import ru.talvorix.fixprice.application.profile.my_purchases.domain.product_combine.model.PurchaseGoodProduct
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod

class ProductCombineExtraInteractorImpl(
    val receiptAddressUsecase: ReceiptAddressUseCase,
    val productInteractor: PurchaseGoodsCombineInteractor,
    val promotionModel: PromotionModel
) : ProductCombineExtraInteractor {

    /**
     * combine emits only after both flows have emitted once, then on each new value from either
     * side, paired with the other's latest value; filters reach only the product flow.
     */
    override fun getFlow(filters: String?): Flow<PagingData<ExtendedProduct>> {
        return receiptAddressUsecase.invoke()
            .combine(productInteractor.getFlow(filters)) { model, data ->
                data.map { toPurchaseGoodProduct(it, model) }
            }
    }

    /**
     * Copies the purchased product field for field; the only added values are the promotion lookup
     * and the receipt address data, both computed each time a page is mapped.
     */
    private fun toPurchaseGoodProduct(
        orderProduct: PurchaseGoodProduct,
        receiptAddress: ReceiptAddressModel?
    ): ExtendedProduct {
        val id = orderProduct.id
        val title = orderProduct.title
        val image = orderProduct.image
        val images = orderProduct.images
        val minPrice = orderProduct.minPrice
        val maxPrice = orderProduct.maxPrice
        val variantCount = orderProduct.variantCount
        val inStock = orderProduct.inStock
        val qrMark = orderProduct.isQRMark
        val url = orderProduct.url
        val forbidden = orderProduct.forbidden
        val adult = orderProduct.adult
        val unit = orderProduct.unit
        val variantId = orderProduct.variantId
        val specialPrice = orderProduct.specialPrice
        val cartState = orderProduct.cartState
        val cartData = orderProduct.cartData
        val favorite = orderProduct.isFavorite
        val isNew = orderProduct.isNew
        val hit = orderProduct.isHit
        val promo = orderProduct.isPromo
        val price = orderProduct.price
        // Looked up per item at map time, so the result stays fixed until one of the combined
        // flows emits again.
        val activePromotion = promotionModel.findActivePromotionByProductId(id)

        return ExtendedProduct(
            id = id,
            variantId = variantId,
            title = title,
            image = image,
            images = images,
            price = price,
            minPrice = minPrice,
            maxPrice = maxPrice,
            variantCount = variantCount,
            inStock = inStock,
            isQRMark = qrMark,
            url = url,
            forbidden = forbidden,
            adult = adult,
            unit = unit,
            specialPrice = specialPrice,
            cartState = cartState,
            cartData = cartData,
            receiptAddressData = createReceiptAddressData(cartData, receiptAddress),
            isFavorite = favorite,
            isNew = isNew,
            isHit = hit,
            isPromo = promo,
            isActivePromotion = activePromotion,
            variantProperties = orderProduct.variantProperties
        )
    }

    /**
     * The third flag needs the product to be in the cart, shown by a non-null cartProduct.
     * Example: cart item, FROM_STORE, warehouse true gives true; cart item, other method,
     * warehouse true gives false; no cart data always gives false.
     */
    private fun createReceiptAddressData(
        cartProduct: CartProductData?,
        receiptAddress: ReceiptAddressModel?
    ): ReceiptAddressData? {
        if (receiptAddress == null) return null
        // An unrecognised value gives null here; it is stored as NOT_DEFINED and never counts as
        // FROM_STORE in the flag.
        val receiptMethod = ReceiptMethod.getByValue(receiptAddress.receiptMethod)
        // Third flag: product is in the cart and either picked up from a store or not bound to a warehouse
        return ReceiptAddressData(
            receiptMethod ?: ReceiptMethod.NOT_DEFINED,
            receiptAddress.warehouse,
            cartProduct != null && (receiptMethod == ReceiptMethod.FROM_STORE || !receiptAddress.warehouse)
        )
    }

}
