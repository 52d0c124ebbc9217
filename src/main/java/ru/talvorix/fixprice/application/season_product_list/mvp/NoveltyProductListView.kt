package ru.talvorix.fixprice.application.season_product_list.mvp

/**
 * The novelty list shows the same states as the season list.
 */
interface NoveltyProductListView : SeasonProductListView
