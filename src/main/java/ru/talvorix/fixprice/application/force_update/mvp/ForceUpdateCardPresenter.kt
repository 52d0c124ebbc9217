/*
 * Runs the card screen. Once the first view attaches, it listens on the application bus for
 * profile commands: command 1 shows the card block and subscribes to the profile source, and
 * command 2 hides the block. Each profile emission hides the loading indicator and sends user info
 * to the view. For a non-blank card number it also sets the card colour, draws a barcode bitmap
 * and shows a fixed message. refresh shows loading and asks the profile model to load from the
 * server. All subscriptions are kept in fields and disposed in onDestroy.
 */
package ru.talvorix.fixprice.application.force_update.mvp

import android.content.Context
import android.graphics.Bitmap

import com.google.zxing.BarcodeFormat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.root_tab_title.TitleViewType
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rxbus.RxApplicationBus
import ru.talvorix.fixprice.utils.BarcodeGenerator

@InjectViewState
class ForceUpdateCardPresenter(
        val context: Context,
        val profileModel: ProfileModelV2
) : RootPresenter<ForceUpdateCardView>() {

    /**
     * The profile-source subscription, kept so it can be disposed later.
     */
    var disposable: Disposable? = null
    var profileDisposable: Disposable? = null
    var barCodeDisposable: Disposable? = null
    var barCodeTimerDisposable: Disposable? = null

    /**
     * Barcode size passed to BarcodeGenerator; both values stay 0 until initBarcodeParams runs.
     */
    var barcodeWidth = 0
    var barcodeHeight = 0
    var barcodeBitmap: Bitmap? = null

    private val warningMessage: String
        get() = "\u0414\u043e\u0441\u0442\u0443\u043f\u043d\u043e \u0442\u043e\u043b\u044c\u043a\u043e \u043d\u0430\u0447\u0438\u0441\u043b\u0435\u043d\u0438\u0435 \u0431\u0430\u043b\u043b\u043e\u0432"

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        listenProfileEvents()
    }

    fun listenProfileEvents() {
        // Commands are handled on the main thread; a null value or any value other than 1 or 2 is
        // ignored.
        val disposable = RxApplicationBus.getInstance().profileCommands
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { t ->
                    if (t != null && t == 1) {
                        viewState.updateCardBlockVisibility(true)
                        // Repeated 1 commands don't stack subscriptions, because
                        // subscribeToProfileSource first disposes the previous one.
                        subscribeToProfileSource()
                    } else if (t != null && t == 2) {
                        viewState.updateCardBlockVisibility(false)
                    }
                }
        profileDisposable = disposable
    }

    fun initBarcodeParams(width: Int, height: Int) {
        barcodeWidth = 1000
        barcodeHeight = 1000
    }

    private fun generateBarcodeImage(cartNumber: String): Bitmap {
        // Card numbers starting with 777 are encoded as EAN-13 and all others as CODE_128, both at
        // the stored barcode size.
        val isOK = cartNumber.startsWith("777")
        val bitmap = if (isOK) {
            BarcodeGenerator.encodeAsBitmapWithPrefix204(cartNumber, BarcodeFormat.EAN_13, barcodeWidth, barcodeHeight)
        } else {
            BarcodeGenerator.encodeAsBitmapWithPrefix2041(cartNumber, BarcodeFormat.CODE_128, barcodeWidth, barcodeHeight)
        }
        return bitmap
    }

    override fun onDestroy() {
        barcodeBitmap?.recycle()
        // Safe calls skip subscriptions that were never started.
        barCodeDisposable?.dispose()
        barCodeTimerDisposable?.dispose()
        disposable?.dispose()
        profileDisposable?.dispose()
    }

    /**
     * This method is listening for changes on profileSource
     * and draw user info on the temp card view,
     * generating barcode and drawing it view and applying some info
     */
    fun subscribeToProfileSource() {
        // Disposes the previous profile subscription before creating a new one, so only one stays
        // active.
        disposable?.dispose()
        val disposable = profileModel.profileSource
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {viewState.showLoadingProgress(TitleViewType.CARD)}
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext =
                        { t ->
                            viewState.hideLoadingProgress(TitleViewType.CARD)
                            if (t.isOnNext) {
                                // A notification that carries no value ends this emission without
                                // updating the view.
                                val profile = t.value ?: return@subscribeBy
                                viewState.setUserInfo(profile)
                                // A blank card number leaves the card colour, barcode and message
                                // unchanged, so only the user info is updated.
                                if (!profile.card.isBlank()) {
                                    viewState.setCardToBlue(profile.card.startsWith("777"))
                                    // Barcode generation runs on the main thread, because
                                    // observeOn switched threads before this callback.
                                    val bitmap = generateBarcodeImage(profile.card)
                                    viewState.drawBarcode(bitmap)
                                    viewState.showCardMethod(warningMessage)
                                }
                            }
                        }
                )
        this.disposable = disposable
    }

    fun refresh() {
        viewState.showLoadingProgress(TitleViewType.CARD)
        // The loading indicator stays visible until the profile source next emits, since only the
        // onNext handler hides it.
        profileModel.loadProfileFromServer()
    }

}
