/*
 * Shows the balance explanation screen. It gets its presenter from an injected Provider through
 * Moxy, binds the layout views, and renders progress, an error or HTML text as the view state
 * calls in. The presenter loads data on first attach, and the retry button calls loadInfo again.
 * Showing progress hides the error block, the text and the close button; only a successful load
 * shows the text and close button again.
 */
package ru.talvorix.fixprice.application.root_tab_profile.authorized.explain_balance.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.talvorix.dialogmodule.BaseDialog
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.root_tab_profile.authorized.explain_balance.mvp.ExplainBalancePresenter
import ru.talvorix.fixprice.application.root_tab_profile.authorized.explain_balance.mvp.ExplainBalanceView
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.getStyledTextFromHtml

class ExplainBalanceActivity : RootActivity(), ExplainBalanceView {

    /**
     * Must be filled before the presenter delegate first calls its factory, because the factory
     * reads it.
     */
    @Inject
    lateinit var presenterProvider: Provider<ExplainBalancePresenter>
    private val presenter: ExplainBalancePresenter by moxyPresenter(factory = { presenterProvider.get() })

    private val mTryAgainButton: Button by bindView(R.id.try_again_btn)
    private val mErrorBlock: LinearLayout by bindView(R.id.error_block)
    private val mErrorText: TextView by bindView(R.id.error_text)
    private val mInfoText: TextView by bindView(R.id.balance_describe)
    private val mProgress: FrameLayout by bindView(R.id.progress_bar)
    private val mCloseBtn: Button by bindView(R.id.close_btn)
    private val titleToolbar: Toolbar by bindView(R.id.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_explain_balance)
        setupToolbar()
        initListeners()
        // Lets links inside the HTML text respond to taps.
        mInfoText.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setupToolbar() {
        FixPriceApplication.getInstance().logScreen("Подробно о баллах")
        setSupportActionBar(titleToolbar)
        title = "Подробно о баллах"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.close_x_white)
        FixPriceApplication.getInstance().logScreen("Подробно о баллах")
    }

    fun initListeners() {
        mTryAgainButton.setOnClickListener { presenter.loadInfo() }
        mCloseBtn.setOnClickListener { finish() }
    }

    /**
     * Hiding progress leaves the other views as they are; the setExplainBalanceInfo or showError
     * call that follows decides what becomes visible.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            mProgress.visibility = View.VISIBLE
            mErrorBlock.visibility = View.GONE
            mInfoText.visibility = View.GONE
            mCloseBtn.visibility = View.GONE
        } else
            mProgress.visibility = View.GONE
    }

    /**
     * Known errors appear as a dialog and leave the error block hidden. Other errors show their
     * message in the error block, and an unknown error with a null message shows nothing.
     */
    override fun showError(report: ErrorMessageV3) {
        if (report.knownError) {
            BaseDialog.newInstance(report.message).apply { setListener(onOkClick = { dismiss() }) }
                    .show(supportFragmentManager, BaseDialog.TAG)
        } else if (report.message != null) {
            mErrorBlock.visibility = View.VISIBLE
            mErrorText.text = report.message
        }
    }

    /**
     * Also reveals the close button, which showProgress(true) hid.
     */
    override fun setExplainBalanceInfo(htmlText: String) {
        mInfoText.visibility = View.VISIBLE
        mCloseBtn.visibility = View.VISIBLE
        mInfoText.text = htmlText.getStyledTextFromHtml()
    }

    /**
     * The toolbar close icon finishes the activity, just as the close button does.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
