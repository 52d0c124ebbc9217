/*
 * Builds the button block once per holder and shows or hides it for each item. The login and card
 * registration buttons are inflated into buttons_block in init, so recycling never adds
 * duplicates, and their listeners are fixed there. bind only shows or hides the block and rebinds
 * the rules link to the item's contract link.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.ui.ViewHolder

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.ext.setDebounceClickListener

/**
 * A guest gets the login and card registration buttons; everyone gets the rules link, which opens
 * the public contract.
 */
class ButtonsViewHolder(
    itemView: View,
    private val listenerLogin: () -> Unit,
    private val listenerRegister: () -> Unit,
    private val listenerRules: (url: String) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val buttonsBlock: LinearLayout = itemView.findViewById(R.id.buttons_block)
    private val rulesBtn: LinearLayout = itemView.findViewById(R.id.rules_btn)

    init {
        val inflater = LayoutInflater.from(itemView.context)
        inflater.inflate(R.layout.about_loyalty_login_button, buttonsBlock, true)
        inflater.inflate(R.layout.about_loyalty_register_card_btn, buttonsBlock, true)
        buttonsBlock.findViewById<View>(R.id.about_loyalty_login_btn).setDebounceClickListener { listenerLogin() }
        buttonsBlock.findViewById<View>(R.id.about_loyalty_register_card_btn).setDebounceClickListener { listenerRegister() }
    }

    fun bind(buttons: AboutLoyaltyAdapter.LoyaltyItem.Buttons, position: Int) {
        // isLogin true hides the guest buttons; false shows them.
        buttonsBlock.visibility = if (buttons.isLogin) View.GONE else View.VISIBLE
        // Rebound on each bind so the link comes from the current item.
        rulesBtn.setDebounceClickListener { listenerRules(buttons.publicContractLink) }
    }
}
