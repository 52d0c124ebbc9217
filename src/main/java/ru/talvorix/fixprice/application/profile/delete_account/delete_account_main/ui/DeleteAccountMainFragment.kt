/*
 * Shows the first account deletion step, where the user may type a comment before continuing.
 * Continue passes the comment text to DeleteAccountBottomSheetFragment, which is shown as a child
 * dialog. Cancel returns to the personal data management screen. The fragment is the TextWatcher
 * for its own comment field and switches between the normal and error borders when the text
 * reaches the length limit. onFragmentSelected publishes the screen title and logs the screen
 * view.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_main.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.RootFragment
import ru.talvorix.fixprice.application.profile.personal_data_management.ui.PersonalDataManagementFragment
import ru.talvorix.fixprice.common.TitleData
import ru.talvorix.fixprice.common.TitleManager
import ru.talvorix.fixprice.databinding.FragmentDeleteAccountMainBinding

class DeleteAccountMainFragment @Inject constructor() : RootFragment(),
    TextWatcher {

    /**
     * Set in onCreateView; reading binding before that throws a NullPointerException.
     */
    private var _binding: FragmentDeleteAccountMainBinding? = null
    val binding get() = _binding!!

    override fun getWindowTag(): String = DELETE_ACCOUNT_MAIN

    companion object {
        @JvmStatic
        fun newInstance() =
            DeleteAccountMainFragment()
    }


    override fun onFragmentSelected() {
        // The title is stored under this fragment's tag.
        TitleManager.getInstance().putTitle(tag, TitleData(fragmentTitle, 4))
        FixPriceApplication.getInstance().logScreen(fragmentTitle)
    }

    /**
     * Initialized at construction, so it is already set when onFragmentSelected reads it, even
     * though it is declared after that method.
     */
    private var fragmentTitle: String = "Удаление аккаунта"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDeleteAccountMainBinding.inflate(inflater, container, false)
        initListener()
        return binding.root
    }

    private fun initListener() {
        binding.cancelDeleteAccountButton.setOnClickListener {
            // If fragmentNavigation is null, the click does nothing.
            fragmentNavigation?.pushFragment(PersonalDataManagementFragment.newInstance())
        }

        binding.continueDeleteAccountButton.setOnClickListener {
            // The comment is captured at click time, so later edits do not reach a sheet that is
            // already shown.
            val bottomSheetDeactivate =
                DeleteAccountBottomSheetFragment.newInstance(binding.userCommentFromDeleteAccount.text.toString())
            // Using childFragmentManager ties the dialog to this fragment's lifecycle.
            bottomSheetDeactivate.show(childFragmentManager, DELETE_ACCOUNT_MAIN_DIALOG)
        }

        // While focused, the comment field keeps touch events from the scrolling parent
        binding.userCommentFromDeleteAccount.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (binding.userCommentFromDeleteAccount.hasFocus()) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    when (event.action and MotionEvent.ACTION_MASK) {
                        // A scroll event hands interception back to the parent and is consumed
                        // here.
                        MotionEvent.ACTION_SCROLL -> {
                            v.parent.requestDisallowInterceptTouchEvent(false)
                            return true
                        }
                    }
                }
                // Returning false leaves the event to the field's own handling.
                return false
            }
        })

        binding.userCommentFromDeleteAccount.addTextChangedListener(this)

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The error state applies only when the length equals the limit exactly. With 2048
        // characters the error text and error border show and the description is hidden; at 2047
        // the normal border returns.
        if (s != null && s.length == MAX_LENGTH_COMMENT_USER) {
            with (binding) {
                errorTextFromCommentDeleteAccount.visibility = View.VISIBLE
                borderError.visibility = View.VISIBLE
                borderUserCommentFromDeleteAccount.visibility = View.GONE
                // INVISIBLE rather than GONE keeps the description's space, so the layout does not
                // shift when the error appears.
                descriptionFromCommentDeleteAccount.visibility = View.INVISIBLE
            }
        } else {
            with (binding) {
                errorTextFromCommentDeleteAccount.visibility = View.GONE
                borderError.visibility = View.GONE
                borderUserCommentFromDeleteAccount.visibility = View.VISIBLE
                descriptionFromCommentDeleteAccount.visibility = View.VISIBLE
            }
        }
    }

}
