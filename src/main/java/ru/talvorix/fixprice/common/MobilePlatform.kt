/*
 * Lists the mobile service platforms; the detector below returns only GMS or null.
 */
package ru.talvorix.fixprice.common

enum class MobilePlatform {
    UNDEFINED,
    GMS,
    HMS,
    RUSTORE
}
