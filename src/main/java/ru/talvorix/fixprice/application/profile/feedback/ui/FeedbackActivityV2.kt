/*
 * Runs a feedback form screen. It binds the form inputs, a subject-picker bottom sheet, a photo
 * grid, a success sheet and the progress and error blocks, and forwards user actions to a Moxy
 * presenter taken from an injected provider. Those actions are picking a subject or shop, adding
 * or removing photos, sending, and retrying. The presenter drives the screen back through the
 * FeedBackView methods: these show or hide inputs for each form variant, set field errors, fill in
 * profile data and open sheets or dialogs. Shop and photo picking leave through
 * startActivityForResult or EasyImage, and onActivityResult hands their results to the presenter.
 * onCreate must set the content view before any bound view is touched, and the photo adapter must
 * exist before send or photo callbacks read it.
 */
package ru.talvorix.fixprice.application.profile.feedback.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.edittextmask.MaskedEditText
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.rengwuxian.materialedittext.MaterialEditText
import java.io.File
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.checkout.main.ui.COMPLAIN_SHOPS_REQUEST
import ru.talvorix.fixprice.application.complain_shop_list.ui.ComplainShopListActivity
import ru.talvorix.fixprice.application.profile.feedback.mvp.FeedBackPresenter
import ru.talvorix.fixprice.application.profile.feedback.mvp.FeedBackSubject
import ru.talvorix.fixprice.application.profile.feedback.mvp.FeedBackView
import ru.talvorix.fixprice.application.profile.feedback.mvp.FeedbackFormData
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.getStyledTextFromHtml
import ru.talvorix.fixprice.utils.loadImage
import ru.talvorix.fixprice.utils.markAsRequired
import ru.talvorix.fixprice.utils.openCamera

/**
 * Implements FeedBackView so the presenter can drive the screen, and
 * PhotoComplainAdapter.OnPhotoListener so the photo grid reports add and remove taps back here.
 */
class FeedbackActivityV2 : RootActivity(), FeedBackView,
    PhotoComplainAdapter.OnPhotoListener {


    /**
     * Nothing in this class assigns the provider, so it must be filled before the presenter
     * delegate first asks it for an instance.
     */
    @Inject
    lateinit var presenterProvider: Provider<FeedBackPresenter>

    /**
     * The lambda runs only when Moxy needs a new presenter instance, so each call to get() is
     * meant to yield a fresh presenter.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    private val titleToolbar by bindView<Toolbar>(R.id.toolbar)

    /**
     * Each field is a pair: the TextInputLayout wrapper carries visibility and the required mark,
     * and the inner edit text carries the value and the error.
     */
    private val mNameInput by bindView<TextInputLayout>(R.id.name_input)
    private val mName by bindView<MaterialEditText>(R.id.name)

    private val mEmailInput by bindView<TextInputLayout>(R.id.email_input)
    private val mEmail by bindView<MaterialEditText>(R.id.email)

    private val mCardInput by bindView<TextInputLayout>(R.id.card_input)
    /**
     * Masked input; the send handler reads rawText, so the mask's formatting characters never
     * reach the presenter.
     */
    private val mCard by bindView<MaskedEditText>(R.id.card)

    private val mPhoneInput by bindView<TextInputLayout>(R.id.phone_input)
    /**
     * Its rawText gets a leading "7" on send, so the mask is expected to hold only the digits
     * after it.
     */
    private val mPhone by bindView<MaskedEditText>(R.id.phone)

    private val mShopInput by bindView<TextInputLayout>(R.id.shop_input)
    /**
     * Not typed into; a tap opens the shop list, and the text is set only from the chosen shop's
     * address.
     */
    private val mShop by bindView<MaterialEditText>(R.id.shop)

    private val mSubjectInput by bindView<TextInputLayout>(R.id.theme_input)
    /**
     * Not typed into; a tap opens the subject bottom sheet, and setSubject fills the text.
     */
    private val mSubject by bindView<MaterialEditText>(R.id.theme)

    private val mMessageInput by bindView<TextInputLayout>(R.id.message_input)
    private val mMessage by bindView<MaterialEditText>(R.id.message)

    private val mSendBtn by bindView<AppCompatButton>(R.id.send_btn)
    private val mProgressBar by bindView<FrameLayout>(R.id.progress_bar)
    /**
     * Shown by showInitialError, which hides the form fields first; its retry button reloads the
     * document through the presenter.
     */
    private val mErrorBlock by bindView<LinearLayout>(R.id.error_block)
    private val mTryAgainBtn by bindView<AppCompatButton>(R.id.try_again_btn)
    private val mErrorText by bindView<AppCompatTextView>(R.id.error_text)

    private val userAgreementText by bindView<TextView>(R.id.user_agreement)

    /**
     * Both this block and the no-internet block below retry through presenter.reloadMenu, and each
     * is toggled only by its own view method.
     */
    private val loadMenuErrorBlock by bindView<FrameLayout>(R.id.load_menu_error_block)
    private val loadMenuBtnTryAgain by bindView<TextView>(R.id.load_menu_btn_try_again)

    private val noInternetErrorBlock by bindView<FrameLayout>(R.id.no_internet_error_block)
    private val btnNoInternetTryAgain by bindView<Button>(R.id.btn_no_internet_try_again)

    //bottom sheet
    private val mBackGround by bindView<View>(R.id.bg)
    /**
     * Sheet listing feedback subjects; the dimming view bound just above fades with its slide
     * offset and closes the sheet when tapped.
     */
    private val mSubjectBottomSheet by bindView<ConstraintLayout>(R.id.feedback_bottom_sheet)
    private val mTitle by bindView<AppCompatTextView>(R.id.title_text)
    private val mSubjectList by bindView<RecyclerView>(R.id.subject_list)

    /**
     * Replaced on every initPhotoList call, which drops any photos the previous adapter held.
     */
    private lateinit var mPhotoAdapter: PhotoComplainAdapter

    private val mPhotoList by bindView<RecyclerView>(R.id.photo_list)
    private val mAddPhotoMessage by bindView<AppCompatTextView>(R.id.add_photo_message)

    private lateinit var mSubjectAdapter: FeedbackSubjectAdapter
    /**
     * Set in setupBottomSheet; showSubjectBottomSheet reads it, so the presenter must not open the
     * sheet before onCreate has run.
     */
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<View>

    private val feedbackSuccessBottomSheet by bindView<FrameLayout>(R.id.feedback_success_bottom_sheet)
    private val feedbackSuccessApplyBtn by bindView<Button>(R.id.feedback_apply_btn)
    private val feedbackSuccessBackground by bindView<View>(R.id.feedback_success_bg)
    /**
     * Set in setupFeedbackSuccessDialog; the no-argument showSuccessMessage expands it.
     */
    private lateinit var feedbackSuccessBottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * The setup calls need the layout already inflated, because every bindView field looks up its
     * view in it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.feedback_activity)

        FixPriceApplication.getInstance().logScreen("Обратная связь")

        setSupportActionBar(titleToolbar)
        title = "Обратная связь"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setupBottomSheet()
        setupFeedbackSuccessDialog()
        setupEditText()
        // Starts the grid with a count of one; the presenter can call initPhotoList again with
        // another count, which swaps in a new, empty adapter.
        initPhotoList(1)
        initListeners()
    }

    /**
     * onBackPressed already finishes the activity, so returning false only tells the toolbar that
     * nothing more is needed.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return false
    }

    /**
     * super is not called, so back always hides the keyboard and closes the screen directly.
     */
    @SuppressWarnings("deprecation")
    override fun onBackPressed() {
        hideSoftInput()
        finish()
    }

    /**
     * Wires every click handler; runs last in onCreate, once the adapters and sheet behaviors
     * exist.
     */
    private fun initListeners() {
        mBackGround.setOnClickListener {
            presenter.showSubjectBottomSheet(false)
        }
        // Not focusable, so a tap never raises the keyboard and only opens the subject sheet.
        mSubject.isFocusable = false
        mSubject.isClickable = true
        mSubject.setOnClickListener {
            presenter?.showSubjectBottomSheet(true)
        }
        // TYPE_NULL plus no focus keeps the keyboard away; the field is a button that opens the
        // shop list.
        mShop.inputType = InputType.TYPE_NULL
        mShop.isFocusable = false
        mShop.isClickable = true
        mShop.setOnClickListener {
            val intent = Intent(this, ComplainShopListActivity::class.java)
            // The chosen shop comes back in onActivityResult under the "address" and "shopId"
            // extras.
            startActivityForResult(intent, COMPLAIN_SHOPS_REQUEST)
        }

        mSendBtn.setOnClickListener {
            // Subject and shop are not put here; the presenter already received them through
            // onSubjectSelected and onShopSelected.
            val data = FeedbackFormData().apply {
                name = mName.text.toString().trim()
                email = mEmail.text.toString().trim()
                // For example, a rawText of 9001234567 becomes 79001234567; an empty field still
                // sends "7".
                phone = "7" + mPhone.rawText
                cardNumber = mCard.rawText
                message = mMessage.text.toString().trim()
                // Sends the files the photo adapter holds right now, in its order.
                images = mPhotoAdapter.getPhotos()
            }
            presenter.sendFeedBack(data)
        }
        mTryAgainBtn.setOnClickListener {
            presenter.loadDocumentForUser()
        }

        loadMenuBtnTryAgain.setOnClickListener {
            presenter.reloadMenu()
        }

        btnNoInternetTryAgain.setOnClickListener {
            presenter.reloadMenu()
        }
    }


    /**
     * The success sheet starts collapsed; its dim background follows the slide, and the confirm
     * button closes the screen.
     */
    private fun setupFeedbackSuccessDialog() {
        feedbackSuccessBottomSheetBehavior = BottomSheetBehavior.from(feedbackSuccessBottomSheet)
        feedbackSuccessBottomSheetBehavior.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {

            // Hides the background once the sheet settles collapsed, whatever the last slide
            // offset was.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    feedbackSuccessBackground.visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

                // Below an offset of 0.06 the background is gone; above it the alpha tracks the
                // offset, so an offset of 0.5 gives a half-transparent dim.
                if (slideOffset >= 0.06f) {
                    feedbackSuccessBackground.visibility = View.VISIBLE
                } else {
                    feedbackSuccessBackground.visibility = View.GONE
                }
                feedbackSuccessBackground.alpha = slideOffset
            }
        })

        // Collapses the sheet and then finishes the activity, so confirming success always leaves
        // the screen.
        feedbackSuccessApplyBtn.setOnClickListener {
            feedbackSuccessBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            finish()
        }
    }


    private fun setupEditText() {
        // setRawInputType changes only what the keyboard is told, not the view's line setup, so
        // the keyboard shows a Done action instead of a newline.
        mMessage.imeOptions = EditorInfo.IME_ACTION_DONE
        mMessage.setRawInputType(InputType.TYPE_CLASS_TEXT)

        mSubject.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION

        // All seven wrappers get the required mark, whichever of them the current variant shows.
        mNameInput.markAsRequired()
        mEmailInput.markAsRequired()
        mSubjectInput.markAsRequired()
        mMessageInput.markAsRequired()
        mShopInput.markAsRequired()
        mCardInput.markAsRequired()
        mPhoneInput.markAsRequired()
    }

    /**
     * Builds a three-column grid; the adapter gets this activity as its listener and the allowed
     * image count.
     */
    override fun initPhotoList(countImages: Int) {
        mPhotoAdapter = PhotoComplainAdapter(
            this, this, countImages
        )
        mPhotoList.adapter = mPhotoAdapter
        mPhotoList.layoutManager = GridLayoutManager(this, 3)
    }

    /**
     * Simple dismiss-only dialog with a title; the screen stays open.
     */
    override fun showDialogError(errorMessage: String, title: String) {
        val dialog =
            com.talvorix.dialogmodule.BaseDialog.newInstance(title, errorMessage)
        dialog.setListener({
            dialog.dismiss()
        })
        dialog.show(supportFragmentManager, com.talvorix.dialogmodule.BaseDialog.TAG)
    }

    /**
     * Configures the subject sheet and its list; subject taps go to presenter.onSubjectSelected.
     */
    private fun setupBottomSheet() {
        mBottomSheetBehavior = BottomSheetBehavior.from(mSubjectBottomSheet)
        mBottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            @SuppressWarnings("WrongConstant")
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the settled EXPANDED and COLLAPSED states change the background here;
                // dragging and settling are left to onSlide.
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        presenter.showBackGround(true)
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        presenter.showBackGround(false)
                    }
                }

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Sliding under 0.06 counts as closing; onSlide fires repeatedly, so
                // showSubjectBottomSheet(false) can reach the presenter several times in one drag.
                if (slideOffset < 0.06f) {
                    mBackGround.visibility = View.GONE
                    presenter?.showSubjectBottomSheet(false)
                } else {
                    mBackGround.visibility = View.VISIBLE
                }
                mBackGround.alpha = slideOffset
            }
        })
        mSubjectAdapter = FeedbackSubjectAdapter {
            presenter.onSubjectSelected(it)
        }
        mSubjectList.setHasFixedSize(true)
        mSubjectList.adapter = mSubjectAdapter
        mSubjectList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val itemDecoration = DividerItemDecoration(
            mSubjectList.context,
            DividerItemDecoration.VERTICAL
        )
        // The !! throws if the divider drawable cannot be loaded.
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.line_divider)!!)
        mSubjectList.addItemDecoration(itemDecoration)
        (mSubjectList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * Resets the variant-specific fields; the email and subject inputs are never hidden here, so
     * they stay visible in every variant.
     */
    private fun hideAllViews() {
        mNameInput.visibility = View.GONE
        mCardInput.visibility = View.GONE
        mPhoneInput.visibility = View.GONE
        mShopInput.visibility = View.GONE
        mMessageInput.visibility = View.GONE
        mPhotoList.visibility = View.GONE
        mAddPhotoMessage.visibility = View.GONE
        mErrorBlock.visibility = View.GONE
    }

    /**
     * Only turns fields on and hides nothing, so fields a previous variant showed stay visible.
     */
    override fun showDefaultField() {
        mNameInput.visibility = View.VISIBLE
        mMessageInput.visibility = View.VISIBLE
    }

    /**
     * Showing progress also hides the initial error block and the keyboard; hiding progress leaves
     * the error block as it is.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            mProgressBar.visibility = View.VISIBLE
            mErrorBlock.visibility = View.GONE
            hideSoftInput()
        } else {
            mProgressBar.visibility = View.GONE
        }
    }

    /**
     * Known errors get a modal dialog; others get a long snackbar anchored on the email input, and
     * nothing is shown when the message is null.
     */
    override fun showError(report: ErrorMessageV3) {
        if (report.knownError) {
            val dialog =
                com.talvorix.dialogmodule.BaseDialog.newInstance(report.message)
            dialog.setListener({
                dialog.dismiss()
            })
            dialog.show(supportFragmentManager, com.talvorix.dialogmodule.BaseDialog.TAG)

        } else {
            val message = report.message ?: return
            Snackbar.make(
                mEmailInput,
                message,
                Snackbar.LENGTH_LONG
            ).show()
        }
    }


    /**
     * Replaces the whole subject list in the sheet's adapter.
     */
    override fun updateSubjects(subjectList: List<FeedBackSubject>) {
        mSubjectAdapter.swapItemList(subjectList)
    }


    /**
     * Clears the errors on all seven inputs, including those the current variant hides.
     */
    override fun hideAllErrors() {
        mName.error = null
        mEmail.error = null
        mCard.error = null
        mPhone.error = null
        mShop.error = null
        mSubject.error = null
        mMessage.error = null
    }

    override fun showNameError(message: String) {
        mName.error = message
    }

    /**
     * Hides the form and shows the error block; a null message leaves the error text empty.
     */
    override fun showInitialError(message: String?) {
        hideAllViews()
        mErrorBlock.visibility = View.VISIBLE
        mErrorText.text = message
    }

    /**
     * Unlike showProgress, this always hides the error block and leaves the fields as they are.
     */
    override fun showInitialProgress() {
        hideSoftInput()
        mErrorBlock.visibility = View.GONE
        mProgressBar.visibility = View.VISIBLE
    }

    override fun showCardError(message: String) {
        mCard.error = message
    }

    override fun showPhoneError(message: String) {
        mPhone.error = message
    }

    override fun showMessageError(message: String) {
        mMessage.error = message
    }

    override fun showSubjectError(message: String) {
        mSubject.error = message
    }

    override fun showShopError(message: String) {
        mShop.error = message
    }

    override fun showMessage(message: String) {
        Snackbar.make(mBackGround, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * The two showSuccessMessage overloads both end the screen: this one when the success sheet's
     * button is tapped, the other when its dialog is dismissed.
     */
    override fun showSuccessMessage() {
        feedbackSuccessBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun showSuccessMessage(message: String) {
        val dialog =
            com.talvorix.dialogmodule.BaseDialog.newInstance(message)
        dialog.setListener({
            dialog.dismiss()
            finish()
        })
        dialog.show(supportFragmentManager, com.talvorix.dialogmodule.BaseDialog.TAG)
    }

    override fun showEmailError(message: String) {
        mEmail.error = message
    }

    /**
     * Phone and card go through the masked inputs, so they are formatted by their masks as they
     * are set.
     */
    override fun setProfileData(name: String, email: String, phone: String, card: String) {
        mName.setText(name)
        mEmail.setText(email)
        mPhone.setText(phone)
        mCard.setText(card)
    }

    /**
     * Bonus-card variant: card, name, phone and message, plus the email and subject inputs, which
     * hideAllViews leaves visible.
     */
    override fun showFixPriceBonusBlock() {
        hideAllViews()
        mCardInput.visibility = View.VISIBLE
        mNameInput.visibility = View.VISIBLE
        mPhoneInput.visibility = View.VISIBLE
        mMessageInput.visibility = View.VISIBLE
    }

    override fun showCommonBlock() {
        hideAllViews()
        mNameInput.visibility = View.VISIBLE
        mMessageInput.visibility = View.VISIBLE
    }

    /**
     * Complaint variant with shop, photos and photo hint; a null address leaves the shop field
     * empty.
     */
    override fun showComplainShopBlock(address: String?) {
        hideAllViews()
        mShopInput.visibility = View.VISIBLE
        mShop.setText(address, TextView.BufferType.EDITABLE)
        mPhotoList.visibility = View.VISIBLE
        mMessageInput.visibility = View.VISIBLE
        mAddPhotoMessage.visibility = View.VISIBLE
        mNameInput.visibility = View.VISIBLE
    }

    /**
     * Fills the photo hint with the presenter's limits, for example 3 files and a size string such
     * as "5 MB".
     */
    override fun setTextToDescription(filesCount: Int, fileSize: String) {
        mAddPhotoMessage.text = getString(
            R.string.description_of_constraints_for_photos,
            filesCount,
            fileSize
        )
    }

    /**
     * Opening the sheet also hides the keyboard; closing it leaves the keyboard alone.
     */
    override fun showSubjectBottomSheet(show: Boolean) {
        mBottomSheetBehavior.state =
            if (show) BottomSheetBehavior.STATE_EXPANDED
            else BottomSheetBehavior.STATE_COLLAPSED
        if (show) {
            hideSoftInput()
        }
    }

    override fun setSubject(feedBackSubject: FeedBackSubject) {
        mSubject.setText(feedBackSubject.name, TextView.BufferType.EDITABLE)
    }

    override fun showBackGround(show: Boolean) {
        mBackGround.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Photo changes go straight to the current adapter; a later initPhotoList replaces that
     * adapter.
     */
    override fun addImage(image: File) {
        mPhotoAdapter.addImage(image)
    }

    override fun removeImage(position: Int) {
        mPhotoAdapter.removeImage(position)
    }

    /**
     * Hides the keyboard, then offers gallery or camera; the picked image returns through
     * onActivityResult and EasyImage.
     */
    override fun onAddPhotoClick() {
        hideSoftInput()
        val dialog = PhotoAttachDialogFragment()
        dialog.onLibraryBtnClickListener = View.OnClickListener {
            loadImage(this)
            dialog.dismiss()
        }
        dialog.onPhotoBtnClickListener = View.OnClickListener {
            openCamera(this)
            dialog.dismiss()
        }
        dialog.show(supportFragmentManager, "photoAttach")
    }

    /**
     * Removal goes through the presenter rather than straight to the adapter, so the presenter can
     * keep its own state of attached photos.
     */
    override fun onRemovePhoto(position: Int) {
        presenter.removeImage(position)
    }

    override fun onRefresh() {

    }

    /**
     * The shop-list result is checked first; any other result is passed to EasyImage only if
     * EasyImage claims it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        hideSoftInput()

        // A cancelled result or a missing intent is ignored; a missing shopId extra reaches the
        // presenter as -1, and a missing address as null.
        if (requestCode == COMPLAIN_SHOPS_REQUEST && resultCode == Activity.RESULT_OK) {
            data?.let { it ->
                val shopAddress = it.getStringExtra("address")
                val shopId = it.getLongExtra("shopId", -1)
                presenter.onShopSelected(shopAddress, shopId)
            }
        } else if (EasyImage.willHandleActivityResult(requestCode, resultCode, data)) {
            handleActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Delivers the picked file to the presenter and ignores a null file.
     */
    private fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        EasyImage.handleActivityResult(
            requestCode,
            resultCode,
            data,
            this,
            object : DefaultCallback() {
                override fun onImagePicked(file: File?, source: EasyImage.ImageSource?, type: Int) {
                    if (file == null) return
                    presenter.addImage(file)
                }
            })
    }

    /**
     * Builds the agreement text from HTML with the URL filled in; LinkMovementMethod makes its
     * links open on tap.
     */
    override fun showPersonalDataProcessingAgreement(url: String) {
        val text = getString(R.string.personal_data_processing_agreement, url)
        val styledText = getStyledTextFromHtml(text)

        userAgreementText.movementMethod = LinkMovementMethod.getInstance()

        userAgreementText.text = styledText
    }

    /**
     * Toggles only the menu-load error block; the form below it is left as it is.
     */
    override fun loadMenuError(show: Boolean) {
        loadMenuErrorBlock.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Toggles only the no-internet block; its retry calls reloadMenu like the menu-load error
     * block.
     */
    override fun showNoInternetError(show: Boolean) {
        noInternetErrorBlock.visibility = if (show) View.VISIBLE else View.GONE
    }

}
