/*
 * Builds a dialog with a title, an optional description, an OK button and an optional cancel
 * button. newInstance stores the texts and the cancel flag in the arguments bundle. onViewCreated
 * binds the views and then calls initViews, which reads those arguments and attaches the click
 * handlers. The handlers are set through setListener and live only on this instance. The click
 * handlers run those callbacks but never dismiss the dialog.
 */
package com.talvorix.dialogmodule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import moxy.MvpAppCompatDialogFragment

class BaseDialog : MvpAppCompatDialogFragment() {

    private lateinit var title: TextView
    private lateinit var description: TextView
    private lateinit var btnOk: TextView
    private lateinit var btnCancel: TextView

    /**
     * These default to no-ops, so a click before setListener does nothing.
     */
    private var onOkClick: () -> Unit = { }
    private var onCancelClick: () -> Unit = { }

    private var okText: String = ""
    private var cancelText: String = ""
    private var titleText: String = ""
    private var descriptionText: String = ""

    companion object {
        val TAG = "BaseDialog"
        private const val TITLE = "Title"
        private const val DESCRIPTION = "Description"
        private const val OK_TEXT = "Ok_text"
        private const val CANCEL_TEXT = "Cancel_text"
        private const val HAS_CANCEL = "Has_cancel"
        /**
         * Null texts are stored as null. initViews turns a null title or description into empty
         * text and a null button label into a default label.
         */
        fun newInstance(
            titleText: String?,
            descriptionText: String? = null,
            hasCancel: Boolean = false,
            okButtonText: String? = null,
            cancelButtonText: String? = null
        ): BaseDialog {

            val fragment = BaseDialog()
            val args = Bundle()
            args.putString(TITLE, titleText)
            args.putString(DESCRIPTION, descriptionText)
            args.putString(OK_TEXT, okButtonText)
            args.putString(CANCEL_TEXT, cancelButtonText)
            args.putBoolean(HAS_CANCEL, hasCancel)
            fragment.arguments = args
            return fragment
        }
    }

    private fun initViews(){
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        titleText = arguments?.getString(TITLE).orEmpty()
        descriptionText = arguments?.getString(DESCRIPTION).orEmpty()
        // A null description has already become "" through orEmpty, so it hides the view just like
        // an empty one.
        description.visibility = if(descriptionText != "") VISIBLE else GONE
        // If the flag or the arguments are missing, this comparison is false, so the cancel button
        // is hidden.
        btnCancel.visibility = if(arguments?.getBoolean(HAS_CANCEL) == true) VISIBLE else GONE
        okText = arguments?.getString(OK_TEXT) ?: "Ок"
        cancelText = arguments?.getString(CANCEL_TEXT) ?: "Отменить"

        btnOk.text = okText
        btnCancel.text = cancelText
        title.text = titleText
        description.text = descriptionText

        // The lambda reads the field when clicked, so a setListener call after showing still takes
        // effect.
        btnOk.setOnClickListener {
            onOkClick()
        }
        btnCancel.setOnClickListener {
            onCancelClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
        isCancelable = false
    }

    override fun onResume() {
        super.onResume()
        // This runs once the dialog exists, allowing dismissal by touching outside even though
        // isCancelable is false.
        dialog?.setCanceledOnTouchOutside(true)
    }

    fun setListener(onOkClick: () -> Unit, onCancelListener: () -> Unit = {}) {
        this.onOkClick = onOkClick
        this.onCancelClick = onCancelListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every lateinit view must be bound before initViews reads it.
        btnOk = view.findViewById(R.id.btn_ok)
        btnCancel = view.findViewById(R.id.btn_cancel)
        title = view.findViewById(R.id.title)
        description = view.findViewById(R.id.description)
        initViews()
    }


}
