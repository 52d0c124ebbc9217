package ru.talvorix.fixprice.application.checkout.main.mvp

/**
 * FIAS ids of the Moscow region and city: the last parent of an address is checked against them to
 * pick the Moscow ("msk") delivery-time messages and communications.
 */
val AVAILABLE_CITIES = listOf("region-77", "city-0001-msk")
