package ru.talvorix.fixprice.common.mvp.product

/**
 * ProductPropertyAliases.PICKUP takes its value from this constant.
 */
const val FAKE = "fake"
