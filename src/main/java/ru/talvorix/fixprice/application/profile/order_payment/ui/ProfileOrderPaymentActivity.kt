/*
 * Shows the order payment page in a WebView and returns the payment outcome to the screen that
 * started it. The presenter supplies the page URL through onUrlRetrieved and switches between the
 * progress, error and page frames through showProgress and showError. The page-event and outcome
 * methods are public and only forward to the presenter; ProfileOrderPaymentWebViewClient receives
 * this activity when it is created. The activity finishes with RESULT_OK and the order extras in
 * onPaidOrderResult, or with RESULT_CANCELED in onCloseActivity.
 */
package ru.talvorix.fixprice.application.profile.order_payment.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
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
import ru.talvorix.fixprice.application.profile.order_payment.mvp.ProfileOrderPaymentPresenter
import ru.talvorix.fixprice.application.profile.order_payment.mvp.ProfileOrderPaymentView
import ru.talvorix.fixprice.ext.bindView

/**
 * Отображение экрана оплаты заказа
 */
class ProfileOrderPaymentActivity : RootActivity(), ProfileOrderPaymentView {

    /**
     * moxyPresenter calls presenterProvider.get() when it creates the presenter, so this lateinit
     * field must be injected before that happens or the access throws.
     */
    @Inject
    lateinit var presenterProvider: Provider<ProfileOrderPaymentPresenter>

    /**
     * Moxy keeps this presenter and gives it back to a recreated activity, so the provider is not
     * asked again on recreation.
     */
    val presenter: ProfileOrderPaymentPresenter by moxyPresenter {
        presenterProvider.get()
    }

    private val titleToolbar by bindView<Toolbar>(R.id.toolbar)
    private val progressFrame by bindView<FrameLayout>(R.id.progress_frame)
    private val errorFrame by bindView<FrameLayout>(R.id.error_frame)
    private val errorText by bindView<TextView>(R.id.error_text)
    private val tryAgainButton by bindView<Button>(R.id.try_again_btn)
    private val webView by bindView<WebView>(R.id.webView)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FixPriceApplication.getInstance()
            .logScreen("Заказ - оплата")
        // The layout is set before the toolbar and WebView are used, because the bound views come
        // from it.
        setContentView(R.layout.checkout_order_activity)
        setSupportActionBar(titleToolbar)
        title = getString(R.string.oder_payment)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The WebView client and settings are all applied before any URL is loaded, so every page
        // from onUrlRetrieved goes through ProfileOrderPaymentWebViewClient.
        webView.settings.allowFileAccess = false
        webView.webViewClient = ProfileOrderPaymentWebViewClient(this)
        webView.settings.javaScriptEnabled = true
        initListeners()
    }

    fun initListeners() {
        // The retry button asks the presenter to load the payment page again.
        tryAgainButton.setOnClickListener { presenter.loadPaymentPage() }
    }

    /**
     * The Up arrow follows the same path as Back, so it also steps back through the web history
     * first.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return false
    }

    override fun onBackPressed() {
        // The WebView goes back a page only if it has history and the presenter also allows it;
        // otherwise the default back handling runs.
        if (webView.canGoBack() && presenter.canGoBack())
            webView.goBack()
        else
            super.onBackPressed()
    }

    override fun onUrlRetrieved(url: String?) {
        // a response without a URL leaves the page as it is
        url?.let { webView.loadUrl(it) }
    }

    /**
     * Page events are only forwarded here; the presenter decides how the frames change.
     */
    fun onPageStarted(url: String?) {
        presenter.onPageStarted(url)
    }

    fun onPageFinished() {
        presenter.onPageFinished()
    }

    fun onReceivedError() {
        presenter.onReceivedError()
    }

    /**
     * Each call hides the error frame and shows exactly one of progress or the page.
     */
    override fun showProgress(show: Boolean) {
        errorFrame.visibility = View.GONE
        if (show) {
            progressFrame.visibility = View.VISIBLE
            webView.visibility = View.GONE
        } else {
            progressFrame.visibility = View.GONE
            webView.visibility = View.VISIBLE
        }
    }

    /**
     * Only the error frame is left visible.
     */
    override fun showError(message: String?) {
        errorFrame.visibility = View.VISIBLE
        webView.visibility = View.GONE
        progressFrame.visibility = View.GONE
    }

    /**
     * The activity does not finish here; it finishes only when the presenter replies through
     * onPaidOrderResult.
     */
    fun openPaidOrderActivity() {
        presenter.paidResult()
    }

    fun openRequiredPaidOrderActivity() {
        presenter.requiredPaidResult()
    }

    /**
     * The caller must read the exact keys "orderId", "orderToken" and "paid"; orderToken may be
     * null.
     */
    override fun onPaidOrderResult(orderId: Int, orderToken: String?, paid: Boolean) {
        val intent = Intent()
        intent.putExtra("orderId", orderId)
        intent.putExtra("orderToken", orderToken)
        intent.putExtra("paid", paid)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The screen finishes with no result data.
     */
    fun onCloseActivity() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
