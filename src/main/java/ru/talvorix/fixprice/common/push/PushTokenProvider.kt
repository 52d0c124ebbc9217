/*
 * Wraps the Firebase messaging token in an RxJava Single. On any platform other than GMS, the
 * Single fails at once with NullPointerException.
 */
package ru.talvorix.fixprice.common.push

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Single
import io.reactivex.SingleEmitter
import ru.talvorix.fixprice.common.MobilePlatform
import ru.talvorix.fixprice.common.MobilePlatformDetector

class PushTokenProvider(private val context: Context, private val mobilePlatformDetector: MobilePlatformDetector) {

    fun getToken(): Single<String> =
            Single.create { singleEmitter: SingleEmitter<String> ->
                if (mobilePlatformDetector.preferredMobileService == MobilePlatform.GMS)
                    getTokenByGms(singleEmitter)
                else
                    singleEmitter.onError(NullPointerException())
            }

    /**
     * Each listener returns early once the subscriber has disposed, so no value or error is
     * delivered after that. A failed task is reported through the failure listener.
     */
    private fun getTokenByGms(singleEmitter: SingleEmitter<String>) {
        FirebaseMessaging.getInstance()
            .token
            .addOnCompleteListener { task ->
                if (singleEmitter.isDisposed) return@addOnCompleteListener
                if (task.isSuccessful) {
                    singleEmitter.onSuccess(task.result)
                }
            }
            .addOnFailureListener {
                if (singleEmitter.isDisposed) return@addOnFailureListener
                singleEmitter.onError(it)
            }
    }

}
