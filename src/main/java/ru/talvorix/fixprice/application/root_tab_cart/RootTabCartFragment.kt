/*
 * Shows the cart tab and routes its events. Three Moxy presenters drive the view through the
 * CartView, CartSliderView and NoveltySliderView callbacks, and list clicks from CartAdapter are
 * passed back to the cart presenter. The screen switches between a progress frame, an error frame,
 * an empty frame with novelties, a pickup-missed frame and the product list with its footer, and
 * each state method sets those visibilities itself. The novelty load starts when the cart turns
 * out empty and is disposed whenever lines are shown. Other screens are reached through
 * activities, bottom sheets in childFragmentManager, or a tab switch through fragmentNavigation.
 */
package ru.talvorix.fixprice.application.root_tab_cart

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.snackbar.Snackbar
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.GlideApp
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootFragment
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.checkout.authorization.ui.CheckoutAuthorizationActivity
import ru.talvorix.fixprice.application.checkout.main.mvp.ConditionPromotionResponse
import ru.talvorix.fixprice.application.checkout.main.ui.CheckoutActivity
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupActivity
import ru.talvorix.fixprice.application.delivery_type.pickup_settings.ui.PickupSettingsActivity
import ru.talvorix.fixprice.application.product.ProductActivity
import ru.talvorix.fixprice.application.registration.auth_with_password.ui.RegistrationAuthWithPasswordActivity
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartPresenter
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProductWrapper
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartSliderPresenter
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartSliderView
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartView
import ru.talvorix.fixprice.application.root_tab_cart.mvp.FooterNotification
import ru.talvorix.fixprice.application.root_tab_cart.mvp.NotificationCart
import ru.talvorix.fixprice.application.root_tab_cart.mvp.NoveltySliderPresenter
import ru.talvorix.fixprice.application.root_tab_cart.mvp.NoveltySliderView
import ru.talvorix.fixprice.application.root_tab_cart.ui.CartAdapter
import ru.talvorix.fixprice.application.root_tab_cart.ui.CartItemClickListener
import ru.talvorix.fixprice.application.root_tab_cart.ui.SpecPriceInfo
import ru.talvorix.fixprice.application.root_tab_title.mvp.model.TitleSliderItem
import ru.talvorix.fixprice.application.root_tab_title.ui.TitleCommonAdapter
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationDialogFragment
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.TitleData
import ru.talvorix.fixprice.common.TitleManager
import ru.talvorix.fixprice.common.DifCostResponse
import ru.talvorix.fixprice.databinding.CartTabFragmentBinding
import ru.talvorix.fixprice.ext.getRoublePrice
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.utils.DifCostSheetDialog
import ru.talvorix.fixprice.utils.InfoBottomSheetDialog

/**
 * Request code used by both ChoosePickupActivity launches, with and without a productId extra, so
 * the code alone does not tell which launch a result answers.
 */
private const val SELECT_PICKUP_REQUEST_CODE = 9001

/**
 * Cart tab: the cart lines with their totals and notifications, the "add to your order" slider
 * inside the list and, for an empty cart, the novelty slider. Each part has its own presenter.
 */
class RootTabCartFragment : RootFragment(), CartView, CartSliderView, NoveltySliderView, CartItemClickListener {

    /**
     * Title registered with TitleManager each time the tab is selected.
     */
    private val fragmentTitle = "Корзина"

    @Inject
    lateinit var presenterCartProvider: Provider<CartPresenter>

    @Inject
    lateinit var sliderPresenterProvider: Provider<CartSliderPresenter>

    @Inject
    lateinit var noveltySliderPresenterProvider: Provider<NoveltySliderPresenter>

    @Inject
    internal lateinit var userAgeConfirmationModel: UserAgeConfirmationModel

    /**
     * Moxy keeps these presenters across view recreation and calls the lambda only when it needs a
     * new one. The injected providers must therefore be set before the first access, which happens
     * in onCreateView.
     */
    private val presenter by moxyPresenter { presenterCartProvider.get() }
    private val sliderPresenter by moxyPresenter { sliderPresenterProvider.get() }
    private val noveltySliderPresenter by moxyPresenter { noveltySliderPresenterProvider.get() }

    /**
     * Set in onCreateView and cleared in onDestroyView. The binding accessor throws outside that
     * span, so view callbacks are valid only while the view exists. showSnackbar reads _binding
     * directly to skip instead.
     */
    private var _binding: CartTabFragmentBinding? = null
    private val binding get() = _binding!!

    private lateinit var cartAdapter: CartAdapter
    private lateinit var noveltyAdapter: TitleCommonAdapter
    /**
     * Promotion conditions for the dif-cost dialog, taken from setActionDataDifCostBlock. Until
     * the presenter sends some, the dialog opens with an empty list.
     */
    private var listItemConditions: List<ConditionPromotionResponse> = emptyList()

    companion object {
        fun newInstance() = RootTabCartFragment()
    }

    override fun getWindowTag(): String = "ROOT_CART"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CartTabFragmentBinding.inflate(inflater, container, false)
        val glideRequests = GlideApp.with(this)

        // The adapter draws the add-to-order slider with sliderPresenter. Its lambda opens the
        // same dif-cost dialog as the difBlock listener in initListeners.
        cartAdapter = CartAdapter(requireContext(), glideRequests, userAgeConfirmationModel, sliderPresenter) {
            openDifCostDialog()
        }
        cartAdapter.clickListener = this
        binding.products.layoutManager = LinearLayoutManager(requireContext())
        // Change animations are switched off next, so an updated line (amount 2 becoming 3)
        // redraws in place without a cross-fade. The as? cast leaves any other animator untouched.
        binding.products.adapter = cartAdapter
        (binding.products.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        noveltyAdapter = TitleCommonAdapter(requireContext(), glideRequests, noveltySliderPresenter, userAgeConfirmationModel)
        // Horizontal list for novelties, visible only inside noveltyProductsBlock.
        binding.noveltyProducts.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.noveltyProducts.adapter = noveltyAdapter

        initListeners()
        return binding.root
    }

    private fun initListeners() {
        // Pull-to-refresh calls reload and the error frame's retry calls loadCart. The spinner
        // stops only through hideSwipeProgress or showError.
        binding.refreshCart.setOnRefreshListener { presenter.reload() }
        binding.errorFrame.tryAgainBtn.setOnClickListener { presenter.loadCart() }
        // Uses the same tab index as onGoToCatalogClick. The ?. call does nothing when no
        // navigation is attached.
        binding.catalogBtn.setDebounceClickListener { fragmentNavigation?.switchToTab(1) }
        binding.pickupChooseButton.setDebounceClickListener { openChoosePickupActivity() }
        binding.setOrderBtn.setDebounceClickListener { presenter.onOrderClick() }
        binding.difNotificationCartTab.difBlock.setOnClickListener { openDifCostDialog() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point only _binding may be read; see the binding field.
        _binding = null
    }

    /**
     * Runs on each tab selection: it registers the title under this fragment's tag, logs the
     * screen and loads the cart again, so coming back to the tab refreshes it.
     */
    override fun onFragmentSelected() {
        TitleManager.getInstance().putTitle(tag, TitleData(fragmentTitle, 2))
        FixPriceApplication.instance.logScreen("Корзина")
        presenter.loadCart()
    }

    private fun openDifCostDialog() {
        // A new dialog each time, filled with the latest conditions from
        // setActionDataDifCostBlock.
        val dialog = DifCostSheetDialog()
        dialog.listConditions = listItemConditions
        dialog.onUrlClickListener = object : DifCostSheetDialog.OnUrlClickListener {
            override fun onUrlClick(url: String) {
                dialog.dismiss()
            }
        }
        dialog.show(childFragmentManager, "InfoBottomSheetDialog")
    }

    private fun showDialog(dialog: UserAgeConfirmationDialogFragment) {
        // Every age dialog goes into childFragmentManager under this one tag, whichever action it
        // guards.
        dialog.show(childFragmentManager, "AgeAlertDialogFragment")
    }

    private fun showSnackbar(message: String) {
        // Reads _binding, so a message that arrives after onDestroyView is dropped instead of
        // throwing.
        _binding?.let { Snackbar.make(it.root, message, Snackbar.LENGTH_LONG).show() }
    }

    // region CartView
    override fun showProgress(show: Boolean) {
        binding.progressFrame.isVisible = show
        // Showing progress hides the error, empty and pickup-missed frames. Hiding it changes only
        // the progress frame and leaves the next state call to choose what is visible.
        if (show) {
            binding.errorFrame.includeErrorFrame.isVisible = false
            binding.emptyFrame.isVisible = false
            binding.pickupMissed.isVisible = false
        }
    }

    override fun showError(message: String?) {
        // Stops any pull-to-refresh spinner and hides the list, footer and empty frame. A null
        // message falls back to base_error_text.
        binding.refreshCart.isRefreshing = false
        binding.progressFrame.isVisible = false
        binding.products.isVisible = false
        binding.footerFrame.isVisible = false
        binding.emptyFrame.isVisible = false
        binding.errorFrame.includeErrorFrame.isVisible = true
        binding.errorFrame.errorText.text = message ?: getString(R.string.base_error_text)
    }

    override fun showEmptyResult() {
        binding.progressFrame.isVisible = false
        binding.errorFrame.includeErrorFrame.isVisible = false
        binding.products.isVisible = false
        binding.footerFrame.isVisible = false
        binding.pickupMissed.isVisible = false
        binding.emptyFrame.isVisible = true
        // The block is shown before any novelty data arrives; hideNoveltyList hides it again.
        binding.noveltyProductsBlock.isVisible = true
        // The novelties are loaded only while the empty cart shows them.
        noveltySliderPresenter.dispose()
        noveltySliderPresenter.subscribe()
    }

    override fun updateCartList(products: List<CartProductWrapper>) {
        // Calls showProducts first, so the list becomes visible whichever frame was showing and
        // the novelty load stops.
        showProducts()
        cartAdapter.update(products)
    }

    private fun showProducts() {
        // Stops the novelty load started by showEmptyResult, because novelties appear only for an
        // empty cart.
        noveltySliderPresenter.dispose()
        binding.progressFrame.isVisible = false
        binding.errorFrame.includeErrorFrame.isVisible = false
        binding.emptyFrame.isVisible = false
        binding.pickupMissed.isVisible = false
        binding.products.isVisible = true
        binding.footerFrame.isVisible = true
    }

    override fun updateTotal(
        total: BigDecimal,
        productCount: Int,
        notificationType: Int,
        notificationList: List<FooterNotification>,
        orderEnable: Boolean,
        specPriceInfo: SpecPriceInfo?,
        difCostResponse: DifCostResponse?,
        isLogin: Boolean
    ) {
        // The footer row inside the list gets all the data, while the bar below shows only the
        // total, the count and the order button. For a total of 450.50 and 3 items, the bar shows
        // getRoublePrice of 450.5 and "3 шт.".
        cartAdapter.addFooter(total, notificationList, orderEnable, productCount, notificationType, specPriceInfo, difCostResponse, isLogin)
        binding.totalCost.text = total.toFloat().getRoublePrice()
        binding.totalCount.text = "$productCount шт."
        // The order button follows orderEnable each time totals arrive.
        binding.setOrderBtn.isEnabled = orderEnable
    }

    /**
     * Reloads through presenter.refresh, as reloadCart does.
     */
    override fun onAccept() {
        presenter.refresh()
    }

    override fun updateNotificationsList(notifications: List<NotificationCart>) {
        // An empty list removes the notification block instead of leaving it shown with nothing in
        // it.
        if (notifications.isEmpty()) cartAdapter.removeNotification()
        else cartAdapter.addListNotifications(notifications)
    }

    override fun updateProduct(product: CartProductWrapper) {
        cartAdapter.update(product)
    }

    override fun deleteProduct(product: CartProductWrapper) {
        cartAdapter.delete(product)
    }

    override fun hideSwipeProgress() {
        binding.refreshCart.isRefreshing = false
    }

    override fun createAuthorizedOrder() {
        // Signed-in checkout goes straight to CheckoutActivity, while createUnauthorizedOrder
        // opens CheckoutAuthorizationActivity instead.
        startActivity(Intent(requireContext(), CheckoutActivity::class.java))
    }

    override fun createUnauthorizedOrder() {
        startActivity(Intent(requireContext(), CheckoutAuthorizationActivity::class.java))
    }

    override fun selectHeart(wrapper: CartProductWrapper) {
        cartAdapter.selectHeart(wrapper)
    }

    override fun deselectHeart(wrapper: CartProductWrapper) {
        cartAdapter.deselectHeart(wrapper)
    }

    override fun showUserAgeConfirmationDialogForCart() {
        // Each age-check entry point builds the dialog for its own action, and all of them show it
        // through showDialog.
        showDialog(UserAgeConfirmationDialogFragment.newInstanceOpenCart())
    }

    override fun showUserAgeConfirmationDialogForProduct() {
        showDialog(UserAgeConfirmationDialogFragment.newInstanceOpenProduct())
    }

    override fun showUserAgeConfirmationDialogForFavorites() {
        showDialog(UserAgeConfirmationDialogFragment.newInstanceAddToFavorites())
    }

    override fun showUserAgeConfirmationDialogForOrder() {
        showDialog(UserAgeConfirmationDialogFragment.newInstanceCreateOrder())
    }

    override fun showUserAgeConfirmationDialogForAddingToCart() {
        showDialog(UserAgeConfirmationDialogFragment.newInstanceAddToCart())
    }

    override fun showProductScreen(productId: Int) {
        startActivity(ProductActivity.newIntent(requireContext(), productId))
    }

    override fun showPickupMissed() {
        binding.progressFrame.isVisible = false
        binding.products.isVisible = false
        binding.footerFrame.isVisible = false
        binding.emptyFrame.isVisible = false
        binding.pickupMissed.isVisible = true
    }

    override fun inCartProgress() {
        binding.inCartProgress.isVisible = true
    }

    override fun notifyProductsChanged() {
        cartAdapter.notifyProductsChanged()
    }

    override fun showTransparentProgress(show: Boolean) {
        binding.transparentProgressbar.isVisible = show
    }

    override fun addNewProduct(product: CartProductWrapper) {
        // Also calls showProducts, so the first line added to an empty cart switches the screen
        // from the empty frame to the list.
        showProducts()
        cartAdapter.addNewProduct(product)
    }

    override fun showDifCostBlock(show: Boolean) {
        binding.difNotificationCartTab.difBlock.isVisible = show
    }

    override fun setFreeTitleDifCost() {
        binding.difNotificationCartTab.difDescription.text = getString(R.string.dif_cost_description_free)
    }

    override fun setBeforeFreeTitleDifCost(price: String) {
        binding.difNotificationCartTab.difDescription.text = getString(R.string.dif_cost_description_before_free, price)
    }

    override fun setTitleDifCost(price: String, discount: String) {
        binding.difNotificationCartTab.difDescription.text = getString(R.string.dif_cost_description, price, discount)
    }

    override fun setActionDataDifCostBlock(listConditions: MutableList<ConditionPromotionResponse>) {
        // Read only by the next openDifCostDialog; a dialog already open keeps the list it was
        // given.
        listItemConditions = listConditions
    }

    override fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun openSnackBarEmptyUrl() {
        showSnackbar(getString(R.string.base_error_text))
    }
    // endregion

    // region CartSliderView, NoveltySliderView
    override fun updateTitleSlider(slider: TitleSliderItem) {
        // The add-to-order slider lives inside the cart list, so slider updates go to cartAdapter,
        // not to noveltyAdapter.
        cartAdapter.updateAddToOrderBlock(slider)
    }

    override fun updateSliderProduct(product: ProductViewState) {
        cartAdapter.updateAddToOrderProduct(product)
    }

    override fun updateSliderProducts(products: MutableList<ProductViewState>) {
        cartAdapter.updateAddToOrderProducts(products)
    }

    override fun openProduct(productViewState: ProductViewState) {
        // Opens the product card by the slider product's id.
        startActivity(ProductActivity.newIntent(requireContext(), productViewState.product.id))
    }

    override fun notifySliderProductChanged() {
        cartAdapter.notifyProductChanged()
    }

    override fun openChoosePickupActivity(productId: Int) {
        val intent = Intent(requireContext(), ChoosePickupActivity::class.java)
        // The id travels as a String extra under "productId", so the receiving activity has to
        // read it as a string.
        intent.putExtra("productId", productId.toString())
        startActivityForResult(intent, SELECT_PICKUP_REQUEST_CODE)
    }

    override fun openPickupSettingsActivity() {
        startActivity(Intent(requireContext(), PickupSettingsActivity::class.java))
    }

    override fun openChoosePickupActivity() {
        // Same request code as the productId variant above.
        startActivityForResult(Intent(requireContext(), ChoosePickupActivity::class.java), SELECT_PICKUP_REQUEST_CODE)
    }

    override fun showMaxProductsCountNotification() {
        showSnackbar(getString(R.string.products_max_count_notification))
    }

    override fun updateTitleSliderNovelty(slider: TitleSliderItem) {
        binding.noveltyProductsBlock.isVisible = true
        // Shows the block even when the slider has no products. An empty product list leaves the
        // adapter's earlier items in place.
        if (slider.products.isNotEmpty()) noveltyAdapter.update(slider.products)
    }

    override fun updateSliderProductNovelty(product: ProductViewState) {
        noveltyAdapter.updateProduct(product)
    }

    override fun updateSliderProductsNovelty(products: List<ProductViewState>) {
        // Applied one product at a time through updateProduct; novelties have no bulk replace
        // here.
        products.forEach { noveltyAdapter.updateProduct(it) }
    }

    override fun notifySliderProductChangedNovelty() {
        noveltyAdapter.notifyProductChanged()
    }

    override fun reloadCart() {
        presenter.refresh()
    }

    override fun hideNoveltyList() {
        binding.noveltyProductsBlock.isVisible = false
    }

    override fun showMaxCountNotification() {
        showSnackbar(getString(R.string.products_max_count_notification))
    }
    // endregion

    // region CartItemClickListener
    override fun onPlusClick(product: CartProductWrapper) = presenter.onPlusClicked(product)

    override fun onItemClick(product: CartProductWrapper) {
        // A line with no cartProduct ignores the tap.
        product.cartProduct?.let { presenter.onProductClick(it) }
    }

    override fun onMinusClick(product: CartProductWrapper) = presenter.onMinusClicked(product)

    override fun onTrashClick(product: CartProductWrapper) = presenter.onTrashClicked(product)

    override fun onUndoClick(product: CartProductWrapper) = presenter.onUndoClicked(product)

    override fun onFavoriteClick(product: CartProductWrapper) = presenter.onFavoriteClicked(product)

    override fun onAmountChange(product: CartProductWrapper, newAmount: Int) = presenter.onAmountChange(product, newAmount)

    /**
     * A line whose variant is gone is replaced by choosing another variant on the product card.
     */
    override fun onVariantChooseClicked(product: CartProductWrapper) {
        // Nothing opens for a line with no cartProduct. Otherwise the card opens by productId, so
        // the user picks a variant there.
        product.cartProduct?.let { startActivity(ProductActivity.newIntent(requireContext(), it.productId)) }
    }

    override fun onWishesChange(product: CartProductWrapper, newWishes: String) =
        presenter.updateProductWishes(product, newWishes)

    override fun onOrderClick() = presenter.onOrderClick()

    override fun onConsentProcessingPersonalDataClick() = presenter.clickPersonalData()

    override fun onGoToCatalogClick() {
        // Same tab index as catalogBtn.
        fragmentNavigation?.switchToTab(1)
    }

    override fun onSpecPriceInfoClick() {
        // Text comes only from string resources; no cart data goes into this dialog.
        val dialog = InfoBottomSheetDialog()
        dialog.title = getString(R.string.spec_price_title)
        dialog.content = getString(R.string.spec_description_auth_long)
        dialog.show(childFragmentManager, "InfoBottomSheetDialog")
    }

    override fun onSpecAuthClick() {
        startActivity(Intent(requireContext(), RegistrationAuthWithPasswordActivity::class.java))
    }

    override fun onCheckBoxClick(product: CartProductWrapper) = presenter.onCheckBoxClick(product)

    /**
     * The bulk actions pass the adapter's chosen lines straight to the presenter, which decides
     * what to change.
     */
    override fun onSelectAll(products: List<CartProductWrapper>) = presenter.onSelectAll(products)

    override fun onDeselectAll(products: List<CartProductWrapper>) = presenter.onDeselectAll(products)

    override fun onRemoveAllSelected(products: List<CartProductWrapper>) = presenter.onRemoveAllSelected(products)

    override fun onRemoveAllUnavailable(products: List<CartProductWrapper>) = presenter.onRemoveAllUnavailable(products)

    override fun onUndoAll(products: List<CartProductWrapper>) = presenter.onUndoAll(products)

    override fun onSimilarBtnClick(productId: Int, productVariantId: Int) {
        // The sheet is built for one product and variant and is added to childFragmentManager
        // under SimilarProductsBottomSheetFragment.TAG.
        SimilarProductsBottomSheetFragment.newInstance(productId, productVariantId)
            .show(childFragmentManager, SimilarProductsBottomSheetFragment.TAG)
    }
    // endregion
}
