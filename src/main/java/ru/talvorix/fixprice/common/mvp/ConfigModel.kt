/*
 * Keeps the app's config option list. It is fetched from ConfigApi right away and then hourly,
 * written to the Room table, and read back from that table when the request fails. Results reach
 * callers through the BehaviorSubject returned by getConfigs, which replays the latest list. Each
 * reload swaps in a fresh subject, so a caller holding an old subject sees no later lists. The
 * inherited loading flag stops overlapping requests, and configOptions holds the last good list.
 */
package ru.talvorix.fixprice.common.mvp

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit
import ru.talvorix.fixprice.application.order.rest.ConfigOptions
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.rest.ConfigApi

class ConfigModel(private val configApi: ConfigApi,
                  private val room: FixPriceDataBase,
                  private val profileModel: ProfileModel) : RootModel() {
    private var loadDisposable: Disposable? = null
    private var bdDisposable: Disposable? = null
    private var timerDisposable: Disposable? = null
    private var configOptions: List<ConfigOptions>? = null
    /**
     * Recreated on every loadConfig call. An onError from the cache fallback terminates a subject,
     * and a terminated subject could not emit again.
     */
    private var configsSubject: BehaviorSubject<List<ConfigOptions>> = BehaviorSubject.create()

    init {
        startConfigUpdate()
    }

    // Reloads the config right away and then once an hour
    private fun startConfigUpdate() {
        timerDisposable?.dispose()
        // With zero initial delay the interval fires at once, then every 60 minutes. The previous
        // timer is disposed first so a restart does not leave two timers running.
        timerDisposable = Observable.
                interval(0, 60, TimeUnit.MINUTES).
                subscribeOn(Schedulers.io()).
                subscribe {
                    loadConfig()
                }
    }

    private fun loadConfigsFromBd() {
        bdDisposable?.dispose()
        bdDisposable = room.
                configOptionsDao().
                rxGetAll().
                subscribeOn(Schedulers.io()).
                subscribeBy(onError = {
                    configsSubject.
                    onError(NoSuchElementException("Не удалось получить значения config"))
                }, onSuccess = {
                    if (it.isNotEmpty()) {
                        configOptions = it
                        configsSubject.onNext(it)
                    } else {
                        configsSubject.
                        onError(NoSuchElementException("Не удалось получить значения config"))
                    }
                })
    }

    private fun loadConfig() {
        // Returning while a request is in flight also keeps the current subject, so callers
        // already holding it still receive that request's result.
        if (loading) return

        configsSubject = BehaviorSubject.create()

        loadDisposable?.dispose()
        loadDisposable = configApi
                .getConfig()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    loading = true
                }
                .doFinally {
                    loading = false
                }
                .subscribeBy(
                        onError = {
                            // Fall back to the cached copy when the request fails
                            loadConfigsFromBd()
                        },
                        onSuccess = { configOptions ->
                            this.configOptions = configOptions
                            saveConfigInBd(configOptions)
                            configsSubject.onNext(configOptions)
                        }
                )
    }

    fun getConfigs(): BehaviorSubject<List<ConfigOptions>> {
        // A request starts only while no list has been loaded yet. After that, calls just return
        // the current subject, which replays its latest list.
        if(configOptions == null) {
            loadConfig()
        }
        return configsSubject
    }

    private fun saveConfigInBd(configs: List<ConfigOptions>) {
        // Called from the success callback with no observeOn, so the write runs on the thread that
        // delivers the response.
        room.configOptionsDao().update(configs)
    }

    fun clearXkeyAndGetNewXkey(onSuccess: () -> Unit, onError: (err: Throwable) -> Unit) {
        // Blanks the stored key before the request. The config response is discarded, and only
        // success or failure is reported, on the main thread.
        profileModel.updateXKey("")
        configApi.getConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            onError.invoke(it)
                        },
                        onSuccess = {
                            onSuccess.invoke()
                        })
    }
}
