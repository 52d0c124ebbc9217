/*
 * Subscribes to ReactiveNetwork's internet checks on construction. Each result is stored in a
 * static flag and forwarded to RxNetworkBus on the main thread. On error, the flag and the bus are
 * set to false and the stream ends, so no further updates arrive.
 */
package ru.talvorix.fixprice.common.mvp

import android.content.Context
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.talvorix.fixprice.rxbus.RxNetworkBus

class NetworkManager(val context: Context) {
    init {
        ReactiveNetwork
                .observeInternetConnectivity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    INTERNET_CONNECTION = it
                    RxNetworkBus
                        .getInstance()
                        .sendCommand(it)
                }, {
                    INTERNET_CONNECTION = false
                    RxNetworkBus
                        .getInstance()
                        .sendCommand(false)
                })
    }

    companion object {
        @JvmField
        var INTERNET_CONNECTION = true
    }
}
