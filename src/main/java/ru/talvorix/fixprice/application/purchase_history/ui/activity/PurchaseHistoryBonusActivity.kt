/*
 * Shows the bonus amount and date of one purchase-history transaction, acting as the view that
 * HistoryDetailPresenter drives. The presenter calls setProgress, setError and showHistoryDetail
 * to change the screen, and the retry button sends control back to loadTransactionDetails. After
 * the bonus total has been laid out, a one-shot layout listener pads the bonus label with a space
 * and dots up to that label's measured width.
 */
package ru.talvorix.fixprice.application.purchase_history.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.purchase_history.mvp.HistoryDetailPresenter
import ru.talvorix.fixprice.application.purchase_history.mvp.HistoryDetailView
import ru.talvorix.fixprice.application.purchase_history.rest.TransactionDetails
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.utils.PriceFormatter

class PurchaseHistoryBonusActivity : RootActivity(), HistoryDetailView {

    @Inject
    lateinit var presenterProvider: Provider<HistoryDetailPresenter>

    /**
     * Moxy creates this lazily from the injected provider, so presenterProvider has to be set
     * before mPresenter is first read.
     */
    private val mPresenter: HistoryDetailPresenter by moxyPresenter { presenterProvider.get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.purchase_history_bonus_activity)
        FixPriceApplication.getInstance().logScreen("История покупок")

        setupToolbar()
        initListeners()
    }

    /**
     * Handles the toolbar's up arrow by going back, the same as the system back key.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return false
    }

    fun initListeners() {
        // Runs the load again after a failure, and the presenter then decides what to show through
        // setProgress, setError and showHistoryDetail.
        mTryAgainBtn.setOnClickListener { mPresenter.loadTransactionDetails() }
    }

    protected fun setupToolbar() {
        setSupportActionBar(titleToolbar)
        title = getString(R.string.bonus)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }

    val titleToolbar by bindView<Toolbar>(R.id.toolbar)
    val mDate by bindView<TextView>(R.id.date)
    val mBonusTotal by bindView<TextView>(R.id.bonus_total)
    val mTryAgainBtn by bindView<Button>(R.id.try_again_btn)
    val mErrorLayout by bindView<FrameLayout>(R.id.error_layout)
    val mProgressBar by bindView<FrameLayout>(R.id.progress_bar)

    val mBonusText by bindView<TextView>(R.id.bonus_text)

    override fun setError(show: Boolean) {
        mErrorLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setProgress(show: Boolean) {
        mProgressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showHistoryDetail(details: TransactionDetails, currencySymbol: String) {
        mDate.setText(details.date)
        // The listener is added before the text is set, so the layout pass that the new text
        // triggers fires it. It removes itself on its first call, so dots are appended only once
        // per showHistoryDetail call even if layout runs again.
        mBonusTotal.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                mBonusTotal.removeOnLayoutChangeListener(this)
                addDots()
            }
        })
        mBonusTotal.setText(details.amountBonus?.let {
            PriceFormatter.fmt(it)
        })
    }

    private fun addDotsToTextView(textView: TextView) {
        val numberOfDots = getNumberOfCharactersToFitInTextView(textView, ".")
        val sb = StringBuilder(textView.text)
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
        // The free pixels are divided by one symbol's width and then truncated. For example,
        // maxWidth 300 with 120 px of text and a 10 px dot gives 18. The result is zero or
        // negative when the text already fills the view.
        val maxCharacters = ((maxWidth - textWidth) / dotsWidth).toInt()
        return maxCharacters
    }

    private fun addDots() {
        // This reads mBonusText's measured width, so it only gives a useful count after layout,
        // which is why it runs from the layout listener.
        val numberOfDots = getNumberOfCharactersToFitInTextView(mBonusText, ".")
        val sb = StringBuilder(mBonusText.text)
        sb.append(" ")
        // One fitted slot is left for the added space, so 18 fitting dots give a space plus 17
        // dots, and a count of 1 or less adds only the space.
        for (i in 0 until numberOfDots - 1) {
            sb.append(".")
        }
        mBonusText.text = sb.toString()
    }
}
