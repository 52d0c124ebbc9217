/*
 * Runs a blocking update screen with two sections, chosen by presenter calls: a card section
 * (flippable card, barcode, balance, card number) and an update prompt group. onCreate inflates
 * the layout. It registers a one-shot layout listener so the card presenter learns the barcode
 * image size, and it wires the update button to the update presenter. The presenters then push
 * state back through the view methods below. When opening the store page fails, an error message
 * is shown inside whichever section is currently visible, and the back press is ignored
 * throughout.
 */
package ru.talvorix.fixprice.application.force_update.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.facebook.shimmer.ShimmerFrameLayout
import com.wajahatkarim3.easyflipview.EasyFlipView
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.force_update.mvp.ForceUpdateCardPresenter
import ru.talvorix.fixprice.application.force_update.mvp.ForceUpdateCardView
import ru.talvorix.fixprice.application.force_update.mvp.ForceUpdatePresenter
import ru.talvorix.fixprice.application.force_update.mvp.ForceUpdateView
import ru.talvorix.fixprice.application.root_tab_title.TitleViewType
import ru.talvorix.fixprice.common.MobilePlatform
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.ext.lazyUnsychronized
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2
import ru.talvorix.fixprice.utils.ApplicationPage
import ru.talvorix.fixprice.utils.PriceFormatter

/**
 * Implements both presenter views, so a single activity receives callbacks from the update
 * presenter and the card presenter.
 */
class ForceUpdateActivity : RootActivity(), ForceUpdateView, ForceUpdateCardView {

    @Inject lateinit var presenterProvider: Provider<ForceUpdatePresenter>

    /**
     * Moxy creates the presenter from the injected provider on first access, so presenterProvider
     * must be injected before then, or lateinit throws UninitializedPropertyAccessException.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    @Inject
    lateinit var cardProvider: Provider<ForceUpdateCardPresenter>
    private val cardPresenter by moxyPresenter { cardProvider.get() }

    private val closeButton by bindView<TextView>(R.id.close_button)

    private val updateButton by bindView<TextView>(R.id.update_button)

    private val contentWithCard by bindView<ConstraintLayout>(R.id.content_with_card)

    private val cardFlip by bindView<EasyFlipView>(R.id.card_flip)

    private val backButton by bindView<TextView>(R.id.back_btn)

    private val backBarcodeImg by bindView<ImageView>(R.id.back_barcode_img)

    private val backBarcodeText by bindView<TextView>(R.id.back_barcode_text)

    private val activeBalls by bindView<TextView>(R.id.active_balls)

    private val cardBlock by bindView<RelativeLayout>(R.id.card_layout)

    private val cardFrontImage by bindView<ImageView>(R.id.card)

    private val cardBackImage by bindView<ImageView>(R.id.back_card)

    private val mBarcodeProgress by bindView<LinearLayout>(R.id.barcode_progress)

    private val cardShimmer by bindView<ShimmerFrameLayout>(R.id.card_shimmer)

    private val unauthorizedGroup by bindView<Group>(R.id.unauthorized_group)

    private val btnUpdate by bindView<TextView>(R.id.btn_update)

    private val tvError by bindView<TextView>(R.id.tv_error)

    private val tvErrorMessage by bindView<TextView>(R.id.tv_error_message)

    /**
     * Resolved lazily on first read, which happens only inside the error methods at the end, after
     * the activity has resources.
     */
    private val googleServiceNotFound: CharSequence by lazyUnsychronized {
        getString(R.string.google_service_not_found_text)
    }

    private val googlePlayActivityNotFound: CharSequence by lazyUnsychronized {
        getString(R.string.google_play_activity_not_found)
    }

    private val hmsActivityNotFound: CharSequence by lazyUnsychronized {
        getString(R.string.hms_activity_not_found)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.update_activity)
        FixPriceApplication.getInstance().logScreen("Принудительное обновление")

        initBarcodeImage()

        // Each tap animates the flip and then reverses the direction for the next one. For
        // example, if flipTypeFrom is "right", this flip uses it and the next one comes from the
        // left.
        cardFlip.setOnClickListener {
            cardFlip.flipTheView(true)
            if ("right" == cardFlip.flipTypeFrom) {
                cardFlip.setFlipTypeFromLeft()
            } else {
                cardFlip.setFlipTypeFromRight()
            }
        }

        // btnUpdate here and updateButton in update() and forceUpdate() are separate views, and
        // both forward to onUpdateClicked.
        btnUpdate.setOnClickListener {
            presenter.onUpdateClicked()
        }
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }

    /**
     * Shows the card section and hides the update prompt group, the reverse of update() and
     * forceUpdate().
     */
    override fun showForceUpdateWithCard() {
        contentWithCard.visibility = View.VISIBLE
        unauthorizedGroup.visibility = View.GONE
    }

    private fun initBarcodeImage() {
        backButton.text = getString(R.string.back_text)
        val vto = backBarcodeImg.viewTreeObserver
        // When the observer is no longer alive, no listener is added and initBarcodeParams is
        // never called for this activity.
        if (vto.isAlive) {
            // The barcode size is known only after the first layout pass
            vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing itself first makes the listener fire once. Otherwise every later
                    // layout pass would resend the size to the presenter.
                    backBarcodeImg.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Width and height are non-zero only after layout, which is why this waits for
                    // the global layout callback instead of reading them in onCreate.
                    cardPresenter.initBarcodeParams(backBarcodeImg.width, backBarcodeImg.height)
                }
            })
        }
    }

    override fun showCardMethod(warningMessage: String) {
    }

    /**
     * Optional update: the close button is visible and finishes the activity, so the user can skip
     * the update.
     */
    override fun update() {
        contentWithCard.visibility = View.GONE
        unauthorizedGroup.visibility = View.VISIBLE
        closeButton.visibility = View.VISIBLE
        closeButton.setOnClickListener { finish() }
        updateButton.setOnClickListener { presenter.onUpdateClicked() }
    }

    /**
     * Mandatory update: the close button is hidden and back press does nothing, so update is the
     * only action offered on this screen.
     */
    override fun forceUpdate() {
        contentWithCard.visibility = View.GONE
        unauthorizedGroup.visibility = View.VISIBLE
        closeButton.visibility = View.GONE
        updateButton.setOnClickListener { presenter.onUpdateClicked() }
    }

    override fun setUserInfo(profile: ProfileV2) {
        // Formats the balance with PriceFormatter and shows it as plain text; the card number goes
        // to the barcode side.
        activeBalls.text = PriceFormatter.fmt(profile.activeBalance).toString()
        backBarcodeText.text = profile.card
    }

    override fun drawBarcode(bitmap: Bitmap) {
        backBarcodeImg.setImageBitmap(bitmap)
    }

    /**
     * Types other than CARD and ALL are ignored here and in the two loading methods below.
     */
    override fun hideLoadingProgress(viewType: TitleViewType) {
        if (viewType === TitleViewType.CARD || viewType === TitleViewType.ALL) {
            cardShimmer.hideShimmer()
        }
    }

    /**
     * ALL only stops the animation. CARD hides the shimmer and reshows it with its argument false,
     * so the placeholder stays without animating.
     */
    override fun showLoadingProgressError(viewType: TitleViewType, message: String?) {
        if (viewType === TitleViewType.ALL) {
            cardShimmer.stopShimmer()
        } else if (viewType === TitleViewType.CARD) {
            with(cardShimmer) {
                hideShimmer()
                showShimmer(false)
            }
        }
    }

    /**
     * CARD hides the shimmer first and then shows it animated, restarting from a clean state; ALL
     * only shows it animated.
     */
    override fun showLoadingProgress(viewType: TitleViewType, text: String?) {
        if (viewType === TitleViewType.ALL) {
            cardShimmer.showShimmer(true)
        } else if (viewType === TitleViewType.CARD) {
            with(cardShimmer) {
                hideShimmer()
                showShimmer(true)
            }
        }
    }

    /**
     * GONE removes the card from the layout entirely instead of leaving an empty space.
     */
    override fun updateCardBlockVisibility(flag: Boolean) {
        if (flag) {
            cardBlock.visibility = View.VISIBLE
        } else {
            cardBlock.visibility = View.GONE
        }
    }

    /**
     * Front and back images always switch together, so the two sides never mix styles.
     */
    override fun setCardToBlue(flag: Boolean) {
        if (flag) {
            cardBackImage.setImageResource(R.drawable.blue_card_back)
            cardFrontImage.setImageResource(R.drawable.blue_card_front)
        } else {
            cardBackImage.setImageResource(R.drawable.card_back)
            cardFrontImage.setImageResource(R.drawable.card_front)
        }
    }

    /**
     * Called by a presenter to make sure the front faces the user. It toggles the flip direction
     * the same way the tap listener does, so later taps keep alternating.
     */
    override fun turnCard() {
        // Flip to the front side if the back side is showing
        if (cardFlip.isBackSide) {
            cardFlip.flipTheView(true)
            if ("right" == cardFlip.flipTypeFrom) {
                cardFlip.setFlipTypeFromLeft()
            } else {
                cardFlip.setFlipTypeFromRight()
            }
        }
    }

    override fun showBarcodeLoading(show: Boolean) {
        // Toggles the barcode progress row between VISIBLE and GONE.
        mBarcodeProgress.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showBarcodeError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * ApplicationPage reports whether the page opened and which platform it targeted. Nothing
     * happens on success. On failure, HMS and GMS get their own message, and any other platform
     * gets the message about installing Google services.
     */
    override fun openApplicationPage() {
        val applicationPage = ApplicationPage(this).openApplicationPage()
        if (!applicationPage.success) {
            when (applicationPage.platform) {
                MobilePlatform.HMS -> {
                    hmsActivityNotFound()
                    return
                }
                MobilePlatform.GMS -> {
                    googlePlayActivityNotFound()
                    return
                }
                else -> {
                    installGoogleServiceNotification()
                    return
                }
            }
        }
    }

    fun googlePlayActivityNotFound() {
        // When the update prompt group is visible, the message goes into tvErrorMessage. Otherwise
        // takeIf yields null and the elvis branch writes to tvError. Because apply returns its
        // receiver, the elvis branch runs only in that null case.
        tvErrorMessage.takeIf { unauthorizedGroup.visibility == View.VISIBLE }?.apply {
            visibility = View.VISIBLE
            text = googlePlayActivityNotFound
        } ?: tvError.apply {
            visibility = View.VISIBLE
            text = googlePlayActivityNotFound
        }
    }

    /**
     * Same target choice as googlePlayActivityNotFound, with the HMS text.
     */
    fun hmsActivityNotFound() {
        tvErrorMessage.takeIf { unauthorizedGroup.visibility == View.VISIBLE }?.apply {
            visibility = View.VISIBLE
            text = hmsActivityNotFound
        } ?: tvError.apply {
            visibility = View.VISIBLE
            text = hmsActivityNotFound
        }
    }
    /**
     * Same target choice again, used when the platform is neither HMS nor GMS.
     */
    fun installGoogleServiceNotification() {
        tvErrorMessage.takeIf { unauthorizedGroup.visibility == View.VISIBLE }?.apply {
            visibility = View.VISIBLE
            text = googleServiceNotFound
        } ?: tvError.apply {
            visibility = View.VISIBLE
            text = googleServiceNotFound
        }
    }
}
