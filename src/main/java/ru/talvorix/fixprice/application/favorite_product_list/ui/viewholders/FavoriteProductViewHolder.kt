/*
 * Renders one favourite-product row of a RecyclerView and forwards taps and typed quantities to a
 * FavoriteProductItemClickListener, keyed by adapter position. The click and text listeners are
 * attached once in init. bind runs on every reuse and rewrites the heart, availability, image,
 * progress, cart controls and price from a FavoriteProductViewState. Within bind the order
 * matters: showCartState shows the cart block, and the stock checks that follow can hide it again.
 * bind clears the quantity field's focus before any setText, and the TextWatcher acts only while
 * the field has focus, so text set in code is not read as a user edit.
 */
package ru.talvorix.fixprice.application.favorite_product_list.ui.viewholders

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductCardState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.State
import ru.talvorix.fixprice.application.favorite_product_list.mvp.FavoriteProductV2
import ru.talvorix.fixprice.application.favorite_product_list.ui.listeners.FavoriteProductItemClickListener
import ru.talvorix.fixprice.application.favorite_product_list.ui.viewstates.FavoriteProductViewState
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProduct
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.ext.OnLoadFailedReturnFalse
import ru.talvorix.fixprice.ext.OnResourceReadyReturnFalse
import ru.talvorix.fixprice.ext.addSimpleListener
import ru.talvorix.fixprice.ext.getRoublePrice
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.orm.directory.entity.ReceiptAddress
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod
import ru.talvorix.fixprice.utils.BlurTransformation
import ru.talvorix.fixprice.utils.PriceFormatter
import ru.talvorix.fixprice.utils.ending
import ru.talvorix.srtsearchview.utils.Utils

/**
 * The context is used for the heart drawables, the blur transformation and hiding the keyboard.
 * userAgeConfirmationModel decides whether adult images are blurred.
 */
class FavoriteProductViewHolder(
    private val context: Context,
    itemView: View,
    private val listener: FavoriteProductItemClickListener,
    private val userAgeConfirmationModel: UserAgeConfirmationModel
) : RecyclerView.ViewHolder(itemView) {
    val productImage: ImageView = itemView.findViewById(R.id.product_image)
    val productDescription: TextView = itemView.findViewById(R.id.product_description)
    val productPrice: TextView = itemView.findViewById(R.id.product_price)
    private val productPriceOnePiece: TextView = itemView.findViewById(R.id.product_price_one_piece)
    val productVariants: TextView = itemView.findViewById(R.id.product_variants)
    val inProgress: RelativeLayout = itemView.findViewById(R.id.in_progress)
    val inUpdateProgress: ProgressBar = itemView.findViewById(R.id.in_update_progress)

    val inCartBtn: Button = itemView.findViewById(R.id.in_cart_btn)
    val fullCartBtn: Button = itemView.findViewById(R.id.full_cart_btn)

    val buttonPanel: ConstraintLayout = itemView.findViewById(R.id.buttonPanel)
    val minusBtn: Button = itemView.findViewById(R.id.minus_btn)
    val count: EditText = itemView.findViewById(R.id.count)
    private val countView: View = itemView.findViewById(R.id.count_view)
    val plusBtn: Button = itemView.findViewById(R.id.plus_btn)
    val imageButton: FrameLayout = itemView.findViewById(R.id.image_btn)
    val heartBtn: ImageView = itemView.findViewById(R.id.heart_btn)
    val bg: View = itemView.findViewById(R.id.bg)
    val not_enough: TextView = itemView.findViewById(R.id.not_enough)
    /**
     * Both heart drawables are resolved once per holder and swapped on each bind, so no drawable
     * is looked up per row.
     */
    private val heartSelected = ContextCompat.getDrawable(context, R.drawable.icon_favorite_filled)
    private val heartNotSelected: Drawable? = ContextCompat.getDrawable(context, R.drawable.icon_favorite_not_filled)

    private val eyeOffIcon: ImageView = itemView.findViewById(R.id.eye_off_icon)
    private val censoredTextView: TextView = itemView.findViewById(R.id.censored_text_view)

    val outOfStockLabel: TextView = itemView.findViewById(R.id.out_of_stock_label)
    val cartBlock: ConstraintLayout = itemView.findViewById(R.id.cart_block)


    init {
        initListeners()
    }

    /**
     * Every handler reads adapterPosition at click time and drops the event when it is -1. That
     * value means the holder has no current adapter position, for example while it is being
     * removed.
     */
    private fun initListeners() {
        itemView.setDebounceClickListener {
            val position = adapterPosition
            if (-1 == position) return@setDebounceClickListener
            listener.onProductClicked(position)
        }

        inCartBtn.setOnClickListener {
            val position = adapterPosition
            if (-1 == position) return@setOnClickListener
            listener.onInCartBtnClicked(position)
        }

        fullCartBtn.setOnClickListener {
            val position = adapterPosition
            if (-1 == position) return@setOnClickListener
            listener.onFullCartBtnClicked(position)
        }

        // Minus and plus clear the field's focus and hide the keyboard before the position check,
        // so editing ends even when the click is dropped. Without focus, the TextWatcher also
        // ignores the count that the next bind writes.
        minusBtn.setOnClickListener {
            val position = adapterPosition
            count.clearFocus()
            Utils.hideKeyboardFrom(context, count)
            if (-1 == position) return@setOnClickListener
            listener.onMinusBtnClicked(position)
        }

        plusBtn.setOnClickListener {
            val position = adapterPosition
            count.clearFocus()
            Utils.hideKeyboardFrom(context, count)
            if (-1 == position) return@setOnClickListener
            listener.onPlusButtonClicked(position)
        }

        imageButton.setOnClickListener {
            val position = adapterPosition
            if (-1 == position) return@setOnClickListener
            listener.onProductClicked(position)
        }

        heartBtn.setOnClickListener {
            val position = adapterPosition
            if (-1 == position) return@setOnClickListener
            listener.onHeartClicked(position)
        }

        // A tap on the count area goes to the same callback as fullCartBtn, not to an amount
        // change.
        countView.setOnClickListener {
            val position = adapterPosition
            if (-1 == position) return@setOnClickListener
            listener.onFullCartBtnClicked(position)
        }

        count.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Only edits made while the field has focus count as user input; setText calls made
            // while it is unfocused return here.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!this@FavoriteProductViewHolder.count.hasFocus()) {
                    return
                }
                // Input that does not parse keeps the default of 1. For example, an empty field
                // gives 1, and so does "99999999999", because it overflows Int and throws. Parsed
                // values below 1 become 0, so "-3" gives 0.
                var newCount = 1
                try {
                    newCount = s.toString().toInt()
                } catch (e: NumberFormatException) {
                    // do nothing
                }
                if (newCount < 1) {
                    newCount = 0
                }
                val position = adapterPosition
                if (-1 == position) return
                // A positive count goes to onAmountChange. Zero clears focus first, so the redraw
                // that follows the removal is not read as typing, then asks the listener to delete
                // the product from the cart.
                if (newCount > 0) {
                    listener.onAmountChange(position, newCount)
                } else {
                    this@FavoriteProductViewHolder.count.clearFocus()
                    listener.onDeleteProductFromCart(position)
                    Utils.hideKeyboardFrom(context, this@FavoriteProductViewHolder.count)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // IME Done hides the keyboard, clears focus and returns true to consume the action; any
        // other action returns false and is left to the default handling.
        count.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.hideKeyboardFrom(context, view)
                count.clearFocus()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Rebinds every view from the state. The state's State value picks between the three progress
     * layouts and the full cart and price rendering.
     */
    fun bind(productViewState: FavoriteProductViewState, glideRequest: GlideRequest<Drawable>) {
        val product = productViewState.product
        val cartProduct = productViewState.cartProduct
        val variantCount: Int = product.variantCount ?: 0
        // Clearing focus here keeps the setText in showCartState from reaching the listener as
        // onAmountChange.
        count.clearFocus()

        // A favourite row shows the filled heart, hides the bg overlay and enables inCartBtn;
        // otherwise the overlay is shown and the in-cart button is disabled.
        if (product.isFavorite) {
            heartBtn.setImageDrawable(heartSelected)
            bg.visibility = View.GONE
            inCartBtn.isEnabled = true
        } else {
            heartBtn.setImageDrawable(heartNotSelected)
            bg.visibility = View.VISIBLE
            inCartBtn.isEnabled = false
        }
        // Forbidden or QR-marked products show outOfStockLabel instead of the cart block;
        // showCartState tests the same condition and then only updates the variant text.
        if (product.forbidden || product.showQrMark()) {
            outOfStockLabel.visibility = View.VISIBLE
            cartBlock.visibility = View.GONE
        } else {
            outOfStockLabel.visibility = View.GONE
            cartBlock.visibility = View.VISIBLE
        }

        // Only the first image is loaded; imageUrl is null when the list is null or empty.
        val isCensored = isCensored(product)
        val images: List<FavoriteProductV2.Img>? = product.images
        val imageUrl = if (images.isNullOrEmpty()) {
            null
        } else {
            images[0].src
        }
        productDescription.text = product.title
        // The shared request is cloned so this row's blur and listeners do not change it for other
        // rows. After a successful load the eye icon and text appear only for censored products;
        // after a failed load they are hidden.
        glideRequest
            .clone()
            .load(imageUrl)
            .placeholder(R.drawable.product_placeholder)
            .let { if (isCensored) it.transform(BlurTransformation(context)) else it }
            .addSimpleListener(
                OnResourceReadyReturnFalse { setCensoredBlockVisibility(isCensored) },
                OnLoadFailedReturnFalse { setCensoredBlockVisibility(false) }
            ).into(this.productImage)

        // The price is made visible again on each bind, because the stock checks below can hide it
        // on a recycled holder; the progress states leave it visible.
        productPrice.visibility = View.VISIBLE

        // ADD and REMOVE show the full progress overlay and UPDATE shows the small one; any other
        // state renders the cart controls and price.
        when (productViewState.state) {
            State.ADD -> onAddProgress()
            State.REMOVE -> onRemoveProgress()
            State.UPDATE -> onUpdateProgress()
            else -> {
                // A product with at most one variant gets plus disabled once count plus
                // desiredCount reaches inStock, e.g. 2 + 1 >= 3. In the AddedInCart case,
                // showCartState then sets plusBtn again from allVariantsAdded.
                minusBtn.isEnabled = true
                if (cartProduct != null &&
                    variantCount <= 1 &&
                    cartProduct.count + cartProduct.desiredCount >= cartProduct.inStock
                ) {
                    plusBtn.isEnabled = false
                }

                showCartState(productViewState)

                val stockCount = product.stockCount

                // With more than one variant in the cart and stock above zero (null stock counts
                // as 0), the main price is the total for all variants in the cart and a second
                // line shows minPrice per unit. Any '.' in the formatted number becomes ',', so
                // "12.50" turns into "12,50".
                if (productViewState.productCardState.variantsInCartCount > 1 && (stockCount ?: 0) > 0) {
                    productPriceOnePiece.visibility = View.VISIBLE

                    productPrice.text = itemView.context.getString(
                        R.string.rouble,
                        PriceFormatter.fmt(productViewState.productCardState.priceByAllVariantsInCart).replace('.', ',')
                    )

                    // A null or blank unit type gives no suffix; a type "X" gives "/X.".
                    val rus = if (product.unit?.type.isNullOrBlank()) "" else "/${product.unit?.type}."

                    productPriceOnePiece.text = (product.minPrice ?: 0f).getRoublePrice().append(rus)

                } else {
                    productPriceOnePiece.visibility = View.GONE

                    productPrice.text = itemView.context.getString(
                        R.string.rouble,
                        PriceFormatter.fmt(product.minPrice ?: 0f).replace('.', ',')
                    )
                }

                // This runs after showCartState and overrides it. A known stock of zero or less
                // hides the cart block and price and shows the fixed not-enough text. When stock
                // is unknown, a missing or non-positive minPrice has the same effect.
                if (stockCount != null) {
                    if (stockCount <= 0) {
                        cartBlock.visibility = View.GONE
                        productPrice.visibility = View.GONE
                        not_enough.visibility = View.VISIBLE
                        not_enough.text = "Нет в наличии"
                    }
                } else {
                    if (product.minPrice == null || product.minPrice!! <= 0f) {
                        cartBlock.visibility = View.GONE
                        productPrice.visibility = View.GONE
                        not_enough.visibility = View.VISIBLE
                        not_enough.text = "Нет в наличии"
                    }
                }
            }
        }
    }

    /**
     * An image is censored only when the product is adult and the user has not confirmed being at
     * least 18.
     */
    private fun isCensored(product: FavoriteProductV2) =
        product.isAdult() && !userAgeConfirmationModel.isUserAtLeast18Confirmed()

    private fun setCensoredBlockVisibility(isCensored: Boolean) {
        eyeOffIcon.isVisible = isCensored
        censoredTextView.isVisible = isCensored
    }

    /**
     * Forbidden or QR-marked products only get their variant text here, leaving the cart block as
     * bind set it. Otherwise the cart block is shown and the ProductCardState subtype picks which
     * single control is visible.
     */
    private fun showCartState(productViewState: FavoriteProductViewState) {
        val variantCount: Int = productViewState.product.variantCount ?: 0

        if (productViewState.product.forbidden || productViewState.product.showQrMark()) {
            showVariantCount(variantCount)
        } else {
            cartBlock.visibility = View.VISIBLE
            when (productViewState.productCardState) {
                is ProductCardState.NotAddedToCart -> {
                    buttonPanel.visibility = View.GONE
                    inCartBtn.visibility = View.VISIBLE
                    not_enough.visibility = View.GONE
                    fullCartBtn.visibility = View.GONE
                    inProgress.visibility = View.GONE
                    inUpdateProgress.visibility = View.GONE
                    showVariantCount(variantCount)
                }
                is ProductCardState.AddedVariantToCart -> {
                    buttonPanel.visibility = View.GONE
                    inCartBtn.visibility = View.GONE
                    not_enough.visibility = View.GONE
                    fullCartBtn.visibility = View.VISIBLE
                    inProgress.visibility = View.GONE
                    inUpdateProgress.visibility = View.GONE
                    showVariantCount(variantCount)
                }
                is ProductCardState.AddedInCart -> {
                    // When the cart entry has no stock left, the row switches to the out-of-stock
                    // layout and returns before the quantity controls are set up.
                    productViewState.cartProduct?.let {
                        if (it.inStock <= 0) {
                            outOfStockState(variantCount)
                            return
                        }
                    }

                    buttonPanel.visibility = View.VISIBLE
                    inCartBtn.visibility = View.GONE
                    inProgress.visibility = View.GONE
                    not_enough.visibility = View.GONE
                    fullCartBtn.visibility = View.GONE
                    inUpdateProgress.visibility = View.GONE

                    // The field shows variantsInCartCount. Plus stays enabled until every variant
                    // is added. countView is hidden for products without variants.
                    val state = productViewState.productCardState as ProductCardState.AddedInCart
                    count.visibility = View.VISIBLE
                    count.setText(state.variantsInCartCount.toString())
                    plusBtn.isEnabled = !state.allVariantsAdded
                    countView.isVisible = !state.withoutVariants

                    showAssortmentOrVariant(variantCount, productViewState.product.receiptAddress, productViewState.cartProduct)
                }
            }
        }
    }

    /**
     * Hides every cart control and shows outOfStockLabel; cartBlock and not_enough keep whatever
     * state they had before.
     */
    private fun outOfStockState(variantCount: Int) {
        buttonPanel.visibility = View.GONE
        inCartBtn.visibility = View.GONE
        inProgress.visibility = View.GONE
        fullCartBtn.visibility = View.GONE
        inUpdateProgress.visibility = View.GONE

        outOfStockLabel.visibility = View.VISIBLE
        showVariantCount(variantCount)
    }

    /**
     * The variant text is shown only for more than one variant; the word ending comes from
     * Int.ending() for that number.
     */
    private fun showVariantCount(variantCount: Int) {
        if (variantCount > 1) {
            productVariants.visibility = View.VISIBLE
            productVariants.text = variantCount.toString() + " вариант" + variantCount.ending()
        } else {
            productVariants.visibility = View.GONE
        }
    }

    /**
     * With one variant or fewer, the assortment text needs both a cart entry and a receipt
     * address. It is hidden when the method is not FROM_STORE and warehouse is true. It is shown
     * for FROM_STORE, or for another method when warehouse is false.
     */
    private fun showAssortmentOrVariant(variantCount: Int, receiptAddress: ReceiptAddress?, cartProduct: CartProduct?) {
        if (variantCount > 1) {
            productVariants.visibility = View.VISIBLE
            productVariants.text = variantCount.toString() + " вариант" + variantCount.ending()
        } else {
            if (cartProduct != null) {
                if (receiptAddress != null) {
                    if (receiptAddress.method != ReceiptMethod.FROM_STORE && receiptAddress.warehouse)
                        productVariants.visibility = View.GONE
                    else {
                        productVariants.text = itemView.context.getString(R.string.assortment_text)
                        productVariants.visibility = View.VISIBLE
                    }
                } else productVariants.visibility = View.GONE
            } else productVariants.visibility = View.GONE
        }
    }

    /**
     * Add and remove use the same layout: the inProgress overlay replaces the buttons, and count
     * is INVISIBLE rather than GONE, so it keeps its space in the layout.
     */
    private fun onAddProgress() {
        buttonPanel.visibility = View.GONE
        inUpdateProgress.visibility = View.GONE
        fullCartBtn.visibility = View.GONE
        inCartBtn.visibility = View.GONE
        inProgress.visibility = View.VISIBLE
        count.visibility = View.INVISIBLE
    }

    private fun onRemoveProgress() {
        buttonPanel.visibility = View.GONE
        inUpdateProgress.visibility = View.GONE
        fullCartBtn.visibility = View.GONE
        inCartBtn.visibility = View.GONE
        inProgress.visibility = View.VISIBLE
        count.visibility = View.INVISIBLE
    }

    /**
     * During an update the small progress bar is shown and both minus and plus are disabled.
     * buttonPanel is not hidden, so the buttons stay visible but cannot be pressed.
     */
    private fun onUpdateProgress() {
        inProgress.visibility = View.GONE
        fullCartBtn.visibility = View.GONE
        inCartBtn.visibility = View.GONE
        inUpdateProgress.visibility = View.VISIBLE
        minusBtn.isEnabled = false
        plusBtn.isEnabled = false
        count.visibility = View.INVISIBLE
    }
}
