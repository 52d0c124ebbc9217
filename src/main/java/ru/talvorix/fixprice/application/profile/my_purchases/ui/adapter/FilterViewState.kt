/*
 * Display contract for a filter row: a fixed title and a selection flag that can be changed in
 * place.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.adapter

interface FilterViewState {
    val title: String
    var isSelected: Boolean
}
