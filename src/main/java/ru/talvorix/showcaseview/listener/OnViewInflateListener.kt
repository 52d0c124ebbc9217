/*
 * Callback given an inflated view together with its ShowCaseView.
 */
package ru.talvorix.showcaseview.listener

import android.view.View

import ru.talvorix.showcaseview.ShowCaseView

interface OnViewInflateListener {
    fun onViewInflated(view: View, showCaseView: ShowCaseView)
}
