/*
 * Shows the details of a returned purchase: a Moxy presenter loads the transaction and calls back
 * through HistoryDetailView to toggle the progress and error layouts or to fill in the screen.
 * showHistoryDetail sets the date and store, hands the items to the adapter, and builds the total
 * with its last character in the rouble typeface. It also waits for the next layout of the total
 * and then pads the bonus text with dots. initProductList must run in onCreate before any details
 * arrive, because mAdapter is lateinit.
 */
package ru.talvorix.fixprice.application.purchase_history.ui.activity

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.purchase_history.mvp.HistoryDetailPresenter
import ru.talvorix.fixprice.application.purchase_history.mvp.HistoryDetailView
import ru.talvorix.fixprice.application.purchase_history.rest.TransactionDetails
import ru.talvorix.fixprice.application.purchase_history.ui.HistoryProductAdapter
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.utils.PriceFormatter
import ru.talvorix.fixprice.utils.RoubleTypeFaceSpan
import ru.talvorix.fixprice.utils.TypefaceHelper

class PurchaseHistoryReturnActivity : RootActivity(), HistoryDetailView {

    /**
     * Must be injected before mPresenter is first read, because the moxyPresenter factory calls
     * get() on it.
     */
    @Inject
    lateinit var presenterProvider: Provider<HistoryDetailPresenter>

    private val mPresenter: HistoryDetailPresenter by moxyPresenter { presenterProvider.get() }

    val titleToolbar by bindView<Toolbar>(R.id.toolbar)
    val mDate: TextView by bindView(R.id.date)
    val mAddress: TextView by bindView(R.id.address)
    val mProductList: RecyclerView by bindView(R.id.product_list)
    val mAmountTotal: TextView by bindView(R.id.amount_total)
    val mTryAgainBtn: Button by bindView(R.id.try_again_btn)
    val mErrorLayout: FrameLayout by bindView(R.id.error_layout)
    val mProgressBar: FrameLayout by bindView(R.id.progress_bar)
    val mBonusText: TextView by bindView(R.id.bonus_text)

    lateinit var mAdapter: HistoryProductAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.purchase_history_return_activity)

        FixPriceApplication.getInstance().logScreen("История покупок")

        setupToolbar()
        initListeners()
        initProductList()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()

        // onBackPressed has already handled the navigation.
        return false
    }

    fun initProductList() {
        // The symbol comes from the launching intent and is passed on as is, even if the extra is
        // missing.
        mAdapter = HistoryProductAdapter(intent.getStringExtra("currencySymbol"))

        with(mProductList) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@PurchaseHistoryReturnActivity)
            // The list does not take part in nested scrolling, so an enclosing scroll container
            // handles the scrolling.
            isNestedScrollingEnabled = false
            adapter = mAdapter
        }
    }

    fun initListeners() {
        mTryAgainBtn.setOnClickListener {
            // Asks the presenter to load the details again, and the presenter then drives
            // setProgress and setError.
            mPresenter.loadTransactionDetails()
        }
    }

    override fun setError(show: Boolean) {
        mErrorLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setProgress(show: Boolean) {
        mProgressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    protected fun setupToolbar() {
        setSupportActionBar(titleToolbar)
        title = getString(R.string.return_of_good)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun showHistoryDetail(details: TransactionDetails, currencySymbol: String) {
        mDate.text = details.date
        mAddress.text = details.storeName

        // If items is null, the adapter keeps its current list.
        details.items?.let { mAdapter.swapList(it.toMutableList()) }
        val roublePrice = TypefaceHelper.instance.roubleFont
        // The text is the formatted amount, then a space, then the currency symbol.
        var totalPrice = "${details.amountTotal?.let { PriceFormatter.fmt(it).toString() }} $currencySymbol"

        val price: SpannableStringBuilder = SpannableStringBuilder(totalPrice)
        // The span covers only the last character, which is where the currency symbol ends.
        price.setSpan(RoubleTypeFaceSpan(roublePrice), price.length - 1, price.length, 0)

        // Bonus text dots can only be measured once the layout has been done
        mAmountTotal.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // Removing the listener first makes the dots get added only once, because the text
                // change in addDots can cause another layout.
                mAmountTotal.removeOnLayoutChangeListener(this)
                addDots()
            }
        })

        // The text is set after the listener is added, so the layout caused by this change
        // triggers it.
        mAmountTotal.text = price
    }

    private fun addDotsToTextView(textView: TextView) {
        val dotsCount = getNumberOfCharactersToFitInTextView(textView, ".")

        val textViewContent = textView.text

        val sb = StringBuilder(textViewContent)
        sb.append(" ")

        // 0..dotsCount-2 appends dotsCount-1 dots, so 5 fitting dots gives a space plus 4 dots,
        // and a count of 1 or less adds only the space.
        for (i in 0..dotsCount - 2)
            sb.append(".")

        textView.text = sb.toString()
    }

    // How many copies of symbol fit into the width left after the current text
    protected fun getNumberOfCharactersToFitInTextView(textView: TextView, symbol: String): Int {
        val myTextWidth = textView.paint.measureText(textView.text.toString())
        val defChar = textView.paint.measureText(symbol)

        // This is the free width divided by the width of one symbol, truncated. For example, a
        // width of 300 px with 180 px of text and 8 px per dot gives 15.
        return ((textView.measuredWidth - myTextWidth) / defChar).toInt()
    }

    private fun addDots() {
        // This measures the bonus text's own width and content, even though the total's layout is
        // what triggers it.
        val dotsCount = getNumberOfCharactersToFitInTextView(mBonusText, ".")

        val textViewContent = mBonusText.text

        val sb = StringBuilder(textViewContent)
        sb.append(" ")

        // One dot fewer than fits is appended, which leaves room for the added space, so 15 gives
        // a space plus 14 dots.
        for (i in 0 until dotsCount - 1)
            sb.append(".")

        mBonusText.text = sb.toString()
    }
}
