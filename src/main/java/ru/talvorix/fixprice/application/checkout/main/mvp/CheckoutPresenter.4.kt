package ru.talvorix.fixprice.application.checkout.main.mvp

import android.content.Context
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.CheckoutApi
import ru.talvorix.fixprice.rest.PromotionApi
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.bonusPointsEnding
import ru.talvorix.fixprice.utils.pointsEditFormat

private const val CODE_ORDER_IS_ALREADY_IN_PROGRESS = -4

@InjectViewState
class CheckoutPresenter(
    val context: Context,
    private val checkoutApi: CheckoutApi,
    private var profileModel: ProfileModelV2,
    private val promotionApi: PromotionApi
) : RootPresenter<CheckoutView>() {

    private val INCREASE = "increase"


    private var currentLoyaltyType: String? = null
    private var bonusAmountDefault: Float = 0f

    private var throwableLoyalty: Throwable? = null

    private var bonus: Float = 0f
    private var bonusIncrease: Float = 0f
    private var turnOnLoyalty: Boolean = false
    private var decreaseAmountFromEditText: Float = 0f
    private var hasLoyaltyBonus: Boolean = false
    private var isShowErrorCNS: Boolean = false

    var promotions: List<PriorityPromotionResponse> = emptyList()

    private var loyaltyInfoDisposable: Disposable? = null
    private var priorityPromotionsDisposable: Disposable? = null

    private fun loadPriorityPromotions(fiasId: String?, doOnLoaded: () -> Unit) {
        // With no fiasId no request is made, but the callback still fires so the caller can carry
        // on.
        if (fiasId.isNullOrBlank()) {
            doOnLoaded()
            return
        }

        // Only types below 4 and type 11 are kept. On error the previous promotions list stays as
        // is, and doOnLoaded runs in both branches so the caller is never left waiting.
        priorityPromotionsDisposable = promotionApi.getActivePriority(false, fiasId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { list -> list.filter { it.type < 4 || it.type == 11 } }
            .subscribeBy(
                onError = {
                    doOnLoaded()
                },
                onSuccess = {
                    promotions = it ?: emptyList()
                    doOnLoaded()
                }
            )
    }

    fun loadLoyaltyInfo() {
        if (profileModel.isLogin() && turnOnLoyalty) {
            val isNotError = !isUserTotalBonusPointsReachedMaximum()
            val isUserRegTypeAllowBonusPointsDeduction = isUserRegTypeAllowBonusPointsDeduction()

            //если (баллы < макс.кол-ва баллов) -> получить баллы
            //иначе баллы = 0
            val bonusIncreaseSingle = if (isNotError) {
                // On failure the error is kept in throwableLoyalty and the amount becomes the
                // sentinel -1, so the zip below still emits and the UI can tell a failed request
                // from a real zero.
                checkoutApi.increase.onErrorReturn {
                    throwableLoyalty = it
                    LoyaltyBonus(-1f)
                }
            } else {
                // At or over the points maximum no request is made; 0 means "nothing to accrue",
                // not an error.
                Single.just(LoyaltyBonus(0f))
            }

            //если тип регистрации позволяет списание -> баллы
            //иначе баллы = 0
            val bonusDecreaseSingle = if (isUserRegTypeAllowBonusPointsDeduction) {
                checkoutApi.decrease.onErrorReturn {
                    throwableLoyalty = it
                    LoyaltyBonus(-1f)
                }
            } else {
                Single.just(LoyaltyBonus(0f))
            }


            // Zip waits for both requests; because each side maps its error to -1, one failure
            // never hides the other's result.
            loyaltyInfoDisposable =
                Single.zip(bonusDecreaseSingle, bonusIncreaseSingle, BiFunction<LoyaltyBonus, LoyaltyBonus, LoyaltyInfo>
                { bonusDecrease: LoyaltyBonus, loyaltyIncrease: LoyaltyBonus ->
                    LoyaltyInfo(bonusDecrease, loyaltyIncrease)
                }
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally {
                        // Progress is hidden in doFinally so it goes away on success, error or
                        // disposal alike.
                        viewState.showProgress(false)
                    }
                    .subscribeBy(
                        // request errors are already mapped to -1 via onErrorReturn
                        onError = {},
                        onSuccess = {
                            bonusAmountDefault = it.bonusDecrease.bonus
                            bonusIncrease = it.bonusIncrease.bonus
                            bonus = it.bonusDecrease.bonus
                            decreaseAmountFromEditText = bonusAmountDefault
                            checkLoyaltyInfo()

                            if (bonusAmountDefault == -1f || bonusIncrease == -1f) {
                                // -1 on either side is the sentinel from onErrorReturn;
                                // checkLoyaltyInfo has already run, so the error state set here
                                // overrides the normal block.
                                showErrorInfo()
                            }
                        }
                    )
        } else {
            viewState.showProgress(false)
        }
    }

    private fun showErrorInfo() {
        val canCheckUserGetOperations =
            isReceiptFromStore() && paymentUponReceipt()
        // Branch order matters: the pickup-with-payment-on-receipt case wins even when a throwable
        // is present.
        when {
            canCheckUserGetOperations -> {
                // скрыть блок и не показывать ошибку КНС (это происходит когда выбираем вручение самовывоза и способ оплаты при получении)
                viewState.showErrorLoyaltyInfo(false)
            }
            (bonusAmountDefault != -1f && bonusIncrease != -1f) || throwableLoyalty == null -> {
                viewState.setDefaultErrorIncreaseDecreaseDescription()
            }
            (!canCheckUserGetOperations && throwableLoyalty != null) -> {
                val errorMessage = ErrorHandlerV2.getHandleError(context, throwableLoyalty)
                val description = errorMessage.message
                // The "order already in progress" code (-4) and a null message both fall back to
                // the default text instead of the server message.
                if (description != null && errorMessage.code != CODE_ORDER_IS_ALREADY_IN_PROGRESS) {
                    viewState.setErrorIncreaseDecreaseDescription(description)
                } else {
                    viewState.setDefaultErrorIncreaseDecreaseDescription()
                }
            }
            else -> viewState.setDefaultErrorIncreaseDecreaseDescription()
        }
        // In the pickup-with-payment-on-receipt case the error stays hidden, but the rest of the
        // reset below still runs.
        if (!canCheckUserGetOperations) {
            viewState.showErrorLoyaltyInfo(true)
        }

        // The error state clears the selection and hides points input, so no loyalty option stays
        // chosen after a failure.
        isShowErrorCNS = true
        viewState.setClearCheckTv()
        currentLoyaltyType = null
        viewState.showLoyaltyInfoAvailablePoints(false)
        showPointsAmountEditText(false)
        enablePointsAmountEditText(false)

        viewState.showLoyaltyInfoBlock(true)
        setLoyaltyInfoDescription()
    }

    private fun loadIncreaseLoyaltyInfo() {
        val loadIncreaseBonusPointsDisposable =
            checkoutApi.increase
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showPLoadingIncrease(true) }
                .doFinally { viewState.showPLoadingIncrease(false) }
                .subscribeBy(
                    onSuccess = {
                        bonusIncrease = it.bonus

                        viewState.showErrorLoyaltyInfo(false)
                        isShowErrorCNS = false

                        checkLoyaltyInfo()
                        onIncreaseCheck()
                        showPointsAmountEditText(true)
                    },
                    onError = {
                        bonusIncrease = -1f
                        throwableLoyalty = it

                        showErrorInfo()
                    }
                )
        // The single-request disposable replaces the reference held in loyaltyInfoDisposable, so
        // only the latest loyalty request is tracked there.
        loyaltyInfoDisposable = loadIncreaseBonusPointsDisposable
    }

    private fun loadDecreaseLoyaltyInfo() {
        val loadDecreaseBonusPointsDisposable =
            checkoutApi.decrease
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showPLoadingDecrease(true) }
                .doFinally { viewState.showPLoadingDecrease(false) }
                .subscribeBy(
                    onSuccess = {
                        bonusAmountDefault = it.bonus
                        bonus = it.bonus

                        viewState.showErrorLoyaltyInfo(false)
                        isShowErrorCNS = false

                        onDecreaseCheck(bonus.toString())
                        showPointsAmountEditText(true)
                        if (bonus > 0) viewState.setPointsAmount(bonus)
                    },
                    onError = {
                        bonus = -1f
                        bonusAmountDefault = -1f
                        throwableLoyalty = it

                        showErrorInfo()
                    }
                )
        loyaltyInfoDisposable = loadDecreaseBonusPointsDisposable
    }

    private fun checkLoyaltyInfo() {
        hasLoyaltyBonus = true
        if (isUserRegTypeAllowBonusPointsDeduction()) {
            viewState.showLoyaltyCompleteProfileNotification(false)
            showPointsAmountEditText(true)
        } else {
            viewState.showLoyaltyCompleteProfileNotification(true)
            showPointsAmountEditText(false)
        }

        // Accrual is offered only if the total is below the maximum and adding bonusIncrease would
        // not go past it.
        val canIncreaseBonusPoints = !isUserTotalBonusPointsReachedMaximum()
                && !isUserTotalBonusPointsOverMaxBonusPointsWithIncreasedPoints()

        if (canIncreaseBonusPoints) {
            viewState.enableIncreaseTv(true)
            // Increase is preselected only when nothing is chosen yet, so an existing choice is
            // kept.
            if (currentLoyaltyType == null)
                viewState.setCheckIncreaseTv(true, true)
        } else {
            viewState.enableIncreaseTv(false)
            // If accrual becomes unavailable while it is the current choice, the selection is
            // cleared so a disabled option is never left checked.
            if (currentLoyaltyType == INCREASE) {
                viewState.setClearCheckTv()
                currentLoyaltyType = null
            }
        }

        viewState.showLoyaltyInfoBlock(true)
        if (bonus > 0) viewState.setPointsAmount(bonus)

        enableDisableDecreaseBonusPointsRadioButton()
        setDecreaseText()

        // The amount field is shown but locked here; it stays disabled until a loyalty option is
        // picked.
        enablePointsAmountEditText(false)

        setLoyaltyInfoDescription()
    }

    private fun setDecreaseText(){
        // A -1 bonusAmountDefault means loading failed, so no availability text is built.
        val description = if (isUserRegTypeAllowBonusPointsDeduction() && bonusAmountDefault != -1f) {
            // For pickup with payment on receipt only the "less than one point" text is shown;
            // amounts of 1 or more produce no text.
            if (isReceiptFromStore() && paymentUponReceipt()) {
                when {
                    bonusAmountDefault < 1 -> context.getString(R.string.loyalty_decrease_text_2)
                    else -> ""
                }
            } else {
                when {
                    bonusAmountDefault < 1 -> context.getString(R.string.loyalty_decrease_text_2)
                    bonusAmountDefault == 1f -> context.getString(R.string.loyalty_decrease_text_1)
                    // For example 12.5 points is shown as "12,5": the decimal point is swapped for
                    // a comma, and the word form comes from bonusPointsEnding.
                    bonusAmountDefault > 1 -> context.getString(R.string.loyalty_decrease_text,
                        bonusAmountDefault.pointsEditFormat().replace('.', ',')
                        , bonusAmountDefault.bonusPointsEnding(2))

                    else -> ""
                }
            }
        } else ""
        // A blank description hides the available-points line instead of showing it empty.
        if (description.isNotBlank()) {
            viewState.setLoyaltyInfoAvailablePoints(description)
            viewState.showLoyaltyInfoAvailablePoints(true)
        } else {
            viewState.showLoyaltyInfoAvailablePoints(false)
        }
    }

}
