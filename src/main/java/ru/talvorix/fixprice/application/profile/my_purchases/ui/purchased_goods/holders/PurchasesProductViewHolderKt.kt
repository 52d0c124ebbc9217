/*
 * Runs block with the component's binding as receiver, inlined at every call site.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.holders

inline fun <T> OrderPurchasesGoodsComponent<T>.doWithBinding(block: T.() -> Unit) {
    binding.block()
}
