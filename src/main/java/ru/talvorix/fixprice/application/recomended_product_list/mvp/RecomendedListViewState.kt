/*
 * Moxy view state for RecomendedListView; since the view declares no methods, it queues no
 * commands.
 */
package ru.talvorix.fixprice.application.recomended_product_list.mvp

import moxy.viewstate.MvpViewState

open class `RecomendedListView$$State`: MvpViewState<RecomendedListView>(), RecomendedListView
