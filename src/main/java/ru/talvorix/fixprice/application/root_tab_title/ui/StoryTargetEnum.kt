/*
 * Lists the screens a story can point to and maps their lowercase string keys to constants.
 * getByValue compares exact, case-sensitive strings and returns null for any other input.
 */
package ru.talvorix.fixprice.application.root_tab_title.ui

enum class StoryTargetEnum {

    MAIN, CATALOG, PROMOCODES, LOYALTY, PROMOTIONS, SHOPS;

    companion object {
        fun getByValue(value: String): StoryTargetEnum? {
            when (value) {
                "main" -> return MAIN
                "catalog" -> return CATALOG
                "promocodes" -> return PROMOCODES
                "loyality" -> return LOYALTY
                "promotions" -> return PROMOTIONS
                "shops" -> return SHOPS
            }
            return null
        }
    }
}
