/*
 * Shows the details of one purchase: date, store, item list, total paid, the struck-through price
 * before discount and the charged amount. The activity is the view for a Moxy presenter taken from
 * an injected Provider. The presenter drives it through setProgress, setError and
 * showHistoryDetail, and the retry button asks it to load again. The currency symbol for the
 * adapter and the pre-discount price come from intent extras, not from the presenter. Once the
 * value fields are laid out, dot leaders are added to their labels to fill the remaining width.
 */
package ru.talvorix.fixprice.application.purchase_history.ui.activity

import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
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

class PurchaseHistoryDiscountActivity : RootActivity(), HistoryDetailView {

    val titleToolbar: Toolbar by bindView(R.id.toolbar)
    val mDate: TextView by bindView(R.id.date)
    val mAddress: TextView by bindView(R.id.address)
    val mProductList: RecyclerView by bindView(R.id.product_list)
    val mAmountTotal: TextView by bindView(R.id.amount_total)
    val mBonusAmount: TextView by bindView(R.id.bonus_amount)
    val mTryAgainBtn: Button by bindView(R.id.try_again_btn)
    val mErrorLayout: FrameLayout by bindView(R.id.error_layout)
    val mProgressBar: FrameLayout by bindView(R.id.progress_bar)
    val goodsBlock: RelativeLayout by bindView(R.id.goods_block)
    val mAmountText: TextView by bindView(R.id.amount_text)
    val mBonusText: TextView by bindView(R.id.bonus_text)
    val mBallsAmount: TextView by bindView(R.id.balls_amount)
    val childContainer: LinearLayout by bindView(R.id.child_container)
    val goodLabel: TextView by bindView(R.id.good_label)
    val mWithoutDiscontText: TextView by bindView(R.id.without_discont_text)

    @Inject
    lateinit var presenterProvider: Provider<HistoryDetailPresenter>
    /**
     * The presenter is created on first access through Moxy's delegate, so presenterProvider must
     * already be injected by then.
     */
    private val mPresenter: HistoryDetailPresenter by moxyPresenter {
        presenterProvider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.purchase_history_discount_activity)
        FixPriceApplication.getInstance()
                .logScreen("История покупок")

        setupToolbar()
        initListeners()
        initProductList()

        // OR-ing the flag keeps the paint flags already set and adds the strike-through that marks
        // this price as the old one.
        mWithoutDiscontText.paintFlags = mWithoutDiscontText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    fun initProductList() {
        // getStringExtra returns null when the extra is missing, and that null is passed to the
        // adapter unchanged.
        mAdapter = HistoryProductAdapter(intent.getStringExtra("currencySymbol"))
        mProductList.setHasFixedSize(true)
        mProductList.layoutManager = LinearLayoutManager(this)
        mProductList.isNestedScrollingEnabled = false
        mProductList.adapter = mAdapter
    }

    lateinit var mAdapter: HistoryProductAdapter

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation is handled by delegating to the back-press behaviour.
        onBackPressed()
        return false
    }

    fun initListeners() {
        // Retry only triggers a new load; the presenter is left to toggle the progress and error
        // views.
        mTryAgainBtn.setOnClickListener { v -> mPresenter.loadTransactionDetails() }
    }


    override fun setError(show: Boolean) {
        mErrorLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setProgress(show: Boolean) {
        mProgressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showHistoryDetail(details: TransactionDetails, currencySymbol: String) {
        // Falls back to 0f when the caller did not supply the extra, so a zero price is formatted
        // and shown.
        val priceWithoutDiscount = intent.getFloatExtra("priceWithoutDiscount", 0f)
        mDate.text = details.date
        mAddress.text = details.storeName
        details.items?.let { mAdapter.swapList(it.toMutableList()) }
        val typeface = TypefaceHelper.instance.roubleFont
        val str = "${details.amountTotal?.let { PriceFormatter.fmt(it) }} $currencySymbol"
        val spannableString = SpannableStringBuilder(str)
        val spanner = SpannableStringBuilder("${PriceFormatter.fmt(priceWithoutDiscount.toFloat())} $currencySymbol")
        val roubleSpan = RoubleTypeFaceSpan(typeface)
        // The span covers only the last character, where the currency symbol sits. For "120 R"
        // (length 5) it covers index 4 to 5. This assumes the symbol is one character long.
        spannableString.setSpan(roubleSpan, spannableString.length - 1, spannableString.length, 0)
        spanner.setSpan(roubleSpan, spanner.length - 1, spanner.length, 0)
        // The listeners are registered before the texts are set, so the layout pass caused by the
        // new values fires them. Each listener removes itself, so its label gets dots only once.
        mAmountTotal.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int,
                                        oldTop: Int, oldRight: Int, oldBottom: Int) {
                mAmountTotal.removeOnLayoutChangeListener(this)
                // The listeners are crossed: the total field's layout fills the bonus label, and
                // the charged field's layout fills the amount label.
                addDotsToTextView(mBonusText)
            }
        })

        mBallsAmount.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int,
                                        oldTop: Int, oldRight: Int, oldBottom: Int) {
                mBallsAmount.removeOnLayoutChangeListener(this)
                addDotsToTextView(mAmountText)
            }
        })

        mWithoutDiscontText.text = spanner
        mAmountTotal.text = spannableString
        mBallsAmount.text = details.amountCharge?.let { PriceFormatter.fmt(it) }
    }

    /**
     * Appends a space and then one fewer dot than fit. For example, if 20 dots fit, it appends a
     * space and 19 dots. If one or no dot fits, only the space is added.
     */
    private fun addDotsToTextView(textView: TextView) {
        val numDots = getNumberOfCharactersToFitInTextView(textView, ".")
        val currText = textView.text

        val newText = StringBuilder(currText)
        newText.append(" ")
        for (i in 0 until numDots - 1) {
            newText.append(".")
        }

        textView.text = newText.toString()
    }

    protected fun getNumberOfCharactersToFitInTextView(textView: TextView,
                                                       symbol: String): Int {
        val textViewText = textView.text.toString()
        // Measuring with the view's own paint keeps the font and size identical to what is drawn.
        val extraWidth = textView.paint.measureText(textViewText)
        val characterWidth = textView.paint.measureText(symbol) // single character width
        val widthDelta = textView.measuredWidth - extraWidth
        // The free width is divided by the width of one dot and truncated toward zero. For
        // example, a 300px view holding 100px of text with 10px dots gives 20. The result is
        // negative when the text is wider than the view.
        return (widthDelta / characterWidth).toInt()
    }

    protected fun setupToolbar() {
        setSupportActionBar(titleToolbar)
        setTitle(getString(R.string.purchase_with_discount))
        // The back arrow shows only when the toolbar was installed as the support action bar.
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }


}
