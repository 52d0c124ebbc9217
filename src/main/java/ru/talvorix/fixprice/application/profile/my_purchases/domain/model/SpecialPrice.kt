package ru.talvorix.fixprice.application.profile.my_purchases.domain.model

import java.text.SimpleDateFormat
import java.util.Locale

data class SpecialPrice(
    var price: Float,
    var activeTo: String
) {
    /**
     * This is declared outside the constructor, so equals, hashCode and toString ignore it.
     */
    var specialPriceExpirationDate: String = "-"
        private set

    init {
        // This runs only at construction, so assigning activeTo later does not refresh the
        // expiration date. copy() runs it again.
        updateExpirationDate()
    }

    private fun updateExpirationDate() {
        //we derive the value specialPriceExpirationDate from the value activeTo
        //let's pass activeTo, which came like: 2021-07-20 10:44:15, in format dd.MM.yyyy
        specialPriceExpirationDate = try {
            // Parse errors and a null result both fall back to "--.--.----", so the expiration
            // date is never left unset. For example, "2021-07-20 10:44:15" becomes "20.07.2021".
            val dateIn = specPriceDateFormatIn.parse(activeTo)
            specPriceDateFormatOut.format(requireNotNull(dateIn))
        } catch (_: Exception) {
            "--.--.----"
        }
    }

    companion object {
        /* Input format of activeTo and output format of the expiration date */
        private val specPriceDateFormatIn = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        private val specPriceDateFormatOut = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)
    }
}
