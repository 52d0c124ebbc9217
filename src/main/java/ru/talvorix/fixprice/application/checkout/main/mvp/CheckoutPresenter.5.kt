/*
 * Builds the loyalty-points hint for the checkout screen and decides whether the
 * minimum-actual-payment block is visible, sending both results to a Moxy view state.
 * CheckoutPresenter holds three loyalty fields (default bonus amount, increase amount, loyalty
 * type) that the description builder reads at call time. The registration type is read from
 * ProfileModelV2 on every call rather than cached. setLoyaltyInfoDescription walks a fixed
 * decision tree (registration group, pickup, payment moment, points level, loyalty type) and
 * always ends by sending one string, possibly empty, to the view.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import android.content.Context
import moxy.InjectViewState
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.utils.DateUtils
import ru.talvorix.fixprice.utils.bonusPointsEnding
import ru.talvorix.fixprice.utils.pointsEditFormat

@InjectViewState
class CheckoutPresenter(val context: Context, private val profileModel: ProfileModelV2) : RootPresenter<CheckoutView>() {

    /**
     * Bonus amount shown in the dated decrease text. setLoyaltyInfoDescription reads the value -1F
     * as a server error flag; the starting value 0F is not that flag.
     */
    private var bonusAmountDefault: Float = 0F
    /**
     * Here it is only compared against -1F, where it raises the same server error flag as
     * bonusAmountDefault; its other values don't affect the description.
     */
    private var bonusIncrease: Float = 0F
    /**
     * Matched against the literals "decrease" and "increase". Null or any other string falls to
     * the else branches, which are the only ones that consult errorFromServer.
     */
    private var currentLoyaltyType: String? = null

    /**
     * Each when takes its first true condition, so the order of conditions is part of the rules.
     * Registration type 400/500 is tested before isUserRegTypeAllowBonusPointsDeduction, so those
     * types always take the first branch even if the deduction check would also pass.
     */
    private fun setLoyaltyInfoDescription() {
        // A local function, so the date and amount formatting run only on the "decrease" paths
        // that call it. After pointsEditFormat, '.' is swapped for ','; for example, a formatted
        // "12.5" becomes "12,5". The ending argument comes from bonusPointsEnding on the same
        // amount.
        fun loyaltyDescriptionWithDate(): String {
            return context.getString(
                R.string.loyalty_description_with_date,
                DateUtils.getCurrentDate(),
                bonusAmountDefault.pointsEditFormat().replace('.', ','),
                bonusAmountDefault.bonusPointsEnding()
            )
        }

        // A null profile gives a null registrationType, which matches neither code. Such a user
        // skips the first branch and is judged by isUserRegTypeAllowBonusPointsDeduction.
        val registrationType = profileModel.getProfileV2()?.registrationType
        val isEmployeeRegistrationType = (registrationType == 400) || (registrationType == 500)
        // An exact float comparison with -1F. If either field holds it and there is no loyalty
        // type, the reached-maximum and fallback cases of pickup with payment on receipt show
        // error_pl_pickup_payment_store. The reached-maximum cases elsewhere show nothing.
        val errorFromServer = (bonusAmountDefault == -1F) || (bonusIncrease == -1F)
        // Stays empty unless a branch assigns it. Every Unit branch leaves it empty, and that
        // includes every "increase" case.
        var description = ""
        // Nesting order is registration group, then isReceiptFromStore, then paymentUponReceipt,
        // then points level, then currentLoyaltyType.
        when {
            // Codes 400 and 500. This branch yields the same strings, case by case, as the
            // isUserRegTypeAllowBonusPointsDeduction branch below, so the two groups differ only
            // in which profiles reach them.
            isEmployeeRegistrationType -> when {
                isReceiptFromStore() -> when { // получаем заказ в магазине
                    // When neither points check matches, "decrease" still gets the dated text. The
                    // else case shows the error text or stays empty, depending on errorFromServer.
                    paymentUponReceipt() -> when { // получаем заказ в магазине и оплачиваем при получении
                        // Tested before the over-max-with-increase check, so a user who matches
                        // both gets the reached-maximum text.
                        isUserTotalBonusPointsReachedMaximum() -> { // максимум или больше
                            // Pickup with payment on receipt is the only case where "decrease"
                            // gets the dated text with the bonus amount. With no loyalty type, the
                            // error flag replaces loyalty_decrease_description_1 with the error
                            // text.
                            when (currentLoyaltyType) {
                                "decrease" -> description = loyaltyDescriptionWithDate()
                                "increase" -> Unit
                                else -> description = if (errorFromServer) context.getString(R.string.error_pl_pickup_payment_store) else context.getString(R.string.loyalty_decrease_description_1)
                            }
                        }
                        // Here the else case ignores errorFromServer and always shows the
                        // after-create-order text _1.
                        isUserTotalBonusPointsOverMaxBonusPointsWithIncreasedPoints() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> description = loyaltyDescriptionWithDate()
                                "increase" -> Unit
                                else -> description = context.getString(R.string.loyalty_decrease_max_points_after_create_order_description_1)
                            }
                        }
                        else -> when (currentLoyaltyType) {
                            "decrease" -> description = loyaltyDescriptionWithDate()
                            "increase" -> Unit
                            else -> description = if (errorFromServer) context.getString(R.string.error_pl_pickup_payment_store) else ""
                        }
                    }
                    else -> when { // получаем заказ в магазине и оплачиваем сейчас
                        // Pay now at pickup: "decrease" and the error-free else case share
                        // loyalty_decrease_description_2. With the error flag set and no loyalty
                        // type, the description stays empty.
                        isUserTotalBonusPointsReachedMaximum() -> { // максимум или больше
                            when (currentLoyaltyType) {
                                "decrease" -> description = context.getString(R.string.loyalty_decrease_description_2)
                                "increase" -> Unit
                                else -> if (!errorFromServer) description = context.getString(R.string.loyalty_decrease_description_2)
                            }
                        }
                        // "decrease" and the else case give the same after-create-order text _2,
                        // so only "increase" changes the outcome here.
                        isUserTotalBonusPointsOverMaxBonusPointsWithIncreasedPoints() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> description = context.getString(R.string.loyalty_decrease_max_points_after_create_order_description_2)
                                "increase" -> Unit
                                else -> description = context.getString(R.string.loyalty_decrease_max_points_after_create_order_description_2)
                            }
                        }
                        else -> Unit
                    }
                }
                else -> when { // получаем заказ не в магазине
                    // Non-store cases give exactly the results of pickup with payment now, whether
                    // paymentUponReceipt is true or false. In this group, the payment moment has
                    // no effect outside pickup.
                    paymentUponReceipt() -> when {
                        isUserTotalBonusPointsReachedMaximum() -> { // максимум или больше
                            when (currentLoyaltyType) {
                                "decrease" -> description = context.getString(R.string.loyalty_decrease_description_2)
                                "increase" -> Unit
                                else -> if (!errorFromServer) description = context.getString(R.string.loyalty_decrease_description_2)
                            }
                        }
                        isUserTotalBonusPointsOverMaxBonusPointsWithIncreasedPoints() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> description = context.getString(R.string.loyalty_decrease_max_points_after_create_order_description_2)
                                "increase" -> Unit
                                else -> description = context.getString(R.string.loyalty_decrease_max_points_after_create_order_description_2)
                            }
                        }
                        else -> Unit
                    }
                    else -> when {
                        // Same outcomes as the paymentUponReceipt branch above. If neither points
                        // condition holds, the description is left empty.
                        isUserTotalBonusPointsReachedMaximum() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> description = context.getString(R.string.loyalty_decrease_description_2)
                                "increase" -> Unit
                                else -> if (!errorFromServer) description = context.getString(R.string.loyalty_decrease_description_2)
                            }
                        }
                        isUserTotalBonusPointsOverMaxBonusPointsWithIncreasedPoints() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> description = context.getString(R.string.loyalty_decrease_max_points_after_create_order_description_2)
                                "increase" -> Unit
                                else -> description = context.getString(R.string.loyalty_decrease_max_points_after_create_order_description_2)
                            }
                        }
                        else -> Unit
                    }
                }
            }
            // Reached only when the registration type is not 400 or 500 (a null profile included)
            // and isUserRegTypeAllowBonusPointsDeduction returns true. Its outcomes mirror the
            // first branch.
            isUserRegTypeAllowBonusPointsDeduction() -> when { // профиль завершен полностью
                isReceiptFromStore() -> when { // получаем заказ в магазине
                    paymentUponReceipt() -> when { // получаем заказ в магазине и оплачиваем при получении
                        isUserTotalBonusPointsReachedMaximum() -> { // максимум или больше
                            when (currentLoyaltyType) {
                                "decrease" -> description = loyaltyDescriptionWithDate()
                                "increase" -> Unit
                                else -> description = if (errorFromServer) context.getString(R.string.error_pl_pickup_payment_store) else context.getString(R.string.loyalty_decrease_description_1)
                            }
                        }
                        isUserTotalBonusPointsOverMaxBonusPointsWithIncreasedPoints() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> description = loyaltyDescriptionWithDate()
                                "increase" -> Unit
                                else -> description = context.getString(R.string.loyalty_decrease_max_points_after_create_order_description_1)
                            }
                        }
                        else -> when (currentLoyaltyType) {
                            "decrease" -> description = loyaltyDescriptionWithDate()
                            "increase" -> Unit
                            else -> description = if (errorFromServer) context.getString(R.string.error_pl_pickup_payment_store) else ""
                        }
                    }
                    else -> when { // получаем заказ в магазине и оплачиваем сейчас
                        isUserTotalBonusPointsReachedMaximum() -> { // максимум или больше
                            when (currentLoyaltyType) {
                                "decrease" -> description = context.getString(R.string.loyalty_decrease_description_2)
                                "increase" -> Unit
                                else -> if (!errorFromServer) description = context.getString(R.string.loyalty_decrease_description_2)
                            }
                        }
                        isUserTotalBonusPointsOverMaxBonusPointsWithIncreasedPoints() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> description = context.getString(R.string.loyalty_decrease_max_points_after_create_order_description_2)
                                "increase" -> Unit
                                else -> description = context.getString(R.string.loyalty_decrease_max_points_after_create_order_description_2)
                            }
                        }
                        else -> Unit
                    }
                }
                else -> when { // получаем заказ не в магазине
                    paymentUponReceipt() -> when {
                        isUserTotalBonusPointsReachedMaximum() -> { // максимум или больше
                            when (currentLoyaltyType) {
                                "decrease" -> description = context.getString(R.string.loyalty_decrease_description_2)
                                "increase" -> Unit
                                else -> if (!errorFromServer) description = context.getString(R.string.loyalty_decrease_description_2)
                            }
                        }
                        isUserTotalBonusPointsOverMaxBonusPointsWithIncreasedPoints() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> description = context.getString(R.string.loyalty_decrease_max_points_after_create_order_description_2)
                                "increase" -> Unit
                                else -> description = context.getString(R.string.loyalty_decrease_max_points_after_create_order_description_2)
                            }
                        }
                        else -> Unit
                    }
                    else -> when {
                        isUserTotalBonusPointsReachedMaximum() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> description = context.getString(R.string.loyalty_decrease_description_2)
                                "increase" -> Unit
                                else -> if (!errorFromServer) description = context.getString(R.string.loyalty_decrease_description_2)
                            }
                        }
                        isUserTotalBonusPointsOverMaxBonusPointsWithIncreasedPoints() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> description = context.getString(R.string.loyalty_decrease_max_points_after_create_order_description_2)
                                "increase" -> Unit
                                else -> description = context.getString(R.string.loyalty_decrease_max_points_after_create_order_description_2)
                            }
                        }
                        else -> Unit
                    }
                }
            }
            else -> when { // профиль не завершен полностью
                // In the fallback group, "decrease" and "increase" both leave the text empty and
                // errorFromServer is never consulted. Only a null or unknown loyalty type shows
                // the profile_not_complete texts.
                isReceiptFromStore() -> when { // получаем заказ в магазине
                    paymentUponReceipt() -> when { // получаем заказ в магазине и оплачиваем при получении
                        // Pickup with payment on receipt uses the _1 texts; every other
                        // combination of pickup and payment below uses the _2 texts.
                        isUserTotalBonusPointsReachedMaximum() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> Unit
                                "increase" -> Unit
                                else -> description = context.getString(R.string.loyalty_decrease_description_profile_not_complete_1)
                            }
                        }
                        isUserTotalBonusPointsOverMaxBonusPointsWithIncreasedPoints() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> Unit
                                "increase" -> Unit
                                else -> description = context.getString(R.string.loyalty_decrease_description_profile_not_complete_max_points_after_create_order_1)
                            }
                        }
                        else -> Unit
                    }
                    else -> when { // получаем заказ в магазине и оплачиваем сейчас
                        isUserTotalBonusPointsReachedMaximum() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> Unit
                                "increase" -> Unit
                                else -> description = context.getString(R.string.loyalty_decrease_description_profile_not_complete_2)
                            }
                        }
                        isUserTotalBonusPointsOverMaxBonusPointsWithIncreasedPoints() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> Unit
                                "increase" -> Unit
                                else -> description = context.getString(R.string.loyalty_decrease_description_profile_not_complete_max_points_after_create_order_2)
                            }
                        }
                        else -> Unit
                    }
                }
                else -> when { // получаем заказ не в магазине
                    // Non-store cases give the same _2 texts whether or not payment is on receipt.
                    // When neither points condition holds, the description is left empty.
                    paymentUponReceipt() -> when {
                        isUserTotalBonusPointsReachedMaximum() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> Unit
                                "increase" -> Unit
                                else -> description = context.getString(R.string.loyalty_decrease_description_profile_not_complete_2)
                            }
                        }
                        isUserTotalBonusPointsOverMaxBonusPointsWithIncreasedPoints() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> Unit
                                "increase" -> Unit
                                else -> description = context.getString(R.string.loyalty_decrease_description_profile_not_complete_max_points_after_create_order_2)
                            }
                        }
                        else -> Unit
                    }
                    else -> when {
                        isUserTotalBonusPointsReachedMaximum() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> Unit
                                "increase" -> Unit
                                else -> description = context.getString(R.string.loyalty_decrease_description_profile_not_complete_2)
                            }
                        }
                        isUserTotalBonusPointsOverMaxBonusPointsWithIncreasedPoints() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> Unit
                                "increase" -> Unit
                                else -> description = context.getString(R.string.loyalty_decrease_description_profile_not_complete_max_points_after_create_order_2)
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }
        // Runs on every path, so the view's text is always replaced; when no branch assigned a
        // text, any earlier one is cleared.
        viewState.setLoyaltyInfoDescription(description)
    }

    /**
     * The block shows only when hasDecrease() is true and the registration type is 400 or 500. A
     * null profile or any other type hides it.
     */
    private fun updateLoyaltyInfoMinActualPaymentBlock() {
        // Read fresh on each call rather than shared with setLoyaltyInfoDescription, so a profile
        // change is picked up here without recomputing the description.
        val registrationType = profileModel.getProfileV2()?.registrationType
        val isEmployeeRegistrationType = registrationType == 400 || registrationType == 500
        val show = hasDecrease() && isEmployeeRegistrationType
        // Always sends an explicit true or false, so a block shown earlier is hidden once the
        // conditions stop holding.
        viewState.showLoyaltyInfoMinActualPayment(show)
    }

}
