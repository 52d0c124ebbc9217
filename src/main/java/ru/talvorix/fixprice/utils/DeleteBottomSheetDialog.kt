/*
 * Shows a confirmation bottom sheet whose title, body, button labels and callbacks are set through
 * chained setters before the fragment creates its view. onCreateView fills the layout and wires
 * the buttons. When the dialog is shown, setupBottomSheet sizes the sheet to its content, capped
 * at the window height minus the action bar, expands it, and dismisses it on collapse or on a
 * near-bottom drag. Cancellation reaches onCancelListener from the cancel button or from those
 * sheet gestures, with onBtnClicked keeping the button path from firing it twice. Links in the
 * body text are rerouted to onUrlClickListener.
 */
package ru.talvorix.fixprice.utils

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.talvorix.fixprice.R

/**
 * Setters return this so calls can be chained; they must run before onCreateView, which reads the
 * fields once.
 */
class DeleteBottomSheetDialog : BottomSheetDialogFragment() {
    private lateinit var mRoot: FrameLayout
    private lateinit var mTitle: TextView
    private lateinit var mContent: TextView
    private lateinit var mApplyBtn: TextView
    private lateinit var mCancelBtn: TextView
    private lateinit var mTopView: View
    /**
     * Set only once the dialog is shown and null before that, hence the safe calls.
     */
    private var behavior: BottomSheetBehavior<View>? = null
    private var title: String? = null
    private var content: String? = null
    private var okBtnText: String? = "Принять"
    private var cancelBtnText: String? = "Отмена"
    private var onOkListener: (() -> Unit)? = null
    private var onCancelListener: (() -> Unit)? = null
    private var onUrlClickListener: OnUrlClickListener? = null
    /**
     * Marks that the cancel button started the collapse, so the sheet callback skips a second
     * onCancelListener call.
     */
    private var onBtnClicked = false

    fun content(content: String): DeleteBottomSheetDialog {
        this.content = content
        return this
    }

    fun title(title: String): DeleteBottomSheetDialog {
        this.title = title
        return this
    }

    fun okBtnText(okBtnText: String): DeleteBottomSheetDialog {
        this.okBtnText = okBtnText
        return this
    }

    fun cancelBtnText(cancelBtnText: String): DeleteBottomSheetDialog {
        this.cancelBtnText = cancelBtnText
        return this
    }

    fun onOkClick(onOkClick: () -> Unit): DeleteBottomSheetDialog {
        this.onOkListener = onOkClick
        return this
    }

    fun onCancelClick(onCancelClick: () -> Unit): DeleteBottomSheetDialog {
        this.onCancelListener = onCancelClick
        return this
    }

    /**
     * Same effect as onOkClick but returns Unit, so it cannot be chained.
     */
    fun setListener(onOkClick: () -> Unit) {
        onOkListener = onOkClick
    }

    private fun bindViews(view: View) {
        mRoot = view.findViewById(R.id.delivery_type_notification)
        mTitle = view.findViewById(R.id.alertTitle)
        mContent = view.findViewById(R.id.alertText)
        mApplyBtn = view.findViewById(R.id.dt_agree)
        mTopView = view.findViewById(R.id.topBar)
        mCancelBtn = view.findViewById(R.id.dt_cancel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.delete_address_notification, container, false)
        bindViews(view)
        mTitle.text = title
        mApplyBtn.text = okBtnText
        mCancelBtn.text = cancelBtnText
        setInfoText(content)
        // Dismisses first and then runs onOkListener, if one was set.
        mApplyBtn.setOnClickListener {
            dismiss()
            onOkListener?.invoke()
        }
        mCancelBtn.setOnClickListener {
            // Collapsing hands the dismissal to the sheet callback; the flag set next stops that
            // callback from calling onCancelListener again after this click has already called it.
            behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            onBtnClicked = true
            onCancelListener?.invoke()
        }
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // The sheet container exists only once the dialog is shown, so sizing and behavior setup
        // wait for the show event.
        dialog.setOnShowListener { di ->
            val d = di as BottomSheetDialog
            setupBottomSheet(d)
        }
        return dialog
    }

    private fun setupBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        val sheet = bottomSheetDialog.findViewById<FrameLayout?>(
            com.google.android.material.R.id.design_bottom_sheet
        )!!
        sheet.setBackgroundResource(R.drawable.bg_bottomsheet)
        behavior = BottomSheetBehavior.from(sheet)
        val layoutParams = sheet.layoutParams
        // Example: content 1500 px tall in an 1800 px window gives 1500; content 2000 px tall is
        // capped to 1800.
        val allHeights = allViewsHeight
        val windowHeight = windowHeight
        // Check to see if the layout size is greater than the parent height,
        // if it is, then set the layout size to parent.
        layoutParams.height = if (allHeights > windowHeight) windowHeight else allHeights
        sheet.layoutParams = layoutParams
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // With a peek height of 0, the collapsed state leaves nothing visible, and reaching it is
        // treated as a cancel below.
        behavior?.peekHeight = 0

        // Dismiss the dialog when the sheet gets collapsed or dragged down
        behavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        if (!onBtnClicked) onCancelListener?.invoke()
                        dismissAllowingStateLoss()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset runs from 0 at the collapsed position to 1 when expanded, so a value
                // below 0.06 during a user drag means the sheet is almost fully pulled down, and
                // it is dismissed early.
                if (slideOffset < 0.06f
                    && behavior != null
                    && behavior?.state == BottomSheetBehavior.STATE_DRAGGING
                ) {
                    if (!onBtnClicked) onCancelListener?.invoke()
                    dismissAllowingStateLoss()
                }
            }
        })
    }

    private val windowHeight: Int
        get() {
            // Calculate window height for fullscreen use
            val displayMetrics = DisplayMetrics()
            val a = context as Activity?
            a?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            // Subtract action bar height
            return displayMetrics.heightPixels - appBarHeight
        }
    private val allViewsHeight: Int
        get() {
            // Read when the dialog is shown, so the height comes from the current layout.
            val viewHeight = getViewHeight(mRoot)
            return viewHeight
        }

    private fun getViewHeight(view: View): Int {
        return (view.height + view.paddingBottom
                + view.paddingTop)
    }

    private val appBarHeight: Int
        get() {
            val styledAttributes = requireContext().theme.obtainStyledAttributes(
                intArrayOf(
                    android.R.attr.actionBarSize
                )
            )
            // Falls back to 0 when the theme has no actionBarSize; recycle frees the typed array.
            val result = styledAttributes.getDimension(0, 0f)
            styledAttributes.recycle()
            return result.toInt()
        }

    private fun setInfoText(htmlText: String?) {
        setTextViewHTML(mContent, htmlText)
    }

    protected fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan?) {
        // The clickable span takes the URLSpan's exact range and flags, and removing the URLSpan
        // leaves only the new handler on that text.
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // With no listener set, a tap on the link does nothing.
                if (onUrlClickListener != null) {
                    onUrlClickListener!!.onUrlClick(span?.url)
                }
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    protected fun setTextViewHTML(textView: TextView, html: String?) {
        val text = getStyledTextFromHtml(html)

        val strBuilder: SpannableStringBuilder = SpannableStringBuilder(text)
        // Spans are collected into an array before the loop because makeLinkClickable adds and
        // removes spans on the same builder.
        val urls: Array<URLSpan> = strBuilder.getSpans(0, text.length, URLSpan::class.java)
        for (span: URLSpan in urls) {
            makeLinkClickable(strBuilder, span)
        }
        textView.text = strBuilder
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    interface OnUrlClickListener {
        fun onUrlClick(url: String?)
    }

    companion object {
        const val TAG = "DeleteBottomSheetDialog"
    }
}
