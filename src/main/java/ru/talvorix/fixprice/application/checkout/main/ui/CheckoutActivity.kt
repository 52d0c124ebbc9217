/*
 * Drives the checkout screen. It shows the state pushed by a Moxy presenter and sends user actions
 * back to it. The activity implements CheckoutView. Some calls change its own views directly;
 * others go to five helper blocks that onCreate builds around this activity. User input reaches
 * the presenter through click listeners, radio groups, a debounced points field and the promo code
 * buttons. Several bottom sheets share one dimming overlay, sheetBackground; their behaviors are
 * created in onCreate before initListeners runs, because listeners and view methods change those
 * behaviors' state. Results from the delivery, account-confirmation and registration screens come
 * back through onActivityResult, which usually finishes this screen.
 */
package ru.talvorix.fixprice.application.checkout.main.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.allViews
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.pedant.SweetAlert.SweetAlertDialog
import com.example.edittextmask.MaskedEditText
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.rengwuxian.materialedittext.MaterialEditText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.checkout.account_confirm.request_code.ui.AccountRequestCodeActivity
import ru.talvorix.fixprice.application.checkout.main.mvp.CheckoutPresenter
import ru.talvorix.fixprice.application.checkout.main.mvp.CheckoutView
import ru.talvorix.fixprice.application.checkout.main.mvp.CustomerRequest
import ru.talvorix.fixprice.application.checkout.main.mvp.DeliveryType
import ru.talvorix.fixprice.application.checkout.main.mvp.DeliveryTypeEnum
import ru.talvorix.fixprice.application.checkout.main.mvp.DeliveryTypeNotificationType
import ru.talvorix.fixprice.application.checkout.main.mvp.DesireDate
import ru.talvorix.fixprice.application.checkout.main.mvp.ONLINE_PAYMENT
import ru.talvorix.fixprice.application.checkout.main.mvp.PaymentType
import ru.talvorix.fixprice.application.checkout.main.mvp.PromotionPriorityEnum
import ru.talvorix.fixprice.application.checkout.main.mvp.SelectedAddressCourier
import ru.talvorix.fixprice.application.checkout.main.mvp.SelectedAddressPickup
import ru.talvorix.fixprice.application.checkout.main.mvp.SelectedAddressPvz
import ru.talvorix.fixprice.application.checkout.main.mvp.TermsOfCommunicationResponse
import ru.talvorix.fixprice.application.checkout.main.rest.DeliveryCost
import ru.talvorix.fixprice.application.checkout.main.ui.adapters.DateTimeAdapter
import ru.talvorix.fixprice.application.checkout.main.ui.listener.OnDesireDateClickListener
import ru.talvorix.fixprice.application.checkout.order_payment.ui.CheckoutOrderPaymentActivity
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupActivity
import ru.talvorix.fixprice.application.delivery_type.flat.ui.ChooseFlatActivity
import ru.talvorix.fixprice.application.delivery_type.pvz.CheckoutChoosePvzActivity
import ru.talvorix.fixprice.application.order.ui.OrderPaidActivity
import ru.talvorix.fixprice.application.order.ui.OrderRequiredPaymentActivity
import ru.talvorix.fixprice.application.profile.complete_profile.type_130.ui.CompleteProfile130Activity
import ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.ui.CompleteProfile150_200Activity
import ru.talvorix.fixprice.application.promo.PromoActivity
import ru.talvorix.fixprice.application.registration.auth_with_password.ui.RegistrationAuthWithPasswordActivity
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.InStockShopActivity
import ru.talvorix.fixprice.common.FROM_CHECKOUT
import ru.talvorix.fixprice.databinding.CheckoutTotalBlockBinding
import ru.talvorix.fixprice.databinding.FinalPaymentBlockBinding
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.ext.getRoublePrice
import ru.talvorix.fixprice.ext.handleUrlClicks
import ru.talvorix.fixprice.ext.lazyUnsychronized
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod
import ru.talvorix.fixprice.utils.AttentionBottomSheetDialog
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.LastDeepLinkOperation
import ru.talvorix.fixprice.utils.PriceFormatter
import ru.talvorix.fixprice.utils.costEnding
import ru.talvorix.fixprice.utils.dpToPx
import ru.talvorix.fixprice.utils.getStyledTextFromHtml
import ru.talvorix.fixprice.utils.hideDisableState
import ru.talvorix.fixprice.utils.markAsRequired
import ru.talvorix.fixprice.utils.pointsEditFormat
import ru.talvorix.fixprice.utils.setIconPencil

/**
 * Besides CheckoutView, it implements pull-to-refresh (onRefresh calls presenter.refresh) and the
 * date-list click callback (onDesireDateItemClick), so the date adapter can report a picked slot
 * straight to this activity.
 */
class CheckoutActivity : RootActivity(), CheckoutView, SwipeRefreshLayout.OnRefreshListener,
    OnDesireDateClickListener {

    /**
     * Must be injected before Moxy asks for the presenter. The moxyPresenter factory below calls
     * get() only when Moxy needs to create a presenter instance.
     */
    @Inject
    lateinit var presenterProvider: Provider<CheckoutPresenter>

    /**
     * Public so the helper blocks, which receive this activity, can call presenter methods
     * themselves.
     */
    val presenter: CheckoutPresenter by moxyPresenter { presenterProvider.get() }

    private val body by bindView<FrameLayout>(R.id.body)
    private val scrollView by bindView<NestedScrollView>(R.id.scrollView)

    //Блок выбора варианта доставки
    private val deliveryTypeBlock by bindView<ConstraintLayout>(R.id.deliveryTypeBlock)
    /**
     * Non-private view fields like this one can be reached by the helper blocks that onCreate
     * constructs with this activity. Private fields are used only inside this class.
     */
    val deliveryTypes by bindView<RadioGroup>(R.id.deliveryTypes)
    //courier
    val courierBlock by bindView<ConstraintLayout>(R.id.courier)
    val courierAddress by bindView<MaterialEditText>(R.id.btnEditAddress)
    val commentForCourier by bindView<MaterialEditText>(R.id.btnEditCommentForCourier)

    //pvz
    val pvzBlock by bindView<ConstraintLayout>(R.id.pvz)
    private val pvzSelected by bindView<ConstraintLayout>(R.id.pvz_header)
    val pvzAddress by bindView<TextView>(R.id.tvAddress_pvz)
    val pvzInfoBtn by bindView<LinearLayout>(R.id.iconInfo_pvz)
    val pvzHeader by bindView<TextView>(R.id.pvzHeader)
    private val pvzEdit2 by bindView<TextView>(R.id.pvzEdit2)
    val pvzRequiredDateHeader by bindView<TextView>(R.id.pvzRequiredDateHeader)
    val pvzRequiredDate by bindView<TextView>(R.id.pvzRequiredDate)

    //pickap
    val pickupBlock by bindView<ConstraintLayout>(R.id.pickup)
    val pickupAddress by bindView<TextView>(R.id.tvAddress_pickup)
    val pickupInfo by bindView<LinearLayout>(R.id.iconInfo_pickup)
    private val changePickupStore by bindView<TextView>(R.id.change)

    //пусто
    private val noDeliveryErrorMessage by bindView<ConstraintLayout>(R.id.noDeliveryErrorMessage)
    private val generalFillingError by bindView<TextView>(R.id.deliveryFillingGeneralError)

    //не удалось загрузить варианты доставки
    val noDeliveryVariantErrorMessage by bindView<ConstraintLayout>(R.id.noDeliveryVariant)

    //варианты доставки
    val variantsBlock by bindView<ConstraintLayout>(R.id.variants)
    val variants by bindView<RadioGroup>(R.id.variants_variants)
    val progressVariants by bindView<ConstraintLayout>(R.id.pb_variants)
    val tryAgainLoadVariants by bindView<LinearLayout>(R.id.tryAgainLoadVariants)
    val notificationError by bindView<View>(R.id.notificationError)

    //Блок выбора даты и времени
    val timeDeliveryPostRussianBlock by bindView<ConstraintLayout>(R.id.description_time_delivery_post_russian_block)
    val descriptionTimeDeliveryPostRussian by bindView<TextView>(R.id.description_time_delivery_post_russian)
    val timeDeliveryPostRussianIcon by bindView<ImageView>(R.id.ic_time_delivery_post_russian)
    val progressRussianPost by bindView<ProgressBar>(R.id.progressRussianPost)

    /**
     * Assigned in setupDatetime. Both the datetimeBgBlock click and onDesireDateItemClick change
     * its state, so setupDatetime must run before either can fire.
     */
    lateinit var datetimeBottomSheetBehavior: BottomSheetBehavior<View>
    private val datetimeBottomSheet by bindView<ConstraintLayout>(R.id.datetimeBottomSheet)
    private val datetimeList by bindView<RecyclerView>(R.id.dateList)
    private val datetimeCancelBtn by bindView<TextView>(R.id.datetimeCancelBtn)
    private val dateTimeNotificationBlock by bindView<View>(R.id.dateTimeNotificationBlock)

    val deliveryDatetimeBlock by bindView<ConstraintLayout>(R.id.deliveryDatetimeBlock)
    private val datetimeBgBlock by bindView<View>(R.id.datetimeBgBlock)
    val deliveryDatetime by bindView<TextView>(R.id.deliveryDatetime)
    val progressDatetime by bindView<ConstraintLayout>(R.id.progressDatetime)
    val tryAgainLoadDatetime by bindView<LinearLayout>(R.id.tryAgainLoadDatetime)

    //Блок данных покупателя
    private val userInfoBlock by bindView<ConstraintLayout>(R.id.userInfoBlock)

    //пользователь авторизован
    val deliveryAuthorizedBlock by bindView<ConstraintLayout>(R.id.deliveryAuthorizedBlock)
    val deliveryAuthorized by bindView<TextView>(R.id.deliveryAuthorized)
    val otherReceiverButton by bindView<ConstraintLayout>(R.id.btnEditOtherReceiver)

    //пользователь авторизован и заполнил форму 'другой получатель'
    val deliveryOtherReceiverBlock by bindView<ConstraintLayout>(R.id.deliveryOtherReceiverBlock)
    val deliveryOtherReceiverFullname by bindView<MaterialEditText>(R.id.deliveryOtherReceiverFullname)
    val deliveryOtherReceiverEmail by bindView<MaterialEditText>(R.id.deliveryOtherReceiverEmail)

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
    val deliveryOtherReceiverPhone by bindView<MaskedEditText>(R.id.deliveryOtherReceiverPhone)

    //пользователь авторизован и заполнил данные покупателя
    val deliveryMeButton by bindView<ConstraintLayout>(R.id.btnEditMe)
    val deliveryOwnerReceiverBlock by bindView<ConstraintLayout>(R.id.deliveryOwnerReceiverBlock)
    val deliveryPhone by bindView<MaterialEditText>(R.id.deliveryPhone)
    val deliveryFullname by bindView<MaterialEditText>(R.id.deliveryFullname)
    val deliveryEmail by bindView<MaterialEditText>(R.id.deliveryEmail)



    /**
     * Binds the included final payment layout on first use. findViewById only finds it after
     * setContentView, so the binding must not be read before onCreate has set the layout. Only
     * updateFinalPaymentBlock reads it.
     */
    private val finalPaymentBlockBinding by lazy {
        FinalPaymentBlockBinding.bind(
            findViewById(
                R.id.finalPaymentBlock
            )
        )
    }

    private val promocodeBlock by bindView<ConstraintLayout>(R.id.promocodeBlock)
    private val promocodeEditText by bindView<MaterialEditText>(R.id.promocodeEditText)
    private val promocodeCancelBtn by bindView<TextView>(R.id.promocodeCancelBtn)
    private val successfulPromocodeText by bindView<TextView>(R.id.successfulPromocodeText)
    private val successfulPromocodeIcon by bindView<ImageView>(R.id.successfulPromocodeIcon)
    private val attentionPromocodeText by bindView<TextView>(R.id.attentionPromocodeText)

    private val promocodeApplyBtn by bindView<TextView>(R.id.promocodeApplyBtn)
    private val applyBtnLoading by bindView<ProgressBar>(R.id.applyBtnLoading)
    private val cancelBtnLoading by bindView<ProgressBar>(R.id.cancelBtnLoading)

    //Блок замены отсутствующих товаров
    private val replacementBlock by bindView<ConstraintLayout>(R.id.replacementBlock)
    private val replacementOptionsHeader by bindView<ConstraintLayout>(R.id.replacementOptions)
    private val replacementOptionNotification by bindView<View>(R.id.replacementOptionNotification)
    val replacementOptionError by bindView<View>(R.id.replacementOptionError)
    val replacementOptionList by bindView<LinearLayout>(R.id.replacementOptionList)

    //Блок типов оплаты
    private val paymentTypesBlock by bindView<LinearLayout>(R.id.paymentTypesBlock)
    private val paymentTypeLinearLayout by bindView<LinearLayout>(R.id.paymentTypeLinearLayout)
    private val paymentRestrictionTextView by bindView<TextView>(R.id.paymentRestrictionTextView)

    //Блок данных получателя для неавторизованного покупателя
    val deliveryNoUserInfoBlock by bindView<ConstraintLayout>(R.id.deliveryNoUserInfoBlock)
    val deliveryNoUserInfoPhone by bindView<MaterialEditText>(R.id.deliveryNoUserInfoPhone)
    val deliveryNoUserInfoFIO by bindView<MaterialEditText>(R.id.deliveryNoUserInfoFIO)
    val deliveryNoUserInfoEmail by bindView<MaterialEditText>(R.id.deliveryNoUserInfoEmail)
    val noUserInfoError by bindView<View>(R.id.noUserInfoError)
    val otherReceiverNoUserInfoButton by bindView<TextView>(R.id.otherReceiverNoUserInfoButton)

    //Блок инфо которое подставляется у "тип доставки неизвестен" при разворачивании списка вариантов доставки
    private val deliveryTypeInfo by bindView<ConstraintLayout>(R.id.deliveryTypeInfo)

    //tooltip подтверждения перехода на разные типы доставки
    private val deliveryTypeNotification by bindView<ConstraintLayout>(R.id.deliveryTypeNotification)

    //bottom sheet информация о ПВЗ
    private val bsTitleBlock by bindView<ConstraintLayout>(R.id.titleBlog)
    val bsTitle by bindView<TextView>(R.id.title)
    val bsPvzInfoBlock by bindView<ConstraintLayout>(R.id.pvzInfoBlock)
    private val bsPvzPoint by bindView<TextView>(R.id.point)
    val bsAddressBlock by bindView<ConstraintLayout>(R.id.addressBlock)
    val bsAddressText by bindView<TextView>(R.id.addressText)
    val bsDateTimeBlock by bindView<ConstraintLayout>(R.id.datetimeBlock)
    val bsDateTime by bindView<TextView>(R.id.datetimeText)
    val bsDateTimeTemp by bindView<TextView>(R.id.datetimeTemp)
    val bsCommentBlock by bindView<ConstraintLayout>(R.id.commentBlock)
    val bsAddressComment by bindView<TextView>(R.id.commentText)
    val bsPaymentInfoText by bindView<TextView>(R.id.payment_delivery_info)
    val bsPaymentInfoBlock by bindView<ConstraintLayout>(R.id.payment_delivery_legend_block)

    private val errorFrame by bindView<ConstraintLayout>(R.id.frameLayoutError)
    private val errorText by bindView<TextView>(R.id.errorText)
    private val deliveryComment by bindView<TextView>(R.id.deliveryComment)
    private val titleToolbar by bindView<Toolbar>(R.id.toolbar)
    private val progressFrame by bindView<ConstraintLayout>(R.id.progressFrame)
    private val tryAgainButton by bindView<LinearLayout>(R.id.tryAgain)
    private val paymentButton by bindView<TextView>(R.id.payment)
    val result by bindView<ConstraintLayout>(R.id.result)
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
     * These four lazies capture each label's text from the layout the first time
     * showDeliveryTypeNotification needs it. That method then copies the chosen label onto the
     * single shared agree button.
     */
    private val changeToCourierButtonText by lazy { changeToCourierText.text }
    private val changeToPvzTextButtonText by lazy { changeToPvzText.text }
    private val changeToPickupTextButtonText by lazy { changeToPickupText.text }
    private val changeDeliveryTypeTextButtonText by lazy { changeDeliveryTypeText.text }
    private val pvzHeaderText by bindView<TextView>(R.id.pvzHeaderText)
    val storeHeaderText by bindView<TextView>(R.id.storeHeaderText)
    private val notificationCommunicationLayout by bindView<ConstraintLayout>(R.id.notificationCommunicationLayout)
    private val descriptionCommunication by bindView<TextView>(R.id.descriptionText)
    private val communicationBottomSheet by bindView<ConstraintLayout>(R.id.communicationBottomSheet)
    private val communicationCancelBtn by bindView<TextView>(R.id.communicationCancelBtn)
    private val communicationApplyBtn by bindView<TextView>(R.id.communicationApplyBtn)
    private val communicationText by bindView<TextView>(R.id.communicationText)

    private val errorBlock by bindView<ConstraintLayout>(R.id.errorBlock)
    private val btnTryAgain by bindView<LinearLayout>(R.id.btnTryAgain)

    private val loadMenuErrorBlock by bindView<ConstraintLayout>(R.id.loadMenuErrorBlock)
    private val loadMenuBtnTryAgain by bindView<LinearLayout>(R.id.tryAgainLoadMenu)

    private val discountBlock by bindView<LinearLayout>(R.id.discountBlock)
    private val discountInfoText by bindView<TextView>(R.id.discount_info_text)

    /**
     * Assigned in setupPaymentInfoDialog. The info icons wired up in updatePaymentButton and
     * hideOnlinePayment expand it.
     */
    private lateinit var paymentInfoBottomSheetBehavior: BottomSheetBehavior<View>
    private val paymentInfoBottomSheet by bindView<ConstraintLayout>(R.id.payInfoBottomSheet)
    private val paymentInfoContentText by bindView<TextView>(R.id.paymentInfoContentText)
    private val paymentInfoApplyBtn by bindView<TextView>(R.id.payInfoApplyBtn)
    private val paymentInfoBg by bindView<View>(R.id.payInfoBg)
    private val noInternetErrorBlock by bindView<ConstraintLayout>(R.id.noInternetErrorBlock)
    private val btnNoInternetTryAgain by bindView<TextView>(R.id.btnNoInternetTryAgain)

    private val loyaltyInfoBlock by bindView<ConstraintLayout>(R.id.loyaltyInfoBlock)
    private val loyaltyInfoRadioGroup by bindView<RadioGroup>(R.id.pointsRadioGroup)
    private val increaseRb by bindView<RadioButton>(R.id.increaseRb)
    private val decreaseRb by bindView<RadioButton>(R.id.decreaseRb)
    private val loyaltyPointsAmount by bindView<MaterialEditText>(R.id.loyaltyPointsAmount)
    private val loyaltyInfoAvailablePoints by bindView<TextView>(R.id.availablePoints)
    private val loyaltyInfoMinActualPaymentBlock by bindView<ConstraintLayout>(R.id.minActualPayment)
    private val loyaltyInfoDescription by bindView<TextView>(R.id.loyaltyInfoDescription)
    private val loyaltyCompleteProfileNotificationBlock by bindView<ConstraintLayout>(R.id.notification_block)
    private val loyaltyCompleteProfileNotificationBtn by bindView<TextView>(R.id.notificationBtn)

    private val errorIncreaseDecreaseBlock by bindView<ConstraintLayout>(R.id.errorIncreaseDecreaseBlock)
    private val pLoadingIncrease by bindView<ProgressBar>(R.id.pLoadingIncrease)
    private val pLoadingDecrease by bindView<ProgressBar>(R.id.pLoadingDecrease)
    private val errorIncreaseDecreaseDescription by bindView<TextView>(R.id.errorIncreaseDecreaseDescription)

    /**
     * Assigned in setupPLInfoDialog and expanded by showPLInfoBottomSheet.
     */
    private lateinit var plInfoBottomSheetBehavior: BottomSheetBehavior<View>
    private val plInfoBottomSheet by bindView<ConstraintLayout>(R.id.plInfoBottomSheet)
    private val plInfoLinkText by bindView<TextView>(R.id.plInfoLinkText)
    private val plInfoContentText by bindView<TextView>(R.id.plInfoContentText)
    private val plInfoApplyBtn by bindView<TextView>(R.id.plInfoAcceptBtn)
    private val plInfoBg by bindView<View>(R.id.plInfoBg)

    /**
     * Assigned in setupPlUnauthBottomSheet. The sign-in notification button set up in
     * initListeners expands it.
     */
    private lateinit var plUnauthBottomSheet: BottomSheetBehavior<View>
    private val plUnauthBottomSheetLayout by bindView<ConstraintLayout>(R.id.plInfoUnauthBottomSheet)
    private val plUnauthNotificationBlock by bindView<ConstraintLayout>(R.id.plUnauthNotificationBlock)
    private val plUnauthNotificationBtn by bindView<Button>(R.id.signInBtn)
    private val plUnauthNotificationText by bindView<TextView>(R.id.plUnauthNotificationText)
    private val plUnauthInfoBg by bindView<View>(R.id.plUnauthInfoBg)
    private val acceptBtnPlUnauthBottomSheet by bindView<TextView>(R.id.acceptBtnPlUnauthBottomSheet)
    private val listBonusesPlUnauthBottomSheet by bindView<TextView>(R.id.listBonusesPlUnauthBottomSheet)
    private val descriptionTextPlUnauthBottomSheet by bindView<TextView>(R.id.descriptionTextPlUnauthBottomSheet)

    /**
     * Carries each cleaned-up value of the loyalty points field from its TextWatcher to the
     * debounced pipeline in initListeners. Values are pushed on the main thread as the user types.
     */
    private val bonusAmountTextFlow: PublishSubject<String> = PublishSubject.create<String>()

    /**
     * All five blocks are created in onCreate before initListeners. Every forwarding view method
     * relies on them, so no presenter call may reach this view before onCreate has assigned them.
     */
    private lateinit var userInfoActivityBlock: UserInfoActivityBlock
    private lateinit var dateTimeActivityBlock: DateTimeActivityBlock

    private lateinit var deliveryTypeActivityBlock: DeliveryTypeActivityBlock
    private lateinit var replacementOptionsActivityBlock: ReplacementOptionsActivityBlock
    private lateinit var deliveryVariantsActivityBlock: DeliveryVariantsActivityBlock

    /**
     * Created in initDatetimeAdapter, which setupDatetime calls from onCreate.
     */
    lateinit var datetimeAdapter: DateTimeAdapter
    lateinit var deliveryTypeNotificationBottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var pvzInfoBottomSheetBehavior: BottomSheetBehavior<View>

    private lateinit var communicationBottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * These three stay null until updateCommunications runs. showBottomSheetDialog and openLink
     * check for null and for a missing id, and do nothing in either case.
     */
    private var communicationCourier: TermsOfCommunicationResponse? = null
    private var communicationPickup: TermsOfCommunicationResponse? = null
    private var linkForDelivery: TermsOfCommunicationResponse? = null


    //region lateinit

    private lateinit var paymentRestriction: String

    //endregion

    //region activity

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout must be set before any bindView field, lazy binding or
        // BottomSheetBehavior.from call touches a view. Everything below depends on it.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.checkout_activity)

        // Reports this screen to analytics under a fixed screen name.
        FixPriceApplication.instance.logScreen("Оформление заказа")

        setSupportActionBar(titleToolbar)
        title = getString(R.string.checkout)

        // Loaded once here as a format string with two placeholders. showPaymentTypesBlock fills
        // them with the unavailable payment titles and the delivery name.
        paymentRestriction = getString(R.string.payment_restriction)

        // The blocks are built before initListeners, because initListeners calls initListeners on
        // the delivery type and user info blocks and uses userInfoActivityBlock in the payment
        // button handler.
        deliveryTypeActivityBlock = DeliveryTypeActivityBlock(this@CheckoutActivity)
        deliveryVariantsActivityBlock = DeliveryVariantsActivityBlock(this@CheckoutActivity)
        replacementOptionsActivityBlock = ReplacementOptionsActivityBlock(this@CheckoutActivity)
        userInfoActivityBlock = UserInfoActivityBlock(this@CheckoutActivity)
        dateTimeActivityBlock = DateTimeActivityBlock(this@CheckoutActivity)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // This retry reloads the whole screen, not one section. The date and variant retries
        // further down call narrower reloads.
        tryAgainButton.setOnClickListener{ presenter.refresh() }

        // Every bottom sheet behavior is assigned here, before initListeners. Listeners and
        // presenter-driven view methods change these lateinit behaviors, and reading one before
        // assignment would throw.
        setupPlUnauthBottomSheet()
        setupDatetime()
        setupPvzBottomSheet()
        setupDeliveryTypeNotificationBottomSheet()
        setupCommunicationDialog()
        setupPaymentInfoDialog()
        setupPLInfoDialog()

        initListeners()

        // States are matched in order and the first match wins. A disabled field has no
        // state_enabled, so it matches the negated first entry and gets gray_hint. An enabled
        // field fails that entry and falls through to neutral_black.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_enabled)
        )
        val colors = intArrayOf(
            ContextCompat.getColor(this, R.color.gray_hint),
            ContextCompat.getColor(this, R.color.neutral_black)
        )
        val csl = ColorStateList(states, colors)
        loyaltyPointsAmount.setMetTextColor(csl)
        loyaltyPointsAmount.hideDisableState()

        // Marks the three identity fields in each of the three receiver forms: authorized user,
        // unauthorized user and other receiver.
        deliveryPhone.markAsRequired()
        deliveryFullname.markAsRequired()
        deliveryEmail.markAsRequired()
        deliveryNoUserInfoFIO.markAsRequired()
        deliveryNoUserInfoPhone.markAsRequired()
        deliveryNoUserInfoEmail.markAsRequired()
        deliveryOtherReceiverPhone.markAsRequired()
        deliveryOtherReceiverFullname.markAsRequired()
        deliveryOtherReceiverEmail.markAsRequired()

        // showPLInfoBottomSheet also renders this same string into its own content view.
        listBonusesPlUnauthBottomSheet.text =
            getString(R.string.list_bonuses_pl_unauth_bottom_sheet).let(::getStyledTextFromHtml)
        promocodeEditText.setFloatingLabel(2)

    }

    //endregion

    //region implementors

    override fun setAgreementText(
        termsOfUseUrl: String,
        publicOffer: String,
        personalDataUrl: String
    ) {
        // The three URLs fill the placeholders of the agreement resource. The result goes through
        // the HTML styling helper, so the links become spans.
        val fullAgreementText = getString(
            R.string.upon_receipt_agreement, termsOfUseUrl,
            publicOffer, personalDataUrl
        )
        val spannableText = fullAgreementText.let(::getStyledTextFromHtml)
        // Without LinkMovementMethod the link spans would show but would not respond to taps.
        userAgreementText.movementMethod = LinkMovementMethod.getInstance()
        userAgreementText.text = spannableText
    }

    /**
     * Changes only the top margin, set to 22dp converted to pixels. Assigning layoutParams back
     * makes the view apply the new margin.
     */
    override fun setPaymentBtnMargin() {
        val params = paymentButton.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = dpToPx(this, 22f)
        paymentButton.layoutParams = params
    }

    /**
     * The promo screen gets the id under the "promoId" extra key.
     */
    override fun openPromoActivity(promoId: Int){
        val intent = Intent(this, PromoActivity::class.java)
        intent.putExtra("promoId", promoId)
        startActivity(intent)
    }

    /**
     * This and the other show* helpers below map a Boolean to VISIBLE or GONE, so a hidden view
     * takes no space.
     */
    override fun showLoyaltyInfoBlock(show: Boolean) {
        loyaltyInfoBlock.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * A disabled option is dimmed to half opacity as well as made unselectable. enableDecreaseTv
     * below follows the same rule.
     */
    override fun enableIncreaseTv(enable: Boolean) {
        increaseRb.isEnabled = enable
        increaseRb.alpha = if (enable) 1f else 0.5f

    }

    override fun enableDecreaseTv(enable: Boolean) {
        decreaseRb.isEnabled = enable
        decreaseRb.alpha = if (enable) 1f else 0.5f
    }

    /**
     * The tag must be set before isChecked. Checking the button fires the group listener in
     * initListeners at once, and that listener reads the tag. "default_increase" makes it call
     * onIncreaseCheck(false), meaning not chosen by the user, and then it clears the tag.
     */
    override fun setCheckIncreaseTv(check: Boolean, defaultIncrease: Boolean) {
        increaseRb.setTag(if (defaultIncrease) "default_increase" else "")
        increaseRb.isChecked = (check)
    }

    /**
     * Checking this button fires the group listener, which sends the field's current text to
     * presenter.onDecreaseCheck.
     */
    override fun setCheckDecreaseTv(check: Boolean) {
        decreaseRb.isChecked = (check)
    }

    /**
     * clearCheck reports no selected id to the group listener, which matches neither branch, so
     * the presenter is not called.
     */
    override fun setClearCheckTv() {
        loyaltyInfoRadioGroup.clearCheck()
    }

    /**
     * When disabled, the field uses the gray_hint color from the state list built in onCreate.
     */
    override fun enablePointsAmountEditText(enable: Boolean) {
        loyaltyPointsAmount.isEnabled = enable
    }

    override fun showPointsAmountEditText(show: Boolean) {
        loyaltyPointsAmount.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showPLoadingIncrease(show: Boolean) {
        pLoadingIncrease.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showPLoadingDecrease(show: Boolean) {
        pLoadingDecrease.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setErrorIncreaseDecreaseDescription(text: String) {
        errorIncreaseDecreaseDescription.text = text
    }

    override fun setDefaultErrorIncreaseDecreaseDescription() {
        errorIncreaseDecreaseDescription.text = getString(R.string.default_error_increase_decrease)
    }

    /**
     * setText fires the field's TextWatcher, which cleans the text and pushes it into
     * bonusAmountTextFlow. The cursor is moved to the end only while the field has focus, so a
     * programmatic update does not strand the caret at position 0 while the user is typing.
     */
    override fun setPointsAmount(pointsAmount: Float) {
        loyaltyPointsAmount.setText(pointsEditFormat(pointsAmount))
        if(loyaltyPointsAmount.isFocused) {
            loyaltyPointsAmount.setSelection(loyaltyPointsAmount.length())
        }
    }

    override fun showLoyaltyInfoAvailablePoints(show: Boolean) {
        loyaltyInfoAvailablePoints.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setLoyaltyInfoAvailablePoints(description: String) {
        loyaltyInfoAvailablePoints.text = description
    }

    override fun showLoyaltyInfoMinActualPayment(isShown: Boolean) {
        loyaltyInfoMinActualPaymentBlock.visibility = if (isShown) View.VISIBLE else View.GONE
    }

    /**
     * An empty description hides the view. Otherwise the HTML is styled, and any link click in it
     * goes to presenter.onCompleteProfileClick rather than opening the link target.
     */
    override fun setLoyaltyInfoDescription(description: String) {
        if(description.isNotEmpty()) {
            loyaltyInfoDescription.visibility = View.VISIBLE
            loyaltyInfoDescription.text = description.let(::getStyledTextFromHtml)
            loyaltyInfoDescription.handleUrlClicks {
                presenter.onCompleteProfileClick()
            }
        }
        else{
            loyaltyInfoDescription.visibility = View.GONE
        }
    }

    /**
     * The button inside this block also calls presenter.onCompleteProfileClick; see initListeners.
     */
    override fun showLoyaltyCompleteProfileNotification(show: Boolean) {
        loyaltyCompleteProfileNotificationBlock.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Both profile-completion screens get the same entry point, CHECKOUT_CONFIRM, under the
     * "entry_point" extra. They differ only in the target activity.
     */
    override fun openCompleteProfile150_200(){
        val intent = Intent(this, CompleteProfile150_200Activity::class.java)
        intent.putExtra("entry_point",
            LastDeepLinkOperation(LastDeepLinkOperation.Type.CHECKOUT_CONFIRM)
        )
        startActivity(intent)
    }

    override fun openCompleteProfile130(){
        val intent = Intent(this, CompleteProfile130Activity::class.java)
        intent.putExtra("entry_point",
            LastDeepLinkOperation(LastDeepLinkOperation.Type.CHECKOUT_CONFIRM)
        )
        startActivity(intent)
    }

    /**
     * The four showDiscountBlockType* methods share discountBlock and discountInfoText, so the
     * last call decides what is shown. Text is written only when showing, so a hidden block keeps
     * its previous text. isClicked picks the "_u_" string variant.
     */
    public override fun showDiscountBlockType1(show: Boolean, isClicked: Boolean) {
        if (show) discountInfoText.text = getString(
            if (isClicked)
                R.string.priority_promotion_type_1_u_text
            else
                R.string.priority_promotion_type_1_text)
            .let(::getStyledTextFromHtml)

        discountBlock.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showDiscountBlockType2(
        show: Boolean,
        discountType: PromotionPriorityEnum,
        discount: Float,
        isClicked: Boolean
    ) {
        // The discount is formatted by PriceFormatter.fmt. A percent sign is added only for
        // DISCOUNT_TYPE_1; for example 10f becomes the formatted 10 followed by "%". Other types
        // get the bare formatted number. The string resource is chosen by
        // PromotionPriorityEnum.getText.
        if (show) discountInfoText.text = getString(
            PromotionPriorityEnum.getText(discountType, isClicked),
            "${PriceFormatter.fmt(discount)}${if (discountType == PromotionPriorityEnum.DISCOUNT_TYPE_1) "%" else ""}"
        )
            .let(::getStyledTextFromHtml)
        discountBlock.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showDiscountBlockType3(show: Boolean, isClicked: Boolean) {
        if (show) discountInfoText.text = getString(
            if (isClicked)
                R.string.priority_promotion_type_3_u_text
            else
                R.string.priority_promotion_type_3_text)
            .let(::getStyledTextFromHtml)

        discountBlock.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Hides the block but leaves its text, so the next showDiscountBlockType* call overwrites it.
     */
    override fun hideAllPromotions() {
        discountBlock.visibility = View.GONE
    }

    override fun showDiscountBlockType7(show: Boolean, isClicked: Boolean) {
        if (show) {
            discountInfoText.text = getString(
                if (isClicked)
                R.string.priority_promotion_type_7_u_text
            else
                R.string.priority_promotion_type_7_text)
                .let(::getStyledTextFromHtml)
        }

        discountBlock.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Showing or hiding the whole promo block does not reset the buttons or messages inside it.
     */
    override fun showPromocodeBlock(show: Boolean){
        promocodeBlock.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showApplyBtnLoading(show: Boolean){
        applyBtnLoading.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showCancelBtnLoading(show: Boolean){
        cancelBtnLoading.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Apply and cancel take turns in the same place. INVISIBLE keeps the hidden one's space, so
     * the row does not reflow. Going back to apply also clears every result message. Both spinners
     * are hidden on every call, which ends any pending apply or cancel.
     */
    override fun showCancelBtn(show: Boolean){
        if(show){
            promocodeCancelBtn.visibility = View.VISIBLE
            promocodeApplyBtn.visibility = View.INVISIBLE
        }
        else {
            successfulPromocodeText.visibility = View.GONE
            successfulPromocodeIcon.visibility = View.GONE
            attentionPromocodeText.visibility = View.GONE

            promocodeCancelBtn.visibility = View.INVISIBLE
            promocodeApplyBtn.visibility = View.VISIBLE
        }

        cancelBtnLoading.visibility = View.GONE
        applyBtnLoading.visibility = View.GONE
    }

    /**
     * successfulPromocodeText and its icon are shared by the success and both error states. Each
     * state sets the icon and text itself, so the order of calls does not matter.
     */
    override fun showSuccessfulPromocodeText() {
        attentionPromocodeText.visibility = View.GONE
        successfulPromocodeIcon.setImageResource(R.drawable.successful_promocode_icon)
        successfulPromocodeText.text = getString(R.string.successful_promocode_text)
        successfulPromocodeText.visibility = View.VISIBLE
        successfulPromocodeIcon.visibility = View.VISIBLE
    }

    /**
     * This overload shows the presenter's own error text together with the attention line. The
     * no-argument overload below hides the attention line and uses a fixed error string.
     */
    override fun showErrorPromocodeText(errorText: String){
        successfulPromocodeIcon.setImageResource(R.drawable.cancel_promocode_icon)
        successfulPromocodeText.text = errorText
        successfulPromocodeText.visibility = View.VISIBLE
        attentionPromocodeText.visibility = View.VISIBLE
        successfulPromocodeIcon.visibility = View.VISIBLE
    }

    override fun showErrorPromocodeText() {
        attentionPromocodeText.visibility = View.GONE
        successfulPromocodeIcon.setImageResource(R.drawable.cancel_promocode_icon)
        successfulPromocodeText.text = getString(R.string.error_promocode_text)
        successfulPromocodeText.visibility = View.VISIBLE
        successfulPromocodeIcon.visibility = View.VISIBLE
    }

    /**
     * Clears the field and the result line, but not the attention text or the button states.
     * showCancelBtn(false) handles those.
     */
    override fun deletePromocode(){
        promocodeEditText.text?.clear()
        successfulPromocodeText.visibility = View.GONE
        successfulPromocodeIcon.visibility = View.GONE
    }

    /**
     * setText replaces any text the user has typed.
     */
    override fun setPromocodeText(promocode: String){
        promocodeEditText.setText(promocode)
    }

    /**
     * Runs once from onCreate after the bottom sheets are set up. Some handlers here change those
     * sheets' behaviors.
     */
    fun initListeners() {
        deliveryTypeActivityBlock.initListeners()
        userInfoActivityBlock.initListeners()

        tryAgainLoadDatetime.setOnClickListener {
            presenter.reloadDateTime()
        }

        tryAgainLoadVariants.setOnClickListener { presenter.reloadDeliveryVariants() }

        // The debounced listener keeps a rapid double tap from creating two orders. The third
        // argument tells the presenter whether the variants radio group is on screen, so it can
        // decide whether a variant choice must be checked. The other-receiver fields are sent as
        // raw text, without trimming.
        paymentButton.setDebounceClickListener {
            presenter.createOrder(
                userInfoActivityBlock.buildUserInfoValues(),
                deliveryComment.text.toString().trim(),
                variants.visibility == View.VISIBLE,
                deliveryOtherReceiverPhone.text.toString(),
                deliveryOtherReceiverEmail.text.toString()
            )
        }

        // Only one sheet is shown at a time, because all three dim the same sheetBackground. The
        // PVZ and delivery-type sheets are collapsed before the date sheet is expanded, so the
        // overlay does not end up stacked under two sheets.
        datetimeBgBlock.setOnClickListener {
            if (pvzInfoBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                pvzInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            if (deliveryTypeNotificationBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                deliveryTypeNotificationBottomSheetBehavior.state =
                    BottomSheetBehavior.STATE_COLLAPSED
            }
            datetimeBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }


        // Changing the PVZ, the courier address or the pickup store all go through the
        // confirmation sheet first. None of them opens the chooser screen directly.
        pvzEdit2.setOnClickListener { showDeliveryTypeNotification(DeliveryTypeNotificationType.CHANGE_PVZ) }

        // One drawable instance is passed to both fields.
        val iconPencil = ContextCompat.getDrawable(this, R.drawable.ic_icon_pencil)
        courierAddress.setIconPencil(iconPencil)
        deliveryPhone.setIconPencil(iconPencil)

        courierAddress.setOnClickListener { showDeliveryTypeNotification(DeliveryTypeNotificationType.CHANGE_COURIER) }
        changePickupStore.setOnClickListener {
            showDeliveryTypeNotification(DeliveryTypeNotificationType.CHANGE_PICKUP)
        }

        // This retry, like tryAgainLoadDatetime above, reloads only the date and time data. The
        // menu and no-internet retries call their own reloads.
        btnTryAgain.setOnClickListener { presenter.reloadDateTime() }
        loadMenuBtnTryAgain.setOnClickListener { presenter.reloadMenu() }
        discountBlock.setOnClickListener { presenter.onDiscountBlockClick() }
        btnNoInternetTryAgain.setOnClickListener { presenter.refresh() }

        // The link in the notification text always opens the password registration screen,
        // whatever its target is.
        plUnauthNotificationText.text = getString(R.string.pl_unauth_notification_text).let(::getStyledTextFromHtml)
        plUnauthNotificationText.handleUrlClicks {
            startActivity(Intent(this, RegistrationAuthWithPasswordActivity::class.java))
        }
        plUnauthNotificationBtn.setOnClickListener {
            plUnauthBottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        }

        loyaltyCompleteProfileNotificationBtn.setOnClickListener {
            presenter.onCompleteProfileClick()
        }

        // distinctUntilChanged drops repeated values, and debounce emits only after 1500 ms
        // without new input, so the presenter is not called on every keystroke. debounce runs on
        // RxJava's computation scheduler, so observeOn is needed before views are touched. A zero
        // or unparseable amount resets the field to 1 through setPointsAmount. That re-enters the
        // TextWatcher and sends the formatted 1 through this pipeline. Validation runs only while
        // the decrease option is checked.
        bonusAmountTextFlow
            .distinctUntilChanged()
            .debounce(1500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when {
                    // Если ввели пустую строку, то получим 0
                    (it.toFloatOrNull() ?: 0f) == 0f -> setPointsAmount(1F)
                    decreaseRb.isChecked -> presenter.validateBonusAmount(it)
                }
            }

        // Cleans the points text on every change and feeds the result into bonusAmountTextFlow.
        // ignoreFlag guards the watcher's own rewrite below.
        loyaltyPointsAmount.addTextChangedListener(object : TextWatcher {
            private var ignoreFlag = false
            override fun afterTextChanged(text: Editable) {
                if (ignoreFlag) return
                var modifiedText = text.toString()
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
                    val diff = subString.drop(1).length - 2
                    if (diff > 0) {
                        modifiedText = modifiedText.dropLast(diff)
                    }
                }

                // replace fires afterTextChanged again on this same watcher. The flag makes that
                // nested call return at once, so it does not loop or emit a second value.
                ignoreFlag = true
                text.replace(0, text.length, modifiedText)
                ignoreFlag = false

                // A lone "." is sent as "0.0". Otherwise trailing dots are removed, so "12." is
                // sent as "12". Both forms parse as floats, so the zero check in the pipeline can
                // read them.
                bonusAmountTextFlow.onNext(
                    if (modifiedText == ".") "0.0" else modifiedText.dropLastWhile { it == '.' }
                )
            }

            override fun beforeTextChanged(text: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(text: CharSequence, p1: Int, p2: Int, p3: Int) {}
        })

        // Done hides the keyboard and clears focus, and returns true to consume the action. Any
        // other action returns false, so the system keeps its default handling. The same listener
        // serves the points field and the delivery comment.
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

        // The group listener reports the checked id. isChecked is checked again before calling the
        // presenter. The decrease branch sends the current amount text, or "" if there is none.
        // The increase branch reports whether the user made the choice: the tag set by
        // setCheckIncreaseTv marks a programmatic check. The tag is cleared right after, so the
        // next check counts as the user's.
        loyaltyInfoRadioGroup.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.decreaseRb -> {
                    if (decreaseRb.isChecked) presenter.onDecreaseCheck(loyaltyPointsAmount.text?.toString().orEmpty())
                }
                R.id.increaseRb -> {
                    if (increaseRb.isChecked) {
                        presenter.onIncreaseCheck(increaseRb.tag != "default_increase")
                        increaseRb.tag = ""
                    }
                }
            }
        }

        // Focus is cleared before the presenter call, so the code is taken from the field as it
        // stands. A null text becomes "".
        promocodeApplyBtn.setOnClickListener {
            promocodeEditText.clearFocus()
            presenter.onApplyPromocodeClick(promocodeEditText.text?.toString().orEmpty())
            hideKeyboard(this)
        }

        // The field is cleared here at once; the presenter then updates the loading and button
        // state through the view methods.
        promocodeCancelBtn.setOnClickListener {
            promocodeEditText.text?.clear()
            promocodeEditText.clearFocus()
            presenter.onCancelPromocodeClick()
            hideKeyboard(this)
        }
    }

    /**
     * The URL is put into the description resource and linkified. LinkMovementMethod makes the
     * resulting spans tappable.
     */
    override fun initDescriptionTextPlUnauthBottomSheet(url: String) {
        val htmlText = getString(R.string.description_text_pl_unauth_bottom_sheet, url)
        val htmlStyledText = htmlText.let(::getStyledTextFromHtml)
        descriptionTextPlUnauthBottomSheet.movementMethod = LinkMovementMethod.getInstance()
        descriptionTextPlUnauthBottomSheet.text = htmlStyledText
    }

    /**
     * Only ever shows the unauthenticated loyalty notification; nothing in this class hides it
     * again.
     */
    override fun plUnauthNotificationBlock() {
        plUnauthNotificationBlock.visibility = View.VISIBLE
    }

    /**
     * Setting the MaterialEditText error shows the message under the field. hideBonusAmountError
     * sets it to null, which removes it.
     */
    override fun validateBonusAmountError(error: String) {
        loyaltyPointsAmount.error = error
    }

    override fun hideBonusAmountError() {
        loyaltyPointsAmount.error = null
    }

    /**
     * Delivery-type switching and address info go to DeliveryTypeActivityBlock. Pickup info uses
     * that block's showStoreInfo.
     */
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

    /*
     * Screen callbacks that forward delivery type, variant, replacement option,
     * user info, payment, communication and date/time updates to their blocks,
     * and show the delivery type notification and error dialogs.
     */
    override fun updateDeliveryTypeButtons(selectedType: DeliveryType) {
        // This changes only the selected state of the type buttons. showDeliveryTypes rebuilds the
        // list itself.
        deliveryTypeActivityBlock.updateDeliveryTypeButtons(selectedType)
    }

    override fun showReplacementOptions(replacementOptions: List<CustomerRequest>) {
        replacementOptionsActivityBlock.showReplacementOptions(replacementOptions)
    }

    override fun updateReplacementOption(option: CustomerRequest) {
        replacementOptionsActivityBlock.updateReplacementOptionsButtons(option)
    }

    /**
     * The tint is set before the message for both replacement options and delivery variants. In
     * both cases true means "show as error" and false clears it.
     */
    override fun replacementOptionError(flag: Boolean) {
        replacementOptionsActivityBlock.setColorTint(flag)
        replacementOptionsActivityBlock.replacementOptionError(flag)
    }
    override fun deliveryVariantError(flag: Boolean) {
        deliveryVariantsActivityBlock.setColorTint(flag)
        deliveryVariantsActivityBlock.deliveryVariantError(flag)
    }

    /**
     * Shows the "select a payment" message and tints every payment radio red, or deep blue when
     * cleared. The rows must already exist from showPaymentTypesBlock, or the tint loop finds
     * nothing.
     */
    override fun paymentSelectedError(flag: Boolean) {
        paymentSelectedErrorShow(flag)
        setColorPaymentRadioTint(flag)
    }

    override fun showDeliveryVariants(deliveryCostList: List<DeliveryCost>) {
        deliveryVariantsActivityBlock.showDeliveryVariants(deliveryCostList)
    }

    override fun updateDeliveryVariantButtons(variant: DeliveryCost) {
        deliveryVariantsActivityBlock.updateDeliveryVariantButtons(variant)
    }

    /**
     * The report may be null; the variants block receives it as it is.
     */
    override fun showDeliveryVariantsError(report: ErrorMessageV3?) {
        deliveryVariantsActivityBlock.showDeliveryVariantsError(report)
    }

    override fun showDeliveryVariantsProgress(flag: Boolean) {
        deliveryVariantsActivityBlock.showDeliveryVariantsProgress(flag)
    }

    override fun visibilityDeliveryVariantsBlock(flag: Boolean) {
        deliveryVariantsActivityBlock.visibilityDeliveryVariantsBlock(flag)
    }

    override fun switchToAuthorizedUserBlock(userProfile: ProfileV2) {
        userInfoActivityBlock.switchToAuthorizedUserBlock(userProfile)
    }

    override fun switchToAuthorizedUserNoInfo(userProfile: ProfileV2, selectedDeliveryType: ReceiptMethod?) {
        userInfoActivityBlock.switchToAuthorizedUserNoInfo(userProfile, selectedDeliveryType)
    }

    override fun showNoUserInfoError(show: Boolean) {
        userInfoActivityBlock.showNoUserInfoError(show)
    }

    /**
     * Each type sets the warning text, the label for the shared agree button and the chooser
     * screen to open. Only the pickup chooser gets extra flags, asking it to open in its
     * pickup-choosing state and return a result. The agree listener is replaced on every call, so
     * the intent from the latest call is the one that opens. Every type uses
     * CHECKOUT_CHOOSE_PICKUP_REQUEST, so all results are handled in onActivityResult.
     */
    override fun showDeliveryTypeNotification(toMethod: DeliveryTypeNotificationType) {
        val intent: Intent = when(toMethod) {
            DeliveryTypeNotificationType.CHANGE_COURIER -> {
                alertText.text = getString(R.string.change_to_courier_warning)
                deliveryTypeAgreeButton.text = changeToCourierButtonText
                Intent(this, ChooseFlatActivity::class.java)
            }
            DeliveryTypeNotificationType.CHANGE_PVZ -> {
                alertText.text = getString(R.string.change_to_pvz_warning)
                deliveryTypeAgreeButton.text = changeToPvzTextButtonText
                Intent(this, CheckoutChoosePvzActivity::class.java)
            }
            DeliveryTypeNotificationType.CHANGE_PICKUP -> {
                alertText.text = getString(R.string.change_to_pickup_warning)
                deliveryTypeAgreeButton.text = changeToPickupTextButtonText
                Intent(this, InStockShopActivity::class.java).apply {
                    putExtra("state", "choose_pickup_state")
                    putExtra("wait_for_result", true)
                }

            }
            DeliveryTypeNotificationType.CHANGE_DELIVERY_TYPE -> {
                alertText.text = getString(R.string.change_delivery_type_warning)
                deliveryTypeAgreeButton.text = changeDeliveryTypeTextButtonText
                Intent(this, ChoosePickupActivity::class.java)
            }
        }

        // Collapsing first lets sheetBackground fade out through the sheet callback before the
        // chooser opens.
        deliveryTypeAgreeButton.setOnClickListener {
            deliveryTypeNotificationBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            startActivityForResult(intent, CHECKOUT_CHOOSE_PICKUP_REQUEST)
        }

        deliveryTypeNotificationBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

    }

    /**
     * A null phone is passed on as it is; the user info block decides what to fill in.
     */
    override fun switchToUnauthorizedUserBlock(phone: String?) {
        userInfoActivityBlock.switchToUnauthorizedUserBlock(phone)
    }

    override fun switchToOtherUserBlock(email: String) {
        userInfoActivityBlock.switchToOtherUserBlock(email)
    }

    override fun showDeliveryTypes(deliveryTypes: List<DeliveryType>) {
        deliveryTypeActivityBlock.update(deliveryTypes)
    }

    override fun updateDeliveryTypeViews(typeEnum: DeliveryTypeEnum) {
        deliveryTypeActivityBlock.updateDeliveryTypeView(typeEnum)
    }

    override fun updateDeliveryTypeViewsForRegions(typeEnum: DeliveryTypeEnum) {
        deliveryTypeActivityBlock.updateDeliveryTypeViewForRegions(typeEnum)
    }

    /**
     * The third response is stored as linkForDelivery and opened by openLink. Only the courier and
     * pickup responses feed showBottomSheetDialog.
     */
    override fun updateCommunications(
        communicationCourierResponse: TermsOfCommunicationResponse,
        communicationPickupResponse: TermsOfCommunicationResponse,
        communicationStoreResponse: TermsOfCommunicationResponse
    ){
        this.communicationCourier = communicationCourierResponse
        this.communicationPickup = communicationPickupResponse
        this.linkForDelivery = communicationStoreResponse
    }

    /**
     * The amount is formatted by PriceFormatter and followed by the rouble word stem and
     * costEnding's suffix for the whole part. toInt truncates, so 150.75 picks the ending for 150.
     * The SpannableStringBuilder is turned back into a plain String by the template.
     */
    override fun showNotificationCommunication(summ: BigDecimal) {
        val costDescription = "${SpannableStringBuilder(PriceFormatter.fmt(summ.toFloat()))}" +
                " рубл${costEnding(summ.toInt())}"

        descriptionCommunication.text = getString(R.string.communication_text, costDescription)
        notificationCommunicationLayout.visibility = View.VISIBLE
    }

    override fun hideNotificationCommunication() {
        notificationCommunicationLayout.visibility = View.GONE
    }



    /**
     * Shows the form again and hides progress and every error frame, then opens a warning dialog.
     * Its OK button finishes the whole checkout, so the user cannot continue after a delivery
     * error. The progress bar color is set from a fixed hex value.
     */
    override fun showDeliveryError(message: String?) {
        result.visibility = View.VISIBLE
        progressFrame.visibility = View.GONE
        errorFrame.visibility = View.GONE
        errorBlock.visibility = View.GONE
        loadMenuErrorBlock.visibility = View.GONE

        SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).apply {
            progressHelper.barColor = Color.parseColor("#A5DC86")
            setContentText(message)
            setConfirmText("OK")
            setConfirmClickListener {
                finish()
                cancel()
            }
        }.show()
    }

    /**
     * The next three methods only toggle error views; showDeliveryVariantError also tints the
     * delivery-type radio buttons through the delivery type block.
     */
    override fun showNoPvzError(flagVisibility: Boolean) {
        if (flagVisibility) {
            noDeliveryVariantErrorMessage.visibility = View.VISIBLE
        }
        else{
            noDeliveryVariantErrorMessage.visibility = View.GONE
        }
    }

    override fun showGeneralFillingError(flagShow: Boolean) {
        if (flagShow) {
            generalFillingError.visibility = View.VISIBLE
        }
        else generalFillingError.visibility = View.GONE
    }

    override fun showDeliveryVariantError(flagShow: Boolean) {
        deliveryTypeActivityBlock.setColorTintRadioButtons(flagShow)
        if (flagShow) {
            noDeliveryErrorMessage.visibility = View.VISIBLE
        }
        else {
            noDeliveryErrorMessage.visibility = View.GONE
        }
    }

    /**
     * delivery may be null; showPaymentTypesBlock puts an empty string into the restriction text
     * in that case.
     */
    override fun showPaymentOption(payments: List<PaymentType>, delivery: String?) {
        showPaymentTypesBlock(payments,delivery)
    }

    override fun showDateTimeNotificationBlock(show: Boolean) {
        dateTimeNotificationBlock.visibility = if(show) View.VISIBLE else View.GONE
    }

    override fun showDatetimeProgress(flag: Boolean) {
        dateTimeActivityBlock.showDatetimeProgress(flag)
    }

    override fun visibilityDateTimeBlock(flag: Boolean) {
        dateTimeActivityBlock.visibilityDateTimeBlock(flag)
    }


    override fun updateDatetimeAdapter(datetime: List<DesireDate>) {
        dateTimeActivityBlock.updateDatetimeAdapter(datetime)
    }

    override fun updateDatetime(datetime: DesireDate) {
        dateTimeActivityBlock.updateDatetime(datetime)
    }

    /**
     * result, progressFrame, errorFrame, errorBlock, loadMenuErrorBlock and noInternetErrorBlock
     * make up the screen-level states. Each method below sets only the views it lists. This one
     * always hides errorFrame and errorBlock, but leaves the menu and no-internet blocks as they
     * were.
     */
    override fun showProgress(show: Boolean) {
        errorFrame.visibility = View.GONE
        errorBlock.visibility = View.GONE
        if (show) {
            result.visibility = View.GONE
            progressFrame.visibility = View.VISIBLE
        } else {
            result.visibility = View.VISIBLE
            progressFrame.visibility = View.GONE
        }
    }

    /**
     * A null message keeps whatever text errorText showed last. The frame is shown either way.
     */
    override fun showError(message: String?) {
        if (message != null) {
            errorText.text = message
        }
        result.visibility = View.GONE
        progressFrame.visibility = View.GONE
        errorFrame.visibility = View.VISIBLE
        errorBlock.visibility = View.GONE
        loadMenuErrorBlock.visibility = View.GONE
        noInternetErrorBlock.visibility = View.GONE
    }

    /**
     * Hiding this error brings result back, so a false call also clears any full-screen error this
     * method had set.
     */
    override fun showDesireDateError(show: Boolean) {
        errorFrame.visibility = View.GONE
        noInternetErrorBlock.visibility = View.GONE
        loadMenuErrorBlock.visibility = View.GONE
        result.visibility = if (show) View.GONE else View.VISIBLE
        progressFrame.visibility = View.GONE
        errorBlock.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * When show is false, result is left as it is. Another call, for example showProgress(false),
     * must bring the form back.
     */
    override fun loadMenuError(show: Boolean) {
        errorFrame.visibility = View.GONE
        errorBlock.visibility = View.GONE
        noInternetErrorBlock.visibility = View.GONE
        if (show) result.visibility = View.GONE
        loadMenuErrorBlock.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Progress is hidden only when the error is shown. Hiding the error always makes result
     * visible again.
     */
    override fun showNoInternetError(show: Boolean) {
        if (show) progressFrame.visibility = View.GONE
        noInternetErrorBlock.visibility = if (show) View.VISIBLE else View.GONE
        result.visibility = if (show) View.GONE else View.VISIBLE
        loadMenuErrorBlock.visibility = View.GONE
        errorBlock.visibility = View.GONE
        errorFrame.visibility = View.GONE
    }

    /**
     * The result arrives under BONUS_SMS_CODE in onActivityResult. RESULT_OK shows a snackbar and
     * confirms; any other result reports false to the presenter.
     */
    override fun openAccountRequestCodeActivity() {
        val presentActivity = AccountRequestCodeActivity::class.java
        val intent = Intent(this, presentActivity)
        startActivityForResult(intent, BONUS_SMS_CODE)
    }

    /**
     * A blank link uses the plain no-link string and leaves the movement method unchanged.
     * Otherwise LinkMovementMethod is set before the linked HTML text, so its link can be tapped.
     * The content always shows the same bonus list as the unauthenticated sheet.
     */
    override fun showPLInfoBottomSheet(link: String) {
        plInfoContentText.text =
                getStyledTextFromHtml(getString(R.string.list_bonuses_pl_unauth_bottom_sheet))
        val bodyPLInfo = if (link.isNotBlank()) {
            plInfoLinkText.movementMethod = LinkMovementMethod.getInstance()
            getStyledTextFromHtml(getString(R.string.description_text_pl_auth, link))
        } else {
            getString(R.string.description_text_pl_auth_without_link)
        }
        plInfoLinkText.text = bodyPLInfo
        plInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun showErrorLoyaltyInfo(show: Boolean) {
        errorIncreaseDecreaseBlock.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Every row follows the same rule: its group's visibility comes from the matching data flag,
     * and its text is written only when visible. Hidden rows keep their old text until they are
     * shown again.
     */
    override fun updateFinalPaymentBlock(data: CheckoutPresenter.FinalPaymentBlockData) {
        with(finalPaymentBlockBinding) {
            deliveryTotalCountGroup.visibility =
                if (data.isDeliveryTotalCountGroupVisible) View.VISIBLE else View.GONE
            if (data.isDeliveryTotalCountGroupVisible) {
                deliveryTotalCountNew.text =
                    getString(R.string.total_products, data.deliveryTotalCount)
            }

            totalWeightGroup.visibility =
                if (data.isTotalWeightGroupVisible) View.VISIBLE else View.GONE
            if (data.isTotalWeightGroupVisible) {
                // DecimalFormat.getInstance uses the device's default locale, so the decimal
                // separator of the weight follows the device settings.
                totalWeight.text =
                    getString(R.string.weight_kg, DecimalFormat.getInstance().format(data.totalWeight))
            }

            deliveryCostGroup.visibility =
                if (data.isDeliveryCostGroupVisible) View.VISIBLE else View.GONE
            if (data.isDeliveryCostGroupVisible) {
                // The old price is struck through only when both prices are positive. For example,
                // old 300f and new 150f show the old value struck and the new one bold. With old
                // 0f the old row is hidden and the new one uses the normal typeface.
                if (data.deliveryCostOld > 0f && data.deliveryCostNew > 0f) {
                    deliveryCostOld.apply {
                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        text = getRoublePrice(data.deliveryCostOld)
                        visibility = View.VISIBLE
                    }
                    deliveryCostNew.typeface = Typeface.DEFAULT_BOLD
                } else {
                    deliveryCostNew.typeface = Typeface.DEFAULT
                    deliveryCostOld.visibility = View.GONE
                }
                // Any new cost of zero or less, for example 0f or -5f, shows the "free" string
                // instead of a price.
                deliveryCostNew.text = when {
                    data.deliveryCostNew <= 0f -> getString(R.string.cost_free)
                    else -> getRoublePrice(data.deliveryCostNew)
                }
            }

            totalWithoutYourBenefitGroup.visibility =
                if (data.isTotalWithoutYourBenefitGroupVisible) View.VISIBLE else View.GONE
            if (data.isTotalWithoutYourBenefitGroupVisible) {
                totalWithoutYourBenefit.text = getRoublePrice(data.totalWithoutYourBenefit)
            }

            totalWithYourBenefitGroup.visibility =
                if (data.isTotalWithYourBenefitGroupVisible) View.VISIBLE else View.GONE
            if (data.isTotalWithYourBenefitGroupVisible) {
                totalWithYourBenefit.text = getRoublePrice(data.totalWithYourBenefit)
            }

            totalWithoutCardGroup.visibility =
                if (data.isTotalWithoutCardGroupVisible) View.VISIBLE else View.GONE
            if (data.isTotalWithoutCardGroupVisible) {
                totalWithoutCardNew.text = getRoublePrice(data.totalWithoutCard)
            }

            totalCostProductsGroup.visibility =
                if (data.isTotalCostProductsGroupVisible) View.VISIBLE else View.GONE
            if (data.isTotalCostProductsGroupVisible) {
                totalCostProducts.text = getRoublePrice(data.totalCostProducts)
            }

            totalBonusIncreaseGroup.visibility =
                if (data.isTotalBonusIncreaseGroupVisible) View.VISIBLE else View.GONE
            if (data.isTotalBonusIncreaseGroupVisible) {
                // Points are shown with a decimal comma
                totalBonusIncrease.text = pointsEditFormat(data.totalBonusIncrease).replace('.', ',')
                // The info click listener is set again each time this row is shown; each call
                // replaces the previous one.
                totalBonusIncreaseInfo.setOnClickListener { presenter.onBonusIncreaseInfoClick() }
            }

            totalBonusDecreaseGroup.visibility =
                if (data.isTotalBonusDecreaseGroupVisible) View.VISIBLE else View.GONE
            if (data.isTotalBonusDecreaseGroupVisible) {
                totalBonusDecrease.text =
                    pointsEditFormat(data.totalBonusDecrease).replace('.', ',')
            }

            totalBenefitSpecPriceGroup.visibility =
                if (data.isTotalBenefitSpecPriceGroupVisible) View.VISIBLE else View.GONE
            if (data.isTotalBenefitSpecPriceGroupVisible) {
                totalBenefitSpecPrice.text = getRoublePrice(data.totalBenefitSpecPrice)
            }

            totalWithCardGroup.visibility =
                if (data.isTotalWithCardGroupVisible) View.VISIBLE else View.GONE
            if (data.isTotalWithCardGroupVisible) {
                totalWithCard.text = getRoublePrice(data.totalWithCard)
            }

            totalGroup.visibility = if (data.isTotalGroupVisible) View.VISIBLE else View.GONE
            if (data.isTotalGroupVisible) {
                total.text = getRoublePrice(data.total)
            }

            totalBenefitWithCardGroup.visibility =
                if (data.isTotalBenefitWithCardGroupVisible) View.VISIBLE else View.GONE
            if (data.isTotalBenefitWithCardGroupVisible) {
                totalBenefitWithCard.text = getRoublePrice(data.totalBenefitWithCard)
            }
        }
    }

    /**
     * true enables the payment button, the delivery comment and both replacement-option views;
     * false disables them. The address field is handled by the user info block with the same flag.
     */
    override fun updateFieldAvailability(flag: Boolean) {
        userInfoActivityBlock.updateUserAddressFieldAvailability(flag)
        if (flag) {
            paymentButton.isEnabled = true
            deliveryComment.isEnabled = true
            replacementOptionsHeader.isEnabled = true
            replacementOptionNotification.isEnabled = true
        } else {
            paymentButton.isEnabled = false
            deliveryComment.isEnabled = false
            replacementOptionsHeader.isEnabled = false
            replacementOptionNotification.isEnabled = false
        }
    }

    override fun onRefresh() {
        presenter.refresh()
    }

    /**
     * Hides the keyboard before finishing, so it does not stay open over the previous screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        hideSoftInput()
        finish()
        return false
    }

    /**
     * The email subscription lasts from onResume to onPause. presenter.unsubscribe ends it, so the
     * pair must stay balanced.
     */
    override fun onResume() {
        super.onResume()
        presenter.subscribeEmail(deliveryEmail)
    }

    override fun onPause() {
        super.onPause()
        presenter.unsubscribe()
    }

    /**
     * A non-null message sets the error and moves focus to the field. A null message clears the
     * error and leaves focus where it was. Inside message?.apply, requestFocus resolves to the
     * EditText from the outer apply, because String has no such method. The validation methods
     * below follow the same pattern.
     */
    override fun onEmailValidation(message: String?) {
        deliveryEmail.apply {
            error = message
            message?.apply {
                requestFocus()
            }
        }
    }

    override fun onEmailNoUserInfoValidation(message: String?) {
        deliveryNoUserInfoEmail.apply {
            error = message
            message?.apply {
                requestFocus()
            }
        }
    }

    override fun onEmailValidationFromOtherReceiver(message: String?) {
        deliveryOtherReceiverEmail.apply {
            error = message
            message?.apply {
                requestFocus()
            }
        }
    }

    /**
     * isOtherReceiver picks which form's full-name field gets the error: the other-receiver form
     * or the authorized user's own.
     */
    override fun onFIOValidation(isOtherReceiver: Boolean, message: String?) {
        if (isOtherReceiver) {
            deliveryOtherReceiverFullname.apply {
                error = message
                message?.apply {
                    requestFocus()
                }
            }
        } else {
            deliveryFullname.apply {
                error = message
                message?.apply {
                    requestFocus()
                }
            }
        }
    }

    override fun onFIOUserValidation(message: String?) {
        deliveryNoUserInfoFIO.apply {
            error = message
            message?.apply {
                requestFocus()
            }
        }
    }

    /**
     * Always sets the fixed "enter your phone number" error; this method never clears it and never
     * moves focus.
     */
    override fun onPhoneValidation(isOtherReceiver: Boolean) {
        val errorPhone = getString(R.string.enter_your_phone_number)
        if (isOtherReceiver) {
            deliveryOtherReceiverPhone.error = errorPhone
        } else {
            deliveryPhone.error = errorPhone
        }
    }

    /**
     * The progress frame and its background are laid over the form, which stays visible
     * underneath. unlockForm hides both, including a progressFrame that showProgress had turned
     * on.
     */
    override fun lockForm() {
        hideSoftInput()
        progressFrame.visibility = View.VISIBLE
        progressBackground.visibility = View.VISIBLE
    }

    override fun unlockForm() {
        progressFrame.visibility = View.GONE
        progressBackground.visibility = View.GONE
    }

    // Covers the updates to the payment type list, payment info and receipt notification views,
    // the payment restriction text, and the setup and handling of the communication bottom sheet.
    // Members used here but declared in other parts of the class:
    //   val presenter: CheckoutPresenter
    //   private val receiptSentToEmailDeliveryAuthorizedGroup: Group
    //   private val receiptSentToEmailDeliveryAuthorizedText: TextView
    //   private val receiptSentToEmailDeliveryFullnameBlockGroup: Group
    //   private val receiptSentToEmailDeliveryFullnameBlockText: TextView
    //   private val receiptSentToEmailDeliveryOtherReceiverBlockGroup: Group
    //   private val receiptSentToEmailDeliveryOtherReceiverBlockText: TextView
    //   val receiptSentToEmailDeliveryNoUserInfoGroup: Group
    //   val receiptSentToEmailDeliveryNoUserInfoText: TextView
    //   val paymentTypesBlock: ConstraintLayout
    //   val paymentTypeLinearLayout: LinearLayout
    //   val paymentRestrictionTextView: TextView
    //   val paymentButton: Button
    //   val sheetBackground: View
    //   private val communicationBottomSheet: FrameLayout
    //   private val communicationCancelBtn: ImageView
    //   private val communicationApplyBtn: Button
    //   private val communicationText: TextView
    //   private val paymentInfoContentText: TextView
    //Навигация
    override fun openPaymentWindow(url: String, id: Int, token: String?) {
        // The payment screen gets the payment URL, a marker showing it was opened from checkout,
        // and the order id and token; the token may be null. Checkout stays on the back stack.
        val intent = Intent(this, CheckoutOrderPaymentActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("from", FROM_CHECKOUT)
        intent.putExtra("orderId", id)
        intent.putExtra("orderToken", token)

        startActivity(intent)
    }

    /**
     * Hides the keyboard first, so it does not stay open after the activity closes.
     */
    override fun closeCheckout() {
        hideSoftInput()
        finish()
    }

    /**
     * Unlike openFailedPaymentActivity, this does not finish checkout.
     */
    override fun openOrderWindow(orderId: Int, orderToken: String?) {
        val intent = Intent(this, OrderPaidActivity::class.java)
        intent.putExtra("orderId", orderId)
        intent.putExtra("orderToken", orderToken)

        startActivity(intent)
    }

    /**
     * Checkout is finished after the failed-payment screen starts, so Back from there does not
     * come back to this form.
     */
    override fun openFailedPaymentActivity(id: Int, token: String?) {
        val intent = Intent(this, OrderRequiredPaymentActivity::class.java).apply {
            putExtra("from", FROM_CHECKOUT)
            putExtra("orderId", id)
            putExtra("orderToken", token)
        }
        startActivity(intent)
        finish()
    }

    //Методы, меняющие вид чекаута
    override fun updatePaymentButtonText(buttonText: String) {
        // Replaces the label completely, whatever the layout set.
        paymentButton.text = buttonText
    }

    /**
     * Finds the selected row by comparing each radio's text with the payment type's title, because
     * the rows are not bound to their PaymentType objects. Every child must be a row from
     * showPaymentTypesBlock, since findViewById is not null-checked. Two rows with the same title
     * would both be checked. The checked row is tinted deep blue and the rest gray_hint.
     */
    override fun updatePaymentTypeButtons(selectedPaymentType: PaymentType) {
        val root = paymentTypeLinearLayout
        for (i in 0..root.childCount - 1) {
            val container: View = root.getChildAt(i)
            val button: RadioButton = container.findViewById(R.id.payment_type_value)
            button.isChecked = false
            button.isChecked = button.text == selectedPaymentType.title
            button.buttonTintList = ColorStateList.valueOf(
                if (button.isChecked) {
                    ContextCompat.getColor(this, R.color.deep_blue)
                } else {
                    ContextCompat.getColor(this, R.color.gray_hint)
                }

            )
        }
    }

    /**
     * Overwrites paymentRestrictionTextView's text, so the unavailable-types message from
     * showPaymentTypesBlock is replaced whenever this runs, even with flag false.
     */
    private fun paymentSelectedErrorShow(flag: Boolean) {
        paymentRestrictionTextView.text = getString(R.string.select_an_paymant)
        paymentRestrictionTextView.visibility = if (flag) {
            View.VISIBLE
        } else {
            View.GONE
        }

    }

    /**
     * Clearing the error tints every radio deep blue, checked or not. updatePaymentTypeButtons
     * brings back the checked and unchecked colors.
     */
    private fun setColorPaymentRadioTint(flagError: Boolean) {
        val root = paymentTypeLinearLayout
        for (i in 0..root.childCount - 1) {
            val container: View = root.getChildAt(i)
            val button: RadioButton = container.findViewById(R.id.payment_type_value)
            if (flagError) {
                button.buttonTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.screaming_red)
                )
            } else {
                button.buttonTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.deep_blue)
                )
            }

        }
    }

    /**
     * Searches the row container and all its descendants for the first view whose tag equals the
     * Int 3. showPaymentTypesBlock sets each container's tag to its payment type id. The cast
     * assumes the match is a row container. Child 0 must be the radio and child 1 the info icon.
     * The disabled option shows that icon, which opens the payment info sheet with the PVZ name
     * and address.
     */
    override fun updatePaymentButton(pvzName: String, pvzAddress: String) {
        val payableOnline: ConstraintLayout? =
            paymentTypeLinearLayout.allViews.firstOrNull { it.tag == 3 } as ConstraintLayout?
        payableOnline?.let { payableOnlineItem ->
            val paymentOnlineBtn: RadioButton = payableOnlineItem.getChildAt(0) as RadioButton
            //map RadioButton onTintColor from default color(whatever color) to some (like Error Gray)
            paymentOnlineBtn.buttonTintList = ColorStateList.valueOf(
                ContextCompat.getColor(this, R.color.gray_hint)
            )
            paymentOnlineBtn.isEnabled = false
            paymentOnlineBtn.isClickable = false
            //cause paymentOnlineInfoBtn is ImageView with InfoIcon
            val paymentOnlineInfoBtn: ImageView = payableOnlineItem.getChildAt(1) as ImageView
            paymentOnlineInfoBtn.visibility = View.VISIBLE
            paymentInfoContentText.text = getString(
                R.string.payment_info_dialog_content,
                pvzName,
                pvzAddress
            )
            paymentOnlineInfoBtn.setOnClickListener {
                paymentInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Both this method and updatePaymentButton write paymentInfoContentText, so the sheet shows
     * whichever text was set last.
     */
    override fun hideOnlinePayment() {
        // Same lookup as updatePaymentButton, but for the online type (ONLINE_PAYMENT). It relies
        // on the same child order: RadioButton first, info icon second.
        val payableOnline: ConstraintLayout? =
            paymentTypeLinearLayout.allViews.firstOrNull { it.tag == ONLINE_PAYMENT } as ConstraintLayout?
        payableOnline?.let { payableOnlineItem ->
            val paymentOnlineBtn: RadioButton = payableOnlineItem.getChildAt(0) as RadioButton
            //map RadioButton onTintColor from default color(whatever color) to some (like Error Gray)
            paymentOnlineBtn.buttonTintList = ColorStateList.valueOf(
                ContextCompat.getColor(this, R.color.gray_hint)
            )
            paymentOnlineBtn.isEnabled = false
            paymentOnlineBtn.isClickable = false
            val paymentOnlineInfoBtn: ImageView = payableOnlineItem.getChildAt(1) as ImageView
            paymentOnlineInfoBtn.visibility = View.VISIBLE
            paymentInfoContentText.text = getString(
                R.string.payment_online_info_dialog_content
            )
            paymentOnlineInfoBtn.setOnClickListener {
                paymentInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * isStore picks the store receipt wording or the specified-email wording. The four
     * showElCheck* methods each show one group and never hide the others; hideElCheckNotification
     * hides all four together.
     */
    override fun showElCheckNotificationDefault(isStore: Boolean) {
        receiptSentToEmailDeliveryAuthorizedText.text = getString(
            if (isStore) {
                R.string.el_check_email_info_notification
            } else {
                R.string.receipt_specified_email_info_notification
            }
        )
        receiptSentToEmailDeliveryAuthorizedGroup.visibility = View.VISIBLE
    }

    override fun showElCheckNotificationOtherReceiver(isStore: Boolean) {
        receiptSentToEmailDeliveryOtherReceiverBlockText.text = getString(
            if (isStore) {
                R.string.el_check_email_info_notification
            } else {
                R.string.receipt_specified_email_info_notification
            }
        )
        receiptSentToEmailDeliveryOtherReceiverBlockGroup.visibility = View.VISIBLE
    }

    override fun showElCheckNotificationUnauthorized(isStore: Boolean) {
        receiptSentToEmailDeliveryFullnameBlockText.text = getString(
            if (isStore) {
                R.string.el_check_email_info_notification
            } else {
                R.string.receipt_specified_email_info_notification
            }
        )
        receiptSentToEmailDeliveryFullnameBlockGroup.visibility = View.VISIBLE
    }

    override fun showElCheckNotificationNoUser(isStore: Boolean) {
        receiptSentToEmailDeliveryNoUserInfoText.text = getString(
            if (isStore) {
                R.string.el_check_email_info_notification
            } else {
                R.string.receipt_specified_email_info_notification
            }
        )
        receiptSentToEmailDeliveryNoUserInfoGroup.visibility = View.VISIBLE
    }

    override fun hideElCheckNotification() {
        receiptSentToEmailDeliveryAuthorizedGroup.visibility = View.GONE
        receiptSentToEmailDeliveryOtherReceiverBlockGroup.visibility = View.GONE
        receiptSentToEmailDeliveryFullnameBlockGroup.visibility = View.GONE
        receiptSentToEmailDeliveryNoUserInfoGroup.visibility = View.GONE
    }

    //Methods that change the appearance of the checkout
    fun showPaymentTypesBlock(
        paymentTypeList: List<PaymentType>,
        delivery: String?,
    ) {
        // removeAllViews lets the list be rebuilt on every call without duplicating rows. Each row
        // is inflated with a null parent, so its root layout_ attributes are not applied and
        // addView uses the layout's defaults. An unavailable type gets no click listener and
        // cannot be clicked or focused.
        paymentTypesBlock.visibility = View.VISIBLE
        paymentTypeLinearLayout.removeAllViews()
        paymentTypeLinearLayout.visibility = View.VISIBLE
        for (paymentType in paymentTypeList) {
            val container =
                View.inflate(
                    this,
                    R.layout.checkout_payment_type_item,
                    null
                ) as ConstraintLayout
            val button = container.findViewById<RadioButton>(R.id.payment_type_value)
            button.text = paymentType.title
            container.tag = paymentType.id
            if (paymentType.available) {
                button.setOnClickListener {
                    presenter.onPaymentTypeSelected(paymentType)
                }
            } else {
                button.isEnabled = false
                button.isClickable = false
                button.isFocusable = false
            }
            paymentTypeLinearLayout.addView(container)
        }

        // Titles are joined with the default ", " separator. For example, unavailable titles A and
        // B with delivery null give the arguments "A, B" and "". The restriction line is hidden
        // when every type is available.
        val notAvailableList = paymentTypeList.filter {
            !it.available
        }.map { it.title }
        if (notAvailableList.isNotEmpty()) {
            paymentRestrictionTextView.visibility = View.VISIBLE
            val nameListNoEnableType = notAvailableList.joinToString()

            paymentRestrictionTextView.text = String.format(
                paymentRestriction,
                nameListNoEnableType,
                delivery.orEmpty()
            )
        } else {
            paymentRestrictionTextView.visibility = View.GONE
        }
    }

    /**
     * Does nothing until updateCommunications has stored a response with a non-null id. The
     * response's description is opened as a URI with ACTION_VIEW.
     */
    fun openLink() {
        if (linkForDelivery != null && linkForDelivery!!.id != null)
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        linkForDelivery!!.description
                    )
                )
            )
    }

    //Метод вызывает заполненное текстом диалоговое окно
    fun showBottomSheetDialog(typeEnum: DeliveryTypeEnum) {
        // Only courier and pickup have terms. Any other type returns without showing the sheet.
        // The sheet also stays closed when the chosen response is null or has no id.
        var communication: TermsOfCommunicationResponse?
        when (typeEnum) {
            DeliveryTypeEnum.COURIER -> communication = communicationCourier
            DeliveryTypeEnum.PICKUP -> communication = communicationPickup
            else -> {
                return
            }
        }

        if (communication != null && communication!!.id != null) {
            communicationText.text = getTextFromHTML(communication!!.description)
            communicationBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * A null htmlText is passed straight to the styling helper.
     */
    private fun getTextFromHTML(htmlText: String?): SpannableStringBuilder {
        return SpannableStringBuilder(htmlText.let(::getStyledTextFromHtml))
    }

    /**
     * The communication sheet dims the shared sheetBackground. Below a slide offset of 0.06 the
     * overlay is removed; from there up, its alpha follows the offset. For example, 0.5 gives a
     * half-transparent overlay and 0.03 hides it. Cancel and apply both just collapse the sheet.
     */
    private fun setupCommunicationDialog() {
        communicationBottomSheetBehavior = BottomSheetBehavior.from(communicationBottomSheet)
        communicationBottomSheetBehavior.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED)
                    sheetBackground.visibility = View.GONE
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset < 0.06f)
                    sheetBackground.visibility = View.GONE
                else sheetBackground.visibility = View.VISIBLE
                sheetBackground.alpha = slideOffset
            }
        })
        communicationCancelBtn.setOnClickListener {
            communicationBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        communicationApplyBtn.setOnClickListener {
            communicationBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Uses its own paymentInfoBg rather than the shared overlay, with the same 0.06 threshold.
     * Tapping that background collapses the sheet, just as the apply button does.
     */
    private fun setupPaymentInfoDialog() {
        paymentInfoBottomSheetBehavior = BottomSheetBehavior.from(paymentInfoBottomSheet)
        paymentInfoBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    paymentInfoBg.visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                paymentInfoBg.apply {
                    visibility = if (slideOffset >= 0.06f) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                paymentInfoBg.alpha = slideOffset
            }
        })
        paymentInfoApplyBtn.setOnClickListener {
            paymentInfoBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }

        paymentInfoBg.setOnClickListener {
            paymentInfoBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }

    /**
     * Same pattern with its own plUnauthInfoBg: the overlay fades with the slide offset, and
     * tapping it or the accept button collapses the sheet.
     */
    private fun setupPlUnauthBottomSheet() {
        plUnauthBottomSheet = BottomSheetBehavior.from(plUnauthBottomSheetLayout)
        plUnauthBottomSheet.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    plUnauthInfoBg.visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset < 0.06f) {
                    plUnauthInfoBg.visibility = View.GONE
                } else {
                    plUnauthInfoBg.visibility = View.VISIBLE
                }
                plUnauthInfoBg.alpha = slideOffset
            }
        })
        plUnauthInfoBg.setOnClickListener {
            plUnauthBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
        acceptBtnPlUnauthBottomSheet.setOnClickListener {
            plUnauthBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }

    /**
     * Same pattern again with plInfoBg: the overlay fades with the offset, and tapping it or the
     * apply button collapses the sheet.
     */
    private fun setupPLInfoDialog() {
        plInfoBottomSheetBehavior = BottomSheetBehavior.from(plInfoBottomSheet)
        plInfoBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    plInfoBg.visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                plInfoBg.apply {
                    visibility = if (slideOffset >= 0.06f) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                plInfoBg.alpha = slideOffset
            }
        })
        plInfoApplyBtn.setOnClickListener {
            plInfoBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }

        plInfoBg.setOnClickListener {
            plInfoBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }

    /**
     * The date sheet shares sheetBackground with the PVZ, delivery-type and communication sheets.
     * It must therefore be collapsed before another sheet opens, as the datetimeBgBlock handler
     * does for the other two.
     */
    fun setupDatetime() {
        datetimeBottomSheetBehavior = BottomSheetBehavior.from(datetimeBottomSheet)
        datetimeBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    sheetBackground.visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset < 0.06f) {
                    sheetBackground.visibility = View.GONE
                } else {
                    sheetBackground.visibility = View.VISIBLE
                }
                sheetBackground.alpha = slideOffset
            }
        })

        datetimeCancelBtn.setOnClickListener {
            datetimeBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }

        initDatetimeAdapter()
    }

    /**
     * The behavior is attached to the deliveryTypeInfo view. Only this setup gives sheetBackground
     * a click listener, so tapping the shared overlay collapses the PVZ sheet but none of the
     * other sheets that share it.
     */
    fun setupPvzBottomSheet() {
        pvzInfoBottomSheetBehavior = BottomSheetBehavior.from(deliveryTypeInfo)
        pvzInfoBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    sheetBackground.visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset < 0.06f) {
                    sheetBackground.visibility = View.GONE
                } else {
                    sheetBackground.visibility = View.VISIBLE
                }
                sheetBackground.alpha = slideOffset
            }
        })

        sheetBackground.setOnClickListener {
            pvzInfoBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }

    /**
     * The agree button's listener is set per call in showDeliveryTypeNotification. Only cancel is
     * wired here, and it just collapses the sheet.
     */
    fun setupDeliveryTypeNotificationBottomSheet() {
        deliveryTypeNotificationBottomSheetBehavior = BottomSheetBehavior.from(deliveryTypeNotification)
        deliveryTypeNotificationBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    sheetBackground.visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset < 0.06f) {
                    sheetBackground.visibility = View.GONE
                } else {
                    sheetBackground.visibility = View.VISIBLE
                }
                sheetBackground.alpha = slideOffset
            }
        })

        deliveryTypeCancelButton.setOnClickListener {
            deliveryTypeNotificationBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }

    /**
     * DividerItemDecoration.VERTICAL has the same value as LinearLayout's vertical orientation, so
     * it works as the layout manager's orientation too. getDrawable is not null-checked, so the
     * divider resource must exist. Turning off change animations requires the default animator to
     * be a SimpleItemAnimator, and stops rebound rows from flashing.
     */
    fun initDatetimeAdapter() {
        datetimeAdapter = DateTimeAdapter(this, this)
        with(datetimeList) {
            setHasFixedSize(true)
            adapter = datetimeAdapter
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this@CheckoutActivity, DividerItemDecoration.VERTICAL, false)

            val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            val drawable = ContextCompat.getDrawable(this@CheckoutActivity, R.drawable.line_divider)
            dividerItemDecoration.setDrawable(drawable!!)
            addItemDecoration(dividerItemDecoration)

            (itemAnimator as androidx.recyclerview.widget.SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    /**
     * The sheet collapses before the presenter gets the date, so the overlay starts fading while
     * the selection is handled.
     */
    override fun onDesireDateItemClick(date: DesireDate) {
        datetimeBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        presenter.onDateTimeSelected(date)
    }

    /**
     * The handled request codes do not call super; only codes that are not matched reach the else
     * branch.
     */
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The delivery choosers are all started with CHECKOUT_CHOOSE_PICKUP_REQUEST and handled
        // together with 8002 and 1124. RESULT_OK closes checkout with RESULT_OK and copies over
        // the favorite-address flag, false when the extra is missing. Any other result leaves
        // checkout open. An edit-phone result with no data is ignored.
        when (requestCode) {
            BONUS_SMS_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        showSuccessfulAccountConfirm()
                        presenter.handleAccountConfirmation(true)
                    }
                    else -> {
                        presenter.handleAccountConfirmation(false)
                    }
                }
            }

            CHECKOUT_CHOOSE_PICKUP_REQUEST,
            8002,
            1124 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val intent = Intent()
                        data?.let {
                            intent.putExtra("FAVORITE_ADDRESS_ADDED_SUCCESSFUL", it.getBooleanExtra("FAVORITE_ADDRESS_ADDED_SUCCESSFUL", false))
                        }
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }

            REGISTRATION_REQUEST -> {
                when (resultCode) {
                    Activity.RESULT_OK -> finish()
                }
            }

            CHECKOUT_EDIT_PHONE_REQUEST -> {
                data ?: return

                if (data.getIntExtra("event", -1) == REGISTRATION_REQUEST) {
                    finish()
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Anchored to scrollView, so the snackbar appears over the scrolling form.
     */
    private fun showSuccessfulAccountConfirm() {
        Snackbar.make(scrollView, getString(R.string.successful_account_confirm), Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Only a "phone" extra has an effect. The presenter and the user info block both get the new
     * number, so the shown field and the order data stay in step.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if(intent != null) {
            val phone = intent.getStringExtra("phone")

            phone?.let {
                presenter.onDeliveryPhoneChanged(it)
                userInfoActivityBlock.changeUserPhone(it)
            }
        }
    }

    /**
     * The OK action clears the current address in the presenter, finishes checkout and opens the
     * pickup chooser under PICKUP_CHOOSER. That request code is not among the cases in
     * onActivityResult.
     */
    override fun onShopErrorNotification(message: String) {
        AttentionBottomSheetDialog().title(getString(R.string.attention)).content(message).okBtnText(getString(R.string.ok_text)).cancelBtnText(getString(R.string.cancel)).onOkClick {
            presenter.deleteCurrentAddress()
            finish()
            val intent = Intent(this, ChoosePickupActivity::class.java)
            startActivityForResult(intent, PICKUP_CHOOSER)
        }.show(supportFragmentManager, "AttentionBottomSheetDialog")
    }
}
