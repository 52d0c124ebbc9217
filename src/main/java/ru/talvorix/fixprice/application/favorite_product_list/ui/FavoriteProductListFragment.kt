/*
 * Favorites tab screen acting as the Moxy view of FavoriteProductListPresenter. onCreateView finds
 * the views and builds the adapter with this fragment as its click listener, so a row click goes
 * from adapter to fragment to presenter. The presenter calls back view methods that either switch
 * whole-screen blocks (progress, error, empty) or hand list changes to the adapter. The search
 * text stream is subscribed in onResume and released in onPause.
 */
package ru.talvorix.fixprice.application.favorite_product_list.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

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
import ru.talvorix.fixprice.RootFragment
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupActivity
import ru.talvorix.fixprice.application.favorite_product_list.mvp.FavoriteProductListPresenter
import ru.talvorix.fixprice.application.favorite_product_list.mvp.FavoriteProductListView
import ru.talvorix.fixprice.application.favorite_product_list.ui.listeners.FavoriteProductListClickListener
import ru.talvorix.fixprice.application.favorite_product_list.ui.viewstates.FavoriteBaseViewState
import ru.talvorix.fixprice.application.favorite_product_list.ui.viewstates.FavoriteProductViewState
import ru.talvorix.fixprice.application.product.ProductActivity
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationDialogFragment
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.TitleData
import ru.talvorix.fixprice.common.TitleManager
import ru.talvorix.srtsearchview.SRTSearchLayoutView

private const val PRODUCT_ID = "productId"

class FavoriteProductListFragment : RootFragment(), FavoriteProductListView, FavoriteProductListClickListener {

    /**
     * moxyPresenter builds the presenter lazily from the injected provider, so presenterProvider
     * must be injected before presenter is first read.
     */
    private val presenter: FavoriteProductListPresenter by moxyPresenter {
        presenterProvider.get()
    }

    @Inject
    lateinit var presenterProvider: Provider<FavoriteProductListPresenter>

    /**
     * Handed to the adapter in initProductList, so it must be injected before onCreateView runs.
     */
    @Inject
    internal lateinit var userAgeConfirmationModel: UserAgeConfirmationModel

    /**
     * All views are lateinit and are set in bindViews; touching them before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mSearchView: SRTSearchLayoutView
    lateinit var mMainRecyclerView: RecyclerView
    lateinit var mParentView: ConstraintLayout
    lateinit var mProgressBar: ProgressBar
    lateinit var mErrorBlock: LinearLayout
    lateinit var mErrorText: TextView
    lateinit var mTryAgainButton: Button
    lateinit var emptyBlock: LinearLayout
    lateinit var emptyText: TextView
    lateinit var goToCatalogBtn: TextView
    lateinit var mProductListAdapter: FavoriteProductListAdapter

    private val fragmentTitle = "Избранное"

    override fun getWindowTag(): String = "FAVORITE_PRODUCT_LIST"

    fun bindViews(view: View) {
        mSearchView = view.findViewById(R.id.srt_search_view)
        mMainRecyclerView = view.findViewById(R.id.main_recyclerView)
        mParentView = view.findViewById(R.id.parent_view)
        mProgressBar = view.findViewById(R.id.progress_bar)
        mErrorBlock = view.findViewById(R.id.error_block)
        mErrorText = view.findViewById(R.id.error_text)
        mTryAgainButton = view.findViewById(R.id.try_again_btn)
        emptyBlock = view.findViewById(R.id.empty_block)
        emptyText = view.findViewById(R.id.empty_text)
        goToCatalogBtn = view.findViewById(R.id.go_to_catalog_btn)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.favorite_product_list, container, false)

        // bindViews must run first because initProductList and initListeners use the views it
        // assigns.
        bindViews(view)
        initProductList()
        initListeners()

        return view
    }

    fun initProductList() {
        // The adapter gets this fragment as its FavoriteProductListClickListener, and a Glide
        // request manager tied to the host activity.
        mProductListAdapter = FavoriteProductListAdapter(requireActivity(), GlideApp.with(requireActivity()), this, userAgeConfirmationModel)
        mMainRecyclerView.adapter = mProductListAdapter
        mMainRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        mMainRecyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        // Any touch on the list hides the keyboard; returning false lets the RecyclerView still
        // handle the scroll.
        mMainRecyclerView.setOnTouchListener { _, _ ->
            hideSoftInput()
            false
        }
        (mMainRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    private fun initListeners() {
        mTryAgainButton.setOnClickListener {
            // The full-screen error block's button calls reloadAll, whereas the in-list error row
            // goes through onTryAgainBtnClicked and tryAgain.
            presenter.reloadAll()
        }
        goToCatalogBtn.setOnClickListener {
            // With no navigation attached the tap does nothing.
            val fragmentNavigation = fragmentNavigation ?: return@setOnClickListener
            // Tab 1 is the catalog
            fragmentNavigation.switchToTab(1)
        }
    }

    override fun onResume() {
        super.onResume()
        // Subscribes on every resume, paired with dismissSubscribe in onPause, so search text is
        // only handled while the screen is in front.
        presenter.searchSubscribe(mSearchView.rxTextListener)
    }

    override fun onPause() {
        super.onPause()
        presenter.dismissSubscribe()
    }

    /**
     * show=true hides every other block; show=false brings back the list and search but leaves the
     * empty block as it was.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            mProgressBar.visibility = View.VISIBLE
            mMainRecyclerView.visibility = View.INVISIBLE
            mErrorBlock.visibility = View.GONE
            mSearchView.visibility = View.GONE
            emptyBlock.visibility = View.GONE
        } else {
            mProgressBar.visibility = View.GONE
            mErrorBlock.visibility = View.GONE
            mMainRecyclerView.visibility = View.VISIBLE
            mSearchView.visibility = View.VISIBLE
        }
    }

    /**
     * The search field is hidden together with the list while the empty block is shown.
     */
    override fun showEmptyBlock() {
        emptyBlock.visibility = View.VISIBLE
        mMainRecyclerView.visibility = View.INVISIBLE
        mErrorBlock.visibility = View.GONE
        mSearchView.visibility = View.GONE
    }

    override fun hideEmptyBlock() {
        emptyBlock.visibility = View.GONE
        mMainRecyclerView.visibility = View.VISIBLE
        mSearchView.visibility = View.VISIBLE
    }

    /**
     * Screen-level error; the search view and empty block keep their current visibility.
     */
    override fun showError(message: String) {
        mErrorBlock.visibility = View.VISIBLE
        mMainRecyclerView.visibility = View.GONE
        mProgressBar.visibility = View.GONE
        mErrorText.text = message
    }

    override fun showListError(message: String) {
        // List-level error, drawn as a single row inside the RecyclerView rather than as the error
        // block.
        mProductListAdapter.showError(message)
    }

    override fun updateProduct(productViewState: FavoriteProductViewState) {
        mProductListAdapter.updateProduct(productViewState)
        // The keyboard is also closed after a row update, for example after an amount is typed.
        hideSoftInput()
    }

    override fun swapItems(items: List<FavoriteBaseViewState>) {
        // A mutable copy is passed, so the adapter's later clear and add calls do not touch the
        // presenter's list.
        mProductListAdapter.swapList(items.toMutableList())
        // Replays the RecyclerView's layout animation, if one is set, for the new items.
        mMainRecyclerView.scheduleLayoutAnimation()
    }

    override fun showEmpty(message: String) {
        mProductListAdapter.showEmpty(message)
    }

    override fun notifyProductChanged() {
        mProductListAdapter.notifyProductChanged()
    }

    override fun updateCleanButton() {
        mSearchView.updateCleanButton()
    }

    override fun showListProgress() {
        mProductListAdapter.showProgress()
    }

    override fun showCartErrorNotification(message: String) {
        Snackbar.make(mParentView, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun showUserAgeConfirmationDialogForProduct() {
        show(UserAgeConfirmationDialogFragment.newInstanceOpenProduct())
    }

    override fun showUserAgeConfirmationDialogForCart() {
        // Both age dialogs use the same tag in the child fragment manager; they differ only in the
        // factory used.
        show(UserAgeConfirmationDialogFragment.newInstanceAddToCart())
    }

    private fun show(fragment: UserAgeConfirmationDialogFragment) {
        fragment.show(childFragmentManager, "AgeAlertDialogFragment")
    }

    override fun openProduct(productId: Int) {
        startActivity(ProductActivity.newIntent(requireContext(), productId))
    }

    override fun showToolTip() {
        //Tool tips not supported this screen
    }

    override fun showPopupWindow(popupWindow: PopupWindow) {
    }

    override fun onFragmentSelected() {
        // Tab 4 is the favorites tab
        TitleManager.getInstance().putTitle(tag, TitleData(fragmentTitle, 4))
        // Analytics logs the screen under the same title that is shown.
        FixPriceApplication.getInstance().logScreen(fragmentTitle)
    }

    override fun onFullCartBtnClicked(productViewState: FavoriteProductViewState) {
        // Each row callback from here down is forwarded to the presenter, sometimes under another
        // name (in-cart goes to onAddInCartClick, minus to reduceProductCount, plus to
        // increaseProductCount).
        presenter.onFullCartBtnClicked(productViewState)
    }

    override fun onProductClicked(productViewState: FavoriteProductViewState) {
        presenter.onProductClicked(productViewState)
    }

    override fun onInCartBtnClicked(productViewState: FavoriteProductViewState) {
        presenter.onAddInCartClick(productViewState)
    }

    override fun onMinusBtnClicked(productViewState: FavoriteProductViewState) {
        presenter.reduceProductCount(productViewState)
    }

    override fun onPlusButtonClicked(productViewState: FavoriteProductViewState) {
        presenter.increaseProductCount(productViewState)
    }

    override fun onTryAgainBtnClicked() {
        presenter.tryAgain()
    }

    override fun onHeartClicked(productViewState: FavoriteProductViewState) {
        presenter.onHeartClicked(productViewState)
    }

    override fun onAmountChange(productViewState: FavoriteProductViewState, newAmount: Int) {
        presenter.onAmountChange(productViewState, newAmount)
    }

    override fun onDeleteProductFromCart(productViewState: FavoriteProductViewState) {
        presenter.onDeleteProductFromCart(productViewState)
    }

    override fun selectHeart(productViewState: FavoriteProductViewState) {
        // Marks the product as a favorite and has the adapter redraw the list.
        mProductListAdapter.selectHeart(productViewState)
    }

    override fun deselectHeart(productViewState: FavoriteProductViewState) {
        mProductListAdapter.deselectHeart(productViewState)
    }

    override fun showFavoritesAddError() {
        Toast.makeText(requireContext(), getString(R.string.add_to_favorites_error), Toast.LENGTH_SHORT).show()
    }

    override fun showFavoritesRemoveError() {
        Toast.makeText(requireContext(), getString(R.string.remove_from_favorites_error), Toast.LENGTH_SHORT).show()
    }

    override fun addProduct(productViewState: FavoriteProductViewState) {
        // The adapter inserts the product at the top of the list.
        mProductListAdapter.addProduct(productViewState)
    }

    override fun openChoosePickupActivity(productId: Int) {
        val intent = Intent(requireContext(), ChoosePickupActivity::class.java)
        // The product id travels as a String extra under the "productId" key, not as an Int.
        intent.putExtra("productId", productId.toString())
        startActivity(intent)
    }

    override fun showMaxProductsCountNotification() {
        // Shown for an explicit 3000 ms rather than a Snackbar length constant.
        Snackbar.make(mParentView, getString(R.string.products_max_count_notification), 3000).show()
    }

    companion object {

        /**
         * Takes no arguments; all data comes from the presenter after the view is created.
         */
        fun newInstance(): FavoriteProductListFragment {
            return FavoriteProductListFragment()
        }
    }

}
