/*
 * Holds the checkout screen's state: views bound by resource id, texts for delivery-type change
 * warnings and their buttons, two bottom sheet behaviors and a date-time adapter. The activity
 * serves as the checkout MVP view and receives swipe-to-refresh and desired-date callbacks through
 * the interfaces it implements. The views are grouped by panel: error states, the address and date
 * summary card, the communication sheet, payment info, loyalty points and the unauthorized-user
 * sheets. Several properties are bound to the same id, such as R.id.btnAccept, so changing that id
 * in the layout affects each of them at once.
 */
package ru.talvorix.fixprice.application.checkout.main.ui

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.rengwuxian.materialedittext.MaterialEditText
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.checkout.main.mvp.CheckoutView
import ru.talvorix.fixprice.application.checkout.main.ui.adapters.DateTimeAdapter
import ru.talvorix.fixprice.application.checkout.main.ui.listener.OnDesireDateClickListener

/**
 * Because the activity implements SwipeRefreshLayout.OnRefreshListener and
 * OnDesireDateClickListener, it can be passed directly wherever either listener is expected. A
 * SwipeRefreshLayout calls onRefresh() after a pull gesture.
 */
class CheckoutActivity : RootActivity(), CheckoutView, SwipeRefreshLayout.OnRefreshListener,
    OnDesireDateClickListener {

    /**
     * Drives the state of the date-time bottom sheet. It is lateinit, so it must be assigned
     * before the first read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var datetimeBottomSheetBehavior: BottomSheetBehavior<View>


    /**
     * Follows the same lateinit rule as datetimeBottomSheetBehavior, but for the pvz info sheet.
     */
    lateinit var pvzInfoBottomSheetBehavior: BottomSheetBehavior<View>

    private val deliveryComment: EditText by bindView(R.id.edtDeliveryComment)

    val titleToolbar by bindView<Toolbar>(R.id.tool_bar)

    val progressFrame by bindView<FrameLayout>(R.id.frameLayoutProgress)

    /**
     * Both tryAgainButton and btnTryAgain below are bound to R.id.btnTryAgain. Button is a
     * subclass of TextView, so the one view satisfies both declared types.
     */
    val tryAgainButton by bindView<Button>(R.id.btnTryAgain)
    val paymentButton by bindView<Button>(R.id.btnPayment)

    val result by bindView<ConstraintLayout>(R.id.result)

    val sheetBackground by bindView<View>(R.id.bsAddressCard_background)
    val alertText by bindView<TextView>(R.id.alertText)
    val deliveryTypeAgreeButton by bindView<AppCompatButton>(R.id.button_agree_with_delivery_type)
    val deliveryTypeCancelButton by bindView<AppCompatButton>(R.id.button_cancel_delivery_type)
    val progressBackground: View by bindView(R.id.progress_background)


    val userAgreementText : TextView by bindView(R.id.tv_user_agreement)

    /**
     * Warning texts for a change of delivery type: one for each target type and a generic one.
     * Each is paired by name with a button label among the change...ButtonText properties below.
     */
    private val changeToCourierText: CharSequence by stringResource(R.string.change_to_courier_warning)
    private val changeToPvzText: CharSequence by stringResource(R.string.change_to_pvz_warning)
    private val changeToPickupText: CharSequence by stringResource(R.string.change_to_pickup_warning)
    private val changeDeliveryTypeText: CharSequence by stringResource(R.string.change_delivery_type_warning)

    /**
     * Declared as String through bindString, unlike the CharSequence texts around it, so it can go
     * wherever a plain String is required.
     */
    private val specDescriptionUnauth: String by bindString(R.string.unauth_specification)
    private val changeToCourierButtonText: CharSequence by stringResource(R.string.change_it_to_courier)
    private val changeToPvzTextButtonText: CharSequence by stringResource(R.string.change_it_to_pvz)
    private val changeToPickupTextButtonText: CharSequence by stringResource(R.string.change_it_to_pickup)
    private val changeDeliveryTypeTextButtonText: CharSequence by stringResource(R.string.change_it_to_another)

    /**
     * The bs-prefixed views make up the summary card. Each block is a LinearLayout container, and
     * the AppCompatTextView named after it holds the value shown.
     */
    val bsAddressBlock by bindView<LinearLayout>(R.id.bsAddressBlock)
    val bsAddressText by bindView<AppCompatTextView>(R.id.bsAddressText)
    val bsDateTimeBlock by bindView<LinearLayout>(R.id.bsDateTimeBlock)
    val bsDateTime by bindView<AppCompatTextView>(R.id.bsDateTime)
    val bsDateTimeTemp by bindView<AppCompatTextView>(R.id.bsDateTimeTemp)
    val bsCommentBlock by bindView<LinearLayout>(R.id.bsCommentBlock)
    val bsAddressComment by bindView<AppCompatTextView>(R.id.bsAddressComment)

    val bsPaymentInfoText by bindView<AppCompatTextView>(R.id.bsPaymentInfoText)
    val bsPaymentInfoBlock by bindView<LinearLayout>(R.id.bsPaymentInfoBlock)

    // Ошибки

    val errorFrame by bindView<FrameLayout>(R.id.frameLayoutError)
    val errorText by bindView<TextView>(R.id.errorText)

    /**
     * Header texts for the address card: one for the pvz case and one for a store.
     */
    val pvzHeaderText: CharSequence by stringResource(R.string.pvz_address_card_header)
    val storeHeaderText: CharSequence by stringResource(R.string.store_address_card_header)

    /**
     * Views of the communication sheet. communicationApplyBtn is bound to R.id.btnAccept, the same
     * id used by plInfoApplyBtn and acceptBtnPlUnauthBottomSheet.
     */
    private val notificationCommunicationLayout by bindView<LinearLayout>(R.id.notificationCommunicationLayout)
    private val descriptionCommunication by bindView<TextView>(R.id.tvAcceptOrder)
    private val communicationBottomSheet by bindView<FrameLayout>(R.id.bsCommunicationCard_background)
    private val communicationCancelBtn by bindView<ImageView>(R.id.btnCommunicationCancel)
    private val communicationApplyBtn by bindView<Button>(R.id.btnAccept)
    private val communicationText by bindView<TextView>(R.id.tvAcceptCommunication)

    /**
     * The error_block and loadMenuErrorBlock containers each come with their own retry TextView.
     */
    private val errorBlock by bindView<FrameLayout>(R.id.error_block)
    private val btnTryAgain by bindView<TextView>(R.id.btnTryAgain)
    private val loadMenuErrorBlock by bindView<FrameLayout>(R.id.loadMenuErrorBlock)
    private val loadMenuBtnTryAgain by bindView<TextView>(R.id.loadMenuBtnTryAgain)

    private val discountBlock by bindView<LinearLayout>(R.id.discountBlock)
    private val discountInfoText by bindView<TextView>(R.id.discountInfoText)

    /**
     * paymentInfoBottomSheet and paymentInfoBg are both bound to
     * paymentInfoBottomSheet_background, once as a FrameLayout and once as a plain View.
     */
    private val paymentInfoBottomSheet by bindView<FrameLayout>(R.id.paymentInfoBottomSheet_background)
    private val paymentInfoContentText by bindView<TextView>(R.id.paymentInfoBottomSheet_content_text)
    private val paymentInfoApplyBtn by bindView<Button>(R.id.paymentInfoBottomSheet_apply_btn)
    private val paymentInfoBg by bindView<View>(R.id.paymentInfoBottomSheet_background)

    /**
     * The no-internet state has its own container and retry button, separate from the other error
     * blocks above.
     */
    private val noInternetErrorBlock by bindView<FrameLayout>(R.id.noInternetErrorBlock)
    private val btnNoInternetTryAgain by bindView<Button>(R.id.btnNoInternetTryAgain)

    /**
     * Loyalty points controls. The RadioGroup holds increaseRb and decreaseRb, so at most one of
     * the two can be checked at a time, and each direction has its own ProgressBar.
     */
    private val loyaltyInfoBlock by bindView<ConstraintLayout>(R.id.loyaltyInfoBlock)
    private val loyaltyInfoRadioGroup by bindView<RadioGroup>(R.id.loyaltyInfoRadioGroup)
    private val increaseRb by bindView<RadioButton>(R.id.increaseRb)
    private val decreaseRb by bindView<RadioButton>(R.id.decreaseRb)
    /**
     * The points amount is typed into a MaterialEditText from the materialedittext library.
     */
    private val loyaltyPointsAmount by bindView<MaterialEditText>(R.id.loyaltyPointsAmount)
    private val loyaltyInfoAvailablePoints by bindView<TextView>(R.id.loyaltyInfoAvailablePoints)
    private val loyaltyInfoMinActualPaymentBlock by bindView<ConstraintLayout>(R.id.loyaltyInfoMinActualPaymentBlock)
    private val loyaltyInfoDescription by bindView<TextView>(R.id.loyaltyInfoDescription)
    private val loyaltyCompleteProfileNotificationBlock by bindView<LinearLayout>(R.id.loyaltyCompleteProfileNotificationBlock)
    private val loyaltyCompleteProfileNotificationBtn by bindView<Button>(R.id.loyaltyCompleteProfileNotificationBtn)
    /**
     * Container and description text for errors tied to the increase and decrease actions.
     */
    private val errorIncreaseDecreaseBlock by bindView<LinearLayout>(R.id.errorIncreaseDecreaseBlock)
    private val pLoadingIncrease by bindView<ProgressBar>(R.id.pLoadingIncrease)
    private val pLoadingDecrease by bindView<ProgressBar>(R.id.pLoadingDecrease)
    private val errorIncreaseDecreaseDescription by bindView<TextView>(R.id.errorIncreaseDecreaseDescription)

    //bottom sheet with information about the loyalty program
    private val plInfoBottomSheet by bindView<FrameLayout>(R.id.plInfoBottomSheet)
    /**
     * plInfoBg is bound to R.id.plInfoBackground, which plUnauthInfoBg also uses, and
     * plInfoApplyBtn uses the shared R.id.btnAccept.
     */
    private val plInfoLinkText by bindView<TextView>(R.id.plInfoLinkText)
    private val plInfoContentText by bindView<TextView>(R.id.plInfoContentText)
    private val plInfoApplyBtn by bindView<Button>(R.id.btnAccept)
    private val plInfoBg by bindView<View>(R.id.plInfoBackground)

    //bottom sheets for unauthorized users
    private val plUnauthBottomSheetLayout by bindView<FrameLayout>(R.id.bsUnauthCard)
    /**
     * Notification block with an auth button and text, shown as part of the unauthorized-user
     * views.
     */
    private val plUnauthNotificationBlock by bindView<LinearLayout>(R.id.plUnauthNotificationBlock)
    private val plUnauthNotificationBtn by bindView<Button>(R.id.btnAuth)
    private val plUnauthNotificationText by bindView<TextView>(R.id.plUnauthNotificationText)
    private val plUnauthInfoBg by bindView<View>(R.id.plInfoBackground)

    /**
     * Accept button, bonus list and description for the unauthorized-user sheet. The button shares
     * R.id.btnAccept with the other two accept buttons.
     */
    private val acceptBtnPlUnauthBottomSheet by bindView<Button>(R.id.btnAccept)
    private val listBonusesPlUnauthBottomSheet by bindView<TextView>(R.id.tvListBonuses)
    private val descriptionTextPlUnauthBottomSheet by bindView<TextView>(R.id.tvUnauthDescription)

    /**
     * Adapter for the date-time choices. It is lateinit, so it must be assigned before the first
     * read.
     */
    lateinit var datetimeAdapter: DateTimeAdapter
}
