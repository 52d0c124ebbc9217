/*
 * Mutable pair of a screen title string and a toolbar id.
 */
package ru.talvorix.fixprice.common

data class TitleData(var title: String, var toolbarId: Int)
