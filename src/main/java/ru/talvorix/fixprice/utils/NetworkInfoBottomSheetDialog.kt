/*
 * A bottom sheet dialog fragment that shows network info text with one button. Once the dialog is
 * shown, the sheet is sized to its content, capped at the screen height minus the action bar
 * height. It opens fully expanded with a peek height of zero. Pressing the button collapses the
 * sheet and runs the listener set through setListener. Collapsing the sheet, or dragging it nearly
 * to the bottom, dismisses the fragment. A companion flag shared by all instances is set when any
 * instance is constructed and cleared on dismiss and on destroy.
 */
package ru.talvorix.fixprice.utils

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.talvorix.fixprice.R

class NetworkInfoBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "NetworkBottomSheetDialog"
        /**
         * Shared by every instance: set in init, cleared in onDismiss and onDestroy.
         */
        var alreadyShown: Boolean = false
    }

    private lateinit var mContent: TextView
    private lateinit var mApplyBtn: TextView
    private lateinit var mTopView: View
    private lateinit var mMainLayout: ConstraintLayout
    /**
     * Defaults to a no-op, so a button press before setListener only collapses the sheet.
     */
    private var onOkListener: () -> Unit = {}
    private var behavior: BottomSheetBehavior<View>? = null

    init {
        alreadyShown = true
    }

    fun setListener(onOkClick: () -> Unit) {
        onOkListener = onOkClick
    }

    fun bindViews(view: View) {
        mContent = view.findViewById(R.id.content_text)
        mApplyBtn = view.findViewById(R.id.apply_btn)
        mTopView = view.findViewById(R.id.topBar)
        mMainLayout = view.findViewById(R.id.main_layout)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.network_info_bottom_sheet, container, false)
        // This must run before the click listener is set and before the sheet is sized, because it
        // fills the lateinit views that both use.
        bindViews(view)
        mApplyBtn.setOnClickListener {
            // Moving to the collapsed state reaches onStateChanged below, which dismisses the
            // fragment. Before the dialog is shown, behavior is null, so only the listener runs.
            behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            onOkListener()
        }
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet view and the measured heights of the content only exist once the dialog is on
        // screen, so sizing waits for the show event.
        dialog.setOnShowListener { dialogInterface ->
            setupBottomSheet(dialogInterface as BottomSheetDialog)
        }
        return dialog
    }

    private fun setupBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        bottomSheet.setBackgroundResource(R.drawable.bg_bottomsheet)
        behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams

        val viewsHeight = getAllViewsHeight()
        val windowHeight = getWindowHeight()

        // Example: content of 900 px against a 1700 px window gives 900 px, while content of 2000
        // px is capped at 1700 px.
        layoutParams.height = if (viewsHeight > windowHeight) windowHeight else viewsHeight
        bottomSheet.layoutParams = layoutParams
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // With a zero peek height the collapsed sheet shows nothing, and onStateChanged dismisses
        // the fragment on collapse.
        behavior?.peekHeight = 0

        behavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset runs from 0 when collapsed to 1 when fully expanded, so below 0.06
                // the sheet is within 6% of the bottom. It dismisses only while the user is still
                // dragging, not while the sheet settles.
                if (slideOffset < 0.06f) {
                    //dismiss once the sheet is dragged nearly to the bottom
                    if (behavior?.state == BottomSheetBehavior.STATE_DRAGGING) {
                        this@NetworkInfoBottomSheetDialog.dismiss()
                    }
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {

                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    this@NetworkInfoBottomSheetDialog.dismiss()
                }
            }
        })
    }


    private fun getWindowHeight(): Int {
        // Calculate window height without the action bar
        val displayMetrics = DisplayMetrics()
        // A null context leaves the display metrics at zero, which makes the result negative by
        // the action bar height.
        val activity = context as Activity?
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        return displayMetrics.heightPixels - getAppBarHeight()
    }

    private fun getAllViewsHeight(): Int {
        return getViewHeight(mMainLayout) + getViewHeight(mTopView)
    }

    private fun getViewHeight(view: View): Int {
        // Example: a 400 px view with a 16 px top margin and a 24 px bottom margin counts as 440
        // px.
        return view.height + (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin.orZero() +
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin.orZero()
    }

    private fun getAppBarHeight(): Int {
        // Calculate ActionBar height
        requireContext().theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize)).also {
            // Falls back to 0 when the theme has no actionBarSize. The typed array is recycled
            // before the return because it comes from a shared pool.
            val actionBarHeight = it.getDimension(0, 0.0f)
            it.recycle()
            return actionBarHeight.toInt()
        }
    }

    override fun onDestroy() {
        alreadyShown = false
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        alreadyShown = false
    }
}
