/*
 * Renders the logged-in profile tab and implements ProfileView. onCreateView binds every view,
 * wires clicks to ProfilePresenter and prepares three bottom sheets; after that, the presenter
 * drives the screen through the view callbacks. Promotion, email-confirmation and limited-profile
 * blocks share one container, whose visibility setVisibilityPromoBlock recomputes after every
 * change. The main bottom sheet mirrors the child fragment back stack: pushing the promocode
 * screen expands it and collapsing it pops everything, while onViewStateRestored and onDestroyView
 * keep that listener in step with the view. Pickup activity results are handled in
 * onActivityResult, and fragment results can expand the how-to-cancel sheet or open the promocode
 * screen.
 */
package ru.talvorix.fixprice.application.root_tab_profile.authorized.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.talvorix.dialogmodule.BaseDialog
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.rengwuxian.materialedittext.MaterialEditText

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootFragment
import ru.talvorix.fixprice.application.city_chooser_v2.mvp.LaunchPoint
import ru.talvorix.fixprice.application.city_chooser_v2.ui.CityChooserActivityV2
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupActivity
import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressTypeActivity
import ru.talvorix.fixprice.application.delivery_type.pickup_settings.ui.PickupSettingsActivity
import ru.talvorix.fixprice.application.evaluation.ui.EvaluationView
import ru.talvorix.fixprice.application.favorite_product_list.ui.FavoriteProductListFragment
import ru.talvorix.fixprice.application.order.ui.OrderPaidActivity
import ru.talvorix.fixprice.application.profile.about_loyalty.ui.AboutLoyaltyActivity
import ru.talvorix.fixprice.application.profile.about_loyalty.ui.HelpActivity
import ru.talvorix.fixprice.application.profile.bonus_request_code.ui.BonusRequestCodeActivity
import ru.talvorix.fixprice.application.profile.complete_profile.type_130.ui.CompleteProfile130Activity
import ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.ui.CompleteProfile150_200Activity
import ru.talvorix.fixprice.application.profile.confirm_email_v2.ui.ConfirmEmailV2Activity
import ru.talvorix.fixprice.application.profile.electronic_check.ui.ElectronicCheckDialog
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.FavoriteCategoriesActivity
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.FavoriteCategoriesSelectedActivity
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.FavoriteLoadingCategoriesActivity
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.rest.FavoriteCategorySelectedResponse
import ru.talvorix.fixprice.application.profile.legal_information.ui.LegalInformationActivity
import ru.talvorix.fixprice.application.profile.my_purchases.ui.MyPurchasesFragment
import ru.talvorix.fixprice.application.profile.promocode.ui.PromocodeFragment
import ru.talvorix.fixprice.application.profile.settings.ui.SettingsFragment
import ru.talvorix.fixprice.application.profile.subscriptions.ui.SubscriptionsActivity
import ru.talvorix.fixprice.application.promo.PromoActivity
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryActivity
import ru.talvorix.fixprice.application.rate_order.rate_order_create.ui.RateOrderFragment
import ru.talvorix.fixprice.application.root_tab_profile.authorized.mvp.ProfilePresenter
import ru.talvorix.fixprice.application.root_tab_profile.authorized.mvp.ProfileView
import ru.talvorix.fixprice.application.root_tab_profile.authorized.mvp.PromotionActiveEnum
import ru.talvorix.fixprice.application.root_tab_profile.authorized.mvp.PromotionType9Enum
import ru.talvorix.fixprice.application.root_tab_title.ui.TitleCardActivity
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2
import ru.talvorix.fixprice.rest.entity.City
import ru.talvorix.fixprice.utils.ApplicationPage
import ru.talvorix.fixprice.utils.CityHelper
import ru.talvorix.fixprice.utils.combineErrors
import ru.talvorix.fixprice.utils.deliveryEnding
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.LastDeepLinkOperation
import ru.talvorix.fixprice.utils.PriceFormatter
import ru.talvorix.srtsearchview.utils.Utils

/**
 * Request code for ChoosePickupActivity outside the settings flow; a RESULT_OK carrying
 * FAVORITE_ADDRESS_ADDED_SUCCESSFUL true shows a snackbar.
 */
const val CHOOSE_SPZ = 1001

/**
 * Request code for OrderPaidActivity; onActivityResult has no branch for it, so after re-enabling
 * the details button it falls through to super.
 */
const val RATE_ORDER_CODE = 2000

class AuthorizedFragment @Inject constructor() : RootFragment(), ProfileView {

    /**
     * Moxy creates the presenter through the injected provider, so injection must be done before
     * Moxy first asks for it; the same presenter is kept across view recreation.
     */
    private val profilePresenter by moxyPresenter { profilepresenterProvider.get() }

    @Inject
    lateinit var profilepresenterProvider: Provider<ProfilePresenter>
    private lateinit var mParent: ConstraintLayout
    private lateinit var mRefresh: SwipeRefreshLayout
    private lateinit var mUser_info: LinearLayout

    /**
     * The three stars of the bad-rating sheet, in order; showStars hides those from index mark
     * onward.
     */
    private lateinit var starsEvaluation: List<ImageView>

    private lateinit var mBottomSheetLayout: FrameLayout
    /**
     * Sheet hosting child fragments in fcv_bottom_sheet; its state follows the child back stack.
     */
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    /**
     * Dim layer shared by the main sheet and the bad-rating sheet; both callbacks set its
     * visibility and alpha, and a tap on it collapses the bad-rating sheet.
     */
    private lateinit var mBottomSheetBackground: View


    private lateinit var mNameProgress: ShimmerFrameLayout
    private lateinit var mProgressBar: FrameLayout
    private lateinit var mLoadingErrorBlock: LinearLayout
    private lateinit var mLoadingTryAgainBtn: TextView

    private lateinit var mEvaluationBlockView: FrameLayout
    private lateinit var mEvaluationView: EvaluationView

    private lateinit var pbLoading: ProgressBar
    private lateinit var btSendEvaluation: Button
    private lateinit var nameTv: TextView
    private lateinit var activeBallsTv: TextView
    private lateinit var mPanel_layout: LinearLayout
    private lateinit var mFavorite_btn: ConstraintLayout
    private lateinit var favoriteAddressBlock: ConstraintLayout
    private lateinit var mPromocode_btn: ConstraintLayout
    private lateinit var mMyPurchasesBlock: ConstraintLayout
    private lateinit var mLegalInformation_btn: ConstraintLayout
    private lateinit var mFinish_registration: AppCompatButton
    private lateinit var cardBlock: ConstraintLayout
    private lateinit var loyaltyButton: ConstraintLayout
    private lateinit var exitBlock: TextView

    private lateinit var mFavorite_categorise_btn: ConstraintLayout
    private lateinit var mHistory_btn: ConstraintLayout
    private lateinit var mHelpButton: ConstraintLayout
    private lateinit var mProfileCityButton: ConstraintLayout
    private lateinit var mWorkWithUsText: ConstraintLayout
    private lateinit var profileCityText: TextView
    private lateinit var mFavoriteCatText: TextView
    /**
     * Kept so onViewStateRestored can run it once by hand and onDestroyView can unregister it.
     */
    private var mChildBackStackListener: FragmentManager.OnBackStackChangedListener? = null
    private lateinit var badRatingView: FrameLayout
    private lateinit var badRatingViewSheetBehavior: BottomSheetBehavior<View>
    private lateinit var closeBadEvaluation: ImageView
    private lateinit var btnOkSuccessful: Button
    private lateinit var sheetBackground: View
    private lateinit var successfulPromoCode: FrameLayout
    private lateinit var viewBlockBadEvaluation: View
    private lateinit var userCommentEvaluation: MaterialEditText
    private lateinit var checkMarkEvaluation: ImageView
    private lateinit var thankTextEvaluation: TextView
    private lateinit var thankTextWithCommentEvaluation: TextView
    private lateinit var textErrorBadEvaluation: TextView
    private lateinit var borderErrorBadEvaluation: View
    private lateinit var borderBadEvaluation: View

    private lateinit var starEvaluation1: ImageView
    private lateinit var starEvaluation2: ImageView
    private lateinit var starEvaluation3: ImageView

    private lateinit var freeDeliveryMoreBtn: Button
    private lateinit var discountPromotionFullInfoTv: TextView
    private lateinit var discountPromotionMoreBtn: Button
    private lateinit var confirmEmailApplyBtn: AppCompatButton

    private lateinit var headerSelectionBlockSpz: TextView
    private lateinit var textSelectionBlockSpz: TextView
    private lateinit var selectionBlockSpzAuth: ConstraintLayout
    private lateinit var feedbackBlock: CardView
    private lateinit var feedbackBlockCloseBtn: ImageView
    private lateinit var feedbackOrderNumber: TextView
    private lateinit var feedbackOrderDetails: TextView
    private lateinit var feedbackOrderImg1: ImageView
    private lateinit var feedbackOrderImg2: ImageView
    private lateinit var feedbackOrderImg3: ImageView
    private lateinit var feedbackOrderImg4: ImageView
    private lateinit var feedbackOrderImg5: ImageView
    private lateinit var promotionsContainer: LinearLayout
    private lateinit var promotionType9Block: LinearLayout
    private lateinit var freeDeliveryBlock: LinearLayout
    private lateinit var discountPromotionBlock: LinearLayout
    private lateinit var confirmEmailBlock: LinearLayout
    private lateinit var continueRegistrationBlock: LinearLayout
    private lateinit var promotionType9FullInfoTv: TextView
    private lateinit var promotionType9MoreBtn: Button

    private lateinit var settingsBtn: ImageButton

    /**
     * Behavior of the how-to-cancel sheet, which expands when a child fragment posts successFlag
     * true under requestKey.
     */
    private lateinit var howToCancelSheetBehavior: BottomSheetBehavior<FrameLayout>
    private var cancelBtnDialog: ImageView? = null

    /**
     * Set when the promocode screen is requested before the fragment has started; onResume opens
     * the screen and clears the flag.
     */
    private var mFlagPromocode = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.profile_authorized_fragment, container, false)
        // Pan rather than resize when the keyboard opens; this is set on the host activity's
        // window, so it applies to the whole activity.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        // Order matters: every lateinit view must be bound before the listeners and sheet
        // behaviors use it.
        bindViews(view)
        initListeners()
        hideShimmers()
        setupBadRatingDialog()
        setupHowToCancelDialog()
        return view
    }

    override fun onFragmentSelected() {
        // Presenter refreshes run only while the fragment is resumed; the screen is logged on
        // every selection.
        if (isResumed) {
            profilePresenter.onProfileTap()
            profilePresenter.onFragmentSelected()
        }
        FixPriceApplication.getInstance().logScreen("Авторизация")
    }

    override fun updateProfileCity() {
        // The presenter calls this only after checking that a profile city is set, which the !!
        // relies on.
        val city: City = CityHelper.getProfileCity()!!
        profileCityText.text = city.name
    }

    fun bindViews(view: View) {
        // Fills every lateinit view field; anything that touches those fields must run after this.
        mRefresh = view.findViewById(R.id.refresh)
        mParent = view.findViewById(R.id.constraint_search_list)
        nameTv = view.findViewById(R.id.name_tv)
        settingsBtn = view.findViewById(R.id.settings_menu_item)
        activeBallsTv = view.findViewById(R.id.active_balls_tv)
        mFavorite_btn = view.findViewById(R.id.favorite_goods_block)
        favoriteAddressBlock = view.findViewById(R.id.favorite_addresses_block)
        mMyPurchasesBlock = view.findViewById(R.id.my_purchases_block)
        cardBlock = view.findViewById(R.id.card_block)
        loyaltyButton = view.findViewById(R.id.about_loyalty_block)
        mHistory_btn = view.findViewById(R.id.my_purchases_block)
        mLegalInformation_btn = view.findViewById(R.id.legal_info_block)
        mProfileCityButton = view.findViewById(R.id.city_block)
        profileCityText = view.findViewById(R.id.city_text)
        mWorkWithUsText = view.findViewById(R.id.work_block)
        mFinish_registration = view.findViewById(R.id.finish_registration)
        mUser_info = view.findViewById(R.id.user_info)
        mPanel_layout = view.findViewById(R.id.panel_layout)
        mPromocode_btn = view.findViewById(R.id.promocodes_block)
        mFavorite_categorise_btn = view.findViewById(R.id.favorite_categories_block)
        mFavoriteCatText = view.findViewById(R.id.favorite_categories_description)

        mProgressBar = view.findViewById(R.id.progress_bar)
        mNameProgress = view.findViewById(R.id.name_shimmer)
        mLoadingErrorBlock = view.findViewById(R.id.loading_error_block)
        mLoadingTryAgainBtn = view.findViewById(R.id.try_again_loading_btn)

        mBottomSheetLayout = view.findViewById(R.id.fl_bottom_sheet)
        // isFitToContents makes the expanded sheet only as tall as its content.
        mBottomSheetBehavior = BottomSheetBehavior.from(mBottomSheetLayout).apply {
            isFitToContents = true
        }
        mBottomSheetBackground = view.findViewById(R.id.bottom_sheet_background)

        mHelpButton = view.findViewById(R.id.help_block)

        mEvaluationBlockView = view.findViewById(R.id.app_evaluation_block)
        mEvaluationView = view.findViewById(R.id.app_evaluation)

        badRatingView = view.findViewById(R.id.bad_rating_layout)
        starEvaluation1 = view.findViewById(R.id.star1_bad_evaluation)
        starEvaluation2 = view.findViewById(R.id.star2_bad_evaluation)
        starEvaluation3 = view.findViewById(R.id.star3_bad_evaluation)
        starsEvaluation = listOf(starEvaluation1, starEvaluation2, starEvaluation3)
        pbLoading = view.findViewById(R.id.pb_loading_bad_send)
        btSendEvaluation = view.findViewById(R.id.bt_send_bad_mark)
        // Looked up inside the bad-rating sheet, so the close icon found is the one within that
        // sheet.
        closeBadEvaluation = badRatingView.findViewById(R.id.close_evaluation)
        viewBlockBadEvaluation = view.findViewById(R.id.view_block_bad_send)
        userCommentEvaluation = view.findViewById(R.id.user_comment)
        checkMarkEvaluation = view.findViewById(R.id.check_mark)
        thankTextEvaluation = view.findViewById(R.id.thank_text)
        thankTextWithCommentEvaluation = view.findViewById(R.id.thank_text_after_evaluation)
        borderErrorBadEvaluation = view.findViewById(R.id.border_error)
        borderBadEvaluation = view.findViewById(R.id.border)
        textErrorBadEvaluation = view.findViewById(R.id.text_error)
        successfulPromoCode = view.findViewById(R.id.successful_promo_code)
        btnOkSuccessful = view.findViewById(R.id.btn_ok_successful)
        sheetBackground = view.findViewById(R.id.sheet_background)

        freeDeliveryMoreBtn = view.findViewById(R.id.free_delivery_more_btn)
        discountPromotionFullInfoTv = view.findViewById(R.id.discount_promotion_full_info)
        discountPromotionMoreBtn = view.findViewById(R.id.discount_promotion_more_btn)
        confirmEmailApplyBtn = view.findViewById(R.id.confirm_email_apply_btn)

        headerSelectionBlockSpz = view.findViewById(R.id.header_selection_block_spz_auth)
        textSelectionBlockSpz = view.findViewById(R.id.text_selection_block_spz_auth)
        selectionBlockSpzAuth = view.findViewById(R.id.selection_block_spz_auth)
        feedbackBlock = view.findViewById(R.id.order_feedback_layout)
        feedbackBlockCloseBtn = view.findViewById(R.id.close_icon)
        feedbackOrderNumber = view.findViewById(R.id.order_number)
        feedbackOrderDetails = view.findViewById(R.id.order_details)
        feedbackOrderImg1 = view.findViewById(R.id.feedback_icon_1)
        feedbackOrderImg2 = view.findViewById(R.id.feedback_icon_2)
        feedbackOrderImg3 = view.findViewById(R.id.feedback_icon_3)
        feedbackOrderImg4 = view.findViewById(R.id.feedback_icon_4)
        feedbackOrderImg5 = view.findViewById(R.id.feedback_icon_5)
        promotionsContainer = view.findViewById(R.id.promotions_container)
        promotionType9Block = view.findViewById(R.id.promotion_type_9_block)
        freeDeliveryBlock = view.findViewById(R.id.free_delivery_block)
        discountPromotionBlock = view.findViewById(R.id.discount_promotion_block)
        confirmEmailBlock = view.findViewById(R.id.confirm_email_block)
        continueRegistrationBlock = view.findViewById(R.id.limited_profile_block)
        promotionType9FullInfoTv = view.findViewById(R.id.promotion_type_9_full_info)
        promotionType9MoreBtn = view.findViewById(R.id.promotion_type_9_more_btn)

        exitBlock = view.findViewById(R.id.exit_block)
    }

    private fun hideShimmers() {
        mNameProgress.hideShimmer()
    }

    fun initListeners() {

        // Swipe refresh and the retry button both call reload; the presenter clears the swipe
        // indicator when profileSource emits.
        mRefresh.setOnRefreshListener { profilePresenter.reload() }
        mFavorite_categorise_btn.setDebounceClickListener {
            openLoadingFavoriteCategoriesActivity()
        }
        mHistory_btn.setDebounceClickListener {
            val intent = Intent(requireContext(), PurchaseHistoryActivity::class.java)
            startActivity(intent)
        }
        mLegalInformation_btn.setDebounceClickListener {
            val intent = Intent(requireContext(), LegalInformationActivity::class.java)
            startActivity(intent)
        }
        mProfileCityButton.setDebounceClickListener {
            val intent = Intent(requireContext(), CityChooserActivityV2::class.java)
            intent.putExtra("launch_point", LaunchPoint.PROFILE)
            startActivity(intent)
        }
        mFavorite_btn.setDebounceClickListener {
            fragmentNavigation?.pushFragment(FavoriteProductListFragment.newInstance())
        }
        favoriteAddressBlock.setOnClickListener {
            startActivity(Intent(requireContext(), FavoriteAddressTypeActivity::class.java))
        }
        mWorkWithUsText.setDebounceClickListener {
            val uri = Uri.parse("https://retail.example/work/shop/")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            requireActivity().startActivity(intent)
        }
        mPromocode_btn.setOnClickListener {
            openPromocodeFragment()
        }
        mMyPurchasesBlock.setOnClickListener {
            fragmentNavigation?.pushFragment(MyPurchasesFragment.newInstance())
        }
        mFinish_registration.setDebounceClickListener {
            profilePresenter.continueRegistration()
        }
        mLoadingTryAgainBtn.setOnClickListener {
            profilePresenter.reload()
        }
        mBottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            // Collapsing pops every child entry synchronously until none remain, so a collapsed
            // sheet never holds a live child screen; the dim layer shows in every other state.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // clear the child back stack once the sheet collapses
                    while (childFragmentManager.popBackStackImmediate()) {
                    }
                }
                mBottomSheetBackground.visibility =
                    if (newState != BottomSheetBehavior.STATE_COLLAPSED) View.VISIBLE else View.GONE
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Dim opacity follows the slide offset: transparent when collapsed, opaque when
                // fully expanded.
                mBottomSheetBackground.alpha = slideOffset
            }
        })
        // isRoot is true when the child back stack has entries; then the sheet expands, and when
        // the stack empties the sheet collapses. Together with the collapse handler above, this
        // keeps sheet and stack in step in both directions.
        val listener = FragmentManager.OnBackStackChangedListener {
            val isRoot = childFragmentManager.backStackEntryCount > 0
            if (isRoot) {
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        childFragmentManager.addOnBackStackChangedListener(listener)
        mChildBackStackListener = listener



        mHelpButton.setDebounceClickListener {
            val intent = Intent(requireContext(), HelpActivity::class.java)
            startActivity(intent)
        }

        // Marks from the rating view go to the presenter, which opens the comment sheet for marks
        // below 4.
        mEvaluationView.setListener { mark ->
            profilePresenter.onActionEvaluateClick(mark)
        }

        mEvaluationView.setCloseBlockListener {
            profilePresenter.closeBlockEvaluation()
        }

        // A tap on the shared dim collapses the bad-rating sheet and drops any typed comment.
        mBottomSheetBackground.setOnClickListener {
            badRatingViewSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            userCommentEvaluation.setText("")
        }

        // The comment is trimmed before the length check, and the keyboard hides whatever the
        // outcome.
        btSendEvaluation.setOnClickListener {
            profilePresenter.onSendBadMark(userCommentEvaluation.text.toString().trim())
            Utils.hideKeyboardFrom(context, userCommentEvaluation)
        }

        closeBadEvaluation.setOnClickListener {
            badRatingViewSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        userCommentEvaluation.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            // Any edit hides the length error until the next send attempt.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                showErrorLenghtBtSendEvaluation(false)
            }
        })

        // Done on the keyboard acts like the send button; returning true consumes the action, and
        // other actions fall through.
        userCommentEvaluation.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.hideKeyboardFrom(context, view)
                profilePresenter.onSendBadMark(userCommentEvaluation.text.toString().trim())
                true
            } else false
        }
        // Promotion buttons do nothing until the presenter holds a matching promotion id.
        freeDeliveryMoreBtn.setOnClickListener {
            profilePresenter.onFreeDeliveryMoreBtnClick()
        }
        discountPromotionMoreBtn.setOnClickListener {
            profilePresenter.onDiscountPromotionMoreBtnClick()
        }

        confirmEmailApplyBtn.setDebounceClickListener {
            openConfirmEmailActivity()
        }
        // The receipt-address block opens pickup selection with forResult false, which means
        // request code CHOOSE_SPZ when no pickup point is saved.
        selectionBlockSpzAuth.setDebounceClickListener {
            profilePresenter.onPickupButtonClick(false)
        }
        feedbackOrderDetails.setOnClickListener {
            profilePresenter.onDetailsOrderClicked()
        }
        feedbackBlockCloseBtn.setOnClickListener {
            profilePresenter.onFeedbackCloseBtnClicked()
        }
        // The five feedback icons pass indexes 0 to 4, which the presenter forwards with the last
        // order id to the rating screen.
        feedbackOrderImg1.setOnClickListener {
            profilePresenter.onEmojiClicked(0)
        }
        feedbackOrderImg2.setOnClickListener {
            profilePresenter.onEmojiClicked(1)
        }
        feedbackOrderImg3.setOnClickListener {
            profilePresenter.onEmojiClicked(2)
        }
        feedbackOrderImg4.setOnClickListener {
            profilePresenter.onEmojiClicked(3)
        }
        feedbackOrderImg5.setOnClickListener {
            profilePresenter.onEmojiClicked(4)
        }

        settingsBtn.setOnClickListener {
            profilePresenter.onSettingsClick()
        }
        cardBlock.setOnClickListener {
            startActivity(Intent(requireContext(), TitleCardActivity::class.java))
        }
        loyaltyButton.setDebounceClickListener {
            startActivity(Intent(requireContext(), AboutLoyaltyActivity::class.java))
        }
        exitBlock.setOnClickListener {
            profilePresenter.onExitClick()
        }
    }

    override fun showFeedbackBlock(show: Boolean) {
        feedbackBlock.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setOrderNumber(orderNumber: String, orderDate: String) {
        // A date in yyyy-MM-dd becomes " от " plus dd.MM.yyyy; an empty or unparsable date, and
        // the presenter sends a missing one as empty, adds nothing. E.g. number "123" with an
        // empty date gives "Заказ № 123".
        val number = orderNumber?.let { orderNumber } ?: "-"
        val date = orderDate?.let {
            val formatInput = SimpleDateFormat("yyyy-MM-dd", Locale("ru"))
            try {
                val datePrint = formatInput.parse(orderDate)
                val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale("ru"))
                " от ${simpleDateFormat.format(datePrint)}"
            } catch (e: ParseException) {
                ""
            }
        } ?: ""
        feedbackOrderNumber.text = String.format("Заказ № %s%s", number, date)
    }

    /**
     * Opened from a feedback icon: the emoji index is set and there is no token.
     */
    override fun openRateOrderFragment(orderId: String, emojiNum: Int) {
        fragmentNavigation?.pushFragment(
            RateOrderFragment.newInstance(
                false,
                emojiNum,
                orderId,
                null
            )
        )
    }

    /**
     * Opened on resume when the model requests it: emoji -1 and the model's token.
     */
    override fun openRateOrder(orderId: String, token: String) {
        fragmentNavigation?.pushFragment(
            RateOrderFragment.newInstance(
                false,
                -1,
                orderId,
                token
            )
        )
    }

    override fun openOrderPaidActivity(orderId: Int) {
        val intent = Intent(requireContext(), OrderPaidActivity::class.java)
        intent.putExtra("orderId", orderId)
        // Started for a result; any result re-enables the details button in onActivityResult.
        startActivityForResult(intent, RATE_ORDER_CODE)
    }

    override fun setEnabledDetailsBtn(enable: Boolean) {
        feedbackOrderDetails.isEnabled = enable
    }

    override fun openPromoActivity(promoId: Int) {
        val intent = Intent(requireContext(), PromoActivity::class.java)
        intent.putExtra("promoId", promoId)
        startActivity(intent)
    }

    /**
     * Used when no active receipt address exists or its method is none of the three known ones.
     */
    override fun showEmptyReceiptAddress() {
        headerSelectionBlockSpz.text = getString(R.string.delivery_or_pickup)
        textSelectionBlockSpz.text = getString(R.string.order_receipt_method_short)
    }

    override fun showFromStoreReceiptAddress(address: String) {
        headerSelectionBlockSpz.text = getString(R.string.your_store_address)
        textSelectionBlockSpz.text = address
    }

    override fun showFromPVZReceiptAddress(address: String) {
        headerSelectionBlockSpz.text = getString(R.string.your_pvz_address)
        textSelectionBlockSpz.text = address
    }

    override fun showToAddressReceiptAddress(address: String) {
        headerSelectionBlockSpz.text = getString(R.string.your_delivery_address)
        textSelectionBlockSpz.text = address
    }

    override fun showFreeDeliveryBlock(show: Boolean) {
        setVisibilityPromoBlock(show, freeDeliveryBlock)
    }

    /**
     * The type-9 text is the period message wrapping a count phrase built from
     * promotion_type_9_text1 and deliveryEnding(count).
     */
    override fun showPromotionType9(promotionType9Enum: PromotionType9Enum, count: Int) {
        promotionType9FullInfoTv.text = getString(
            PromotionType9Enum.getText(promotionType9Enum),
            getString(
                R.string.promotion_type_9_text1,
                count,
                deliveryEnding(count)
            )
        )
        setVisibilityPromoBlock(true, promotionType9Block)
    }

    /**
     * Same as above, with the number of deliveries as an extra argument of promotion_type_9_text2.
     */
    override fun showPromotionType9(
        promotionType9Enum: PromotionType9Enum,
        count: Int,
        numberOfDeliveries: Int
    ) {
        promotionType9FullInfoTv.text = getString(
            PromotionType9Enum.getText(promotionType9Enum),
            getString(
                R.string.promotion_type_9_text2,
                count,
                deliveryEnding(count),
                numberOfDeliveries
            )
        )
        setVisibilityPromoBlock(true, promotionType9Block)
    }

    override fun hidePromotionType9() {
        setVisibilityPromoBlock(false, promotionType9Block)
    }

    /**
     * The container can stay visible afterwards if the email-confirmation or limited-profile block
     * is shown.
     */
    override fun hideAllPromotions() {
        setVisibilityPromoBlock(false, freeDeliveryBlock)
        setVisibilityPromoBlock(false, discountPromotionBlock)
        setVisibilityPromoBlock(false, promotionType9Block)
    }

    /**
     * Sets one block, then recomputes the shared container from all five blocks; the container is
     * gone only when none of them is visible. E.g. hiding the last promotion while the
     * limited-profile block shows leaves the container visible.
     */
    private fun setVisibilityPromoBlock(isVisible: Boolean, promoBlock: View) {
        promoBlock.visibility = if (isVisible) View.VISIBLE else View.GONE
        promotionsContainer.visibility =
            if (
                promotionType9Block.isVisible ||
                    freeDeliveryBlock.isVisible ||
                    discountPromotionBlock.isVisible ||
                    confirmEmailBlock.isVisible ||
                    continueRegistrationBlock.isVisible
            ) View.VISIBLE else View.GONE
    }

    override fun openSettings(isLogged: Boolean) {
        fragmentNavigation?.pushFragment(SettingsFragment.newInstance(isLogged))
    }

    override fun showBtnPromotionType9(show: Boolean) {
        promotionType9MoreBtn.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showDiscountPromotionBlock(
        show: Boolean,
        discountType: PromotionActiveEnum,
        discount: Float
    ) {
        // Text is set only when showing, because the hidden call passes NONE, for which getText
        // gives 0, not a string resource; the formatted discount gets % only for type 1.
        if (show) {
            discountPromotionFullInfoTv.text = getString(
                PromotionActiveEnum.getText(discountType),
                "${PriceFormatter.fmt(discount)}${if (discountType == PromotionActiveEnum.DISCOUNT_TYPE_1) "%" else ""}"
            )
        }
        setVisibilityPromoBlock(show, discountPromotionBlock)
    }

    override fun showBtnFreeDelivery(show: Boolean) {
        freeDeliveryMoreBtn.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showBtnDiscountPromotion(show: Boolean) {
        discountPromotionMoreBtn.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun openPickupSettingsActivity(favoriteAddressAddedSuccessful: Boolean) {
        val intent = Intent(requireContext(), PickupSettingsActivity::class.java)
        intent.putExtra("FAVORITE_ADDRESS_ADDED_SUCCESSFUL", favoriteAddressAddedSuccessful)
        startActivity(intent)
    }

    /**
     * The flag picks request code 9001, whose OK result opens pickup settings, or CHOOSE_SPZ,
     * whose OK result may show a snackbar.
     */
    override fun openChoosePickupActivity(openPickupSettingActivity: Boolean) {
        val intent = Intent(requireContext(), ChoosePickupActivity::class.java)
        if (openPickupSettingActivity) {
            startActivityForResult(intent, 9001)
        } else {
            startActivityForResult(intent, CHOOSE_SPZ)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Runs for every request code, including RATE_ORDER_CODE.
        setEnabledDetailsBtn(true)
        when (requestCode) {
            // These codes share one path: on RESULT_OK, pickup settings open with the result's
            // favourite-address flag, false when absent.
            9001, 8002, 1124 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val openPickupSettingActivity =
                        data?.getBooleanExtra("FAVORITE_ADDRESS_ADDED_SUCCESSFUL", false) ?: false
                    openPickupSettingsActivity(openPickupSettingActivity)
                }
            }
            CHOOSE_SPZ -> {
                if (resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra(
                        "FAVORITE_ADDRESS_ADDED_SUCCESSFUL",
                        false
                    )
                ) {
                    Snackbar.make(
                        mRefresh,
                        getString(R.string.address_saved_in_favorite_addresses),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Result listeners tied to this lifecycle receive results only once the fragment is
        // started, when the views and sheet behaviors from onCreateView exist; requestKey with
        // successFlag true from a child expands the how-to-cancel sheet.
        childFragmentManager.setFragmentResultListener(
            "requestKey",
            this
        ) { _, bundle ->
            if (bundle.getBoolean("successFlag")) {
                howToCancelSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // A "fromStory" result on the parent fragment manager with successFlag true opens the
        // promocode screen, deferred to onResume if the fragment has not started.
        fragmentManager?.setFragmentResultListener("fromStory", this) { _, bundle ->
            val state = bundle.getBoolean("successFlag")
            if (state) openPromocodeFragment()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // re-sync the bottom sheet state with the restored child back stack
        mChildBackStackListener?.onBackStackChanged()
    }

    override fun onResume() {
        super.onResume()
        // On each resume: any pending rating screen, an address refresh, and any pending promocode
        // screen.
        profilePresenter.selectedRateOrder()
        profilePresenter.onFragmentResume()
        checkFlagPromocode()
    }

    override fun showProgressFromButtonBadEvaluation(show: Boolean) {
        viewBlockBadEvaluation.visibility = if (show) View.VISIBLE else View.GONE
        // While sending, an overlay blocks the sheet, the button is disabled and its label gives
        // way to the spinner.
        btSendEvaluation.isEnabled = !show
        pbLoading.visibility = if (show) View.VISIBLE else View.GONE
        btSendEvaluation.text = if (!show) requireContext().getString(R.string.send) else ""
    }

    /**
     * Shows as many stars as the mark and expands the comment sheet; the shared dim follows
     * through the sheet's callback.
     */
    override fun showBadRatingDialog(mark: Int) {
        showStars(mark)
        badRatingViewSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun showErrorLenghtBtSendEvaluation(show: Boolean) {
        // The message text is set on every call; only the visibility of the error border and text
        // depends on show.
        textErrorBadEvaluation.text =
            getString(R.string.minimum_message_length_in_case_of_poor_evaluation, 15)
        borderErrorBadEvaluation.visibility = if (show) View.VISIBLE else View.GONE
        textErrorBadEvaluation.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showSendingCompletedEvaluation() {
        // Switches the sheet to its thank-you state; views made INVISIBLE keep their space in the
        // layout.
        thankTextEvaluation.visibility = View.INVISIBLE
        borderBadEvaluation.visibility = View.GONE
        thankTextWithCommentEvaluation.visibility = View.VISIBLE
        starsEvaluation.forEach {
            it.visibility = View.INVISIBLE
        }
        userCommentEvaluation.visibility = View.INVISIBLE
        btSendEvaluation.visibility = View.INVISIBLE
        checkMarkEvaluation.visibility = View.VISIBLE
    }

    override fun showProgressFromButtonEvaluation(show: Boolean) {
        mEvaluationView.showProgress(show)
    }

    override fun evaluationCompleted() {
        mEvaluationView.evaluationCompleted()
    }

    /**
     * Reached only after a good app mark is accepted.
     */
    override fun openApplicationPage() {
        val context = requireContext()
        ApplicationPage(context).openApplicationPage()
    }

    override fun showEvaluationBlock(show: Boolean) {
        mEvaluationBlockView.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showError(message: String?) {
        // A null message shows nothing.
        Snackbar.make(mRefresh, message ?: return, Snackbar.LENGTH_LONG).show()
    }

    /**
     * All three stars are tinted and shown, then those from index mark onward are hidden: mark 2
     * shows two, mark 0 shows none, and 3 or more shows all.
     */
    private fun showStars(mark: Int) {
        starsEvaluation.forEach {
            it.setColorFilter(ContextCompat.getColor(requireContext(), R.color.new_yellow_star_rating))
        }
        starsEvaluation.forEach {
            it.visibility = View.VISIBLE
        }
        for (i in mark until starsEvaluation.size) {
            starsEvaluation[i].visibility = View.GONE
        }
    }

    private fun openConfirmEmailActivity() {
        val intent =
            Intent(requireContext(), ConfirmEmailV2Activity::class.java).apply {
                putExtra("entry_point", LastDeepLinkOperation(LastDeepLinkOperation.Type.PROFILE_CONFIRM))
            }
        startActivity(intent)
    }

    companion object {
        fun newInstance(): AuthorizedFragment {
            val authorizedFragment = AuthorizedFragment()
            return authorizedFragment
        }
    }

    private fun setupBadRatingDialog() {
        // Collapsing the bad-rating sheet hides the shared dim and the keyboard and clears the
        // comment. During a slide, the dim hides below offset 0.06 and otherwise fades with the
        // offset.
        badRatingViewSheetBehavior = BottomSheetBehavior.from(badRatingView)
        badRatingViewSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    mBottomSheetBackground.visibility = View.GONE
                    hideSoftInput()
                    userCommentEvaluation.setText("")
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset < 0.06f) {
                    mBottomSheetBackground.visibility = View.GONE
                } else {
                    mBottomSheetBackground.visibility = View.VISIBLE
                }
                mBottomSheetBackground.alpha = slideOffset
            }
        })
    }

    private fun checkFlagPromocode() {
        if (mFlagPromocode) openPromocodeFragment()
    }

    override fun onDestroyView() {
        // The child fragment manager outlives the view, so the listener, which points at this
        // view's sheet, is removed here; the next onCreateView adds a new one.
        super.onDestroyView()
        val listener = mChildBackStackListener
        if (listener != null) {
            childFragmentManager.removeOnBackStackChangedListener(listener)
            mChildBackStackListener = null
        }
    }

    private fun openFavoriteCategoryActivity() {
        startActivity(Intent(requireContext(), FavoriteCategoriesActivity::class.java))
    }

    private fun openLoadingFavoriteCategoriesActivity() {
        startActivity(Intent(requireContext(), FavoriteLoadingCategoriesActivity::class.java))
    }

    private fun openFavoriteSelectedCategoryActivity() {
        startActivity(Intent(requireContext(), FavoriteCategoriesSelectedActivity::class.java))
    }

    override fun showError(report: ErrorMessageV3) {
        // Known errors open a dialog. Additional messages under mobileId are combined into its
        // detail text, other keys give none, and a report that claims additions but has no map
        // shows nothing. Unknown errors go to a snackbar when they have a message.
        if (report.knownError) {
            val errorMessages = if (report.hasAdditionMessages()) {
                val additionalMessages = report.additionalMessages ?: return
                if (additionalMessages.containsKey("mobileId")) {
                    (additionalMessages["mobileId"] ?: emptyList()).combineErrors()
                } else {
                    null
                }
            } else {
                null
            }
            val dialog = BaseDialog.newInstance(report.message, errorMessages)
            dialog.setListener({ dialog.dismiss() })
            dialog.show(childFragmentManager, BaseDialog.TAG)
        } else {
            val message = report.message ?: return
            Snackbar.make(mRefresh, message, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun showProgress(show: Boolean) {
        mProgressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setUserInfo(profile: ProfileV2) {
        nameTv.text = profile.firstName.trim()
        activeBallsTv.text = PriceFormatter.fmt(profile.activeBalance)
        val registrationType = profile.registrationType
        // Registration types 130, 150 and 200 show the continue-registration block, whose button
        // goes through the presenter's continueRegistration.
        val isLimitedProfile = registrationType == 130 ||
            registrationType == 150 ||
            registrationType == 200
        setVisibilityPromoBlock(isLimitedProfile, continueRegistrationBlock)
    }

    override fun hideSwipeProgress() {
        mRefresh.isRefreshing = false
    }

    override fun showLoadingError(show: Boolean) {
        mLoadingErrorBlock.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showLoadingProgress(show: Boolean) {
        if (show) mNameProgress.showShimmer(true) else mNameProgress.hideShimmer()
    }

    override fun showFavoriteCategoriesText(selectedResponse: FavoriteCategorySelectedResponse) {
        // The click target is rebound on every result. With no groups, a tap opens category
        // selection and the prompt shows; otherwise it opens the selected-categories screen and
        // likeGroups is rendered from HTML.
        mFavorite_categorise_btn.isClickable = true
        mFavoriteCatText.visibility = View.VISIBLE
        if (selectedResponse.groups.isNullOrEmpty()) {
            mFavorite_categorise_btn.setDebounceClickListener {
                openFavoriteCategoryActivity()
            }
            mFavoriteCatText.text = getString(R.string.choose_categories)
        } else {
            mFavorite_categorise_btn.setDebounceClickListener {
                openFavoriteSelectedCategoryActivity()
            }
            // From Android N the HTML is reduced to trimmed plain text; older versions keep the
            // styled result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mFavoriteCatText.text = Html.fromHtml(
                    selectedResponse.likeGroups,
                    Html.FROM_HTML_MODE_LEGACY
                ).toString().trim()
            } else {
                mFavoriteCatText.text = Html.fromHtml(selectedResponse.likeGroups)
            }
        }
    }

    override fun showFavCatError(message: String) {
        // After a categories error, a tap opens the loading screen.
        mFavorite_categorise_btn.setDebounceClickListener { openLoadingFavoriteCategoriesActivity() }
    }

    override fun openCompleteProfile150_200() {
        startActivity(Intent(requireContext(), CompleteProfile150_200Activity::class.java))
    }

    override fun openCompleteProfile130() {
        startActivity(Intent(requireContext(), CompleteProfile130Activity::class.java))
    }

    fun openPromocodeFragment() {
        // The flag is cleared first. A second request while the screen is open does nothing, and a
        // request before STARTED is parked for onResume.
        mFlagPromocode = false
        if (isPromocodeOpen()) return
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            mFlagPromocode = true
            return
        }

        // Added to the back stack under the tag that isPromocodeOpen checks; the new entry makes
        // the back-stack listener expand the sheet.
        childFragmentManager
            .beginTransaction()
            .setReorderingAllowed(true)
            .replace(
                R.id.fcv_bottom_sheet,
                PromocodeFragment::class.java,
                null,
                "FRAGMENT_BACKSTACK_TAG"
            )
            .addToBackStack(null)
            .commit()
    }

    private fun isPromocodeOpen(): Boolean =
        childFragmentManager.findFragmentByTag("FRAGMENT_BACKSTACK_TAG") != null

    override fun showBarcodeError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun openConfirmCodeActivity() {
        val intent = Intent(requireContext(), BonusRequestCodeActivity::class.java)
        // Started from the activity, so the result for code 917 reaches the activity, not this
        // fragment's onActivityResult.
        requireActivity().startActivityForResult(intent, 917)
    }

    private fun setupHowToCancelDialog() {

        // Same dim handling as the bad-rating sheet, but with its own sheetBackground; a tap on
        // the dim or on OK collapses it.
        howToCancelSheetBehavior = BottomSheetBehavior.from(successfulPromoCode)
        howToCancelSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    sheetBackground.visibility = View.GONE
                    hideSoftInput()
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
            howToCancelSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        btnOkSuccessful.setOnClickListener {
            howToCancelSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun showElectronicCheckPopup() {
        // OK in the dialog sends e-receipt consent through the presenter.
        ElectronicCheckDialog.newInstance()
            .apply { onOkClick = { profilePresenter.onElectronicCheckOkClick() } }
            .show(childFragmentManager, ElectronicCheckDialog.TAG)
    }

    override fun openSubscriptionsActivity() {
        startActivity(Intent(requireContext(), SubscriptionsActivity::class.java))
    }

    override fun getWindowTag() = "ROOT_AUTHORIZED"
}
