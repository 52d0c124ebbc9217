package ru.talvorix.fixprice.application.product_brand.product_brand_list

/**
 * Top-level constant visible package-wide; keep the name as spelled, since callers reference it.
 */
const val MIN_LENGHT_IN_CASE_OF_POOR_EVALUATION = 15
