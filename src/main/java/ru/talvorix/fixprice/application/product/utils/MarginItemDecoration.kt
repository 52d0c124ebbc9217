/*
 * Adds spaceSize before every item but the first: on the left in a horizontal LinearLayoutManager,
 * on top otherwise.
 */
package ru.talvorix.fixprice.application.product.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts spaceSize pixels between neighbouring items of a list.
 */
class MarginItemDecoration(private val spaceSize: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 and NO_POSITION (-1) get no offset.
        if (parent.getChildAdapterPosition(view) > 0) {
            val horizontal = (parent.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager)
                ?.orientation == RecyclerView.HORIZONTAL
            if (horizontal) outRect.left = spaceSize else outRect.top = spaceSize
        }
    }
}
