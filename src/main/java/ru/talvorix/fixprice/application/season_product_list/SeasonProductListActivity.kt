/*
 * Shows a paged, searchable list of seasonal products and passes every user action to a Moxy
 * presenter. The presenter pushes PagingData into the adapter through swapProducts and switches
 * between the progress, list and error views. The adapter's load states flow back to the presenter
 * through onLoadState. Search text is subscribed in onResume and released in onPause, so it is
 * watched only while the screen is in front. Product taps open ProductActivity by id, while cart
 * buttons go to the presenter and cart failures appear as a snackbar.
 */
package ru.talvorix.fixprice.application.season_product_list

import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagingData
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
import ru.talvorix.fixprice.application.catalog_product_list.ui.SeasonProductListAdapter
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.novelty_product_list.ui.TitleProductListClickListener
import ru.talvorix.fixprice.application.product.ProductActivity
import ru.talvorix.fixprice.application.season_product_list.mvp.SeasonProductListPresenter
import ru.talvorix.fixprice.application.season_product_list.mvp.SeasonProductListView
import ru.talvorix.fixprice.application.season_product_list.ui.SeasonLoaderStateAdapter
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationInteractor
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.srtsearchview.SRTSearchLayoutView

class SeasonProductListActivity : RootActivity(), SeasonProductListView, TitleProductListClickListener {

    @Inject
    lateinit var presenterProvider: Provider<SeasonProductListPresenter>
    /**
     * presenterProvider is read only the first time presenter is touched, so injection must finish
     * before any presenter call.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    @Inject
    internal lateinit var userAgeConfirmationInteractor: UserAgeConfirmationInteractor

    /**
     * These delegates look up views in the layout set in onCreate, so none may be read before
     * setContentView.
     */
    private val mSearchView: SRTSearchLayoutView by bindView(R.id.srt_search_view)
    private val mMainRecyclerView: RecyclerView by bindView(R.id.main_recyclerView)
    private val mParentView: ConstraintLayout by bindView(R.id.parent_view)
    private val mProgressBar:  ProgressBar by bindView(R.id.progress_bar)
    private val mErrorBlock: LinearLayout by bindView(R.id.error_block)
    private val mErrorText:  TextView by bindView(R.id.error_text)
    private val mTryAgainButton:  Button by bindView(R.id.try_again_btn)
    private val titleToolbar: Toolbar by bindView(R.id.toolbar)

    /**
     * Assigned in initProductList during onCreate; any view callback reaching it earlier would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var mProductListAdapter: SeasonProductListAdapter

    /**
     * Sets the title from resources, shows the up arrow and logs the screen under a fixed name.
     */
    protected fun setupToolbar() {
        setSupportActionBar(titleToolbar)
        title = getString(R.string.seasonal_products)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        FixPriceApplication.getInstance().logScreen("\u0421\u0435\u0437\u043e\u043d\u043d\u044b\u0435")
    }

    override fun onSupportNavigateUp(): Boolean {
        // The keyboard is closed before leaving so it does not stay open over the previous screen.
        hideKeyboard(this)
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, because the listeners, list setup and toolbar below all
        // read bound views from it.
        setContentView(R.layout.season_product_list)
        initListeners()
        initProductList()
        setupToolbar()
    }

    fun initProductList() {
        val context = this
        val requests = GlideApp.with(this)
        val listener = this
        val interactor = userAgeConfirmationInteractor
        mProductListAdapter = SeasonProductListAdapter(context, requests, listener, interactor)
        mMainRecyclerView.layoutManager = LinearLayoutManager(this)
        mMainRecyclerView.setHasFixedSize(true)
        mMainRecyclerView.addItemDecoration(DividerItemDecoration(mMainRecyclerView.context, DividerItemDecoration.VERTICAL))
        (mMainRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The footer shows paging load state below the last row, and its retry reloads only the
        // failed page. The try-again button instead calls presenter.refresh.
        mMainRecyclerView.adapter = mProductListAdapter.withLoadStateFooter(SeasonLoaderStateAdapter(mMainRecyclerView.context) {
            mProductListAdapter.retry()
        })
        // Every load-state change goes to the presenter, which decides whether to call
        // showProgress or showError.
        mProductListAdapter.addLoadStateListener { loadState -> presenter.onLoadState(loadState) }
    }

    private fun initListeners() {
        mTryAgainButton.setOnClickListener { presenter.refresh()}
    }

    override fun onResume() {
        super.onResume()
        // Subscribing on each resume and dropping the subscription on pause keeps a single active
        // search stream.
        presenter.searchSubscribe(mSearchView.rxTextListener)
    }

    override fun onPause() {
        super.onPause()
        presenter.dismissSubscribe()
    }

    /**
     * Each branch hides the error block, so it becomes visible only through showError.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            mProgressBar.visibility = VISIBLE
            mMainRecyclerView.visibility = GONE
            mErrorBlock.visibility = GONE
        } else {
            mProgressBar.visibility = GONE
            mErrorBlock.visibility = GONE
            mMainRecyclerView.visibility = VISIBLE
        }
    }

    override fun showError(message: String) {
        mErrorBlock.visibility = VISIBLE
        mMainRecyclerView.visibility = GONE
        mProgressBar.visibility = GONE
        mErrorText.text = message
    }

    override fun updateProduct(productViewState: ProductViewState) {
        mProductListAdapter.updateProduct(productViewState)
        // The soft keyboard is hidden after an update, for example after a typed amount has been
        // applied.
        hideSoftInput()
    }

    override fun notifyProductChanged() {
        mProductListAdapter.notifyProductChanged()
    }

    override fun swapProducts(products: PagingData<ProductViewState>) {
        lifecycle.let {
            // Binding submitData to the activity lifecycle stops collection of the paging stream
            // when the activity is destroyed.
            mProductListAdapter.submitData(it, products)
        }
        mMainRecyclerView.scheduleLayoutAnimation()
    }

    override fun updateCleanButton() {
        mSearchView.updateCleanButton()
    }

    override fun onFullCartBtnClicked(productViewState: ProductViewState) {
        openProduct(productViewState)
    }

    override fun onChooseBtnClicked(productViewState: ProductViewState) {
        openProduct(productViewState)
    }

    override fun onProductClicked(productViewState: ProductViewState) {
        openProduct(productViewState)
    }

    /**
     * All three click handlers above route here. Only the product id is sent, under the
     * "productId" key.
     */
    fun openProduct(productViewState: ProductViewState) {

        val product = productViewState.product

        val intent = Intent(this@SeasonProductListActivity, ProductActivity::class.java)
        intent.putExtra("productId", product.id)
        startActivity(intent)
    }

    override fun onInCartBtnClicked(productViewState: ProductViewState) {
        // Cart and quantity actions stay on this screen and are handled by the presenter.
        presenter.addProductInCart(productViewState)
    }

    override fun onMinusBtnClicked(productViewState: ProductViewState) {
        presenter.reduceProductCount(productViewState)
    }

    override fun onPlusButtonClicked(productViewState: ProductViewState) {
        presenter.increaseProductCount(productViewState)
    }

    override fun onAmountChange(productViewState: ProductViewState, newAmount: Int) {
        presenter.onAmountChange(productViewState, newAmount)
    }

    override fun showCartErrorNotification(message: String) {
        Snackbar.make(mParentView, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * These view callbacks have empty bodies, so calling them changes nothing on this screen.
     */
    override fun onTryAgainBtnClicked() {
    }

    override fun showListProgress() {
    }

    override fun showEmpty(message: String) {
    }

    override fun showToolTip() {
    }

    override fun showPopupWindow(popupWindow: PopupWindow) {
    }

    fun clearPageAdapter() {
    }

    override fun showListError(message: String) {
    }
}
