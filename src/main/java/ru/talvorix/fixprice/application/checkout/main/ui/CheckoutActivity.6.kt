package ru.talvorix.fixprice.application.checkout.main.ui

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.checkout.main.mvp.CheckoutView
import ru.talvorix.fixprice.application.checkout.main.mvp.DeliveryTypeNotificationType
import ru.talvorix.fixprice.application.checkout.main.mvp.SelectedAddressCourier
import ru.talvorix.fixprice.application.checkout.main.mvp.SelectedAddressPickup
import ru.talvorix.fixprice.application.checkout.main.mvp.SelectedAddressPvz
import ru.talvorix.fixprice.application.checkout.main.ui.listener.OnDesireDateClickListener
import ru.talvorix.fixprice.application.registration.auth_with_password.ui.RegistrationAuthWithPasswordActivity
import ru.talvorix.fixprice.ext.handleUrlClicks
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.utils.getStyledTextFromHtml

class CheckoutActivity : RootActivity(), CheckoutView, SwipeRefreshLayout.OnRefreshListener,
    OnDesireDateClickListener {

    private lateinit var userInfoActivityBlock: UserInfoActivityBlock
    private lateinit var deliveryTypeActivityBlock: DeliveryTypeActivityBlock
    private lateinit var plUnauthBottomSheet: BottomSheetBehavior<View>
    private val bonusAmountTextFlow = PublishSubject.create<String>()

    fun initListeners() {
        deliveryTypeActivityBlock.initListeners()
        userInfoActivityBlock.initListeners()

        tryAgainLoadDatetime.setOnClickListener {
            presenter.reloadDateTime()
        }

        tryAgainLoadVariants.setOnClickListener { presenter.reloadDeliveryVariants() }

        paymentButton.setDebounceClickListener {
            presenter.createOrder(
                userInfoActivityBlock.buildUserInfoValues(),
                deliveryComment.text.toString().trim(),
                variants.visibility == View.VISIBLE,
                deliveryOtherReceiverPhone.text.toString(),
                deliveryOtherReceiverEmail.text.toString()
            )
        }

        datetimeBgBlock.setOnClickListener {
            // Collapses the other bottom sheets first, so only the date/time sheet is expanded.
            if (pvzInfoBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                pvzInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            if (deliveryTypeNotificationBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                deliveryTypeNotificationBottomSheetBehavior.state =
                    BottomSheetBehavior.STATE_COLLAPSED
            }
            datetimeBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }


        pvzEdit2.setOnClickListener { showDeliveryTypeNotification(DeliveryTypeNotificationType.CHANGE_PVZ) }

        // One drawable instance is shared by both fields.
        val iconPencil = ContextCompat.getDrawable(this, R.drawable.ic_icon_pencil)
        courierAddress.iconPencil = iconPencil
        deliveryPhone.iconPencil = iconPencil

        courierAddress.setOnClickListener { showDeliveryTypeNotification(DeliveryTypeNotificationType.CHANGE_COURIER) }
        changePickupStore.setOnClickListener {
            showDeliveryTypeNotification(DeliveryTypeNotificationType.CHANGE_PICKUP)
        }

        btnTryAgain.setOnClickListener { presenter.reloadDateTime() }
        loadMenuBtnTryAgain.setOnClickListener { presenter.reloadMenu() }
        discountBlock.setOnClickListener { presenter.onDiscountBlockClick() }
        btnNoInternetTryAgain.setOnClickListener { presenter.refresh() }

        plUnauthNotificationText.text = getString(R.string.pl_unauth_notification_text).getStyledTextFromHtml()
        plUnauthNotificationText.handleUrlClicks {
            startActivity(Intent(this, RegistrationAuthWithPasswordActivity::class.java))
        }
        plUnauthNotificationBtn.setOnClickListener {
            plUnauthBottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        }

        loyaltyCompleteProfileNotificationBtn.setOnClickListener {
            presenter.onCompleteProfileClick()
        }

        // distinctUntilChanged comes before debounce, so repeating the same value does not restart
        // the 1.5 s wait. debounce emits on a background scheduler, so results are moved back to
        // the main thread before touching views.
        bonusAmountTextFlow
            .distinctUntilChanged()
            .debounce(1500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when {
                    // Если ввели пустую строку, то получим 0
                    (it.toFloatOrNull() ?: 0f) == 0f -> setPointsAmount(1F)
                    // The amount is checked with the presenter only while the decrease option is
                    // selected. Non-zero input under any other option is ignored here.
                    decreaseRb.isChecked -> presenter.validateBonusAmount(it)
                }
            }

        loyaltyPointsAmount.addTextChangedListener(object : TextWatcher {
            private var ignoreFlag = false
            override fun afterTextChanged(text: Editable) {
                if (ignoreFlag) return
                var modifiedText = text.toString()
                // Strips leading zeros by deleting the character at index 1 while the text starts
                // with '0' not followed by a separator. So "05" becomes "0", "007" becomes "07"
                // and then "0", and "0.5" or "0,5" is kept.
                while (modifiedText.length > 1 && modifiedText[0] == '0' && modifiedText[1] != '.' && modifiedText[1] != ',') {
                    modifiedText = modifiedText.filterIndexed { index, c ->
                        index != 1
                    }
                }

                // Ограничиваем дробную часть двумя знаками
                var startIndex = modifiedText.indexOf('.')
                if (startIndex == -1) startIndex = modifiedText.indexOf(',')
                if (startIndex != -1) {
                    val subString = modifiedText.substring(startIndex)
                    // Keeps at most two digits after the first separator. A dot is looked for
                    // before a comma. Example: "1.234" gives ".234", which has 3 digits, so diff =
                    // 1 and the text becomes "1.23".
                    val diff = subString.drop(1).length - 2
                    if (diff > 0) {
                        modifiedText = modifiedText.dropLast(diff)
                    }
                }

                // replace() fires afterTextChanged again on the same watcher. The flag makes that
                // nested call return at once, so there is no endless loop.
                ignoreFlag = true
                text.replace(0, text.length, modifiedText)
                ignoreFlag = false

                // A lone "." is sent as "0.0", and trailing dots are dropped, so "5." is sent as
                // "5". Commas are sent unchanged.
                bonusAmountTextFlow.onNext(
                    if (modifiedText == ".") "0.0" else modifiedText.dropLastWhile { it == '.' }
                )
            }

            override fun beforeTextChanged(text: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(text: CharSequence, p1: Int, p2: Int, p3: Int) {}
        })

        // Only IME_ACTION_DONE is consumed: it hides the keyboard and drops focus. Returning false
        // lets other actions keep their default handling.
        val imeActionListener = TextView.OnEditorActionListener { textView, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    hideSoftInput()
                    textView.clearFocus()
                    true
                }
                else -> false
            }
        }
        loyaltyPointsAmount.setOnEditorActionListener(imeActionListener)
        deliveryComment.setOnEditorActionListener(imeActionListener)

        loyaltyInfoRadioGroup.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.decrease -> {
                    // The empty string is sent when the field has no text.
                    if (decreaseRb.isChecked) presenter.onDecreaseCheck(loyaltyPointsAmount.text?.toString().orEmpty())
                }
                R.id.increase -> {
                    if (increaseRb.isChecked) {
                        // The "default_increase" tag marks a check that was set without the user
                        // choosing it. It is cleared right after, so later checks report true.
                        presenter.onIncreaseCheck(increaseRb.tag != "default_increase")
                        increaseRb.tag = ""
                    }
                }
            }
        }

        promocodeApplyBtn.setOnClickListener {
            // Focus is cleared before the presenter call, and the keyboard is hidden after it.
            promocodeEditText.clearFocus()
            presenter.onApplyPromocodeClick(promocodeEditText.text?.toString().orEmpty())
            hideKeyboard(this)
        }

        promocodeCancelBtn.setOnClickListener {
            // The field is cleared before the presenter is told the promo code was cancelled.
            promocodeEditText.text?.clear()
            promocodeEditText.clearFocus()
            presenter.onCancelPromocodeClick()
            hideKeyboard(this)
        }
    }

    override fun initDescriptionTextPlUnauthBottomSheet(url: String) {
        val htmlText = getString(R.string.description_text_pl_unauth_bottom_sheet, url)
        val htmlStyledText = htmlText.getStyledTextFromHtml()
        // A movement method is needed for the links in the HTML text to react to taps.
        descriptionTextPlUnauthBottomSheet.movementMethod = LinkMovementMethod.getInstance()
        descriptionTextPlUnauthBottomSheet.text = htmlStyledText
    }

    override fun plUnauthNotificationBlock() {
        plUnauthNotificationBlock.visibility = View.VISIBLE
    }

    override fun validateBonusAmountError(error: String) {
        loyaltyPointsAmount.error = error
    }

    override fun hideBonusAmountError() {
        loyaltyPointsAmount.error = null
    }

    override fun switchToCourierBlock(selectedAddressCourier: SelectedAddressCourier) {
        deliveryTypeActivityBlock.switchToCourierBlock(selectedAddressCourier)
    }

    override fun showPvzInfo(selectedAddressPVZ: SelectedAddressPvz) {
        deliveryTypeActivityBlock.showPvzInfo(selectedAddressPVZ)
    }

    override fun showPickupInfo(selectedAddressPickup: SelectedAddressPickup) {
        deliveryTypeActivityBlock.showStoreInfo(selectedAddressPickup)
    }

    override fun switchToPvzBlock(selectedAddressPVZ: SelectedAddressPvz) {
        deliveryTypeActivityBlock.switchToPvzBlock(selectedAddressPVZ)
    }

    override fun switchToPickupBlock(selectedAddressPickup: SelectedAddressPickup) {
        deliveryTypeActivityBlock.switchToPickupBlock(selectedAddressPickup)
    }

}
