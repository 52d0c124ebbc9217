/*
 * Checks the server config for a newer app version. checkUpdates fetches three config values in
 * parallel. onServerVersion compares the version with the installed versionName through isNewer,
 * consults the stored update-popup record, and publishes on updatesBehavior. A new call disposes
 * the previous subscription, so only the latest check can publish.
 */
package ru.talvorix.fixprice.common.mvp

import android.content.Context
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import ru.talvorix.fixprice.application.order.rest.ConfigOptions
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.orm.directory.entity.UpdatePopupInfo
import ru.talvorix.fixprice.rest.CommonApi

/**
 * Config aliases that describe the newest app version: its version name, whether updating is
 * forced, and whether an optional update is offered in a popup.
 */
const val androidUpdateVersion = "android.update.version"
const val androidUpdateForce = "android.update.force"
const val androidUpdatePopup = "android.update.popup"

/**
 * A newer version to offer: forceFlag true blocks the app until it is updated.
 */
data class UpdateApplicationMessage(val version: String, val forceFlag: Boolean)

/**
 * Asks the server which app version is current and, when it is newer than the installed one,
 * publishes an UpdateApplicationMessage on updatesBehavior: every time when the update is forced,
 * once per version when it is only offered.
 */
class AutomaticApplicationUpdates(
    private val context: Context,
    private val api: CommonApi,
    private val profileModel: ProfileModel,
    private val fixPriceDataBase: FixPriceDataBase,
    private val configModel: ConfigModel
) : RootModel() {

    /**
     * Replays the latest message to each new subscriber, so a screen that subscribes after the
     * check still sees it.
     */
    val updatesBehavior: BehaviorSubject<UpdateApplicationMessage> = BehaviorSubject.create()

    private var disposable: Disposable? = null

    fun checkUpdates() {
        // Returns without starting a request while the inherited loading flag is set.
        if (loading) return
        disposable?.dispose()
        // zip emits only when all three requests succeed; any failure ends in onError, which does
        // nothing, so nothing is stored or published. A null version becomes "", which parses as 0
        // and is never newer.
        disposable = Single.zip(
            api.configFromAlias(androidUpdateVersion),
            api.configFromAlias(androidUpdateForce),
            api.configFromAlias(androidUpdatePopup),
            Function3<ConfigOptions, ConfigOptions, ConfigOptions, Triple<String, Boolean, Boolean>> { version, force, popup ->
                Triple(version.value ?: "", force.value.isTrue(), popup.value.isTrue())
            })
            .compose(asyncSingle())
            .subscribeBy(onError = {}, onSuccess = { (version, force, popup) ->
                onServerVersion(version, force, popup)
            })
    }

    private fun onServerVersion(version: String, force: Boolean, popup: Boolean) {
        if (!isNewer(version, installedVersion())) return
        val dao = fixPriceDataBase.updatePopupInfoDao()
        val shownVersion = dao.loadUpdatePopupInfo()?.version
        // A forced update is written and published on every check; an optional one only when popup
        // is on and the stored version differs. Example: server 2.1 with popup and stored 2.0
        // publishes; with stored 2.1, nothing happens.
        if (force || (popup && shownVersion != version)) {
            dao.insert(UpdatePopupInfo(popup = popup, version = version, force = force))
            updatesBehavior.onNext(UpdateApplicationMessage(version, force))
        }
    }

    /**
     * A null versionName becomes "", read as 0, so any server version with a positive part counts
     * as newer.
     */
    private fun installedVersion(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /**
     * Accepts "1" or "true" in any case; null, "0" and anything else are false.
     */
    private fun String?.isTrue() = this == "1" || this.equals("true", ignoreCase = true)

    companion object {
        /**
         * Compares dotted versions number by number: "1.10" is newer than "1.9", and a missing
         * part counts as 0, so "2.0" equals "2". Non-numeric parts count as 0.
         */
        fun isNewer(candidate: String, installed: String): Boolean {
            // Example: "3.2.1-rc" has a last part that is not a number, so it reads as 3.2.0 and
            // is not newer than an installed "3.2".
            val a = candidate.split('.').map { it.trim().toIntOrNull() ?: 0 }
            val b = installed.split('.').map { it.trim().toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(a.size, b.size)) {
                val x = a.getOrElse(i) { 0 }
                val y = b.getOrElse(i) { 0 }
                if (x != y) return x > y
            }
            // Equal versions are not newer, so a server value matching the installed one publishes
            // nothing.
            return false
        }
    }
}
