/*
 * Presents the loyalty card screen. It waits for a profile-bus command, then combines the profile
 * and barcode streams from ProfileModelV2 and turns each pair into a barcode image, warning and
 * confirmation blocks, or a loading or error state on the view. Card processing starts only after
 * the value 1 arrives on profileCommands, and the combined subscription is created at most once
 * per presenter. Every encode call reads the barcode size fields, so initBarcodeParams has to set
 * them before emissions are drawn. isWarningMessageShow carries state between emissions, so a
 * one-time snackbar appears when a card first shown without deduction later becomes deductible.
 */
package ru.talvorix.fixprice.application.root_tab_title.mvp

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.root_tab_title.mvp.view.TitleCardView
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2
import ru.talvorix.fixprice.rxbus.RxApplicationBus
import ru.talvorix.fixprice.utils.BarcodeGenerator
import ru.talvorix.fixprice.utils.MyRxNotification

@InjectViewState
class TitleCardPresenter(
    private val profileModel: ProfileModelV2
) : RootPresenter<TitleCardView>() {

    /**
     * Pixel size passed to every BarcodeGenerator call. Both stay 0 until initBarcodeParams sets
     * them, and an image already drawn is not redrawn when they change.
     */
    private var barcodeWidth: Int = 0
    private var barcodeHeight: Int = 0

    /**
     * Set when a card is drawn in a non-deducting state. A later confirmed, deductible emission
     * shows the snackbar once and clears it.
     */
    private var isWarningMessageShow: Boolean = false

    /**
     * Guards subscribeOnLoyaltyCardData so repeated commands do not stack duplicate combined
     * subscriptions. It is never reset, so the one subscription lives until destroy.
     */
    private var isOnLoyaltyCardDataSubscribed = false

    /**
     * This list and the one in isFullRegistrationOrEmployee share no values. A registration type
     * in neither list makes every card branch fail, and the view shows the error state.
     */
    private fun isNotProfileFull(profile: ProfileV2): Boolean = with(profile) {
        registrationType == 130 || registrationType == 150 || registrationType == 200 || registrationType == 300
    }

    private fun isFullRegistrationOrEmployee(profile: ProfileV2): Boolean = with(profile) {
        registrationType == 100 || registrationType == 180 || registrationType == 400 || registrationType == 500
    }


    /**
     * Only starts listening for profile commands; the card streams are subscribed later, on the
     * first command with value 1.
     */
    override fun onFirstViewAttach() {
        listenProfileEvents()
    }


    private fun listenProfileEvents() {
        RxApplicationBus
            .instance
            .profileCommands
            .doOnSubscribe {
                // The disposable is tied to destroy, and the loading state shows as soon as the
                // bus is subscribed, before any command arrives.
                unsubscribeOnDestroy(it)
                viewState.showLoadingError(isLoading = true, isError = false)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Value 1 starts the card data subscription (only once) and value 2 asks the view
                // to log out; any other value is ignored.
                when (it) {
                    1 -> subscribeOnLoyaltyCardData()
                    2 -> viewState.logout()
                }
            }

    }

    private fun subscribeOnLoyaltyCardData() {
        if (!isOnLoyaltyCardDataSubscribed) {
            isOnLoyaltyCardDataSubscribed = true

            // combineLatest emits nothing until both sources have emitted once, then emits the
            // latest pair whenever either one changes. A source's failure carried as a
            // notification is handled in onNext through isOnError, while onError only covers a
            // failure of the stream itself.
            Observable.combineLatest(
                profileModel.profileSource,
                profileModel.barCodeSource,
                BiFunction<
                        Notification<ProfileV2>,
                        MyRxNotification<ProfileModelV2.Barcode>,
                        Pair<Notification<ProfileV2>, MyRxNotification<ProfileModelV2.Barcode>>> { notificationL, notificationB ->
                    Pair(
                        notificationL,
                        notificationB
                    )
                })
                .doOnSubscribe { unsubscribeOnDestroy(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        viewState.showLoadingError(isLoading = false, isError = true)
                    },
                    onNext = { (notificationLC, notificationBarcode) ->

                        if (notificationLC.isOnNext && notificationBarcode.isOnNext) {
                            val profile: ProfileV2? = notificationLC.value
                            val barcode: ProfileModelV2.Barcode? = notificationBarcode.value

                            // A pair where both sides are next values but either value is null is
                            // treated as an error rather than left loading.
                            if (profile == null || barcode == null) {
                                viewState.showLoadingError(isLoading = false, isError = true)
                                return@subscribeBy
                            }

                            // User info is set before a branch is chosen, so it is shown even when
                            // the branch below ends in the error state.
                            viewState.setUserInfo(profile)

                            // The first two branches need a card that cannot deduct, and the third
                            // accepts both deduction states. Example: registration type 100,
                            // isUserConfirmed true, canDeducting false and a token present fail
                            // the first two checks and land in the third branch.
                            when {
                                isNotFullProfileAndBarcodeCantDeductingAndHasToken(
                                    profile,
                                    barcode
                                ) -> {
                                    // The !! holds because the branch condition checked token !=
                                    // null. The card is drawn with the warning shown and the
                                    // confirm block hidden.
                                    updateUI(generateBarcodeImage(barcode.token!!), true, false)
                                    viewState.showLoadingError(isLoading = false, isError = false)
                                    isWarningMessageShow = true
                                }

                                isNotConfirmedProfileWithFullRegistrationOrEmployeeAndBarcodeCantDeductingAndHasToken(
                                    profile,
                                    barcode
                                ) -> {
                                    // Same image path, but here the warning is hidden and the
                                    // confirm-account block is shown; the flag still arms the
                                    // later snackbar.
                                    updateUI(generateBarcodeImage(barcode.token!!), false, true)
                                    viewState.showLoadingError(isLoading = false, isError = false)
                                    isWarningMessageShow = true
                                }

                                isConfirmedProfileWithFullRegistrationOrEmployeeAndBarcodeHasToken(
                                    profile,
                                    barcode
                                ) -> {
                                    // A deductible card is encoded directly as CODE_128 from the
                                    // raw token. A non-deductible one goes through
                                    // generateBarcodeImage, which picks the format by prefix.
                                    val qrBitmap =
                                        if (barcode.canDeducting) {
                                            BarcodeGenerator.encodeAsBitmap(
                                                barcode.token,
                                                BarcodeFormat.CODE_128,
                                                barcodeWidth,
                                                barcodeHeight
                                            )
                                        } else
                                            generateBarcodeImage(barcode.token!!)

                                    // The warning shows only when deduction is unavailable, and
                                    // the confirm block is always hidden in this branch.
                                    updateUI(qrBitmap, !barcode.canDeducting, false)
                                    viewState.showLoadingError(isLoading = false, isError = false)

                                    // Example: an earlier emission drew a non-deductible card, so
                                    // the flag is true. This one is deductible, so the snackbar
                                    // shows and the flag is cleared. A further deductible emission
                                    // shows nothing.
                                    if (barcode.canDeducting) {
                                        if (isWarningMessageShow) {
                                            viewState.showSnackBar("Теперь Вам доступно списание баллов")
                                            isWarningMessageShow = false
                                        }
                                    } else {
                                        isWarningMessageShow = true
                                    }
                                }

                                else -> viewState.showLoadingError(isLoading = false, isError = true)
                            }

                        } else if (notificationLC.isOnError || notificationBarcode.isOnError) {
                            // Either side failing is enough for the error state, even if the other
                            // side holds a value.
                            viewState.showLoadingError(isLoading = false, isError = true)
                        } else {
                            // Neither side has failed and at least one is not yet a next value, so
                            // loading stays visible.
                            viewState.showLoadingError(isLoading = true, isError = false)
                        }

                    }
                )

        }
    }

    /**
     * Draws first, then sets warning visibility, then confirm-block visibility. The two flags go
     * to showWarningMessage and showConfirmAccountBlock, in that order.
     */
    private fun updateUI(barcodeImage: Bitmap, isConfirmAccount: Boolean, isIdentify: Boolean) {
        viewState.drawBarcode(barcodeImage)
        viewState.showWarningMessage(isConfirmAccount)
        viewState.showConfirmAccountBlock(isIdentify)
    }

    /**
     * Only assigns the fields. Values set after card data has arrived apply from the next emission
     * on.
     */
    fun initBarcodeParams(width: Int, height: Int) {
        barcodeWidth = width
        barcodeHeight = height
    }

    private fun isNotFullProfileAndBarcodeCantDeductingAndHasToken(
        profile: ProfileV2,
        barcode: ProfileModelV2.Barcode
    ): Boolean {
        return isNotProfileFull(profile) && barcode.canDeducting.not() && barcode.token != null
    }

    private fun isNotConfirmedProfileWithFullRegistrationOrEmployeeAndBarcodeCantDeductingAndHasToken(
        profile: ProfileV2,
        barcode: ProfileModelV2.Barcode
    ): Boolean {
        // isUserConfirmed is compared with true, so null counts as not confirmed here and also
        // fails the confirmed check below.
        return isFullRegistrationOrEmployee(profile) && profile.isUserConfirmed != true && barcode.canDeducting.not() && barcode.token != null
    }

    private fun isConfirmedProfileWithFullRegistrationOrEmployeeAndBarcodeHasToken(
        profile: ProfileV2,
        barcode: ProfileModelV2.Barcode
    ): Boolean {
        // Unlike the two checks above, canDeducting is not tested, so this branch handles both
        // deduction states.
        return isFullRegistrationOrEmployee(profile) && profile.isUserConfirmed == true && barcode.token != null
    }

    // Card numbers starting with "777" are drawn as EAN-13, all others as CODE-128
    private fun generateBarcodeImage(cartNumber: String): Bitmap {
        // Both helpers read the current barcode size fields at call time, like the direct encode
        // in the deductible branch.
        return if (cartNumber.startsWith("777")) {
            BarcodeGenerator.encodeAsBitmapWithPrefix204(
                cartNumber,
                BarcodeFormat.EAN_13,
                barcodeWidth,
                barcodeHeight
            )
        } else {
            BarcodeGenerator.encodeAsBitmapWithPrefix2041(
                cartNumber,
                BarcodeFormat.CODE_128,
                barcodeWidth,
                barcodeHeight
            )
        }

    }


}
