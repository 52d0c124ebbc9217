/*
 * Loads a rating form for one order and submits the user's answers to it. When the view first
 * attaches, the presenter disables sending, runs injection and fetches the welcome text, title,
 * questions and preset rating. It fetches these from one of three endpoints, chosen by whether
 * fromProfile is true, false or null. Picking an emoji enables sending, and sendReplyClick posts
 * the answer through the matching endpoint. Both requests pass through sendMyProfileSingleOver401
 * and processResponseV3, and their subscriptions share one CompositeDisposable that onDestroy
 * releases.
 */
package ru.talvorix.fixprice.application.rate_order.rate_order_create.mvp

import android.content.Context

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import moxy.InjectViewState

import ru.talvorix.fixprice.application.order.rest.Order
import ru.talvorix.fixprice.application.rate_order.rate_order_create.AnswerRateOrder
import ru.talvorix.fixprice.application.rate_order.rate_order_create.RateOrderApi
import ru.talvorix.fixprice.common.mvp.ProfileModelV2

private const val ORDER_ID = "order_id"

@InjectViewState
class RateOrderCreatePresenter constructor(
        private val context: Context,
        private val fromProfile: Boolean?,
        private val numEmoji: Int?,
        private val orderId: String?,
        private val token: String?,
        private val apiRate: RateOrderApi,
        private val modelProfileV2: ProfileModelV2

) : BasePresenterV3<RateOrderCreateView>() {

    /**
     * Holds both request subscriptions so onDestroy can cancel any still running; in RxJava,
     * anything added after disposal is disposed at once.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()

        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }

    }


    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setSendButtonEnable(false)
        generalDI.itemComponent.inject(this)
        getQuestionAndWelcomeTextOverApi()

    }


    private fun showThanks() {
        viewState.showScreen()
        viewState.showThanks()
    }

    private fun getQuestionAndWelcomeTextOverApi() {

        // True uses the profile endpoint without a token, false uses the order-history endpoint
        // and null uses the plain order endpoint; the last two also send the token.
        val query = if (fromProfile != null)
            if (fromProfile) {
                apiRate.getQuestionAndWelcomeTextProfile(
                        orderId = orderId
                        , numberEmoji = numEmoji ?: -1
                )
            } else {
                apiRate.getQuestionAndWelcomeTextOrderHistory(
                        token = token
                        , orderId = orderId
                        , numberEmoji = numEmoji ?: -1
                )

            }
        else apiRate.getQuestionAndWelcomeTextOrder(
                token = token
                , orderId = orderId
                , numberEmoji = numEmoji ?: -1
        )

        // The view is filled only when reply.result is non-null; missing fields fall back to empty
        // text, an empty question list and rating 0.
        compositeDisposable += query.sendMyProfileSingleOver401(modelProfileV2)
                .processResponseV3()
                .subscribe(
                        { reply ->
                            reply.result?.also { response ->
                                viewState.showInfoBlock(response.welcomeText ?: "")
                                viewState.showTitleText(response.formText ?: Const.Empty)
                                viewState.showListQuestions(response.questions ?: emptyList())
                                viewState.setRating(response.numberEmoji ?: 0)
                                viewState.setAllColorEmojis()
                                viewState.showProgress(false)

                            }
                        },
                        { errorMessage ->
                            DEBUG_LOG("RateOrderCreatePresenter $errorMessage")
                            when {
                                // An empty error goes straight to showError; any other error is
                                // routed by UtilsV3 by its type, and the first two handlers do
                                // nothing.
                                errorMessage.isEmpty -> viewState.showError(errorMessage)
                                else -> UtilsV3.showErrorOnErrorType(errorMessage, {}, {},
                                        { viewState.showErrorSendUnknownHost() },
                                        { viewState.showErrorGetUnknownHost() },
                                        { viewState.showErrorGet() })

                            }


                        }
                )
    }

    /**
     * Called when the user picks an emoji; for example, setCurrentEmoji(4) sets the rating to 4,
     * highlights that emoji, enables sending and opens the comment field.
     */
    fun setCurrentEmoji(number: Int) {
        viewState.setRating(number)
        viewState.setCurrentEmoji(number)
        viewState.setSendButtonEnable(true)
        viewState.showEditComment(true)
    }

    fun sendReplyClick(answerRateOrder: AnswerRateOrder) {

        // Uses the same three-way split as the fetch: true calls V2 with the order id only, false
        // calls FromProfileV3 with the order id and token, and null calls V3 with the token only;
        // a null id or token becomes Const.Empty.
        val query = when {
            fromProfile != null -> {
                if (fromProfile) apiRate.sendAnswerRateOrderFromProfileV2(answerRateOrder, orderId
                        ?: Const.Empty)
                else apiRate.sendAnswerRateOrderFromProfileV3(answerRateOrder, orderId
                        ?: Const.Empty, token
                        ?: Const.Empty)
            }
            else -> apiRate.sendAnswerRateOrderV3(answerRateOrder, token ?: Const.Empty)
        }

        // The button spinner starts before subscribing and is hidden again by the error branch or
        // by a success with a non-null result.
        viewState.showProgressButton(true)
        compositeDisposable.add(query.sendMyProfileSingleOver401(modelProfileV2)
                .processResponseV3()
                .subscribe(
                        { reply ->
                            reply.result?.also {
                                viewState.showProgressButton(false)
                                viewState.showThanks()

                            }
                        },
                        { errorMessage ->
                            DEBUG_LOG("RateOrderCreatePresenter $errorMessage")
                            viewState.showProgressButton(false)
                            when {
                                errorMessage.isEmpty -> viewState.showError(errorMessage)
                                else -> UtilsV3.showErrorOnErrorType(errorMessage, {}, {},
                                        { viewState.showErrorSendUnknownHost() },
                                        { viewState.showErrorGetUnknownHost() },
                                        { viewState.showErrorGet() })

                            }

                        }
                )
        )
    }

    fun payAllSet(order: Order) {
        // The paid-order flow opens only when showPaBlock is true and fromProfile is exactly
        // false; a null in either value falls through to the thanks screen.
        if (order.showPaBlock == true && fromProfile == false) {
            viewState.onPaidOrderClick(order, orderId ?: Const.Empty, token ?: Const.Empty)
            return
        }
        showThanks()
    }


}
