/*
 * Loads the promotion list into a PromoView through Moxy. On the first attach the presenter
 * subscribes to the model's promoList stream, which reports each result as an RxJava Notification.
 * A value notification hides the progress and pushes only the active promotions. Any other
 * notification pushes ten blank placeholders and surfaces an error. refresh shows progress and
 * asks the model to reload without subscribing again. Errors are shown only while onboarding is
 * not being displayed.
 */
package ru.talvorix.fixprice.application.root_tab_title.mvp

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractor
import ru.talvorix.fixprice.application.root_tab_title.TitleViewType
import ru.talvorix.fixprice.application.root_tab_title.mvp.view.PromoView
import ru.talvorix.fixprice.common.mvp.PromoListProductsModel
import ru.talvorix.fixprice.common.mvp.items.PromoListItem
import ru.talvorix.fixprice.utils.ErrorHandlerV2

@InjectViewState
class PromoPresenter(
    private val context: Context,
    private val promoModel: PromoListProductsModel,
    private val onboardingInteractor: OnboardingInteractor
) : RootPresenter<PromoView>() {

    override fun onFirstViewAttach() {
        loadPromoList()
    }

    fun loadPromoList() {
        promoModel.promoList
            .doOnSubscribe {
                viewState.showLoadingProgress(TitleViewType.PROMO)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { error ->
                    showLoadingProgressError(TitleViewType.PROMO, context, error)
                },
                onNext = { notification ->
                    if (notification.isOnNext) {
                        viewState.hideLoadingProgress(TitleViewType.PROMO)
                        // isOnNext guarantees a non-null value, so the !! holds here.
                        // determineStatusOfPromotion runs before active is read, so the filter
                        // checks whatever that call leaves on the item.
                        val data = notification.value!!.filter { item ->
                            promoModel.determineStatusOfPromotion(item)
                            item.active
                        }
                        viewState.updatePromoList(data)
                    } else {
                        // Placeholder items keep the list layout while the error is shown
                        viewState.updatePromoList(ArrayList(List(10) { PromoListItem() }))
                        // For an onComplete notification the error is null, and that null is
                        // passed on to ErrorHandlerV2.
                        showLoadingProgressError(
                            TitleViewType.PROMO,
                            context,
                            notification.error
                        )
                    }
                }
            )
            .also { unsubscribeOnDestroy(it) }
    }

    fun refresh() {
        viewState.showLoadingProgress(TitleViewType.PROMO)
        promoModel.loadActualPromoList()
    }

    private fun showLoadingProgressError(viewType: TitleViewType, context: Context, t: Throwable?) {
        // Nothing is shown while onboarding is displayed, and a null message becomes an empty
        // string.
        if (!onboardingInteractor.isOnboardingShown()) {
            viewState.showLoadingProgressError(viewType, ErrorHandlerV2.getHandleError(context, t).message ?: "")
        }
    }

}
