/*
 * Pairs a header TextView with a RecyclerView in one mutable holder.
 */
package ru.talvorix.fixprice.application.product.mvp

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class PropertyWrapper(
    var header: TextView,
    var list: RecyclerView
)
