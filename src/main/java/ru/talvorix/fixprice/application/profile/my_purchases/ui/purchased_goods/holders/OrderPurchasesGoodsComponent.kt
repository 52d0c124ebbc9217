/*
 * Contract for a reusable part of a product row: it holds a binding of type T and refreshes it
 * from a product and the list settings.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.holders

import ru.talvorix.fixprice.application.profile.my_purchases.domain.product_combine.ExtendedProduct
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.adapter.PurchasesGoodsAdapter

interface OrderPurchasesGoodsComponent<T> {
    val binding: T
    fun bind(product: ExtendedProduct, setting: PurchasesGoodsAdapter.Setting)
}
