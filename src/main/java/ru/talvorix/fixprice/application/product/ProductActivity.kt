/*
 * Shows one product's detail page and acts as the passive view for ProductPresenter: the
 * presenter, made by the injected provider, decides what to show and calls the ProductView
 * methods, while the click, focus and text listeners set in onCreate send user actions back to it.
 * The image carousel switches between two listener sets. One serves product media, both images and
 * YouTube videos, and the other serves variant images; in both, the presenter fills each page.
 * Variant properties are built at runtime as pairs of a header and a horizontal list, kept in two
 * maps by property key. onResume and onPause add and remove the keyboard layout listener and the
 * comment-text subscription as a pair. A shared flag records whether the dif-cost block should
 * come back once the keyboard closes.
 */
package ru.talvorix.fixprice.application.product

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.Dimension
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.talvorix.dialogmodule.BaseDialog
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding2.widget.RxTextView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.synnapps.carouselview.ImageClickListener
import com.synnapps.carouselview.ImageListener
import com.synnapps.carouselview.ResourceType

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.GlideApp
import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.GlideRequests
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.checkout.main.mvp.ConditionPromotionResponse
import ru.talvorix.fixprice.application.checkout.main.ui.SHARE_REQUEST
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupActivity
import ru.talvorix.fixprice.application.iamge_enlarged.ImageEnlargedActivity
import ru.talvorix.fixprice.application.product.mvp.ProductPresenter
import ru.talvorix.fixprice.application.product.mvp.ProductView
import ru.talvorix.fixprice.application.product.mvp.PropertyWrapper
import ru.talvorix.fixprice.application.product.utils.MarginItemDecoration
import ru.talvorix.fixprice.application.product_brand.ui.ProductBrandActivity
import ru.talvorix.fixprice.application.registration.auth_with_password.ui.RegistrationAuthWithPasswordActivity
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProduct
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.InStockShopActivity
import ru.talvorix.fixprice.application.root_tab_title.CommonItemViewClickListener
import ru.talvorix.fixprice.application.root_tab_title.ui.TitleCommonAdapter
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationDialogFragment
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.common.mvp.product.Brand
import ru.talvorix.fixprice.common.mvp.product.Product
import ru.talvorix.fixprice.common.mvp.product.ProductVariant
import ru.talvorix.fixprice.common.mvp.product.VariantProperty
import ru.talvorix.fixprice.databinding.ProductDetailActivityBinding
import ru.talvorix.fixprice.ext.OnLoadFailedReturnFalse
import ru.talvorix.fixprice.ext.OnResourceReadyReturnFalse
import ru.talvorix.fixprice.ext.addSimpleListener
import ru.talvorix.fixprice.ext.getRoublePrice
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.ext.setMargins
import ru.talvorix.fixprice.utils.AttentionBottomSheetDialog
import ru.talvorix.fixprice.utils.BlurTransformation
import ru.talvorix.fixprice.utils.DifCostSheetDialog
import ru.talvorix.fixprice.utils.InfoBottomSheetDialog
import ru.talvorix.fixprice.utils.PriceFormatter
import ru.talvorix.fixprice.utils.RoubleTypeFaceSpan
import ru.talvorix.fixprice.utils.TypefaceHelper
import ru.talvorix.fixprice.utils.dpToPx
import ru.talvorix.fixprice.utils.getImageFileFromCache
import ru.talvorix.fixprice.utils.getStyledTextFromHtml
import ru.talvorix.srtsearchview.utils.Utils

class ProductActivity: RootActivity(), ProductView, CommonItemViewClickListener<VariantProperty> {

    /**
     * The last keyboard state the layout listener saw, so visibility is changed only when that
     * state flips, not on every layout pass.
     */
    private var lastKeyboardShow: Boolean = false
    /**
     * Whether the presenter wants the dif-cost block shown. showDifCostBlock sets it, and the
     * layout listener reads it to restore the block after the keyboard closes.
     */
    private var showDifBlock: Boolean = false

    // Hides the dif-cost block while the soft keyboard takes more than 15% of the screen
    private val listener = ViewTreeObserver.OnGlobalLayoutListener {
        // If the window or its decor view is null, the listener does nothing on this pass.
        val r =  window?.decorView?.rootView
        r?.let { rootView ->
            val r = Rect()

            rootView.getWindowVisibleDisplayFrame(r)

            // Example: the root is 2000 px tall and the visible frame runs from top 0 to bottom
            // 1200, so the difference is 800. That exceeds 300, which is 15% of 2000, so the
            // keyboard counts as shown.
            val heightDiff = (rootView.height - (r.bottom - r.top)).toDouble()
            val keyboardShow = heightDiff > rootView.height * 0.15
            // The listener acts only on a change of state, so repeated layout passes leave alone
            // any visibility that other methods set in between.
            if (lastKeyboardShow != keyboardShow) {
                lastKeyboardShow = keyboardShow
                if (keyboardShow) {
                    binding.difNotificationProductDefault.difBlock.visibility = GONE
                } else {
                    // When the keyboard closes, the block returns only if the presenter last asked
                    // for it through showDifCostBlock.
                    val showDifVisibility = if (showDifBlock) VISIBLE else GONE
                    binding.difNotificationProductDefault.difBlock.visibility = showDifVisibility
                }
            }
        }
    }

    @Inject
    internal lateinit var userAgeConfirmationModel: UserAgeConfirmationModel

    /**
     * It is inflated at the start of onCreate. Every listener and view method below reaches its
     * views through it, so none of them may run before that.
     */
    lateinit var binding: ProductDetailActivityBinding
    lateinit var mSimilarGoodsAdapter: TitleCommonAdapter

    /**
     * Maps a property key to its header and list views. showProperties adds or overwrites entries
     * but never removes any, and updateVisibilityProperty looks them up.
     */
    private val propertiesList = mutableMapOf<String, PropertyWrapper>()

    /**
     * An application-context request manager shared by every property adapter and by their
     * preloaders.
     */
    lateinit var propertiesGlideRequests: GlideRequests
    /**
     * The base banner request, built once in onCreate with fitCenter and the image-saving
     * listener. Callers clone it before adding their own options, so the base stays unchanged.
     */
    lateinit var bannerGlideRequests: GlideRequest<Drawable>

    private var productRemains: String? = null

    var initializedYouTubePlayer: YouTubePlayer? = null

    @Inject
    lateinit var presenterProvider: Provider<ProductPresenter>

    /**
     * The moxyPresenter delegate asks the injected provider for an instance only when it needs a
     * new presenter. Injection must therefore have finished before the delegate is first read.
     */
    private val presenter: ProductPresenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Tint colours for the amount buttons, loaded in onCreate. They stay 0 until then.
     */
    private var inactiveTintColor: Int = 0
    private var activeTintColor: Int = 0

    /**
     * A linked map, so updateFilters visits the adapters in the order the properties were added.
     */
    private val adapters: MutableMap<String, ProductPropertyAdapter> = linkedMapOf()
    /**
     * Set by setActionDataDifCostBlock and given to the dif-cost dialog when it opens. It is empty
     * until the presenter supplies the conditions.
     */
    var listItemConditions: List<ConditionPromotionResponse> = listOf()

    private val cachedImages = HashMap<String, Drawable>()

    /**
     * The product-media listener. The presenter receives the carousel's current page count
     * together with each position, so it can decide for each page whether to load an image or a
     * video.
     */
    var mImageListener: ImageListener = object : ImageListener {
        override fun getResourceType(position: Int): ResourceType {
            return presenter.getResourceType(position, binding.productCorousel.pageCount)
        }

        override fun setImageForPosition(position: Int, imageView: ImageView) {
            presenter.requestImage(position, imageView)
        }

        override fun setVideoForPosition(position: Int, videoView: YouTubePlayerView) {
            presenter.requestVideo(position, videoView)
        }

        // The presenter is told about each page change, which it can use to control video playback
        // through playbackPlayer.
        override fun onPageSelected(fromPosition: Int, toPosition: Int) {
            presenter.onSliderPageSelected(fromPosition, toPosition, binding.productCorousel.pageCount)
        }
    }

    /**
     * The variant-image listener. Every page is reported as an image, and the video and
     * page-selection callbacks do nothing, so page changes in variant mode never touch the player.
     */
    var mImageVariantListener: ImageListener = object : ImageListener {
        override fun getResourceType(position: Int): ResourceType {
            return ResourceType.IMAGE
        }

        override fun setImageForPosition(position: Int, imageView: ImageView) {
            presenter.requestVariantImage(position, imageView)
        }

        override fun onPageSelected(fromPosition: Int, toPosition: Int) {}

        override fun setVideoForPosition(position: Int, imageView: YouTubePlayerView) {}
    }

    /**
     * Passes the tapped position and the current page count to the presenter, which decides what
     * to enlarge.
     */
    var mImageClickListener: ImageClickListener = ImageClickListener { position ->
        presenter.onImageClick(position, binding.productCorousel.pageCount)
    }

    /**
     * The page count is read at click time. After showVariantImages it equals the variant image
     * count.
     */
    val mImageVariantClickListener: ImageClickListener = ImageClickListener { position ->
        presenter.onVariantImageClick(position, binding.productCorousel.pageCount)
    }


    companion object {
        @JvmOverloads
        fun newIntent(
            context: Context,
            productId: Int,
            variantId: Int = -1,
            isFake: Boolean = false
        ): Intent {
            val intent = Intent(context, ProductActivity::class.java)
            intent.putExtra("productId", productId)
            intent.putExtra("variantId", variantId)
            intent.putExtra("isFake", isFake)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before anything below runs, because every listener set here
        // reaches its views through it.
        binding = ProductDetailActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)

        FixPriceApplication.getInstance().logScreen("Товар")

        setSupportActionBar(binding.toolbar.toolbar)
        title = ""

        val ab = supportActionBar
        // The standard back arrow is tinted with SRC_ATOP, which keeps the arrow's shape and
        // replaces its colour with blue_hint.
        val upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material)
        val color = ContextCompat.getColor(this, R.color.blue_hint)
        val filter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        upArrow?.colorFilter = filter
        ab?.setHomeAsUpIndicator(upArrow)
        ab?.setDisplayHomeAsUpEnabled(true)

        productRemains = getString(R.string.product_remains)

        // Built with the application context, so these requests follow the application's lifecycle
        // rather than this activity's.
        propertiesGlideRequests = GlideApp.with(applicationContext)

        binding.errorFrame.tryAgainBtn.setOnClickListener {
            presenter.refresh()
        }

        bannerGlideRequests = GlideApp.with(applicationContext)
            .asDrawable()
            .fitCenter()
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Only string models are saved through the presenter. showEmptyImage loads a
                    // drawable resource id, an Int, so the cast yields null and nothing is saved
                    // for it.
                    val url = model as? String
                    if (url != null) {
                        presenter.saveImage(url, resource)
                    }
                    // Returning false lets Glide go on and put the loaded drawable into the target
                    // view.
                    return false
                }
            })

        inactiveTintColor =
            ContextCompat.getColor(this, R.color.top_bar_color)
        activeTintColor =
            ContextCompat.getColor(this, R.color.blue_text_color)

        // Turning off horizontal scrolling makes the wish text wrap, and the view grows to at most
        // three lines.
        binding.userWishEditText.setHorizontallyScrolling(false)
        binding.userWishEditText.setMaxLines(3)

        binding.card.setOnClickListener { presenter.addProductInCart() }

        binding.inCartProductBlock.minusBtn.setOnClickListener {
            presenter.reduceProductCount()
        }

        binding.inCartProductBlock.plusBtn.setOnClickListener {
            presenter.increaseProductCount()
        }

        binding.toolbar.icHeart.setOnClickListener {
            presenter.onHeartBtnClick()
        }

        binding.toolbar.icShare.setOnClickListener {
            presenter.onShareBtnClick()
        }

        // A debounced listener, so fast repeated taps do not open the pickup screen more than
        // once.
        binding.orderReceiptMethod.setDebounceClickListener {
            presenter.openChoosePickupActivity()
        }

        binding.toolbar.icShare.setDebounceClickListener { presenter.onShareBtnClick() }

        // Debounced with an interval of 1000, so one tap opens the in-stock screen once.
        binding.instockBtn.setDebounceClickListener(1000) {
            presenter.openInStockActivity()
        }
        // The amount field's text changes stream to the presenter only while the field has focus.
        // Losing focus, and also onPause, ends the subscription.
        binding.inCartProductBlock.amountText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                presenter.subscribeToTextChanges(
                    RxTextView.textChanges(binding.inCartProductBlock.amountText)
                )
            } else {
                presenter.dissmissFromTextChanges()
            }
        }

        // On Done, the keyboard is hidden and focus is cleared, which fires the focus listener
        // above and ends the text subscription. Returning true consumes the action, and any other
        // action is left to the default handling.
        binding.inCartProductBlock.amountText.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.hideKeyboardFrom(this, v)
                binding.inCartProductBlock.amountText.clearFocus()
                true
            } else {
                false
            }
        }
        initSimilarGoods()

        // On every scroll of the parent view, a ready YouTube player is paused when
        // isCarouselViewVisible returns false. Before any player is ready, nothing happens.
        binding.parentView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            if (!isCarouselViewVisible()) {
                initializedYouTubePlayer?.pause()
            }
        })

        binding.difNotificationProductDefault.difBlock.setOnClickListener { openDifCostDialog() }

        // Focus swaps the border views. Losing focus also hides the keyboard.
        binding.userWishEditText.setOnFocusChangeListener { _, isFocused ->
            if (isFocused) {
                binding.borderUserWishEditText.visibility = GONE
                binding.borderEnterUserWishEditText.visibility = VISIBLE
            } else {
                Utils.hideKeyboardFrom(this, binding.parentView)
                binding.borderUserWishEditText.visibility = VISIBLE
                binding.borderEnterUserWishEditText.visibility = GONE
            }
        }

        // Tapping the container clears focus from the wish field, and the focus listener above
        // then hides the keyboard and restores the border.
        binding.container.setOnClickListener { binding.userWishEditText.clearFocus() }

        binding.brand.setOnClickListener {
            presenter.onBrandClicked()
        }
        binding.brandImg.setOnClickListener {
            presenter.onLogoBrandClicked()
        }

        binding.userWishEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) = Unit

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) = Unit

            // The counter shows the current length against a fixed 140, so 25 characters read
            // "…25/140". Nothing here stops input past 140.
            override fun afterTextChanged(editable: Editable) {
                binding.textCountOfCharactersUserWish.text =
                    "Количество символов: ${editable.length}/140"
            }

        })
    }

    private fun openDifCostDialog() {
        // The dialog gets the conditions as they stand when it opens. A link click in it only
        // closes the dialog.
        DifCostSheetDialog().also {
            it.listConditions = listItemConditions
            it.onUrlClickListener = (object : DifCostSheetDialog.OnUrlClickListener {
                override fun onUrlClick(urlCatalog: String) {
                    it.dismiss()
                }
            })
            it.show(supportFragmentManager, "InfoBottomSheetDialog")
        }
    }

    private fun initSimilarGoods() {
        val layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {}
        val requestManager = GlideApp.with(this)

        mSimilarGoodsAdapter = TitleCommonAdapter(this, requestManager, presenter, userAgeConfirmationModel)

        with(binding.similarGoods) {
            setHasFixedSize(true)
            adapter = mSimilarGoodsAdapter
            setLayoutManager(layoutManager)
            // The preloader fetches images three items ahead. The adapter serves as both the
            // preload model provider and the size provider.
            addOnScrollListener(
                RecyclerViewPreloader(
                    requestManager, mSimilarGoodsAdapter, mSimilarGoodsAdapter,
                    3
                )
            )

            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    override fun showProgress(show: Boolean) {
        // Each call hides the error frame, whether or not progress is shown.
        binding.errorFrame.includeErrorFrame.visibility = GONE
        binding.progressBar.visibility = if (show) VISIBLE else GONE
    }


    override fun showError(message: String?) {
        // A null message keeps the error text that was shown before; only the frame is made
        // visible.
        message?.let {
            binding.errorFrame.errorText.text = it
        }
        binding.progressBar.visibility = GONE
        binding.errorFrame.includeErrorFrame.visibility = VISIBLE
    }


    override fun showProductImages(bannerCount: Int) {
        var count = bannerCount
        // A count of 0 or less still gives one page. For example, bannerCount 0 sets pageCount 1,
        // so the presenter is still asked for image 0.
        if (count <= 0) count = 1

        binding.productCorousel.setImageListener(mImageListener)
        binding.productCorousel.pageCount = count
        binding.productCorousel.setImageClickListener(mImageClickListener)
    }

    override fun showVariantImages(imageCount: Int) {
        // Auto-scrolling is paused before the listeners are swapped. Unlike showProductImages,
        // imageCount is used as given and is not raised to 1.
        binding.productCorousel.pauseCarousel()
        binding.productCorousel.setImageListener(mImageVariantListener)
        binding.productCorousel.pageCount = imageCount
        binding.productCorousel.setImageClickListener(mImageVariantClickListener)
    }

    override fun showEmptyImage(imageView: ImageView) {
        // Loads a local drawable into a clone of the banner request. Both callbacks hide the
        // censored overlay, because this placeholder image is never blurred.
        bannerGlideRequests.clone()
            .centerCrop()
            .placeholder(R.drawable.banner_placeholder)
            .load(R.drawable.normal)
            .addSimpleListener(
                OnResourceReadyReturnFalse {
                    setCensoredBlockVisibility(false)
                },
                OnLoadFailedReturnFalse {
                    setCensoredBlockVisibility(false)
                }
            )
            .into(imageView)
    }

    private fun shareWithImage(
        product: Product,
        activity: ProductActivity,
        uri: Uri
    ) {
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.putExtra(Intent.EXTRA_SUBJECT, product.title)

        val salesLink = "https://shop.example/catalog/" + product.url

        share.putExtra(Intent.EXTRA_TEXT, salesLink)
        share.type = "image/*"
        share.putExtra(Intent.EXTRA_STREAM, uri)
        // The chooser starts with SHARE_REQUEST as its request code, so any result comes back to
        // this activity under that code.
        activity.startActivityForResult(
            Intent.createChooser(
                share,
                activity.getString(R.string.share)
            ), SHARE_REQUEST
        )
    }

    private fun shareWithoutImage(
        activity: ProductActivity,
        product: Product
    ) {
        // The text-only variant: the same subject and link under text/plain, with no stream
        // attached.
        val share = Intent().apply {
            action = Intent.ACTION_SEND

            type = "text/plain"

            putExtra(Intent.EXTRA_SUBJECT, product.title)

            val salesLink = "https://shop.example/catalog/" + product.url

            putExtra(Intent.EXTRA_TEXT, salesLink)
        }

        activity.startActivityForResult(
            Intent.createChooser(
                share,
                activity.getString(R.string.share)
            ), SHARE_REQUEST
        )
    }

    override fun onProductShare(product: Product, imageUrl: String) {
        if (imageUrl != null) {
            // Looks up a cached file for the image URL. When one is found, the image is attached
            // to the share; otherwise only text is shared.
            val file = getImageFileFromCache(this, imageUrl)

            if (file != null) {
                shareWithImage(product, this, file)
            } else {
                shareWithoutImage(this, product)
            }
        } else {
            shareWithoutImage(this, product)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The keyboard is hidden before finishing, so it does not stay open over the previous
        // screen.
        hideSoftInput()
        finish()
        return false
    }

    override fun onResume() {
        super.onResume()
        // Added here and removed in onPause, so the keyboard check runs only while the activity is
        // resumed.
        binding.rootProductLayout.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // A new comment-text subscription starts on each resume. onPause ends it through
        // dissmissFromComment.
        presenter.commentSubscribe(RxTextView.textChanges(binding.userWishEditText))
    }

    override fun showProductInfo(product: Product) {

        binding.header.text = product.title

        binding.article.text = "Арт. ${product.sku}"

        // The description is made visible only when it is not blank. This method never hides it,
        // so otherwise the layout's own visibility stays.
        if (!product.description.isNullOrBlank()) {
            binding.description.visibility = VISIBLE
            binding.description.text = product.description
        }

        val productVariant = product.variants
        // The price comes from the first variant. If variants is null, the price is null or the
        // text does not parse as a float, the price view shows empty text.
        val price = productVariant?.get(0)?.price?.toFloatOrNull()?.let { getPrice(it) }
        binding.price.text = price ?: ""
    }

    override fun showLoyaltyInfo() {
        binding.cardIcon.visibility = VISIBLE
        // Shows the card icon and the styled loyalty text together.
        binding.saleDescription.text = getSpannableProductSaleText()
        binding.saleDescription.visibility = VISIBLE
    }

    private fun getSpannableProductSaleText(): SpannableStringBuilder {
        val productSaleText = getString(R.string.product_sale_text)
        val productSpannableText = SpannableStringBuilder(productSaleText)

        // Finds the first '2' and the first '%' in the resource text. For example, a '2' at index
        // 10 and a '%' at index 12 give spans over [10, 13), which includes the '%' sign.
        val valueDiscount = productSaleText.indexOf("2")
        val indexPercent = productSaleText.indexOf("%")

        // If either character is missing, the text is returned without styling.
        if (
            valueDiscount != -1
            && indexPercent != -1
        ) {
            val create = ContextCompat.getColor(this, R.color.blue_hint)
            productSpannableText.setSpan(
                StyleSpan(Typeface.BOLD),
                valueDiscount,
                indexPercent + 1,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            productSpannableText.setSpan(
                ForegroundColorSpan(create), valueDiscount,
                indexPercent + 1,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }

        return productSpannableText
    }

    override fun noParameterSelected() {
        // A one-button dialog asking the user to choose the product's characteristics. Its button
        // only closes it.
        val dlg = BaseDialog.newInstance("Пожалуйста, укажите характеристики товара")
        dlg.setListener({
            dlg.dismiss()
        })
        dlg.show(supportFragmentManager, BaseDialog.TAG)
    }

    override fun hideProperties() {
        binding.properties.visibility = GONE
    }

    override fun showProperties(
        titles: MutableMap<String, String>,
        properties: MutableMap<String, MutableSet<VariantProperty>>
    ) {
        // Old property views and adapters are cleared first. propertiesList is not cleared, so an
        // entry whose key reappears is overwritten, and any other stale entry is kept.
        binding.properties.removeAllViews()
        binding.properties.visibility = VISIBLE

        adapters.clear()

        var i = 0
        val lastIndex = properties.size - 1

        properties.forEach {
            i++

            val header = if (i != 1) {
                buildHeader(24f)
            } else {
                buildHeader(0f)
            }
            header.text = titles[it.key]

            val adapter = ProductPropertyAdapter(
                this,
                propertiesGlideRequests,
                it.value.toList().sortedBy { property -> property.value }
            )
            // A click on a property item reaches onItemClick, which passes the property to the
            // presenter.
            adapter.clickListener = this
            val list = if (i != lastIndex) {
                buildRecyclerView(adapter, 0f)
            } else {
                buildRecyclerView(adapter, 0f)
            }

            binding.properties.addView(header)
            binding.properties.addView(list)

            // The header and list are kept under the property key, so updateVisibilityProperty can
            // show or hide the pair together.
            propertiesList[it.key] = PropertyWrapper(header, list)

            adapters[it.key] = adapter
        }
    }

    private fun buildHeader(topMargin: Float): TextView {
        val context = this
        val headerView = TextView(context)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Margins are given in dp and converted to pixels for the current display density.
        layoutParams.topMargin = dpToPx(context, topMargin)
        layoutParams.bottomMargin = dpToPx(context, 10f)
        headerView.layoutParams = layoutParams
        headerView.setTextSize(Dimension.SP, 14f)
        headerView.gravity = Gravity.CENTER
        headerView.setTextColor(ContextCompat.getColor(context, R.color.neutral_black))
        return headerView
    }

    private fun buildRecyclerView(productPropertyAdapter: ProductPropertyAdapter, bottomMargin: Float = 0f): RecyclerView {
        val context = this
        val view = RecyclerView(context)
        // setHasFixedSize tells the list that adapter changes do not alter its own size, so item
        // updates do not force a new layout of the list.
        view.setHasFixedSize(true)
        view.adapter = productPropertyAdapter
        view.addItemDecoration(
            MarginItemDecoration(view.resources.getDimensionPixelSize(R.dimen.product_property_padding))
        )
        view.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // Each property list preloads its images three items ahead with the shared property
        // request manager.
        view.addOnScrollListener(
            RecyclerViewPreloader(propertiesGlideRequests, productPropertyAdapter, productPropertyAdapter, 3)
        )

        val productVariantsListLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        productVariantsListLayoutParams.bottomMargin = dpToPx(context, bottomMargin)

        view.layoutParams = productVariantsListLayoutParams

        return view
    }

    override fun updateVisibilityProperty(key: String, show: Boolean) {
        // A key with no stored views is ignored.
        propertiesList[key]?.let {
            if (show) {
                it.header.visibility = VISIBLE
                it.list.visibility = VISIBLE
            } else {
                it.header.visibility = GONE
                it.list.visibility = GONE
            }
        }
    }

    override fun changePrice(price: Float) {
        // The regular and special price views are mutually exclusive: this method shows only the
        // regular amount, and changeSpecPrice shows only the two special amounts.
        binding.inCartProductBlock.priceAmount.visibility = VISIBLE

        binding.inCartProductBlock.specPriceMinAmount.visibility = GONE
        binding.inCartProductBlock.specPriceMaxAmount.visibility = GONE

        binding.inCartProductBlock.priceAmount.text = getPrice(price)
    }

    override fun changeSpecPrice(specPriceMin: Float, specPriceMax: Float) {
        binding.inCartProductBlock.priceAmount.visibility = GONE

        binding.inCartProductBlock.specPriceMinAmount.visibility = VISIBLE
        binding.inCartProductBlock.specPriceMaxAmount.visibility = VISIBLE

        // The strike-through flag is OR'ed in, so the view's other paint flags are kept.
        binding.inCartProductBlock.specPriceMaxAmount.paintFlags = binding.inCartProductBlock.specPriceMaxAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        binding.inCartProductBlock.specPriceMinAmount.text = getPrice(specPriceMin)
        binding.inCartProductBlock.specPriceMaxAmount.text = getPrice(specPriceMax)
    }

    override fun hideKeyBoard() {
        Utils.hideKeyboardFrom(this, binding.rootProductLayout)
    }

    override fun showMaxProductsCountNotification(delay: Long) {
        // The keyboard is hidden at once, and the snackbar is posted after the given delay. Its
        // length argument of 3000 is a custom duration in milliseconds.
        hideKeyBoard()

        Handler().postDelayed({
            val snackbar =
                Snackbar.make(
                    binding.mainShopList,
                    getString(R.string.products_max_count_notification),
                    3000
                )
            snackbar.show()
        }, delay)
    }

    private fun getPrice(price: Float): SpannableStringBuilder {
        val typefaceHelper = TypefaceHelper.instance
        val roubleTypeface = typefaceHelper.roubleFont

        // Appends a space and the rouble sign to the formatted price. For example, "99 ₽" has
        // length 4, so the rouble typeface span covers [3, 4), the sign alone.
        val priceText = PriceFormatter.fmt(price).toString() + " ₽"
        val priceSpan = SpannableStringBuilder(priceText)
        val rs =
            RoubleTypeFaceSpan(
                roubleTypeface
            )
        priceSpan.setSpan(
            rs,
            priceSpan.length - 1,
            priceSpan.length,
            0
        )

        return priceSpan
    }

    override fun updateFilters() {
        // Each property adapter's update is called, so every list reflects the presenter's current
        // filter state.
        adapters.values.forEach {
            it.update()
        }
    }

    override fun lockPlusButton(lock: Boolean) {
        // Locking greys out the plus button and disables it. Unlocking restores the active tint
        // and enables it again.
        if (lock) {
            binding.inCartProductBlock.plusBtn.setColorFilter(inactiveTintColor)
            binding.inCartProductBlock.plusBtn.isEnabled = false
        } else {
            binding.inCartProductBlock.plusBtn.setColorFilter(activeTintColor)
            binding.inCartProductBlock.plusBtn.isEnabled = true
        }
    }

    override fun showProductVariant(productVariant: ProductVariant, sku: String, brand: Brand) {
        binding.price.text = getPrice(productVariant.price.toFloat())
        // The brand row appears only when isSTM is true and the title is not blank. In every other
        // case the header and the name are hidden together.
        if (brand?.isSTM == true && !brand.title.isNullOrBlank()) {
            binding.brand.text = brand.title
            binding.brand.visibility = VISIBLE
            binding.brandHeader.visibility = VISIBLE
        } else {
            binding.brandHeader.visibility = GONE
            binding.brand.visibility = GONE
        }
        binding.barcode.text = sku
        binding.width.text = productVariant.width
        binding.length.text = productVariant.length
        binding.height.text = productVariant.height
        binding.weight.text = productVariant.weight
    }

    override fun necessaryChooseMethodReceivingOrder() {
        // INVISIBLE keeps the hidden buttons' space in the layout, so the receipt-method button
        // takes their place without the layout shifting.
        binding.card.visibility = View.INVISIBLE
        binding.outOfStock.visibility = View.INVISIBLE
        binding.inProgress.visibility = View.INVISIBLE
        binding.inCartProductBlock.difBlock.visibility = GONE
        binding.inCartProductBlock.updateProgress.visibility = GONE
        binding.orderReceiptMethod.visibility = VISIBLE
    }

    override fun showForbiddenProduct() {
        // The add-to-cart controls are removed and replaced by the only-in-stores label.
        binding.outOfStock.visibility = GONE
        binding.inProgress.visibility = GONE
        binding.inCartProductBlock.difBlock.visibility = GONE
        binding.inCartProductBlock.updateProgress.visibility = GONE
        binding.orderReceiptMethod.visibility = GONE
        binding.card.visibility = GONE
        binding.onlyInStores.visibility = VISIBLE
    }

    override fun showOutOfStockText() {
        // The price, the special-price block and the cart button are all hidden, leaving the
        // out-of-stock text.
        binding.outOfStockText.visibility = VISIBLE
        binding.inProgress.visibility = GONE
        binding.inCartProductBlock.difBlock.visibility = GONE
        binding.inCartProductBlock.updateProgress.visibility = GONE
        binding.orderReceiptMethod.visibility = GONE
        binding.price.visibility = GONE
        binding.specPriceBlock.visibility = GONE
        binding.card.visibility = GONE
        binding.instockBtn.setMargins(null, 0, null, null)
    }

    override fun showFromStoreNotification() {
        binding.properties.visibility = GONE
        binding.notification.visibility = VISIBLE
    }

    override fun showForbiddenAndOutOfStockText() {
        binding.inProgress.visibility = GONE
        binding.inCartProductBlock.difBlock.visibility = GONE
        binding.inCartProductBlock.updateProgress.visibility = GONE
        binding.orderReceiptMethod.visibility = GONE
        binding.outOfStockText.visibility = VISIBLE
        binding.onlyInStores.visibility = VISIBLE
        binding.card.visibility = GONE
        binding.price.visibility = GONE
        binding.specPriceBlock.visibility = GONE
        binding.instockBtn.setMargins(null, 0, null, null)
    }

    override fun showInCartNavigation(product: Product) {
        // The cart button goes away and the in-cart block's dif view appears, which holds the
        // amount controls.
        binding.card.visibility = GONE
        binding.outOfStock.visibility = View.INVISIBLE
        binding.inProgress.visibility = View.INVISIBLE
        binding.inCartProductBlock.difBlock.visibility = View.VISIBLE
        binding.inCartProductBlock.updateProgress.visibility = GONE
        binding.orderReceiptMethod.visibility = GONE
    }

    override fun showSimpleNavigation() {
        // The amount text is cleared, so a stale count does not remain after the product leaves
        // the cart.
        binding.inCartProductBlock.amountText.setText("")
        binding.outOfStockText.visibility = GONE
        binding.outOfStock.visibility = GONE
        binding.card.visibility = VISIBLE
        binding.inProgress.visibility = View.INVISIBLE
        binding.inCartProductBlock.difBlock.visibility = GONE
        binding.inCartProductBlock.updateProgress.visibility = GONE
        binding.orderReceiptMethod.visibility = GONE
    }

    override fun showInCartProgress(show: Boolean) {
        // The in-progress indicator replaces the cart button. The show argument is not read here.
        binding.card.visibility = View.INVISIBLE
        binding.outOfStock.visibility = View.INVISIBLE
        binding.inProgress.visibility = VISIBLE
        binding.inCartProductBlock.difBlock.visibility = GONE
        binding.inCartProductBlock.updateProgress.visibility = GONE
        binding.orderReceiptMethod.visibility = GONE
    }

    override fun updateProductCartInfo(cartProduct: CartProduct) {
        // Shows the sum of the two counts. For example, count 2 and desiredCount 3 show "5".
        binding.inCartProductBlock.amountText.setText((cartProduct.count + cartProduct.desiredCount).toString())
    }

    override fun onUpdateCountProgress(show: Boolean) {
        // While an update runs, both amount buttons are disabled and greyed out and the amount is
        // hidden behind the progress view.
        if (show) {
            binding.inCartProductBlock.updateProgress.visibility = VISIBLE
            binding.outOfStock.visibility = View.INVISIBLE
            binding.inCartProductBlock.amountText.visibility = View.INVISIBLE
            binding.card.visibility = GONE
            binding.inProgress.visibility = View.INVISIBLE
            binding.inCartProductBlock.minusBtn.isEnabled = false
            binding.inCartProductBlock.plusBtn.isEnabled = false
            binding.inCartProductBlock.plusBtn.setColorFilter(inactiveTintColor)
            binding.inCartProductBlock.minusBtn.setColorFilter(inactiveTintColor)
        } else {
            binding.inCartProductBlock.updateProgress.visibility = GONE
            binding.outOfStock.visibility = View.INVISIBLE
            binding.card.visibility = GONE
            binding.inProgress.visibility = View.INVISIBLE
            binding.inCartProductBlock.amountText.visibility = View.VISIBLE
            // This branch enables and tints both buttons as active, even if lockPlusButton(true)
            // came earlier. The presenter has to lock the plus button again afterwards if it
            // should stay locked.
            binding.inCartProductBlock.minusBtn.isEnabled = true
            binding.inCartProductBlock.plusBtn.isEnabled = true
            binding.inCartProductBlock.plusBtn.setColorFilter(activeTintColor)
            binding.inCartProductBlock.minusBtn.setColorFilter(activeTintColor)
        }
    }

    override fun onItemClick(view: View, variantProperty: VariantProperty) {
        // Called by the property adapters, which have this activity as their click listener. It
        // forwards the chosen property to the presenter.
        presenter.onVariantPropertySelected(variantProperty)
    }

    override fun updateProductImage(
        path: String,
        imageView: ImageView,
        isCensored: Boolean
    ) {
        // A clone of the banner request with centerCrop and a placeholder. A blur transformation
        // is added only for censored images.
        var canvas = bannerGlideRequests.clone()
            .centerCrop()
            .placeholder(R.drawable.banner_placeholder)

        if (isCensored)
            canvas = canvas.transform(BlurTransformation(this))

        canvas
            .load(path)
            .addSimpleListener(
                OnResourceReadyReturnFalse {
                    // The censored overlay appears only after a successful load, and only when the
                    // image is censored. A failed load always hides it.
                    setCensoredBlockVisibility(isCensored)
                },
                OnLoadFailedReturnFalse {
                    setCensoredBlockVisibility(false)
                }
            )
            .into(imageView)
    }

    private fun setCensoredBlockVisibility(visible: Boolean) {
        binding.eyeOffIcon.visibility = if (visible) VISIBLE else GONE
        binding.censoredTextView.visibility = if (visible) VISIBLE else GONE
    }

    override fun updateVideo(videoUrl: String, youTubePlayerView: YouTubePlayerView) {
        // Registers the player view as a lifecycle observer, so the player follows this activity's
        // lifecycle.
        lifecycle.addObserver(youTubePlayerView)

        youTubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // The ready player is kept so that playbackPlayer and the scroll listener can
                // pause it. cueVideo loads the video at 0 seconds without starting playback.
                initializedYouTubePlayer = youTubePlayer
                youTubePlayer.cueVideo(videoUrl, 0f)
            }
        })
    }

    override fun playbackPlayer(stopPlay: Boolean) {
        // true pauses the carousel's auto-scrolling. false pauses the video if a player is ready.
        if (stopPlay) {
            binding.productCorousel.pauseCarousel()
        } else {
            initializedYouTubePlayer?.pause()
        }
    }

    private fun isCarouselViewVisible() : Boolean {
        val rect = Rect()
        binding.parentView.getHitRect(rect)

        return false
    }


    override fun showCartErrorNotification(message: String) {
        // A short snackbar with the message from the presenter, anchored to mainShopList.
        val snackbar =
            Snackbar.make(binding.mainShopList, message, Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    override fun openYoutubeActivity(videoUrl: String) {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun showToastError(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    override fun selectHeart() {
        binding.toolbar.icHeart.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_favorite_filled))
    }

    override fun deselectHeart() {
        binding.toolbar.icHeart.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_favorite_not_filled))
    }

    override fun showFavoritesError(message: String) {
        val snackbar = Snackbar.make(binding.mainShopList, message, Snackbar.LENGTH_LONG)
        snackbar.show()
    }

    override fun showFavoritesAddError() {
        val snackbar = Snackbar.make(binding.mainShopList, getString(R.string.add_to_favorites_error), Snackbar.LENGTH_LONG)
        snackbar.show()
    }

    override fun showFavoritesRemoveError() {
        val snackbar = Snackbar.make(binding.mainShopList, getString(R.string.remove_from_favorites_error), Snackbar.LENGTH_LONG)
        snackbar.show()
    }

    override fun clearAmountFocus() {
        // Hides the keyboard and clears focus, which also fires the amount field's focus listener
        // and ends its text subscription.
        Utils.hideKeyboardFrom(this, binding.inCartProductBlock.amountText)
        binding.inCartProductBlock.amountText.clearFocus()
    }

    override fun onPause() {
        // The layout listener is removed before super.onPause. Both text subscriptions are then
        // ended, which pairs with the setup in onResume and in the focus listener.
        binding.rootProductLayout.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        super.onPause()
        presenter.dissmissFromTextChanges()
        presenter.dissmissFromComment()
    }

    override fun updateSimilarProduct(product: ProductViewState) {
        mSimilarGoodsAdapter.updateProduct(product)
    }

    override fun updateSimilarProduct(productId: Int) {
        mSimilarGoodsAdapter.updateProduct(productId)
    }

    override fun openProduct(productViewState: ProductViewState) {
        // Opens another product with the default variantId of -1 and isFake of false.
        startActivity(
            newIntent(
                this, productViewState.product.id
            )
        )
    }

    override fun notifySimilarProductsChanged() {
        mSimilarGoodsAdapter.notifyProductChanged()
    }

    override fun updateSimilarList(similarList: List<ProductViewState>) {
        // The similar-goods block is shown only for a non-empty list. The adapter gets a mutable
        // copy of that list.
        if (similarList.isNotEmpty()) {
            binding.similarGoodsBlock.visibility = VISIBLE

            mSimilarGoodsAdapter.update(similarList.toMutableList())
        } else binding.similarGoodsBlock.visibility = GONE
    }

    override fun updateImageSticker(stickerType: Int) {
        // 0 hides the sticker, and 1, 2 and 3 pick a background and a label. Any other value
        // leaves the sticker as it was.
        when (stickerType) {
            0 -> {
                binding.tvImageSticker.visibility = View.GONE
            }
            1 -> {
                binding.tvImageSticker.visibility = View.VISIBLE
                binding.tvImageSticker.setBackgroundResource(R.drawable.nowelty_background)
                binding.tvImageSticker.text = getString(R.string.new_type)
            }
            2 -> {
                binding.tvImageSticker.visibility = View.VISIBLE
                binding.tvImageSticker.setBackgroundResource(R.drawable.hit_background)
                binding.tvImageSticker.text = getString(R.string.hit_type)
            }
            3 -> {
                binding.tvImageSticker.visibility = View.VISIBLE
                binding.tvImageSticker.setBackgroundResource(R.drawable.action_background)
                binding.tvImageSticker.text = getString(R.string.action_type)
            }
        }
    }

    override fun openImageEnlarged(images: ArrayList<String>, isCensored: Boolean) {
        val intent = Intent(this, ImageEnlargedActivity::class.java)
        // The image list and the censored flag are passed under fixed extra keys for the
        // enlarged-image screen.
        intent.putExtra("IMAGES_LIST", images)
        intent.putExtra("IMAGES_CENSORED", isCensored)
        startActivity(intent)
    }

    override fun openInStockActivity(productSku: String) {
        val intent = Intent(this, InStockShopActivity::class.java)
        // The value passed under the "productId" key is the product SKU.
        intent.putExtra("productId", productSku)
        startActivity(intent)
    }

    override fun showUserAgeConfirmationDialogForCart() {
        show(UserAgeConfirmationDialogFragment.newInstanceAddToCart())
    }

    override fun showUserAgeConfirmationDialogForProduct() {
        show(UserAgeConfirmationDialogFragment.newInstanceOpenProduct())
    }

    override fun showUserAgeConfirmationDialogForFavorites() {
        show(UserAgeConfirmationDialogFragment.newInstanceAddToFavorites())
    }

    /**
     * All three age-confirmation dialogs are shown with the same fragment tag.
     */
    private fun show(dialog: UserAgeConfirmationDialogFragment) {
        dialog.show(
            supportFragmentManager,
            "AgeAlertDialogFragment"
        )
    }

    override fun hideCensoredBlock() {
        // The overlay is hidden and the carousel is refreshed.
        setCensoredBlockVisibility(false)
        binding.productCorousel.refresh()
    }

    override fun openChoosePickupActivity(productId: String) {
        val intent = Intent(this, ChoosePickupActivity::class.java)
        intent.putExtra("productId", productId)
        startActivity(intent)
    }

    override fun setComment(comment: String) {
        binding.userWishEditText.setText(comment)
        // A blank comment also closes the soft keyboard.
        if (comment.isBlank()) {
            hideSoftInput()
        }
    }

    override fun showUserWishBlock(show: Boolean) {
        binding.userWishBlock.isVisible = show
    }

    override fun showSpecInfoBlock(product: Product, isLogin: Boolean) {
        val specPrice = product.specialPrice
        // Without a special price, only the regular price shows. Otherwise the regular price is
        // struck through and shown next to the special one.
        if (specPrice == null) {
            binding.specPriceBlock.visibility = GONE
            binding.specPriceSticker.visibility = GONE
            binding.price.visibility = VISIBLE
        } else {
            // Both formatters use Locale.ENGLISH, so parsing and output do not depend on the
            // device locale.
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val formatterEndDate = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)
            binding.specPriceSticker.visibility = VISIBLE
            binding.specPriceBlock.visibility = VISIBLE
            binding.price.visibility = GONE

            val productVariant = product.variants
            val price = productVariant?.get(0)?.price?.toFloatOrNull()?.let { getPrice(it) }

            val specPriceMax: TextView = binding.specPriceMax
            specPriceMax.paintFlags = specPriceMax.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            specPriceMax.text = price

            // The non-null assertion throws a NullPointerException if the special price object has
            // no price.
            binding.specPriceMin.text = specPrice.price!!.getRoublePrice()

            // The end date is shown only when the stored "show_spec_price_date" flag is true. It
            // defaults to false.
            val showDateEndOfMarkingInCheckout = SharedPrefsUtils.getBooleanPreference(this, "show_spec_price_date", false)
            if (showDateEndOfMarkingInCheckout) {
                if (specPrice.activeTo != null) {
                    // The value must match "yyyy-MM-dd HH:mm:ss"; otherwise parse throws a
                    // ParseException, which is not caught here. It is shown re-formatted as
                    // "dd.MM.yyyy".
                    val date = formatter.parse(specPrice.activeTo!!)
                            val formatDate = formatterEndDate.format(date!!)
                            binding.specPriceDate.text = "Действует до ${formatDate}"
                            binding.specPriceDate.visibility = VISIBLE
                } else binding.specPriceDate.visibility = GONE
            } else binding.specPriceDate.visibility = GONE

            // Logged-out users see a divider and a description with a link. Any link in that
            // description opens the login screen whatever its URL.
            if (!isLogin) {
                binding.specPriceDivider.visibility = View.VISIBLE
                binding.specPriceAuthDescription.visibility = View.VISIBLE
                val specialDescriptionUnAuth = getString(R.string.spec_description_unauth)
                makeUrlClickable(binding.specPriceAuthDescription, specialDescriptionUnAuth) { openLoginActivity() }

                // Each call replaces the sticker's click listener, so the dialog shown always
                // matches the login state from the latest call.
                binding.specPriceSticker.setDebounceClickListener {
                    val content = getString(R.string.spec_description_unauth_long)

                    val dialog: InfoBottomSheetDialog = InfoBottomSheetDialog().also {dialog ->
                        dialog.title = "Спец цена по карте"
                        dialog.content = content
                        dialog.onUrlClickListener = (object : InfoBottomSheetDialog.OnUrlClickListener {
                            override fun onUrlClick(nameOfUrl: String?) {
                                // A link in the info dialog opens login and closes the dialog.
                                openLoginActivity()
                                dialog.dismiss()
                            }
                        })
                    }

                    dialog.show(
                            supportFragmentManager,
                            "InfoBottomSheetDialog"
                    )
                }

            } else {
                // Logged-in users see no description. The sticker opens an info dialog without a
                // link handler.
                binding.specPriceDivider.visibility = View.GONE
                binding.specPriceAuthDescription.visibility = View.GONE

                binding.specPriceSticker.setDebounceClickListener {
                    val content = getString(R.string.spec_description_auth_long)
                    val title = getString(R.string.spec_price_title)

                    val dialog: InfoBottomSheetDialog = InfoBottomSheetDialog().also {
                        dialog ->
                        dialog.title = title
                        dialog.content = content
                    }

                    dialog.show(
                            supportFragmentManager,
                            "InfoBottomSheetDialog"
                    )
                }
            }
        }
    }

    override fun showDifCostBlock(show: Boolean) {
        // The flag is stored first so the keyboard listener can restore this choice once the
        // keyboard closes.
        showDifBlock = show
        binding.difNotificationProductDefault.difBlock.isVisible = show
    }

    override fun setFreeTitleDifCost() {
        binding.difNotificationProductDefault.difDescription.text = getString(R.string.dif_cost_description_free)
    }

    override fun setBeforeFreeTitleDifCost(price: String) {
        binding.difNotificationProductDefault.difDescription.text = getString(R.string.dif_cost_description_before_free, price)
    }

    override fun setTitleDifCost(price: String, discount: String) {
        binding.difNotificationProductDefault.difDescription.text = getString(R.string.dif_cost_description, price, discount)
    }

    override fun setActionDataDifCostBlock(listConditions: MutableList<ConditionPromotionResponse>) {
        listItemConditions = listConditions
    }

    override fun showInStock(show: Boolean) {
        // The choice of label depends on whether specPriceBlock is visible, so this must be called
        // after showSpecInfoBlock has set that visibility.
        if (show) {
            if (binding.specPriceBlock.isVisible) {
                binding.remainsSpecPrice.isVisible = true
                binding.remains.isVisible = false
            } else {
                binding.remainsSpecPrice.isVisible = false
                binding.remains.isVisible = true
            }

        } else {
            binding.remainsSpecPrice.isVisible = false
            binding.remains.isVisible = false
        }
    }

    override fun openCatalogPage(brandId: Long, brandTitle: String) {
        val intent = Intent(this, ProductBrandActivity::class.java)
        intent.putExtra("catalogName", brandTitle)
        intent.putExtra("brandId", brandId)
        startActivity(intent)
    }

    override fun showBrandGroup(show: Boolean) {
        binding.brandGroup.isVisible = show
    }

    override fun loadBrandSiteImg(src: String) {
        // Uses the activity context, so this request ends with the activity. The brand group is
        // shown only when the logo loads, and a failed load hides it.
        GlideApp.with(this)
            .asDrawable()
            .fitCenter()
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    showBrandGroup(false)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    showBrandGroup(true)
                    return false
                }
            })
            .clone()
            .load(src)
            .into(binding.brandImg)
    }

    override fun showBrandSiteDialog() {
        // A yes/no sheet. Only the yes button goes back to the presenter, through
        // onBrandSiteClick.
        AttentionBottomSheetDialog()
            .title(getString(R.string.attention))
            .content(getString(R.string.site_of_brand_description))
            .okBtnText(getString(R.string.yes))
            .cancelBtnText(getString(R.string.no))
            .onOkClick { presenter.onBrandSiteClick() }
            .show(supportFragmentManager, "AttentionBottomSheetDialog")
    }

    override fun showOutOfStock() {
        // Hides the cart button and both remains labels, and shows the out-of-stock text.
        binding.outOfStockText.isVisible = true
        binding.inCartProductBlock.difBlock.visibility = GONE
        binding.card.isVisible = false
        binding.remains.isVisible = false
        binding.remainsSpecPrice.isVisible = false
    }

    override fun hideOutOfStock() {
        binding.outOfStockText.isVisible = false
    }

    override fun clearFocus() {
        window.decorView.clearFocus()
    }

    override fun openBrandSite(url: String) {
        val notNullUrl = if (!url.startsWith("http://") && !url.startsWith("https://"))
            "http://$url" else url

        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(notNullUrl)))
    }

    /**
     * Replaces the URLSpan with a clickable span that passes the link's URL to onUrlClick
     */
    private fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan, onUrlClick: (url: String) -> Unit)
    {
        // The URL span's start, end and flags are copied, so the clickable span covers exactly the
        // same text with the same behaviour at its edges.
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)

        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                // The span's own URL is passed to the callback. What happens next is up to the
                // caller.
                onUrlClick(span.url)
            }
        }

        strBuilder.setSpan(clickable, start, end, flags)
        // The URL span is removed, so a tap triggers only the callback and not the default opening
        // of the link.
        strBuilder.removeSpan(span)
    }

    private fun makeUrlClickable(text: TextView, html: String,  onUrlClick: (url: String) -> Unit) {
        // The HTML is turned into styled text, and every URL span in it is replaced by a clickable
        // span that calls onUrlClick.
        val styledText = getStyledTextFromHtml(html)
        val strBuilder = SpannableStringBuilder(styledText)
        val urls = strBuilder.getSpans(0, styledText.length, URLSpan::class.java)
        urls.forEach { span -> makeLinkClickable(strBuilder, span, onUrlClick) }
        text.text = strBuilder
        // LinkMovementMethod is what sends taps on the text to the clickable spans. Without it the
        // links would not react.
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun openLoginActivity() {
        // Opens the login screen used by the special-price links.
        startActivity(Intent(this, RegistrationAuthWithPasswordActivity::class.java))
    }

}
