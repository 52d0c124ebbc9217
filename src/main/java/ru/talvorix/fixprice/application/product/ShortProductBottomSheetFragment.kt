/*
 * Shows one product in a full-height bottom sheet: an image and video carousel, title, article,
 * description, price, dimensions, selectable variant properties and cart quantity controls. The
 * fragment is the passive view of ShortProductPresenter, which Moxy builds from an injected
 * provider. User actions such as retry, add to cart, plus and minus, the typed amount, property
 * items and carousel taps go to the presenter. The presenter calls back through the
 * ShortProductView methods to switch visibility states and fill in data. onCreateView resolves
 * strings, colors and Glide requests, binds views and attaches listeners, and the dialog's show
 * listener later sizes and expands the sheet.
 */
package ru.talvorix.fixprice.application.product

import android.app.ActionBar
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding2.widget.RxTextView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.synnapps.carouselview.CarouselView
import com.synnapps.carouselview.ImageClickListener
import com.synnapps.carouselview.ImageListener
import com.synnapps.carouselview.ResourceType

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.GlideApp
import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.GlideRequests
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootBottomSheetFragment
import ru.talvorix.fixprice.application.product.mvp.PropertyWrapper
import ru.talvorix.fixprice.application.product.mvp.ShortProductPresenter
import ru.talvorix.fixprice.application.product.mvp.ShortProductView
import ru.talvorix.fixprice.application.product.utils.MarginItemDecoration
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProduct
import ru.talvorix.fixprice.application.root_tab_title.CommonItemViewClickListener
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationDialogFragment
import ru.talvorix.fixprice.common.mvp.product.Product
import ru.talvorix.fixprice.common.mvp.product.ProductVariant
import ru.talvorix.fixprice.common.mvp.product.VariantProperty
import ru.talvorix.fixprice.ext.OnLoadFailedReturnFalse
import ru.talvorix.fixprice.ext.OnResourceReadyReturnFalse
import ru.talvorix.fixprice.ext.addSimpleListener
import ru.talvorix.fixprice.utils.BlurTransformation
import ru.talvorix.fixprice.utils.PriceFormatter
import ru.talvorix.fixprice.utils.RoubleTypeFaceSpan
import ru.talvorix.fixprice.utils.TypefaceHelper
import ru.talvorix.fixprice.utils.dpToPx
import ru.talvorix.srtsearchview.utils.Utils

/**
 * Bottom sheet view for one product. It also receives clicks on variant property items, because
 * each ProductPropertyAdapter built in showProperties gets this fragment as its click listener.
 */
class ShortProductBottomSheetFragment : RootBottomSheetFragment(),
    ShortProductView,
    CommonItemViewClickListener<VariantProperty> {

    companion object {

        const val TAG = "ShortProductBottomSheetFragment"

        /**
         * Stores the product id in the arguments bundle under "productId", so it survives fragment
         * recreation. Nothing in this class reads the key back, so its reader must use the same
         * spelling.
         */
        fun newInstance(productId: Int): ShortProductBottomSheetFragment {
            val f = ShortProductBottomSheetFragment()

            val args = Bundle()
            args.putInt("productId", productId)
            f.arguments = args

            return f
        }
    }

    /**
     * Shared by every property adapter and by each RecyclerViewPreloader; it is set in
     * onCreateView before any property row is built.
     */
    lateinit var propertiesGlideRequests: GlideRequests
    /**
     * Drawable request with fitCenter that is the base for banner loads; each load adds centerCrop
     * and a placeholder to it.
     */
    lateinit var bannerGlideRequests: GlideRequest<Drawable>

    lateinit var property: LinearLayout
    /**
     * Adapters of the property rows, keyed by property key. updateFilters refreshes every entry,
     * and an article tap replaces the map with an empty one when the rows are removed.
     */
    private var adapters: MutableMap<String, ProductPropertyAdapter> = mutableMapOf()
    lateinit var article: TextView
    lateinit var header: TextView
    lateinit var price: TextView
    lateinit var description: TextView
    lateinit var headerBanner: CarouselView
    lateinit var progressFrame: FrameLayout
    lateinit var errorFrame: FrameLayout

    lateinit var errorText: TextView
    lateinit var tryAgainButton: Button
    lateinit var cart: Button
    lateinit var inProgress: RelativeLayout
    lateinit var inUpdateProgress: ProgressBar
    lateinit var navigationBar: LinearLayout
    lateinit var outOfStock: Button
    lateinit var minus: AppCompatImageButton
    lateinit var plus: AppCompatImageButton
    lateinit var amount: EditText
    lateinit var remains: TextView
    lateinit var barcode: TextView
    lateinit var width: TextView
    lateinit var length: TextView
    lateinit var height: TextView
    lateinit var weight: TextView
    lateinit var scrollView: NestedScrollView
    lateinit var eyeOffIcon: ImageView
    lateinit var censoredTextView: TextView
    lateinit var rootLayout: ConstraintLayout
    lateinit var continueBuyBtn: TextView
    /**
     * Null until the dialog's show listener runs setupBottomSheet, which is why every use goes
     * through a safe call.
     */
    private var behavior: BottomSheetBehavior<View>? = null

    /**
     * Header and list of each property row, keyed by property key; updateVisibilityProperty looks
     * a row up here to hide or show it as a whole.
     */
    private var propertiesList: MutableMap<String, PropertyWrapper> = mutableMapOf()

    /**
     * Format template for the stock line, loaded in onCreateView. updateRemains dereferences it
     * with !!, so that callback must not arrive before onCreateView.
     */
    private var productRemains: String? = null
    /**
     * Set in onReady after updateVideo and null until a video is ready, so every pause through it
     * does nothing before then.
     */
    private var initializedYouTubePlayer: YouTubePlayer? = null
    /**
     * Tints for the plus and minus buttons: active when enabled, inactive when locked or during a
     * count update. Both are resolved once in onCreateView.
     */
    private var activeTintColor: Int = 0
    private var inactiveTintColor: Int = 0

    /**
     * Must be injected before presenter is first read, because the moxyPresenter delegate takes
     * its instance from this provider.
     */
    @Inject
    lateinit var presenterProvider: Provider<ShortProductPresenter>

    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Carousel callbacks for the product's own media. The presenter decides the resource type,
     * loads images and videos and handles page changes, and it receives the current page count to
     * work with.
     */
    var mImageListener: ImageListener = object : ImageListener {
        override fun getResourceType(position: Int): ResourceType =
            presenter.getResourceType(position, headerBanner.pageCount)

        override fun setImageForPosition(position: Int, imageView: ImageView) =
            presenter.requestImage(position, imageView)

        override fun setVideoForPosition(position: Int, videoView: YouTubePlayerView) =
            presenter.requestVideo(position, videoView)

        override fun onPageSelected(fromPosition: Int, toPosition: Int) =
            presenter.onSliderPageSelected(fromPosition, toPosition, headerBanner.pageCount)
    }

    /**
     * Carousel callbacks for variant images: every page is an image that the presenter loads, and
     * video and page-change events are ignored.
     */
    var mImageVariantListener: ImageListener = object : ImageListener {
        override fun getResourceType(position: Int): ResourceType = ResourceType.IMAGE

        override fun setImageForPosition(position: Int, imageView: ImageView) =
            presenter.requestVariantImage(position, imageView)

        override fun setVideoForPosition(position: Int, videoView: YouTubePlayerView) {}

        override fun onPageSelected(fromPosition: Int, toPosition: Int) {}
    }

    /**
     * Taps on carousel pages go to the presenter together with the page count.
     */
    var mImageClickListener: ImageClickListener = ImageClickListener { position ->
        presenter.onImageClick(position, headerBanner.pageCount)
    }

    /**
     * Finds every view of product_short_fragment once. It must run before initListeners and before
     * any presenter callback, since all these fields are lateinit and throw if read while unset.
     */
    fun bindViews(view: View) {
        property = view.findViewById(R.id.properties)
        article = view.findViewById(R.id.article)
        header = view.findViewById(R.id.header)
        price = view.findViewById(R.id.price)
        description = view.findViewById(R.id.description)
        headerBanner = view.findViewById(R.id.product_corousel)
        progressFrame = view.findViewById(R.id.progress_bar)
        errorFrame = view.findViewById(R.id.error_frame)

        errorText = view.findViewById(R.id.error_text)
        tryAgainButton = view.findViewById(R.id.try_again_btn)
        cart = view.findViewById(R.id.card)
        outOfStock = view.findViewById(R.id.out_of_stock)
        inProgress = view.findViewById(R.id.in_progress)
        inUpdateProgress = view.findViewById(R.id.in_update_progress)
        navigationBar = view.findViewById(R.id.navigation_bar)
        minus = view.findViewById(R.id.minus)
        plus = view.findViewById(R.id.plus)
        amount = view.findViewById(R.id.amount)

        remains = view.findViewById(R.id.remains)

        barcode = view.findViewById(R.id.barcode)
        width = view.findViewById(R.id.width)
        length = view.findViewById(R.id.length)
        height = view.findViewById(R.id.height)
        weight = view.findViewById(R.id.weight)
        scrollView = view.findViewById(R.id.parent_view)
        eyeOffIcon = view.findViewById(R.id.eye_off_icon)
        censoredTextView = view.findViewById(R.id.censored_text_view)
        rootLayout = view.findViewById(R.id.main_shop_list)
        continueBuyBtn = view.findViewById(R.id.already_added)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.product_short_fragment, container, false)
        productRemains = getString(R.string.product_remains)
        propertiesGlideRequests = GlideApp.with(requireContext())
        bannerGlideRequests = GlideApp.with(requireContext()).asDrawable().fitCenter()
        // Both colors are resolved once here; lockPlusButton and onUpdateCountProgress only read
        // the stored ints.
        inactiveTintColor = ContextCompat.getColor(requireActivity(), R.color.top_bar_color)
        activeTintColor = ContextCompat.getColor(requireActivity(), R.color.blue_text_color)

        // bindViews has to come first, because initListeners attaches listeners to the bound
        // views.
        bindViews(view)
        initListeners()

        return view
    }

    /**
     * The sheet container is only available once the dialog is shown, so sizing and expanding are
     * deferred to the show listener.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            val d = it as BottomSheetDialog
            setupBottomSheet(d)
        }
        return dialog
    }

    /**
     * Gives the Material container (design_bottom_sheet) its background, stretches it to the
     * window height and opens it expanded. With peekHeight 0 there is no partly open state, and
     * reaching STATE_COLLAPSED dismisses the dialog. Any collapse, whether by drag or by
     * continueBuyBtn, therefore closes the sheet.
     */
    private fun setupBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        val layout = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        layout.setBackgroundResource(R.drawable.bg_bottomsheet)
        behavior = BottomSheetBehavior.from(layout)
        val layoutParams = layout.layoutParams
        layoutParams.height = getWindowHeight()
        layout.layoutParams = layoutParams
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        behavior?.peekHeight = 0
        behavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    dismiss()
                }
            }
        })
    }

    fun initListeners() {
        tryAgainButton.setOnClickListener { presenter.refresh() }
        // Reloads the product and drops the built property rows and their adapters, so the next
        // showProperties call builds the rows from scratch rather than appending to the old ones.
        article.setOnClickListener {
            presenter.refresh()
            property.removeAllViews()
            adapters = mutableMapOf()
        }
        cart.setOnClickListener { presenter.addProductInCart() }

        minus.setOnClickListener { presenter.reduceProductCount() }
        plus.setOnClickListener { presenter.increaseProductCount() }

        // While the amount field has focus, the presenter gets an observable of its text changes.
        // Losing focus calls dissmissFromTextChanges, so typed amounts are followed only during
        // editing.
        amount.setOnFocusChangeListener { view, focus ->
            if (focus) {
                val inputRx = RxTextView.textChanges(amount)
                presenter.subscribeToTextChanges(inputRx)
            } else {
                presenter.dissmissFromTextChanges()
            }
        }

        // Done hides the keyboard and clears focus, which runs the else branch of the focus
        // listener. Returning true consumes the action; any other action is passed on.
        amount.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.hideKeyboardFrom(requireActivity(), v)
                amount.clearFocus()
                true
            } else {
                false
            }
        }
        continueBuyBtn.setOnClickListener {
            // Collapsing the sheet dismisses it through the bottom sheet callback
            behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // On each scroll the video is paused once the carousel leaves the visible area; with no
        // ready player nothing happens.
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            if (!isCarouselViewVisible()) initializedYouTubePlayer?.pause()
        })
    }

    /**
     * getLocalVisibleRect writes the carousel's visible part into r, replacing the hit rect, and
     * returns false when no part of the carousel is on screen.
     */
    private fun isCarouselViewVisible(): Boolean {
        val r = Rect()
        scrollView.getHitRect(r)
        return headerBanner.getLocalVisibleRect(r)
    }

    /**
     * The error frame is hidden in both branches, so after this call the error and progress
     * overlays are never shown together.
     */
    override fun showProgress(show: Boolean) {
        errorFrame.visibility = View.GONE
        if (show) {
            progressFrame.visibility = View.VISIBLE
        } else {
            progressFrame.visibility = View.GONE
        }
    }

    /**
     * A null message keeps the previous error text. The progress overlay is hidden so that only
     * the error frame with its retry button remains.
     */
    override fun showError(message: String?) {
        message?.let { errorText.text = it }
        progressFrame.visibility = View.GONE
        errorFrame.visibility = View.VISIBLE
    }

    /**
     * Differs from showVariantImages only in the listener and count it installs. Autoplay is
     * paused while the listener and page count are swapped, then started again.
     */
    override fun showProductImages(bannerCount: Int) {
        headerBanner.pauseCarousel()
        headerBanner.setImageListener(mImageListener)
        headerBanner.setPageCount(bannerCount)
        headerBanner.playCarousel()
    }

    override fun showVariantImages(imageCount: Int) {
        headerBanner.pauseCarousel()
        headerBanner.setImageListener(mImageVariantListener)
        headerBanner.setPageCount(imageCount)
        headerBanner.playCarousel()
    }

    /**
     * Loads the local default drawable into a page; the censored overlay is hidden whether the
     * load succeeds or fails.
     */
    override fun showEmptyImage(imageView: ImageView) {
        bannerGlideRequests.centerCrop()
            .placeholder(R.drawable.banner_placeholder)
            .load(R.drawable.normal)
            .addSimpleListener(
                onLoadFailed = OnLoadFailedReturnFalse {
                    setCensoredBlockVisibility(false)
                },
                onResourceReady = OnResourceReadyReturnFalse {
                    setCensoredBlockVisibility(false)
                }
            ).into(imageView)
    }

    /**
     * Censored images get BlurTransformation, and the eye-off overlay appears only once such an
     * image is ready. A failed load hides the overlay even for censored content. Example:
     * isCensored true with a successful load gives a blurred image plus the overlay, and
     * isCensored false always ends with the overlay hidden.
     */
    override fun updateProductImage(
        path: String,
        imageView: ImageView,
        isCensored: Boolean
    ) {

        val request = bannerGlideRequests.centerCrop()
            .placeholder(R.drawable.banner_placeholder)
            .run {
                if (isCensored) transform(BlurTransformation(this@ShortProductBottomSheetFragment.requireContext()))
                else this
            }
            .load(path)
            .addSimpleListener(
                onLoadFailed = OnLoadFailedReturnFalse { setCensoredBlockVisibility(false) },
                onResourceReady = OnResourceReadyReturnFalse {
                    setCensoredBlockVisibility(isCensored)
                }
            )

        request.into(imageView)
    }

    /**
     * The eye-off icon and its text are always toggled together.
     */
    private fun setCensoredBlockVisibility(visibility: Boolean) {
        eyeOffIcon.visibility = if (visibility) View.VISIBLE else View.GONE
        censoredTextView.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * The description view is shown only for a non-blank description; otherwise it keeps whatever
     * visibility and text it had. The article line is the prefix "Арт." followed by the sku.
     */
    override fun showProductInfo(product: Product) {
        header.text = product.title
        article.text = "Арт. ${product.sku}"
        if (!product.description.isNullOrBlank()) {
            description.visibility = View.VISIBLE
            description.text = product.description
        }
    }

    /**
     * Warning dialog the presenter raises when no property was chosen; its confirm button only
     * cancels it.
     */
    override fun noParameterSelected() {
        val dialog =
            SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
        dialog.progressHelper.barColor = Color.parseColor("#A5DC86")
        dialog.setContentText("Пожалуйста, укажите характеристики товара")
        dialog.setConfirmText("OK")
        dialog.setConfirmClickListener {
            dialog.cancel()
        }
        dialog.show()
    }

    /**
     * Appends one header and one horizontal list per entry to the properties container, in the
     * map's iteration order. The first header gets a 12dp top margin and the others 20dp, and the
     * last list gets a 16dp bottom margin and the others 8dp. With three entries the headers are
     * 12, 20, 20 and the lists 8, 8, 16. With one entry, index 0 is also last, giving 12 and 16.
     * An empty map only makes the container visible.
     */
    override fun showProperties(
        titles: Map<String, String>,
        properties: Map<String, Set<VariantProperty>>,
    ) {
        property.visibility = View.VISIBLE
        val last = properties.size - 1
        properties.onEachIndexed { index, entry ->
            val key = entry.key
            val value = entry.value
            val textView = if (index == 0) buildHeader(12f) else buildHeader(20f)
            textView.text = titles[key]

            val adapter =
                ProductPropertyAdapter(
                    requireActivity(),
                    propertiesGlideRequests,
                    value.toList().sortedBy { it.value }
                )
            adapter.clickListener = this
            val recyclerView = if (index == last) buildRecyclerView(adapter, 16f)
            else buildRecyclerView(adapter, 8f)

            property.addView(textView)
            property.addView(recyclerView)

            // A key seen again overwrites the stored wrapper here and the adapter below.
            propertiesList.put(key, PropertyWrapper(textView, recyclerView))

            adapters[key] = adapter
        }
    }

    /**
     * Centered 15sp title. The top margin comes from space, and the bottom margin is always 12dp.
     */
    private fun buildHeader(space: Float): TextView {
        val textView = TextView(requireContext())
        val linearLayout = LinearLayout.LayoutParams(
            ActionBar.LayoutParams.WRAP_CONTENT,
            ActionBar.LayoutParams.WRAP_CONTENT
        )
        linearLayout.topMargin = dpToPx(requireContext(), space)
        linearLayout.bottomMargin = dpToPx(requireContext(), 12f)
        textView.layoutParams = linearLayout
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        textView.gravity = Gravity.CENTER

        return textView
    }

    /**
     * Builds a fixed-size horizontal list with item spacing from R.dimen.product_property_padding.
     * RecyclerViewPreloader uses the adapter as both preload model and size provider and preloads
     * images for up to 3 items ahead while scrolling. marginBottom becomes the list's bottom
     * margin in dp.
     */
    private fun buildRecyclerView(
        propertyAdapter: ProductPropertyAdapter,
        marginBottom: Float = 0f
    ): RecyclerView {
        val recyclerView = RecyclerView(requireContext())
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = propertyAdapter

        recyclerView.addItemDecoration(
            MarginItemDecoration(
                recyclerView.resources.getDimensionPixelSize(R.dimen.product_property_padding)
            )
        )

        recyclerView.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        recyclerView.addOnScrollListener(
            RecyclerViewPreloader(
                propertiesGlideRequests,
                propertyAdapter, propertyAdapter, 3
            )
        )

        val linearLayout = LinearLayout.LayoutParams(
            ActionBar.LayoutParams.WRAP_CONTENT,
            ActionBar.LayoutParams.WRAP_CONTENT
        )

        linearLayout.bottomMargin = dpToPx(requireContext(), marginBottom)

        recyclerView.layoutParams = linearLayout

        return recyclerView
    }

    /**
     * Unknown keys are ignored. A row's header and list always share the same visibility.
     */
    override fun updateVisibilityProperty(key: String, visibility: Boolean) {
        val element = propertiesList[key] ?: return
        if (visibility) {
            element.header.visibility = View.VISIBLE
            element.list.visibility = View.VISIBLE
        } else {
            element.header.visibility = View.GONE
            element.list.visibility = View.GONE
        }

    }

    /**
     * Appends " ₽" to the formatted price and gives only the last character, the rouble sign, the
     * rouble typeface. If fmt returns "150", the text "150 ₽" has length 5 and the span covers
     * index 4 to 5.
     */
    private fun getPrice(price: Float): SpannableStringBuilder {
        val typeface = TypefaceHelper.instance.roubleFont
        val spanString = SpannableStringBuilder("${PriceFormatter.fmt(price)} ₽")
        spanString.setSpan(
            RoubleTypeFaceSpan(typeface),
            spanString.length - 1,
            spanString.length,
            0
        )
        return spanString
    }

    /**
     * Asks each property adapter built by showProperties to refresh its items.
     */
    override fun updateFilters() {
        adapters.values.onEach { it.update() }
    }

    /**
     * The count is put into the productRemains template, and the text is set even when the line
     * stays hidden.
     */
    override fun updateRemains(visibility: Boolean, count: Int) {
        val text = String.format(productRemains!!, count)
        remains.text = text
        if (visibility) {
            remains.visibility = View.VISIBLE

        } else {
            remains.visibility = View.GONE
        }
    }

    /**
     * A locked plus button is disabled and tinted inactive; unlocking restores the active tint and
     * enables it.
     */
    override fun lockPlusButton(lock: Boolean) {
        if (lock) {
            plus.setColorFilter(inactiveTintColor)
            plus.isEnabled = false
        } else {
            plus.setColorFilter(activeTintColor)
            plus.isEnabled = true
        }
    }

    /**
     * The price goes through getPrice. The barcode view shows the sku argument, and the dimension
     * and weight strings are shown as given.
     */
    override fun showProductVariant(productVariant: ProductVariant, sku: String) {
        price.visibility = View.VISIBLE
        price.text = getPrice(productVariant.price.toFloat())
        barcode.text = sku
        width.text = productVariant.width
        length.text = productVariant.length
        height.text = productVariant.height
        weight.text = productVariant.weight
    }

    /**
     * Only the price is cleared; barcode, dimensions and weight keep the last variant's values.
     */
    override fun removeProductVariant() {
        price.visibility = View.GONE
        price.text = ""
    }

    /**
     * Quantity bar state. The cart, out-of-stock and progress views become INVISIBLE and keep
     * their layout space, while the small update spinner is GONE.
     */
    override fun showInCartNavigation(product: Product) {
        cart.visibility = View.INVISIBLE
        outOfStock.visibility = View.INVISIBLE
        inProgress.visibility = View.INVISIBLE
        navigationBar.visibility = View.VISIBLE
        inUpdateProgress.visibility = View.GONE
    }

    /**
     * Clears the amount and shows either the cart button or the out-of-stock button depending on
     * stock, with the quantity bar hidden.
     */
    override fun showSimpleNavigation(inStock: Boolean) {
        amount.setText("")
        if (inStock) {
            outOfStock.visibility = View.INVISIBLE
            cart.visibility = View.VISIBLE
        } else {
            outOfStock.visibility = View.VISIBLE
            cart.visibility = View.INVISIBLE
        }
        inProgress.visibility = View.INVISIBLE
        navigationBar.visibility = View.INVISIBLE
        inUpdateProgress.visibility = View.GONE
    }

    /**
     * The parameter shadows the inProgress field, so the field is reached through this.
     */
    override fun showInCartProgress(inProgress: Boolean) {
        cart.visibility = View.INVISIBLE
        outOfStock.visibility = View.INVISIBLE
        this.inProgress.visibility = View.VISIBLE
        navigationBar.visibility = View.INVISIBLE
        inUpdateProgress.visibility = View.GONE
    }

    /**
     * Shows the stored count plus the desired count; for example, count 2 and desiredCount 1 show
     * "3".
     */
    override fun updateProductCartInfo(cartProduct: CartProduct) {
        amount.setText((cartProduct.count + cartProduct.desiredCount).toString())
    }

    /**
     * During an update the amount field is replaced by the spinner, and both buttons are disabled
     * with the inactive tint. Afterwards both buttons are enabled with the active tint, so a plus
     * lock set earlier through lockPlusButton does not carry over.
     */
    override fun onUpdateCountProgress(inProgress: Boolean) {
        if (inProgress) {
            inUpdateProgress.visibility = View.VISIBLE
            outOfStock.visibility = View.INVISIBLE
            amount.visibility = View.GONE
            cart.visibility = View.INVISIBLE
            this.inProgress.visibility = View.INVISIBLE
            minus.isEnabled = false
            plus.isEnabled = false
            plus.setColorFilter(inactiveTintColor)
            minus.setColorFilter(inactiveTintColor)
        } else {
            inUpdateProgress.visibility = View.GONE
            outOfStock.visibility = View.INVISIBLE
            cart.visibility = View.INVISIBLE
            this.inProgress.visibility = View.INVISIBLE
            amount.visibility = View.VISIBLE
            minus.isEnabled = true
            plus.isEnabled = true
            plus.setColorFilter(activeTintColor)
            minus.setColorFilter(activeTintColor)
        }
    }

    /**
     * Forwards the chosen property value to the presenter.
     */
    override fun onItemClick(view: View, item: VariantProperty) {
        presenter.onVariantPropertySelected(item)
    }

    override fun onFragmentSelected() {

    }

    /**
     * Registers the player view as an observer of this fragment's lifecycle. When the player is
     * ready, the video is cued at 0 seconds without starting and the player is kept for later
     * pauses. If several views are passed in, the last one to become ready is the player that is
     * kept.
     */
    override fun updateVideo(url: String, playerView: YouTubePlayerView) {
        lifecycle.addObserver(playerView)
        playerView.addYouTubePlayerListener(
            object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    youTubePlayer.cueVideo(url, 0f)
                    initializedYouTubePlayer = youTubePlayer
                }
            }
        )
    }

    override fun openYoutubeActivity(videoUrl: String) {

    }

    /**
     * true stops the carousel's autoplay; false pauses the video if a player is ready.
     */
    override fun playbackPlayer(autoplay: Boolean) {
        if (autoplay) {
            headerBanner.pauseCarousel()
        } else {
            initializedYouTubePlayer?.pause()
        }
    }

    /**
     * Cart errors use a short toast, while showToastError uses a long one.
     */
    override fun showCartErrorNotification(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun showToastError(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
    }

    /**
     * Same effect as the Done key: the keyboard hides and focus loss makes the focus listener call
     * dissmissFromTextChanges.
     */
    override fun clearAmountFocus() {
        Utils.hideKeyboardFrom(requireContext(), amount)
        amount.clearFocus()
    }

    /**
     * The age confirmation dialog is hosted in childFragmentManager, so it belongs to this
     * fragment rather than to the activity.
     */
    override fun showUserAgeConfirmationDialogForCart() {
        show(UserAgeConfirmationDialogFragment.newInstanceAddToCart())
    }

    private fun show(dialog: UserAgeConfirmationDialogFragment) {
        dialog.show(
            childFragmentManager,
            "AgeAlertDialogFragment"
        )
    }

    /**
     * Hides the overlay and refreshes the carousel so that its pages are bound again.
     */
    override fun hideCensoredBlock() {
        setCensoredBlockVisibility(false)
        headerBanner.refresh()
    }

    /**
     * Stops following the amount text when the fragment pauses, even if the field still has focus.
     */
    override fun onPause() {
        super.onPause()
        presenter.dissmissFromTextChanges()
    }

    /**
     * Fixed window tag returned to RootBottomSheetFragment.
     */
    override fun getWindowTag(): String {
        return "ShortProduct"
    }

    /**
     * Height in pixels of the default display as reported by getMetrics. If context is null the
     * metrics keep their zero defaults, and the sheet gets height 0.
     */
    private fun getWindowHeight(): Int {
        // Calculate window height for fullscreen use
        val displayMetrics = DisplayMetrics()
        (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    private fun getAppBarHeight(): Int {
        val styledAttributes =
            requireContext().theme
                .obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
        val toolBarHeight = styledAttributes.getDimension(0, 0f).toInt()
        styledAttributes.recycle()
        return toolBarHeight
    }
}
