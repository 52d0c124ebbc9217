/*
 * Maps promotion type ids 1, 2 and 3 to discount kinds, and each kind to its message string
 * resource. ProfilePresenter uses getById to find the discount promotion, and AuthorizedFragment
 * formats the message from getText.
 */
package ru.talvorix.fixprice.application.root_tab_profile.authorized.mvp

import ru.talvorix.fixprice.R

enum class PromotionActiveEnum {
    DISCOUNT_TYPE_1,
    DISCOUNT_TYPE_2,
    DISCOUNT_TYPE_3,
    NONE;

    companion object {

        /**
         * Any other id, including null, yields null rather than NONE.
         */
        fun getById(id: Int?) = when (id) {
            1 -> DISCOUNT_TYPE_1
            2 -> DISCOUNT_TYPE_2
            3 -> DISCOUNT_TYPE_3
            else -> null
        }

        /**
         * NONE maps to 0, which is not a string resource.
         */
        fun getText(type: PromotionActiveEnum) = when (type) {
            DISCOUNT_TYPE_1 -> R.string.discount_type_1_communication
            DISCOUNT_TYPE_2 -> R.string.discount_type_2_communication
            DISCOUNT_TYPE_3 -> R.string.discount_type_3_communication
            else -> 0
        }
    }
}
