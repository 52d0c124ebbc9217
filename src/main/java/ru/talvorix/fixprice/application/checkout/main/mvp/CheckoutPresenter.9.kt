/*
 * Builds the checkout's final payment summary from the cart, the chosen delivery option and the
 * loyalty and promotion state, then pushes it to the Moxy view. updateTotalCost reads product
 * totals from CartModel and gets the current and original delivery cost from the delivery fields.
 * It then picks one FinalPaymentBlockData layout by testing predicates over hasSpecPrice,
 * currentLoyaltyType and promotionId. These private mutable fields are its inputs, and cartModel
 * is lateinit, so it must be assigned before any recalculation. Separate helpers compare the
 * user's combined bonus balance against a 1000-point threshold.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import java.math.BigDecimal
import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.main.rest.DeliveryCost
import ru.talvorix.fixprice.common.mvp.cart.CartModel

@InjectViewState
class CheckoutPresenter : RootPresenter<CheckoutView>() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so
     * updateTotalCost must not run before the cart model is set.
     */
    private lateinit var cartModel: CartModel

    /**
     * Only the type's name is compared with COURIER_NAME, POINT_PICKUP_NAME and STORE_PICKUP_NAME;
     * a null or any other name gives a delivery cost of zero.
     */
    private var selectedDeliveryType: DeliveryType? = null
    /**
     * Read only for the courier type, where its cost and originalCost supply the current and
     * original delivery prices.
     */
    private var selectedDeliveryVariant: DeliveryCost? = null
    /**
     * Used for both point pickup and store pickup; these two Float fields hold the current and
     * original price for those types.
     */
    private var selectePvzDeliveryCost: Float = 0f
    private var selectePvzOriginalDeliveryCost: Float = 0f

    /**
     * The only use here is the check promoType != 11 in updateTotalCost, which stops a promotional
     * delivery price from being shown.
     */
    private var promoType: Int = 0

    /**
     * May be null; packInfo and userInfo are read through safe calls, so a missing value gives
     * weight 0.0 and no bonus total.
     */
    private var checkoutData: CheckoutData? = null

    /**
     * The value -1 means no promotion, so the default 0 counts as a promotion being present in
     * hasPromotion().
     */
    private var promotionId: Int = 0

    /**
     * Overwritten at the start of every updateTotalCost from the cart's order cost, so it always
     * reflects the latest cart before the predicates read it.
     */
    private var hasSpecPrice = false

    /**
     * Compared with the exact strings "increase" and "decrease"; null or any other value matches
     * neither, so the order takes the no-loyalty layouts.
     */
    private var currentLoyaltyType: String? = null
    /**
     * bonusIncrease is shown in the increase layouts, and bonus is subtracted from totals in the
     * decrease layouts.
     */
    private var bonusIncrease: Float = 0f
    private var bonus: Float = 0f

    /**
     * Recomputes every amount from current state on each call, chooses one FinalPaymentBlockData
     * and sends it to the view; nothing is cached between calls.
     */
    private fun updateTotalCost() {
        val orderCost = cartModel.calculateOrderCostWithSpecialPrice()
        // This must be assigned before the when blocks below, because every has*() predicate reads
        // hasSpecPrice.
        hasSpecPrice = orderCost.hasSpecialPrice
        val deliveryCost = calculateDeliveryCost()
        val originalDeliveryCost = calculateOriginalDeliveryCost()

        // A struck-through original delivery price is produced only for a real promotion whose
        // promoType is not 11, with a paid delivery cheaper than the original. For example,
        // delivery 99 against original 199 gives promotionPrice 199, while delivery 0 or an
        // original of 99 gives zero.
        val promotionPrice = if (promotionId != -1
            && promoType != 11
            && deliveryCost.compareTo(BigDecimal.ZERO) > 0
            && originalDeliveryCost.compareTo(deliveryCost) > 0) {
            originalDeliveryCost
        } else {
            BigDecimal.ZERO
        }

        // Стоимость всех товаров
        val totalCost = orderCost.totalProductCost
        // Стоимость с учетом доставки
        val totalCostWithDelivery = totalCost.add(deliveryCost)
        // Стоимость с учетом оригинальной доставки
        val totalCostWithOriginalDelivery = totalCost.add(originalDeliveryCost)

        // The special-price total and its discount come precomputed from the cart; only delivery
        // is added here, and the cart's discount value is used as is.
        val totalSpecialCost = orderCost.totalSpecialCost
        val totalSpecialCostWithDelivery = totalSpecialCost.add(deliveryCost)
        val totalSpecialDiscount = orderCost.totalSpecialDiscount

        val inStockProductNumber = cartModel.inStockProductCount
        // Any null link in checkoutData, packInfo or weight gives a weight of 0.0 instead of an
        // exception.
        val packWeight = checkoutData?.packInfo?.weight?.toDouble() ?: 0.0

        val isReceiptFromStore = isReceiptFromStore()
        // Стоимость доставки показывается только для курьера и пункта выдачи
        val isCourierOrPickPoint = selectedDeliveryType?.name == COURIER_NAME
                || selectedDeliveryType?.name == POINT_PICKUP_NAME

        // Store pickup paid on receipt uses a reduced layout without delivery cost or promotion
        // price. Combinations that include a promotion, or have no loyalty and no special price,
        // fall to its else case.
        val paymentBlockData = if (isReceiptFromStore && paymentUponReceipt()) {
            when {
                // The predicates are mutually exclusive, because each fixes all three inputs:
                // special price, promotion, and loyalty type (increase, decrease or none). The
                // order of these cases therefore does not change which one matches.
                hasOnlyIncrease() -> FinalPaymentBlockData(
                    shouldShowInStockProductTotal = true,
                    inStockProductNumber = inStockProductNumber,
                    showPackWeight = true,
                    packWeight = packWeight,
                    shouldShowBonusIncrease = true,
                    bonusIncrease = bonusIncrease,
                    shouldShowFinalOrStoreProductsTotal = true,
                    finalProductsTotal = totalCost.toFloat()
                )

                hasOnlyDecrease() -> FinalPaymentBlockData(
                    shouldShowInStockProductTotal = true,
                    inStockProductNumber = inStockProductNumber,
                    showPackWeight = true,
                    packWeight = packWeight,
                    shouldShowFinalOrStoreProductsTotal = true,
                    finalProductsTotal = totalCost.toFloat()
                )

                // In the store branch totalWithDeliveryCost carries the undiscounted product
                // total, since no delivery is added here.
                hasOnlySpecPrice() -> FinalPaymentBlockData(
                    shouldShowInStockProductTotal = true,
                    inStockProductNumber = inStockProductNumber,
                    showPackWeight = true,
                    packWeight = packWeight,
                    shouldShowTotalWithDeliveryCost = true,
                    totalWithDeliveryCost = totalCost.toFloat() /* Стоимость без скидки */,
                    shouldShowTotalDiscount = true,
                    totalDiscount = totalSpecialDiscount.toFloat(),
                    shouldShowSpecialPrice = true,
                    specialPrice = totalSpecialCost.toFloat()
                )

                hasIncreaseAndSpecPrice() -> FinalPaymentBlockData(
                    shouldShowInStockProductTotal = true,
                    inStockProductNumber = inStockProductNumber,
                    showPackWeight = true,
                    packWeight = packWeight,
                    shouldShowTotalWithDeliveryCost = true,
                    totalWithDeliveryCost = totalCost.toFloat() /* Стоимость без скидки */,
                    shouldShowBonusIncrease = true,
                    bonusIncrease = bonusIncrease,
                    shouldShowTotalDiscount = true,
                    totalDiscount = totalSpecialDiscount.toFloat(),
                    shouldShowSpecialPrice = true,
                    specialPrice = totalSpecialCost.toFloat()
                )

                // This has the same layout as the special-price-only case: the bonus decrease is
                // not shown and is not subtracted in this branch.
                hasDecreaseAndSpecPrice() -> FinalPaymentBlockData(
                    shouldShowInStockProductTotal = true,
                    inStockProductNumber = inStockProductNumber,
                    showPackWeight = true,
                    packWeight = packWeight,
                    shouldShowTotalWithDeliveryCost = true,
                    totalWithDeliveryCost = totalCost.toFloat() /* Стоимость без скидки */,
                    shouldShowTotalDiscount = true,
                    totalDiscount = totalSpecialDiscount.toFloat(),
                    shouldShowSpecialPrice = true,
                    specialPrice = totalSpecialCost.toFloat()
                )

                else -> FinalPaymentBlockData(
                    shouldShowInStockProductTotal = true,
                    inStockProductNumber = inStockProductNumber,
                    showPackWeight = true,
                    packWeight = packWeight,
                    shouldShowFinalOrStoreProductsTotal = true,
                    finalProductsTotal = totalCost.toFloat()
                )
            }
        } else {
            // The eleven predicates below cover every combination except no special price, no
            // promotion and no loyalty type, which takes the else case.
            when {
                // The special price includes delivery. For example, a special total of 900 plus
                // delivery 150 gives 1050, with the regular total 1000 plus 150 giving 1150.
                hasOnlySpecPrice() -> FinalPaymentBlockData(
                    shouldShowInStockProductTotal = true,
                    inStockProductNumber = inStockProductNumber,
                    showPackWeight = true,
                    packWeight = packWeight,
                    shouldShowProductsTotal = !isReceiptFromStore,
                    productsTotal = totalCost.toFloat(),
                    shouldShowDeliveryCost = isCourierOrPickPoint,
                    deliveryCost = deliveryCost.toFloat(),
                    shouldShowTotalWithDeliveryCost = true,
                    totalWithDeliveryCost = totalCostWithDelivery.toFloat(),
                    shouldShowSpecialDiscount = true,
                    specialDiscount = totalSpecialDiscount.toFloat(),
                    shouldShowSpecialPrice = true,
                    specialPrice = totalSpecialCostWithDelivery.toFloat()
                )

                // previousTotal uses the original delivery price and promo uses the current one.
                // For example, products 1000, delivery 99 and original 199 give 1199 and 1099.
                hasOnlyPromotion() -> FinalPaymentBlockData(
                    shouldShowInStockProductTotal = true,
                    inStockProductNumber = inStockProductNumber,
                    showPackWeight = true,
                    packWeight = packWeight,
                    shouldShowProductsTotal = !isReceiptFromStore,
                    productsTotal = totalCost.toFloat(),
                    shouldShowDeliveryCost = isCourierOrPickPoint,
                    deliveryCost = deliveryCost.toFloat(),
                    promotionDeliveryCost = promotionPrice.toFloat(),
                    shouldShowPreviousTotal = true,
                    previousTotal = totalCostWithOriginalDelivery.toFloat(),
                    shouldShowPromo = true,
                    promo = totalCostWithDelivery.toFloat()
                )

                hasOnlyIncrease() -> FinalPaymentBlockData(
                    shouldShowInStockProductTotal = true,
                    inStockProductNumber = inStockProductNumber,
                    showPackWeight = true,
                    packWeight = packWeight,
                    shouldShowProductsTotal = !isReceiptFromStore,
                    productsTotal = totalCost.toFloat(),
                    shouldShowDeliveryCost = isCourierOrPickPoint,
                    deliveryCost = deliveryCost.toFloat(),
                    shouldShowBonusIncrease = true,
                    bonusIncrease = bonusIncrease,
                    shouldShowFinalOrStoreProductsTotal = true,
                    finalProductsTotal = totalCostWithDelivery.toFloat()
                )

                // The amount to pay is the regular total with delivery minus the bonus. For
                // example, 1000 + 150 - 200 gives 950, computed in Float after the BigDecimal
                // conversion.
                hasOnlyDecrease() -> FinalPaymentBlockData(
                    shouldShowInStockProductTotal = true,
                    inStockProductNumber = inStockProductNumber,
                    showPackWeight = true,
                    packWeight = packWeight,
                    shouldShowProductsTotal = !isReceiptFromStore,
                    productsTotal = totalCost.toFloat(),
                    shouldShowDeliveryCost = isCourierOrPickPoint,
                    deliveryCost = deliveryCost.toFloat(),
                    shouldShowTotalWithDeliveryCost = true,
                    totalWithDeliveryCost = totalCostWithDelivery.toFloat(),
                    shouldShowBonusDecrease = true,
                    bonusDecrease = bonus,
                    shouldShowSpecialPrice = true,
                    specialPrice = totalCostWithDelivery.toFloat() - bonus
                )

                // The bonus is subtracted from the special-price total and added to the discount.
                // For example, special total 900, delivery 150, special discount 100 and bonus 50
                // give a special price of 1000 and a total discount of 150.
                hasDecreaseAndSpecPrice() -> FinalPaymentBlockData(
                    shouldShowInStockProductTotal = true,
                    inStockProductNumber = inStockProductNumber,
                    showPackWeight = true,
                    packWeight = packWeight,
                    shouldShowProductsTotal = !isReceiptFromStore,
                    productsTotal = totalCost.toFloat(),
                    shouldShowDeliveryCost = isCourierOrPickPoint,
                    deliveryCost = deliveryCost.toFloat(),
                    shouldShowTotalWithDeliveryCost = true,
                    totalWithDeliveryCost = totalCostWithDelivery.toFloat(),
                    shouldShowBonusDecrease = true,
                    bonusDecrease = bonus,
                    shouldShowSpecialDiscount = true,
                    specialDiscount = totalSpecialDiscount.toFloat(),
                    shouldShowTotalDiscount = true,
                    totalDiscount = totalSpecialDiscount.toFloat() + bonus,
                    shouldShowSpecialPrice = true,
                    specialPrice = totalSpecialCostWithDelivery.toFloat() - bonus
                )

                // The discount is the bonus only, applied to the regular total with the current
                // delivery price; promotionPrice is passed so the view can show the original
                // delivery price.
                hasDecreaseAndPromotion() -> FinalPaymentBlockData(
                    shouldShowInStockProductTotal = true,
                    inStockProductNumber = inStockProductNumber,
                    showPackWeight = true,
                    packWeight = packWeight,
                    shouldShowProductsTotal = !isReceiptFromStore,
                    productsTotal = totalCost.toFloat(),
                    shouldShowDeliveryCost = isCourierOrPickPoint,
                    deliveryCost = deliveryCost.toFloat(),
                    promotionDeliveryCost = promotionPrice.toFloat(),
                    shouldShowTotalWithDeliveryCost = true,
                    totalWithDeliveryCost = totalCostWithDelivery.toFloat(),
                    shouldShowBonusDecrease = true,
                    bonusDecrease = bonus,
                    shouldShowSpecialPrice = true,
                    specialPrice = totalCostWithDelivery.toFloat() - bonus
                )

                hasDecreaseSpecPriceAndPromotion() -> FinalPaymentBlockData(
                    shouldShowInStockProductTotal = true,
                    inStockProductNumber = inStockProductNumber,
                    showPackWeight = true,
                    packWeight = packWeight,
                    shouldShowProductsTotal = !isReceiptFromStore,
                    productsTotal = totalCost.toFloat(),
                    shouldShowDeliveryCost = isCourierOrPickPoint,
                    deliveryCost = deliveryCost.toFloat(),
                    promotionDeliveryCost = promotionPrice.toFloat(),
                    shouldShowTotalWithDeliveryCost = true,
                    totalWithDeliveryCost = totalCostWithDelivery.toFloat(),
                    shouldShowBonusDecrease = true,
                    bonusDecrease = bonus,
                    shouldShowSpecialDiscount = true,
                    specialDiscount = totalSpecialDiscount.toFloat(),
                    shouldShowTotalDiscount = true,
                    totalDiscount = totalSpecialDiscount.toFloat() + bonus,
                    shouldShowSpecialPrice = true,
                    specialPrice = totalSpecialCostWithDelivery.toFloat() - bonus
                )

                hasSpecPriceAndPromotion() -> FinalPaymentBlockData(
                    shouldShowInStockProductTotal = true,
                    inStockProductNumber = inStockProductNumber,
                    showPackWeight = true,
                    packWeight = packWeight,
                    shouldShowProductsTotal = !isReceiptFromStore,
                    productsTotal = totalCost.toFloat(),
                    shouldShowDeliveryCost = isCourierOrPickPoint,
                    deliveryCost = deliveryCost.toFloat(),
                    promotionDeliveryCost = promotionPrice.toFloat(),
                    shouldShowTotalWithDeliveryCost = true,
                    totalWithDeliveryCost = totalCostWithDelivery.toFloat(),
                    shouldShowSpecialDiscount = true,
                    specialDiscount = totalSpecialDiscount.toFloat(),
                    shouldShowSpecialPrice = true,
                    specialPrice = totalSpecialCostWithDelivery.toFloat()
                )

                // Unlike the other promotion layouts, this one passes no products total and no
                // total with delivery, only the previous total and the promo total.
                hasIncreaseAndPromotion() -> FinalPaymentBlockData(
                    shouldShowInStockProductTotal = true,
                    inStockProductNumber = inStockProductNumber,
                    showPackWeight = true,
                    packWeight = packWeight,
                    shouldShowDeliveryCost = isCourierOrPickPoint,
                    deliveryCost = deliveryCost.toFloat(),
                    promotionDeliveryCost = promotionPrice.toFloat(),
                    shouldShowBonusIncrease = true,
                    bonusIncrease = bonusIncrease,
                    shouldShowPreviousTotal = true,
                    previousTotal = totalCostWithOriginalDelivery.toFloat(),
                    shouldShowPromo = true,
                    promo = totalCostWithDelivery.toFloat()
                )

                hasIncreaseSpecPriceAndPromotion() -> FinalPaymentBlockData(
                    shouldShowInStockProductTotal = true,
                    inStockProductNumber = inStockProductNumber,
                    showPackWeight = true,
                    packWeight = packWeight,
                    shouldShowProductsTotal = !isReceiptFromStore,
                    productsTotal = totalCost.toFloat(),
                    shouldShowDeliveryCost = isCourierOrPickPoint,
                    deliveryCost = deliveryCost.toFloat(),
                    promotionDeliveryCost = promotionPrice.toFloat(),
                    shouldShowTotalWithDeliveryCost = true,
                    totalWithDeliveryCost = totalCostWithDelivery.toFloat(),
                    shouldShowBonusIncrease = true,
                    bonusIncrease = bonusIncrease,
                    shouldShowSpecialDiscount = true,
                    specialDiscount = totalSpecialDiscount.toFloat(),
                    shouldShowSpecialPrice = true,
                    specialPrice = totalSpecialCostWithDelivery.toFloat()
                )

                // The increase bonus is only displayed; it is not subtracted from the special
                // price.
                hasIncreaseAndSpecPrice() -> FinalPaymentBlockData(
                    shouldShowInStockProductTotal = true,
                    inStockProductNumber = inStockProductNumber,
                    showPackWeight = true,
                    packWeight = packWeight,
                    shouldShowProductsTotal = !isReceiptFromStore,
                    productsTotal = totalCost.toFloat(),
                    shouldShowDeliveryCost = isCourierOrPickPoint,
                    deliveryCost = deliveryCost.toFloat(),
                    shouldShowTotalWithDeliveryCost = true,
                    totalWithDeliveryCost = totalCostWithDelivery.toFloat(),
                    shouldShowBonusIncrease = true,
                    bonusIncrease = bonusIncrease,
                    shouldShowSpecialDiscount = true,
                    specialDiscount = totalSpecialDiscount.toFloat(),
                    shouldShowSpecialPrice = true,
                    specialPrice = totalSpecialCostWithDelivery.toFloat()
                )

                else -> { // nothing, standard flow
                    // Only the plain product total plus delivery is shown, with delivery cost
                    // visible only for courier or point pickup.
                    FinalPaymentBlockData(
                        shouldShowInStockProductTotal = true,
                        inStockProductNumber = inStockProductNumber,
                        showPackWeight = true,
                        packWeight = packWeight,
                        shouldShowProductsTotal = !isReceiptFromStore,
                        productsTotal = totalCost.toFloat(),
                        shouldShowDeliveryCost = isCourierOrPickPoint,
                        deliveryCost = deliveryCost.toFloat(),
                        shouldShowFinalOrStoreProductsTotal = true,
                        finalProductsTotal = totalCostWithDelivery.toFloat()
                    )
                }
            }
        }

        // Every call ends in exactly one view update, whichever case matched.
        viewState.updateFinalPaymentBlock(paymentBlockData)
    }

    /**
     * This is an exact string comparison, so a change in letter case from the data source would
     * fail to match.
     */
    private fun hasIncrease(): Boolean = currentLoyaltyType == "increase"
    private fun hasDecrease(): Boolean = currentLoyaltyType == "decrease"
    /**
     * Only -1 is treated as no promotion; every other id, including 0, counts as one.
     */
    private fun hasPromotion(): Boolean = promotionId != -1
    /**
     * Each composite predicate combines the three base flags explicitly and excludes the others,
     * which keeps the cases in updateTotalCost disjoint.
     */
    private fun hasOnlySpecPrice(): Boolean = hasSpecPrice && !hasIncrease() && !hasDecrease() && !hasPromotion()
    private fun hasOnlyPromotion(): Boolean = !hasSpecPrice && !hasIncrease() && !hasDecrease() && hasPromotion()
    private fun hasOnlyIncrease(): Boolean = !hasSpecPrice && hasIncrease() && !hasPromotion()
    private fun hasOnlyDecrease(): Boolean = !hasSpecPrice && hasDecrease() && !hasPromotion()
    private fun hasDecreaseAndSpecPrice(): Boolean = hasSpecPrice && hasDecrease() && !hasPromotion()
    private fun hasDecreaseAndPromotion(): Boolean = !hasSpecPrice && hasDecrease() && hasPromotion()
    private fun hasDecreaseSpecPriceAndPromotion(): Boolean = hasSpecPrice && hasDecrease() && hasPromotion()
    private fun hasSpecPriceAndPromotion(): Boolean = hasSpecPrice && !hasIncrease() && !hasDecrease() && hasPromotion()
    private fun hasIncreaseAndSpecPrice(): Boolean = hasSpecPrice && hasIncrease() && !hasPromotion()
    private fun hasIncreaseAndPromotion(): Boolean = !hasSpecPrice && hasIncrease() && hasPromotion()
    private fun hasIncreaseSpecPriceAndPromotion(): Boolean = hasSpecPrice && hasIncrease() && hasPromotion()

    /**
     * Returns null when checkoutData or userInfo is null; otherwise it returns the active plus the
     * inactive balance as a BigDecimal.
     */
    private fun userTotalBonusPointsNumber(): BigDecimal? {
        return checkoutData?.userInfo?.let { userInfo ->
            val activeBalance = BigDecimal.valueOf(userInfo.activeBalance)
            val inactiveBalance = BigDecimal.valueOf(userInfo.inactiveBalance)
            activeBalance + inactiveBalance
        }
    }

    /**
     * Returns defValue when the user's balance is unknown. For example, active 800 and inactive
     * 200 sum to 1000, which reaches the threshold because the test is >=.
     */
    private fun isUserTotalBonusPointsReachedMaximum(defValue: Boolean = false): Boolean {
        return userTotalBonusPointsNumber()?.let { userBonus ->
            userBonus >= BigDecimal.valueOf(1000.0)
        } ?: defValue
    }

    /**
     * The test is strictly greater than 1000. For example, 950 + 60 = 1010 gives true, but 950 +
     * 50 = 1000 gives false; an unknown balance returns defValue.
     */
    private fun isUserTotalBonusPointsOverMaxBonusPointsWithIncreasedPoints(defValue: Boolean = false): Boolean {
        return userTotalBonusPointsNumber()?.let { userBonus ->
            val bonusPoints = bonusIncrease.takeIf { it > 0.0F }?.toDouble()?.let { BigDecimal.valueOf(it) } ?: BigDecimal.ZERO
            userBonus + bonusPoints > BigDecimal.valueOf(1000.0)
        } ?: defValue
    }

    // Стоимость выбранной доставки
    private fun calculateDeliveryCost(): BigDecimal {
        var deliveryCost = BigDecimal.ZERO
        // Building each BigDecimal from toString() keeps the short decimal text of the Float or
        // number. For example, 99.9f becomes 99.9 rather than the long binary expansion.
        when (selectedDeliveryType?.name) {
            COURIER_NAME -> {
                // When a courier variant is selected, its cost must not be null, because the !!
                // throws NullPointerException; with no variant the cost is zero.
                deliveryCost =
                    if (selectedDeliveryVariant != null) BigDecimal(selectedDeliveryVariant!!.cost!!.toString()) else BigDecimal.ZERO
            }
            // Store pickup reuses the pickup-point price field, but updateTotalCost shows delivery
            // cost only for courier or point pickup.
            POINT_PICKUP_NAME, STORE_PICKUP_NAME -> {
                deliveryCost = BigDecimal(selectePvzDeliveryCost.toString())
            }
        }
        return deliveryCost
    }

    // Исходная стоимость выбранной доставки
    private fun calculateOriginalDeliveryCost(): BigDecimal {
        // Mirrors calculateDeliveryCost but reads originalCost and selectePvzOriginalDeliveryCost;
        // updateTotalCost compares the two results to decide whether there is a promotional
        // delivery price.
        var deliveryCost = BigDecimal.ZERO
        when (selectedDeliveryType?.name) {
            COURIER_NAME -> {
                deliveryCost = if (selectedDeliveryVariant != null) {
                    BigDecimal(selectedDeliveryVariant!!.originalCost.toString())
                } else {
                    BigDecimal.ZERO
                }
            }
            // Unselected or unknown delivery types skip this when, so the original cost stays zero
            // and no promotional price can arise.
            POINT_PICKUP_NAME, STORE_PICKUP_NAME -> {
                deliveryCost = BigDecimal(selectePvzOriginalDeliveryCost.toString())
            }
        }
        return deliveryCost
    }
}
