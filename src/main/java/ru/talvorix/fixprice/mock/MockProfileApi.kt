/*
 * Implements ProfileApi in-process with canned results, so profile, checkout and history code can
 * run with no server. Methods that succeed wrap default-constructed objects, empty lists or a
 * null-bodied Retrofit Response in Single.just or Observable.just, so a subscriber gets the value
 * at once with no network or thread hop. Other methods fail: some throw as soon as they are
 * called, and getProfileInfo returns a Single that fails after a delay. No state is kept between
 * calls, so call order has no effect on any result.
 */
package ru.talvorix.fixprice.mock

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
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
import ru.talvorix.fixprice.rest.FeedbackFormNotificationRequest
import ru.talvorix.fixprice.rest.FeedbackFormRequest
import ru.talvorix.fixprice.rest.ProfileApi

class MockProfileApi : ProfileApi {
    override fun changePersonalInfo(personalInfo: ProfileFormData): Single<Response<Void>> {
        // The exception leaves this method directly, before any Single exists, so it reaches the
        // call site rather than an onError handler attached to the returned Single.
        throw Exception("changePersonalInfo!")
    }

    override fun changeEmail(email: ProfileEmailFormData): Single<Response<Void>> {
        TODO("Not yet implemented")
    }

    override fun getProfileInfo(): Single<ProfileV2> {
        // fromCallable defers the body to subscription, so the 500 ms sleep blocks whichever
        // thread subscribes, and the exception arrives as onError rather than at call time.
        return Single.fromCallable {
            Thread.sleep(500)
            throw Exception("getProfileInfo")
        }
    }

    override fun getBonusToken(): Single<BonusToken> {
        // Single.just holds this instance once built, so resubscribing the same Single emits the
        // same BonusToken object.
        return Single.just(BonusToken())
    }

    override fun sendPromocode(promocode: PromocodeRequest): Single<Response<Void>> {
        // Fails at call time like changePersonalInfo; the message names the method, so a stack
        // trace shows which mock was hit.
        throw Exception("sendPromocode!")
    }

    override fun getHistory(historyRequest: HistoryRequest): Single<HistoryResponseDTO> {
        // getHistory and getTransactions both return a default HistoryResponseDTO whatever
        // request, page or limit is passed, so every page comes back alike.
        return Single.just(HistoryResponseDTO())
    }

    override fun getTransactionDetails(transactionId: Long): Single<TransactionDetails> {
        return Single.just(TransactionDetails())
    }

    override fun getTransactions(page: Int, limit: Int): Single<HistoryResponseDTO> {
        return Single.just(HistoryResponseDTO())
    }

    override fun getUserAddress(): Single<List<UserAddress>> {
        // An empty list, exposed to callers as read-only List.
        return Single.just (mutableListOf())
    }

    override fun getSubscription(): Single<UserSubscription> {
        // Both flags false; pushSubscription stores nothing, so a pushed subscription is never
        // read back here.
        return Single.just(UserSubscription(false, false))
    }

    override fun pushSubscription(subscription: UserSubscription): Single<Response<Void>> {
        // Response.success(null) is a 200 Retrofit response with a null body, the shape a
        // Response<Void> caller expects.
        return Single.just(Response.success(null))
    }

    override fun phoneRequest(phone: PhoneRequest): Single<Response<RepeatTime>> {
        return Single.just(Response.success(RepeatTime()))
    }

    override fun codeConfirm(phone: SettingConfirmRequest): Single<Response<Void>> {
        throw Exception("codeConfirm!")
    }

    override fun confirmEmail(emailCode: ConfirmEmailCode): Single<Response<Void>> {
        TODO("Not yet implemented")
    }

    override fun requestEmail(emailCode: EmailCode): Single<RepeatTime> {
        TODO("Not yet implemented")
    }

    override fun bonusPhoneRequest(): Single<Response<RepeatTimeResponse>> {
        TODO("Not yet implemented")
    }

    override fun bonusCodeConfirm(code: Code): Single<Response<Void>> {
        TODO("Not yet implemented")
    }

    override fun findAddressFromFiasId(searchRequest: AddressFiasIdSearchRequest): Single<List<AddressFiasResponse>> {
        // Returns an empty list for any id, so a lookup finds no match.
        return Single.just(listOf())
    }

    override fun getDeliveryAmount(periodId: Int): Single<DeliveryAmountResponse> {
        TODO("Not yet implemented")
    }

    override fun getFeedback(): Single<FeedBackResponse> {
        TODO("Not yet implemented")
    }

    override fun onNotificationShown(request: FeedbackFormNotificationRequest): Single<Response<List<FeedBackResponse>>> {
        TODO("Not yet implemented")
    }

    override fun onFeedBackClosed(request: FeedbackFormRequest): Single<Response<Void>> {
        TODO("Not yet implemented")
    }

    override fun findRegionFromFiasId(searchRequest: RegionFiasIdSearchRequest): Single<List<AddressFiasResponse>> {
        TODO("Not yet implemented")
    }

    override fun pushFavoriteCategories(request: FavoriteCategoryRequest): Single<FavoriteCategoryText> {
        return  Single.just(FavoriteCategoryText())
    }

    override fun getSelectedFavoriteCategories(): Observable<FavoriteCategorySelectedResponse> {
        // Observable.just emits this one response and then completes, so an observer never gets a
        // second update.
        return Observable.just(FavoriteCategorySelectedResponse())
    }

    override fun deleteFavoriteCategories(): Single<List<String>> {
        // A one-element list, so a caller testing for an empty result takes the non-empty branch.
        return Single.just(listOf(""))
    }

    override fun getFavoriteCategories(): Single<FavoriteCategoryResponse> {
        return  Single.just(FavoriteCategoryResponse())
    }

    override fun getPersonalInfo(): Single<PersonalInfo> {
        return  Single.just(PersonalInfo())
    }

    override fun changePersonalInfo(personalInfo: ProfileFormDataV2): Single<Response<Void>> {
        TODO("Not yet implemented")
    }

    override fun changePersonalInfoElCheck(elCheckRequest: ElCheckRequest): Completable {
        TODO("Not yet implemented")
    }


}
