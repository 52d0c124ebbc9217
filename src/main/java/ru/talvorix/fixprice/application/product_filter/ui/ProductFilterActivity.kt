/*
 * Shows a searchable product list whose content and state come from a Moxy presenter, which drives
 * the screen through the ProductFilterView callbacks. Row actions from the adapter come back
 * through TitleProductListClickListener methods and are forwarded to the presenter. The adapter is
 * built in init, and a delivery-cost banner is filled by the presenter. The conditions the
 * presenter last sent are kept in listItemConditions and read when the banner is tapped. onCreate
 * sets the layout before init and initListeners use any bound view, and the search subscription
 * lives only between onResume and onPause.
 */
package ru.talvorix.fixprice.application.product_filter.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.GlideApp
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.BaseViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.checkout.main.mvp.ConditionPromotionResponse
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupActivity
import ru.talvorix.fixprice.application.product.ProductActivity
import ru.talvorix.fixprice.application.product_filter.mvp.ProductFilterPresenter
import ru.talvorix.fixprice.application.product_filter.mvp.ProductFilterView
import ru.talvorix.fixprice.application.registration.auth_with_password.ui.RegistrationAuthWithPasswordActivity
import ru.talvorix.fixprice.application.root_tab_title.TitleProductListClickListener
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.utils.DifCostSheetDialog
import ru.talvorix.fixprice.utils.InfoBottomSheetDialog
import ru.talvorix.srtsearchview.SRTSearchLayoutView

/**
 * Passed to the adapter in init as its click listener, so row taps land in the on*Clicked methods
 * below and are relayed to the presenter.
 */
class ProductFilterActivity : RootActivity(), ProductFilterView, TitleProductListClickListener {

    /**
     * Handed to the adapter in init. Being lateinit, it must be injected before onCreate calls
     * init, or the access throws.
     */
    @Inject
    internal lateinit var userAgeConfirmationModel: UserAgeConfirmationModel

    /**
     * Assigned only in init. Every view method that delegates to the adapter depends on init
     * having run first.
     */
    lateinit var productFilterAdapter: ProductFilterAdapter


    private val searchView: SRTSearchLayoutView by bindView(R.id.srt_search_view)
    private val mainRecyclerView: RecyclerView by bindView(R.id.main_recyclerView)
    private val parentView: ConstraintLayout by bindView(R.id.parent_view)
    private val progressBar: ProgressBar by bindView(R.id.progress_bar)
    private val errorBlock: LinearLayout by bindView(R.id.error_block)
    private val errorText: TextView by bindView(R.id.error_text)
    private val tryAgainButton: Button by bindView(R.id.try_again_btn)
    private val titleToolbar: Toolbar by bindView(R.id.toolbar)

    /**
     * Visibility comes from showDifCostBlock, text from the three set*TitleDifCost methods, and a
     * tap opens openDifCostDialog.
     */
    private val difNotification: ConstraintLayout by bindView(R.id.dif_notification_filter_activity)
    private val difDescription: TextView by bindView(R.id.dif_description)

    /**
     * Replaced by setActionDataDifCostBlock. It starts empty, so a banner tap before the presenter
     * sends conditions opens the dialog with an empty list.
     */
    var listItemConditions: List<ConditionPromotionResponse> = emptyList()

    @Inject
    lateinit var presenterProvider: Provider<ProductFilterPresenter>

    /**
     * The moxyPresenter delegate asks the injected provider for a presenter when Moxy needs one,
     * so presenterProvider must be injected before the presenter is first used.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.product_filter_activity)

        FixPriceApplication.getInstance().logScreen("Фильтр товаров")

        setSupportActionBar(titleToolbar)
        // Set after setSupportActionBar so the title appears on the toolbar.
        title = "Каталог"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        init()
        initListeners()
    }

    private fun openDifCostDialog() {
        val difCostDialog = DifCostSheetDialog()
        difCostDialog.listConditions = listItemConditions
        // A link tap here only closes the dialog; unlike the unauthorized spec-price dialog, it
        // does not navigate anywhere.
        difCostDialog.setOnUrlClickListener(object : DifCostSheetDialog.OnUrlClickListener {
            override fun onUrlClick(url: String?) {
                difCostDialog.dismiss()
            }
        })
        // All three bottom sheets in this class use the same fragment tag.
        difCostDialog.show(supportFragmentManager, "InfoBottomSheetDialog")
    }

    fun init() {
        productFilterAdapter = ProductFilterAdapter(this, GlideApp.with(this), this, userAgeConfirmationModel)
        productFilterAdapter.onAuthLinkClick = { openLoginActivity() }
        productFilterAdapter.onSpecPriceClick = { presenter.onSpecPriceClick() }
        mainRecyclerView.setAdapter(productFilterAdapter)
        mainRecyclerView.setLayoutManager(LinearLayoutManager(this))
        mainRecyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        (mainRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    override fun onSupportNavigateUp(): Boolean {
        // Hides the keyboard before leaving, since the search field may still hold focus.
        hideKeyboard(this)
        onBackPressed()
        return true
    }

    private fun initListeners() {
        tryAgainButton.setOnClickListener { presenter.refresh() }

        difNotification.setOnClickListener {
            openDifCostDialog()
        }

    }

    override fun onResume() {
        super.onResume()
        // Subscribes again on every resume. onPause's dismissSubscribe is what ends the previous
        // subscription, so the two calls must stay paired.
        presenter.searchSubscribe(searchView.rxTextListener)
    }

    override fun onPause() {
        super.onPause()
        presenter.dismissSubscribe()
    }

    /**
     * These full-screen states toggle progress, list and error block. List-level states
     * (showListError, showEmpty, showListProgress) go to the adapter instead and keep the recycler
     * visible.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            progressBar.visibility = View.VISIBLE
            mainRecyclerView.visibility = View.GONE
            errorBlock.visibility = View.GONE
        } else {
            progressBar.visibility = View.GONE
            errorBlock.visibility = View.GONE
            mainRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the list and shows the error block. Its try-again button calls presenter.refresh,
     * while the adapter's in-list retry goes to presenter.tryAgain.
     */
    override fun showError(message: String) {
        errorBlock.visibility = View.VISIBLE
        mainRecyclerView.visibility = View.GONE
        progressBar.visibility = View.GONE
        errorText.text = message
    }

    override fun showListError(message: String) {
        productFilterAdapter.showError(message)
    }

    override fun updateProduct(productViewState: ProductViewState) {
        productFilterAdapter.updateProduct(productViewState)
        // Closes the keyboard after a product row is updated.
        hideSoftInput()

    }

    /**
     * Replaces the whole mixed list with a mutable copy and replays the layout animation.
     * swapProducts does the same with product states through rebuild.
     */
    override fun swapItems(items: List<BaseViewState>) {
        productFilterAdapter.swapList(items.toMutableList())
        mainRecyclerView.scheduleLayoutAnimation()
    }

    override fun swapProducts(products: List<ProductViewState>) {
        productFilterAdapter.rebuild(products)
        mainRecyclerView.scheduleLayoutAnimation()
    }

    override fun notifyProductChanged() {
        productFilterAdapter.notifyProductChanged()
    }

    override fun showFavoritesError(message: String) {
        Snackbar.make(parentView, message, Snackbar.LENGTH_LONG).show()
    }

    override fun showEmpty(message: String) {
        productFilterAdapter.showEmpty(message)
    }

    override fun updateCleanButton() {
        searchView.updateCleanButton()
    }

    override fun showCartErrorNotification(message: String) {
        Snackbar.make(parentView, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun showListProgress() {
        productFilterAdapter.showProgress()
    }

    /**
     * The full-cart button and a plain row tap both open the product page.
     */
    override fun onFullCartBtnClicked(productViewState: ProductViewState) {
        openProduct(productViewState)
    }

    override fun onProductClicked(productViewState: ProductViewState) {
        openProduct(productViewState)
    }

    override fun openProduct(productViewState: ProductViewState) {
        // Only the product id reaches ProductActivity; the rest of the view state is not passed.
        startActivity(ProductActivity.newIntent(this, productViewState.product.id))
    }

    override fun showMaxProductsCountNotification() {
        // Uses an explicit duration of 3000 ms instead of a Snackbar constant.
        Snackbar.make(parentView, getString(R.string.products_max_count_notification), 3000).show()
    }

    override fun showToolTip() {

    }

    override fun onInCartBtnClicked(productViewState: ProductViewState) {
        presenter.onAddInCartClick(productViewState)
    }

    override fun onMinusBtnClicked(productViewState: ProductViewState) {
        presenter.reduceProductCount(productViewState)
    }

    override fun onPlusButtonClicked(productViewState: ProductViewState) {
        presenter.increaseProductCount(productViewState)
    }

    override fun onTryAgainBtnClicked() {
        // Retry from inside the list, as opposed to the full-screen try-again button wired in
        // initListeners.
        presenter.tryAgain()
    }

    override fun onAmountChange(productViewState: ProductViewState, newAmount: Int) {
        presenter.onAmountChange(productViewState, newAmount)
    }

    override fun onFavoriteClickListener(productViewState: ProductViewState) {
        presenter.onFavoriteClicked(productViewState)
    }

    override fun onDeleteProductFromCart(productViewState: ProductViewState) {
        presenter.onDeleteProductFromCart(productViewState)
    }

    override fun showPopupWindow(popupWindow: PopupWindow) {

    }

    // спец цены
    override fun showAuthSpecPriceInfo() {
        // Authorized users get an informational sheet with no link handler. Unauthorized users get
        // showUnAuthSpecPriceInfo, whose link leads to login.
        val description = getString(R.string.spec_description_auth_long)
        val title = getString(R.string.spec_price_title)
        val infoBottomSheetDialog = InfoBottomSheetDialog()
        infoBottomSheetDialog.setTitle(title)
        infoBottomSheetDialog.setContent(description)
        infoBottomSheetDialog.show(supportFragmentManager, "InfoBottomSheetDialog")
    }

    override fun showUnAuthSpecPriceInfo() {
        val description = getString(R.string.spec_description_unauth_long)
        val infoBottomSheetDialog = InfoBottomSheetDialog()
        infoBottomSheetDialog.setTitle("Спец цена по карте")
        infoBottomSheetDialog.setContent(description)
        // Any link in the text, whatever its url, closes the sheet and opens the login screen.
        infoBottomSheetDialog.setOnUrlClickListener(object : InfoBottomSheetDialog.OnUrlClickListener {
            override fun onUrlClick(url: String?) {
                infoBottomSheetDialog.dismiss()
                openLoginActivity()
            }
        })
        infoBottomSheetDialog.show(supportFragmentManager, "InfoBottomSheetDialog")
    }

    override fun setHideSpecPriceSticker(hide: Boolean) {
        // Stored on the adapter. Together with isLogin, it affects how product rows are bound
        // there.
        productFilterAdapter.hideSpecPriceSticker = hide
    }

    override fun setLoginStatusForList(isLogin: Boolean) {
        productFilterAdapter.isLogin = isLogin
    }

    override fun openChoosePickupActivity(productId: Int) {
        val intent = Intent(this, ChoosePickupActivity::class.java)
        // The id is sent as a String extra under the key "productId".
        intent.putExtra("productId", productId.toString())
        startActivity(intent)
    }

    override fun showDifCostBlock(show: Boolean) {
        difNotification.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setFreeTitleDifCost() {
        // The presenter picks one of these three banner texts. This one takes no arguments, the
        // next takes a price, and setTitleDifCost formats both a price and a discount into the
        // string resource.
        difDescription.text = getString(R.string.dif_cost_description_free)
    }

    override fun setBeforeFreeTitleDifCost(price: String) {
        difDescription.text = getString(R.string.dif_cost_description_before_free, price)
    }

    override fun setTitleDifCost(price: String, discount: String) {
        difDescription.text = getString(R.string.dif_cost_description, price, discount)
    }

    override fun setActionDataDifCostBlock(listConditions: List<ConditionPromotionResponse>) {
        // Only stores the list; it is read later when the banner opens the dialog.
        listItemConditions = listConditions
    }

    /**
     * Reached from the adapter's auth link and from the unauthorized spec-price sheet.
     */
    fun openLoginActivity() {
        val intent = Intent(this, RegistrationAuthWithPasswordActivity::class.java)
        startActivity(intent)
    }
}
