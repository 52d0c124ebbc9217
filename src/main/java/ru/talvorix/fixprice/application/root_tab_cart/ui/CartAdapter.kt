/*
 * Backs the cart screen's RecyclerView with one flat list of rows: an optional notification row, a
 * top button panel, available product rows, an unavailable-section panel with its product rows, an
 * add-to-order slider and a footer. update(list) rebuilds everything from cart wrappers and clears
 * the notification and footer rows, so addListNotifications and addFooter have to be called again
 * afterwards. The other public methods patch single rows and send fine-grained notify calls. View
 * holders report clicks by adapter position, and the adapter turns each position back into its
 * CartProductWrapper before passing it to clickListener. It also feeds Glide's ListPreloader with
 * image requests sized from the first measured product row.
 */
package ru.talvorix.fixprice.application.root_tab_cart.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder

import java.math.BigDecimal

import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.GlideRequests
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProductWrapper
import ru.talvorix.fixprice.application.root_tab_cart.mvp.FooterNotification
import ru.talvorix.fixprice.application.root_tab_cart.mvp.NotificationCart
import ru.talvorix.fixprice.application.root_tab_cart.ui.viewholder.AddToCartSliderViewHolder
import ru.talvorix.fixprice.application.root_tab_cart.ui.viewholder.CartViewHolderFooter
import ru.talvorix.fixprice.application.root_tab_cart.ui.viewholder.CartViewHolderListNotifications
import ru.talvorix.fixprice.application.root_tab_cart.ui.viewholder.CartViewHolderProduct
import ru.talvorix.fixprice.application.root_tab_cart.ui.viewholder.CartViewHolderProductOutOfStock
import ru.talvorix.fixprice.application.root_tab_cart.ui.viewholder.CartViewHolderProductVariantChoose
import ru.talvorix.fixprice.application.root_tab_cart.ui.viewholder.CartViewHolderProductWithComment
import ru.talvorix.fixprice.application.root_tab_cart.ui.viewholder.CartViewHolderTopButtonPanel
import ru.talvorix.fixprice.application.root_tab_cart.ui.viewholder.CartViewHolderUnavailablePanel
import ru.talvorix.fixprice.application.root_tab_title.mvp.model.TitleSliderItem
import ru.talvorix.fixprice.application.root_tab_title.ui.TitleProductItemClickListener
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.DifCostResponse
import ru.talvorix.fixprice.utils.DeviceProperties

/**
 * Positions in listItems are the adapter positions. Every notify call is computed against
 * listItems right after it is changed, so the two must stay in step.
 */
class CartAdapter(
        private val context: Context,
        private val glideRequests: GlideRequests,
        private val userAgeConfirmationModel: UserAgeConfirmationModel,
        private val mProductClickListener: TitleProductItemClickListener,
        private val listenerDifCost: () -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        ListPreloader.PreloadSizeProvider<CartProductWrapper>,
        ListPreloader.PreloadModelProvider<CartProductWrapper>,
        CartAdapterItemClickListener {

    /**
     * Receives product-level events once positions are resolved; while it is null, every click is
     * dropped.
     */
    var clickListener: CartItemClickListener? = null
    /**
     * Base image request handed to every product holder in onBindViewHolder.
     * getPreloadRequestBuilder clones it before adding centerCrop, so this shared builder keeps
     * fitCenter.
     */
    var requestBuilder: GlideRequest<Drawable> = glideRequests
            .asDrawable()
            .fitCenter()
    var placeholderRequest: GlideRequest<Drawable> = glideRequests
            .asDrawable()
            .centerCrop()
            .placeholder(R.drawable.product_placeholder)

    /**
     * Width and height of the first product row that gets drawn, captured by
     * addOnPreDrawLisstener. It stays null until then, and getPreloadSize hands this same array to
     * the preloader.
     */
    var actualDimensions: IntArray? = null
    var mDensity: String? = DeviceProperties.getDeviceDensity(context) + "/"

    /**
     * Rows in display order, and the only source for view types, binding and position lookups.
     */
    private val listItems = mutableListOf<ListItem>()
    /**
     * Wrappers from the last update(list) that are neither out of stock nor QR-marked, including
     * ones flagged isDeleted. The top panel flags and the select-all, remove and undo actions are
     * computed from this list.
     */
    private val availableListItems = mutableListOf<CartProductWrapper>()
    /**
     * Out-of-stock or QR-marked wrappers, passed as a whole to onRemoveAllUnavailable.
     */
    private val unAvailableListItems = mutableListOf<CartProductWrapper>()
    /**
     * Last slider content given to updateAddToOrderBlock, kept so that update(list) can re-append
     * the slider after a rebuild.
     */
    private var addToOrderSliderItem: TitleSliderItem? = null
    /**
     * RecyclerViews this adapter is attached to, used to reach the live slider holders directly.
     */
    private val mRecyclerViews: MutableSet<RecyclerView> = HashSet()

    companion object {

        // The notification row, when present, is kept at index 0 by addListNotifications,
        // updateTopButtonPanel and updateAddToOrderBlock.
        const val ITEM_POSITION_NOTIFICATION = 0

        // View type ids returned by getItemViewType and switched on in onCreateViewHolder.
        const val ITEM_TYPE_NOTIFICATION = 1
        const val ITEM_TYPE_PRODUCT = 2
        const val ITEM_TYPE_VARIANT_CHOOSE = 3
        const val ITEM_TYPE_WITH_COMMENT = 4
        const val ITEM_TYPE_FOOTER = 5
        const val ITEM_OUT_OF_STOCK = 6
        const val ITEM_BUTTON_TOP_PANEL = 7
        const val ITEM_UNAVAILABLE_PANEL = 8
        const val ITEM_ADD_TO_ORDER_SLIDER = 9

        const val NOTIFICATION_TYPE_TOO_MUTCH_COST = 0
        const val NOTIFICATION_TYPE_NOT_ENOUGH_COST = 1
        const val NOTIFICATION_TYPE_WEIGHT = 2
        const val NOTIFICATION_TYPE_ZERO = 3
        const val NOTIFICATION_IN_PROGRESS = 4
        const val NOTIFICATION_TYPE_NOT_COMMENT = 5
        const val NOTIFICATION_TYPE_OUT_OF_STOCK = 6
        const val NOTIFICATION_TYPE_CHOOSE_VARIANT = 7
        const val NOTIFICATION_PROMOTION8 = 7
        const val NOTIFICATION_TYPE_UNKNOWN = -1

        // Colors are resolved in init and stored on the companion, so they are shared by every
        // instance and hold the values from the most recently created adapter's context.
        var colorBlack: Int = 0
        var colorBlackAlpha5: Int = 0
    }

    init {
        colorBlack = ContextCompat.getColor(context, R.color.almost_black_text)
        colorBlackAlpha5 = ContextCompat.getColor(context, R.color.almost_black_text_alpha0_5)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        mRecyclerViews.add(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        mRecyclerViews.remove(recyclerView)
    }

    /**
     * Maps each row class to a view type. Product rows split further by their ProductState, so one
     * row class can produce four layouts.
     */
    @SuppressLint("SwitchIntDef")
    override fun getItemViewType(position: Int): Int = when (listItems[position]) {
        is ListItem.Notification -> ITEM_TYPE_NOTIFICATION
        is ListItem.Product -> when ((listItems[position] as ListItem.Product).state) {
            ProductState.SIMPLE -> ITEM_TYPE_PRODUCT
            ProductState.NO_VARIANT -> ITEM_TYPE_VARIANT_CHOOSE
            ProductState.WITH_COMMENT -> ITEM_TYPE_WITH_COMMENT
            ProductState.OUT_OF_STOCK -> ITEM_OUT_OF_STOCK
        }
        is ListItem.Footer -> ITEM_TYPE_FOOTER
        is ListItem.UnavaliblePanel -> ITEM_UNAVAILABLE_PANEL
        is ListItem.ButtonTopPanel -> ITEM_BUTTON_TOP_PANEL
        is ListItem.AddToOrderSlider -> ITEM_ADD_TO_ORDER_SLIDER
        is ListItem.NotificationWithComment -> error("Unknown ListItem type")
    }

    /**
     * Inflates the layout for the view type without attaching it. The four product layouts also
     * register the size probe, so the first product row measured sets actualDimensions.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_NOTIFICATION -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.cart_list_notifications, parent, false)
                CartViewHolderListNotifications(view)
            }
            ITEM_OUT_OF_STOCK -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.cart_product_out_of_stock, parent, false)
                CartViewHolderProductOutOfStock(view, this, userAgeConfirmationModel).also {
                    addOnPreDrawLisstener(view)
                }
            }
            ITEM_TYPE_PRODUCT -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.cart_product_item, parent, false)
                CartViewHolderProduct(view, this, context, userAgeConfirmationModel).also {
                    addOnPreDrawLisstener(view)
                }
            }
            ITEM_TYPE_VARIANT_CHOOSE -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.cart_product_variant_choose_item, parent, false)
                CartViewHolderProductVariantChoose(view, context, this, userAgeConfirmationModel).also {
                    addOnPreDrawLisstener(view)
                }
            }
            ITEM_TYPE_WITH_COMMENT -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.cart_product_item_with_comment, parent, false)
                CartViewHolderProductWithComment(view, this, context, userAgeConfirmationModel).also {
                    addOnPreDrawLisstener(view)
                }
            }
            ITEM_TYPE_FOOTER -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.cart_low_content_size, parent, false)
                // The footer holder also gets listenerDifCost so it can call it directly.
                CartViewHolderFooter(view, this, listenerDifCost)
            }
            ITEM_BUTTON_TOP_PANEL -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.cart_button_top_panel, parent, false)
                CartViewHolderTopButtonPanel(view, this)
            }
            ITEM_UNAVAILABLE_PANEL -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.cart_unavalible_title_panel, parent, false)
                CartViewHolderUnavailablePanel(view, this)
            }
            ITEM_ADD_TO_ORDER_SLIDER -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.cart_add_to_order_slider_layout, parent, false)
                AddToCartSliderViewHolder(view, glideRequests, mProductClickListener, userAgeConfirmationModel)
            }
            else -> throw IllegalStateException("Unknown view type")
        }
    }

    /**
     * Registers a one-shot pre-draw listener only while no size is known. Returning true lets the
     * frame draw, and the listener removes itself, so each view reports at most once. The inner
     * null check keeps the first reported size when several views were registered before any of
     * them was drawn.
     */
    private fun addOnPreDrawLisstener(view: View) {
        if (actualDimensions == null) {
            view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {

                override fun onPreDraw(): Boolean {
                    if (actualDimensions == null)
                        actualDimensions = intArrayOf(view.width, view.height)
                    view.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
            })
        }
    }

    /**
     * Each holder type reads its row by casting listItems[position]; the cast relies on
     * getItemViewType having produced that holder for the same position. The unavailable panel
     * holder has no branch here and is not bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CartViewHolderListNotifications -> {
                val notification = listItems[position] as ListItem.Notification
                holder.bind(notification.list)
            }
            is CartViewHolderProduct -> {
                val item = listItems[position] as ListItem.Product
                holder.bind(item.productWrapper, requestBuilder)
            }
            is CartViewHolderProductVariantChoose -> {
                val item = listItems[position] as ListItem.Product
                holder.bind(item.productWrapper, requestBuilder)
            }
            is CartViewHolderProductWithComment -> {
                val item = listItems[position] as ListItem.Product
                holder.bind(item.productWrapper, requestBuilder)
            }
            is CartViewHolderProductOutOfStock -> {
                val item = listItems[position] as ListItem.Product
                holder.bind(item.productWrapper, requestBuilder)
            }
            is CartViewHolderFooter -> {
                val item = listItems[position] as ListItem.Footer
                holder.bind(item)
            }
            is CartViewHolderTopButtonPanel -> {
                val item = listItems[position] as ListItem.ButtonTopPanel
                holder.bind(item)
            }
            is AddToCartSliderViewHolder -> {
                val item = listItems[position] as ListItem.AddToOrderSlider
                holder.bind(item.titleSliderItem)
            }
        }
    }

    override fun getItemCount(): Int = listItems.size

    /**
     * Gives ListPreloader the wrapper for product rows only; every other row type yields nothing
     * to preload.
     */
    override fun getPreloadItems(position: Int): List<CartProductWrapper> {
        return when (getItemViewType(position)) {
            ITEM_ADD_TO_ORDER_SLIDER,
            ITEM_TYPE_NOTIFICATION,
            ITEM_TYPE_FOOTER,
            ITEM_BUTTON_TOP_PANEL,
            ITEM_UNAVAILABLE_PANEL -> emptyList()
            else -> {
                val item = listItems[position] as ListItem.Product
                listOf(item.productWrapper)
            }
        }
    }

    override fun getPreloadRequestBuilder(item: CartProductWrapper): RequestBuilder<Drawable>? {
        // Wrappers without a cartProduct produce no request.
        val cartProduct = item.cartProduct ?: return null
        return requestBuilder.
                clone().
                centerCrop().
                load(cartProduct.imageSrc)
    }

    /**
     * Null until the first product row is drawn, and ListPreloader skips a request whose size is
     * null, so nothing is preloaded before then.
     */
    override fun getPreloadSize(item: CartProductWrapper, adapterPosition: Int, perItemPosition: Int): IntArray? =
            actualDimensions

    /**
     * Full rebind with no structural change, for when wrapper fields were changed in place.
     */
    fun notifyProductsChanged() {
        notifyDataSetChanged()
    }

    /**
     * Rebuilds every row from scratch and notifies a full data change. Example: A (in stock), B
     * (out of stock) and C (in stock, isDeleted) give ButtonTopPanel, Product(A), UnavaliblePanel,
     * Product(B, OUT_OF_STOCK), then the slider if one was set. C gets no row and only turns on
     * the undo button.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun update(productItems: List<CartProductWrapper>) {
        listItems.clear()
        availableListItems.clear()
        unAvailableListItems.clear()

        // partition puts matching items first, so the first list is the unavailable block.
        val (forUnavailableBlock, forAvailableBlock) = productItems.partition { it.outOfStock || it.showQrMark }

        availableListItems += forAvailableBlock
        unAvailableListItems += forUnavailableBlock

        if (availableListItems.isNotEmpty()) {
            // Trashed or deleted wrappers don't count toward select-all. allSelected also needs at
            // least one visible product, so an all-deleted block shows it unchecked.
            val visibleProducts = availableListItems.filter { !it.trash && !it.isDeleted }
            val allSelected = visibleProducts.isNotEmpty() && visibleProducts.all { it.cartProduct?.isSelected == true }
            val showRemoveBtn = visibleProducts.any { it.cartProduct?.isSelected == true }
            val showUndoBtn = availableListItems.any { it.isDeleted }
            listItems.add(ListItem.ButtonTopPanel(allSelected, showRemoveBtn, showUndoBtn))
            // Deleted wrappers stay in availableListItems for undo but get no row. Comment
            // visibility takes precedence over variant choice when both are set.
            forAvailableBlock.forEach { item ->
                if (!item.isDeleted)
                listItems.add(
                        ListItem.Product(
                                item,
                                when {
                                    item.isCommentVisible -> ProductState.WITH_COMMENT
                                    item.isVariantChooseAvailable -> ProductState.NO_VARIANT
                                    else -> ProductState.SIMPLE
                                }
                        )
                )
            }
        }

        if (unAvailableListItems.isNotEmpty()) {
            listItems.add(ListItem.UnavaliblePanel())
            // Every wrapper here passed the partition test, so each one gets an OUT_OF_STOCK row.
            forUnavailableBlock.forEach { item ->
                if (item.outOfStock || item.showQrMark)
                    listItems.add(ListItem.Product(
                            item,
                            ProductState.OUT_OF_STOCK
                    ))
            }
        }

        // On a rebuild the slider always lands after all product rows.
        addToOrderSliderItem?.let { listItems.add(ListItem.AddToOrderSlider(it)) }
        notifyDataSetChanged()
    }

    /**
     * Rebinds the one row whose wrapper equals product and then refreshes the top panel. If no row
     * matches, nothing is notified.
     */
    fun update(product: CartProductWrapper) {
        listItems.find { it is ListItem.Product && it.productWrapper == product }
                ?.let {
                    notifyItemChanged(listItems.indexOf(it))
                    updateTopButtonPanel()
                }
    }

    /**
     * Removes the row outright only for zero-price, out-of-stock or QR-marked products; any other
     * product keeps its row and is rebound. The row is matched by equals, while the backing lists
     * are pruned by productId and productVariantId.
     */
    fun delete(product: CartProductWrapper) {
        val find = listItems.find { it is ListItem.Product && it.productWrapper == product }
        if (product.cartProduct?.isPriceZeroOrBug() == true || product.outOfStock || product.showQrMark) {
            if (find != null) {
                // The last unavailable product takes its section panel with it
                if(listItems.filter { it is ListItem.Product && it.state == ProductState.OUT_OF_STOCK }.size == 1
                        && (product.outOfStock || product.showQrMark)) {
                    // With exactly one OUT_OF_STOCK row left, the panel row is removed and
                    // notified first. The product's index is looked up afterwards, so it already
                    // reflects the one-row shift.
                    listItems.find { it is ListItem.UnavaliblePanel }?.let {
                        val indexOf = listItems.indexOf(it)
                        listItems.remove(it)
                        availableListItems.removeAll {
                            it.cartProduct?.productId == product.cartProduct?.productId
                                    && it.cartProduct?.productVariantId == product.cartProduct?.productVariantId
                        }
                        unAvailableListItems.removeAll {
                            it.cartProduct?.productId == product.cartProduct?.productId
                                    && it.cartProduct?.productVariantId == product.cartProduct?.productVariantId
                        }
                        notifyItemRemoved(indexOf)
                    }
                }
                val indexOf = listItems.indexOf(find)
                listItems.remove(find)
                // Both backing lists are pruned by the id pair, so every wrapper of the same
                // product variant is dropped, not only this instance.
                availableListItems.removeAll {
                    it.cartProduct?.productId == product.cartProduct?.productId
                            && it.cartProduct?.productVariantId == product.cartProduct?.productVariantId
                }
                unAvailableListItems.removeAll {
                    it.cartProduct?.productId == product.cartProduct?.productId
                            && it.cartProduct?.productVariantId == product.cartProduct?.productVariantId
                }
                notifyItemRemoved(indexOf)
            }
        } else {
            if (find != null) {
                notifyItemChanged(listItems.indexOf(find))
            }
        }
        // This runs even when nothing was found. If the top panel is missing, it inserts one
        // and notifies the insertion.
        updateTopButtonPanel()
    }

    /**
     * Replaces the notification row in place when there is one. Otherwise it inserts the row at
     * index 0, which shifts every other row down by one.
     */
    fun addListNotifications(notifications: List<NotificationCart>) {
        if (hasNotificationItem()) {
            listItems[0] = ListItem.Notification(notifications)
            notifyItemChanged(ITEM_POSITION_NOTIFICATION)
        } else {
            listItems.add(0, ListItem.Notification(notifications))
            notifyItemInserted(ITEM_POSITION_NOTIFICATION)
        }
    }

    /**
     * Removes index 0 only when it holds a notification, so a second call does nothing.
     */
    fun removeNotification() {
        if (hasNotificationItem()) {
            listItems.removeAt(0)
            notifyItemRemoved(0)
        }
    }

    /**
     * The itemCount check keeps an empty list from throwing on index 0.
     */
    fun hasNotificationItem(): Boolean {
        return itemCount != 0 && listItems[ITEM_POSITION_NOTIFICATION] is ListItem.Notification
    }

    /**
     * The footer is expected at the last index: an existing one is replaced there, otherwise one
     * is appended. Footer's constructor takes difCostResponse before specPriceInfo, the reverse of
     * this method's parameter order.
     */
    fun addFooter(
            total: BigDecimal,
            notificationList: List<FooterNotification>,
            orderEnable: Boolean,
            productCount: Int,
            notificationType: Int,
            specPriceInfo: SpecPriceInfo?,
            difCostResponse: DifCostResponse?,
            isLogin: Boolean
    ) {
        if (hasFooter()) {
            listItems[listItems.lastIndex] = ListItem.Footer(total, notificationList, orderEnable, productCount, notificationType, difCostResponse, specPriceInfo, isLogin)
            notifyItemChanged(listItems.lastIndex)
        } else {
            listItems.add(ListItem.Footer(total, notificationList, orderEnable, productCount, notificationType, difCostResponse, specPriceInfo, isLogin))
            notifyItemInserted(listItems.lastIndex)
        }
    }

    /**
     * Changes the existing footer's notificationType in place and rebinds it. It does nothing if
     * the last row isn't a footer.
     */
    fun updateFooterOrderButton(notificationType: Int) {
        if (hasFooter()) {
            val footerItem = listItems[listItems.lastIndex] as ListItem.Footer
            footerItem.notificationType = notificationType
            notifyItemChanged(listItems.lastIndex)
        }
    }

    /**
     * Only the last row is checked, so a footer anywhere else isn't found.
     */
    fun hasFooter(): Boolean {
        return itemCount != 0 && listItems.last() is ListItem.Footer
    }

    /**
     * Position callbacks from holders cast the row at position to Product, so they must only come
     * from product holders with a current position.
     */
    override fun onPlusClick(position: Int) {
        clickListener?.onPlusClick((listItems[position] as ListItem.Product).productWrapper)
    }

    override fun onProductClicked(position: Int) {
        val product = listItems[position] as ListItem.Product
        clickListener?.onItemClick(product.productWrapper)
    }

    override fun onMinusClick(position: Int) {
        clickListener?.onMinusClick((listItems[position] as ListItem.Product).productWrapper)
    }

    override fun onTrashClick(position: Int) {
        clickListener?.onTrashClick((listItems[position] as ListItem.Product).productWrapper)
    }

    override fun onUndoClick(position: Int) {
        clickListener?.onUndoClick((listItems[position] as ListItem.Product).productWrapper)
    }

    override fun onFavoriteClick(position: Int) {
        clickListener?.onFavoriteClick((listItems[position] as ListItem.Product).productWrapper)
    }

    override fun onAmountChange(position: Int, newAmount: Int) {
        clickListener?.
                onAmountChange(
                        (listItems[position] as ListItem.Product).productWrapper,
                        newAmount
                )
    }

    override fun onVariantChooseClicked(position: Int) {
        clickListener?.onVariantChooseClicked((listItems[position] as ListItem.Product).productWrapper)
    }

    override fun onWishesChange(position: Int, newWishes: String) {
        clickListener?.onWishesChange((listItems[position] as ListItem.Product).productWrapper, newWishes)
    }

    /**
     * Footer and panel callbacks carry no position and pass straight through.
     */
    override fun onOrderClick() {
        clickListener?.onOrderClick()
    }

    override fun onConsentProcessingPersonalDataClick() {
        clickListener?.onConsentProcessingPersonalDataClick()
    }

    override fun onGoToCatalogClick() {
        clickListener?.onGoToCatalogClick()
    }

    override fun onSpecPriceInfoClick() {
        clickListener?.onSpecPriceInfoClick()
    }

    override fun onSpecAuthClick() {
        clickListener?.onSpecAuthClick()
    }

    override fun onCheckBoxClick(position: Int) {
        clickListener?.onCheckBoxClick((listItems[position] as ListItem.Product).productWrapper)
    }

    /**
     * Sends only visible wrappers that are not yet selected. Wrappers without a cartProduct are
     * left out, because null is not equal to false.
     */
    override fun onSelectAll() {
        clickListener?.onSelectAll(availableListItems.filter { it.cartProduct?.isSelected == false && !it.trash && !it.isDeleted })
    }

    /**
     * Sends the visible wrappers that are selected.
     */
    override fun onDeselectAll() {
        clickListener?.onDeselectAll(availableListItems.filter { it.cartProduct?.isSelected == true && !it.trash && !it.isDeleted })
    }

    /**
     * Same selection as onDeselectAll, handed to onRemoveAllSelected.
     */
    override fun onRemoveAll() {
        clickListener?.onRemoveAllSelected(availableListItems.filter { it.cartProduct?.isSelected == true && !it.trash && !it.isDeleted })
    }

    /**
     * Passes the adapter's own list object; the next update(list) clears and refills it.
     */
    override fun onRemoveAllUnavailable() {
        clickListener?.onRemoveAllUnavailable(unAvailableListItems)
    }

    /**
     * Includes every deleted wrapper, whether or not it is trashed or selected.
     */
    override fun onUndoAll() {
        clickListener?.onUndoAll(availableListItems.filter { it.isDeleted })
    }

    /**
     * Sets the favorite flag on the wrapper in place and rebinds its row. A wrapper without a
     * cartProduct is only rebound.
     */
    fun selectHeart(wrapper: CartProductWrapper) {
        wrapper.cartProduct?.isFavorite = true

        update(wrapper)
    }

    fun deselectHeart(wrapper: CartProductWrapper) {
        wrapper.cartProduct?.isFavorite = false

        update(wrapper)
    }

    override fun onSimilarBtnClick(productId: Int, productVariantId: Int) {
        clickListener?.onSimilarBtnClick(productId, productVariantId)
    }

    /**
     * Recomputes the three panel flags from availableListItems the same way update(list) does.
     * Example: after the last available product is deleted, the visible list is empty, so
     * allSelected and showRemoveBtn are false. showUndoBtn is true if that wrapper is still in the
     * list with isDeleted set.
     */
    private fun updateTopButtonPanel() {
        val visibleProducts = availableListItems.filter { !it.trash && !it.isDeleted }
        val allSelected = visibleProducts.isNotEmpty() && visibleProducts.all { it.cartProduct?.isSelected == true }
        val showUndoBtn = availableListItems.any { it.isDeleted }
        val showRemoveBtn = visibleProducts.any { it.cartProduct?.isSelected == true }

        val topPanel = listItems.find { it is ListItem.ButtonTopPanel }
        // When the panel is missing, it goes after the notification row if there is one. The
        // insertion is notified as well.
        if (topPanel == null) {
            if (hasNotificationItem())
                listItems.add(1, ListItem.ButtonTopPanel(allSelected, showRemoveBtn, showUndoBtn))
            else
                listItems.add(0, ListItem.ButtonTopPanel(allSelected, showRemoveBtn, showUndoBtn))
            // The position is looked up again after the insert, giving 1 or 0.
            notifyItemInserted(topButtonPanelPosition())
        } else {
            val indexOfTopPanel = listItems.indexOf(topPanel)
            (topPanel as ListItem.ButtonTopPanel).apply {
                this.allSelected = allSelected
                this.showRemoveBtn = showRemoveBtn
                this.showUndoBtn = showUndoBtn
            }
            // An existing panel is changed in place and rebound rather than replaced, so its
            // position never moves.
            notifyItemChanged(indexOfTopPanel)
        }
    }

    /**
     * Adds a wrapper to the available block. The panel is updated first, which also inserts it if
     * it is missing, so topButtonPanelPosition is never -1 in the else branch. Only WITH_COMMENT
     * or SIMPLE is chosen here. Example: rows [panel, A, B, UnavaliblePanel] give last position 2,
     * so the new row goes in at 3, ahead of the unavailable panel.
     */
    fun addNewProduct(cartProductWrapper: CartProductWrapper) {
        availableListItems.add(cartProductWrapper)
        updateTopButtonPanel()
        var lastAvailableProductPosition = lastAvailableProductPosition()
        val state = if (cartProductWrapper.isCommentVisible) ProductState.WITH_COMMENT else ProductState.SIMPLE
        val element = ListItem.Product(cartProductWrapper, state)
        if (lastAvailableProductPosition > -1) {
            listItems.add(++lastAvailableProductPosition, element)
            notifyItemInserted(lastAvailableProductPosition)
        } else {
            listItems.add(topButtonPanelPosition() + 1, element)
            notifyItemInserted(topButtonPanelPosition() + 1)
        }
    }


    /**
     * Index of the last in-stock product row in any of the three states, or -1.
     */
    private fun lastAvailableProductPosition() = listItems.indexOfLast {
        it is ListItem.Product && (it.state == ProductState.SIMPLE || it.state == ProductState.WITH_COMMENT || it.state == ProductState.NO_VARIANT)
    }

    /**
     * Index of the last OUT_OF_STOCK or NO_VARIANT row, or -1.
     */
    private fun lastUnavailableProductPosition() = listItems.indexOfLast {
        it is ListItem.Product && (it.state == ProductState.OUT_OF_STOCK || it.state == ProductState.NO_VARIANT)
    }

    /**
     * -1 when no panel row exists.
     */
    private fun topButtonPanelPosition() = listItems.indexOfFirst {
        it is ListItem.ButtonTopPanel
    }

    /**
     * Stores the slider data for later rebuilds, then edits the existing slider row or inserts a
     * new one.
     */
    fun updateAddToOrderBlock(titleSliderItem: TitleSliderItem) {
        addToOrderSliderItem = titleSliderItem
        val existedSlider = listItems.filterIsInstance<ListItem.AddToOrderSlider>().firstOrNull()
        if (existedSlider == null) {
            val item = ListItem.AddToOrderSlider(titleSliderItem)
            // The slider goes after the last Product row. If there are no products, it goes at 0,
            // or at 1 when a notification row occupies position 0.
            val position = (listItems.indexOfLast { it is ListItem.Product } + 1)
                    .coerceAtLeast(if (hasNotificationItem()) 1 else 0)
            // Example: for [Notification, panel, A, Footer] the last Product row is at 2, so the
            // slider goes in at 3, before the footer.
            listItems.add(position, item)
            notifyItemInserted(position)
        } else {
            existedSlider.titleSliderItem = titleSliderItem
            notifyItemChanged(listItems.indexOf(existedSlider))
        }
    }

    /**
     * Pushes one product change only into slider holders currently attached as children of the
     * tracked RecyclerViews. Recycled or off-screen holders are not touched, and the stored
     * TitleSliderItem is not changed.
     */
    fun updateAddToOrderProduct(product: ProductViewState) {
        mRecyclerViews.asSequence()
                .flatMap {
                    (0 until it.childCount)
                            .asSequence()
                            .map { index -> it.getChildViewHolder(it.getChildAt(index)) }
                }
                .filterIsInstance<AddToCartSliderViewHolder>()
                .forEach {
                    it.updateProduct(product)
                }
    }

    /**
     * Walks every attached child once per product, so the cost grows with the number of products
     * times the number of visible rows.
     */
    fun updateAddToOrderProducts(products: List<ProductViewState>) {
        products.forEach {
            updateAddToOrderProduct(it)
        }
    }

    /**
     * Same child walk as updateAddToOrderProduct, asking each visible slider holder to refresh.
     */
    fun notifyProductChanged() {
        mRecyclerViews.asSequence()
                .flatMap {
                    (0 until it.childCount)
                            .asSequence()
                            .map { index -> it.getChildViewHolder(it.getChildAt(index)) }
                }
                .filterIsInstance<AddToCartSliderViewHolder>()
                .forEach {
                    it.notifyProductChanged()
                }
    }

    /**
     * Row models. Footer, ButtonTopPanel and AddToOrderSlider have mutable fields, so a single row
     * can be changed in place and rebound without being replaced.
     */
    sealed class ListItem {
        class Notification(val list: List<NotificationCart>) : ListItem()
        /**
         * Has no view type: getItemViewType raises an error if one of these is ever in listItems.
         */
        class NotificationWithComment: ListItem()
        class Product(val productWrapper: CartProductWrapper, val state: ProductState) : ListItem()
        class Footer(
                val total: BigDecimal,
                val notificationList: List<FooterNotification>,
                var orderEnable: Boolean,
                val productCount: Int,
                var notificationType: Int,
                var difCostResponse: DifCostResponse?,
                var specPriceInfo: SpecPriceInfo? = null,
                var isLogin: Boolean
        ) : ListItem()
        class ButtonTopPanel(var allSelected: Boolean, var showRemoveBtn: Boolean = false, var showUndoBtn: Boolean = false) : ListItem()
        class UnavaliblePanel () : ListItem()
        class AddToOrderSlider(var titleSliderItem: TitleSliderItem) : ListItem()
    }

    /**
     * Picks the layout for a product row. OUT_OF_STOCK covers every row in the unavailable block,
     * QR-marked ones included.
     */
    enum class ProductState {
        SIMPLE, NO_VARIANT, WITH_COMMENT, OUT_OF_STOCK
    }

}
