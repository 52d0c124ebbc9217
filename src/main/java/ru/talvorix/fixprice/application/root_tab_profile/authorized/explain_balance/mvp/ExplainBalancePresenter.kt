/*
 * Loads the balance explanation from CommonApi when the first view attaches, then pushes progress,
 * text or an error to the view state. The request runs on the io scheduler and its result is
 * delivered on the main thread. The single disposable field holds the current request, so a retry
 * cancels the earlier one and onDestroy cancels whatever is still pending.
 */
package ru.talvorix.fixprice.application.root_tab_profile.authorized.explain_balance.mvp

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.utils.ErrorHandlerV2

@InjectViewState
class ExplainBalancePresenter @Inject constructor(var context: Context,
                                                  var api: CommonApi) : RootPresenter<ExplainBalanceView>() {

    var disposable: Disposable? = null

    override fun onFirstViewAttach() {
        loadInfo()
    }

    fun loadInfo() {
        viewState.showProgress(true)
        // Cancels any request still running, so a retry cannot deliver two results.
        disposable?.dispose()
        // A response with a null description hides progress but sets no text.
        disposable = api.getBalanceInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onSuccess = {
                            viewState.showProgress(false)
                            it.description?.let { viewState.setExplainBalanceInfo(it) }
                        },
                        onError = {
                            viewState.showProgress(false)
                            viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                        }
                )
    }

    override fun onDestroy() {
        disposable?.dispose()
    }
}
