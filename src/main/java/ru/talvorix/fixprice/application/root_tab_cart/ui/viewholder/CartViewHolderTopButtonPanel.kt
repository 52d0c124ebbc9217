/*
 * Renders the panel above the cart list with select-all, remove-selected and undo buttons, driven
 * by the flags of a ButtonTopPanel item. The remove and undo listeners are fixed in init. The
 * select-all listener is replaced on each bind, so a tap acts on the state that was last bound.
 * The remove button is recoloured and enabled or disabled, while undo is shown or hidden outright.
 */
package ru.talvorix.fixprice.application.root_tab_cart.ui.viewholder

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.root_tab_cart.ui.CartAdapter
import ru.talvorix.fixprice.application.root_tab_cart.ui.CartAdapterItemClickListener
import ru.talvorix.fixprice.ext.setDebounceClickListener

class CartViewHolderTopButtonPanel internal constructor(
        val itemView: View,
        private val listener: CartAdapterItemClickListener
) : RecyclerView.ViewHolder(itemView) {

    private val selectAllBtn = itemView.findViewById<LinearLayout>(R.id.select_all_btn)
    private val removeAllBtn = itemView.findViewById<LinearLayout>(R.id.remove_all_btn)
    private val undoAllBtn = itemView.findViewById<LinearLayout>(R.id.undo_all_btn)
    private val checkBox = itemView.findViewById<ImageView>(R.id.check_box)
    private val removeIcon = itemView.findViewById<ImageView>(R.id.remove_icon)
    private val removeText = itemView.findViewById<TextView>(R.id.remove_text)

    /**
     * The checkbox drawables are loaded once per holder and reused on every bind.
     */
    private val selectedCheckBox: Drawable? = ContextCompat.getDrawable(itemView.context, R.drawable.selected_checkbox)
    private val not_selectedCheckBox: Drawable? = ContextCompat.getDrawable(itemView.context, R.drawable.not_selected_checkbox)

    init {
        removeAllBtn.setDebounceClickListener { listener.onRemoveAll() }
        undoAllBtn.setDebounceClickListener { listener.onUndoAll() }
    }

    fun bind(buttonPanel: CartAdapter.ListItem.ButtonTopPanel) {
        // When allSelected is true, a tap calls onDeselectAll; otherwise it calls onSelectAll. The
        // panel must be rebound after a selection change for the next tap to toggle the other way.
        if (buttonPanel.allSelected) {
            checkBox.setImageDrawable(selectedCheckBox)
            selectAllBtn.setDebounceClickListener { listener.onDeselectAll() }
        } else {
            checkBox.setImageDrawable(not_selectedCheckBox)
            selectAllBtn.setDebounceClickListener { listener.onSelectAll() }
        }

        // Both branches set the icon tint, text colour and enabled flag, so a recycled panel
        // carries nothing over.
        if (buttonPanel.showRemoveBtn) {
            removeIcon.colorFilter = null
            removeText.setTextColor(ContextCompat.getColor(itemView.context, R.color.red_spec_price_background))
            removeIcon.setColorFilter(ContextCompat.getColor(itemView.context, R.color.red_spec_price_background), PorterDuff.Mode.SRC_IN)
            removeAllBtn.setEnabled(true)
        } else {
            removeIcon.setColorFilter(ContextCompat.getColor(itemView.context, R.color.hint_gray), PorterDuff.Mode.SRC_IN)
            removeText.setTextColor(ContextCompat.getColor(itemView.context, R.color.hint_gray))
            // While showRemoveBtn is false, the button is disabled and greyed, and taps are not
            // delivered to its listener, so onRemoveAll is not called.
            removeAllBtn.setEnabled(false)
        }

        // Unlike remove, undo is hidden entirely instead of being greyed out.
        if (buttonPanel.showUndoBtn) {
            undoAllBtn.isVisible = true
        } else {
            undoAllBtn.isVisible = false
        }

    }
}
