/*
 * Hosts the recommended product list screen as a Moxy MVP view. The presenter is built lazily from
 * the injected Provider, so presenterProvider must be set before the presenter is first read.
 * onCreate only sets the layout.
 */
package ru.talvorix.fixprice.application.recomended_product_list

import android.os.Bundle

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.recomended_product_list.mvp.RecomendedListPresenter
import ru.talvorix.fixprice.application.recomended_product_list.mvp.RecomendedListView

class RecomendedListActivity : RootActivity(), RecomendedListView {
    @Inject
    lateinit var presenterProvider: Provider<RecomendedListPresenter>
    private val presenter by moxyPresenter { presenterProvider.get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.novelty_product_list)
    }
}
