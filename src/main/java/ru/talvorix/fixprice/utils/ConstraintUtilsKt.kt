/*
 * Attaches a view's edges to another view by setting the requested ConstraintLayout anchors on its
 * layout params.
 */
package ru.talvorix.fixprice.utils

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

fun View.bindToView(viewId: Int, constraintBindsTypes: List<ConstraintBindsType>) {
    // The cast throws unless the view already has ConstraintLayout params, so it must be a
    // laid-out child of a ConstraintLayout.
    val lp = this.layoutParams as ConstraintLayout.LayoutParams
    // Pairings absent from the list leave the existing anchors untouched, and repeated entries
    // just set the same id again.
    if (constraintBindsTypes.contains(ConstraintBindsType.TOP_TO_TOP)) lp.topToTop = viewId
    if (constraintBindsTypes.contains(ConstraintBindsType.TOP_TO_BOTTOM)) lp.topToBottom = viewId
    if (constraintBindsTypes.contains(ConstraintBindsType.BOTTOM_TO_TOP)) lp.bottomToTop = viewId
    if (constraintBindsTypes.contains(ConstraintBindsType.BOTTOM_TO_BOTTOM)) lp.bottomToBottom =
        viewId
    if (constraintBindsTypes.contains(ConstraintBindsType.START_TO_START)) lp.startToStart = viewId
    if (constraintBindsTypes.contains(ConstraintBindsType.START_TO_END)) lp.startToEnd = viewId
    if (constraintBindsTypes.contains(ConstraintBindsType.END_TO_START)) lp.endToStart = viewId
    if (constraintBindsTypes.contains(ConstraintBindsType.END_TO_END)) lp.endToEnd = viewId

    // Reassigning the params object makes the view request a new layout so the anchors take
    // effect.
    this.layoutParams = lp
}
