/*
 * Bottom sheet dialog fragment that shows a title, HTML content with clickable links, and OK and
 * cancel buttons, all set through chained setters before it is shown. onCreateView inflates the
 * layout and fills it once from the stored fields. onCreateDialog waits for the show event, then
 * sizes the sheet and attaches a behavior callback. That callback turns collapsing or dragging
 * down into dismissal. The cancel listener can fire from the button or from a swipe, and
 * onBtnClicked stops a button press from firing it a second time.
 */
package ru.talvorix.fixprice.utils

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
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

class AttentionBottomSheetDialog : BottomSheetDialogFragment() {

    private var title: String? = null
    private var content: String? = null
    /**
     * These labels are the defaults unless okBtnText or cancelBtnText is called before the view is
     * created.
     */
    private var okBtnText: String = "Принять"
    private var cancelBtnText: String = "Отмена"
    private lateinit var mRoot: FrameLayout
    private lateinit var mTitle: TextView
    private lateinit var mContent: TextView
    private lateinit var mApplyBtn: TextView
    private lateinit var mTopView: View
    private lateinit var mCancelBtn: TextView

    /**
     * Assigned only in setupBottomSheet, so it stays null until the dialog is shown, and a cancel
     * press before then does not collapse anything.
     */
    private var behavior: BottomSheetBehavior<*>? = null
    /**
     * Set by the cancel button before it collapses the sheet, so the collapse callback dismisses
     * without calling onCancelListener again.
     */
    private var onBtnClicked = false

    private var onUrlClickListener: OnUrlClickListener? = null

    private var onOkListener: (() -> Unit)? = null
    private var onCancelListener: (() -> Unit)? = null

    interface OnUrlClickListener {
        fun onUrlClick(url: String?)
    }

    /**
     * The setters store values and return this for chaining. They must run before onCreateView,
     * because the views read the fields only there.
     */
    fun content(content: String): AttentionBottomSheetDialog {
        this.content = content
        return this
    }

    fun title(title: String): AttentionBottomSheetDialog {
        this.title = title
        return this
    }

    fun okBtnText(okBtnText: String): AttentionBottomSheetDialog {
        this.okBtnText = okBtnText
        return this
    }

    fun cancelBtnText(cancelBtnText: String): AttentionBottomSheetDialog {
        this.cancelBtnText = cancelBtnText
        return this
    }

    fun onOkClick(onOkClick: () -> Unit) : AttentionBottomSheetDialog {
        this.onOkListener = onOkClick
        return this
    }

    fun onCancelClick(onCancelClick: () -> Unit) : AttentionBottomSheetDialog {
        this.onCancelListener = onCancelClick
        return this
    }

    fun onUrlClick(onUrlClickListener: OnUrlClickListener) : AttentionBottomSheetDialog {
        this.onUrlClickListener = onUrlClickListener
        return this
    }

    /**
     * Same effect as onOkClick, but it returns nothing and so cannot be chained.
     */
    fun setListener(onOkClick: () -> Unit) {
        this.onOkListener = onOkClick
    }

    private fun bindViews(view: View) {
        mRoot = view.findViewById(R.id.delivery_type_notification)
        mTitle = view.findViewById(R.id.alertTitle)
        mContent = view.findViewById(R.id.alertText)
        mApplyBtn = view.findViewById(R.id.dt_agree)
        mTopView = view.findViewById(R.id.topBar)
        mCancelBtn = view.findViewById(R.id.dt_cancel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.delivery_type_notification, container, false)
        bindViews(view)

        mTitle.text = title
        mApplyBtn.text = okBtnText
        mCancelBtn.text = cancelBtnText

        setInfoText(content)

        mApplyBtn.setOnClickListener {
            dismiss()
            onOkListener?.invoke()
        }

        // Cancel does not dismiss directly. It collapses the sheet, and with peekHeight 0 the
        // behavior callback sees STATE_COLLAPSED and dismisses.
        mCancelBtn.setOnClickListener {
            behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            onBtnClicked = true
            onCancelListener?.invoke()
        }

        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The Material container with id design_bottom_sheet is looked up only after the dialog is
        // shown, so sizing and the callback are deferred to the show listener.
        dialog.setOnShowListener { dialogInterface: DialogInterface -> setupBottomSheet(dialogInterface as BottomSheetDialog) }
        return dialog
    }

    private fun setupBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheetInternal = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        bottomSheetInternal.setBackgroundResource(R.drawable.bg_bottomsheet)
        behavior = BottomSheetBehavior.from<View>(bottomSheetInternal)

        val layoutParams = bottomSheetInternal.layoutParams
        // The sheet height is capped at the screen height minus the action bar height. For
        // example, 2000 px of content on a 1920 px screen with a 168 px bar gives 1752 px.
        val contentHeight = getAllViewsHeight()
        val maxHeight = getWindowHeight()
        layoutParams.height = if (contentHeight > maxHeight) maxHeight else contentHeight
        bottomSheetInternal.layoutParams = layoutParams
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        behavior?.peekHeight = 0

        // With a zero peek height, collapsing or dragging the sheet down closes the dialog
        behavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    if (!onBtnClicked) {
                        onCancelListener?.invoke()
                    }
                    dismissAllowingStateLoss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // While the user is dragging, an offset below 0.06 is treated as a dismissal
                // straight away instead of waiting for the sheet to settle collapsed.
                if (slideOffset < 0.06f) {
                    if (behavior?.state == BottomSheetBehavior.STATE_DRAGGING) {
                        if (!onBtnClicked) {
                            onCancelListener?.invoke()
                        }
                        dismissAllowingStateLoss()
                    }
                }
            }
        })
    }

    /**
     * Returns the display height in pixels minus the theme's actionBarSize, which is the tallest
     * the sheet may grow.
     */
    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels - getAppBarHeight()
    }

    private fun getAllViewsHeight() = getViewHeight(mRoot)

    private fun getViewHeight(view: View): Int {
        // Reads the laid-out height, which is 0 before layout, and adds the top and bottom padding
        // to it.
        return view.height + view.paddingBottom + view.paddingTop
    }

    private fun getAppBarHeight(): Int {
        val styledAttributes =
            requireContext().theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
        // actionBarSize is converted to pixels, and the value is 0 when the theme lacks it.
        // recycle releases the TypedArray after the single read.
        val actionBarHeight = styledAttributes.getDimension(0, 0f)
        styledAttributes.recycle()
        return actionBarHeight.toInt()
    }

    private fun setInfoText(htmlText: String?) {
        setTextViewHTML(mContent, htmlText)
    }

    /**
     * Replaces a URLSpan with a ClickableSpan over the same range and flags. A tap then goes to
     * onUrlClickListener with the link's URL instead of the URLSpan's default handling.
     */
    protected fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan?) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                onUrlClickListener?.onUrlClick(span?.url)
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    protected fun setTextViewHTML(text: TextView, html: String?) {
        val sequence = getStyledTextFromHtml(html)
        val strBuilder = SpannableStringBuilder(sequence)
        // Every URLSpan across the whole converted text is collected before any is replaced.
        // LinkMovementMethod is needed for the new spans to receive taps.
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span)
        }
        text.text = strBuilder
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        const val TAG = "AttentionBottomSheetDialog"
    }
}
