/*
 * Declares the checkout screen as an Android activity that serves as the Moxy view for
 * CheckoutPresenter, a swipe-to-refresh listener and an OnDesireDateClickListener. The presenter
 * comes from an injected javax.inject Provider inside the moxyPresenter delegate, so injection has
 * to finish before the presenter property is first read. Every other property is a delegated view
 * reference tied to a layout id, grouped by checkout section: delivery type, courier, pickup
 * point, store pickup, variants, delivery date and time, receiver, promo code, totals, replacement
 * and payment.
 */
package ru.talvorix.fixprice.application.checkout.main.ui

import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.example.edittextmask.MaskedEditText
import com.rengwuxian.materialedittext.MaterialEditText
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.checkout.main.mvp.CheckoutPresenter
import ru.talvorix.fixprice.application.checkout.main.mvp.CheckoutView
import ru.talvorix.fixprice.application.checkout.main.ui.listener.OnDesireDateClickListener
import ru.talvorix.fixprice.databinding.CheckoutTotalBlockBinding

/**
 * Implementing CheckoutView is what lets the presenter drive this screen. The two listener
 * interfaces let the activity itself be passed wherever a refresh or desired-date click handler is
 * expected.
 */
class CheckoutActivity : RootActivity(),
    CheckoutView,
    SwipeRefreshLayout.OnRefreshListener,
    OnDesireDateClickListener {

    /**
     * Set by dependency injection. Because it is lateinit, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenterProvider: Provider<CheckoutPresenter>

    /**
     * Moxy keeps presenters outside the activity instance. After a configuration change, the
     * recreated activity receives the stored presenter instead of a new one from the provider.
     */
    val presenter by moxyPresenter {
        // Provider.get() runs only inside this factory lambda, so no presenter is built while the
        // activity's fields are initialised.
        presenterProvider.get()
    }

    val body by bind<ConstraintLayout>(R.id.body)
    private val scrollView by bind<ScrollView>(R.id.scroll_view)

    // Delivery type
    val deliveryTypeBlock by bind<ConstraintLayout>(R.id.delivery_type_block)
    /**
     * Holds the delivery type entries, while deliveryTypeBlock is the section around them, so
     * entries and section can be shown or changed separately.
     */
    val deliveryTypes by bind<LinearLayout>(R.id.deliveryTypes)

    // Courier info
    val courierBlock by bind<ConstraintLayout>(R.id.courier_block)
    /**
     * MaterialEditText, unlike the plain TextViews in other sections, can show error text under
     * the field, which suits the editable courier inputs.
     */
    val courierAddress by bind<MaterialEditText>(R.id.courierAddress)
    val commentForCourier by bind<MaterialEditText>(R.id.commentForCourier)

    // PVZ info
    val pvzBlock by bind<ConstraintLayout>(R.id.pvz_block)
    val pvzSelected by bind<ConstraintLayout>(R.id.pvzSelected)
    val pvzAddress by bind<TextView>(R.id.pvzAddress)
    val pvzInfoBtn by bind<TextView>(R.id.pvzInfoBtn)
    val pvzHeader by bind<TextView>(R.id.pvzHeader)
    val pvzEdit2 by bind<TextView>(R.id.pvzEdit2)
    val pvzRequiredDateHeader by bind<TextView>(R.id.pvzRequiredDateHeader)
    /**
     * The header and value for the required date are separate views, so the label and the date
     * text can be set independently.
     */
    val pvzRequiredDate by bind<TextView>(R.id.pvzRequiredDate)

    // Pickup store info
    val pickupBlock by bind<ConstraintLayout>(R.id.pickup_block)
    val pickupAddress by bind<TextView>(R.id.pickupAddress)
    val pickupInfo by bind<TextView>(R.id.pickupInfo)
    val changePickupStore by bind<TextView>(R.id.change_pickup_store)

    /**
     * Three separate error TextViews, each with its own id, so each message can be shown or hidden
     * on its own.
     */
    val noDeliveryErrorMessage by bind<TextView>(R.id.no_delivery_error_message)
    val generalFillingError by bind<TextView>(R.id.general_filling_error)
    val noDeliveryVariantErrorMessage by bind<TextView>(R.id.no_delivery_variant_error_message)

    //Variants
    val variantsBlock by bind<ConstraintLayout>(R.id.variants_block)
    val variants by bind<LinearLayout>(R.id.variants)
    /**
     * The progress bar and tryAgainLoadVariants share the variants section with the variants list,
     * each bound to its own id.
     */
    val progressVariants by bind<ProgressBar>(R.id.progressVariant)
    val tryAgainLoadVariants by bind<TextView>(R.id.tryAgainLoadVariants)
    /**
     * A LinearLayout rather than a single TextView, so this error notification can hold more than
     * one child view.
     */
    val notificationError by bind<LinearLayout>(R.id.notification_error)

    // Time delivery RussianPost info
    val timeDeliveryPostRussianBlock by bind<ConstraintLayout>(R.id.time_delivery_post_russian)
    val descriptionTimeDeliveryPostRussian by bind<TextView>(R.id.description_time_delivery_post_russian)
    val timeDeliveryPostRussianIcon by bind<ImageView>(R.id.time_delivery_post_russian_icon)
    val progressRussianPost by bind<ProgressBar>(R.id.russian_post_progress)

    //Bottom Sheet for choosing delivery time and date
    val datetimeBottomSheet by bind<FrameLayout>(R.id.datetime_bottom_sheet)
    val datetimeList by bind<RecyclerView>(R.id.datetimeList)
    val datetimeCancelBtn by bind<ImageView>(R.id.datetime_cancel_btn)
    /**
     * The property name and the layout id differ: this property is bound to notification_pvz.
     */
    private val dateTimeNotificationBlock by bind<LinearLayout>(R.id.notification_pvz)

    // Delivery time and date
    val deliveryDatetimeBlock by bind<ConstraintLayout>(R.id.delivery_datetime_block)
    val datetimeBgBlock by bind<ConstraintLayout>(R.id.datetime_bg_block)
    val deliveryDatetime by bind<TextView>(R.id.delivery_datetime)
    val progressDatetime by bind<ProgressBar>(R.id.progressDatetime)
    /**
     * Same progress and retry pairing as the variants section, here for the delivery date and
     * time.
     */
    val tryAgainLoadDatetime by bind<TextView>(R.id.tryAgainLoadDatetime)

    // Receiver info
    val userInfoBlock by bind<ConstraintLayout>(R.id.user_info_block)

    val deliveryAuthorizedBlock by bind<ConstraintLayout>(R.id.delivery_authorized_block)
    val deliveryAuthorized by bind<TextView>(R.id.delivery_authorized)
    val otherReceiverButton by bind<TextView>(R.id.other_receiver_button)

    val deliveryOtherReceiverBlock by bind<ConstraintLayout>(R.id.delivery_other_receiver_block)
    val deliveryOtherReceiverFullname by bind<MaterialEditText>(R.id.delivery_other_receiver_fullname)
    val deliveryOtherReceiverEmail by bind<MaterialEditText>(R.id.delivery_other_receiver_email)
    /**
     * A ConstraintLayout Group sets the visibility of all views it references at once. Each
     * receipt-to-email Group is paired with a TextView that holds its text, one pair per receiver
     * block.
     */
    private val receiptSentToEmailDeliveryAuthorizedGroup by bind<Group>(R.id.group_receipt_sent_to_email_delivery_authorized)
    private val receiptSentToEmailDeliveryAuthorizedText by bind<TextView>(R.id.text_receipt_sent_to_email_delivery_authorized)
    private val receiptSentToEmailDeliveryFullnameBlockGroup by bind<Group>(R.id.group_receipt_sent_to_email_full_name_block)
    private val receiptSentToEmailDeliveryFullnameBlockText by bind<TextView>(R.id.text_receipt_sent_to_email_full_name_block)
    private val receiptSentToEmailDeliveryOtherReceiverBlockGroup by bind<Group>(R.id.group_receipt_sent_to_email_other_receiver_block)
    private val receiptSentToEmailDeliveryOtherReceiverBlockText by bind<TextView>(R.id.text_receipt_sent_to_email_other_receiver_block)
    /**
     * Unlike the three pairs above, this pair is public, so it can be accessed from outside the
     * class.
     */
    val receiptSentToEmailDeliveryNoUserInfoGroup by bind<Group>(R.id.group_receipt_sent_to_email_no_user_info_block)
    val receiptSentToEmailDeliveryNoUserInfoText by bind<TextView>(R.id.text_receipt_sent_to_email_no_user_info_block)
    /**
     * The only field typed as MaskedEditText. The other phone inputs use MaterialEditText.
     */
    val deliveryOtherReceiverPhone by bind<MaskedEditText>(R.id.delivery_other_receiver_phone)

    val deliveryMeButton by bind<TextView>(R.id.delivery_me_button)
    val deliveryOwnerReceiverBlock by bind<ConstraintLayout>(R.id.delivery_owner_receiver_block)
    val deliveryPhone by bind<MaterialEditText>(R.id.delivery_phone)
    val deliveryFullname by bind<MaterialEditText>(R.id.delivery_fullname)
    val deliveryEmail by bind<MaterialEditText>(R.id.delivery_email)

    // Promocode
    private val promocodeBlock by bind<ConstraintLayout>(R.id.promo_block)
    private val promocodeEditText by bind<MaterialEditText>(R.id.promocode_edit)
    private val promocodeCancelBtn by bind<Button>(R.id.promocode_cancel_btn)
    private val successfulPromocodeText by bind<TextView>(R.id.promocode_success)
    private val successfulPromocodeIcon by bind<ImageView>(R.id.imageGoodPromocodeSticker)
    private val attentionPromocodeText by bind<TextView>(R.id.promocode_attention)
    /**
     * The apply and cancel buttons each have a separate FrameLayout with a loading id, so each
     * button's loading view can be toggled separately.
     */
    private val promocodeApplyBtn by bind<Button>(R.id.promocode_apply_btn)
    private val applyBtnLoading by bind<FrameLayout>(R.id.apply_btn_loading)
    private val cancelBtnLoading by bind<FrameLayout>(R.id.cancel_btn_loading)

    // Final Payment
    private val finalPaymentBlockBinding by bindWithCustomFactory(R.id.final_payment_info_block, CheckoutTotalBlockBinding::bind)

    // Replacement options
    val replacementBlock by bind<ConstraintLayout>(R.id.replacement_block)
    val replacementOptionsHeader by bind<TextView>(R.id.replacement_options_header)
    val replacementOptionNotification by bind<TextView>(R.id.replacement_desire_info_text)
    val replacementOptionError by bind<TextView>(R.id.replacement_option_error)
    /**
     * The replacement header, info text, error text and list are separate views inside
     * replacementBlock, so each can change on its own.
     */
    val replacementOptionList by bind<LinearLayout>(R.id.replacement_desire_list)

    val paymentTypesBlock by bind<ConstraintLayout>(R.id.payment_types_block)

    /**
     * From here on, properties use the lazyViewById delegate instead of bind.
     */
    val paymentTypeLinearLayout by lazyViewById<LinearLayout>(R.id.payment_types)

    val paymentRestrictionTextView by lazyViewById<TextView>(R.id.paymentRestrictionTextView)

    // Receiver info when the user has no saved data
    val deliveryNoUserInfoBlock by lazyViewById<ConstraintLayout>(R.id.delivery_no_user_info_block)
    val deliveryNoUserInfoPhone by lazyViewById<MaterialEditText>(R.id.delivery_no_user_info_phone)
    val deliveryNoUserInfoFIO by lazyViewById<MaterialEditText>(R.id.delivery_no_user_info_fio)
    val deliveryNoUserInfoEmail by lazyViewById<MaterialEditText>(R.id.delivery_no_user_info_email)
    /**
     * A dedicated error TextView for this block, separate from generalFillingError.
     */
    val noUserInfoError by lazyViewById<TextView>(R.id.no_user_info_error)
    val otherReceiverNoUserInfoButton by lazyViewById<TextView>(R.id.other_receiver_no_user_info_button)

    val deliveryTypeInfo by lazyViewById<ConstraintLayout>(R.id.deliveryTypeInfo)
    /**
     * These are separate from deliveryTypeBlock and deliveryTypes, so this info area and
     * notification are bound on their own.
     */
    val deliveryTypeNotification by lazyViewById<FrameLayout>(R.id.deliveryTypeNotification)

    val bsTitleBlock by lazyViewById<LinearLayout>(R.id.bs_title_block)
    /**
     * Typed as AppCompatTextView rather than TextView, like bsPvzPoint below.
     */
    val bsTitle by lazyViewById<AppCompatTextView>(R.id.bs_title)
    val bsPvzInfoBlock by lazyViewById<LinearLayout>(R.id.bs_pvz_info_block)
    val bsPvzPoint by lazyViewById<AppCompatTextView>(R.id.bs_pvz_point)

}
