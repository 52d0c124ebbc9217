/*
 * Holds one mutable address string for a checkout address entry.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

class AddressItem(
        var address: String
)
