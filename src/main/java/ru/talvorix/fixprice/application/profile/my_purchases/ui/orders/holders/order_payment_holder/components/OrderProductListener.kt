/*
 * Declares no members. OrderProductComponent implements it and passes itself to the product
 * adapter builder.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.order_payment_holder.components

interface OrderProductListener {
}
