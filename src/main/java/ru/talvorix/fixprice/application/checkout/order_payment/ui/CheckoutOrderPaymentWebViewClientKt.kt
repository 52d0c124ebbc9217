@file:JvmName("CheckoutOrderPaymentWebViewClientKt")

package ru.talvorix.fixprice.application.checkout.order_payment.ui

import java.util.regex.Pattern

// URL paths of the order pages shown after a payment attempt
val ON_ORDER_NEW: Pattern = Pattern.compile("/order/\\d+(/.+)?/new")
val ON_ORDER_FAIL: Pattern = Pattern.compile("/order/\\d+(/.+)?/fail")
