package ru.talvorix.fixprice.application.season_product_list.mvp

/**
 * The season list's commands, with their strategies, for the novelty view.
 */
class `NoveltyProductListView$$State` : `SeasonProductListView$$State`(), NoveltyProductListView
