/*
 * Retrofit endpoints in RxJava types with three error styles: a plain Single<T> signals an error
 * on any non-2xx status, a Single<Response<...>> emits every status and leaves the check to the
 * caller, and the two payment-page calls are Observables that emit one response and complete. SMS
 * confirmation comes in pairs, bonusPhoneRequest with bonusCodeConfirm and phoneRequest with
 * codeConfirm, where each confirm call carries the code its request call sent. Several address
 * lookups share AddressFiasResponse, so their lists can be handled by the same code.
 */
package ru.talvorix.fixprice.rest

import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.talvorix.fixprice.application.checkout.authorization.mvp.ConfirmRequest
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.FiasRequestFromAddress
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.ParentRequest
import ru.talvorix.fixprice.application.checkout.main.mvp.CustomerRequest
import ru.talvorix.fixprice.application.checkout.main.mvp.DeliveryVariant
import ru.talvorix.fixprice.application.checkout.main.mvp.DesireDate
import ru.talvorix.fixprice.application.checkout.main.mvp.HouseParentsRequest
import ru.talvorix.fixprice.application.checkout.main.mvp.LoyaltyBonus
import ru.talvorix.fixprice.application.checkout.main.mvp.PaymentResponse
import ru.talvorix.fixprice.application.checkout.main.mvp.PaymentType
import ru.talvorix.fixprice.application.checkout.main.mvp.PhoneRequest
import ru.talvorix.fixprice.application.checkout.main.mvp.PromocodeResponse
import ru.talvorix.fixprice.application.checkout.main.mvp.TermsOfCommunicationResponse
import ru.talvorix.fixprice.application.checkout.main.rest.DeliveryCost
import ru.talvorix.fixprice.application.checkout.main.rest.DeliveryCostRequest
import ru.talvorix.fixprice.application.checkout.main.rest.OrderCreateCourier
import ru.talvorix.fixprice.application.checkout.main.rest.OrderCreatePickupPoint
import ru.talvorix.fixprice.application.checkout.main.rest.OrderCreateStore
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz
import ru.talvorix.fixprice.application.delivery_type.choosePickup.rest.FiasRequest
import ru.talvorix.fixprice.application.delivery_type.choosePickup.rest.PfmResponse
import ru.talvorix.fixprice.application.registration.confirm_code_phone.Code
import ru.talvorix.fixprice.application.registration.request_code_phone.RepeatTime
import ru.talvorix.fixprice.application.registration.request_code_phone.RepeatTimeResponse
import ru.talvorix.fixprice.application.root_tab_cart.mvp.PackInfo
import ru.talvorix.fixprice.application.root_tab_shop.models.ShopInfo
import ru.talvorix.fixprice.rest.entity.PaymentUrlResponse

/**
 * Retrofit interface for checkout: delivery variants and costs, address checks, customer and
 * payment options, loyalty points, promo codes, guest phone confirmation, order creation and the
 * payment page.
 */
interface CheckoutApi {

    /**
     * Posts the order's delivery parameters and gets back a list of DeliveryCost entries; a
     * non-2xx status reaches onError instead.
     */
    @POST("v1/delivery/calculate")
    fun calculateDelivery(@Body request: DeliveryCostRequest): Single<List<DeliveryCost>>

    /**
     * The receipt point (pfm) that serves the given fias id.
     */
    @POST("v1/delivery/pfm")
    fun getPfm(@Body request: FiasRequest): Single<PfmResponse>

    /**
     * The service id goes into the path, e.g. 7 requests v1/delivery/7/date; the answer lists the
     * DesireDate choices for that service.
     */
    @GET("v1/delivery/{deliveryServiceId}/date")
    fun getDesireDate(@Path("deliveryServiceId") deliveryServiceId: Int): Single<List<DesireDate>>

    /**
     * The address's parents in the fias hierarchy, region first and the nearest parent last.
     */
    @POST("v1/address/search/parents")
    fun checkParents(@Body request: ParentRequest): Single<List<AddressFiasResponse>>

    /**
     * Walks the hierarchy for a house request and answers with the same AddressFiasResponse list
     * as checkParents and findFiasIdFromAddress.
     */
    @POST("v1/address/search/hierarchy")
    fun getAddressByFiasId(@Body request: HouseParentsRequest): Single<List<AddressFiasResponse>>

    /**
     * Works in the opposite direction from getAddressByFiasId: typed address parts go in and
     * candidate fias entries come out, so several matches can come back.
     */
    @POST("v1/address/search/full")
    fun findFiasIdFromAddress(@Body request: FiasRequestFromAddress): Single<List<AddressFiasResponse>>

    /**
     * Pickup point by id; the id is an order's pickup point number or a receipt address's server id.
     */
    @GET("v1/pickup-point/info/{id}")
    fun getPvzInfo(@Path("id") id: Number): Single<Pvz>

    /**
     * Takes a Long, while getPvzInfo accepts any Number; Retrofit writes either into the path as
     * its toString().
     */
    @GET("v1/store/info/{id}")
    fun getStoreInfo(@Path("id") id: Long): Single<ShopInfo>

    /**
     * Reads the list of CustomerRequest options; nothing is posted.
     */
    @GET("v1/order/customer-request")
    fun getCustomerRequests(): Single<List<CustomerRequest>>

    /**
     * Like getPayments and getPackInfo, a plain read that takes no arguments.
     */
    @GET("v1/order/delivery/types")
    fun getDeliveryTypes(): Single<List<DeliveryVariant>>

    @GET("v1/order/payment/types")
    fun getPayments(): Single<List<PaymentType>>

    /**
     * Same endpoint as CommonApi.getPackInfo, returning the same PackInfo.
     */
    @GET("v1/order/pack")
    fun getPackInfo(): Single<PackInfo>

    /**
     * Texts about delivery terms, by type: "courier", "pickup", "sumfree", "link".
     */
    @GET("v1/communication/{type}")
    fun getTermsOfDelivery(@Path("type") type: String): Single<TermsOfCommunicationResponse>

    /**
     * Russian Post delivery time text, for "msk" or "other".
     */
    @GET("v1/communication/russian-post/{type}")
    fun getCommunicationAboutTheDeliveryTimeOfTheRussianPost(@Path("type") type: String): Single<Response<TermsOfCommunicationResponse>>

    /**
     * Points the order would accrue.
     */
    @get:GET("v1/loyalty/increase")
    val increase: Single<LoyaltyBonus>

    /**
     * Points that can be spent on the order.
     */
    @get:GET("v1/loyalty/decrease")
    val decrease: Single<LoyaltyBonus>

    /**
     * The body is Void, so the only outcome is the Response status: isSuccessful() tells whether
     * the LoyaltyBonus amount passed the check.
     */
    @POST("v1/loyalty/check")
    fun loyaltyBonusCheck(@Body bonus: LoyaltyBonus): Single<Response<Void>>

    /**
     * A known code answers with its promotion; an unknown one is an unsuccessful Response.
     */
    @GET("v1/promocode/check")
    fun applyPromocode(@Query("promocode") promocode: String): Single<Response<PromocodeResponse>>

    /**
     * SMS code to confirm the loyalty account's phone before spending points.
     */
    @POST("v2/auth/phone/request")
    fun bonusPhoneRequest(@Body request: PhoneRequest): Single<Response<RepeatTimeResponse>>

    /**
     * Confirms the code sent by bonusPhoneRequest; the body is Void, so only the Response status
     * carries the result.
     */
    @POST("v2/auth/phone/confirm")
    fun bonusCodeConfirm(@Body code: Code): Single<Response<Void>>

    /**
     * SMS code to confirm a guest's phone at checkout.
     */
    @POST("v1/order/anonymous/check")
    fun phoneRequest(@Body request: PhoneRequest): Single<Response<RepeatTime>>

    /**
     * Confirms the code sent by phoneRequest; as with bonusCodeConfirm, success is read from the
     * Response status.
     */
    @POST("v1/order/anonymous/confirm")
    fun codeConfirm(@Body request: ConfirmRequest): Single<Response<Void>>

    /**
     * There is one create call per order body type: courier here, then store and pickup point
     * below. Each emits a PaymentResponse and errors on a non-2xx status.
     */
    @POST("v1/order/courier")
    fun orderCreateCourier(@Body order: OrderCreateCourier): Single<PaymentResponse>

    @POST("v1/order/store")
    fun orderCreateStore(@Body order: OrderCreateStore): Single<PaymentResponse>

    @POST("v1/order/pickup-point")
    fun orderCreatePickupPoint(@Body order: OrderCreatePickupPoint): Single<PaymentResponse>

    /**
     * The payment page of an order placed by a logged-in user.
     */
    @GET("v1/order/{orderId}/payment")
    fun posibilityAsAuthorized(@Path("orderId") orderId: Int): Observable<PaymentUrlResponse>

    /**
     * For an order placed without login, the token is added to the path, e.g. order 42 with token
     * t requests v1/order/42/t/payment.
     */
    @GET("v1/order/{orderId}/{token}/payment")
    fun posibilityAsUnauthorized(@Path("orderId") orderId: Int, @Path("token") token: String): Observable<PaymentUrlResponse>
}
