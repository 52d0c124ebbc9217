package ru.talvorix.fixprice.application.profile.about_loyalty.ui.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row for an item type the list can't show; it stays empty.
 */
class EmptyHolder(view: View) : RecyclerView.ViewHolder(view)
