/*
 * Base presenter that asks PopupModule for the popup banner of a screen and hands each loaded
 * banner to a subclass. On first view attach it subscribes to popUpSubject on the main thread, and
 * unsubscribeOnDestroy disposes that subscription. updatePopup only triggers loadPopUp, and its
 * results come back through this subscription to onBannerLoaded.
 */
package ru.talvorix.fixprice.application.root.mvp

import android.content.Context

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.common.mvp.PopupModule
import ru.talvorix.fixprice.common.mvp.items.PopupBannerItem

abstract class RootPopupPresenter(
  val context : Context,
  val popupModule: PopupModule,
) : RootPresenter<RootPopupBannerView>() {

  override fun onFirstViewAttach() {
    unsubscribeOnDestroy(
      popupModule.popUpSubject
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
            onNext = {
              if (it.isOnNext && it.value != null) {
                // Only next notifications with a non-null value reach onBannerLoaded. The empty
                // onError swallows a stream error, though the subscription still ends after it.
                onBannerLoaded(it.value!!)
              }
            },
            onError = {}
        )
    )
  }

  abstract fun onBannerLoaded(item: PopupBannerItem)

  fun updatePopup(windowTag: String) {
    // Screen tags are translated to banner tags; for example, ROOT_CATALOG becomes "catalog". The
    // other listed tags pass through unchanged, and any unmatched tag, HELP_TAG included, loads
    // nothing.
    when (windowTag) {
      "ROOT_TITLE" -> popupModule.loadPopUp(MAIN_TAG)
      "ROOT_CATALOG" -> popupModule.loadPopUp(CATALOG_TAG)
      "ROOT_SHOP" -> popupModule.loadPopUp(SHOPS_TAG)
      PROMOTIONS_TAG -> popupModule.loadPopUp(PROMOTIONS_TAG)
      PROMOCODES_TAG -> popupModule.loadPopUp(PROMOCODES_TAG)
      BUY_HISTORY_TAG -> popupModule.loadPopUp(BUY_HISTORY_TAG)
      "ROOT_AUTHORIZED" -> popupModule.loadPopUp(PROFILE_TAG)
      FAQ_TAG -> popupModule.loadPopUp(FAQ_TAG)
      FEEDBACK_TAG -> popupModule.loadPopUp(FEEDBACK_TAG)
      FAVORITE_CATEGORIES_TAG -> popupModule.loadPopUp(FAVORITE_CATEGORIES_TAG)
      LOYALITY_TAG -> popupModule.loadPopUp(LOYALITY_TAG)
    }
  }

  fun stopLoading() = popupModule.stopLoading()

}
