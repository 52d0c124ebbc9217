/*
 * OkHttp interceptor that puts an Accept header preferring AVIF and WebP images on every request
 * passing through it, then hands the request on down the chain.
 */
package ru.talvorix.fixprice.rest.Interceptors

import okhttp3.Interceptor
import okhttp3.Response

class GlideHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends, so any Accept header already on the request stays alongside this one.
        val updatedRequest = chain.request().newBuilder()
            .addHeader(HEADER_NAME, HEADER_VALUE)
            .build() 
        return chain.proceed(updatedRequest)
    }

    companion object {
        private const val HEADER_NAME: String = "Accept"
        private const val HEADER_VALUE: String = "image/avif,image/webp,*/*"
    }
}
