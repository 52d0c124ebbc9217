/*
 * Wraps an SSLSocketFactory so that each socket it creates has TLS 1.2 added to its enabled
 * protocols. It also offers an OkHttpClient.Builder extension that installs the wrapper. That
 * extension acts only below API 22: it builds a TLS 1.2 SSLContext with the platform's default
 * X509 trust manager, wraps the context's factory, and passes both to OkHttp. Cipher-suite queries
 * go straight to the delegate, and only the sockets it creates are changed.
 */
package ru.talvorix.fixprice.common.di.module

import android.os.Build
import android.util.Log
import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.TlsVersion

/**
 * <------------------------ TLS 1.2 compatibility -------------------------->
 */

class Tls12SocketFactory(private val delegate: SSLSocketFactory) : SSLSocketFactory() {

    /**
     * Cipher suites pass through unchanged, because the wrapper changes only protocols.
     */
    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    /**
     * Each createSocket overload delegates with the same arguments and passes the result through
     * patchForTls12.
     */
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket =
        patchForTls12(delegate.createSocket(s, host, port, autoClose))


    override fun createSocket(host: String, port: Int): Socket =
        patchForTls12(delegate.createSocket(host, port))


    override fun createSocket(
        host: String,
        port: Int,
        localHost: InetAddress,
        localPort: Int
    ): Socket =
        patchForTls12(delegate.createSocket(host, port, localHost, localPort))


    override fun createSocket(host: InetAddress, port: Int): Socket =
        patchForTls12(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        patchForTls12(delegate.createSocket(address, port, localAddress, localPort))

    /**
     * Non-SSL sockets are returned untouched. For an SSL socket with enabled protocols [TLSv1],
     * the result is [TLSv1, TLSv1.2], so the existing protocols stay enabled in their order.
     */
    private fun patchForTls12(socket: Socket): Socket =
        (socket as? SSLSocket)?.let {
            val protocols = it.enabledProtocols.toMutableList()
            protocols.add(TlsVersion.TLS_1_2.javaName)
            it.enabledProtocols = protocols.toTypedArray()
            socket
        } ?: socket

    companion object {

        /**
         * Created on first access and then shared by every enableTls12 call. A null KeyStore makes
         * the factory use the system's default trust anchors. first throws if no X509TrustManager
         * is returned, and enableTls12 catches that.
         */
        private val trustManager: X509TrustManager by lazy {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers = trustManagerFactory.trustManagers
            trustManagers.first { it is X509TrustManager } as X509TrustManager
        }

        @JvmStatic
        fun OkHttpClient.Builder.enableTls12(): OkHttpClient.Builder =
            if (Build.VERSION.SDK_INT < 22) {
                try {
                    val sc = SSLContext.getInstance(TlsVersion.TLS_1_2.javaName)
                    // Null key managers mean no client certificate is offered. Null randomness
                    // uses the default source.
                    sc.init(null, arrayOf<TrustManager>(trustManager), null)
                    val sslSocketFactory = sc.socketFactory
                    // OkHttp takes the trust manager together with the wrapped factory, and
                    // returns this same builder, now configured.
                    val client = sslSocketFactory(Tls12SocketFactory(sslSocketFactory), trustManager)
                    client
                } catch (exc: Exception) {
                    Log.e("Fix - price", "Error while setting TLS 1.2 compatibility")
                    this
                }
            } else this
    }

}
