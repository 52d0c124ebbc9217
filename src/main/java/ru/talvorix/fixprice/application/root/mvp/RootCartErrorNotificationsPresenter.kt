/*
 * Turns failures reported on the app-wide cart and favorites buses into error notifications on the
 * attached view. On first view attach it subscribes to both buses, observes on the Android main
 * thread, and keeps each Disposable in a field that onDestroy disposes. Failed cart events, and
 * favorites commands of type 5 that carry a throwable, go through handleException. handleException
 * then picks either the mapped error text or a fixed fallback message.
 */
package ru.talvorix.fixprice.application.root.mvp

import android.content.Context

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.rxbus.CartAddMessage
import ru.talvorix.fixprice.rxbus.CartEvent
import ru.talvorix.fixprice.rxbus.CartMessage
import ru.talvorix.fixprice.rxbus.CartRemoveMessage
import ru.talvorix.fixprice.rxbus.CartUpdatedMessage
import ru.talvorix.fixprice.rxbus.RxCartBus
import ru.talvorix.fixprice.rxbus.RxFavoriteBus
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.ErrorMessageV3

class RootCartErrorNotificationsPresenter(
  val context : Context,
  val cartModel: CartModel
) : RootPresenter<RootCartErrorNotificationView>() {

  /**
   * Both subscriptions are held here and are not passed to unsubscribeOnDestroy, so they stay
   * alive until disposed in onDestroy.
   */
  var disposable: Disposable? = null
  var rxFavoriteBusDisposable : Disposable? = null

  override fun onDestroy() {
    super.onDestroy()
    // Disposing here ends both bus subscriptions. Without it, the lambdas, which reference this
    // presenter and its context, would go on receiving events after destruction.
    disposable?.dispose()
    rxFavoriteBusDisposable?.dispose()
  }

  /**
   * Moxy calls onFirstViewAttach once for the presenter's first attached view, so each
   * subscription is created once.
   */
  override fun onFirstViewAttach() {
    subscribeOnCartOperation()
    subscribeOnFavoriteError()
  }

  private fun subscribeOnFavoriteError() {
    rxFavoriteBusDisposable = RxFavoriteBus.instance
      .commands
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe {
        // Only commandType 5 is acted on. Other command types, and type-5 commands whose throwable
        // is null, are ignored.
        when(it.commandType) {
          // favorite operation error
          5 -> {
            it.throwable?.let {throwable ->
              handleException(throwable)
            }
          }
        }
      }
  }

  fun subscribeOnCartOperation() {
    disposable = RxCartBus.instance.commands
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe {
        // Every event listed below reports failure through success being false, and on failure its
        // throwable, which may be null, becomes a notification. Successes and all other events,
        // including ON_CART_UPDATE_END, show nothing.
        when (it.event) {
          CartEvent.ON_SELECT,
          CartEvent.ON_SELECT_LIST,
          CartEvent.ON_DESELECT,
          CartEvent.ON_DESELECT_LIST,
          CartEvent.ON_PRODUCT_LIST_ADD,
          CartEvent.ON_PRODUCT_LIST_REMOVE -> {
            if (it.success) {

            } else {
              handleException(it.throwable)
            }
          }
          CartEvent.ON_PRODUCT_ADD -> {
            if((it as CartAddMessage).success) {

            } else {
              handleException(it.throwable)
            }
          }
          CartEvent.ON_PRODUCT_REMOVE -> {
            if((it as CartRemoveMessage).success) {

            } else {
              handleException(it.throwable)
            }
          }
          CartEvent.ON_PRODUCT_UPDATE_START -> {
            if((it as CartUpdatedMessage).success) {

            } else {
              handleException(it.throwable)
            }
          }
          CartEvent.ON_PRODUCT_UPDATE_FINISH -> {
            if((it as CartUpdatedMessage).success) {

            } else {
              handleException(it.throwable)
            }
          }

          CartEvent.ON_CART_UPDATE_END -> {

          }
          else -> {}
        }
      }
  }


  private fun handleException(exception: Throwable?) {
    // ErrorHandlerV2 maps the throwable, which may be null, to an ErrorMessageV3-like result
    // carrying knownError and message.
    val errorMessage = ErrorHandlerV2.getHandleError(context, exception)
    // Only a known error with a non-null message shows its own text. A known error with a null
    // message and any unknown error both show the same fixed fallback text.
    if (errorMessage.knownError) {
      viewState.showCartErrorNotification(
        errorMessage.message
          ?: "Произошла ошибка. Проверьте соединение с интернетом и повторите попытку."
      )
    } else viewState.showCartErrorNotification(
      "Произошла ошибка. Проверьте соединение с интернетом и повторите попытку."
    )
  }

  /**
   * Applies the same choice as the Throwable overload to an already mapped ErrorMessageV3,
   * skipping the ErrorHandlerV2 step.
   */
  private fun handleException(exception: ErrorMessageV3) {
    if (exception.knownError) {
      viewState.showCartErrorNotification(
        exception.message
            ?: "Произошла ошибка. Проверьте соединение с интернетом и повторите попытку."
      )
    } else viewState.showCartErrorNotification(
        "Произошла ошибка. Проверьте соединение с интернетом и повторите попытку."
    )
  }

}
