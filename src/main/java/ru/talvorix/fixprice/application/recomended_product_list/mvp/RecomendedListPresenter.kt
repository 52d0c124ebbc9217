/*
 * Presenter for RecomendedListView, built on RootPresenter, which supplies the attach lifecycle
 * that onFirstViewAttach hooks into.
 */
package ru.talvorix.fixprice.application.recomended_product_list.mvp

import ru.talvorix.fixprice.RootPresenter

class RecomendedListPresenter : RootPresenter<RecomendedListView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
    }

    fun printLog() {
    }

    fun onOpenKtxButtonClick() {
    }
}
