/*
 * Shows the user's purchase history as a paged list and opens a detail screen when an entry is
 * tapped. Two Moxy presenters are created lazily from injected providers: HistoryPresenter loads
 * pages and drives the list through the HistoryView callbacks below, and HistoryPopupPresenter
 * looks up a banner for the "buy_history" screen and hands it back through showBanner. The
 * activity forwards list state (replace, append, per-item progress and error) to HistoryAdapter.
 * It asks for further pages from a scroll listener, but only while the presenter reports it is
 * idle and has more pages.
 */
package ru.talvorix.fixprice.application.purchase_history.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.popup.ui.PopUpActivity
import ru.talvorix.fixprice.application.purchase_history.mvp.HistoryPopupPresenter
import ru.talvorix.fixprice.application.purchase_history.mvp.HistoryPresenter
import ru.talvorix.fixprice.application.purchase_history.mvp.HistoryView
import ru.talvorix.fixprice.application.purchase_history.rest.TransactionDTO
import ru.talvorix.fixprice.application.purchase_history.ui.HistoryAdapter
import ru.talvorix.fixprice.application.purchase_history.ui.HistoryDelimeter
import ru.talvorix.fixprice.application.root.mvp.RootPopupBannerView
import ru.talvorix.fixprice.common.mvp.items.PopupBannerItem
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.utils.ErrorMessageV3
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Provider

class PurchaseHistoryActivity : RootActivity(), HistoryView, HistoryAdapter.OnTransactionClickListener, RootPopupBannerView {

    val titleToolbar: Toolbar by bindView(R.id.toolbar)
    val mHistoryList: RecyclerView by bindView(R.id.history_list)
    val mTryAgainBtn: Button by bindView(R.id.try_again_btn)
    val mErrorLayout: FrameLayout by bindView(R.id.error_layout)
    val mProgressBar: FrameLayout by bindView(R.id.progress_bar)
    val mEmpty: FrameLayout by bindView(R.id.empty)
    /**
     * Must be injected before mPresenter is first read, since the delegate's factory calls get()
     * on this lateinit field and would throw if it were unset.
     */
    @Inject
    lateinit var presenterProvider: Provider<HistoryPresenter>

    val mPresenter by moxyPresenter { presenterProvider.get() }


    @Inject
    lateinit var presenterPopupProvider: Provider<HistoryPopupPresenter>

    private val popupPresenter by moxyPresenter { presenterPopupProvider.get() }

    lateinit var mHistoryAdapter: HistoryAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FixPriceApplication.getInstance().logScreen("История покупок")
        // The layout is set before the setup calls because they touch the bound views.
        setContentView(R.layout.purchase_history_main_activity)
        setupToolbar()
        setupHistoryList()
        initListeners()
        // Asks for the banner only after the list is set up, so a banner result never arrives
        // before the adapter exists.
        popupPresenter.updatePopup("buy_history")
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        // Returns false once onBackPressed has already handled the up action.
        return false
    }

    private fun initListeners() {
        // Retrying after a full-screen error restarts from the first page rather than appending to
        // the current list.
        mTryAgainBtn.setOnClickListener { mPresenter.firstLoading() }
    }

    protected fun setupToolbar() {
        setSupportActionBar(titleToolbar)
        title = getString(R.string.purchase_history)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupHistoryList() {
        mHistoryAdapter = HistoryAdapter(this)
        mHistoryAdapter.setClickListener(this)
        // Rows can change size, because loading and error rows are added to and removed from the
        // list.
        mHistoryList.setHasFixedSize(false)
        mHistoryList.adapter = mHistoryAdapter
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.line_divider)
        // The non-null assertion throws if the divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(drawable!!)
        mHistoryList.addItemDecoration(dividerItemDecoration)
        val mLayoutManager = LinearLayoutManager(this)
        mHistoryList.layoutManager = mLayoutManager
        // Requests the next page once the end of the list comes into view
        mHistoryList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = mLayoutManager.childCount
                val totalItemCount = mLayoutManager.itemCount
                val firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition()
                // Checking isLoading and hasNextPage stops repeated scroll events from sending
                // duplicate page requests.
                if (!mPresenter.isLoading && mPresenter.hasNextPage) {
                    // With 8 visible rows starting at position 12 and 20 items in total, 8 + 12 >=
                    // 20, so the next page loads. A position of -1 (no visible rows) is excluded.
                    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                        mPresenter.loadMoreItems()
                    }
                }
            }
        })
    }

    override fun showError(show: Boolean) {
        mErrorLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setProgress(show: Boolean) {
        mProgressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override  fun showItemError(report: ErrorMessageV3) {
        // If the report has no message, no item error is shown.
        val message = report.message ?: return
        mHistoryAdapter.showError(message)
    }

    override  fun showItemProgress() {
        mHistoryAdapter.startLoading()
    }

    override  fun hideItemProgress() {
        mHistoryAdapter.stopLoading()
    }

    override  fun hideItemError() {
        mHistoryAdapter.hideError()
    }

    override fun swapHistoryList(delimeterList: List<HistoryDelimeter>) {
        // Replaces the whole list with a mutable copy, unlike addItems, which appends a page.
        mHistoryAdapter.swapList(delimeterList.toMutableList())
    }

    override fun addItems(delimeterList: List<HistoryDelimeter>) {
        mHistoryAdapter.addItems(delimeterList)
    }

    override fun onTransactionClick(transaction: TransactionDTO, view: View) {
        var intent: Intent? = null
        // Only typeId values 2, 3, 7 and 8 open a screen. Any other value leaves intent null, so
        // the tap does nothing.
        when (transaction.typeId) {
            2 -> {
                intent = Intent(this, PurchaseHistoryDetailActivity::class.java)
            }
            3 -> {
                intent = Intent(this, PurchaseHistoryDiscountActivity::class.java)
                // Only the discount screen also receives the transaction amount, under the extra
                // "priceWithoutDiscount".
                intent!!.putExtra("priceWithoutDiscount", transaction.amount as Serializable?)
            }
            7 -> {
                intent = Intent(this, PurchaseHistoryReturnActivity::class.java)
            }
            8 -> {
                intent = Intent(this, PurchaseHistoryBonusActivity::class.java)
            }
        }
        if (intent != null) {
            // Every screen that is opened receives the same transactionId and currencySymbol
            // extras.
            intent.putExtra("transactionId", transaction.transactionId as Serializable?)
            intent.putExtra("currencySymbol", transaction.currencySymbol)
            startActivity(intent)
        }
    }

    override fun showEmpty() {
        mEmpty.visibility = View.VISIBLE
    }

    fun OnErrorClick(view: View) {
        // Unlike the retry button, this requests the next page, keeping the rows already loaded.
        mPresenter.loadMoreItems()
    }

    override fun showBanner(item: PopupBannerItem) {
        val intent = Intent(this, PopUpActivity::class.java)
                .apply {
                    putExtra("banner", item)
                    // The banner screen opens without a transition animation.
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                }
        this.startActivity(intent)
    }
}
