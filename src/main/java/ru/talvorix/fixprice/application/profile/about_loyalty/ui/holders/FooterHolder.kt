/*
 * Exposes the footer's two buttons to the owner. Listeners are set from outside and may be null to
 * clear them, and bind only shows or hides the registration button.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.ui.holders

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.R

/**
 * The list's last row: a close button and, for a user without a card, the card registration
 * button.
 */
class FooterHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val closeBtn: Button = itemView.findViewById(R.id.close_pvz_info_btn)
    private val registerCardBtn: Button = itemView.findViewById(R.id.register_card_btn)

    fun setOnCloseBtnClickListener(listener: View.OnClickListener?) {
        closeBtn.setOnClickListener(listener)
    }

    fun setOnRegisterBtnClickListener(listener: View.OnClickListener?) {
        registerCardBtn.setOnClickListener(listener)
    }

    fun bind(showRegisterButton: Boolean) {
        // GONE rather than INVISIBLE, so a hidden button takes no space.
        registerCardBtn.visibility = if (showRegisterButton) View.VISIBLE else View.GONE
    }
}
