package ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.ui

/**
 * Animation length in milliseconds.
 */
internal val ANIMATION_DURATION = 300L
/**
 * Private and not used within this file.
 */
private const val CODE_MORE_ONE_POINT = 999
internal val listFilterTypesConst = listOf(
    2,
    5,
    8,
    10
)
