/*
 * Drives the logged-in profile tab. onFirstViewAttach subscribes, on the main thread, to the
 * profile, favourite-category and promotion streams and to the application bus, then triggers the
 * first loads. Each emission is turned into ProfileView calls. Reload, resume and bus commands
 * refresh the same data again, while click handlers read the state the streams leave behind, such
 * as the cached profile and the two promotion ids. One-off requests (logout, feedback close,
 * e-receipt consent, app rating) run on the io scheduler and are held in requestDisposable, the
 * receipt-address query has its own field, and onDestroy disposes both.
 */
package ru.talvorix.fixprice.application.root_tab_profile.authorized.mvp

import android.content.Context
import androidx.room.EmptyResultSetException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import moxy.InjectViewState
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.catalog_product_list.mvp.PromotionModel
import ru.talvorix.fixprice.application.evaluation.CheckUserXKey
import ru.talvorix.fixprice.application.evaluation.EvaluationStatus
import ru.talvorix.fixprice.application.evaluation.mvp.EvaluationModel
import ru.talvorix.fixprice.application.evaluation.request.MarkRequest
import ru.talvorix.fixprice.application.profile.electronic_check.mvp.ElCheckRequest
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.PromoListProductsModel
import ru.talvorix.fixprice.common.mvp.UserSettingHelper
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod
import ru.talvorix.fixprice.rest.FeedbackFormRequest
import ru.talvorix.fixprice.rest.ProfileApi
import ru.talvorix.fixprice.rest.RegistrationApi
import ru.talvorix.fixprice.rxbus.RxApplicationBus
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2
import ru.talvorix.fixprice.utils.CityHelper
import ru.talvorix.fixprice.utils.ErrorHandlerV2


private const val ORDER_ID = "order_id"

/**
 * Profile tab of a logged-in user: the profile and its favourite categories as ProfileModelV2
 * publishes them, the receipt address, the active promotions, the app rating block, the rating of
 * the last order, the e-receipt offer and logout.
 */
@InjectViewState
class ProfilePresenter(
    private val context: Context,
    private val api: RegistrationApi,
    private val profileApi: ProfileApi,
    private val profileModel: ProfileModelV2,
    private val timerManager: TimerManagerVer2,
    private val checkUserXKey: CheckUserXKey,
    private val evaluationModel: EvaluationModel,
    private val promoListProductsModel: PromoListProductsModel,
    private val fixPriceDataBase: FixPriceDataBase,
    private val promotionModel: PromotionModel
) : RootPresenter<ProfileView>() {

    /**
     * Last profile received from profileSource; it is null until the first one arrives, and that
     * decides whether a stream error shows the full loading-error block or only a message.
     */
    private var profile: ProfileV2? = null
    /**
     * Receipt-address query in flight; it is disposed before each new query so an older result
     * cannot overwrite a newer one.
     */
    private var receiptAddressDisposable: Disposable? = null
    /**
     * Most recent one-off request; each new request replaces the reference.
     */
    private var requestDisposable: Disposable? = null
    /**
     * Mark chosen in the rating block, kept until sendMark runs; for low marks that happens only
     * after the comment dialog.
     */
    private var mark = 0
    /**
     * Ids of the promotions shown in the free-delivery and discount blocks; the matching buttons
     * do nothing while these are null.
     */
    private var freeDeliveryPromoId: Int? = null
    private var discountPromoId: Int? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The name shimmer stays on until profileSource delivers its first notification, whether a
        // value or an error.
        viewState.showLoadingProgress(true)
        unsubscribeOnDestroy(profileModel.profileSource
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                viewState.hideSwipeProgress()
                viewState.showLoadingProgress(false)
                if (it.isOnNext) {
                    // The progress indicators are already cleared at this point; a value
                    // notification carrying null changes nothing else.
                    val value = it.value ?: return@subscribeBy
                    viewState.showLoadingError(false)
                    onProfile(value)
                } else if (it.isOnError) {
                    // Before any profile has arrived, an error replaces the content with the
                    // loading-error block; once a profile is shown, the block stays hidden and the
                    // error goes to showError instead.
                    viewState.showLoadingError(profile == null)
                    if (profile != null) viewState.showError(ErrorHandlerV2.getHandleError(context, it.error))
                }
            }))
        // On error, showFavCatError receives the handled error's message, or an empty string when
        // it has none.
        unsubscribeOnDestroy(profileModel.favoriteCategoriesSource
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                val value = it.value
                if (it.isOnNext && value != null) viewState.showFavoriteCategoriesText(value)
                else if (it.isOnError) viewState.showFavCatError(ErrorHandlerV2.getHandleError(context, it.error).message.orEmpty())
            }))
        // A promotion notification without a value is treated as an empty list, which hides every
        // promotion block.
        unsubscribeOnDestroy(promotionModel.promoSource
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { notification -> showPromotions(notification.value.orEmpty()) }))
        // City and receipt address changes, and a new app rating (command 5), are announced on the bus.
        unsubscribeOnDestroy(RxApplicationBus.instance.commands
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (it == 5) updateEvaluationBlock() else updateCityAndAddress()
            }, onError = {}))
        // Initial population: city and receipt address, the app rating block, the active
        // promotions and the last-order feedback block.
        updateCityAndAddress()
        updateEvaluationBlock()
        promotionModel.getActivePromotions()
        loadFeedback()
    }

    /**
     * Caches the profile for later clicks and for the rating request, and offers the e-receipt
     * popup only when virtualCheckNotified is exactly false; null does not show it.
     */
    private fun onProfile(value: ProfileV2) {
        profile = value
        viewState.setUserInfo(value)
        if (value.virtualCheckNotified == false) viewState.showElectronicCheckPopup()
    }

    private fun updateCityAndAddress() {
        if (CityHelper.profileCity != null) viewState.updateProfileCity()
        receiptAddressDisposable?.dispose()
        // Reads the active receipt address from Room on the io scheduler. An
        // EmptyResultSetException, which Room raises when the single-row query finds nothing,
        // shows the empty prompt; any other error leaves the previous text.
        receiptAddressDisposable = fixPriceDataBase.receiptAddressDao().loadActive()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    when (it.method) {
                        ReceiptMethod.TO_ADDRESS -> {
                            // Delivery addresses get house and flat appended when they are not
                            // blank, e.g. fullAddress "X", house "5" and flat "12" give "X, д.5,
                            // кв.12".
                            val fullAddress = StringBuilder(it.fullAddress)
                            if (it.house.isNotBlank()) fullAddress.append(", д.").append(it.house)
                            if (it.flat.isNotBlank()) fullAddress.append(", кв.").append(it.flat)
                            viewState.showToAddressReceiptAddress(fullAddress.toString())
                        }
                        ReceiptMethod.FROM_STORE -> viewState.showFromStoreReceiptAddress(it.fullAddress)
                        ReceiptMethod.FROM_PVZ -> viewState.showFromPVZReceiptAddress(it.fullAddress)
                        else -> viewState.showEmptyReceiptAddress()
                    }
                },
                onError = { if (it is EmptyResultSetException) viewState.showEmptyReceiptAddress() }
            )
    }

    /**
     * A free delivery promotion and a discount promotion each get a block with a button to the
     * promotion's page.
     */
    private fun showPromotions(promotions: List<ru.talvorix.fixprice.application.checkout.main.mvp.PriorityPromotionResponse>) {
        // Only active promotions count; when there are none, both ids are cleared and every
        // promotion block is hidden.
        val active = promotions.filter { it.isActive }
        if (active.isEmpty()) {
            freeDeliveryPromoId = null
            discountPromoId = null
            viewState.hideAllPromotions()
            return
        }
        // The two blocks are picked independently, so one promotion that has a delivery part and a
        // type from 1 to 3 can fill both the free-delivery block and the discount block.
        val freeDelivery = active.firstOrNull { it.delivery != null }
        freeDeliveryPromoId = freeDelivery?.id
        viewState.showFreeDeliveryBlock(freeDelivery != null)
        viewState.showBtnFreeDelivery(freeDelivery != null)
        // The discount promotion is the first active one whose type maps through getById, i.e.
        // type 1, 2 or 3; that same match is why the !! below cannot fail.
        val discount = active.firstOrNull { PromotionActiveEnum.getById(it.type) != null }
        discountPromoId = discount?.id
        if (discount != null) {
            // The discount value comes from the first condition; missing conditions or a missing
            // discount give 0.
            val conditionDiscount = discount.conditions?.firstOrNull()?.discount ?: 0f
            viewState.showDiscountPromotionBlock(true, PromotionActiveEnum.getById(discount.type)!!, conditionDiscount)
        } else {
            viewState.showDiscountPromotionBlock(false, PromotionActiveEnum.NONE)
        }
        viewState.showBtnDiscountPromotion(discount != null)
        // Both paths of this method leave the type-9 block hidden.
        viewState.hidePromotionType9()
    }

    /**
     * EvaluationModel decides whether the rating block shows, using the show/hide flag written by
     * closeBlockEvaluation (default "show") and the status id written by sendMark (default 0).
     */
    private fun updateEvaluationBlock() {
        val showBlock = SharedPrefsUtils.getStringPreference(context, "show_block_evaluation_profile") ?: "show"
        val rating = SharedPrefsUtils.getIntegerPreference(context, "status", 0)
        viewState.showEvaluationBlock(evaluationModel.updateBlockEvaluation(showBlock, rating))
    }

    /**
     * The last order waits for a rating when ProfileModelV2 says so.
     */
    private fun loadFeedback() {
        // The order number and date are each passed as empty when missing;
        // onFeedbackCloseBtnClicked clears the flag checked here.
        if (profileModel.showProfileFeedback) {
            val order = profileModel.lastOrder
            viewState.setOrderNumber(order.orderId.orEmpty(), order.orderDate.orEmpty())
            viewState.showFeedbackBlock(true)
        } else {
            viewState.showFeedbackBlock(false)
        }
    }

    /**
     * Pull-to-refresh and retry path: it forces a server profile load and refreshes categories,
     * promotions and address. Results arrive through the streams subscribed in onFirstViewAttach,
     * which also clear the swipe indicator.
     */
    fun reload() {
        profileModel.loadProfileFromServer(true)
        profileModel.loadSelectedFavoriteCategories()
        promotionModel.getActivePromotions()
        updateCityAndAddress()
    }

    /**
     * Each tab tap re-reads the feedback flag and the last order.
     */
    fun onProfileTap() {
        loadFeedback()
    }

    fun onFragmentSelected() {
        updateEvaluationBlock()
    }

    fun onFragmentResume() {
        updateCityAndAddress()
    }

    /**
     * One-shot: openRate is cleared before navigating, so a later resume does not open the rating
     * screen again; a missing token is sent as empty.
     */
    fun selectedRateOrder() {
        if (!profileModel.openRate) return
        profileModel.openRate = false
        viewState.openRateOrder(profileModel.orderId, profileModel.token.orEmpty())
    }

    fun continueRegistration() {
        // Type 130 opens its own completion screen; any other type, and a missing profile, open
        // the 150/200 screen.
        when (profile?.registrationType) {
            ProfileV2.REGISTRATION_TYPE_130 -> viewState.openCompleteProfile130()
            else -> viewState.openCompleteProfile150_200()
        }
    }

    fun onPickupButtonClick(forResult: Boolean) {
        // With a pickup point already saved in user settings, the settings screen opens; otherwise
        // the chooser opens, and forResult selects its request code.
        if (UserSettingHelper.hasPickupPfm()) viewState.openPickupSettingsActivity()
        else viewState.openChoosePickupActivity(forResult)
    }

    fun onSettingsClick() {
        viewState.openSettings(true)
    }

    /**
     * Does nothing until showPromotions has found a free-delivery promotion.
     */
    fun onFreeDeliveryMoreBtnClick() {
        freeDeliveryPromoId?.let { viewState.openPromoActivity(it) }
    }

    fun onDiscountPromotionMoreBtnClick() {
        discountPromoId?.let { viewState.openPromoActivity(it) }
    }

    fun onEmojiClicked(emojiNum: Int) {
        // The rating screen receives the order id as a string and the tapped icon's index, 0 to 4;
        // without a last order id nothing happens.
        val orderId = profileModel.lastOrder.orderId ?: return
        viewState.openRateOrderFragment(orderId, emojiNum)
    }

    fun onDetailsOrderClicked() {
        // Order details need a numeric id; a missing or non-numeric id such as "A12" is ignored.
        val orderId = profileModel.lastOrder.orderId?.toIntOrNull() ?: return
        viewState.openOrderPaidActivity(orderId)
    }

    /**
     * The block is hidden and the flag cleared locally before the server is told; the request's
     * outcome is ignored, and a non-numeric id is sent as null.
     */
    fun onFeedbackCloseBtnClicked() {
        val orderId = profileModel.lastOrder.orderId?.toIntOrNull()
        profileModel.showProfileFeedback = false
        viewState.showFeedbackBlock(false)
        requestDisposable = profileApi.onFeedBackClosed(FeedbackFormRequest(orderId))
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }

    fun onElectronicCheckOkClick() {
        // Sends e-receipt consent together with the current email-check setting, false when there
        // is no profile. On success the profile is reloaded from the server, so the new state
        // flows back through profileSource.
        requestDisposable = profileApi.changePersonalInfoElCheck(ElCheckRequest(true, profile?.sendEmailCheck ?: false))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = { profileModel.loadProfileFromServer(true) },
                onError = { viewState.showError(ErrorHandlerV2.getHandleError(context, it)) }
            )
    }

    fun onExitClick() {
        viewState.showProgress(true)
        // Progress stays up until the call ends. On success the cached profile is cleared and
        // profile command 2 is sent on the application bus.
        requestDisposable = api.logout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    viewState.showProgress(false)
                    profileModel.clearProfileCache()
                    RxApplicationBus.instance.sendProfileCommand(2)
                },
                onError = {
                    viewState.showProgress(false)
                    viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                }
            )
    }

    /**
     * The stored "hide" is what updateEvaluationBlock reads on later refreshes.
     */
    fun closeBlockEvaluation() {
        viewState.showEvaluationBlock(false)
        SharedPrefsUtils.setStringPreference(context, "show_block_evaluation_profile", "hide")
    }

    /**
     * Marks below 4 ask for a comment first; better ones are sent at once and lead to the store page.
     */
    fun onActionEvaluateClick(mark: Int) {
        // The mark is stored first because, for marks below 4, sendMark runs later from
        // onSendBadMark; e.g. 3 opens the dialog, while 4 or 5 is sent at once with no comment.
        this.mark = mark
        if (mark < 4) viewState.showBadRatingDialog(mark) else sendMark(null)
    }

    /**
     * The fragment passes trimmed text, so spaces around the comment do not count toward the
     * limit.
     */
    fun onSendBadMark(comment: String) {
        // Comments of 15 characters or fewer are rejected.
        if (comment.length <= 15) viewState.showErrorLenghtBtSendEvaluation(true) else sendMark(comment)
    }

    /**
     * Sends the stored mark with contact details from the cached profile, falling back to the
     * model's profile; with neither, nothing is sent and no progress is shown.
     */
    private fun sendMark(comment: String?) {
        val user = profile ?: profileModel.profileV2 ?: return
        // A null comment marks the positive path; it selects which button shows progress and what
        // happens on success.
        val good = comment == null
        requestDisposable = evaluationModel.sendAnAppEvaluation(
            MarkRequest(mark, comment, user.email, user.phone, user.firstName, user.lastName)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { if (good) viewState.showProgressFromButtonEvaluation(true) else viewState.showProgressFromButtonBadEvaluation(true) }
            .doFinally { if (good) viewState.showProgressFromButtonEvaluation(false) else viewState.showProgressFromButtonBadEvaluation(false) }
            .subscribeBy(
                onSuccess = {
                    if (!it.isSuccessful) {
                        // An unsuccessful HTTP response shows the parsed error and writes no
                        // preference, so the block state stays unchanged.
                        viewState.showError(ErrorHandlerV2.getHandleError(context, it.code(), it.errorBody()))
                        return@subscribeBy
                    }
                    val status = if (good) EvaluationStatus.GOOD_MARK_STATUS else EvaluationStatus.BAD_MARK_STATUS
                    SharedPrefsUtils.setIntegerPreference(context, "status", EvaluationStatus.getId(status))
                    if (!good) {
                        // Only a bad mark records when it was sent, formatted as yyyy-MM-dd
                        // HH:mm:ss.
                        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("ru")).format(Date())
                        SharedPrefsUtils.setStringPreference(context, "date_last_evaluation", now)
                    }
                    // Command 5 makes every screen with a rating block refresh it.
                    RxApplicationBus.instance.sendCommand(5)
                    if (good) {
                        // A good mark finishes the rating block and opens the application page; a
                        // bad mark switches the comment sheet to its thank-you state and hides the
                        // block.
                        viewState.evaluationCompleted()
                        viewState.openApplicationPage()
                    } else {
                        viewState.showSendingCompletedEvaluation()
                        viewState.showEvaluationBlock(false)
                    }
                },
                onError = { viewState.showError(context.getString(R.string.error_no_internet)) }
            )
    }

    /**
     * The address query and the latest request are disposed here; the stream subscriptions are
     * released through unsubscribeOnDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        receiptAddressDisposable?.dispose()
        requestDisposable?.dispose()
    }
}
