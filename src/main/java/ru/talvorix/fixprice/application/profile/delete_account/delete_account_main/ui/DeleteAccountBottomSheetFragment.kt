/*
 * Confirms account deletion in a bottom sheet. The user's comment arrives through the fragment
 * arguments, and the delete button forwards it to the phone confirmation activity. newInstance
 * stores the comment under the "Comment" key. onCreateView binds the two buttons, attaches their
 * listeners and then reads the comment back. The dialog is forced fully expanded each time it is
 * shown, and cancelling navigates to the personal data management screen through the hosting
 * activity.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_main.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.checkout.main.ui.DELETE_ACCOUNT_SMS_CODE
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.ui.ConfirmPhoneDeleteAccountActivity
import ru.talvorix.fixprice.application.profile.personal_data_management.ui.PersonalDataManagementFragment
import ru.talvorix.fixprice.application.root.FragmentNavigation

class DeleteAccountBottomSheetFragment @Inject constructor() : BottomSheetDialogFragment() {

    /**
     * Filled from the arguments in onCreateView; stays empty when no comment was passed.
     */
    private var comment = ""

    companion object {
        fun newInstance(mComment: String) =
            DeleteAccountBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString("Comment", mComment)
                }
            }
    }

    private lateinit var deleteButton: TextView
    private lateinit var cancelDeletion: Button

    /**
     * Must run before initListener, since both lateinit views are used there and would throw if
     * unbound.
     */
    fun bindViews(view: View) {
        deleteButton = view.findViewById(R.id.delete_button)
        cancelDeletion = view.findViewById(R.id.cancel_deletion)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.delete_account_bottom_sheet, container, false)
        bindViews(view)
        initListener()

        // Reading this after initListener works because the delete listener reads the field only
        // when clicked.
        comment = arguments?.getString("Comment").orEmpty()
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Styling is deferred to the show listener, when the dialog's design_bottom_sheet
        // container can be looked up.
        dialog.setOnShowListener {
            val d = it as BottomSheetDialog
            val bottomSheet =
                d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            bottomSheet.setBackgroundResource(R.drawable.bg_bottomsheet)
            val behaviour: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
            // Opens the sheet at full height instead of a partial peek height.
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    private fun initListener() {
        deleteButton.setOnClickListener {
            val i = Intent(requireContext(), ConfirmPhoneDeleteAccountActivity::class.java)
            // The extra key is lowercase "comment", unlike the "Comment" argument key.
            i.putExtra("comment", comment)
            startActivityForResult(i, DELETE_ACCOUNT_SMS_CODE)
            dismiss()
        }

        // Throws ClassCastException if the host activity does not implement FragmentNavigation.
        cancelDeletion.setOnClickListener {
            (requireActivity() as FragmentNavigation).pushFragment(
                PersonalDataManagementFragment.newInstance()
            )
        }
    }
}
