package ru.talvorix.fixprice.application.root_tab_title

import android.view.View

/**
 * Интерфейс для обработки кликов на элементы в списке
 **/
interface CommonItemViewClickListener<T> {
    /**
     * The type parameter is passed as the second argument, so "position" may be any key type, not
     * just an index.
     */
    fun onItemClick(view: View, position: T)
}
