/*
 * Callback through which a loyalty list passes a video tap and its link, which may be null,
 * upward.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.ui

import android.view.View

/**
 * A tap on a loyalty video item, with the item's video link.
 */
interface OnVideoClickListener {
    fun onVideoClick(view: View, videoUrl: String?)
}
