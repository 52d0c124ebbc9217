/*
 * Shows one purchase: its date, its store, the bought items in a list, and the total and bonus
 * amounts. The activity acts as the view for HistoryDetailPresenter, which toggles the progress
 * and error layouts and delivers the loaded TransactionDetails, while the retry button asks it to
 * load again. The item adapter is built in onCreate from the currencySymbol intent extra, so it
 * exists before any details arrive. Once the amount views are laid out, one-shot listeners pad the
 * labels beside them with dots up to their measured width.
 */
package ru.talvorix.fixprice.application.purchase_history.ui.activity

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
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

class PurchaseHistoryDetailActivity : RootActivity(), HistoryDetailView {

    @Inject
    lateinit var presenterProvider: Provider<HistoryDetailPresenter>

    /**
     * Moxy creates this lazily through the injected provider on first access.
     */
    private val mPresenter by moxyPresenter { presenterProvider.get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.purchase_history_simple_activity)
        FixPriceApplication.getInstance().logScreen("История покупок")

        setupToolbar()
        initListeners()
        // This runs after setContentView, so the bound RecyclerView exists, and it sets mAdapter
        // before showHistoryDetail can use it.
        initProductList()
    }

    /**
     * This is assigned in initProductList during onCreate, and because it is lateinit, reading it
     * before then throws.
     */
    lateinit var mAdapter: HistoryProductAdapter

    fun initProductList() {
        // If the intent has no currencySymbol extra, getStringExtra gives null, and that null is
        // what the adapter receives.
        mAdapter = HistoryProductAdapter(intent.getStringExtra("currencySymbol"))

        mProductList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@PurchaseHistoryDetailActivity)
            // Nested scrolling is turned off, so the list does not scroll on its own inside the
            // enclosing layout.
            isNestedScrollingEnabled = false
            adapter = mAdapter
        }


    }

    /**
     * Handles the toolbar's up arrow by going back, the same as the system back key.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return false
    }

    fun initListeners() {
        // Asks the presenter to load again after an error, and it reports back through
        // setProgress, setError and showHistoryDetail.
        mTryAgainBtn.setOnClickListener { mPresenter.loadTransactionDetails() }
    }

    protected fun setupToolbar() {
        setSupportActionBar(titleToolbar)
        title = getString(R.string.purchase)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }

    val titleToolbar by bindView<Toolbar>(R.id.toolbar)
    val mDate by bindView<TextView>(R.id.date)
    val mAddress by bindView<TextView>(R.id.address)
    val mProductList by bindView<RecyclerView>(R.id.product_list)
    val mAmountTotal by bindView<TextView>(R.id.amount_total)
    val mBonusAmount by bindView<TextView>(R.id.bonus_amount)
    val mTryAgainBtn by bindView<Button>(R.id.try_again_btn)
    val mErrorLayout by bindView<FrameLayout>(R.id.error_layout)
    val mProgressBar by bindView<FrameLayout>(R.id.progress_bar)
    val goodsBlock by bindView<RelativeLayout>(R.id.goods_block)

    val mAmountText by bindView<TextView>(R.id.amount_text)
    val mBonusText by bindView<TextView>(R.id.bonus_text)

    override fun setError(show: Boolean) {
        mErrorLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setProgress(show: Boolean) {
        mProgressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showHistoryDetail(details: TransactionDetails, currencySymbol: String) {
        mDate.setText(details.date)
        mAddress.setText(details.storeName)
        // When the transaction has no items, the adapter keeps whatever list it already held;
        // otherwise it gets a mutable copy of the items.
        if (details.items != null) {
            mAdapter.swapList(details.items!!.toMutableList())
        }
        val typeface = TypefaceHelper.instance.roubleFont

        // The formatted total, a space and the currency symbol are joined into one plain string
        // before spanning, so the span offsets count from the start of that string.
        val amountText = SpannableStringBuilder(StringBuilder()
                .append(details.amountTotal?.let { PriceFormatter.fmt(it).toString() })
                .append(" ")
                .append(currencySymbol)
                .toString())

        // The currency symbol is the last character and gets the rouble font
        amountText.setSpan(RoubleTypeFaceSpan(typeface), amountText.length - 1, amountText.length, 0)
        // Each listener is added before its view's text is set, so the layout pass after the new
        // text fires it once, and then it removes itself. The amount view's listener pads
        // mBonusText, and the bonus view's listener pads mAmountText.
        mAmountTotal.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                mAmountTotal.removeOnLayoutChangeListener(this)
                addDotsToTextView(mBonusText)
            }
        })
        mBonusAmount.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                mBonusAmount.removeOnLayoutChangeListener(this)
                addDotsToTextView(mAmountText)
            }
        })
        mAmountTotal.text = amountText
        mBonusAmount.setText(details.amountBonus?.let { PriceFormatter.fmt(it) })
    }

    /**
     * Appends a space and then one dot fewer than the fitted count, so the space takes one dot's
     * slot. For 18 fitting dots the label gains a space and 17 dots, and a count of 1 or less adds
     * just the space.
     */
    private fun addDotsToTextView(textView: TextView) {
        val numberOfDots = getNumberOfCharactersToFitInTextView(textView, ".")
        var sb = StringBuilder(textView.text)
        sb.append(" ")
        for (i in 0 until numberOfDots - 1) {
            sb.append(".")
        }
        textView.text = sb.toString()
    }

    // How many copies of the symbol fit into the space left after the current text
    protected fun getNumberOfCharactersToFitInTextView(textView: TextView, symbol: String): Int {
        val text = textView.text.toString()
        val textWidth = textView.paint.measureText(text)
        val dotsWidth = textView.paint.measureText(symbol)
        val maxWidth = textView.measuredWidth
        // The free pixels are divided by one symbol's width and truncated. For example, a 300 px
        // view holding 120 px of text with 10 px dots gives 18, while text wider than the view
        // gives zero or a negative count.
        val maxCharacters = ((maxWidth - textWidth) / dotsWidth).toInt()
        return maxCharacters
    }
}
