/*
 * Both overloads of shouldOverrideUrlLoading, and onPageStarted, pass the URL through
 * openOrderPage, which hands an order page to the activity and tells WebView to skip it. Every
 * other page loads and reports its start, finish and main-frame errors to the activity.
 */
package ru.talvorix.fixprice.application.checkout.order_payment.ui

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Follows the payment form in the WebView: page loading and errors go to the activity, and the
 * order pages the payment ends on (ON_ORDER_NEW paid, ON_ORDER_FAIL not paid) open the app's own
 * order screens instead of being loaded.
 */
class CheckoutOrderPaymentWebViewClient(private val activity: CheckoutOrderPaymentActivity) : WebViewClient() {

    /**
     * Older API levels call this string overload; it decides the same way as the request overload.
     */
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean = openOrderPage(url)

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        openOrderPage(request?.url?.toString())

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // A redirect straight to an order page arrives here without shouldOverrideUrlLoading.
        if (openOrderPage(url)) {
            view?.stopLoading()
            return
        }
        // The activity only hears about pages that stay in the WebView.
        activity.onPageStarted(url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.onPageFinished()
    }

    /**
     * A null request counts as main frame too, because null != false.
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Failed images or scripts of the page leave the form usable.
        if (request?.isForMainFrame != false) activity.onReceivedError()
    }

    private fun openOrderPage(url: String?): Boolean {
        // Only the path is matched, so host and query play no part. A null URL gives false, and
        // the page loads as usual.
        val path = url?.let { Uri.parse(it).path } ?: return false
        return when {
            // find() matches anywhere in the path, and ON_ORDER_NEW is tried first, so a path
            // matching both opens the paid order.
            ON_ORDER_NEW.matcher(path).find() -> {
                activity.openPaidOrderActivity(url)
                true
            }
            ON_ORDER_FAIL.matcher(path).find() -> {
                activity.openRequiredPaidOrderActivity(url)
                true
            }
            else -> false
        }
    }
}
