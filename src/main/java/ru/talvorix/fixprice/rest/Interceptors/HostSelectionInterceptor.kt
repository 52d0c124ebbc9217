/*
 * Rewrites each outgoing request's URL in two steps, and the order matters. First, a request on
 * any host other than the base URL's is moved onto the base scheme, host and port. Then the host
 * stored in shared preferences is swapped in, chosen by whether the path is a delivery path.
 * Changing only the host in that second step keeps the scheme and port set in the first.
 */
package ru.talvorix.fixprice.rest.Interceptors

import android.content.Context
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils

/**
 * Points requests at the hosts set on the debug settings screen: "delivery_url" for the delivery
 * endpoints (v1/delivery/...), "url" for all others. Without a setting, requests keep the host of
 * the base URL the client was built with; scheme and port always stay. An absolute address on another
 * host (ProfileApi's address search) goes to the server of the `base_url` setting.
 */
class HostSelectionInterceptor(private val context: Context) : Interceptor {

    /**
     * Read once, when the interceptor is built, so later resource changes are not seen.
     */
    private val base = context.getString(R.string.base_url).toHttpUrl()

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Only a host mismatch triggers this. Scheme and port are then forced to the base's as
        // well, while path and query are kept.
        if (request.url.host != base.host) request = request.newBuilder()
            .url(request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()).build()
        // The match may sit anywhere in the encoded path, not only at its start.
        val isDelivery = request.url.encodedPath.contains(DELIVERY_PATH)
        val host = SharedPrefsUtils.getStringPreference(context, if (isDelivery) KEY_DELIVERY_URL else KEY_URL)
        // A missing, blank or already matching preference sends the request on unchanged. The
        // preference replaces only the host, so it must be a bare host name: a value with a scheme
        // or port makes HttpUrl's builder throw.
        if (host.isNullOrBlank() || host == request.url.host) return chain.proceed(request)
        val url = request.url.newBuilder().host(host).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    /**
     * The two keys are public so other code can read and write the same preferences.
     */
    companion object {
        const val KEY_URL = "url"
        const val KEY_DELIVERY_URL = "delivery_url"
        private const val DELIVERY_PATH = "/v1/delivery/"
    }
}
