/*
 * Mutable record of an image's id, title and src.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.domain.model

data class Image(
    var id: Int,
    var title: String,
    var src: String
)
