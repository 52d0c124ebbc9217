/*
 * Bottom-sheet dialog that asks the user to confirm their age before an operation such as opening
 * the cart or creating an order. A caller picks the operation through a factory method, which
 * stores an integer code in the fragment arguments. In this class that code only chooses the
 * description text. Clicks on the three buttons go to the presenter, which answers through
 * lockForm and close. Dagger injection happens in onAttach, before the Moxy presenter delegate is
 * first read in onCreateView.
 */
package ru.talvorix.fixprice.application.user_age_confirmation

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import javax.inject.Provider
import moxy.MvpBottomSheetDialogFragment
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.user_age_confirmation.mvp.UserAgeConfirmationDialogPresenter
import ru.talvorix.fixprice.application.user_age_confirmation.mvp.UserAgeConfirmationDialogVIew
import ru.talvorix.fixprice.ext.safeClickListener

class UserAgeConfirmationDialogFragment : MvpBottomSheetDialogFragment(), HasAndroidInjector,
    UserAgeConfirmationDialogVIew {

    /**
     * Lets child fragments get their injections through this fragment.
     */
    @Inject
    lateinit var androidInjector: @JvmSuppressWildcards DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    @Inject
    lateinit var presenterProviderUser: Provider<UserAgeConfirmationDialogPresenter>

    /**
     * The Provider is read only when Moxy first needs the presenter, so the injected field must
     * already be set by then.
     */
    private val presenter: UserAgeConfirmationDialogPresenter by moxyPresenter {
        presenterProviderUser.get()
    }

    /**
     * These are set in bindViews during onCreateView, so lockForm and close-related calls touching
     * them before the view exists would fail.
     */
    private lateinit var closeButton: View
    private lateinit var cancelButton: View
    private lateinit var confirmButton: View
    private lateinit var descriptionTextView: TextView

    companion object {

        const val TAG = "AgeAlertDialogFragment"
        /**
         * These operation codes only select the description string in setDescription.
         */
        const val OPEN_CART_OPERATION = 0
        const val OPEN_PRODUCT_OPERATION = 1
        const val CREATE_ORDER_OPERATION = 2
        const val CHANGE_QUANTITY_CART_OPERATION = 3
        const val OPEN_CATEGORY_OPERATION = 4
        const val ADD_TO_FAVORITES_OPERATION = 5
        /**
         * Bundle key under which the operation code is stored.
         */
        private const val OPERATION = "UserAgeConfirmationDialogFragment.OPERATION"

        @JvmStatic
        fun newInstanceOpenCart() = UserAgeConfirmationDialogFragment.newInstance(OPEN_CART_OPERATION)

        @JvmStatic
        fun newInstanceOpenProduct() =
            UserAgeConfirmationDialogFragment.newInstance(
                OPEN_PRODUCT_OPERATION
            )

        @JvmStatic
        fun newInstanceCreateOrder() =
            UserAgeConfirmationDialogFragment.newInstance(CREATE_ORDER_OPERATION)

        @JvmStatic
        fun newInstanceAddToCart() =
            UserAgeConfirmationDialogFragment.newInstance(CHANGE_QUANTITY_CART_OPERATION)

        @JvmStatic
        fun newInstanceAddToFavorites() =
            UserAgeConfirmationDialogFragment.newInstance(ADD_TO_FAVORITES_OPERATION)

        @JvmStatic
        fun newInstanceOpenCategory() =
            UserAgeConfirmationDialogFragment.newInstance(OPEN_CATEGORY_OPERATION)

        @JvmStatic
        fun newInstance(operation: Int): UserAgeConfirmationDialogFragment {
            val fragment = UserAgeConfirmationDialogFragment()
            val args = Bundle()
            args.putInt(OPERATION, operation)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the fields are ready before any later lifecycle
        // step uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog adds the returned view itself.
        val view: View = inflater.inflate(
            R.layout.user_age_confirmation_bottomsheet_dialog,
            container,
            false
        )
        // The views are bound first, because the description and the listeners both need the bound
        // views.
        bindViews(view)
        setDescription()
        setListeners()
        return view
    }

    private fun bindViews(view: View) {
        closeButton = view.findViewById(R.id.closeButton)
        cancelButton = view.findViewById(R.id.cancelButton)
        confirmButton = view.findViewById(R.id.confirmButton)
        descriptionTextView = view.findViewById(R.id.tvDescription)
    }

    private fun setDescription() {
        // If the fragment has no context, the text falls back to an empty string.
        val description =
            context?.let { context ->
                context.getString(
                    when (arguments?.getInt(OPERATION)) {
                        OPEN_CART_OPERATION -> R.string.user_age_confirmation_dialog_description_open_cart
                        OPEN_CATEGORY_OPERATION -> R.string.user_age_confirmation_dialog_description_open_category
                        CHANGE_QUANTITY_CART_OPERATION -> R.string.user_age_confirmation_dialog_description_add_to_cart
                        ADD_TO_FAVORITES_OPERATION -> R.string.user_age_confirmation_dialog_description_add_to_favorites
                        CREATE_ORDER_OPERATION -> R.string.user_age_confirmation_dialog_description_create_order
                        OPEN_PRODUCT_OPERATION -> R.string.user_age_confirmation_dialog_description_open_product
                        else -> R.string.user_age_confirmation_dialog_description_default
                    }
                )
            } ?: ""

        descriptionTextView.text = description
    }

    private fun setListeners() {
        // The close and cancel buttons both feed the same cancel handler, so either one counts as
        // declining.
        presenter.listenCancelButtonClicks(safeClickListener(closeButton))
        presenter.listenCancelButtonClicks(safeClickListener(cancelButton))
        presenter.listenConfirmButtonClicks(safeClickListener(confirmButton))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on the parent class creating a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            val bottomSheet =
                (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            // The sheet is expanded once it is shown, so the whole form is visible instead of a
            // partly collapsed sheet. If the sheet view is not found, this step is skipped.
            bottomSheet?.let { sheet -> BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED }
        }
        return dialog
    }

    /**
     * All three buttons are disabled together while locked, so no second action can start.
     */
    override fun lockForm(lock: Boolean) {
        closeButton.isEnabled = !lock
        cancelButton.isEnabled = !lock
        confirmButton.isEnabled = !lock
    }

    override fun close() {
        dismiss()
    }
}
