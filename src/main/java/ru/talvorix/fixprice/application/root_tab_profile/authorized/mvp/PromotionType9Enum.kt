/*
 * Maps period ids 1 to 5 to constants, and each constant to the message resource that
 * AuthorizedFragment.showPromotionType9 fills with a delivery-count phrase; getById returns null
 * for any other id or for null.
 */
package ru.talvorix.fixprice.application.root_tab_profile.authorized.mvp

import androidx.annotation.StringRes
import ru.talvorix.fixprice.R

enum class PromotionType9Enum {
    PERIOD_ID_1,
    PERIOD_ID_2,
    PERIOD_ID_3,
    PERIOD_ID_4,
    PERIOD_ID_5;

    companion object {

        fun getById(id: Int?) = when (id) {
            1 -> PERIOD_ID_1
            2 -> PERIOD_ID_2
            3 -> PERIOD_ID_3
            4 -> PERIOD_ID_4
            5 -> PERIOD_ID_5
            else -> null
        }

        @StringRes
        fun getText(type: PromotionType9Enum) = when (type) {
            PERIOD_ID_1 -> R.string.promotion_type_9_period_1_communication
            PERIOD_ID_2 -> R.string.promotion_type_9_period_2_communication
            PERIOD_ID_3 -> R.string.promotion_type_9_period_3_communication
            PERIOD_ID_4 -> R.string.promotion_type_9_period_4_communication
            PERIOD_ID_5 -> R.string.promotion_type_9_period_5_communication
        }
    }
}
