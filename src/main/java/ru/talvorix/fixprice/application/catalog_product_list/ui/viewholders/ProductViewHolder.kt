/*
 * Binds one catalog product row: the image (blurred for adult items until age is confirmed), the
 * regular or special price, the sticker, the variant label and the cart controls for the row's
 * card state and progress state. bind is the entry point. It re-attaches listeners, fills prices
 * through checkSpecPrice, then either shows a progress layout or, when idle, lets showCartState
 * pick the cart controls through showVariantCount, outOfStockState or showAssortmentOrVariant.
 * User actions go back to ProductItemClickListener with the adapter position.
 * hideSpecPriceSticker, isLogin, onSpecPriceClick and onAuthLinkClick are public vars that
 * checkSpecPrice and the spec-price sticker's click listener read, so set them before bind for
 * them to apply to that bind.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StrikethroughSpan
import android.text.style.URLSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Locale

import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductItemV2
import ru.talvorix.fixprice.application.catalog_product_list.ui.listeners.ProductItemClickListener
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductCardState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.State
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProduct
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationInteractor
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.ext.OnLoadFailedReturnFalse
import ru.talvorix.fixprice.ext.OnResourceReadyReturnFalse
import ru.talvorix.fixprice.ext.addSimpleListener
import ru.talvorix.fixprice.ext.getRoublePrice
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.orm.directory.entity.ReceiptAddress
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod
import ru.talvorix.fixprice.utils.BlurTransformation
import ru.talvorix.fixprice.utils.ending
import ru.talvorix.fixprice.utils.getStyledTextFromHtml
import ru.talvorix.fixprice.utils.PriceFormatter
import ru.talvorix.srtsearchview.utils.Utils

/**
 * Age confirmation comes from userAgeConfirmationModel when it is given, otherwise from
 * userAgeConfirmationInteractor. When both are null, adult products are always shown censored.
 */
open class ProductViewHolder(
    private val context: Context,
    private val density: String,
    itemView: View,
    private val listener: ProductItemClickListener,
    private val userAgeConfirmationModel: UserAgeConfirmationModel?,
    private val promotion7Listener: () -> Unit = {},
    private val userAgeConfirmationInteractor: UserAgeConfirmationInteractor? = null
) : RecyclerView.ViewHolder(itemView) {

    /**
     * The season and novelty lists hand in the age interactor instead of the model.
     */
    constructor(
        context: Context,
        density: String,
        itemView: View,
        listener: ProductItemClickListener,
        userAgeConfirmationInteractor: UserAgeConfirmationInteractor
    ) : this(context, density, itemView, listener, null, {}, userAgeConfirmationInteractor)

    val productImage: ImageView = itemView.findViewById(R.id.product_image)
    val productDescription: TextView = itemView.findViewById(R.id.product_description)
    val productPrice: TextView = itemView.findViewById(R.id.product_price)
    // Shown under the total price only when more than one variant is in the cart and there is no
    // special price. It holds the price of one piece with its unit.
    private val productPriceOnePiece: TextView = itemView.findViewById(R.id.product_price_one_piece)
    val productVariants: TextView = itemView.findViewById(R.id.product_variants)
    val inProgress: RelativeLayout = itemView.findViewById(R.id.in_progress)
    val inUpdateProgress: LinearLayout = itemView.findViewById(R.id.in_update_progress)
    val inCartBtn: Button = itemView.findViewById(R.id.in_cart_btn)
    val fullCartBtn: Button = itemView.findViewById(R.id.full_cart_btn)
    val buttonPanel: ConstraintLayout = itemView.findViewById(R.id.buttonPanel)
    val minusBtn: Button = itemView.findViewById(R.id.minus_btn)
    val plusBtn: Button = itemView.findViewById(R.id.plus_btn)
    val countAmount: EditText = itemView.findViewById(R.id.countAmount)
    private val countView: View = itemView.findViewById(R.id.count_view)
    val imageButton: FrameLayout = itemView.findViewById(R.id.image_btn)
    private val imageSticker: TextView = itemView.findViewById(R.id.tv_image_sticker)
    private val eyeOffIcon: ImageView = itemView.findViewById(R.id.eye_off_icon)
    private val censoredTextView: TextView = itemView.findViewById(R.id.censored_text_view)
    private val iconFavorite: ImageView = itemView.findViewById(R.id.icon_favorite)
    val outOfStockLabel: TextView = itemView.findViewById(R.id.out_of_stock_label)
    private val outOfStock: TextView = itemView.findViewById(R.id.out_of_stock)
    val cartBlock: ConstraintLayout = itemView.findViewById(R.id.cart_block)
    private val promotionBlock: TextView = itemView.findViewById(R.id.promotion_block)
    private val specPriceBlock: ConstraintLayout = itemView.findViewById(R.id.spec_price_block)
    private val specPriceMin: TextView = itemView.findViewById(R.id.spec_price_min)
    private val specPriceMax: TextView = itemView.findViewById(R.id.spec_price_max)
    private val productSpecPriceOnePiece: TextView = itemView.findViewById(R.id.product_spec_price_one_piece)
    private val productOldPriceOnePiece: TextView = itemView.findViewById(R.id.product_old_price_one_piece)
    private val specPriceDate: TextView = itemView.findViewById(R.id.spec_price_date)
    private val specPriceDescription: TextView = itemView.findViewById(R.id.spec_price_description)
    private val specPriceSticker: TextView = itemView.findViewById(R.id.spec_price_sticker)
    // Parses specialPrice.activeTo as "year-month-day hour:minute:second"; specPriceDateFormatOut
    // then prints it as day.month.year. A string in any other shape makes parse throw.
    private val specPriceDateFormatIn = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    private val specPriceDateFormatOut = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)
    // Read once when the holder is built, so changing the preference later only affects holders
    // created after the change.
    val showSpecPriceDate =
        SharedPrefsUtils.getBooleanPreference(
            itemView.context,
            "show_spec_price_date",
            false
        )

    // A null value counts as false for both flags: the sticker shows unless hideSpecPriceSticker
    // is true, and a null isLogin is treated as logged out.
    var hideSpecPriceSticker: Boolean? = null
    var isLogin: Boolean? = null
    var onSpecPriceClick: (() -> Unit)? = null
    var onAuthLinkClick: (() -> Unit)? = null

    // Set the first time the count watcher is added. Without it each rebind of a recycled holder
    // would add one more watcher, and one edit would be reported several times.
    private var countWatcherAdded = false

    // Each click reads adapterPosition at click time, not at bind time, so it follows moves in the
    // list. A click is dropped while the position is NO_POSITION, for example when the row is
    // being removed.
    private fun initListeners() {
        inCartBtn.setDebounceClickListener {
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                listener.onInCartBtnClicked(position)
            }
        }
        fullCartBtn.setDebounceClickListener {
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                listener.onFullCartBtnClicked(position)
            }
        }
        minusBtn.setOnClickListener {
            val position = adapterPosition
            // Focus is cleared before the listener runs. The rebind that follows sets the count
            // text, and the text watcher ignores changes while the field has no focus, so that
            // text is not reported back as a typed amount.
            countAmount.clearFocus()
            Utils.hideKeyboardFrom(context, countAmount)
            if (position != RecyclerView.NO_POSITION) {
                listener.onMinusBtnClicked(position)
            }
        }
        plusBtn.setOnClickListener {
            val position = adapterPosition
            countAmount.clearFocus()
            Utils.hideKeyboardFrom(context, countAmount)
            if (position != RecyclerView.NO_POSITION) {
                listener.onPlusButtonClicked(position)
            }
        }
        iconFavorite.setOnClickListener {
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                listener.onFavoriteBtnClick(position)
            }
        }
        itemView.setDebounceClickListener {
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                listener.onProductClicked(position)
            }
        }
        promotionBlock.setOnClickListener {
            promotion7Listener.invoke()
        }
        specPriceSticker.setDebounceClickListener {
            onSpecPriceClick?.invoke()
        }
        // A tap on the count view opens the product, the same as a tap on the whole row.
        countView.setOnClickListener {
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                listener.onProductClicked(position)
            }
        }
        if (!countWatcherAdded) {
        countWatcherAdded = true
        countAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Only typed edits count. Text set from code while the field is unfocused returns here
            // at once.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (!countAmount.hasFocus()) {
                    return
                }
                // Text that does not parse keeps the default of 1. For example, empty text or
                // "99999999999", which overflows Int, both report amount 1. Zero or a negative
                // value such as "-3" becomes 0, and the product is then deleted from the cart
                // instead of being updated.
                var amount = 1
                try {
                    amount = text.toString().toInt()
                } catch (ignored: NumberFormatException) {
                }
                if (amount < 1) {
                    amount = 0
                }
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    if (amount > 0) {
                        listener.onAmountChange(position, amount)
                    } else {
                        countAmount.clearFocus()
                        Utils.hideKeyboardFrom(context, countAmount)
                        listener.onDeleteProductFromCart(position)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        }
        // Done hides the keyboard and drops focus, which stops reacting to further changes to the
        // text. The event is consumed. Any other action returns false so the default handling
        // runs.
        countAmount.setOnEditorActionListener { v: TextView, actionId: Int, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.hideKeyboardFrom(context, v)
                countAmount.clearFocus()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    fun bind(productViewState: ProductViewState, glideRequest: GlideRequest<Drawable>) {
        // Cleared first so the count text that showCartState sets later in this bind passes
        // through the watcher unreported.
        countAmount.clearFocus()
        // Listeners are attached on every bind. setOnClickListener replaces the previous listener,
        // but the text watcher is added only on the first bind, so a recycled holder keeps a
        // single watcher; it returns early while the field has no focus.
        initListeners()
        val itemV2 = productViewState.product
        // Runs before the state switch, so prices are filled in even when a progress layout is
        // shown. The idle branch runs it a second time.
        checkSpecPrice(itemV2, productViewState)
        outOfStock.visibility = View.GONE
        // Forbidden products and products that show a QR mark get the label instead of the cart
        // block, whatever their cart state is.
        if (itemV2.forbidden || itemV2.showQrMark()) {
            outOfStockLabel.visibility = View.VISIBLE
            cartBlock.visibility = View.GONE
        } else {
            outOfStockLabel.visibility = View.GONE
            cartBlock.visibility = View.VISIBLE
        }
        val cartProduct = productViewState.cartProduct
        val isCensored = isCensored(itemV2)

        iconFavorite.setImageResource(
            if (itemV2.isFavorite) {
                R.drawable.icon_favorite_filled
            } else {
                R.drawable.icon_favorite_not_filled
            },
        )
        productDescription.text = itemV2.title
        // The shared request is cloned so that the blur and the listeners added for this row do
        // not carry over to other rows that use the same request.
        var thisGlide = glideRequest.clone().load(itemV2.image?.src ?: "").placeholder(R.drawable.product_placeholder)
        if (isCensored) {
            thisGlide = thisGlide.transform(BlurTransformation(context))
        }
        // The censored overlay is shown once the image is ready, and is hidden if the load fails,
        // so a failed load leaves only the placeholder with no overlay.
        thisGlide.addSimpleListener(
            OnResourceReadyReturnFalse(
                callback = { setCensoredBlockVisibility(isCensored) }
            ),
            OnLoadFailedReturnFalse(callback = { setCensoredBlockVisibility(isCensored = false) })
        ).into(productImage)
        itemV2.variantCount?.toInt() // сколько вариантов в товаре
        val state = productViewState.state
        // ADD and REMOVE show the spinner in place of the controls. UPDATE keeps the panel with
        // both buttons disabled. Any other state draws the full cart state.
        when (state) {
            State.ADD -> onAddProgress()
            State.REMOVE -> onRemoveProgress()
            State.UPDATE -> onUpdateProgress()
            else -> {
                // UPDATE disables minus, and a recycled holder may keep that, so it is turned back
                // on here. Plus is set in showCartState.
                minusBtn.isEnabled = true
                showCartState(productViewState)
                val isVariants = itemV2.variantProperties
                // Runs after showCartState and can only disable plus. For example, with inStock 5,
                // count 3 and desiredCount 2, the sum 5 >= 5 disables plus. An inStock of 0 skips
                // the check.
                if (cartProduct != null && !isVariants) {
                    val count = cartProduct.count + cartProduct.desiredCount
                    if (cartProduct.inStock != 0 && count >= cartProduct.inStock) {
                        plusBtn.isEnabled = false
                    }
                }

                // Only one sticker shows, with new taking precedence over hit and hit over action.
                if (itemV2.isNew == true) {
                    imageSticker.visibility = View.VISIBLE
                    imageSticker.setBackgroundResource(R.drawable.nowelty_background)
                    imageSticker.text = context.getString(R.string.new_type)
                } else if (itemV2.isHit == true) {
                    imageSticker.visibility = View.VISIBLE
                    imageSticker.setBackgroundResource(R.drawable.hit_background)
                    imageSticker.text = context.getString(R.string.hit_type)
                } else if (itemV2.isAction == true) {
                    imageSticker.visibility = View.VISIBLE
                    imageSticker.setBackgroundResource(R.drawable.action_background)
                    imageSticker.text = context.getString(R.string.action_type)
                } else {
                    imageSticker.visibility = View.GONE
                }

                checkSpecPrice(itemV2, productViewState)
                promotionBlock.visibility = if (itemV2.isActivePromotion) View.VISIBLE else View.GONE
            }
        }
    }

    private fun isCensored(itemV2: ProductItemV2): Boolean {
        // The model wins when present, even if it says not confirmed. Without it, only a flow
        // value of true confirms; null or false leaves adult items censored.
        val isConfirmed = userAgeConfirmationModel?.isUserAtLeast18Confirmed()
            ?: (userAgeConfirmationInteractor?.flowUserAge?.value == true)
        return itemV2.isAdult && !isConfirmed
    }

    private fun setCensoredBlockVisibility(isCensored: Boolean) {
        eyeOffIcon.visibility = if (isCensored) View.VISIBLE else View.GONE
        censoredTextView.visibility = if (isCensored) View.VISIBLE else View.GONE
    }

    private fun showCartState(productViewState: ProductViewState) {
        val variants = productViewState.product.variantCount?.toInt()
            ?: 0 // сколько вариантов в товаре
        // Forbidden and QR-marked products get no cart controls here, only the variant label.
        if (!productViewState.product.forbidden && !productViewState.product.showQrMark()) {
            when (productViewState.productCardState) {
                is ProductCardState.NotAddedToCart -> {
                    //  отображение кнопки добавить в корзину
                    buttonPanel.visibility = View.GONE
                    inCartBtn.visibility = View.VISIBLE
                    fullCartBtn.visibility = View.GONE
                    inProgress.visibility = View.GONE
                    inUpdateProgress.visibility = View.GONE
                    outOfStock.visibility = View.GONE
                    showVariantCount(productViewState)
                }
                is ProductCardState.AddedVariantToCart -> {
                    buttonPanel.visibility = View.GONE
                    inCartBtn.visibility = View.GONE
                    fullCartBtn.visibility = View.VISIBLE
                    inProgress.visibility = View.GONE
                    inUpdateProgress.visibility = View.GONE
                    outOfStock.visibility = View.GONE
                    showVariantCount(productViewState)
                }
                is ProductCardState.AddedInCart -> {
                    // A cart product with stock 0 or less switches to the out-of-stock layout. The
                    // early return skips the count controls below.
                    if (productViewState.cartProduct != null && productViewState.cartProduct!!.inStock <= 0) {
                        outOfStockState(productViewState)
                        return
                    }
                    buttonPanel.visibility = View.VISIBLE
                    inCartBtn.visibility = View.GONE
                    inProgress.visibility = View.GONE
                    fullCartBtn.visibility = View.GONE
                    inUpdateProgress.visibility = View.GONE
                    outOfStock.visibility = View.GONE
                    val cart = productViewState.productCardState as ProductCardState.AddedInCart
                    countAmount.visibility = View.VISIBLE
                    val variantsInCartCount = cart.variantsInCartCount
                    // The count shown is variantsInCartCount from the card state, not the cart
                    // product's count.
                    countAmount.setText(variantsInCartCount.toString())
                    // Plus stays usable until all variants are added. bind may then disable it
                    // further for items without variant properties.
                    plusBtn.isEnabled = !cart.allVariantsAdded
                    // Products without variants hide the count view, so only the minus/plus panel
                    // remains.
                    countView.visibility =
                        if (cart.withoutVariants) View.GONE else View.VISIBLE
                    showAssortmentOrVariant(
                        variants,
                        productViewState.product.receiptAddress,
                        productViewState.cartProduct
                    )
                }
            }

        } else {
            showVariantCount(productViewState)
        }
    }

    // Hides every cart control and shows the out-of-stock text, keeping the variant label logic.
    private fun outOfStockState(productViewState: ProductViewState) {
        buttonPanel.visibility = View.GONE
        inCartBtn.visibility = View.GONE
        inProgress.visibility = View.GONE
        fullCartBtn.visibility = View.GONE
        inUpdateProgress.visibility = View.GONE
        outOfStock.visibility = View.VISIBLE
        showVariantCount(productViewState)
    }


    private fun showVariantCount(productViewState: ProductViewState) {
        val variants = productViewState.product.variantCount ?: 0 // сколько вариантов в товаре
        // Both conditions are needed. For example, variantCount 3 with variantProperties false
        // hides the label, and variantCount 1 with variantProperties true hides it too.
        if (productViewState.product.variantProperties && variants > 1) {
            productVariants.visibility = View.VISIBLE
            productVariants.text = "$variants вариант${ending(variants)}"
        } else {
            productVariants.visibility = View.GONE
        }
    }

    private fun showAssortmentOrVariant(
        variants: Int, // сколько вариантов в товаре
        address: ReceiptAddress?,
        cartProduct: CartProduct?
    ) {
        // Unlike showVariantCount, this ignores variantProperties and only needs more than one
        // variant.
        if (variants > 1) {
            productVariants.visibility = View.VISIBLE
            productVariants.text = "$variants вариант${ending(variants)}"
        } else if (cartProduct != null) {
            // For a single-variant cart item, the assortment note shows when the address is for
            // store pickup or is not a warehouse. With no address the label is hidden.
            address?.let {
                productVariants.visibility =
                    if (it.method == ReceiptMethod.FROM_STORE || !it.warehouse) {
                        productVariants.text = itemView.context.getString(R.string.assortment_text)
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            } ?: run {
                productVariants.visibility = View.GONE
            }
        } else {
            productVariants.visibility = View.GONE
        }
    }

    // Add and remove show the same spinner layout. The progress state decides which of the two
    // runs.
    private fun onAddProgress() {
        buttonPanel.visibility = View.GONE
        inUpdateProgress.visibility = View.GONE
        fullCartBtn.visibility = View.GONE
        inCartBtn.visibility = View.GONE
        inProgress.visibility = View.VISIBLE
    }

    private fun onRemoveProgress() {
        buttonPanel.visibility = View.GONE
        inUpdateProgress.visibility = View.GONE
        fullCartBtn.visibility = View.GONE
        inCartBtn.visibility = View.GONE
        inProgress.visibility = View.VISIBLE
    }

    // The count is made INVISIBLE rather than GONE so that it keeps its space in the panel while
    // the update progress shows over it.
    private fun onUpdateProgress() {
        buttonPanel.visibility = View.VISIBLE
        countAmount.visibility = View.INVISIBLE
        inProgress.visibility = View.GONE
        fullCartBtn.visibility = View.GONE
        inCartBtn.visibility = View.GONE
        plusBtn.isEnabled = false
        minusBtn.isEnabled = false
        inUpdateProgress.visibility = View.VISIBLE
    }

    // Strikes through from the start up to and including the first rouble sign. For example, in
    // "59,90 ₽/шт." only "59,90 ₽" is struck and the unit suffix stays plain. Text without the
    // sign is returned unstyled.
    private fun styleOnePieceText(text: SpannableStringBuilder): Spannable {
        val spannableText = SpannableStringBuilder(text)
        val index = spannableText.indexOf("₽")
        if (index != -1) {
            spannableText.setSpan(StrikethroughSpan(), 0, index + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        return spannableText
    }

    private fun checkSpecPrice(itemV2: ProductItemV2, productViewState: ProductViewState) {
        val cartProduct = productViewState.cartProduct
        // Only a known cart product with stock 0 or less counts as out of stock. A product not in
        // the cart counts as in stock.
        val inStock = if (cartProduct != null && cartProduct.inStock <= 0) {
            false
        } else {
            true
        }
        if (itemV2.specialPrice == null) {
            // With several variants in the cart, the main price is the total for all of them and
            // the one-piece price goes below it. Otherwise the main price is minPrice, or 0 when
            // it is null. The decimal dot is turned into a comma.
            if (productViewState.productCardState.variantsInCartCount > 1 && inStock) {
                productPriceOnePiece.visibility = View.VISIBLE
                productPrice.text = itemView.context.getString(R.string.rouble, PriceFormatter.fmt(productViewState.productCardState.priceByAllVariantsInCart).replace('.', ','))
                // A unit type "шт" gives the suffix "/шт.". A null or blank type gives no suffix.
                val measureText = if (itemV2.unit?.type.isNullOrBlank()) "" else "/${itemV2.unit?.type ?: ""}."
                productPriceOnePiece.text = getRoublePrice(itemV2.price ?: itemV2.minPrice ?: 0f).append(measureText)
            } else {
                productPriceOnePiece.visibility = View.GONE
                productPrice.text = itemView.context.getString(R.string.rouble, PriceFormatter.fmt(itemV2.minPrice ?: 0f).replace('.', ','))
            }
            productPrice.visibility = View.VISIBLE
            specPriceBlock.visibility = View.GONE
            specPriceSticker.visibility = View.GONE
        } else {
            // With a special price, the plain price views are hidden and the spec block shows the
            // old price struck through next to the special price.
            productPrice.visibility = View.GONE
            productPriceOnePiece.visibility = View.GONE
            specPriceBlock.visibility = View.VISIBLE
            specPriceSticker.visibility = if (hideSpecPriceSticker == true) View.GONE else View.VISIBLE
            val minPrice: Float?
            val maxPrice: Float?
            if (productViewState.productCardState.variantsInCartCount > 1 && inStock) {
                maxPrice = productViewState.productCardState.priceByAllVariantsInCart
                minPrice = productViewState.productCardState.specPriceByAllVariantsInCart
                val specPriceOnePiece = itemV2.specialPrice!!.price ?: 0f
                val priceOnePiece = itemV2.price ?: itemV2.minPrice ?: 0f
                productSpecPriceOnePiece.visibility = View.VISIBLE
                productSpecPriceOnePiece.text = getRoublePrice(specPriceOnePiece)

                productOldPriceOnePiece.visibility = View.VISIBLE
                val measureText = if (itemV2.unit?.type.isNullOrBlank()) "" else "/${itemV2.unit?.type ?: ""}."
                productOldPriceOnePiece.text = styleOnePieceText(getRoublePrice(priceOnePiece).append(measureText))
            } else {
                productSpecPriceOnePiece.visibility = View.GONE
                productOldPriceOnePiece.visibility = View.GONE
                // Otherwise the item price, falling back to minPrice, is compared with the special
                // price itself.
                maxPrice = itemV2.price ?: itemV2.minPrice
                minPrice = itemV2.specialPrice!!.price
            }
            // The strike flag is OR-ed into the existing paint flags, so the other flags of the
            // view stay as they were.
            specPriceMax.paintFlags = specPriceMax.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            specPriceMax.text = getRoublePrice(maxPrice!!)
            specPriceMin.text = getRoublePrice(minPrice!!)
            // The expiry line needs both the preference and an activeTo value. Otherwise it is
            // hidden, so a recycled row does not keep an old date.
            if (showSpecPriceDate) {
                val dateActiveTo = itemV2.specialPrice?.activeTo
                if (dateActiveTo != null) {
                    val date = specPriceDateFormatIn.parse(dateActiveTo)!!
                    specPriceDate.text = "Действует до ${specPriceDateFormatOut.format(date)}"
                    specPriceDate.visibility = View.VISIBLE
                } else {
                    specPriceDate.visibility = View.GONE
                }
            } else {
                specPriceDate.visibility = View.GONE
            }
            // Logged-in users get no description. Logged-out users get the HTML text, and any link
            // in it calls onAuthLinkClick, with the link's URL ignored.
            val isLogin = isLogin ?: false
            val string = itemView.context.getString(if (isLogin) R.string.spec_description_auth else R.string.spec_description_unauth)
            if (isLogin) {
                specPriceDescription.visibility = View.GONE
            } else {
                specPriceDescription.setTextViewHTML(string) { onAuthLinkClick?.invoke() }
            }
        }
    }

    // Replaces a URL span with a clickable span that reports the URL to the callback
    private fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan, onUrlClick: (String) -> Unit) {
        // The range and flags are read while the URL span is still attached, so the clickable span
        // covers exactly the same text.
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onUrlClick(span.url)
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    // Each URLSpan in the styled text is swapped for a clickable span. LinkMovementMethod is set
    // so that taps on those spans reach their onClick.
    private fun TextView.setTextViewHTML(html: String, onUrlClick: (String) -> Unit) {
        val sequence = html.getStyledTextFromHtml()
        val strBuilder = SpannableStringBuilder(sequence)
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span, onUrlClick)
        }
        text = strBuilder
        movementMethod = LinkMovementMethod.getInstance()
    }
}
