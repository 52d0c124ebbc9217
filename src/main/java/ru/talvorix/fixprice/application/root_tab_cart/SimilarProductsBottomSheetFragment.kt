/*
 * Shows a horizontal list of similar products in a bottom sheet and switches between loading, list
 * and message states as CartSimilarProductsPresenter drives it through CartSimilarProductView. The
 * presenter is also the listener for the product cards, so a tap on a card goes to the presenter
 * and comes back as a view call such as openProduct or a snackbar. The view binding exists only
 * between onCreateView and onDestroyView, and every view method reaches the layout through it.
 */
package ru.talvorix.fixprice.application.root_tab_cart

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.GlideApp
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootBottomSheetFragment
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupActivity
import ru.talvorix.fixprice.application.product.ProductActivity
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartSimilarProductView
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartSimilarProductsPresenter
import ru.talvorix.fixprice.application.root_tab_title.ui.TitleCommonAdapter
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationDialogFragment
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.databinding.CartSimilarProductsBottomSheetBinding

/**
 * Sheet over the cart with the products similar to a cart line that is out of stock; the products
 * can be put in the cart or opened from here.
 */
class SimilarProductsBottomSheetFragment : RootBottomSheetFragment(), CartSimilarProductView {

    companion object {
        /**
         * Also returned by getWindowTag, so the sheet's window is known under this one name.
         */
        const val TAG = "SimilarProductsBottomSheetFragment"

        /**
         * The ids and the fake flag go into the arguments under the keys productId, variantId and
         * isFake, so they survive re-creation of the fragment; isFake is false unless a caller
         * passes it.
         */
        fun newInstance(productId: Int, variantId: Int, isFake: Boolean = false) =
            SimilarProductsBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putInt("productId", productId)
                    putInt("variantId", variantId)
                    putBoolean("isFake", isFake)
                }
            }
    }

    @Inject
    lateinit var presenterProvider: Provider<CartSimilarProductsPresenter>

    @Inject
    internal lateinit var userAgeConfirmationModel: UserAgeConfirmationModel

    /**
     * Made once through the injected provider and kept by Moxy across re-creation of the fragment,
     * so a re-created sheet attaches to the same presenter.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    private var _binding: CartSimilarProductsBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so view methods must only run
     * while the view exists.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: TitleCommonAdapter

    override fun getWindowTag(): String = TAG

    override fun onFragmentSelected() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CartSimilarProductsBottomSheetBinding.inflate(inflater, container, false)
        // The presenter is passed to the adapter as the cards' listener, so taps on similar
        // products reach the presenter and not this fragment.
        adapter = TitleCommonAdapter(requireContext(), GlideApp.with(this), presenter, userAgeConfirmationModel)
        binding.similarGoods.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.similarGoods.adapter = adapter
        binding.applyBtn.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding frees the old view hierarchy while the fragment itself may still be
        // alive.
        _binding = null
    }

    override fun updateSimilarList(similarList: List<ProductViewState>) {
        binding.transparentProgressbar.isVisible = false
        binding.similarGoods.isVisible = true
        binding.message.isVisible = false
        // The adapter gets a mutable copy, so any change it makes to its list does not touch the
        // presenter's list.
        adapter.update(similarList.toMutableList())
    }

    override fun openProduct(productViewState: ProductViewState, variantId: Int, isFake: Boolean) {
        // Only the product id goes to the product screen, and the sheet closes behind it.
        startActivity(ProductActivity.newIntent(requireContext(), productViewState.product.id))
        dismiss()
    }

    override fun notifySimilarProductsChanged() {
        adapter.notifyProductChanged()
    }

    override fun showLoading() {
        // The list's visibility is left as it was, so earlier results stay visible under the
        // progress bar.
        binding.transparentProgressbar.isVisible = true
        binding.message.isVisible = false
    }

    override fun showError(message: String) {
        binding.transparentProgressbar.isVisible = false
        binding.similarGoods.isVisible = false
        binding.message.isVisible = true
        binding.message.text = message
    }

    override fun updateSimilarProduct(product: ProductViewState) {
        adapter.updateProduct(product)
    }

    override fun showEmpty() {
        binding.transparentProgressbar.isVisible = false
        binding.similarGoods.isVisible = false
        binding.message.isVisible = true
        // Uses the same message view as showError, but the text comes from a string resource
        // instead of from the caller.
        binding.message.text = getString(R.string.base_error_text)
    }

    override fun showCartErrorNotification(notification: String) {
        Snackbar.make(binding.rootLayout, notification, Snackbar.LENGTH_LONG).show()
    }

    override fun showUserAgeConfirmationDialogForCart() {
        // All three age dialogs use the same tag in the child fragment manager; only the factory
        // method that sets their purpose differs.
        UserAgeConfirmationDialogFragment.newInstanceAddToCart().show(childFragmentManager, "AgeAlertDialogFragment")
    }

    override fun showUserAgeConfirmationDialogForProduct() {
        UserAgeConfirmationDialogFragment.newInstanceOpenProduct().show(childFragmentManager, "AgeAlertDialogFragment")
    }

    override fun showUserAgeConfirmationDialogForFavorites() {
        UserAgeConfirmationDialogFragment.newInstanceAddToFavorites().show(childFragmentManager, "AgeAlertDialogFragment")
    }

    override fun openChoosePickupActivity(productId: String) {
        // The product id goes as a String extra named productId, and the sheet stays open.
        startActivity(Intent(requireContext(), ChoosePickupActivity::class.java).putExtra("productId", productId))
    }

    override fun showMaxProductsCountNotification() {
        Snackbar.make(binding.rootLayout, getString(R.string.products_max_count_notification), Snackbar.LENGTH_LONG).show()
    }
}
