/*
 * Declares registration, login, logout and recovery endpoints for Retrofit. Each returns an RxJava
 * Single that emits the decoded body; the Response-wrapped calls also expose the HTTP status. Many
 * calls decode a list of strings rather than a dedicated type.
 */
package ru.talvorix.fixprice.rest

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import ru.talvorix.fixprice.application.checkout.main.mvp.CheckoutUserProfile
import ru.talvorix.fixprice.application.checkout.main.mvp.PhoneRequest
import ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.EmailConfirmedResponse
import ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.mvp.CompleteProfile150_200Request
import ru.talvorix.fixprice.application.profile.continue_registration.mvp.ContinueRegistrationRequest
import ru.talvorix.fixprice.application.registration.ConfirmEmailCode
import ru.talvorix.fixprice.application.registration.LoginRequest
import ru.talvorix.fixprice.application.registration.UserConfirmed
import ru.talvorix.fixprice.application.registration.card.mvp.RegistrationRequest
import ru.talvorix.fixprice.application.registration.card_number.CardNumberRequest
import ru.talvorix.fixprice.application.registration.confirm_code_phone.Code
import ru.talvorix.fixprice.application.registration.email_phone_recovery.PasswordRequest
import ru.talvorix.fixprice.application.registration.email_phone_recovery.RecoveryRequest
import ru.talvorix.fixprice.application.registration.request_code_phone.RepeatTime

interface RegistrationApi {


    @POST("v1/registration/profile/check")
    fun getUserInfo(@Body phone: PhoneRequest): Single<CheckoutUserProfile>

    /**
     * The body may be null. A Single emits no null, so the list is typed non-null.
     */
    @POST("v2/registration/card/check")
    fun checkCardNumber(@Body phoneRequest: CardNumberRequest?): Single<List<String>>

    @POST("v2/registration/profile/set")
    fun doRegistration(@Body registrationRequest: RegistrationRequest): Single<List<String>>

    /**
     * Two overloads post to this one path with different request types. Kotlin picks one by the
     * argument's static type, and both decode the same response.
     */
    @POST("v1/registration/full")
    fun continueRegistration(@Body request: CompleteProfile150_200Request?): Single<EmailConfirmedResponse>

    @POST("v1/registration/full")
    fun continueRegistration(@Body request: ContinueRegistrationRequest): Single<EmailConfirmedResponse>

    /**
     * Wrapped in Response, so a non-2xx status reaches the caller as a value rather than as an
     * error of the Single.
     */
    @POST("v2/registration/phone/request")
    fun phoneRequest(@Body request: PhoneRequest): Single<Response<RepeatTime>>

    @POST("v1/registration/sms/confirm")
    fun codeRequest(@Body request: Code): Single<List<String>>

    @POST("v2/auth/login")
    fun login(@Body loginRequest: LoginRequest): Single<UserConfirmed>

    /**
     * Sends an empty POST; no argument is needed.
     */
    @POST("v1/auth/logout")
    fun logout(): Single<List<String>>

    /**
     * Same path as ProfileApi.confirmEmail, but decoded here as a list of strings.
     */
    @POST("v1/profile/email/confirm")
    fun confirmEmail(@Body code: ConfirmEmailCode?): Single<List<String>>

    @POST("v2/auth/recover/confirm")
    fun recoverConfirm(@Body code: Code?): Single<List<String>>

    /**
     * Both recovery methods hit one path with the same request type. This one exposes the HTTP
     * status, while recoverPasswordByEmail decodes the repeat time directly and fails on a non-2xx
     * status.
     */
    @POST("v2/auth/recover")
    fun recoverPasswordBySms(@Body request: RecoveryRequest): Single<Response<RepeatTime>>

    @POST("v2/auth/recover")
    fun recoverPasswordByEmail(@Body request: RecoveryRequest): Single<RepeatTime>

    @POST("v2/auth/recover/password")
    fun changePassword(@Body request: PasswordRequest?): Single<List<String>?>

}
