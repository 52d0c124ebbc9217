/*
 * Shows a list of ConditionPromotionResponse items through DifCostAdapter in a bottom sheet with
 * an apply button. Callers set listConditions and the OK callback before the view is created,
 * because onCreateView passes the list to the adapter only once. When the dialog shows,
 * setupBottomSheet sizes the sheet to the content block, capped at screen height minus the action
 * bar size, then expands it and dismisses it when it collapses or is dragged almost closed. The
 * apply button collapses the sheet, which the sheet callback turns into a dismissal, and then runs
 * the OK listener.
 */
package ru.talvorix.fixprice.utils

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.checkout.main.mvp.ConditionPromotionResponse
import ru.talvorix.fixprice.common.dif_cost.adapter.DifCostAdapter

class DifCostSheetDialog : BottomSheetDialogFragment() {

    /** onUrlClick(url) comes from [UrlClickListener]. */
    interface OnUrlClickListener : UrlClickListener

    /**
     * Cached sheet behavior: setupBottomSheet assigns it, and getBehavior looks it up on demand if
     * it is still null.
     */
    private var behavior: BottomSheetBehavior<View>? = null
    lateinit var customAdapter: DifCostAdapter
    var title: String? = null
    var content: String? = null
    var onUrlClickListener: OnUrlClickListener? = null

    /**
     * The property onUrlClickListener already generates a JVM setter named setOnUrlClickListener,
     * so this function needs a different JVM name to avoid a signature clash.
     */
    @JvmName("putOnUrlClickListener")
    fun setOnUrlClickListener(listener: OnUrlClickListener?) { onUrlClickListener = listener }
    /**
     * This list is read only in onCreateView, so assigning it after the view exists does not
     * update the adapter.
     */
    var listConditions: List<ConditionPromotionResponse> = emptyList()
    private lateinit var applyBtn: Button
    private lateinit var listDifCost: RecyclerView
    private lateinit var difCostBlock: ConstraintLayout

    /**
     * If the dialog or its design_bottom_sheet view is missing, this returns null and leaves the
     * cache empty, so the next call tries the lookup again.
     */
    private fun getBehavior(): BottomSheetBehavior<View>? {
        if (behavior == null) {
            dialog?.findViewById<View>(R.id.design_bottom_sheet)
                ?.let { behavior = BottomSheetBehavior.from(it) } ?: return null
        }
        return behavior
    }

    private var onOkListener: () -> Unit = {}

    fun setListener(onOkClick: () -> Unit) {
        onOkListener = onOkClick
    }

    /**
     * This must run before any of the lateinit views are touched, or reading them throws.
     */
    fun bindViews(view: View) {
        applyBtn = view.findViewById(R.id.apply_btn_dif_cost_bottom_sheet_block)
        listDifCost = view.findViewById(R.id.list_dif_cost_bottom_sheet_block)
        difCostBlock = view.findViewById(R.id.dif_cost_bottom_sheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dif_cost_bottom_sheet, container, false)

        bindViews(view)

        customAdapter = DifCostAdapter()
        listDifCost.setHasFixedSize(true)
        listDifCost.adapter = customAdapter
        listDifCost.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        customAdapter.updateItems(listConditions)

        applyBtn.setOnClickListener {
            // Collapsing with peekHeight 0 hides the sheet, and onStateChanged then calls dismiss.
            // If there is no behavior, only the listener runs.
            if (getBehavior() != null) {
                getBehavior()?.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            onOkListener()
        }

        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The sheet container is looked up at show time, when the dialog's content is attached.
        dialog.setOnShowListener { di ->
            setupBottomSheet(di as BottomSheetDialog)
        }
        return dialog
    }

    private fun setupBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        val sheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        sheet.setBackgroundResource(R.drawable.bg_bottomsheet)
        behavior = BottomSheetBehavior.from(sheet)
        // Sheet is as tall as its content, but never taller than the window minus the app bar
        sheet.layoutParams.also {
            // Example: heightPixels 2280 and action bar 168 give a cap of 2112, so a 2500 px block
            // is cut to 2112 while a 900 px block keeps 900.
            if (getAllViewsHeight() > getWindowHeight()) it!!.height = getWindowHeight()
            else it!!.height = getAllViewsHeight()
            sheet.layoutParams = it
        }
        getBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED
        // A peek height of 0 means the collapsed state is fully hidden, which is why collapsing is
        // treated as closing.
        getBehavior()?.peekHeight = 0
        getBehavior()?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(sheetView: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // A slide offset below 0.06 during a user drag means the sheet is nearly closed,
                // so it is dismissed without waiting to settle.
                if (slideOffset < 0.06F && getBehavior()?.state == BottomSheetBehavior.STATE_DRAGGING) {
                    dismiss()
                }
            }
        })
    }

    private fun getWindowHeight(): Int {
        var dm = DisplayMetrics()
        (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(dm)
        return dm.heightPixels - getAppBarHeight()
    }

    private fun getAllViewsHeight(): Int = getViewHeight(difCostBlock)

    /**
     * Returns the laid-out height plus the vertical margins, for example 600 + 16 + 16 = 632. It
     * reads 0 height if the view has not been laid out yet.
     */
    private fun getViewHeight(view: View): Int {
        var height = 0;
        height += view.height
        var params = view.layoutParams as? ViewGroup.MarginLayoutParams
        height += (params?.topMargin ?: 0)
        params = view.layoutParams as? ViewGroup.MarginLayoutParams
        height += (params?.bottomMargin ?: 0)
        return height
    }

    /**
     * Resolves the theme's actionBarSize to pixels, falling back to 0, and recycles the TypedArray
     * after reading it.
     */
    private fun getAppBarHeight(): Int {
        val arr =
            requireContext().theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
        return arr.getDimension(0, 0F).toInt().also { arr.recycle() }
    }

    companion object {
        const val TAG = "DifCostSheetDialog"
    }
}
