/*
 * Turns the server's slider entities into TitleSliderItem rows for the title tab, copying field by
 * field and wrapping every product in a ProductViewState.
 */
package ru.talvorix.fixprice.application.root_tab_title.mvp.model

import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.rest.entity.ApplicationClickDestination
import ru.talvorix.fixprice.rest.entity.SliderItem

/**
 * A product slider as the screens show it: the server's SliderItem with each product wrapped in
 * its view state. An item without products is the shimmer placeholder shown while loading.
 */
data class TitleSliderItem(
    var id: Int? = null,
    var title: String? = null,
    var alias: String? = null,
    var products: MutableList<ProductViewState> = mutableListOf(),
    var type: String? = null,
    var srcMobileApp: String? = null,
    var applicationClickDestination: ApplicationClickDestination? = null
)

/**
 * A null product list becomes an empty one, which the slider adapter treats as the loading
 * placeholder. For example, a slider with three products yields three view states in the same
 * order.
 */
fun SliderItem.toTitleSliderItem(): TitleSliderItem = TitleSliderItem(
    id = id,
    title = title,
    alias = alias,
    products = products.orEmpty().map { ProductViewState(it) }.toMutableList(),
    type = type,
    srcMobileApp = srcMobileApp,
    applicationClickDestination = applicationClickDestination
)

/**
 * Keeps the input order and returns a new mutable list.
 */
fun List<SliderItem>.toTitleSliderItem(): MutableList<TitleSliderItem> =
    map { it.toTitleSliderItem() }.toMutableList()
