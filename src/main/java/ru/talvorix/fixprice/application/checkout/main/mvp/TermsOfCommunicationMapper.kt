/*
 * Combines four TermsOfCommunicationResponse results into a single
 * CheckoutPresenter.TermsOfCommunication.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

private object TermsOfCommunicationMapper : (TermsOfCommunicationResponse, TermsOfCommunicationResponse, TermsOfCommunicationResponse, TermsOfCommunicationResponse) -> CheckoutPresenter.TermsOfCommunication {
    /**
     * All four parameters share one type, so nothing in the types catches a swapped order. Callers
     * must pass courier, pickup, free-delivery cost and delivery document link in that sequence.
     */
    override fun invoke(
            communicationCourier: TermsOfCommunicationResponse,
            communicationPickup: TermsOfCommunicationResponse,
            costOfFreeDelivery: TermsOfCommunicationResponse,
            linkOfDocumentForDelivery: TermsOfCommunicationResponse
    ) = CheckoutPresenter.TermsOfCommunication(communicationCourier, communicationPickup, costOfFreeDelivery, linkOfDocumentForDelivery)
}
