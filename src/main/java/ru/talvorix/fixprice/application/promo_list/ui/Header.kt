/*
 * Data class for a section header carrying only its display title.
 */
package ru.talvorix.fixprice.application.promo_list.ui

class Header(
        var title: String
) : Typified(Typified.HEADER)
