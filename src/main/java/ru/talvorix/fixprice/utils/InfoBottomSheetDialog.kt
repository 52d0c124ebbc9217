/*
 * Shows a bottom sheet with an optional title, optional content with links, and one button. Set it
 * up through its properties before the view is created. onCreateView inflates the layout, hides an
 * empty title or empty content and wires the button. When the dialog is shown, setupBottomSheet
 * sizes the sheet container to its children, expands it, and dismisses it on collapse or on a drag
 * that is nearly closed. The content's URLSpans are swapped for ClickableSpans, so taps pass the
 * span's URL to onUrlClickListener.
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

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.talvorix.fixprice.R

class InfoBottomSheetDialog : BottomSheetDialogFragment() {
    private lateinit var mTitle: TextView
    private lateinit var mApplyBtn: TextView
    private lateinit var mContent: TextView
    private lateinit var mTopView: View
    private lateinit var mMainLayout: ConstraintLayout
    /**
     * Defaults to a no-op, so the button still works if setListener is never called.
     */
    private var onOkListener: () -> Unit = {}
    /**
     * Null until the dialog has been shown; a button tap before then only runs the listener.
     */
    private var behavior: BottomSheetBehavior<View>? = null
    /**
     * title, content and btnText are read once in onCreateView, so set them before the view is
     * created; later changes don't reach the shown views.
     */
    var title: String? = null
    var content: String? = null
    var btnText = "Хорошо"


    fun setListener(onOkClick: () -> Unit) {
        onOkListener = onOkClick
    }

    /**
     * Must run before any of the lateinit views is used, or they throw
     * UninitializedPropertyAccessException.
     */
    fun bindViews(view: View) {
        mTitle = view.findViewById(R.id.title_text)
        mContent = view.findViewById(R.id.content_text)
        mApplyBtn = view.findViewById(R.id.apply_btn)
        mTopView = view.findViewById(R.id.topBar)
        mMainLayout = view.findViewById(R.id.main_layout)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.info_bottom_sheet, container, false)
        bindViews(view)
        // A blank title such as " " is treated like null and hides the view.
        if (title.isNullOrBlank()) {
            mTitle.visibility = View.GONE
        } else {
            mTitle.text = title
            mTitle.visibility = View.VISIBLE
        }
        mApplyBtn.text = btnText
        if (content.isNullOrBlank()) {
            mContent.visibility = View.GONE
        } else {
            setInfoText(content)
            mContent.visibility = View.VISIBLE
        }

        // Requesting COLLAPSED lets the sheet callback dismiss once that state is reached; the
        // listener is called right after the request.
        mApplyBtn.setOnClickListener {
            behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            onOkListener()
        }

        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Setup runs in the show listener, after the child views have been laid out, so
        // getAllViewsHeight reads real heights instead of zeros.
        dialog.setOnShowListener {
            it as BottomSheetDialog
            setupBottomSheet(it)
        }

        return dialog
    }

    private fun setupBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        // The !! throws if the dialog has no view with this container id.
        val layout: FrameLayout = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)!!
        layout.setBackgroundResource(R.drawable.bg_bottomsheet)
        behavior = BottomSheetBehavior.from(layout)
        //for popup downside open, need to compute height of layout manually
        val layoutParams = layout.layoutParams
        val allViewHeight = getAllViewsHeight()
        val fullHeight = getWindowHeight()

        // Caps the sheet at window height: children of 1500 px in an 1800 px window give 1500,
        // while 2200 px of children give 1800.
        layoutParams.height = if (allViewHeight > fullHeight) fullHeight else allViewHeight
        layout.layoutParams = layoutParams

        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // With peek height 0, collapsed means fully hidden, which onStateChanged treats as a
        // close.
        behavior?.peekHeight = 0

        // dismiss once the sheet is collapsed or dragged almost closed
        behavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Only user drags count, so settling after a release doesn't dismiss; 0.06 is
                // about 6% of the sheet still open.
                if (slideOffset < 0.06f && behavior?.state == BottomSheetBehavior.STATE_DRAGGING) {
                    dismiss()
                }
            }
        })
    }

    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // Screen height minus action bar height, e.g. 1920 − 168 = 1752 px; with a null context
        // heightPixels stays 0 and the result is negative.
        return displayMetrics.heightPixels - getAppBarHeight()
    }

    /**
     * Heights are 0 before layout, so this gives real values only after the dialog is shown.
     */
    private fun getAllViewsHeight() = getViewHeight(mTitle) + getViewHeight(mMainLayout) + getViewHeight(mTopView)

    /**
     * Margins are added only when the layout params carry them; height 200 with margins 16 and 8
     * gives 224.
     */
    private fun getViewHeight(view: View) = view.height + ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)

    private fun getAppBarHeight(): Int {
        // Resolves the theme's actionBarSize, falling back to 0; the typed array must be recycled
        // after reading.
        val styledAttributes = requireContext().theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
        val actionBarHeight = styledAttributes.getDimension(0, 0f)
        styledAttributes.recycle()
        return actionBarHeight.toInt()
    }

    /**
     * Needs mContent bound, so call it only after onCreateView.
     */
    fun setInfoText(htmlText: String?) {
        setTextViewHTML(mContent, htmlText)
    }

    /** onUrlClick(url) comes from [UrlClickListener]. */
    interface OnUrlClickListener : UrlClickListener

    var onUrlClickListener: OnUrlClickListener? = null

    // Call forms of the properties above and of title/content; the JVM names keep them apart from
    // the property setters.
    @JvmName("putOnUrlClickListener")
    fun setOnUrlClickListener(listener: OnUrlClickListener?) { onUrlClickListener = listener }

    @JvmName("putTitle")
    fun setTitle(title: String?) { this.title = title }

    @JvmName("putContent")
    fun setContent(content: String?) { this.content = content }

    /**
     * Replaces one URLSpan with a ClickableSpan over the same range and flags, so a tap goes to
     * onUrlClickListener instead of opening the URL; with no listener a tap does nothing.
     */
    protected fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan?) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                if (onUrlClickListener != null) onUrlClickListener?.onUrlClick(span?.url)
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    protected fun setTextViewHTML(text: TextView, html: String?) {
        val sequence: CharSequence = getStyledTextFromHtml(html)
        val strBuilder = SpannableStringBuilder(sequence)
        // The spans are collected into an array first, so replacing them in the loop doesn't
        // disturb the iteration.
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span)
        }
        text.text = strBuilder
        // Without LinkMovementMethod, taps on ClickableSpans never reach onClick.
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        const val TAG = "InfoBottomSheetDialog"
    }
}
