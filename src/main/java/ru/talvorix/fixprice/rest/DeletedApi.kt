/*
 * Each step is a Retrofit call in an RxJava Single. deleteAccount and deleteProfile wrap their
 * replies in Response, so the caller checks the status, while codeRequest errors on a non-2xx
 * status.
 */
package ru.talvorix.fixprice.rest

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import ru.talvorix.fixprice.application.checkout.main.mvp.PhoneRequest
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.DeleteAccountRequest
import ru.talvorix.fixprice.application.registration.confirm_code_phone.Code
import ru.talvorix.fixprice.application.registration.request_code_phone.RepeatTime

/**
 * Account deletion: an SMS code is requested for the phone, confirmed, and then the profile is
 * deleted with the user's comment.
 */
interface DeletedApi {

    /**
     * Sends the phone; the RepeatTime body is there to read only when the Response is successful.
     */
    @POST("v1/profile/delete/request")
    fun deleteAccount(@Body request: PhoneRequest): Single<Response<RepeatTime>>

    /**
     * A wrong code comes back as an HTTP error, which reaches the caller's onError.
     */
    @POST("v1/profile/delete/confirm")
    fun codeRequest(@Body code: Code): Single<List<String>>

    /**
     * The body is Void, so success is read from the Response status alone.
     */
    @POST("v1/profile/delete")
    fun deleteProfile(@Body request: DeleteAccountRequest): Single<Response<Void>>
}
