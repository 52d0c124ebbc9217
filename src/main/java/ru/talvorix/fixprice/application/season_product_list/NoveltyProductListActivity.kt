/*
 * Shows a paged, searchable list of novelty products, with a Moxy presenter deciding what to show
 * and this activity only rendering it. In onCreate the layout is inflated, the retry button is
 * wired, the paging adapter is built with a load-state footer, and the toolbar is set up. Adapter
 * load states go to the presenter, which answers through showProgress, showError and swapProducts.
 * Search text reaches the presenter only between onResume and onPause. Product taps open the
 * product screen by id, and cart buttons hand the product state to the presenter.
 */
package ru.talvorix.fixprice.application.season_product_list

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
import ru.talvorix.fixprice.application.catalog_product_list.ui.NoveltyProductListAdapter
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.novelty_product_list.ui.TitleProductListClickListener
import ru.talvorix.fixprice.application.product.ProductActivity
import ru.talvorix.fixprice.application.season_product_list.mvp.NoveltyProductListPresenter
import ru.talvorix.fixprice.application.season_product_list.mvp.NoveltyProductListView
import ru.talvorix.fixprice.application.season_product_list.ui.SeasonLoaderStateAdapter
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationInteractor
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.srtsearchview.SRTSearchLayoutView

class NoveltyProductListActivity : RootActivity(), NoveltyProductListView, TitleProductListClickListener {

    /**
     * Read in initProductList and passed to the adapter, so it must be injected before onCreate
     * reaches that call.
     */
    @Inject
    internal lateinit var userAgeConfirmationInteractor: UserAgeConfirmationInteractor
    @Inject
    lateinit var presenterProvider: Provider<NoveltyProductListPresenter>
    /**
     * The presenter comes from the injected provider, so the provider must be set before the first
     * use of presenter, which here is the load-state listener, the retry button or onResume.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    private val mSearchView: SRTSearchLayoutView by bindView(R.id.srt_search_view)
    private val mMainRecyclerView: RecyclerView by bindView(R.id.main_recyclerView)
    private val mParentView: ConstraintLayout by bindView(R.id.parent_view)
    private val mProgressBar: ProgressBar by bindView(R.id.progress_bar)
    private val mErrorBlock: LinearLayout by bindView(R.id.error_block)
    private val mErrorText: TextView by bindView(R.id.error_text)
    private val mTryAgainButton: Button by bindView(R.id.try_again_btn)

    /**
     * Assigned only in initProductList; updateProduct, notifyProductChanged and swapProducts all
     * use it, so none may run before onCreate has built it.
     */
    lateinit var mProductListAdapter: NoveltyProductListAdapter
    private val titleToolbar: Toolbar by bindView(R.id.toolbar)

    protected fun setupToolbar() {
        setSupportActionBar(titleToolbar)
        title = getString(R.string.novelties)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        FixPriceApplication.getInstance().logScreen("Новинки")
    }

    override fun onSupportNavigateUp(): Boolean {
        // Hides the search keyboard before leaving, then returns true to mark the up navigation as
        // handled.
        hideKeyboard(this)
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bound views come from this layout, so it must be inflated before initListeners and
        // initProductList touch any of them.
        setContentView(R.layout.novelty_product_list)
        initListeners()
        initProductList()
        setupToolbar()
    }

    fun initProductList() {
        mProductListAdapter = NoveltyProductListAdapter(
            this,
            GlideApp.with(this),
            this,
            userAgeConfirmationInteractor
        )
        mMainRecyclerView.layoutManager = LinearLayoutManager(this)
        // Lets the list skip resizing itself when items change, because its size is set by the
        // layout and not by its content.
        mMainRecyclerView.setHasFixedSize(true)
        mMainRecyclerView.addItemDecoration(
            DividerItemDecoration(
                mMainRecyclerView.context,
                DividerItemDecoration.VERTICAL
            )
        )

        (mMainRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The footer shows the state of page loads at the list end; its retry calls adapter.retry
        // for the failed page, while the try-again button reloads through presenter.refresh.
        mMainRecyclerView.adapter = mProductListAdapter.withLoadStateFooter(SeasonLoaderStateAdapter(mMainRecyclerView.context) {
            mProductListAdapter.retry()
        })

        // Forwards each paging load-state change to the presenter, which picks between the
        // progress, error and list views.
        mProductListAdapter.addLoadStateListener {
            presenter.onLoadState(it)
        }
    }

    private fun initListeners() {
        mTryAgainButton.setOnClickListener {
            presenter.refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume and paired with dismissSubscribe in onPause, so search input only
        // goes to the presenter while the screen is in the foreground.
        presenter.searchSubscribe(mSearchView.rxTextListener)
    }

    override fun onPause() {
        super.onPause()
        presenter.dismissSubscribe()
    }

    /**
     * For true, the list becomes INVISIBLE rather than GONE, so it keeps its layout space while
     * the spinner shows; for false, both the spinner and the error block are hidden.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            mProgressBar.visibility = View.VISIBLE
            mMainRecyclerView.visibility = View.INVISIBLE
            mErrorBlock.visibility = View.GONE
        } else {
            mProgressBar.visibility = View.GONE
            mErrorBlock.visibility = View.GONE
            mMainRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Replaces the list with the error block and message; the try-again button in that block calls
     * presenter.refresh.
     */
    override fun showError(message: String) {
        mErrorBlock.visibility = View.VISIBLE
        mMainRecyclerView.visibility = View.INVISIBLE
        mProgressBar.visibility = View.GONE
        mErrorText.text = message
    }

    /**
     * Replaces the state of one product in the adapter, then hides the keyboard that the amount
     * input may have opened.
     */
    override fun updateProduct(productViewState: ProductViewState) {
        mProductListAdapter.updateProduct(productViewState)
        hideSoftInput()
    }

    override fun notifyProductChanged() = mProductListAdapter.notifyProductChanged()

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
     * All three tap callbacks above end here, so the full-cart and choose buttons open the product
     * screen and do not change the cart; only the product id is passed.
     */
    fun openProduct(productViewState: ProductViewState) {
        startActivity(Intent(this, ProductActivity::class.java).apply {
            putExtra("productId", productViewState.product.id)
        })
    }

    /**
     * The in-cart, minus, plus and amount callbacks change nothing here and leave the cart changes
     * to the presenter.
     */
    override fun onInCartBtnClicked(productViewState: ProductViewState) = presenter.addProductInCart(productViewState)

    override fun onMinusBtnClicked(productViewState: ProductViewState) = presenter.reduceProductCount(productViewState)

    override fun onPlusButtonClicked(productViewState: ProductViewState) = presenter.increaseProductCount(productViewState)

    override fun onAmountChange(productViewState: ProductViewState, newAmount: Int) = presenter.onAmountChange(productViewState, newAmount)

    override fun updateCleanButton() = mSearchView.updateCleanButton()

    override fun showPopupWindow(popupWindow: PopupWindow) {
        //  Не для этого экрана
    }

    fun clearPageAdapter() {
        //  TODO Не для этого экрана
    }

    override fun onTryAgainBtnClicked() {
        //  TODO Не для этого экрана
    }

    override fun showEmpty(message: String) {
        //  Не для этого экрана
    }

    override fun showListProgress() {
        //  Не для этого экрана
    }

    override fun showListError(message: String) {
        //  Не для этого экрана
    }

    override fun showToolTip() {
        //  Не для этого экрана
    }

    /**
     * Passing the activity lifecycle ties the paging data collection to this screen; the layout
     * animation then plays again for the new list.
     */
    override fun swapProducts(products: PagingData<ProductViewState>) {
        mProductListAdapter.submitData(lifecycle, products)
        mMainRecyclerView.scheduleLayoutAnimation()
    }

    /**
     * Shows cart errors as a short Snackbar on the root layout and leaves the list visible.
     */
    override fun showCartErrorNotification(message: String) = Snackbar.make(mParentView, message, Snackbar.LENGTH_SHORT).show()
}
