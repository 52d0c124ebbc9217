/*
 * Groups string keys as compile-time constants in one object, so every call site shares the same
 * lowercase snake_case spelling.
 */
package ru.talvorix.fixprice.constants

object MenuConstants {
    const val STATIC = "static"
    const val TERMS_OF_SALE = "terms_of_sale"
    const val TERMS_OF_USE = "terms_of_use"
    const val PERSONAL_DATA = "personal_data"
    const val PUBLIC_OFFER = "public_offer"
    const val PUBLIC_CONTRACT = "public_contract"
    const val SMS_TERNS = "sms_terms"
    const val MAILING_TERMS = "mailing_terms"
}
