/*
 * Defines the checkout screen as an Activity that implements the checkout view contract, responds
 * to swipe-to-refresh and to desired-date clicks, and holds a presenter obtained through Moxy's
 * moxyPresenter delegate. Its body is a set of references for that screen. Most views come from
 * the bindView delegate, each given a layout id. The totals block goes through a generated view
 * binding, and on-screen texts are read from string resources on first use. The string and binding
 * delegates run only when first read, so they must not be touched before the Activity has a
 * context and its content view is set. A PublishSubject carries bonus amount text as a stream of
 * strings.
 */
package ru.talvorix.fixprice.application.checkout.main.ui

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.subjects.PublishSubject
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.checkout.main.mvp.CheckoutPresenter
import ru.talvorix.fixprice.application.checkout.main.mvp.CheckoutView
import ru.talvorix.fixprice.application.checkout.main.ui.listener.OnDesireDateClickListener
import ru.talvorix.fixprice.databinding.CheckoutTotalBlockBinding
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.ext.lazyUnsychronized

/**
 * The class plays three roles. As CheckoutView it is the target the presenter drives. As
 * SwipeRefreshLayout.OnRefreshListener its onRefresh is called when the user pulls to refresh. As
 * OnDesireDateClickListener it can be handed to any code expecting that listener. Every abstract
 * method of these interfaces must be implemented here or inherited from RootActivity for the class
 * to compile.
 */
class CheckoutActivity : RootActivity(),
    CheckoutView,
    SwipeRefreshLayout.OnRefreshListener,
    OnDesireDateClickListener {

    /**
     * Moxy calls the factory lambda only when its presenter store holds no presenter for this
     * view, so presenterProvider.get() is not re-run on every Activity creation. The same
     * presenter instance outlives configuration changes such as rotation, and the recreated
     * Activity is reattached to it as a CheckoutView.
     */
    private val presenter: CheckoutPresenter by moxyPresenter { presenterProvider.get() }
    /**
     * Fields declared only as View expose just the View API, so reading text or checked state from
     * them needs a cast. The fields further down typed as TextView, FrameLayout, RadioGroup,
     * RadioButton or EditText give direct access to those widget methods.
     */
    private val body: View by bindView(R.id.body)
    private val scrollView: View by bindView(R.id.scroll_view)
    /**
     * Delivery type selection comes first. It is followed by separate courier, pvz and pickup
     * blocks, each with its own address view and its own edit, info or change control.
     */
    private val deliveryTypeBlock: View by bindView(R.id.delivery_type_block)
    private val deliveryTypes: View by bindView(R.id.delivery_type)
    private val courierBlock: View by bindView(R.id.courier_block)
    private val courierAddress: View by bindView(R.id.courier_address)
    private val commentForCourier: View by bindView(R.id.comment_for_courier)
    private val pvzBlock: View by bindView(R.id.pvz_block)
    private val pvzSelected: View by bindView(R.id.pvz_selected)
    private val pvzAddress: View by bindView(R.id.pvz_address)
    private val pvzInfoBtn: View by bindView(R.id.pvz_info)
    private val pvzHeader: View by bindView(R.id.pvz_header)
    private val pvzEdit2: View by bindView(R.id.pvz_edit2)
    private val pvzRequiredDateHeader: View by bindView(R.id.pvz_required_date_header)
    private val pvzRequiredDate: View by bindView(R.id.pvz_required_date)
    private val pickupBlock: View by bindView(R.id.pickup_block)
    private val pickupAddress: View by bindView(R.id.pickup_address)
    private val pickupInfo: View by bindView(R.id.pickup_info)
    private val changePickupStore: View by bindView(R.id.change_pickup_store)
    /**
     * Each delivery failure case has its own view: no delivery at all, a general filling error,
     * and no delivery variants. None of them share a view with notificationError.
     */
    private val noDeliveryErrorMessage: View by bindView(R.id.no_delivery_error_message)
    private val generalFillingError: View by bindView(R.id.general_filling_error)
    private val noDeliveryVariantErrorMessage: View by bindView(R.id.no_delivery_variants_error_message)
    private val variantsBlock: View by bindView(R.id.delivery_variants_block)
    private val variants: View by bindView(R.id.delivery_variants)
    /**
     * Loading and retry for delivery variants use a progress view plus a try-again view. The same
     * pair appears again for the delivery date-time, and progressRussianPost serves the Russian
     * Post timing block.
     */
    private val progressVariants: View by bindView(R.id.progress_variants)
    private val tryAgainLoadVariants: View by bindView(R.id.try_again_load_variants)
    private val notificationError: View by bindView(R.id.notification_error)
    private val timeDeliveryPostRussianBlock: View by bindView(R.id.time_delivery_post_russian_block)
    private val descriptionTimeDeliveryPostRussian: View by bindView(R.id.description_time_delivery_post_russian_text)
    private val timeDeliveryPostRussianIcon: View by bindView(R.id.time_delivery_post_russian_icon)
    private val progressRussianPost: View by bindView(R.id.progress_russian_post)
    /**
     * These views belong to the date-time bottom sheet: its frame, list and cancel button, plus
     * the notification, background, value, progress and retry views used for the chosen delivery
     * slot.
     */
    private val datetimeBottomSheet: View by bindView(R.id.datetime_frame)
    private val datetimeList: View by bindView(R.id.datetime_list)
    private val datetimeCancelBtn: View by bindView(R.id.datetime_cancel_btn)
    private val dateTimeNotificationBlock: View by bindView(R.id.date_time_notification_block)
    private val deliveryDatetimeBlock: View by bindView(R.id.delivery_datetime_block)
    private val datetimeBgBlock: View by bindView(R.id.datetime_bg_block)
    private val deliveryDatetime: View by bindView(R.id.delivery_datetime)
    private val progressDatetime: View by bindView(R.id.progress_datetime)
    private val tryAgainLoadDatetime: View by bindView(R.id.try_again_load_datetime)
    /**
     * Receiver details are split into three layouts: authorized user, other receiver and no user
     * info. Each of the receipt-sent-to-email groups below is paired with one of these, or with
     * the fullname block, and each group has its own text view.
     */
    private val userInfoBlock: View by bindView(R.id.user_info_block)
    private val deliveryAuthorizedBlock: View by bindView(R.id.delivery_authorized_block)
    private val deliveryAuthorized: View by bindView(R.id.delivery_authorized)
    private val otherReceiverButton: View by bindView(R.id.other_receiver_button)
    private val deliveryOtherReceiverBlock: View by bindView(R.id.delivery_other_receiver_block)
    private val deliveryOtherReceiverFullname: View by bindView(R.id.delivery_other_receiver_fullname)
    private val deliveryOtherReceiverEmail: View by bindView(R.id.delivery_other_receiver_email)
    private val receiptSentToEmailDeliveryAuthorizedGroup: View by bindView(R.id.receipt_sent_to_email_delivery_authorized_group)
    private val receiptSentToEmailDeliveryAuthorizedText: View by bindView(R.id.receipt_sent_to_email_delivery_authorized)
    private val receiptSentToEmailDeliveryFullnameBlockGroup: View by bindView(R.id.receipt_sent_to_email_delivery_fullname_block_group)
    private val receiptSentToEmailDeliveryFullnameBlockText: View by bindView(R.id.receipt_sent_to_email_delivery_fullname_block)
    private val receiptSentToEmailDeliveryOtherReceiverBlockGroup: View by bindView(R.id.receipt_sent_to_email_delivery_other_receiver_block_group)
    private val receiptSentToEmailDeliveryOtherReceiverBlockText: View by bindView(R.id.receipt_sent_to_email_delivery_other_receiver_block)
    private val receiptSentToEmailDeliveryNoUserInfoGroup: View by bindView(R.id.receipt_sent_to_email_delivery_no_user_info_group)
    private val receiptSentToEmailDeliveryNoUserInfoText: View by bindView(R.id.receipt_sent_to_email_delivery_no_user_info)
    private val deliveryOtherReceiverPhone: View by bindView(R.id.delivery_other_receiver_phone)
    private val deliveryMeButton: View by bindView(R.id.delivery_me)
    private val deliveryOwnerReceiverBlock: View by bindView(R.id.delivery_fullname_block)
    private val deliveryPhone: View by bindView(R.id.delivery_phone)
    private val deliveryFullname: View by bindView(R.id.delivery_fullname)
    private val deliveryEmail: View by bindView(R.id.delivery_email)
    /**
     * The lazy runs without synchronization (LazyThreadSafetyMode.NONE), so it must be read only
     * from the main thread. findViewById executes on first access, which therefore has to come
     * after the content view containing total_block_new is set.
     */
    private val finalPaymentBlockBinding by lazy(LazyThreadSafetyMode.NONE) { CheckoutTotalBlockBinding.bind(findViewById(R.id.total_block_new)) }
    /**
     * The apply and cancel promocode buttons each have their own loading view, so progress can be
     * shown on whichever action is running. The success text and icon and the attention text are
     * separate views.
     */
    private val promocodeBlock: View by bindView(R.id.promocode_block)
    private val promocodeEditText: View by bindView(R.id.promocode_edit_text)
    private val promocodeCancelBtn: View by bindView(R.id.cancel_promocode_btn)
    private val successfulPromocodeText: View by bindView(R.id.successful_promocode_text)
    private val successfulPromocodeIcon: View by bindView(R.id.successful_promocode_icon)
    private val attentionPromocodeText: View by bindView(R.id.attention_promocode_text)
    private val promocodeApplyBtn: View by bindView(R.id.apply_promocode_btn)
    private val applyBtnLoading: View by bindView(R.id.apply_loading)
    private val cancelBtnLoading: View by bindView(R.id.cancel_loading)
    /**
     * The replacement options section has a header, a notification and an error view next to the
     * list of options.
     */
    private val replacementBlock: View by bindView(R.id.replacement_block)
    private val replacementOptionsHeader: View by bindView(R.id.replacement_options_header)
    private val replacementOptionNotification: View by bindView(R.id.replacement_option_notification)
    private val replacementOptionError: View by bindView(R.id.replacement_option_error)
    private val replacementOptionList: View by bindView(R.id.replacement_options_list)
    /**
     * The payment types container and the payment restriction message are separate views, so the
     * message can be changed without touching the list.
     */
    private val paymentTypesBlock: View by bindView(R.id.payment_types_block)
    private val paymentTypeLinearLayout: View by bindView(R.id.payment_types)
    private val paymentRestrictionTextView: View by bindView(R.id.payment_error)
    /**
     * These views collect phone, full name and email when no user info is available. They have
     * their own error view and their own other-receiver button, distinct from otherReceiverButton.
     */
    private val deliveryNoUserInfoBlock: View by bindView(R.id.delivery_no_user_info_block)
    private val deliveryNoUserInfoPhone: View by bindView(R.id.delivery_no_user_info_phone)
    private val deliveryNoUserInfoFIO: View by bindView(R.id.delivery_no_user_info_fio)
    private val deliveryNoUserInfoEmail: View by bindView(R.id.delivery_no_user_info_email)
    private val noUserInfoError: View by bindView(R.id.no_user_info_error)
    private val otherReceiverNoUserInfoButton: View by bindView(R.id.other_receiver_no_user_info_button)
    private val deliveryTypeInfo: View by bindView(R.id.delivery_type_info)
    private val deliveryTypeNotification: View by bindView(R.id.delivery_type_notification)
    /**
     * Fields with the bs prefix form paired block and value views for title, pvz point, address,
     * date-time, comment and payment info. bsDateTime and bsDateTimeTemp are two distinct views
     * for the date-time value.
     */
    private val bsTitleBlock: View by bindView(R.id.title_block)
    private val bsTitle: View by bindView(R.id.bs_title)
    private val bsPvzInfoBlock: View by bindView(R.id.bs_pvz_info_block)
    private val bsPvzPoint: View by bindView(R.id.pvz_point)
    private val bsAddressBlock: View by bindView(R.id.bs_address_block)
    private val bsAddressText: View by bindView(R.id.bs_address_text)
    private val bsDateTimeBlock: View by bindView(R.id.bs_date_time_block)
    private val bsDateTime: View by bindView(R.id.bs_date_time)
    private val bsDateTimeTemp: View by bindView(R.id.bs_date_time_temp)
    private val bsCommentBlock: View by bindView(R.id.bs_comment_block)
    private val bsAddressComment: View by bindView(R.id.bs_address_comment)
    private val bsPaymentInfoText: View by bindView(R.id.bs_payment_info_text)
    private val bsPaymentInfoBlock: View by bindView(R.id.bs_payment_info_block)
    /**
     * The full-screen error frame and text, the progress frame and the try-again button are
     * separate from the per-section progress and retry views above.
     */
    private val errorFrame: View by bindView(R.id.error_frame)
    private val errorText: View by bindView(R.id.error_text)
    private val deliveryComment: View by bindView(R.id.delivery_comment)
    private val titleToolbar: View by bindView(R.id.toolbar)
    private val progressFrame: View by bindView(R.id.progress_bar)
    private val tryAgainButton: View by bindView(R.id.try_again_btn)
    private val paymentButton: View by bindView(R.id.payment)
    private val result: View by bindView(R.id.result)
    private val sheetBackground: View by bindView(R.id.bg)
    /**
     * These fields are declared with concrete widget types, so their setText or FrameLayout
     * methods can be called without casting.
     */
    private val alertText: TextView by bindView(R.id.alertText)
    private val deliveryTypeAgreeButton: TextView by bindView(R.id.dt_agree)
    private val deliveryTypeCancelButton: TextView by bindView(R.id.dt_cancel)
    private val progressBackground: FrameLayout by bindView(R.id.progress_background)
    private val userAgreementText: TextView by bindView(R.id.user_agreement)
    /**
     * getString needs the Activity's base context, which is not attached while fields are
     * initialized during construction. Reading the string lazily on first access avoids calling it
     * too early, and the result is then cached for the life of the Activity.
     */
    private val changeToCourierText: String by lazyUnsychronized { getString(R.string.checkout_change_to_courier) }
    private val changeToPvzText: String by lazyUnsychronized { getString(R.string.checkout_change_to_pvz) }
    private val changeToPickupText: String by lazyUnsychronized { getString(R.string.checkout_change_to_pickup) }
    private val changeDeliveryTypeText: String by lazyUnsychronized { getString(R.string.checkout_change_delivery_type) }
    private val specDescriptionUnauth: String by lazyUnsychronized { getString(R.string.spec_description_unauth) }
    private val changeToCourierButtonText: String by lazyUnsychronized { getString(R.string.checkout_change_to_courier_button) }
    private val changeToPvzTextButtonText: String by lazyUnsychronized { getString(R.string.checkout_change_to_pvz_button) }
    private val changeToPickupTextButtonText: String by lazyUnsychronized { getString(R.string.checkout_change_to_pickup_button) }
    private val changeDeliveryTypeTextButtonText: String by lazyUnsychronized { getString(R.string.checkout_change_delivery_type_button) }
    /**
     * Two header strings, one for pvz and one for store, are kept ready so the same header view
     * can switch between them.
     */
    private val pvzHeaderText: String by lazyUnsychronized { getString(R.string.pvz_header_text) }
    private val storeHeaderText: String by lazyUnsychronized { getString(R.string.store_header_text) }
    /**
     * The communication notification and its bottom sheet are separate views. The bottom sheet has
     * its own close button, apply button and content text.
     */
    private val notificationCommunicationLayout: View by bindView(R.id.notification_communication)
    private val descriptionCommunication: TextView by bindView(R.id.description_communication)
    private val communicationBottomSheet: View by bindView(R.id.communication_bottom_sheet)
    private val communicationCancelBtn: View by bindView(R.id.close_btn)
    private val communicationApplyBtn: View by bindView(R.id.apply_btn)
    private val communicationText: TextView by bindView(R.id.content_text)
    /**
     * There are three independent error blocks, each with its own retry button: a general one, one
     * for menu loading and one for a missing internet connection.
     */
    private val errorBlock: View by bindView(R.id.error_block)
    private val btnTryAgain: View by bindView(R.id.btn_try_again)
    private val loadMenuErrorBlock: View by bindView(R.id.load_menu_error_block)
    private val loadMenuBtnTryAgain: View by bindView(R.id.load_menu_btn_try_again)
    private val discountBlock: View by bindView(R.id.discount_block)
    private val discountInfoText: TextView by bindView(R.id.discount_full_info)
    /**
     * The payment info bottom sheet has its own background view alongside its content text and
     * apply button.
     */
    private val paymentInfoBottomSheet: View by bindView(R.id.payment_info_bottom_sheet)
    private val paymentInfoContentText: TextView by bindView(R.id.payment_info_content_text)
    private val paymentInfoApplyBtn: View by bindView(R.id.payment_info_apply_btn)
    private val paymentInfoBg: View by bindView(R.id.payment_info_bg)
    private val noInternetErrorBlock: View by bindView(R.id.no_internet_error_block)
    private val btnNoInternetTryAgain: View by bindView(R.id.btn_no_internet_try_again)
    /**
     * Loyalty points use a RadioGroup with increase and decrease RadioButtons, typed as such so
     * checked state and change listeners are reachable without casts. The amount is typed into an
     * EditText, and each direction has its own loading view and a shared error block with a
     * description.
     */
    private val loyaltyInfoBlock: View by bindView(R.id.loyalty_info_block)
    private val loyaltyInfoRadioGroup: RadioGroup by bindView(R.id.loyalty_radio_group)
    private val increaseRb: RadioButton by bindView(R.id.increase)
    private val decreaseRb: RadioButton by bindView(R.id.decrease)
    private val loyaltyPointsAmount: EditText by bindView(R.id.points_amount)
    private val loyaltyInfoAvailablePoints: TextView by bindView(R.id.loyalty_info_available_points)
    private val loyaltyInfoMinActualPaymentBlock: TextView by bindView(R.id.loyalty_info_min_actual_payment)
    private val loyaltyInfoDescription: TextView by bindView(R.id.loyalty_info_description)
    private val loyaltyCompleteProfileNotificationBlock: View by bindView(R.id.complete_profile_notification)
    private val loyaltyCompleteProfileNotificationBtn: View by bindView(R.id.complete_profile_notification_btn)
    private val errorIncreaseDecreaseBlock: View by bindView(R.id.error_increase_decrease_block)
    private val pLoadingIncrease: View by bindView(R.id.pb_loading_increase)
    private val pLoadingDecrease: View by bindView(R.id.pb_loading_decrease)
    private val errorIncreaseDecreaseDescription: TextView by bindView(R.id.error_increase_decrease_description)
    /**
     * The authorized and unauthorized loyalty bottom sheets are separate layouts. Each has its own
     * background view, accept button and bonus list text.
     */
    private val plInfoBottomSheet: View by bindView(R.id.pl_auth_info_bottom_sheet)
    private val plInfoLinkText: TextView by bindView(R.id.description_text_pl_auth_bottom_sheet)
    private val plInfoContentText: TextView by bindView(R.id.list_bonuses_pl_auth_bottom_sheet)
    private val plInfoApplyBtn: View by bindView(R.id.accept_btn_pl_auth_bottom_sheet)
    private val plInfoBg: View by bindView(R.id.pl_info_bg)
    private val plUnauthBottomSheetLayout: View by bindView(R.id.pl_unauth_bottom_sheet)
    private val plUnauthNotificationBlock: View by bindView(R.id.pl_unauth_notification_block)
    private val plUnauthNotificationBtn: TextView by bindView(R.id.pl_unauth_notification_btn)
    private val plUnauthNotificationText: TextView by bindView(R.id.pl_unauth_notification_text)
    private val plUnauthInfoBg: View by bindView(R.id.pl_info_unauth_bg)
    private val acceptBtnPlUnauthBottomSheet: View by bindView(R.id.accept_btn_pl_unauth_bottom_sheet)
    private val listBonusesPlUnauthBottomSheet: TextView by bindView(R.id.list_bonuses_pl_unauth_bottom_sheet)
    private val descriptionTextPlUnauthBottomSheet: TextView by bindView(R.id.description_text_pl_unauth_bottom_sheet)
    /**
     * Created eagerly, unlike the delegated fields. A PublishSubject does not replay, so each
     * subscriber receives only the strings emitted after it subscribed, and values emitted with no
     * subscriber are dropped.
     */
    private val bonusAmountTextFlow: PublishSubject<String> = PublishSubject.create()
}
