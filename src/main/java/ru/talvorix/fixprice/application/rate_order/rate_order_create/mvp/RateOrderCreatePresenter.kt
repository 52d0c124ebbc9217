/*
 * Drives the order-rating screen. On first attach it loads the order: through the user's account,
 * or for a logged-out user by orderId plus token. If that order has no feedback yet, it fetches
 * the question set that matches the order's delivery type and gives the view a title and the
 * remaining questions. The view then reports emoji taps and answers back through clickEmojis,
 * checkShow and clickSend. These set the comment field and send button state and build the
 * OrderQuestionResponse that is posted. Three disposables track the load, question and post
 * requests, and onDestroy disposes all of them.
 */
package ru.talvorix.fixprice.application.rate_order.rate_order_create.mvp

import android.content.Context

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import moxy.InjectViewState

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.order.rest.Order
import ru.talvorix.fixprice.application.rate_order.rate_order_create.OrderQuestionResponse
import ru.talvorix.fixprice.application.rate_order.rate_order_create.QuestionRateOrder
import ru.talvorix.fixprice.application.rate_order.rate_order_create.RateOrderApi
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.RetryWithDelayF

@InjectViewState
class RateOrderCreatePresenter(private val context: Context,
                               private val fromProfile: Boolean?,
                               private val numEmoji: Int?,
                               private val orderId: String?,
                               private val token: String?,
                               private val apiRate: RateOrderApi,
                               private var profileModel: ProfileModelV2
) : RootPresenter<RateOrderCreateView>() {

    private var disposable:         Disposable? = null
    private var disposableQuestions: Disposable? = null
    private var disposablePost:      Disposable? = null
    /**
     * Parses the prefix that prepareDate cuts off before '+'. formatterOut renders the parsed
     * value as day.month.year; both are used only by prepareDate.
     */
    private val formatterIn = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    private val formatterOut = SimpleDateFormat("dd.MM.yyyy", Locale("ru"))
    /**
     * Assigned only when a load returns an order with no feedback. clickDetails reads it, so
     * calling clickDetails before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var order: Order

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getData()
        // Emits true on the profile model's closeNotificationSource after the load has been
        // started, once per first view attach.
        profileModel.closeNotificationSource.onNext(true)
    }

    /**
     * Entry point for retrying after a load error. It restores the main screen and repeats the
     * same branch of getData.
     */
    fun getRepeatData(){
        viewState.showScreen()
        getData()
    }

    private fun getData(){
        viewState.showProgress(true)
        // A missing emoji index becomes -1, the "nothing picked" value that checkData also tests
        // for.
        val currentEmoji = numEmoji ?: -1

        // Only these two branches exist. When fromProfile is null or orderId is null, no request
        // is made.
        when {
            fromProfile == true && orderId != null -> {
                // нажатие на  заказ в профиле ПОКАЗАТЬ НА ЭКРАНЕ СОЗДАНИЯ С ПРОФИЛЯ
                getOrderInfo(orderId)
                viewState.setRating(currentEmoji)
                // Indexes 0 to 3, and also -1, select the emoji and open the comment field. An
                // index of 4 or above only sets the rating.
                if (currentEmoji < 4){
                    viewState.setCurrentEmoji(currentEmoji)
                    viewState.showEditComment(true)
                }
            }
            fromProfile == false && orderId != null -> {
                viewState.setAllColorEmojis()
                // Login state picks the endpoint. The anonymous path needs the token; without it
                // the load ends at once with the generic error and the progress hidden.
                val loginOrNo = profileModel.isLogin()

                if (loginOrNo){
                    // заказы залогиненного польз
                    getOrderInfo(orderId)
                } else {
                    // заказы разлогиненного польз
                    if (token != null) {
                        getOrderInfoUnAuth(orderId, token)
                    } else {
                        viewState.showErrorGet()
                        viewState.showProgress(false)
                    }
                }
            }
        }
    }

    fun clickDetails() {
        // For order id 15 with a date containing '+', this gives "Заказ №15 от " followed by the
        // reformatted date.
        val dateString = prepareDate(order.id, order.date)
        viewState.onPaidOrderClick(order, dateString, token)
    }

    private fun getOrderInfo(orderId: String) {
        // Requests run on the io scheduler and results arrive on the main thread. Failed attempts
        // pass through RetryWithDelayF before onError sees them.
        val responseSingle = apiRate.getOrderById(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RetryWithDelayF(3, 1_000))

        disposable = responseSingle.subscribeBy(
                onSuccess = {
                    // рейтинг по заказу - есть
                    if (it.feedback == true){
                        // An already rated order also clears the profile's pending feedback flag.
                        profileModel.showProfileFeedback = false
                        viewState.showThanks()

                    // оценки по заказу нет  - можно оценить заказ
                    } else {
                        order = it
                        viewState.showInfoBlock(prepareDate(it.id, it.date))
                        val typeOrder = it.deliveryType

                        // Progress is hidden only in getQuestions' doFinally. A null deliveryType
                        // requests the "store" questions.
                        getQuestions(typeOrder)
                    }
                },
                onError = {
                    viewState.showProgress(false)

                    if (it is UnknownHostException) {
                        // UnknownHostException gets its own no-network message. Every other error
                        // shows the generic load error.
                        viewState.showErrorGetUnknownHost()
                    } else {
                        viewState.showErrorGet()
                    }
                }
                        )
    }

    /**
     * Builds the header label from the order id and the part of the date before '+'.
     */
    private fun prepareDate(id: Int, date: String?): String {
        // определяет наличие плюса(с какого символа идёт время по Гринвичу)
        val dateNew = date ?: ""
        val index = dateNew.indexOf('+')
        var str = ""
        // index > 0 also rejects a '+' at position 0, so an empty prefix is never parsed.
        if (index > 0) {
            str = dateNew.substring(0,index)
            try {
                val oldDate = formatterIn.parse(str)
                str = formatterOut.format(oldDate)

            } catch (_: ParseException){}
        } else {
            // Without a usable '+', the whole label is empty, not just its date part.
            return str
        }
        return "Заказ №$id от $str"
    }

    /**
     * Anonymous counterpart of getOrderInfo: success and error handling are identical, but the
     * order is fetched with the access token.
     */
    private fun getOrderInfoUnAuth(orderId: String, token: String) {
          val orderInfoSingle = apiRate.getAnonymOrderById(orderId, token)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .retryWhen(RetryWithDelayF(3, 1_000))

        disposable = orderInfoSingle.subscribeBy(
                onSuccess = {
                    // рейтинг по заказу - есть
                    if (it.feedback == true){
                        profileModel.showProfileFeedback = false
                        viewState.showThanks()

                        // оценки по заказу нет
                    } else {
                        order = it
                        viewState.showInfoBlock(prepareDate(it.id, it.date))
                        val typeOrder = it.deliveryType

                        getQuestions(typeOrder)
                    }
                },
                onError = {
                    viewState.showProgress(false)

                    if (it is UnknownHostException) {
                        viewState.showErrorGetUnknownHost()
                    } else {
                        viewState.showErrorGet()
                    }
                }
        )
    }

    private fun getQuestions(deliveryTypeOrder: String?) {

        // Example: "pickup" or "courier" request the "delivery" set, while "express" requests
        // "store".
        val typeName = when(deliveryTypeOrder){
            "pickup", "courier" -> "delivery"
            else -> "store"
        }

        disposableQuestions = apiRate.getOrderQuestion(typeName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // Runs on both success and error, so the progress started in getData ends here
                    // whenever the questions request is reached.
                    viewState.showProgress(false)
                }
                .retryWhen(RetryWithDelayF(3, 1_000))
                .subscribeBy(
                        onSuccess = {listQuestion ->

                            val listTitle = listQuestion.filter { item ->
                                item.field == "rating"
                            }

                            val titleMessage = listTitle[0].value

                            viewState.showTitleText(titleMessage ?: "")
                            val listQuestion1 = listQuestion.filter { item ->
                                item.field != "rating"
                            }
                            viewState.showListQuestions(listQuestion1)
                        },
                        onError = {
                            if (it is UnknownHostException) {
                                viewState.showErrorGetUnknownHost()
                            } else {
                                viewState.showErrorGet()
                            }
                        }
                )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing all three stops any pending callback from reaching the view after the
        // presenter is destroyed.
        disposable?.dispose()
        disposableQuestions?.dispose()
        disposablePost?.dispose()
    }

    /**
     * Decides whether the comment field is visible from the chosen emoji and the current answers.
     */
    fun checkShow(listDislike: List<QuestionRateOrder>, currentEmoji: Int){

        // Emoji indexes 0 to 3 always show the field. For 4, -1 or any other value, visibility
        // depends on the answers.
        if (currentEmoji < 4 && currentEmoji >= 0){
            viewState.showEditComment(true)
        } else {
            // The field is shown when at least one question has listDislike equal to 0. With index
            // 4, values [1, 1] hide it and [1, 0] show it.
            val listDislike1 = listDislike.filter { rateOrder ->
                rateOrder.listDislike == 0
            }
            if (listDislike1.isEmpty()){
                viewState.showEditComment(false)
            } else {
                viewState.showEditComment(true)
            }
        }
    }

    fun clickEmojis(currentEmoji: Int, listDislike: List<QuestionRateOrder>) {
        // The send button state is recomputed on every emoji tap from the same index and answer
        // list.
        viewState.setSendButtonEnable(checkData(currentEmoji, listDislike))
   }

    fun clickSend(currentEmoji: Int, commentUser: String?, listDislike: List<QuestionRateOrder>) {
        // The payload is built once, then the login state at send time picks the endpoint. That
        // state may differ from the one seen during the load.
        val orderQuestionResponse = prepareResponse(currentEmoji, commentUser, listDislike)

        if (profileModel.isLogin()) {
            postAuthOrderQuestion(orderQuestionResponse)
        } else {
            postNoAuthOrderQuestion(orderQuestionResponse)
        }
    }

    private fun postAuthOrderQuestion(orderQuestionResponse: OrderQuestionResponse) {
        // A null orderId skips the post entirely, with no view feedback.
        if (orderId != null) {
            val orderIdLong = orderId.toLong()
            disposablePost = apiRate.postAuthOrderQuestion(orderIdLong, orderQuestionResponse)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { viewState.showProgressButton(true) }
                    .doFinally { viewState.showProgressButton(false) }
                    .subscribeBy(
                            onSuccess = {

                                if (it.isSuccessful) {
                                    // If the order id stored under "order_id" in shared
                                    // preferences is this order, the profile feedback prompt is
                                    // cleared and the preference is reset to null.
                                    val idOlder = SharedPrefsUtils.getStringPreference(context, "order_id")
                                    if (!idOlder.isNullOrBlank() && idOlder == orderId) {
                                        profileModel.showProfileFeedback = false
                                        SharedPrefsUtils.setStringPreference(context, "order_id", null)
                                    }
                                    viewState.showThanks()
                                } else {
                                    viewState.showErrorAlertSendUnknownHost()
                                }
                            },
                            onError = {
                                when (it) {
                                    is UnknownHostException,
                                    is SocketTimeoutException -> viewState.showErrorSendUnknownHost()
                                    else -> viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                                }
                            }
                    )
        }
    }

    /**
     * Same flow as postAuthOrderQuestion but also sends the token. A null token returns after the
     * id is parsed, with no request and no view change.
     */
    private fun postNoAuthOrderQuestion(orderQuestionResponse: OrderQuestionResponse) {

        if (orderId != null) {
            val orderIdLong = orderId.toLong()

            if (token == null) return
            disposablePost = apiRate.postNoAuthOrderQuestion(orderIdLong, token, orderQuestionResponse)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { viewState.showProgressButton(true) }
                    .doFinally { viewState.showProgressButton(false) }
                    .subscribeBy(
                            onSuccess = {
                                if (it.isSuccessful) {
                                    val idOlder = SharedPrefsUtils.getStringPreference(context, "order_id")
                                    if (!idOlder.isNullOrBlank() && idOlder == orderId) {
                                        profileModel.showProfileFeedback = false
                                        SharedPrefsUtils.setStringPreference(context, "order_id", null)
                                    }
                                    viewState.showThanks()
                                } else {
                                    viewState.showErrorAlertSendUnknownHost()
                                }
                            },
                            onError = {
                                when (it) {
                                    is UnknownHostException,
                                    is SocketTimeoutException -> viewState.showErrorSendUnknownHost()
                                    else -> viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                                }
                            }
                    )

        }
    }

    /**
     * Sending is allowed only when an emoji is picked and no question still has listDislike -1.
     * Index 2 with [1, 0] enables it; index 2 with [1, -1], or index -1, disables it.
     */
    private fun checkData(currentEmoji: Int, listDislike: List<QuestionRateOrder>): Boolean {
        if (currentEmoji == -1){ // не нажали смайлик
            return false
        } else {

            val list = listDislike.filter { rateOrder ->
                rateOrder.listDislike == -1
            }
            if(list.isEmpty()){
                return true
            } else {

                return false
            }
        }
    }

    private fun prepareResponse(currentEmoji: Int, commentUser: String?, listDislike: List<QuestionRateOrder>): OrderQuestionResponse {
        // Each flag is true only when a question with that field exists and its listDislike is 1.
        // A missing question, 0 or -1 all give false.
        val accuracy = listDislike.firstOrNull {
            it.field == "accuracy"
        }?.listDislike == 1

        val orderInfo = listDislike.firstOrNull {
            it.field == "orderInfo"
        }?.listDislike == 1

        val integrity = listDislike.firstOrNull {
            it.field == "integrity"
        }?.listDislike == 1

        val equipment = listDislike.firstOrNull {
            it.field == "equipment"
        }?.listDislike == 1

        // The emoji index is zero-based while the sent rating is one-based: index 0 sends 1 and
        // index 4 sends 5.
        val rating = currentEmoji + 1

        val orderQuestionResponse = OrderQuestionResponse()

        orderQuestionResponse.rating =  rating
        // The comment is passed as given, including null.
        orderQuestionResponse.comment  =  commentUser
        orderQuestionResponse.accuracy =  accuracy
        orderQuestionResponse.orderInfo =  orderInfo
        orderQuestionResponse.integrity =  integrity
        orderQuestionResponse.equipment =  equipment

       return orderQuestionResponse
    }
}
