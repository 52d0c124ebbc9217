/*
 * Runs the order-rating screen. It turns taps on five emoji icons, answers in a question list, a
 * comment field and a send button into calls on a Moxy presenter, and the presenter calls back
 * through the view methods to draw ratings, questions, progress, errors and follow-up screens. The
 * selected emoji index lives in currentEmoji, and both the fragment and the presenter write it. A
 * global-layout listener, attached only between onResume and onPause, detects the soft keyboard
 * and hides the bottom navigation. Back press does not leave directly: it expands a bottom sheet
 * whose return button pops the fragment.
 */
package ru.talvorix.fixprice.application.rate_order.rate_order_create.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.talvorix.dialogmodule.BaseDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootFragment
import ru.talvorix.fixprice.application.checkout.main.ui.ORDER_PAID_REQUEST
import ru.talvorix.fixprice.application.order.rest.Order
import ru.talvorix.fixprice.application.order.ui.OrderPaidActivity
import ru.talvorix.fixprice.application.rate_order.rate_order_create.QuestionRateOrder
import ru.talvorix.fixprice.application.rate_order.rate_order_create.mvp.RateOrderCreatePresenter
import ru.talvorix.fixprice.application.rate_order.rate_order_create.mvp.RateOrderCreateView
import ru.talvorix.fixprice.application.rate_order.rate_order_create.ui.adapters.QuestionsInMoreDetailAdapter
import ru.talvorix.fixprice.application.rate_order.thanks_rate_create_order.ui.ThanksRateCreateOrderActivity
import ru.talvorix.fixprice.application.root.FragmentNavigation
import ru.talvorix.fixprice.application.root.OnBackPressedListener
import ru.talvorix.fixprice.common.TitleData
import ru.talvorix.fixprice.common.TitleManager
import ru.talvorix.fixprice.databinding.FragmentRateOrderCreateBinding
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.combineErrors
import ru.talvorix.srtsearchview.utils.Utils

class RateOrderFragment : RootFragment(), RateOrderCreateView, OnBackPressedListener {

    companion object {
        /**
         * Stores the arguments in a Bundle under the keys "fromProfile", "numEmoji", "orderId" and
         * "token". The numEmoji default of -1 matches the value currentEmoji uses when no emoji is
         * selected.
         */
        @JvmStatic
        fun newInstance(fromProfile: Boolean = true, numEmoji: Int = -1, orderId: String, token: String? = null): RateOrderFragment {
            return RateOrderFragment().apply {
                val bundle = Bundle()
                bundle.putBoolean("fromProfile", fromProfile)
                bundle.putInt("numEmoji", numEmoji)
                bundle.putString("orderId", orderId)
                bundle.putString("token", token)
                this.arguments = bundle
            }
        }
    }

    private val fragmentTitle = "Оцените заказ"

    /**
     * Index 0..4 into emojis, or -1 while nothing is selected; setMark changes it on taps and the
     * presenter changes it through setCurrentEmoji.
     */
    private var currentEmoji = -1

    /**
     * Last keyboard state the layout listener acted on, so that scrolling and navigation
     * visibility change only when that state flips.
     */
    private var lastKeyboardShow = false

    private lateinit var rateOrderSuccessBottom: FrameLayout
    private lateinit var rateOrderSuccessBottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var resumeRateOrder: Button
    private lateinit var returnButtonRateOrder: Button
    private var bottomNav: BottomNavigationView? = null

    lateinit var questionsInMoreDetailAdapter: QuestionsInMoreDetailAdapter
    /**
     * emGray and emColor are parallel to emojis by index, so all three lists need the same five
     * entries in the same order for setMark and setAllColorEmojis.
     */
    private val emGray = listOf(R.drawable.emoji_1_gray, R.drawable.emoji_2_gray, R.drawable.emoji_3_gray, R.drawable.emoji_4_gray, R.drawable.emoji_5_gray)
    private val emColor = listOf(R.drawable.emoji_1_color, R.drawable.emoji_2_color, R.drawable.emoji_3_color, R.drawable.emoji_4_color, R.drawable.emoji_5_color)
    private lateinit var emojis: List<ImageView>

    /**
     * Runs on every layout pass and treats the keyboard as shown when the window's visible frame
     * is more than 15% shorter than the root view. Example: root 2000 px and visible frame 1200 px
     * give a difference of 800, which is more than 300, so the keyboard is shown.
     */
    private val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val rootView = view?.rootView ?: return@OnGlobalLayoutListener
        val r = Rect()

        rootView.getWindowVisibleDisplayFrame(r)
        val heightDiff = rootView.height - (r.bottom - r.top)
        val postRootViewHeight = rootView.height * 0.15
        val keyboardShown = heightDiff > postRootViewHeight

        val outRect = Rect()
        binding.root.getWindowVisibleDisplayFrame(outRect)
        val viewHeight = outRect.height()
        if(lastKeyboardShow != keyboardShown){
            if(keyboardShown){
                // On the change to shown, scrolls down by the visible height plus the send
                // button's bottom margin, so content near the end moves up above the keyboard.
                binding.scroll.smoothScrollTo(
                    0,
                    viewHeight + ((binding.btSendBadRateCreateOrder.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                )
            }

            // INVISIBLE hides the bottom navigation but keeps its space in the activity layout,
            // unlike GONE.
            if(keyboardShown) {
                bottomNav?.visibility = View.INVISIBLE
            } else {
                bottomNav?.visibility = View.VISIBLE
            }
            lastKeyboardShow = keyboardShown
        }
    }

    override fun onFragmentSelected() {
        // Registers the title under this fragment's tag with TitleData and logs the screen by the
        // same title string.
        TitleManager.instance.putTitle(tag, TitleData(fragmentTitle, 4))
        FixPriceApplication.instance.logScreen(fragmentTitle)
    }

    /**
     * moxyPresenter obtains the presenter through this injected provider, so injection has to
     * finish before presenter is first read.
     */
    @Inject
    lateinit var presenterProvider: Provider<RateOrderCreatePresenter>
    private val presenter by moxyPresenter { presenterProvider.get() }

    private var _binding: FragmentRateOrderCreateBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView assigns _binding.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentRateOrderCreateBinding.inflate(inflater, container, false)
        // Makes the window resize for the soft keyboard instead of panning, which the scroll
        // handling in listener works with.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Assigns the lateinit sheet views that setupRateOrderSuccessDialog reads, so it must run
        // first.
        initBottomSheet()

        bottomNav = activity?.findViewById(R.id.bottom_nav)
        initListener()
        //Bottom Rate Order
        setupRateOrderSuccessDialog()

        // Each change in the question list makes the presenter re-check with the current emoji and
        // the disliked answers, calling checkShow before clickEmojis, the same order emojiClick
        // uses.
        questionsInMoreDetailAdapter =
            QuestionsInMoreDetailAdapter {
                presenter.checkShow(questionsInMoreDetailAdapter.getListDislike(), currentEmoji)
                presenter.clickEmojis(currentEmoji, questionsInMoreDetailAdapter.getListDislike())
            }
        binding.listQuestionsRateCreateOrder.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = questionsInMoreDetailAdapter
        }

        // The order here sets the indexes 0..4 that currentEmoji, setRating and the drawable lists
        // use. The emoji click listeners set earlier only fire after this assignment.
        emojis = listOf(
            binding.emoji1Evaluation,
            binding.emoji2Evaluation,
            binding.emoji3Evaluation,
            binding.emoji4Evaluation,
            binding.emoji5Evaluation
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The same listener instance is added here and removed in onPause, so keyboard handling
        // runs only while the fragment is resumed.
        binding.rootContainer.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun onPause() {
        binding.rootContainer.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        super.onPause()
    }

    override fun getWindowTag(): String = "RATE_ORDER_CREATE"

    private fun initBottomSheet(){
        // These views are looked up by id inside the inflated root rather than read from binding
        // fields.
        rateOrderSuccessBottom = binding.root.findViewById(R.id.rate_order_bottom_sheet)
        resumeRateOrder = binding.root.findViewById(R.id.resume_rate_order)
        returnButtonRateOrder = binding.root.findViewById(R.id.return_button_rate_order)
    }

    /**
     * rateOrderSuccessBg is a dimming layer tied to the sheet. During a slide it is shown once the
     * offset reaches 0.06, with the offset as its alpha. For example, 0.5 shows it at half
     * opacity, while 0.03 hides it. Collapsing the sheet hides it again.
     */
    private fun setupRateOrderSuccessDialog() {
        rateOrderSuccessBottomSheetBehavior = BottomSheetBehavior.from<View>(rateOrderSuccessBottom)

        rateOrderSuccessBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> binding.rateOrderSuccessBg.visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                binding.rateOrderSuccessBg.visibility = if (slideOffset >= 0.06f) View.VISIBLE else View.GONE
                binding.rateOrderSuccessBg.alpha = slideOffset
            }
        })

        binding.rateOrderSuccessBg.setOnClickListener {
            // Tapping the dimmed background or the resume button only collapses the sheet and
            // keeps the user on this screen.
            rateOrderSuccessBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        resumeRateOrder.setOnClickListener {
            rateOrderSuccessBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        returnButtonRateOrder.setOnClickListener {
            rateOrderSuccessBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            (requireActivity() as FragmentNavigation).popFragment()
        }
    }

    override fun setCurrentEmoji(currentEmoji: Int) {
        // Stores the index without redrawing the icons; setRating is the path that also redraws.
        this.currentEmoji = currentEmoji
    }

    override fun showScreen() {
        // Swaps the error block out for the rating content, the reverse of showErrorGet.
        binding.blockErrorRateCreateOrder.visibility = View.GONE
        binding.blockRateCreateOrder.visibility = View.VISIBLE
    }

    private fun initListener() {
        binding.detailsOrderRateCreateOrder.setOnClickListener {
            presenter.clickDetails()
        }

        binding.emoji1Evaluation.setOnClickListener {
            emojiClick(binding.emoji1Evaluation)
        }

        binding.emoji2Evaluation.setOnClickListener {
            emojiClick(binding.emoji2Evaluation)
        }

        binding.emoji3Evaluation.setOnClickListener {
            emojiClick(binding.emoji3Evaluation)
        }

        binding.emoji4Evaluation.setOnClickListener {
            emojiClick(binding.emoji4Evaluation)
        }

        binding.emoji5Evaluation.setOnClickListener {
            emojiClick(binding.emoji5Evaluation)
        }

        binding.scroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY < oldScrollY) { // up
                Utils.hideKeyboardFrom(requireContext(), binding.rootContainer)
            }
        })


        // Focus swaps between two border views to mark the active field. Losing focus also hides
        // the keyboard, which is why blockRateCreateOrder and onBackPressed clear focus.
        binding.userCommentRateCreateOrder.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.borderRateCreateOrder.visibility = View.GONE
                binding.borderEnterRateCreateOrder.visibility = View.VISIBLE
            } else {
                Utils.hideKeyboardFrom(requireContext(), binding.root)
                binding.borderRateCreateOrder.visibility = View.VISIBLE
                binding.borderEnterRateCreateOrder.visibility = View.GONE
            }
        }

        binding.blockRateCreateOrder.setOnClickListener {
            binding.userCommentRateCreateOrder.clearFocus()
        }

        binding.userCommentRateCreateOrder.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Shows the length against 160; this watcher only displays the count and does not
                // limit the input.
                binding.textCountOfCharactersRateCreateOrder.text =
                    "Количество символов: ${s.length}/160"
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        binding.btSendBadRateCreateOrder.setOnClickListener {
            // An empty comment is sent as null rather than as an empty string.
            val comment =
                if (binding.userCommentRateCreateOrder.text.toString() == "") null else binding.userCommentRateCreateOrder.text.toString()
            presenter.clickSend(currentEmoji, comment, questionsInMoreDetailAdapter.getListDislike())
        }
        binding.buttonRepeatErrorRateCreateOrder.setOnClickListener {
            // Retry button on the load-error block; the presenter is asked to load the data again.
            presenter.getRepeatData()
        }
    }

    private fun emojiClick(emojiEvaluation: ImageView) {
        // setMark updates currentEmoji first, so both presenter calls below receive the newly
        // selected index.
        setMark(emojiEvaluation)
        presenter.checkShow(questionsInMoreDetailAdapter.getListDislike(), currentEmoji)
        presenter.clickEmojis(
            currentEmoji,
            questionsInMoreDetailAdapter.getListDislike()
        )
    }

    /**
     * Looks up the index of the tapped view. Selecting the index that is already current returns
     * without redrawing. Otherwise it paints all five gray and then colors only the chosen one; an
     * index outside 0..4 would throw.
     */
    private fun setMark(emoji: ImageView) {
        val index = emojis.indexOf(emoji)
        if (index == currentEmoji) return
        currentEmoji = index
        for (i in 0 until emojis.size) {
            emojis[i].setImageDrawable(resources.getDrawable(emGray[i]))
        }
        emojis[index].setImageDrawable(resources.getDrawable(emColor[index]))
    }

    override fun setRating(rating: Int) {
        // The presenter drives the selection by index; a rating outside 0..4 throws
        // IndexOutOfBoundsException.
        setMark(emojis[rating])
    }

    override fun setAllColorEmojis() {
        // Colors every icon without changing currentEmoji.
        for (i in 0 until emojis.size) {
            emojis[i].setImageDrawable(resources.getDrawable(emColor[i]))
        }
    }

    override fun showThanks() {
        val intent = Intent(requireContext(), ThanksRateCreateOrderActivity::class.java)
        // Request code 152211 is matched in onActivityResult, where RESULT_OK pops this fragment.
        startActivityForResult(intent, 152211)
    }

    override fun showListQuestions(list: List<QuestionRateOrder>) {
        questionsInMoreDetailAdapter.update(list)
    }

    override fun showInfoBlock(infoString: String) {
        binding.infoOrderRateCreateOrder.text = infoString
    }

    override fun showTitleText(title: String) {
        binding.infoLastOrderRateCreateOrder.text = title
    }

    override fun showProgress(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showProgressButton(show: Boolean) {
        binding.pbLoadingBadSend.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * A known error opens a dialog whose detail joins the "mobileId" entries of
     * additionalMessages. If hasAdditionMessages is true but additionalMessages is null, the
     * method returns and shows nothing. An unknown error shows a snackbar only when it has a
     * message.
     */
    override fun showError(report: ErrorMessageV3) {
        if (report.knownError) {
            var s: String? = null
            if (report.hasAdditionMessages()) {
                val additionalMessages = report.additionalMessages ?: return
                if (additionalMessages.containsKey("mobileId")) {
                    s = combineErrors(additionalMessages["mobileId"] ?: listOf())
                }
            }
            val dialog = BaseDialog.newInstance(report.message, s)
            dialog.setListener({ dialog.dismiss() })
            dialog.show(childFragmentManager, BaseDialog.TAG)
        } else {
            report.message?.let {
                Snackbar.make(binding.rootContainer, it, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Replaces the rating content with the error block for a failed load; showErrorGetUnknownHost
     * does the same with different strings.
     */
    override fun showErrorGet() {
        binding.blockErrorRateCreateOrder.visibility = View.VISIBLE
        binding.blockRateCreateOrder.visibility = View.GONE
        binding.descriptionErrorRateCreateOrder.text =
            requireContext().getString(R.string.please_repeat_description_error)
        binding.titleErrorRateCreateOrder.text =
            requireContext().getString(R.string.description_error)
    }


    override fun showErrorGetUnknownHost() {
        binding.blockErrorRateCreateOrder.visibility = View.VISIBLE
        binding.blockRateCreateOrder.visibility = View.GONE
        binding.descriptionErrorRateCreateOrder.text =
            requireContext().getString(R.string.unknown_host_description_error)
        binding.titleErrorRateCreateOrder.text =
            requireContext().getString(R.string.error)
    }

    /**
     * Send failures are reported either as this snackbar or as the dialog in
     * showErrorAlertSendUnknownHost, whichever one the presenter calls.
     */
    override fun showErrorSendUnknownHost() {
        Snackbar.make(
            binding.rootContainer,
            requireContext().getString(R.string.unknown_host_send_description_error),
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun showErrorAlertSendUnknownHost() {
        val dialog = BaseDialog.newInstance(
            "Не удалось выполнить запрос.",
            "Не удалось выполнить запрос. Попробуйте еще раз."
        )
        dialog.setListener({ dialog.dismiss() })
        dialog.show(childFragmentManager, BaseDialog.TAG)
    }

    override fun onPaidOrderClick(order: Order, orderString: String, token: String?) {
        // Passes the order id, its string form and the token to the paid-order screen. Its result
        // is not matched below and goes to super.onActivityResult.
        val intent = Intent(requireContext(), OrderPaidActivity::class.java)
        intent.putExtra("orderId", order.id)
        intent.putExtra("orderString", orderString)
        intent.putExtra("orderToken", token)
        startActivityForResult(intent, ORDER_PAID_REQUEST)
    }

    override fun showEditComment(isShow: Boolean) {
        binding.commentGroup.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun setSendButtonEnable(flag: Boolean) {
        binding.btSendBadRateCreateOrder.isEnabled = flag
    }

    override fun onBackPressed(): Boolean {
        binding.userCommentRateCreateOrder.clearFocus()
        Utils.hideKeyboardFrom(requireContext(), binding.rootContainer)
        // Clears focus and hides the keyboard, then expands the leave-confirmation sheet 300 ms
        // later on the current thread's looper. It returns false, and leaving happens through the
        // sheet's return button.
        Handler().postDelayed(
            {
                rateOrderSuccessBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }, 300)
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only the thanks screen's request is handled here; other codes go to the default
            // handling.
            152211 -> {
                if (resultCode == Activity.RESULT_OK) fragmentNavigation?.popFragment()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

}
