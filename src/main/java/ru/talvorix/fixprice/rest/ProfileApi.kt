/*
 * Declares profile, address, feedback, subscription and favourite-category endpoints for Retrofit.
 * The return type decides what the caller sees. A plain Single emits the decoded body and turns a
 * non-2xx status into an error. A Single of Response emits every status, so the caller must check
 * it. Completable signals only success or failure. Several paths are shared by more than one
 * method, each with its own body type, so the method chosen fixes how the body is serialised and
 * how the response is read.
 */
package ru.talvorix.fixprice.rest

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasIdSearchRequest
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.RegionFiasIdSearchRequest
import ru.talvorix.fixprice.application.checkout.confirm_code_phone.mvp.SettingConfirmRequest
import ru.talvorix.fixprice.application.checkout.main.mvp.FeedBackResponse
import ru.talvorix.fixprice.application.checkout.main.mvp.PhoneRequest
import ru.talvorix.fixprice.application.checkout.main.mvp.UserAddress
import ru.talvorix.fixprice.application.profile.complete_profile.type_130.mvp.ProfileFormDataV2
import ru.talvorix.fixprice.application.profile.editing_personal_data.common.ProfileEmailFormData
import ru.talvorix.fixprice.application.profile.editing_personal_data.common.ProfileFormData
import ru.talvorix.fixprice.application.profile.editing_personal_data.common.mvp.PersonalInfo
import ru.talvorix.fixprice.application.profile.electronic_check.mvp.ElCheckRequest
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.rest.FavoriteCategoryRequest
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.rest.FavoriteCategoryResponse
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.rest.FavoriteCategorySelectedResponse
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.rest.FavoriteCategoryText
import ru.talvorix.fixprice.application.profile.promocode.mvp.PromocodeRequest
import ru.talvorix.fixprice.application.profile.settings.mvp.UserSubscription
import ru.talvorix.fixprice.application.purchase_history.rest.HistoryRequest
import ru.talvorix.fixprice.application.purchase_history.rest.HistoryResponseDTO
import ru.talvorix.fixprice.application.purchase_history.rest.TransactionDetails
import ru.talvorix.fixprice.application.registration.ConfirmEmailCode
import ru.talvorix.fixprice.application.registration.EmailCode
import ru.talvorix.fixprice.application.registration.confirm_code_phone.Code
import ru.talvorix.fixprice.application.registration.request_code_phone.RepeatTime
import ru.talvorix.fixprice.application.registration.request_code_phone.RepeatTimeResponse
import ru.talvorix.fixprice.application.root_tab_profile.authorized.mvp.DeliveryAmountResponse
import ru.talvorix.fixprice.orm.directory.entity.BonusToken
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2

interface ProfileApi {

    @GET("v2/profile/personal")
    fun getProfileInfo(): Single<ProfileV2>

    @GET("v1/order/delivery/paid-series-count/{period}")
    fun getDeliveryAmount(@Path("period") periodId: Int): Single<DeliveryAmountResponse>

    /**
     * A POST without a body on the same path that getProfileInfo reads with GET; the decoded type
     * differs too.
     */
    @POST("v2/profile/personal")
    fun getPersonalInfo(): Single<PersonalInfo>

    @GET("v1/address")
    fun getUserAddress(): Single<List<UserAddress>>

    @GET("v2/profile/bonus-token")
    fun getBonusToken(): Single<BonusToken>

    @GET("v2/profile/transaction/{transaction_id}")
    fun getTransactionDetails(@Path("transaction_id") transactionId: Long): Single<TransactionDetails>

    /**
     * An absolute URL in the annotation replaces the configured base URL, so this call goes to a
     * separate address-search service rather than the main API.
     */
    @POST("https://address-search.example/v1/search/full")
    fun findAddressFromFiasId(@Body request: AddressFiasIdSearchRequest): Single<List<AddressFiasResponse>>

    /**
     * Page has no default and must be given; limit falls back to 40, so page 2 requests
     * ?page=2&limit=40.
     */
    @GET("v2/profile/transaction")
    fun getTransactions(
        @Query("page") page: Int,
        @Query("limit") limit: Int = 40
    ): Single<HistoryResponseDTO>


    @PUT("v2/profile/virtual-check")
    fun changePersonalInfoElCheck(@Body personalInfo: ElCheckRequest): Completable

    /**
     * Same external endpoint as findAddressFromFiasId. Only the request type differs, and both
     * decode the same response list.
     */
    @POST("https://address-search.example/v1/search/full")
    fun findRegionFromFiasId(@Body request: RegionFiasIdSearchRequest): Single<List<AddressFiasResponse>>

    /**
     * Three methods PUT to this path. Kotlin picks between the two changePersonalInfo overloads by
     * the static type of the argument, and changeEmail sends the email form. Response<Void>
     * carries only the status and headers, never a body.
     */
    @PUT("v2/profile/personal")
    fun changePersonalInfo(@Body personalInfo: ProfileFormData): Single<Response<Void>>

    @PUT("v2/profile/personal")
    fun changeEmail(@Body personalInfo: ProfileEmailFormData): Single<Response<Void>>

    @PUT("v2/profile/personal")
    fun changePersonalInfo(@Body personalInfo: ProfileFormDataV2): Single<Response<Void>>

    /**
     * Both feedback methods post to one path. This one decodes a list of feedback entries from the
     * response, while onFeedBackClosed only reports the status.
     */
    @POST("v1/order/feedback/form")
    fun onNotificationShown(@Body feedbackData: FeedbackFormNotificationRequest): Single<Response<List<FeedBackResponse>>>

    @POST("v1/order/feedback/form")
    fun onFeedBackClosed(@Body feedbackData: FeedbackFormRequest): Single<Response<Void>>

    @GET("v1/order/feedback/form/info")
    fun getFeedback(): Single<FeedBackResponse>

    /**
     * Returns the same DTO as getTransactions but takes its filter in a POST body on a separate v1
     * path.
     */
    @POST("v1/buyer/transactions")
    fun getHistory(@Body request: HistoryRequest): Single<HistoryResponseDTO>

    @GET("v2/profile/subscription")
    fun getSubscription(): Single<UserSubscription>

    @POST("v2/profile/subscription")
    fun pushSubscription(@Body userSubscription: UserSubscription): Single<Response<Void>>

    /**
     * Wrapped in Response so the caller can read the status code as well as the repeat time.
     * requestEmail gets its repeat time without a wrapper.
     */
    @POST("v1/profile/password/request")
    fun phoneRequest(@Body request: PhoneRequest): Single<Response<RepeatTime>>

    @POST("v2/profile/password/save")
    fun codeConfirm(@Body phone: SettingConfirmRequest): Single<Response<Void>>

    @POST("v2/profile/promocode")
    fun sendPromocode(@Body promocode: PromocodeRequest): Single<Response<Void>>

    @POST("v1/profile/email/send")
    fun requestEmail(@Body code: EmailCode): Single<RepeatTime>

    /**
     * Takes no arguments and sends an empty POST.
     */
    @POST("v2/auth/phone/request")
    fun bonusPhoneRequest(): Single<Response<RepeatTimeResponse>>

    @POST("v2/auth/phone/confirm")
    fun bonusCodeConfirm(@Body code: Code): Single<Response<Void>>

    @POST("v1/profile/email/confirm")
    fun confirmEmail(@Body code: ConfirmEmailCode): Single<Response<Void>>

    @GET("v2/profile/like-group/list")
    fun getFavoriteCategories(): Single<FavoriteCategoryResponse>

    /**
     * Unlike the other like-group calls, this returns an Observable, which with Retrofit's RxJava
     * adapter emits one response and then completes.
     */
    @GET("v2/profile/like-group")
    fun getSelectedFavoriteCategories(): Observable<FavoriteCategorySelectedResponse>

    /**
     * GET, POST and DELETE share the like-group path, and only the HTTP method tells them apart.
     */
    @POST("v2/profile/like-group")
    fun pushFavoriteCategories(@Body favoriteCategories: FavoriteCategoryRequest): Single<FavoriteCategoryText>

    @DELETE("v2/profile/like-group")
    fun deleteFavoriteCategories(): Single<List<String>>

}
