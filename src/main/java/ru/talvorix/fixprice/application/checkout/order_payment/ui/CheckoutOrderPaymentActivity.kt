/*
 * Payment screen that shows the payment page in a WebView. The presenter loads pages through
 * openForm, and the public page callbacks report load start, finish and error back to it, which
 * switches between the progress, web and error frames. Back presses move through web history until
 * the presenter says the start page is reached, then cancelPayment opens
 * OrderRequiredPaymentActivity with the order id and token. Each exit path refreshes the cart and
 * finishes this activity, and the follow-up screens also get the caller's "from" extra.
 */
package ru.talvorix.fixprice.application.checkout.order_payment.ui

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

import moxy.ktx.MoxyKtxDelegate

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.checkout.order_payment.mvp.CheckoutOrderPaymentPresenter
import ru.talvorix.fixprice.application.checkout.order_payment.mvp.CheckoutOrderPaymentView
import ru.talvorix.fixprice.application.order.ui.OrderPaidActivity
import ru.talvorix.fixprice.application.order.ui.OrderRequiredPaymentActivity
import ru.talvorix.fixprice.ext.bindView

class CheckoutOrderPaymentActivity : RootActivity(), CheckoutOrderPaymentView {

    @Inject
    lateinit var presenterProvider: Provider<CheckoutOrderPaymentPresenter>

    /**
     * The lambda asks the injected provider for a presenter when the delegate creates one under
     * this key, so presenterProvider must be set by then.
     */
    private val presenterDelegate = MoxyKtxDelegate<CheckoutOrderPaymentPresenter>(
        mvpDelegate,
        CheckoutOrderPaymentPresenter::class.java.name + ".presenter"
    ) {
        presenterProvider.get()
    }

    val presenter: CheckoutOrderPaymentPresenter by presenterDelegate

    private val titleToolbar: Toolbar by bindView(R.id.toolbar)
    private val progressFrame: FrameLayout by bindView(R.id.progress_frame)
    private val errorFrame: FrameLayout by bindView(R.id.error_frame)
    private val errorText: TextView by bindView(R.id.error_text)
    private val tryAgainButton: Button by bindView(R.id.try_again_btn)
    private val webView: WebView by bindView(R.id.webView)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.checkout_order_activity)

        FixPriceApplication.getInstance().logScreen("Заказ - оплата")

        setSupportActionBar(titleToolbar)
        setTitle(getString(R.string.oder_payment))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // File access is off and JavaScript is on, and the client gets this activity so it can
        // reach the public callbacks below.
        webView.settings.allowFileAccess = false
        webView.webViewClient = CheckoutOrderPaymentWebViewClient(this)
        webView.settings.javaScriptEnabled = true

        initListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after super.onDestroy, detaching the WebView's children before destroying it
        // so its resources are released.
        webView.removeAllViews();
        webView.destroy();
    }

    fun initListeners() {
        tryAgainButton.setOnClickListener {
            presenter.reloadPage()
        }
    }

    override fun openForm(url: String) = webView.loadUrl(url)

    fun onPageStarted(url: String?) = presenter.onPageStarted(url)

    fun onPageFinished() = presenter.onPageFinished()

    fun onReceivedError() = presenter.onReceivedError()

    /**
     * The error frame is always hidden, so a new load or a finished load clears an earlier error.
     * Progress and web view are shown in turn.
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
     * Hides the web view and progress so only the error frame with its retry button is visible.
     * The retry button calls reloadPage.
     */
    override fun showError(message: String) {
        errorFrame.visibility = View.VISIBLE
        webView.visibility = View.GONE
        progressFrame.visibility = View.GONE
    }

    /**
     * The cart is refreshed first, then the result URL is passed on as "uri", and the screen
     * finishes so back does not return to the payment page.
     */
    fun openPaidOrderActivity(url: String) {
        presenter.reloadCart()
        // This must come before the local val below, because here intent still means the
        // activity's own intent. If there are no extras, or no "from" key, the value is 0.
        val from = intent.extras?.getInt("from") ?: 0
        val intent: Intent = Intent(this, OrderPaidActivity::class.java)
        intent.putExtra("uri", url)
        intent.putExtra("from", from)
        startActivity(intent)
        finish()
    }

    fun openRequiredPaidOrderActivity(url: String) {
        presenter.reloadCart()
        val from = intent.extras?.getInt("from") ?: 0
        val intent: Intent = Intent(this, OrderRequiredPaymentActivity::class.java)
        intent.putExtra("uri", url)
        intent.putExtra("from", from)
        startActivity(intent)
        finish()
    }

    fun onCloseActivity() {
        webView.stopLoading()
        presenter.reloadCart()
        finish()
    }

    /**
     * The toolbar Up arrow goes through the same back handling as the system back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return false
    }

    override fun onBackPressed() {
        // Both checks must pass: the WebView needs history, and the presenter must see that the
        // current page is not the initial payment url. Otherwise the presenter cancels the
        // payment.
        if (webView.canGoBack() && presenter.canGoBack()) {
            webView.goBack()
        } else {
            presenter.onBackPressed()
        }
    }

    /**
     * Loading stops before leaving, then OrderRequiredPaymentActivity receives the order id, token
     * and "from" extra, and this screen finishes.
     */
    override fun cancelPayment(orderId: Int, orderToken: String) {
        webView.stopLoading()
        val from = intent.extras?.getInt("from") ?: 0
        val intent: Intent = Intent(this, OrderRequiredPaymentActivity::class.java)
        intent.putExtra("from", from)
        intent.putExtra("orderId", orderId)
        intent.putExtra("orderToken", orderToken)
        startActivity(intent)
        finish()
    }
}
