/*
 * Dialog with three text buttons. The caller must set both click listeners before the view is
 * created, because onCreateView copies them onto the buttons only once. The cancel button
 * dismisses the dialog.
 */
package ru.talvorix.fixprice.application.profile.feedback.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import ru.talvorix.fixprice.R

class PhotoAttachDialogFragment : DialogFragment() {
    lateinit var photoBtn: TextView
    lateinit var libraryBtn: TextView
    lateinit var cancelBtn: TextView
    /**
     * These listeners are read only in onCreateView, so assigning them after the view exists does
     * not reach the buttons.
     */
    var onPhotoBtnClickListener: View.OnClickListener? = null
    var onLibraryBtnClickListener: View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing theme 0 keeps the default theme for STYLE_NORMAL.
        setStyle(STYLE_NORMAL, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.photo_attach_dialog_layout, container)

        bindViews(view)
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        photoBtn.setOnClickListener(onPhotoBtnClickListener)
        libraryBtn.setOnClickListener(onLibraryBtnClickListener)
        cancelBtn.setOnClickListener { dismiss() }

        return view
    }

    private fun bindViews(rootView: View) {
        photoBtn = rootView.findViewById(R.id.tv_make_photo)
        libraryBtn = rootView.findViewById(R.id.tv_choose_from_gallery)
        cancelBtn = rootView.findViewById(R.id.tv_cancel)
    }
}
