/*
 * Presenter for a single transaction's detail screen. On first view attach it asks ProfileApi for
 * the transaction's details on the io scheduler and delivers them on the main thread. Its
 * viewState shows progress while the call runs, then shows either the details with the currency
 * symbol or an error flag. The subscription is tied to the presenter's lifetime through
 * unsubscribeOnDestroy.
 */
package ru.talvorix.fixprice.application.purchase_history.mvp

import android.content.Context

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.purchase_history.rest.TransactionDetails
import ru.talvorix.fixprice.rest.ProfileApi

@InjectViewState
class HistoryDetailPresenter(
    val context: Context,
    val api: ProfileApi,
    val transactionId: Long?,
    val currencySymbol: String?
): RootPresenter<HistoryDetailView>() {
    
    override fun onFirstViewAttach() { loadTransactionDetails() }

    fun loadTransactionDetails() {
        // With a null id no request is made and the view keeps its initial state.
        transactionId ?: return
        api.getTransactionDetails(transactionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<TransactionDetails> {
                    override fun onSubscribe(d: Disposable) {
                        // Clearing the error flag before showing progress means a reload hides any
                        // earlier failure.
                        unsubscribeOnDestroy(d)
                        viewState.setError(false)
                        viewState.setProgress(true)
                    }
                    override fun onSuccess(details: TransactionDetails) {
                        viewState.setProgress(false)
                        // With a null currency symbol the progress stops but no details are shown.
                        currencySymbol?.let { viewState.showHistoryDetail(details, it) }
                    }
                    override fun onError(e: Throwable) {
                        viewState.setProgress(false)
                        viewState.setError(true)
                    }
                })
    }
}
