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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.checkout.main.mvp.CheckoutPresenter
import ru.talvorix.fixprice.application.checkout.main.mvp.CheckoutView
import ru.talvorix.fixprice.application.checkout.main.mvp.TermsOfCommunicationResponse
import ru.talvorix.fixprice.application.checkout.main.ui.adapters.DateTimeAdapter
import ru.talvorix.fixprice.application.checkout.main.ui.listener.OnDesireDateClickListener
import ru.talvorix.fixprice.databinding.FinalPaymentBlockBinding

/**
 * Checkout screen that shows the state pushed by CheckoutPresenter through CheckoutView. It also
 * receives swipe-to-refresh and desired date clicks as listener callbacks.
 */
class CheckoutActivity : RootActivity(), CheckoutView, SwipeRefreshLayout.OnRefreshListener,
    OnDesireDateClickListener {

    /**
     * Moxy's delegate calls this provider to create the presenter, so injection must happen before
     * anything touches presenter. A new CheckoutPresenter is produced only when Moxy asks for one.
     */
    @Inject
    lateinit var presenterProvider: Provider<CheckoutPresenter>

    /**
     * The presenter is built through the provider only when Moxy has no instance kept for this
     * view. A presenter kept across a configuration change is reused, and provider.get() is not
     * called again. presenterProvider must be injected before the first access, or the lateinit
     * read throws.
     */
    private val presenter: CheckoutPresenter by moxyPresenter { presenterProvider.get() }

    private val body by bindView<FrameLayout>(R.id.body)
    private val scrollView by bindView<NestedScrollView>(R.id.scrollView)

    //Блок выбора варианта доставки
    private val deliveryTypeBlock by bindView<ConstraintLayout>(R.id.deliveryTypeBlock)
    /**
     * Radio group for choosing the delivery type. It is separate from variants, which lists the
     * variants within the chosen type.
     */
    private val deliveryTypes by bindView<RadioGroup>(R.id.deliveryTypes)
    //courier
    private val courierBlock by bindView<ConstraintLayout>(R.id.courier)
    private val courierAddress by bindView<ConstraintLayout>(R.id.btnEditAddress)
    private val commentForCourier by bindView<ConstraintLayout>(R.id.btnEditCommentForCourier)

    //pvz
    private val pvzBlock by bindView<ConstraintLayout>(R.id.pvz)
    private val pvzSelected by bindView<ConstraintLayout>(R.id.pvz_header)
    private val pvzAddress by bindView<TextView>(R.id.tvAddress_pvz)
    private val pvzInfoBtn by bindView<LinearLayout>(R.id.iconInfo_pvz)
    private val pvzHeader by bindView<ConstraintLayout>(R.id.pvzHeader)
    private val pvzEdit2 by bindView<TextView>(R.id.pvzEdit2)
    private val pvzRequiredDateHeader by bindView<TextView>(R.id.pvzRequiredDateHeader)
    private val pvzRequiredDate by bindView<TextView>(R.id.pvzRequiredDate)

    //pickap
    private val pickupBlock by bindView<ConstraintLayout>(R.id.pickup)
    private val pickupAddress by bindView<TextView>(R.id.tvAddress_pickup)
    private val pickupInfo by bindView<LinearLayout>(R.id.iconInfo_pickup)
    private val changePickupStore by bindView<TextView>(R.id.change)

    //пусто
    private val noDeliveryErrorMessage by bindView<ConstraintLayout>(R.id.noDeliveryErrorMessage)
    private val generalFillingError by bindView<TextView>(R.id.deliveryFillingGeneralError)

    //не удалось загрузить варианты доставки
    private val noDeliveryVariantErrorMessage by bindView<ConstraintLayout>(R.id.noDeliveryVariant)

    //варианты доставки
    private val variantsBlock by bindView<ConstraintLayout>(R.id.variants)
    /**
     * Radio group filled with delivery variants. progressVariants and tryAgainLoadVariants cover
     * the loading and failed states of the same list.
     */
    private val variants by bindView<RadioGroup>(R.id.variants_variants)
    private val progressVariants by bindView<ConstraintLayout>(R.id.pb_variants)
    private val tryAgainLoadVariants by bindView<LinearLayout>(R.id.tryAgainLoadVariants)
    private val notificationError by bindView<View>(R.id.notificationError)

    //Блок выбора даты и времени
    private val timeDeliveryPostRussianBlock by bindView<ConstraintLayout>(R.id.description_time_delivery_post_russian_block)
    private val descriptionTimeDeliveryPostRussian by bindView<TextView>(R.id.description_time_delivery_post_russian)
    private val timeDeliveryPostRussianIcon by bindView<ImageView>(R.id.ic_time_delivery_post_russian)
    private val progressRussianPost by bindView<ProgressBar>(R.id.progressRussianPost)

    /**
     * This must be assigned from datetimeBottomSheet before its first use. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var datetimeBottomSheetBehavior: BottomSheetBehavior<View>
    private val datetimeBottomSheet by bindView<ConstraintLayout>(R.id.datetimeBottomSheet)
    private val datetimeList by bindView<RecyclerView>(R.id.dateList)
    private val datetimeCancelBtn by bindView<TextView>(R.id.datetimeCancelBtn)
    private val dateTimeNotificationBlock by bindView<View>(R.id.dateTimeNotificationBlock)

    private val deliveryDatetimeBlock by bindView<ConstraintLayout>(R.id.deliveryDatetimeBlock)
    private val datetimeBgBlock by bindView<View>(R.id.datetimeBgBlock)
    private val deliveryDatetime by bindView<TextView>(R.id.deliveryDatetime)
    private val progressDatetime by bindView<ConstraintLayout>(R.id.progressDatetime)
    private val tryAgainLoadDatetime by bindView<LinearLayout>(R.id.tryAgainLoadDatetime)

    //Блок данных покупателя
    private val userInfoBlock by bindView<ConstraintLayout>(R.id.userInfoBlock)

    //пользователь авторизован
    private val deliveryAuthorizedBlock by bindView<ConstraintLayout>(R.id.deliveryAuthorizedBlock)
    private val deliveryAuthorized by bindView<TextView>(R.id.deliveryAuthorized)
    private val otherReceiverButton by bindView<ConstraintLayout>(R.id.btnEditOtherReceiver)

    //пользователь авторизован и заполнил форму 'другой получатель'
    private val deliveryOtherReceiverBlock by bindView<ConstraintLayout>(R.id.deliveryOtherReceiverBlock)
    private val deliveryOtherReceiverFullname by bindView<TextView>(R.id.deliveryOtherReceiverFullname)
    private val deliveryOtherReceiverEmail by bindView<TextView>(R.id.deliveryOtherReceiverEmail)

    //общий блок
    private val receiptSentToEmailDeliveryAuthorizedGroup by bindView<View>(R.id.receiptSentToEmailDeliveryAuthorizedGroup)
    private val receiptSentToEmailDeliveryAuthorizedText by bindView<TextView>(R.id.receiptSentToEmailDeliveryAuthorizedText)
    private val receiptSentToEmailDeliveryFullnameBlockGroup by bindView<View>(R.id.receiptSentToEmailDeliveryFullnameBlockGroup)
    private val receiptSentToEmailDeliveryFullnameBlockText by bindView<TextView>(R.id.receiptSentToEmailDeliveryFullnameBlockText)
    private val receiptSentToEmailDeliveryOtherReceiverBlockGroup by bindView<View>(R.id.receiptSentToEmailDeliveryOtherReceiverBlockGroup)
    private val receiptSentToEmailDeliveryOtherReceiverBlockText by bindView<TextView>(R.id.receiptSentToEmailDeliveryOtherReceiverBlockText)

    private val receiptSentToEmailDeliveryNoUserInfoGroup by bindView<View>(R.id.receiptSentToEmailDeliveryNoUserInfoGroup)
    private val receiptSentToEmailDeliveryNoUserInfoText by bindView<TextView>(R.id.receiptSentToEmailDeliveryNoUserInfoText)

    //пользователь авторизован и заполнил форму 'другой получатель'
    private val deliveryOtherReceiverPhone by bindView<TextView>(R.id.deliveryOtherReceiverPhone)

    //пользователь авторизован и заполнил данные покупателя
    private val deliveryMeButton by bindView<ConstraintLayout>(R.id.btnEditMe)
    private val deliveryOwnerReceiverBlock by bindView<ConstraintLayout>(R.id.deliveryOwnerReceiverBlock)
    private val deliveryPhone by bindView<TextView>(R.id.deliveryPhone)
    private val deliveryFullname by bindView<TextView>(R.id.deliveryFullname)
    private val deliveryEmail by bindView<TextView>(R.id.deliveryEmail)



    /**
     * The binding is created on first access. It wraps the included final payment block, found by
     * R.id.finalPaymentBlock. Touching it before the content view is set means findViewById finds
     * nothing and bind fails. After the first access the same binding is returned for the life of
     * the activity.
     */
    private val finalPaymentBlockBinding by lazy {
        FinalPaymentBlockBinding.bind(
            findViewById(
                R.id.finalPaymentBlock
            )
        )
    }

    private val promocodeBlock by bindView<ConstraintLayout>(R.id.promocodeBlock)
    private val promocodeEditText by bindView<EditText>(R.id.promocodeEditText)
    private val promocodeCancelBtn by bindView<TextView>(R.id.promocodeCancelBtn)
    private val successfulPromocodeText by bindView<TextView>(R.id.successfulPromocodeText)
    private val successfulPromocodeIcon by bindView<TextView>(R.id.successfulPromocodeIcon)
    private val attentionPromocodeText by bindView<TextView>(R.id.attentionPromocodeText)

    private val promocodeApplyBtn by bindView<TextView>(R.id.promocodeApplyBtn)
    private val applyBtnLoading by bindView<ProgressBar>(R.id.applyBtnLoading)
    private val cancelBtnLoading by bindView<ProgressBar>(R.id.cancelBtnLoading)

    //Блок замены отсутствующих товаров
    private val replacementBlock by bindView<ConstraintLayout>(R.id.replacementBlock)
    private val replacementOptionsHeader by bindView<ConstraintLayout>(R.id.replacementOptions)
    private val replacementOptionNotification by bindView<View>(R.id.replacementOptionNotification)
    private val replacementOptionError by bindView<View>(R.id.replacementOptionError)
    private val replacementOptionList by bindView<RecyclerView>(R.id.replacementOptionList)

    //Блок типов оплаты
    private val paymentTypesBlock by bindView<LinearLayout>(R.id.paymentTypesBlock)
    private val paymentTypeLinearLayout by bindView<LinearLayout>(R.id.paymentTypeLinearLayout)
    private val paymentRestrictionTextView by bindView<TextView>(R.id.paymentRestrictionTextView)

    //Блок данных получателя для неавторизованного покупателя
    private val deliveryNoUserInfoBlock by bindView<ConstraintLayout>(R.id.deliveryNoUserInfoBlock)
    private val deliveryNoUserInfoPhone by bindView<TextView>(R.id.deliveryNoUserInfoPhone)
    private val deliveryNoUserInfoFIO by bindView<TextView>(R.id.deliveryNoUserInfoFIO)
    private val deliveryNoUserInfoEmail by bindView<TextView>(R.id.deliveryNoUserInfoEmail)
    /**
     * Error view for the recipient data of a buyer who is not authorized.
     */
    private val noUserInfoError by bindView<View>(R.id.noUserInfoError)
    private val otherReceiverNoUserInfoButton by bindView<TextView>(R.id.otherReceiverNoUserInfoButton)

    //Блок инфо которое подставляется у "тип доставки неизвестен" при разворачивании списка вариантов доставки
    private val deliveryTypeInfo by bindView<TextView>(R.id.deliveryTypeInfo)

    //tooltip подтверждения перехода на разные типы доставки
    private val deliveryTypeNotification by bindView<ConstraintLayout>(R.id.deliveryTypeNotification)

    //bottom sheet информация о ПВЗ
    private val bsTitleBlock by bindView<ConstraintLayout>(R.id.titleBlog)
    private val bsTitle by bindView<TextView>(R.id.title)
    /**
     * Views of the PVZ info bottom sheet. They share ids such as title and point, so they are
     * found inside the inflated sheet layout.
     */
    private val bsPvzInfoBlock by bindView<ConstraintLayout>(R.id.pvzInfoBlock)
    private val bsPvzPoint by bindView<TextView>(R.id.point)
    private val bsAddressBlock by bindView<ConstraintLayout>(R.id.addressBlock)
    private val bsAddressText by bindView<TextView>(R.id.addressText)
    private val bsDateTimeBlock by bindView<ConstraintLayout>(R.id.datetimeBlock)
    private val bsDateTime by bindView<TextView>(R.id.datetimeText)
    private val bsDateTimeTemp by bindView<TextView>(R.id.datetimeTemp)
    private val bsCommentBlock by bindView<ConstraintLayout>(R.id.commentBlock)
    private val bsAddressComment by bindView<TextView>(R.id.commentText)
    private val bsPaymentInfoText by bindView<TextView>(R.id.payment_delivery_info)
    private val bsPaymentInfoBlock by bindView<ConstraintLayout>(R.id.payment_delivery_legend_block)

    private val errorFrame by bindView<ConstraintLayout>(R.id.errorBlock)
    private val errorText by bindView<TextView>(R.id.errorText)
    private val deliveryComment by bindView<TextView>(R.id.deliveryComment)
    private val titleToolbar by bindView<TextView>(R.id.title_toolbar)
    private val progressFrame by bindView<ConstraintLayout>(R.id.progressFrame)
    private val tryAgainButton by bindView<LinearLayout>(R.id.tryAgain)
    private val paymentButton by bindView<TextView>(R.id.payment)
    private val result by bindView<ConstraintLayout>(R.id.result)
    private val sheetBackground by bindView<View>(R.id.sheetBackground)
    private val alertText by bindView<TextView>(R.id.alertText)
    private val deliveryTypeAgreeButton by bindView<TextView>(R.id.agreeButton)
    private val deliveryTypeCancelButton by bindView<TextView>(R.id.cancelButton)
    private val progressBackground by bindView<LinearLayout>(R.id.progressBackground)
    private val userAgreementText by bindView<TextView>(R.id.user_agreement_text)
    private val changeToCourierText by bindView<TextView>(R.id.changeToCourierText)
    private val changeToPvzText by bindView<TextView>(R.id.changeToPvzText)
    private val changeToPickupText by bindView<TextView>(R.id.changeToPickupText)
    private val changeDeliveryTypeText by bindView<TextView>(R.id.changeDeliveryTypeText)
    private val specDescriptionUnauth by bindView<TextView>(R.id.specDescriptionUnauth)
    /**
     * These lazies capture the label text the first time they are read, not when the layout is
     * inflated. Read them before any code rewrites the matching TextView, or the stored "original"
     * label will be the rewritten one. Later reads always return the first captured value.
     */
    private val changeToCourierButtonText by lazy { changeToCourierText.text }
    private val changeToPvzTextButtonText by lazy { changeToPvzText.text }
    private val changeToPickupTextButtonText by lazy { changeToPickupText.text }
    private val changeDeliveryTypeTextButtonText by lazy { changeDeliveryTypeText.text }
    private val pvzHeaderText by bindView<TextView>(R.id.pvzHeaderText)
    private val storeHeaderText by bindView<TextView>(R.id.storeHeaderText)
    private val notificationCommunicationLayout by bindView<ConstraintLayout>(R.id.notificationCommunicationLayout)
    private val descriptionCommunication by bindView<TextView>(R.id.descriptionText)
    private val communicationBottomSheet by bindView<ConstraintLayout>(R.id.communicationBottomSheet)
    private val communicationCancelBtn by bindView<TextView>(R.id.communicationCancelBtn)
    private val communicationApplyBtn by bindView<TextView>(R.id.communicationApplyBtn)
    private val communicationText by bindView<TextView>(R.id.communicationText)

    /**
     * errorBlock and errorFrame resolve to the same view, R.id.errorBlock. Visibility or content
     * set through either name affects both.
     */
    private val errorBlock by bindView<ConstraintLayout>(R.id.errorBlock)
    /**
     * btnTryAgain and tryAgainButton are the same view, R.id.tryAgain. A click listener set
     * through one replaces a listener set through the other.
     */
    private val btnTryAgain by bindView<LinearLayout>(R.id.tryAgain)

    private val loadMenuErrorBlock by bindView<ConstraintLayout>(R.id.loadMenuErrorBlock)
    private val loadMenuBtnTryAgain by bindView<LinearLayout>(R.id.tryAgainLoadMenu)

    private val discountBlock by bindView<LinearLayout>(R.id.discountBlock)
    private val discountInfoText by bindView<TextView>(R.id.discount_info_text)

    /**
     * Like the other lateinit sheet behaviors, this must be set from paymentInfoBottomSheet before
     * any show or hide call.
     */
    private lateinit var paymentInfoBottomSheetBehavior: BottomSheetBehavior<View>
    private val paymentInfoBottomSheet by bindView<ConstraintLayout>(R.id.payInfoBottomSheet)
    private val paymentInfoContentText by bindView<TextView>(R.id.paymentInfoContentText)
    private val paymentInfoApplyBtn by bindView<TextView>(R.id.payInfoApplyBtn)
    private val paymentInfoBg by bindView<View>(R.id.payInfoBg)
    private val noInternetErrorBlock by bindView<ConstraintLayout>(R.id.noInternetErrorBlock)
    private val btnNoInternetTryAgain by bindView<TextView>(R.id.btnNoInternetTryAgain)

    private val loyaltyInfoBlock by bindView<ConstraintLayout>(R.id.loyaltyInfoBlock)
    /**
     * increaseRb and decreaseRb belong to this group, and only one of them can be checked at a
     * time.
     */
    private val loyaltyInfoRadioGroup by bindView<RadioGroup>(R.id.pointsRadioGroup)
    private val increaseRb by bindView<RadioButton>(R.id.increaseRb)
    private val decreaseRb by bindView<RadioButton>(R.id.decreaseRb)
    private val loyaltyPointsAmount by bindView<TextView>(R.id.loyaltyPointsAmount)
    private val loyaltyInfoAvailablePoints by bindView<TextView>(R.id.availablePoints)
    private val loyaltyInfoMinActualPaymentBlock by bindView<ConstraintLayout>(R.id.minActualPayment)
    private val loyaltyInfoDescription by bindView<TextView>(R.id.loyaltyInfoDescription)
    private val loyaltyCompleteProfileNotificationBlock by bindView<ConstraintLayout>(R.id.notification_block)
    private val loyaltyCompleteProfileNotificationBtn by bindView<TextView>(R.id.notificationBtn)

    private val errorIncreaseDecreaseBlock by bindView<ConstraintLayout>(R.id.errorIncreaseDecreaseBlock)
    /**
     * Progress indicators shown on the increase and decrease choices while the loyalty points
     * change is being processed.
     */
    private val pLoadingIncrease by bindView<ProgressBar>(R.id.pLoadingIncrease)
    private val pLoadingDecrease by bindView<ProgressBar>(R.id.pLoadingDecrease)
    private val errorIncreaseDecreaseDescription by bindView<TextView>(R.id.errorIncreaseDecreaseDescription)

    /**
     * This must be assigned from plInfoBottomSheet before use; until then any access throws.
     */
    private lateinit var plInfoBottomSheetBehavior: BottomSheetBehavior<View>
    private val plInfoBottomSheet by bindView<ConstraintLayout>(R.id.plInfoBottomSheet)
    private val plInfoLinkText by bindView<TextView>(R.id.plInfoLinkText)
    private val plInfoContentText by bindView<TextView>(R.id.plInfoContentText)
    private val plInfoApplyBtn by bindView<TextView>(R.id.plInfoAcceptBtn)
    private val plInfoBg by bindView<View>(R.id.plInfoBg)

    /**
     * This is the behavior for plUnauthBottomSheetLayout. It must be set before the unauthorized
     * loyalty sheet is opened.
     */
    private lateinit var plUnauthBottomSheet: BottomSheetBehavior<View>
    private val plUnauthBottomSheetLayout by bindView<ConstraintLayout>(R.id.plInfoUnauthBottomSheet)
    private val plUnauthNotificationBlock by bindView<ConstraintLayout>(R.id.plUnauthNotificationBlock)
    private val plUnauthNotificationBtn by bindView<Button>(R.id.signInBtn)
    private val plUnauthNotificationText by bindView<TextView>(R.id.plUnauthNotificationText)
    private val plUnauthInfoBg by bindView<View>(R.id.plUnauthInfoBg)
    private val acceptBtnPlUnauthBottomSheet by bindView<TextView>(R.id.acceptBtnPlUnauthBottomSheet)
    private val listBonusesPlUnauthBottomSheet by bindView<RecyclerView>(R.id.listBonusesPlUnauthBottomSheet)
    private val descriptionTextPlUnauthBottomSheet by bindView<TextView>(R.id.descriptionTextPlUnauthBottomSheet)

    /**
     * A PublishSubject delivers only to observers subscribed at the moment of onNext. Text pushed
     * before the subscription is made is dropped, not replayed, so subscribe before the bonus
     * amount field starts emitting.
     */
    private val bonusAmountTextFlow: PublishSubject<String> = PublishSubject.create<String>()

    /**
     * Each activity block stays null until it is created, so callers must handle the null case.
     * Replacing a block drops the reference to the earlier one held here.
     */
    private var userInfoActivityBlock: UserInfoActivityBlock? = null
    private var dateTimeActivityBlock: DateTimeActivityBlock? = null
    private var deliveryTypeActivityBlock: DeliveryTypeActivityBlock? = null
    private var replacementOptionsActivityBlock: ReplacementOptionsActivityBlock? = null
    private var deliveryVariantsActivityBlock: DeliveryVariantsActivityBlock? = null

    /**
     * The adapter for datetimeList must be created before date items are submitted. It is
     * lateinit, so an early access throws.
     */
    lateinit var datetimeAdapter: DateTimeAdapter
    /**
     * This must be assigned from deliveryTypeNotification before the delivery type switch prompt
     * is shown.
     */
    lateinit var deliveryTypeNotificationBottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * This must be assigned from the PVZ info bottom sheet layout before PVZ details are shown.
     */
    lateinit var pvzInfoBottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Unlike the other behaviors this one is nullable, so code must allow for the communication
     * sheet not being set up yet.
     */
    private var communicationBottomSheetBehavior: BottomSheetBehavior<View>? = null

    /**
     * The courier and pickup communication terms stay null until they are delivered to the view. A
     * null value means nothing has been received for that delivery type yet.
     */
    private var communicationCourier: TermsOfCommunicationResponse? = null
    private var communicationPickup: TermsOfCommunicationResponse? = null
    /**
     * This holds the same response type as the courier and pickup terms, kept separately for the
     * delivery link. It stays null until it is set.
     */
    private var linkForDelivery: TermsOfCommunicationResponse? = null

    /**
     * This stays null until a payment restriction is given to the view. The last value given
     * replaces any earlier one.
     */
    private var paymentRestriction: String? = null
}
