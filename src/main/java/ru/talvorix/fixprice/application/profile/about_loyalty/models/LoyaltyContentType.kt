/*
 * Maps loyalty content kinds to and from integer ids 2 through 5.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.models

enum class LoyaltyContentType{
    BANNER, VIDEO, FOOTER, REGISTRATION, UNKNOWN;

    companion object {
        /**
         * Any id outside 2 to 5, for example 0, 1 or 6, yields UNKNOWN.
         */
        fun getById(id: Int): LoyaltyContentType {
            return when (id) {
                2 -> BANNER
                3 -> VIDEO
                4 -> FOOTER
                5 -> REGISTRATION
                else -> UNKNOWN
            }
        }

        /**
         * UNKNOWN maps to 0, so getById(getId(UNKNOWN)) returns UNKNOWN again.
         */
        fun getId(item: LoyaltyContentType): Int {
            return when (item) {
                BANNER -> 2
                VIDEO -> 3
                FOOTER -> 4
                REGISTRATION -> 5
                else -> 0
            }
        }
    }
}
