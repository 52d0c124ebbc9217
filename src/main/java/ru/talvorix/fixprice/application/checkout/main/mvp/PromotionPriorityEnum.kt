/*
 * Maps numeric promotion priority ids to discount types, then maps each type to a string resource,
 * with a second text variant chosen by a click flag.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import ru.talvorix.fixprice.R

enum class PromotionPriorityEnum {
    DISCOUNT_TYPE_1,
    DISCOUNT_TYPE_2,
    DISCOUNT_TYPE_3,
    NONE;

    companion object {
        /**
         * Only 1, 2 and 3 map to a type. Null or any other value returns null rather than NONE, so
         * this lookup never produces NONE.
         */
        fun getById(id: Int?): PromotionPriorityEnum? = when (id) {
            1 -> DISCOUNT_TYPE_1
            2 -> DISCOUNT_TYPE_2
            3 -> DISCOUNT_TYPE_3
            else -> null
        }

        /**
         * When isClicked is true the "_u_" resource is picked. For example, DISCOUNT_TYPE_2 with
         * true gives priority_discount_type_2_u_text.
         */
        fun getText(type: PromotionPriorityEnum, isClicked: Boolean): Int = when (type) {
            DISCOUNT_TYPE_1 -> if (isClicked) R.string.priority_discount_type_1_u_text else R.string.priority_discount_type_1_text
            DISCOUNT_TYPE_2 -> if (isClicked) R.string.priority_discount_type_2_u_text else R.string.priority_discount_type_2_text
            DISCOUNT_TYPE_3 -> if (isClicked) R.string.priority_discount_type_3_u_text else R.string.priority_discount_type_3_text
            // 0 is not a valid resource id, so NONE has no text whichever value the flag has.
            NONE -> 0
        }
    }
}
