/*
 * Shows a paged product list for one screen, with a Moxy presenter making all decisions and the
 * activity only rendering them. Item taps from the adapter arrive in this activity's listener
 * overrides and are forwarded to the presenter. The presenter answers through the
 * CommonProductListView methods, which update the adapter, toggle the progress, error and
 * delivery-cost blocks, or open dialogs and other screens. The adapter's load-state changes also
 * flow to the presenter, which then calls showProgress or showError. Delivery-cost conditions are
 * stored when the presenter pushes them and are read only when the user taps that block.
 */
package ru.talvorix.fixprice.application.common_product_list.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.paging.PagingData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.GlideApp
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.checkout.main.mvp.ConditionPromotionResponse
import ru.talvorix.fixprice.application.common_product_list.mvp.CommonProductListPresenter
import ru.talvorix.fixprice.application.common_product_list.mvp.CommonProductListView
import ru.talvorix.fixprice.application.common_product_list.ui.adapter.CommonProductListAdapter
import ru.talvorix.fixprice.application.common_product_list.ui.adapter.CommonProductListLoaderStateAdapter
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupActivity
import ru.talvorix.fixprice.application.product.ProductActivity
import ru.talvorix.fixprice.application.registration.auth_with_password.ui.RegistrationAuthWithPasswordActivity
import ru.talvorix.fixprice.application.root_tab_title.TitleProductListClickListener
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationDialogFragment
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.databinding.CommonProductListActivityBinding
import ru.talvorix.fixprice.utils.DifCostSheetDialog
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.InfoBottomSheetDialog

/**
 * The activity passes itself to the adapter as its item listener, so every per-item callback below
 * comes from a list row.
 */
class CommonProductListActivity :
    RootActivity(),
    CommonProductListView,
    TitleProductListClickListener {
    companion object {
        const val EXTRA_KEY_ALIAS: String = "EXTRA_KEY_ALIAS"
        /**
         * Read in setToolbar; a missing or non-String value gives an empty title.
         */
        const val EXTRA_KEY_TITLE: String = "EXTRA_KEY_TITLE"
    }

    /**
     * Inflated first in onCreate; every view method reads it, so none may run before onCreate.
     */
    private lateinit var mBinding: CommonProductListActivityBinding

    /**
     * Created in initProductList; setLoginStatusForList, updateProduct and notifyProductChanged
     * all go through it.
     */
    private lateinit var mProductAdapter: CommonProductListAdapter

    /**
     * A Provider rather than an instance, so a presenter is built only when moxyPresenter asks for
     * one.
     */
    @Inject
    lateinit var presenterProvider: Provider<CommonProductListPresenter>

    @Inject
    internal lateinit var userAgeConfirmationModel: UserAgeConfirmationModel
    /**
     * Moxy keeps the presenter outside the activity instance, so it survives configuration changes
     * and reattaches to the new view.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    /**
     * Replaced whenever the presenter calls setActionDataDifCostBlock; until then a tap on the
     * block opens the dialog with an empty list.
     */
    var listItemConditions : List<ConditionPromotionResponse> = emptyList()

    /**
     * Order matters: the binding must exist before the toolbar and list read its views, and the
     * adapter before any listener can reach it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = CommonProductListActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setToolbar()
        initProductList()
        initListeners()
    }

    /**
     * The dialog receives the list as it is at tap time, so later updates do not reach an already
     * open dialog.
     */
    private fun openDifCostDialog() {
        val difCostDialog = DifCostSheetDialog()
        difCostDialog.listConditions = listItemConditions
        difCostDialog.setOnUrlClickListener(object : DifCostSheetDialog.OnUrlClickListener {
            override fun onUrlClick(url: String) {
                // A link tap here only closes the sheet; no screen is opened.
                difCostDialog.dismiss()
            }
        })
        difCostDialog.show(supportFragmentManager, "InfoBottomSheetDialog")
    }

    private fun setToolbar() {
        setSupportActionBar(mBinding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = bundleService[EXTRA_KEY_TITLE] as? String ?: ""
    }

    /**
     * The adapter is built before the RecyclerView so the load-state footer can wrap it.
     */
    private fun initProductList() = with(mBinding) {
        val onProductClickListener = this@CommonProductListActivity

        mProductAdapter = CommonProductListAdapter(
            context = this@CommonProductListActivity,
            glideRequests = GlideApp.with(this@CommonProductListActivity),
            mListener = onProductClickListener,
            userAgeConfirmationModel = userAgeConfirmationModel,
        ).apply {
            // Both callbacks route adapter-level taps back out: the auth link goes straight to
            // login, while the special-price tap lets the presenter choose which info dialog to
            // show.
            onAuthLinkClick = { openLoginActivity() }
            onSpecPriceClick = { presenter.onSpecPriceClick() }
            // Every paging load-state change goes to the presenter, which decides between
            // progress, list and error views.
            addLoadStateListener { presenter.onLoadState(it) }
        }

        mainRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@CommonProductListActivity)
            // The footer shows paging state at the list end; its retry button re-runs only the
            // failed page load via mProductAdapter.retry.
            adapter = mProductAdapter.withLoadStateFooter(
                CommonProductListLoaderStateAdapter(this@CommonProductListActivity) { mProductAdapter.retry() },
            )
            // A vertical divider is drawn between rows.
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    private fun initListeners() {
        mBinding.apply {
            // A full refresh through the presenter, not a single page retry like the footer.
            tryAgainBtn.setOnClickListener {
               presenter.refresh()
            }
            difNotificationCommonProductList.difBlock.setOnClickListener {
                openDifCostDialog()
            }
        }
    }

    /**
     * Keyboard is hidden before leaving so it does not stay open over the previous screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        hideKeyboard(this)
        onBackPressed()
        return true
    }

    /**
     * The list is made INVISIBLE rather than GONE so its layout is kept; the error block is hidden
     * whatever the value of show.
     */
    override fun showProgress(show: Boolean) = with(mBinding) {
        progressBar.isVisible = show
        mainRecyclerView.isInvisible = show
        errorBlock.isGone = true
    }

    /**
     * An error shows the error block and hides both the list and the spinner; a null message
     * becomes empty text.
     */
    override fun showError(throwable: Throwable) = with(mBinding) {
        val errorData = ErrorHandlerV2.getHandleError(this@CommonProductListActivity, throwable)

        errorBlock.isVisible = true
        mainRecyclerView.isInvisible = true
        progressBar.isGone = true
        errorText.text = errorData.message ?: ""
    }

    /**
     * Bound to the activity lifecycle, so paging work stops when the activity is destroyed.
     */
    override fun applyProductPagingData(data: PagingData<ProductViewState>) {
        mProductAdapter.submitData(lifecycle, data)
    }

    override fun onTryAgainBtnClicked() {
    }

    override fun updateProduct(productViewState: ProductViewState) {
        mProductAdapter.updateProduct(productViewState)
    }

    override fun notifyProductChanged() {
        mProductAdapter.notifyProductChanged()
    }

    override fun showFavoritesError(message: String) {
        Snackbar.make(mBinding.parentView, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * true gives VISIBLE, false gives GONE, so a hidden block takes no space.
     */
    override fun showDifCostBlock(show: Boolean) {
        mBinding.difNotificationCommonProductList.difBlock .apply {
            if (show) visibility = View.VISIBLE else visibility = View.GONE
        }
    }

    /**
     * Three texts share one description view; whichever setter the presenter calls last wins.
     */
    override fun setFreeTitleDifCost() {
        mBinding.difNotificationCommonProductList.difDescription
            .text = resources.getString(R.string.dif_cost_description_free)
    }

    override fun setBeforeFreeTitleDifCost(price : String) {
        mBinding.difNotificationCommonProductList.difDescription
            .text = resources.getString(R.string.dif_cost_description_before_free, price)
    }

    /**
     * Both values are passed as format arguments, price first, then discount.
     */
    override fun setTitleDifCost(price: String, discount: String) {
        mBinding.difNotificationCommonProductList.difDescription
            .text = resources.getString(R.string.dif_cost_description, price, discount)
    }

    /**
     * Only stores the list; the UI is untouched until the block is tapped.
     */
    override fun setActionDataDifCostBlock(listConditions: List<ConditionPromotionResponse>) {
        listItemConditions = listConditions
    }

    /**
     * Uses an explicit duration of 3000 ms instead of a Snackbar constant.
     */
    override fun showMaxProductsCountNotification() {
        Snackbar.make(
            mBinding.parentView,
            getString(R.string.products_max_count_notification),
            3000,
        ).show()
    }

    override fun onInCartBtnClicked(productViewState: ProductViewState) {
        presenter.onAddInCartClick(productViewState)
    }

    override fun onFullCartBtnClicked(productViewState: ProductViewState) {
        presenter.onFullCartBtnClicked(productViewState)
    }

    override fun onMinusBtnClicked(productViewState: ProductViewState) {
        presenter.reduceProductCount(productViewState)
    }

    override fun onPlusButtonClicked(productViewState: ProductViewState) {
        presenter.increaseProductCount(productViewState)
    }

    override fun onProductClicked(productViewState: ProductViewState) {
        presenter.onProductClicked(productViewState)
    }

    override fun onFavoriteClickListener(productViewState: ProductViewState) {
        presenter.onFavoriteClicked(productViewState)
    }

    override fun onDeleteProductFromCart(productViewState: ProductViewState) {
        presenter.onDeleteProductFromCart(productViewState)
    }

    override fun onAmountChange(productViewState: ProductViewState, newAmount: Int) {
        presenter.onAmountChange(productViewState, newAmount)
    }

    override fun showCartErrorNotification(message: String) {
        Snackbar.make(mBinding.parentView, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun showUserAgeConfirmationDialogForProduct() {
        show(UserAgeConfirmationDialogFragment.newInstanceOpenProduct())
    }

    override fun showUserAgeConfirmationDialogForFavorites() {
        show(UserAgeConfirmationDialogFragment.newInstanceAddToFavorites())
    }

    override fun showUserAgeConfirmationDialogForCart() {
        show(UserAgeConfirmationDialogFragment.newInstanceAddToCart())
    }

    override fun openProduct(productId: Int) {
        startActivity(ProductActivity.newIntent(this, productId))
    }

    /**
     * The id is sent as a String extra under the key "productId".
     */
    override fun openChoosePickupActivity(productId: String) {
        val intent = Intent(this@CommonProductListActivity, ChoosePickupActivity::class.java)
        intent.putExtra("productId", productId)
        startActivity(intent)
    }

    /**
     * All three age-confirmation variants share this tag in the fragment manager.
     */
    private fun show(dialog: UserAgeConfirmationDialogFragment) {
        dialog.show(supportFragmentManager, "AgeAlertDialogFragment")
    }

    /**
     * Lets the adapter bind rows differently for logged-in and guest users.
     */
    override fun setLoginStatusForList(isLogin: Boolean) {
        mProductAdapter.isLogin = isLogin
    }

    /**
     * Reached from the adapter's auth link and from the link in the guest special-price dialog.
     */
    fun openLoginActivity() {
        startActivity(
            Intent(
                this@CommonProductListActivity,
                RegistrationAuthWithPasswordActivity::class.java,
            ),
        )
    }

    /**
     * Logged-in variant: the same title with the auth text and no link handling.
     */
    override fun showAuthSpecPriceInfo() {
        val msgResol =
            resources.getString(R.string.spec_description_auth_long)
        val titleResol = resources.getString(R.string.spec_price_title)
        val specPriceInfoDialog = InfoBottomSheetDialog()
        specPriceInfoDialog.setTitle(titleResol)
        specPriceInfoDialog.setContent(msgResol)
        specPriceInfoDialog.show(supportFragmentManager, "InfoBottomSheetDialog")
    }

    /**
     * Guest variant: a link tap closes the sheet and then opens login.
     */
    override fun showUnAuthSpecPriceInfo() {
        val msgResol =
            resources.getString(R.string.spec_description_unauth_long)
        val titleResol = resources.getString(R.string.spec_price_title)
        val specPriceInfoDialog = InfoBottomSheetDialog()
        specPriceInfoDialog.setTitle(titleResol)
        specPriceInfoDialog.setContent(msgResol)
        specPriceInfoDialog.setOnUrlClickListener(object : InfoBottomSheetDialog.OnUrlClickListener {
            override fun onUrlClick(url: String) {
                specPriceInfoDialog.dismiss()
                openLoginActivity()
            }
        })
        specPriceInfoDialog.show(supportFragmentManager, "InfoBottomSheetDialog")
    }
}
