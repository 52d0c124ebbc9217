/*
 * Holds a footer row view that has no data to bind, so only the view is kept.
 */
package ru.talvorix.fixprice.application.purchase_history.ui.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class FooterViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView)
