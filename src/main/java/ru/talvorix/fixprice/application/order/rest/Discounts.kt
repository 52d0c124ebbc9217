/*
 * Plain non-null pair of a discount type id and amount.
 */
package ru.talvorix.fixprice.application.order.rest

data class Discounts(val discountTypeId: Int, val discountAmount: Float)
