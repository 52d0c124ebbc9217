package ru.talvorix.fixprice.utils

import android.view.View

/**
 * Maps a flag to View.VISIBLE or View.GONE, so a hidden view takes no layout space.
 */
fun visibleOrGone(visible: Boolean): Int =
    if (visible) {
        View.VISIBLE
    } else {
        View.GONE
    }
