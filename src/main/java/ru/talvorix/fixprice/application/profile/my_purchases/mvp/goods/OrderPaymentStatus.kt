/*
 * Payment states an order can show, including HIDDEN and payment upon receipt.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.mvp.goods

enum class OrderPaymentStatus {
    HIDDEN, PAID, PAYMENT_UPON_RECEIPT, NOT_PAID,
}
