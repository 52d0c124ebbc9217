/*
 * onCreateView builds the whole sheet in code from the fields the setters filled. It lays out a
 * vertical column of three texts, each hidden when empty, and an end-aligned row of two clickable
 * TextViews that act as buttons. The setters must run before the view is created, since nothing
 * rebinds the view afterwards.
 */
package ru.talvorix.fixprice.utils

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Confirmation sheet with a title, a text, an extra text (e.g. the address concerned) and OK /
 * Cancel buttons, configured by chaining the setters before show(). The content lives only in
 * fields, so it is not restored if the fragment is recreated.
 */
class BottomSheetDialogWithContent : BottomSheetDialogFragment() {

    private var title: String? = null
    private var content: String? = null
    private var additionalContent: String? = null
    /**
     * Default labels, used unless okBtnText or cancelBtnText replaces them.
     */
    private var okBtnText: String = "Принять"
    private var cancelBtnText: String = "Отмена"
    /**
     * Both listeners are optional; without one, a button only dismisses the sheet.
     */
    private var onOkListener: (() -> Unit)? = null
    private var onCancelListener: (() -> Unit)? = null

    /**
     * apply returns the fragment itself, so the setters can be chained.
     */
    fun title(title: String) = apply { this.title = title }

    fun content(content: String) = apply { this.content = content }

    fun additionalContent(additionalContent: String) = apply { this.additionalContent = additionalContent }

    fun okBtnText(okBtnText: String) = apply { this.okBtnText = okBtnText }

    fun cancelBtnText(cancelBtnText: String) = apply { this.cancelBtnText = cancelBtnText }

    fun onOkClick(onOkClick: () -> Unit) = apply { this.onOkListener = onOkClick }

    fun onCancelClick(onCancelClick: () -> Unit) = apply { this.onCancelListener = onCancelClick }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // 16dp converted to pixels for the screen density, e.g. 32 px at density 2.0; half of it
        // is used for the smaller gaps.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        // Local helper shared by every text and both buttons. A null or empty value makes the view
        // GONE, so a sheet without additionalContent leaves no gap. size is in sp, the unit that
        // the textSize setter takes.
        fun text(value: String?, size: Float, bold: Boolean = false) = TextView(context).apply {
            text = value
            textSize = size
            // Keeps the current typeface and only adds bold.
            if (bold) setTypeface(typeface, Typeface.BOLD)
            visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
            setPadding(0, 0, 0, padding / 2)
        }
        root.addView(text(title, 18f, bold = true))
        root.addView(text(content, 15f))
        root.addView(text(additionalContent, 15f, bold = true))
        // END places the buttons at the trailing edge, which is the right side in left-to-right
        // layouts.
        val buttons = LinearLayout(context).apply { gravity = Gravity.END }
        // Cancel is added first, so it sits before OK.
        buttons.addView(text(cancelBtnText, 15f, bold = true).apply {
            // Replaces the helper's bottom-only padding with padding on all sides, for a larger
            // tap area.
            setPadding(padding, padding / 2, padding, padding / 2)
            setOnClickListener {
                // The sheet is dismissed before the listener runs, so the callback should not rely
                // on the sheet's views.
                dismiss()
                onCancelListener?.invoke()
            }
        })
        buttons.addView(text(okBtnText, 15f, bold = true).apply {
            setPadding(padding, padding / 2, padding, padding / 2)
            setOnClickListener {
                dismiss()
                onOkListener?.invoke()
            }
        })
        root.addView(buttons)
        return root
    }
}
