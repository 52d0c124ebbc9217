/*
 * Runs the catalog tab, which shows a grid of top-level catalog entries and, during a search, a
 * linear list of products and categories, while a Moxy presenter owns all state and decides what
 * is shown. onCreateView binds the views and creates the Glide request manager before building
 * both adapters, because the adapters take it. onResume hands the search view's text stream to the
 * presenter and onPause drops that subscription, so queries are handled only while the tab is
 * resumed. Adapter callbacks for the cart, favourites, amounts and clicks go straight to the
 * presenter. The presenter calls back view methods that switch which list, progress bar, error
 * frame or empty message is visible, fill the receipt-address block and the delivery-cost banner,
 * and open dialogs or activities.
 */
package ru.talvorix.fixprice.application.root_tab_catalog_list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.google.android.material.snackbar.Snackbar
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.GlideApp
import ru.talvorix.fixprice.GlideRequests
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootFragment
import ru.talvorix.fixprice.application.catalog_product_list.ui.ProductListFragment
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.BaseViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.checkout.main.mvp.ConditionPromotionResponse
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupActivity
import ru.talvorix.fixprice.application.delivery_type.pickup_settings.ui.PickupSettingsActivity
import ru.talvorix.fixprice.application.product.ProductActivity
import ru.talvorix.fixprice.application.registration.auth_with_password.ui.RegistrationAuthWithPasswordActivity
import ru.talvorix.fixprice.application.root_tab_catalog_list.model.CatalogItem
import ru.talvorix.fixprice.application.root_tab_catalog_list.mvp.RootTabCatalogPresenter
import ru.talvorix.fixprice.application.root_tab_catalog_list.mvp.RootTabCatalogView
import ru.talvorix.fixprice.application.root_tab_catalog_list.ui.CatalogAdapter
import ru.talvorix.fixprice.application.root_tab_catalog_list.ui.CatalogMainScreenAdapter
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationDialogFragment
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.TitleData
import ru.talvorix.fixprice.common.TitleManager
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.utils.DifCostSheetDialog
import ru.talvorix.fixprice.utils.InfoBottomSheetDialog
import ru.talvorix.srtsearchview.SRTSearchLayoutView
import ru.talvorix.srtsearchview.adapter.SearchSuggestionsAdapter
import ru.talvorix.srtsearchview.model.SearchSuggestion
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

/**
 * Acts as the presenter's view, as the swipe-refresh listener and as the CatalogAdapter listener.
 * Passing the fragment itself to CatalogAdapter routes every item callback through the override
 * methods below.
 */
class RootTabCatalogFragment : RootFragment(), RootTabCatalogView, SwipeRefreshLayout.OnRefreshListener, CatalogAdapter.onCatalogListListener {

    /**
     * Fixed title that onFragmentSelected registers with TitleManager.
     */
    private val fragmentTitle = "Каталог"
    lateinit var mEmptyResult: TextView
    lateinit var mErrorText: TextView
    lateinit var mErrorFrame: FrameLayout
    lateinit var mTryAgainButton: Button
    lateinit var mProgressBar: ProgressBar
    lateinit var mSearchResultsList: RecyclerView
    lateinit var mGlideRequests: GlideRequests
    lateinit var mSearchView: SRTSearchLayoutView
    lateinit var mCatalogAdapter: CatalogAdapter
    lateinit var mParentView: ConstraintLayout
    /**
     * Filled by setActionDataDifCostBlock and read only when the cost dialog opens. It starts
     * empty, so a tap on the banner before the presenter delivers data shows a dialog with no
     * conditions.
     */
    var listItemConditions: List<ConditionPromotionResponse> = emptyList()
    private lateinit var catalogMainScreenList: RecyclerView
    private lateinit var selectionBlockSpzCatalog: ConstraintLayout
    private lateinit var headerSelectionBlockSpz: TextView
    private lateinit var textSelectionBlockSpz: TextView
    lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    private lateinit var catalogMainScreenAdapter: CatalogMainScreenAdapter
    private lateinit var difNotification: ConstraintLayout
    private lateinit var difDescription: TextView
    private lateinit var rootBlock: CoordinatorLayout

    override fun getWindowTag(): String {
        return "ROOT_CATALOG"
    }

    /**
     * Must be injected before onCreateView, because initCatalogAdapter passes it to
     * CatalogAdapter. Reading an unset lateinit throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var userAgeConfirmationModel: UserAgeConfirmationModel

    @Inject
    lateinit var presenterProvider: Provider<RootTabCatalogPresenter>

    /**
     * The Moxy delegate takes the presenter from the provider, so presenterProvider has to be
     * injected before the presenter is first touched.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    companion object {
        fun newInstance(): RootTabCatalogFragment {
            return RootTabCatalogFragment()
        }
    }

    /**
     * Has to run before anything else reads the lateinit view fields, which is why onCreateView
     * calls it first.
     */
    fun bindViews(view: View) {
        mSearchView = view.findViewById(R.id.srt_search_view)
        mSearchResultsList = view.findViewById(R.id.search_results_list)
        catalogMainScreenList = view.findViewById(R.id.catalog_main_list)
        mParentView = view.findViewById(R.id.parent_view)
        mProgressBar = view.findViewById(R.id.progress_bar)
        mSwipeRefreshLayout = view.findViewById(R.id.refresh)
        mErrorFrame = view.findViewById(R.id.error_frame)
        mErrorText = view.findViewById(R.id.error_text)
        mEmptyResult = view.findViewById(R.id.search_list_result)
        mTryAgainButton = view.findViewById(R.id.try_again_btn)
        headerSelectionBlockSpz = view.findViewById(R.id.header_selection_block_spz_catalog)
        textSelectionBlockSpz = view.findViewById(R.id.text_selection_block_spz_catalog)
        selectionBlockSpzCatalog = view.findViewById(R.id.selection_block_spz_catalog)
        difNotification = view.findViewById(R.id.dif_notification_catalog_tab)
        difDescription = view.findViewById(R.id.dif_description)
        rootBlock = view.findViewById(R.id.rootBlock)
    }

    /**
     * Order matters: views are bound first, and Glide is created next because both adapters take
     * it. Search, refresh and the click listeners are attached last, once the adapters exist.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.catalog_tab_fragment, container, false)
        bindViews(view)

        // Scopes image requests to the hosting activity's lifecycle rather than the fragment's.
        mGlideRequests = GlideApp.with(requireActivity())

        initCatalogAdapter()

        setupSearchView()

        mSwipeRefreshLayout.setOnRefreshListener(this)

        initListeners()

        return view
    }

    /**
     * Opens the bottom sheet that lists the delivery-cost conditions last received from the
     * presenter. A URL click inside it only dismisses the sheet.
     */
    private fun openDifCostDialog() {
        val dialog = DifCostSheetDialog()
        dialog.listConditions = listItemConditions
        dialog.onUrlClickListener = object : DifCostSheetDialog.OnUrlClickListener {
            override fun onUrlClick(url: String) {
                dialog.dismiss()
            }
        }
        dialog.show(childFragmentManager, "InfoBottomSheetDialog")
    }


    private fun initCatalogAdapter() {
        // Clicking a grid entry goes to presenter.onCatalogClicked. The CatalogAdapter path,
        // onCatalogClicked, reaches the same presenter method.
        catalogMainScreenAdapter =
            CatalogMainScreenAdapter(
                requireContext(),
                mGlideRequests
            ) { presenter.onCatalogClicked(it) }

        catalogMainScreenList.adapter = catalogMainScreenAdapter

        // Reads the isTablet boolean resource and uses 3 columns on tablets and 2 otherwise. For
        // example, 7 entries fill 4 rows on a phone and 3 rows on a tablet.
        fun getColumnCount(): Int {
            return if (catalogMainScreenList.resources.getBoolean(R.bool.isTablet)) {
                3
            } else {
                2
            }
        }

        catalogMainScreenList.layoutManager = GridLayoutManager(
            requireContext(),
            getColumnCount()
        )

        (catalogMainScreenList.itemAnimator as SimpleItemAnimator).apply {
            // Turns off the cross-fade when an item is rebound in place, such as after a count
            // update. The cast throws if the list's item animator is not a SimpleItemAnimator.
            supportsChangeAnimations = false
        }

        // The search list adapter gets the fragment as its listener and the age-confirmation
        // model, which it uses for its items.
        mCatalogAdapter = CatalogAdapter(requireActivity(), mGlideRequests, this, userAgeConfirmationModel)

        // A tap on the adapter's auth link opens login directly, while a tap on the special-price
        // item asks the presenter, which then picks the follow-up.
        mCatalogAdapter.apply {
            onAuthLinkClick = {
                openLoginActivity()
            }
            onSpecPriceClick = {
                presenter.onSpecPriceClick()
            }
        }

        mSearchResultsList.adapter = mCatalogAdapter

        mSearchResultsList.layoutManager =
            LinearLayoutManager(requireContext())

        (mSearchResultsList.itemAnimator as SimpleItemAnimator).apply {
            supportsChangeAnimations = false
        }

        // The adapter provides both the preload models and their sizes
        val preloader =
            RecyclerViewPreloader(mGlideRequests, mCatalogAdapter, mCatalogAdapter, 3)

        // Acting as a scroll listener, the preloader fetches images for up to 3 items past the
        // visible range as the list scrolls.
        mSearchResultsList.addOnScrollListener(preloader)
    }

    /**
     * A tapped suggestion sends only its query string to the presenter, the same entry point that
     * typed text reaches through the Rx listener.
     */
    private fun setupSearchView() {
        mSearchView.setSearchHint(R.string.find_products_text)
        mSearchView.setOnSuggestClickListener(object : SearchSuggestionsAdapter.OnSuggestClicked {
            override fun onSuggestClicked(suggest: SearchSuggestion) = presenter.onSuggestClicked(suggest.query)
        })
    }

    private fun initListeners() {

        // Retry reuses onRefresh, so it follows the same presenter.refresh path as a swipe.
        mTryAgainButton.setOnClickListener { onRefresh() }

        // A tap on the receipt-address block is forwarded to the presenter through the project's
        // debounced click extension.
        selectionBlockSpzCatalog.setDebounceClickListener{
            presenter.onPickupButtonClick()
        }

        difNotification.setOnClickListener {
            openDifCostDialog()
        }
    }

    /**
     * Pairs with dismissSubscribe in onPause. Each resume subscribes again, so the presenter
     * receives search text only while the tab is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        presenter.searchSubscribe(mSearchView.rxTextListener)
    }

    override fun onPause() {
        super.onPause()
        presenter.dismissSubscribe()
    }

    /**
     * Keeps the two lists mutually exclusive. This is the only place in the fragment that makes
     * either list visible again after showProgress or showError has hidden them.
     */
    override fun showMainScreenCatalogList(show: Boolean) {
        catalogMainScreenList.visibility = if (show) View.VISIBLE else View.GONE
        mSearchResultsList.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun onCatalogClicked(catalogItem: CatalogItem) {
        presenter.onCatalogClicked(catalogItem)
    }

    override fun onFavoriteBtnClicked(productViewState: ProductViewState) {
        presenter.onFavoriteClicked(productViewState)
    }

    override fun onMoreCategoriesClick() {
        presenter.expandCategories()
    }

    /**
     * This is the second half of the round trip. onMoreCategoriesClick tells the presenter, and
     * the presenter calls back here to expand the adapter's sub-list.
     */
    override fun expandCategories() {
        mCatalogAdapter.expandSubList()
    }

    override fun showDifCostBlock(show: Boolean) {
        difNotification.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The banner text comes in three variants. Here it has no arguments, the next one formats one
     * price, and setTitleDifCost formats a price and a discount into their string resources.
     */
    override fun setFreeTitleDifCost() {
        difDescription.text = requireContext().getString(R.string.dif_cost_description_free)
    }

    override fun setBeforeFreeTitleDifCost(price: String) {
        difDescription.text = requireContext().getString(R.string.dif_cost_description_before_free, price)
    }

    override fun setTitleDifCost(price: String, discount: String) {
        difDescription.text = requireContext().getString(R.string.dif_cost_description, price, discount)
    }

    override fun setActionDataDifCostBlock(listConditions: List<ConditionPromotionResponse>) {
        listItemConditions = listConditions
    }

    /**
     * The Snackbar shows for a custom 3000 ms rather than one of the LENGTH constants.
     */
    override fun showMaxProductsCountNotification() {
        Snackbar
            .make(
                mParentView,
                getString(R.string.products_max_count_notification),
                3000
            )
            .show()
    }

    override fun swapCategories(categories: List<CatalogItem>) {
        mCatalogAdapter.swapCategories(categories)
    }

    override fun onRefresh() {
        presenter.refresh()
    }

    /**
     * Showing progress hides both lists, the error frame and the empty message. Hiding it clears
     * only progress and error, so the lists stay hidden until the presenter calls
     * showMainScreenCatalogList.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            mEmptyResult.visibility = View.GONE
            mProgressBar.visibility = View.VISIBLE
            mSearchResultsList.visibility = View.GONE
            catalogMainScreenList.visibility = View.GONE
            mErrorFrame.visibility = View.GONE

        } else {
            mProgressBar.visibility = View.GONE
            mErrorFrame.visibility = View.GONE
        }
    }

    /**
     * Hides both lists and the progress bar. The frame stays up until the next showProgress call,
     * which retry and refresh normally trigger through the presenter.
     */
    override fun showError(message: String) {
        mErrorFrame.visibility = View.VISIBLE
        mSearchResultsList.visibility = View.GONE
        catalogMainScreenList.visibility = View.GONE
        mProgressBar.visibility = View.GONE
        mEmptyResult.visibility = View.GONE
        mErrorText.text = message
    }

    /**
     * Hands the new rows to the adapter, then replays the list's layout animation so the new rows
     * animate in.
     */
    override fun swapProductList(results: List<BaseViewState>) {
        mCatalogAdapter.swapList(results)
        mSearchResultsList.scheduleLayoutAnimation()
    }

    override fun swapCatalogList(results: List<CatalogItem>) {
        catalogMainScreenAdapter.swapList(results)
        catalogMainScreenList.scheduleLayoutAnimation()
    }

    /**
     * The argument is inserted into the no_such_query format string. The message does not hide the
     * lists; showProgress(true) or showError clears it.
     */
    override fun showEmpty(message: String) {
        val notFoundMessage = resources.getString(R.string.no_such_query, message)
        mEmptyResult.text = notFoundMessage
        mEmptyResult.visibility = View.VISIBLE
    }

    /**
     * Registers the tab title under this fragment's tag and logs a screen view each time the tab
     * is selected.
     */
    override fun onFragmentSelected() {
        TitleManager.getInstance().putTitle(tag, TitleData(fragmentTitle, 1))
        FixPriceApplication.getInstance().logScreen("Каталог")
    }

    override fun updateCleanButton() {
        mSearchView.updateCleanButton()
    }

    override fun notifyProductChanged() {
        mCatalogAdapter.notifyProductChanged()
    }

    /**
     * The presenter owns the swipe indicator. onRefresh never clears it, so the presenter must
     * call this with false once a refresh ends.
     */
    override fun onSwipeRefresh(flag: Boolean) {
        mSwipeRefreshLayout.isRefreshing = flag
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
        presenter.onProductCLicked(productViewState)
    }

    override fun onAmountChange(productViewState: ProductViewState, newAmount: Int) {
        presenter.onAmountChange(productViewState, newAmount)
    }

    override fun onDeleteProductFromCart(productViewState: ProductViewState) {
        presenter.onDeleteProductFromCart(productViewState)
    }

    /**
     * Besides updating the single row, this also hides the soft keyboard.
     */
    override fun updateProduct(productViewState: ProductViewState) {
        mCatalogAdapter.updateProduct(productViewState)
        hideSoftInput()
    }

    override fun showListError(message: String) {
        Snackbar.make(mParentView, message, Snackbar.LENGTH_LONG).show()
    }

    override fun openProduct(productViewState: ProductViewState) {
        startActivity(ProductActivity.newIntent(requireContext(), productViewState.product.id))
    }

    /**
     * There are four variants, one for each action that needs age confirmation. Both the cart and
     * adding-to-cart variants build the same AddToCart dialog.
     */
    override fun showUserAgeConfirmationDialogForProduct() {
        show(UserAgeConfirmationDialogFragment.newInstanceOpenProduct())
    }

    override fun showUserAgeConfirmationDialogForCart() {
        show(UserAgeConfirmationDialogFragment.newInstanceAddToCart())
    }

    override fun showUserAgeConfirmationDialogForFavorites() {
        show(UserAgeConfirmationDialogFragment.newInstanceAddToFavorites())
    }

    override fun showUserAgeConfirmationDialogForAddingToCart() {
        show(UserAgeConfirmationDialogFragment.newInstanceAddToCart())
    }

    /**
     * Pushes the product list onto the tab's navigation stack with -1 as the second argument and
     * the catalog id passed twice. With no fragmentNavigation the safe call makes this do nothing.
     */
    override fun openCatalog(catalogId: Long, catalogName: String) {
        fragmentNavigation?.pushFragment(
            ProductListFragment.newInstance(catalogId, -1, catalogId, catalogName)
        )
    }

    override fun showUserAgeConfirmationDialogForCategory() {
        show(UserAgeConfirmationDialogFragment.newInstanceOpenCategory())
    }

    /**
     * Every age dialog uses the same tag in the child fragment manager.
     */
    private fun show(dialog: UserAgeConfirmationDialogFragment) {
        dialog.show(childFragmentManager, "AgeAlertDialogFragment")
    }

    override fun showPopupWindow(popupWindow: PopupWindow) {
    }

    override fun showToolTip() {
    }

    /**
     * For a signed-in user, a plain info sheet with a title and the long signed-in description.
     */
    override fun showAuthSpecPriceInfo() {
        val description = getString(R.string.spec_description_auth_long)
        val title = getString(R.string.spec_price_title)
        val dialog = InfoBottomSheetDialog()
        dialog.setTitle(title)
        dialog.setContent(description)
        dialog.show(childFragmentManager, "InfoBottomSheetDialog")
    }

    /**
     * For a signed-out user, tapping the link in the description closes the sheet and opens the
     * password login screen.
     */
    override fun showUnAuthSpecPriceInfo() {
        val description = getString(R.string.spec_description_unauth_long)
        val title = getString(R.string.spec_price_title)
        val dialog = InfoBottomSheetDialog()
        dialog.setTitle(title)
        dialog.setContent(description)
        dialog.setOnUrlClickListener(object : InfoBottomSheetDialog.OnUrlClickListener {
            override fun onUrlClick(url: String) {
                dialog.dismiss()
                openLoginActivity()
            }
        })
        dialog.show(childFragmentManager, "InfoBottomSheetDialog")
    }

    /**
     * The adapter reads this flag to decide how product rows render for signed-in and signed-out
     * users.
     */
    override fun setLoginStatusForList(isLogin: Boolean) {
        mCatalogAdapter.isLogin = isLogin
    }

    /**
     * Uses request code 9001, which onActivityResult handles, so a saved favourite address can
     * show a Snackbar on return.
     */
    override fun openChoosePickupActivity() {
        val intent = Intent(requireContext(), ChoosePickupActivity::class.java)
        startActivityForResult(intent, 9001)
    }

    /**
     * Same request code as above, with the product id added as the "productId" extra.
     */
    override fun openChoosePickupActivityWithId(productId: String) {
        val intent =
            Intent(requireContext(), ChoosePickupActivity::class.java).apply {
                putExtra("productId", productId)
            }
        startActivityForResult(intent, 9001)
    }

    /**
     * For the three listed codes, the Snackbar appears only on RESULT_OK with a non-null intent
     * whose flag extra is true. Any other outcome for these codes is ignored silently, and all
     * other codes go to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request codes after which a saved favourite address is reported
        when(requestCode) {
            1124,
            8002,
            9001 ->
                if (resultCode == Activity.RESULT_OK) {
                    data?.let {
                        if(it.getBooleanExtra("FAVORITE_ADDRESS_ADDED_SUCCESSFUL", false)) {
                            Snackbar
                                .make(
                                    rootBlock,
                                    getString(R.string.address_saved_in_favorite_addresses),
                                    Snackbar.LENGTH_LONG
                                ).show()
                        }
                    }
                }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Shown when no receipt method is set: a generic header with a prompt to choose one.
     */
    override fun showEmptyReceiptAddress() {
        headerSelectionBlockSpz.text = getString(R.string.delivery_or_pickup)
        textSelectionBlockSpz.text = getString(R.string.order_receipt_method_short)
    }

    /**
     * Store pickup, PVZ and delivery differ only in the header string. All three put the raw
     * address into the text line.
     */
    override fun showFromStoreReceiptAddress(address: String) {
        headerSelectionBlockSpz.text = getString(R.string.your_store_address)
        textSelectionBlockSpz.text = address
    }

    override fun showFromPVZReceiptAddress(address: String) {
        headerSelectionBlockSpz.text = getString(R.string.your_pvz_address)
        textSelectionBlockSpz.text = address
    }

    override fun showToAddressReceiptAddress(address: String) {
        headerSelectionBlockSpz.text = getString(R.string.your_delivery_address)
        textSelectionBlockSpz.text = address
    }

    /**
     * Opens the settings screen without a request code, so onActivityResult reports nothing for
     * it.
     */
    override fun openPickupSettingsActivity() {
        startActivity(Intent(requireContext(), PickupSettingsActivity::class.java))
    }

    /**
     * Shared by the adapter's auth link and the signed-out special-price sheet.
     */
    fun openLoginActivity() {
        startActivity(Intent(requireContext(), RegistrationAuthWithPasswordActivity::class.java))
    }
}
