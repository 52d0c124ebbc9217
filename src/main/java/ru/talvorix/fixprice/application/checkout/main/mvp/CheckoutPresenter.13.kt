package ru.talvorix.fixprice.application.checkout.main.mvp

import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter

/**
 * Moxy generates the view-state wrapper for this presenter from this annotation, so commands sent
 * to CheckoutView are replayed when the view reattaches.
 */
@InjectViewState
class CheckoutPresenter : RootPresenter<CheckoutView>() {
    /**
     * Groups four TermsOfCommunicationResponse values into one object so they can be handled
     * together.
     */
    data class TermsOfCommunication(
        val communicationCourier: TermsOfCommunicationResponse,
        val communicationPickup: TermsOfCommunicationResponse,
        val costOfFreeDelivery: TermsOfCommunicationResponse,
        val linkOfDocumentForDelivery: TermsOfCommunicationResponse
    )

    /**
     * Holds the already-computed figures for the final payment block; each value is paired with an
     * is...Visible flag, and every flag defaults to false, so a block built with no arguments
     * shows no groups at all.
     */
    class FinalPaymentBlockData(
        val isDeliveryTotalCountGroupVisible: Boolean = false,
        val deliveryTotalCount: Int = 0,
        val isTotalWeightGroupVisible: Boolean = false,
        val totalWeight: Double = 0.0,
        val isTotalCostProductsGroupVisible: Boolean = false,
        val totalCostProducts: Float = 0f,
        val isDeliveryCostGroupVisible: Boolean = false,
        val deliveryCostNew: Float = 0f,
        val deliveryCostOld: Float = 0f,
        val isTotalWithoutCardGroupVisible: Boolean = false,
        val totalWithoutCard: Float = 0f,
        val isTotalBonusIncreaseGroupVisible: Boolean = false,
        val totalBonusIncrease: Float = 0f,
        val isTotalBonusDecreaseGroupVisible: Boolean = false,
        val totalBonusDecrease: Float = 0f,
        val isTotalWithoutYourBenefitGroupVisible: Boolean = false,
        val totalWithoutYourBenefit: Float = 0f,
        val isTotalWithYourBenefitGroupVisible: Boolean = false,
        val totalWithYourBenefit: Float = 0f,
        val isTotalBenefitSpecPriceGroupVisible: Boolean = false,
        val totalBenefitSpecPrice: Float = 0f,
        val isTotalBenefitWithCardGroupVisible: Boolean = false,
        val totalBenefitWithCard: Float = 0f,
        val isTotalWithCardGroupVisible: Boolean = false,
        val totalWithCard: Float = 0f,
        val isTotalGroupVisible: Boolean = false,
        val total: Float = 0f,
    )
}
