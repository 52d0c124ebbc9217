/*
 * Section heading row that carries only its title text and has fixed list type 8.
 */
package ru.talvorix.fixprice.application.root_tab_catalog_list.model

import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.BaseViewState

class HeaderItem(var headerName: String) : BaseViewState {

    override val itemType: Int
        get() = 8
}
