/*
 * Holds the signed-in user's profile and the barcode shown for the loyalty card, keeping the Room
 * database, the profile API and Rx subjects in step. Server profiles are written to the database,
 * and the DAO update stream pushes each profile into profileSource, profileV2 and the shared
 * userProfile. That stream also picks the barcode. The barcode is either a stored bonus token that
 * has not expired, published with canDeducting true and timed by BarcodeTimer, or the plain card
 * number with false, with a fresh token requested when the profile can deduct. Logging out,
 * through clearProfileCache or profile command 2, clears the database, the login preferences and
 * the profile and category subjects.
 */
package ru.talvorix.fixprice.common.mvp

import android.content.Context

import io.reactivex.Completable
import io.reactivex.Notification
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.Calendar
import java.util.concurrent.TimeUnit

import ru.talvorix.fixprice.application.profile.favorite_categories.ui.rest.FavoriteCategorySelectedResponse
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.orm.directory.entity.BonusToken
import ru.talvorix.fixprice.orm.directory.entity.LikeGroup
import ru.talvorix.fixprice.orm.directory.entity.LikeGroupInfo
import ru.talvorix.fixprice.orm.directory.entity.LikeGroupText
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2
import ru.talvorix.fixprice.orm.directory.entity.UniqueMobileId
import ru.talvorix.fixprice.rest.ProfileApi
import ru.talvorix.fixprice.rxbus.RxApplicationBus
import ru.talvorix.fixprice.rxbus.RxNetworkBus
import ru.talvorix.fixprice.utils.BarcodeTimer
import ru.talvorix.fixprice.utils.MyRxNotification
import ru.talvorix.fixprice.utils.RetryWithDelay

/**
 * The init block starts every subscription, so each new instance adds another set of listeners on
 * the same buses and DAO.
 */
class ProfileModelV2(var context: Context, var room: FixPriceDataBase,
                     var profileApi: ProfileApi
) : RootModel() {

    companion object {
        /**
         * Process-wide copy of the current profile for code without a model instance; it is
         * written together with profileV2 and set to null by clearProfileCache.
         */
        var userProfile: ProfileV2? = null
    }

    /**
     * Last profile read from the database; it is null before the first load and after logout,
     * which is what isFirstLoading reports.
     */
    var profileV2: ProfileV2? = null

    var token: String? = null

    /**
     * A BehaviorSubject, so a view that subscribes late still gets the last profile or error.
     * clearProfileCache replaces the instance, so observers must read this field again after a
     * logout to see later profiles.
     */
    var profileSource: BehaviorSubject<Notification<ProfileV2>> = BehaviorSubject.create()
    var apiDisposable: Disposable? = null
    var bdDisposable: Disposable? = null
    var barCodeDisposable: Disposable? = null
    var barCodeTimerDisposable: Disposable? = null
    /**
     * Carries progress while a token request runs, errors, and Barcode values. clearProfileCache
     * does not replace it, so it keeps its last state across a logout.
     */
    var barCodeSource: BehaviorSubject<MyRxNotification<Barcode>> = BehaviorSubject.create()
    /**
     * Set when the token request subscribes and cleared on either outcome; while it is true,
     * loadBarCode returns without making a request.
     */
    var isBarCodeLoading = false
    var networkDisposable: Disposable? = null
    var profileNotificationSource: PublishSubject<Boolean> = PublishSubject.create()
    var closeNotificationSource: PublishSubject<Boolean> = PublishSubject.create()
    var emailConfirmedSource: PublishSubject<Boolean> = PublishSubject.create()
    var showProfileNotification = false
    var showProfileFeedback = false
    var openRate = false
    var lastOrder: LastOrder = LastOrder()
    var favoriteCategoriesDisposable: Disposable? = null
    /**
     * Fed by both server loaders and by the database read, and replaced on logout like
     * profileSource.
     */
    var favoriteCategoriesSource: BehaviorSubject<Notification<FavoriteCategorySelectedResponse>> = BehaviorSubject.create()

    var orderId: String = ""

    data class LastOrder(
            val orderId: String? = null,
            val orderDate: String? = null
    )

    /**
     * token is the value to render; canDeducting is true only for a bonus token and false when
     * token is the card number.
     */
    class Barcode(
            val token: String? = null,
            val canDeducting: Boolean = false
    )

    /**
     * Database updates are subscribed before loadProfileFromDB runs, so the DAO stream is already
     * listening when the cached profile is read. The timer and the loads start only for a
     * logged-in user, while network events are listened to in every case.
     */
    init {
        subscribeToApplicationEvents()
        subscribeToBdUpdate()
        if (isLogin()) {
            RxApplicationBus.getInstance().sendProfileCommand(1)
            RxApplicationBus.getInstance().sendCommand(1)
            subscribeToBarCodeTimer()
            loadProfileFromDB()
            loadSelectedFavoriteCategoriesFromDB()
        }
        subscribeToNetworkEvents()
    }

    fun subscribeToNetworkEvents() {
        // Each network bus emission recomputes the barcode from the cached profile and the stored
        // token.
        networkDisposable = RxNetworkBus.getInstance().getCommands().subscribe {
            // A null profile counts as unable to deduct, so only the card is shown.
            val canDeducting = profileV2?.canDeducting() ?: false
            if (!canDeducting) { // покажу только штрих-код для сканирования
                barCodeSource.onNext(MyRxNotification.createOnNext(Barcode(profileV2?.card, false)))
                return@subscribe
            }

            val bonusToken = getBonusTokenFromBD()
            // A stored token that has not expired is shown as it is; the timer starts only if
            // idle, given the token's expire time and elapsed time.
            if (bonusToken != null && !bonusToken.isExpired()) {
                barCodeSource.onNext(MyRxNotification.createOnNext(Barcode(bonusToken.getToken(), true)))
                if (!BarcodeTimer.getInstance().isTiming()) {
                    BarcodeTimer.getInstance().start(bonusToken.getExpireTime(), bonusToken.elapsedTime())
                }
            } else {
                // With no usable token, the card is shown at once and a new token is requested;
                // loadBarCode drops the call if a request is already running.
                barCodeSource.onNext(MyRxNotification.createOnNext(Barcode(profileV2?.card, false)))
                loadBarCode()
            }
        }
    }

    fun subscribeToBarCodeTimer() {
        // Each timer emission falls back to the card number and, for a profile that can deduct,
        // requests a new token, which on success starts the timer again.
        barCodeTimerDisposable =
                BarcodeTimer.getInstance().source
                        .subscribeOn((Schedulers.io()))
                        .subscribe {
                            barCodeSource.onNext(MyRxNotification.createOnNext(Barcode(profileV2?.card, false)))
                            if (profileV2?.canDeducting() == true) {
                                loadBarCode()
                            }
                        }
    }

    fun isLogin(): Boolean = SharedPrefsUtils.getBooleanPreference(context, "is_login_key", false)
    fun isUserConfirmed(): Boolean = SharedPrefsUtils.getBooleanPreference(context, "is_user_confirmed", false)
    fun canConfirmed() = profileV2?.canConfirmed() ?: false

    fun isFirstConfirmed() = SharedPrefsUtils.getBooleanPreference(context, "IS_FIRST_CONFIRMED", true)
    fun setFirstConfirmed(value: Boolean) {
        SharedPrefsUtils.setBooleanPreference(context, "IS_FIRST_CONFIRMED",value)
    }

    /**
     * Returns at once while a profile request is in flight, using the loading flag from RootModel.
     * A success is not pushed to profileSource here: it is inserted through the DAO whose update
     * stream subscribeToBdUpdate observes, and it also schedules the delayed favourite-categories
     * fetch.
     */
    fun loadProfileFromServer(fromProfileScreen: Boolean? = null) {
        if (loading) return
        apiDisposable?.dispose()
        apiDisposable =
                profileApi.getProfileInfo()
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe{loading = true}
                        .doOnTerminate{loading = false}
                        .subscribeBy(
                                onSuccess = { profile ->
                                    profile.fromProfileScreen = fromProfileScreen
                                    loadSelectedFavoriteCategoriesWithDelay()
                                    room.profileDaoV2().simpleInsert(profile)
                                },
                                onError = { exception ->
                                    if (!isLogin()) {
                                        // A logged-out user gets the error itself.
                                        profileSource.onNext(Notification.createOnError(exception))
                                    } else {
                                        // For a logged-in user with a cached profile, the cached
                                        // copy is republished with this call's fromProfileScreen
                                        // and the barcode is set from local data only. With no
                                        // cached profile, the error is published instead.
                                        profileV2?.let {
                                            it.fromProfileScreen = fromProfileScreen
                                            profileSource.onNext(Notification.createOnNext(it))
                                            if (it.canDeducting()) {
                                                val bonusToken = getBonusTokenFromBD()
                                                if (bonusToken != null && !bonusToken.isExpired()) {
                                                    barCodeSource.onNext(MyRxNotification.createOnNext(Barcode(bonusToken.getToken(), true)))
                                                    if (!BarcodeTimer.getInstance().isTiming()) {
                                                        BarcodeTimer.getInstance().start(bonusToken.getExpireTime(), bonusToken.elapsedTime())
                                                    }
                                                } else {
                                                    barCodeSource.onNext(MyRxNotification.createOnNext(Barcode(it.card, false)))
                                                    if (!BarcodeTimer.getInstance().isTiming()) {
                                                        // Unlike the network and database paths, no token is
                                                        // requested here; the timer is started with zero
                                                        // values if it is idle.
                                                        BarcodeTimer.getInstance().start(0, 0)
                                                    }
                                                }
                                            } else {
                                                barCodeSource.onNext(MyRxNotification.createOnNext(Barcode(it.card, false)))
                                            }
                                        } ?: profileSource.onNext(Notification.createOnError(exception))
                                    }
                                }
                        )
    }

    /**
     * One-shot read of the stored profile. It sets profileV2 and userProfile but, unlike the
     * update stream, leaves the barcode alone.
     */
    fun loadProfileFromDB() {
        bdDisposable =
                room.profileDaoV2().getProfile()
                        .subscribeOn(Schedulers.io())
                        .subscribeBy(
                                onSuccess = {
                                    profileSource.onNext(Notification.createOnNext(it))
                                    profileV2 = it
                                    userProfile = it
                                },
                                onError = {
                                    profileSource.onNext(Notification.createOnError(it))
                                }
                        )
    }

    /**
     * Only profile command 2 is handled. It resets the notification flags and the last order,
     * clears the profile cache and removes the stored promocode.
     */
    private fun subscribeToApplicationEvents() {
        RxApplicationBus.getInstance().getProfileCommands()
                .subscribeOn(Schedulers.io())
                .subscribe { application ->
                    when (application) {
                        2 -> {
                            profileNotificationSource.onNext(false)
                            showProfileNotification = false
                            showProfileFeedback = false
                            lastOrder = LastOrder()
                            // Passes false through to UserSettingHelper.removePickupPfm, whereas a
                            // plain clearProfileCache() call passes true.
                            clearProfileCache(false)
                            SharedPrefsUtils.setStringPreference(context, "promocode_key", null)
                        }
                    }
                }
    }

    /**
     * Every profile the DAO emits becomes the current profile. It then decides the barcode with
     * the same token rules as the network handler.
     */
    private fun subscribeToBdUpdate() {
        bdDisposable =
                room.profileDaoV2().getProfileUpdates()
                        .subscribeOn(Schedulers.io())
                        .subscribeBy(
                                onNext = { profile ->
                                    profileSource.onNext(Notification.createOnNext(profile))
                                    profileV2 = profile
                                    userProfile = profile
                                    if (profile.canDeducting()) {
                                        val bonusToken = getBonusTokenFromBD()
                                        if (bonusToken != null && !bonusToken.isExpired()) {
                                            barCodeSource.onNext(MyRxNotification.createOnNext(Barcode(bonusToken.getToken(), true)))
                                            if (!BarcodeTimer.getInstance().isTiming()) {
                                                BarcodeTimer.getInstance().start(bonusToken.getExpireTime(), bonusToken.elapsedTime())
                                            }
                                        } else {
                                            barCodeSource.onNext(MyRxNotification.createOnNext(Barcode(profile.card, false)))
                                            loadBarCode()
                                        }
                                    } else {
                                        barCodeSource.onNext(MyRxNotification.createOnNext(Barcode(profile.card, false)))
                                    }
                                }
                        )
    }

    /**
     * In-flight profile and category requests are disposed and loading is reset, so a new login
     * can load straight away. The database delete runs on io, so it may finish after this method
     * returns.
     */
    fun clearProfileCache(userSettingsPickupPfm: Boolean = true) {
        apiDisposable?.dispose()
        loading = false
        favoriteCategoriesDisposable?.dispose()
        Completable.fromAction {
            room.profileDaoV2().deleteAll()
        }
                .subscribeOn(Schedulers.io())
                .subscribe()
        // Login flags go back to their defaults: not logged in, not confirmed, and first
        // confirmation pending.
        SharedPrefsUtils.setBooleanPreference(context, "is_login_key", false)
        SharedPrefsUtils.setBooleanPreference(context, "is_user_confirmed", false)
        SharedPrefsUtils.setBooleanPreference(context, "IS_FIRST_CONFIRMED", true)
        // New subjects drop the previous user's last values, which a BehaviorSubject would
        // otherwise replay to new subscribers.
        profileSource = BehaviorSubject.create()
        favoriteCategoriesSource = BehaviorSubject.create()
        BarcodeTimer.getInstance().stop()
        profileV2 = null
        userProfile = null
        UserSettingHelper.removePickupPfm(userSettingsPickupPfm)
    }

    /**
     * Used after a server profile load. The response is held for 6 seconds before it is saved and
     * published, and failures are resubscribed through RetryWithDelay; only the error left after
     * that reaches favoriteCategoriesSource. Each call disposes the previous request, so only the
     * latest one publishes.
     */
    fun loadSelectedFavoriteCategoriesWithDelay() {
        favoriteCategoriesDisposable?.dispose()
        favoriteCategoriesDisposable =
                profileApi.getSelectedFavoriteCategories()
                        .delay(6, TimeUnit.SECONDS)
                        .retryWhen(RetryWithDelay(5, 6000))
                        .subscribeOn(Schedulers.io())
                        .subscribeBy(
                                onNext = {
                                    saveSelectedFavoriteCategoriesInBd(it)
                                    favoriteCategoriesSource.onNext(Notification.createOnNext(it))
                                },
                                onError = {
                                    favoriteCategoriesSource.onNext(Notification.createOnError(it))
                                }
                        )
    }

    /**
     * Same as the delayed variant, but it runs at once and without retries.
     */
    fun loadSelectedFavoriteCategories() {
        favoriteCategoriesDisposable?.dispose()
        favoriteCategoriesDisposable =
                profileApi.getSelectedFavoriteCategories()
                        .subscribeOn(Schedulers.io())
                        .subscribeBy(
                                onNext = {
                                    saveSelectedFavoriteCategoriesInBd(it)
                                    favoriteCategoriesSource.onNext(Notification.createOnNext(it))
                                },
                                onError = {
                                    favoriteCategoriesSource.onNext(Notification.createOnError(it))
                                }
                        )
    }

    /**
     * Publishes the stored selection converted back to the response type. A failed read publishes
     * nothing, so the subject keeps its earlier value. The subscription is not stored, so
     * clearProfileCache cannot cancel it.
     */
    fun loadSelectedFavoriteCategoriesFromDB() {
        room.profileDaoV2().getLikeGroupInfo()
                .subscribeOn(Schedulers.io())
                .map {
                    it.toFavoriteCategoriesRepsonse()
                }
                .subscribeBy(
                        onSuccess = {
                            favoriteCategoriesSource.onNext(Notification.createOnNext(it))
                        },
                        onError = { }
                )
    }

    /**
     * Null groups give an empty list, so the info row is still written with only the text and
     * likeGroups.
     */
    private fun saveSelectedFavoriteCategoriesInBd(favCatSelResponse: FavoriteCategorySelectedResponse) {
        val likeGroupList = mutableListOf<LikeGroup>()
        favCatSelResponse.groups?.forEach { likeGroupList.add(it.toLikeGroup()) }
        val text = LikeGroupText(favCatSelResponse.text, favCatSelResponse.likeGroups)
        val likeGroupInfo = LikeGroupInfo(text, likeGroupList)
        room.profileDaoV2().insert(likeGroupInfo)
    }

    fun getSingleId(): Single<UniqueMobileId> = room.uniqueMobileIdDao().getSingleId()
    /**
     * Synchronous read used by every barcode decision; it returns null when no token is stored.
     */
    fun getBonusTokenFromBD(): BonusToken? = room.profileDaoV2().getBonusToken()
    fun saveBonusToken(bonusToken: BonusToken) {
        // Stamps the save moment as epoch milliseconds before the upsert.
        bonusToken.tokenTime = Calendar.getInstance().time.time
        room.profileDaoV2().updateOrInsertBonusToken(bonusToken)
    }
    fun isFirstLoading() = profileV2 == null

    /**
     * Requests a bonus token unless one is already loading, and publishes progress on subscribe.
     * Success saves the token, starts the timer and shows the token. Failure publishes the error
     * and then the card, so either outcome ends with a Barcode as the latest value in
     * barCodeSource.
     */
    fun loadBarCode() {
        if (isBarCodeLoading) return
        val result =
                profileApi.getBonusToken()
                        .doOnSubscribe {
                            isBarCodeLoading = true
                            barCodeSource.onNext(MyRxNotification.createOnProgress())
                        }
                        .subscribeOn(Schedulers.io())
        barCodeDisposable =
                result.subscribeBy(
                        onSuccess = {
                            isBarCodeLoading = false
                            saveBonusToken(it)
                            BarcodeTimer.getInstance().start(it.getExpireTime())
                            barCodeSource.onNext(MyRxNotification.createOnNext(Barcode(it.getToken(), true)))
                        },
                        onError = {
                            isBarCodeLoading = false
                            barCodeSource.onNext(MyRxNotification.createOnError(it))
                            barCodeSource.onNext(MyRxNotification.createOnNext(Barcode(profileV2?.card, false)))
                        }
                )
    }
}
