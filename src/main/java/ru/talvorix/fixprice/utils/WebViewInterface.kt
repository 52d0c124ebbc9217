package ru.talvorix.fixprice.utils

import android.webkit.JavascriptInterface
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Bridge object for a WebView; the page calls postMessage and the value is passed to
 * onTokenReceived unchanged.
 */
class WebViewInterface(
    private val onTokenReceived: (String) -> Unit
){

    @JavascriptInterface
    fun postMessage(value: String) {
        // Called from the JavaScript thread; hand the token over on the main thread
        Completable.fromRunnable {
            // Runs on the main thread, so the callback may touch views; an empty string is
            // forwarded as is.
            onTokenReceived(value)
        }.subscribeOn(AndroidSchedulers.mainThread()).subscribe()
    }
}
