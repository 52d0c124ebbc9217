/*
 * Keeps two footer views in step with the scrolling of a RecyclerView whose adapter is a
 * CartAdapter. On each draw pass it checks the last laid-out child. While the adapter's final item
 * is off screen, footerViewDown is shown at rest. Once that item scrolls in, footerViewDown slides
 * down by the share of the item that is visible, and when the item is fully visible footerViewUp
 * takes over.
 */
package ru.talvorix.fixprice.application.root_tab_cart.ui.itemdecoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.application.root_tab_cart.ui.CartAdapter

class FooterItemDecoration(private val footerViewDown: View, private val footerViewUp: View) :
    RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // если пустой список то скрываем footerView
        if (parent.childCount == 0) {
            footerViewDown.visibility = View.GONE
            footerViewUp.visibility = View.GONE
            return
        }
        // With any other adapter type, or with no footer, the views keep whatever state they
        // already have.
        val footerAdapter = (parent.adapter as? CartAdapter) ?: return
        if (!footerAdapter.hasFooter()) {
            return
        }

        // отслеживаем последний item
        val lastChild = parent.getChildAt(parent.childCount - 1)
        val position = parent.getChildLayoutPosition(lastChild)
        // The last child is not the adapter's final item, so that item has not reached the screen
        // yet.
        if (position != footerAdapter.itemCount - 1) {
            // перемещаем footerView без анимации
            footerViewDown.translationY = 0f
            footerViewDown.visibility = View.VISIBLE
            footerViewUp.visibility = View.INVISIBLE
            return
        }

        val rect = Rect()
        parent.getDecoratedBoundsWithMargins(lastChild, rect)
        // в процентах насколько высота parent на обед ушла с lastChild
        val heightDiff = parent.height - rect.top
        if (heightDiff < 0) {
            return
        }
        // For example, a parent height of 1000, an item top of 940 and an item height of 120 give
        // 60*100/120 = 50, so footerViewDown moves down by half its height.
        val percentChild = (heightDiff * 100) / rect.height()
        if (percentChild >= 100) {
            footerViewDown.visibility = View.INVISIBLE
            footerViewUp.visibility = View.VISIBLE
            lastChild.visibility = View.INVISIBLE
        } else {
            footerViewDown.visibility = View.VISIBLE
            footerViewDown.translationY = (percentChild * footerViewDown.height / 100).toFloat()
            lastChild.visibility = View.VISIBLE
            footerViewUp.visibility = View.INVISIBLE
        }
    }
}
