/*
 * Keeps a single stored push-token row that matches the current token, and reports unsynced tokens
 * to the backend. At creation it asks PushTokenProvider for a token, and savePushTokenIfNeed
 * accepts a later one. Both paths enter controlKeyQuantity, which counts the stored rows and
 * starts a chain of database and network steps. Each step begins from the previous step's success
 * callback on the main thread. The inherited loading flag is set when the chain starts and cleared
 * where it ends, so a token that arrives mid-chain is dropped.
 */
package ru.talvorix.fixprice.common.push

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import ru.talvorix.fixprice.common.MobilePlatform
import ru.talvorix.fixprice.common.MobilePlatformDetector
import ru.talvorix.fixprice.common.mvp.RootModel
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.orm.directory.dao.UniqueMobileIdDao
import ru.talvorix.fixprice.orm.directory.entity.UniqueMobileId
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.rest.TokenRequest
import ru.talvorix.fixprice.utils.getApplicationVersion

class PushTokenService(
    private val context: Context,
    private val room: FixPriceDataBase,
    private val api: CommonApi,
    val mobilePlatformDetector: MobilePlatformDetector
) : RootModel() {
    /**
     * Holds the subscription of the step that started most recently; each step replaces it, so the
     * field never refers to more than one chain step.
     */
    private var databaseDisposable: Disposable? = null

    init {
        // Runs once per instance, and an empty token skips the check entirely; this subscription
        // is not stored in databaseDisposable.
        PushTokenProvider(context, mobilePlatformDetector).getToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = { token ->
                if (token.isNotEmpty()) {
                    controlKeyQuantity(token)
                }
            })
    }

    fun savePushTokenIfNeed(token: String) {
        // Callers pass tokens that arrive after construction; the call is ignored while an earlier
        // chain is still loading.
        controlKeyQuantity(token)
    }

    private fun controlKeyQuantity(token: String) {
        //Guard
        if (loading) return
        // Set before any asynchronous work, so a second token that arrives meanwhile returns at
        // the guard above.
        loading = true

        val uniqueMobileId = room.uniqueMobileIdDao()

        databaseDisposable?.dispose()
        // Branches on the stored row count: for example, 3 rows go to the dedupe path, 1 row to
        // the sync check and 0 rows to a fresh insert. Errors and disposal clear loading so that
        // later calls are not blocked.
        databaseDisposable = uniqueMobileId.getCount().subscribeOn(Schedulers.io())
            .doOnError { loading = false }
            .doOnDispose { loading = false }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = { rowCount ->
                //If we have more than one key
                if (rowCount > 1)
                    checkCurrentKeyAndRemoveAnother(token, uniqueMobileId)
                //If we have only current key
                else if (rowCount == 1)
                    checkOneCurrentKey(token, uniqueMobileId)
                //If we have no keys
                else insertToken(uniqueMobileId, token)
            })
    }

    /**
     * If we have only one (current) key. Check it.
     */
    private fun checkOneCurrentKey(token: String, uniqueMobileId: UniqueMobileIdDao) {
        // If the lookup fails, the table is wiped and the token is reinserted as unsynced. A row
        // that is found but unsynced is sent to the backend, and a synced row ends the chain.
        databaseDisposable = uniqueMobileId.getByToken(token)
            .subscribeOn(Schedulers.io())
            .doOnDispose { loading = false }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { removeAllWithInsert(token, false, uniqueMobileId) },
                onSuccess = {
                    if (!it.synced) {
                        sendPushToken(uniqueMobileId, token)
                    } else {
                        loading = false
                    }
                })
    }

    /**
     * If we have more than one key. We need to compare and left only one. Else use [checkOneCurrentKey] method.
     */
    private fun checkCurrentKeyAndRemoveAnother(token: String, uniqueMobileId: UniqueMobileIdDao) {
        // Keeps the found row's synced state: for example, 2 rows with the current token synced
        // become 1 synced row and no request is made. A failed lookup reinserts the token as
        // unsynced, which leads to a send.
        databaseDisposable = uniqueMobileId.getByToken(token)
            .subscribeOn(Schedulers.io())
            .doOnDispose { loading = false }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { removeAllWithInsert(token, false, uniqueMobileId) },
                onSuccess = { removeAllWithInsert(token, it.synced, uniqueMobileId) })
    }

    private fun removeAllWithInsert(
        token: String,
        isSent: Boolean,
        uniqueMobileId: UniqueMobileIdDao
    ) {
        databaseDisposable?.dispose()
        // The table is emptied before the single current row is written, so duplicates and stale
        // tokens disappear; insertion starts only after the deletion completes.
        databaseDisposable = uniqueMobileId.deleteAll()
            .subscribeOn(Schedulers.io())
            .doOnError { loading = false }
            .doOnDispose { loading = false }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onComplete = {
                overwriteCurrentKey(uniqueMobileId, token, isSent)
            })
    }

    private fun overwriteCurrentKey(
        uniqueMobileId: UniqueMobileIdDao,
        token: String,
        isSent: Boolean
    ) {
        databaseDisposable?.dispose()
        // Writes the current token with the app version and the synced flag passed in. An already
        // synced token stops here; otherwise the token goes to the backend.
        databaseDisposable = uniqueMobileId.insert(
            UniqueMobileId(token, context.getApplicationVersion(), isSent)
        ).subscribeOn(Schedulers.io())
            .doOnError { loading = false }
            .doOnDispose { loading = false }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = {
                if (isSent) {
                    loading = false
                } else {
                    sendPushToken(uniqueMobileId, token)
                }
            })
    }

    /**
     * If [UniqueMobileId] have 0 rows we need to insert [UniqueMobileId] with an unsynced row
     */
    private fun insertToken(uniqueMobileId: UniqueMobileIdDao, token: String) {
        databaseDisposable?.dispose()
        // After a successful insert, the token goes straight to sendPushToken.
        databaseDisposable = uniqueMobileId.insert(
            UniqueMobileId(
                token,
                context.getApplicationVersion()
            )
        )
            .subscribeOn(Schedulers.io())
            .doOnError { loading = false }
            .doOnDispose { loading = false }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = { sendPushToken(uniqueMobileId, token) })
    }

    private fun sendPushToken(uniqueMobileId: UniqueMobileIdDao, token: String) {
        // The token is not sent to the backend on HMS
        if (mobilePlatformDetector.getPreferredMobileService() == MobilePlatform.HMS) {
            // Returns before any request is made, so on HMS the stored row keeps its unsynced
            // state.
            return
        }

        databaseDisposable?.dispose()
        // A failed request only clears loading through doOnError. The row stays unsynced, so the
        // next check sends the token again.
        databaseDisposable = api.sendToken(TokenRequest(token))
            .subscribeOn(Schedulers.io())
            .doOnError { loading = false }
            .doOnDispose { loading = false }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { },
                onSuccess = { setSynced(uniqueMobileId, token) })
    }

    private fun setSynced(uniqueMobileId: UniqueMobileIdDao, token: String) {
        databaseDisposable?.dispose()
        // Marks the token synced together with the current app version; doFinally clears loading
        // whether the update succeeds or fails, which ends the chain.
        databaseDisposable =
            uniqueMobileId.setSynced(token, true, context.getApplicationVersion())
                .subscribeOn(Schedulers.io())
                .doFinally { loading = false }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }
}
