/*
 * Binds one catalog product card to a ProductViewState and turns taps and quantity edits on the
 * card into ProductItemClickListener calls keyed by adapter position. The constructor wires all
 * listeners once through initListeners, so a recycled holder keeps them and only bind changes from
 * item to item. bind picks one of two price layouts and loads the image, blurred for adult items
 * without age confirmation. It then shows a progress layout for ADD, UPDATE or REMOVE, or lets
 * showCartState choose between the add button, the variant button, the quantity panel and the
 * out-of-stock text. The count field's watcher reports only edits made while the field has focus,
 * so the click paths clear focus before the text can change.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION

import com.facebook.shimmer.ShimmerFrameLayout

import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductItemV2
import ru.talvorix.fixprice.application.catalog_product_list.ui.listeners.ProductItemClickListener
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductCardState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.State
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
 * Every handler reads the listener property when it fires, and listener is a var, so assigning a
 * new listener redirects all handlers already installed.
 */
class ProductViewHolderV3(
    val context: Context,
    val density: String,
    itemView: View,
    var listener: ProductItemClickListener,
    private val userAgeConfirmationModel: UserAgeConfirmationModel
) : RecyclerView.ViewHolder(itemView) {
    val productImage: ImageView = itemView.findViewById(R.id.product_image)
    val productDescription: TextView = itemView.findViewById(R.id.product_description)
    val productPrice: TextView = itemView.findViewById(R.id.product_price)
    val inCartProgress: RelativeLayout = itemView.findViewById(R.id.in_progress)
    val inUpdateProgress: LinearLayout = itemView.findViewById(R.id.in_update_progress)
    val inCartBtn: Button = itemView.findViewById(R.id.in_cart_btn)
    val fullCartBtn: Button = itemView.findViewById(R.id.full_cart_btn)
    val buttonPanel: ConstraintLayout = itemView.findViewById(R.id.buttonPanel)
    val minusBtn: Button = itemView.findViewById(R.id.minus_btn)
    val plusBtn: Button = itemView.findViewById(R.id.plus_btn)
    val countText: EditText = itemView.findViewById(R.id.count)
    val whiteColor: Int = ContextCompat.getColor(context, R.color.button_text_color)
    val greenColor: Int = ContextCompat.getColor(context, R.color.colorPrimary)
    val cartBlock: ConstraintLayout = itemView.findViewById(R.id.cart_block)
    val outOfStockLabel: TextView = itemView.findViewById(R.id.out_of_stock_label)
    private var iconFavorite: ImageView = itemView.findViewById(R.id.icon_favorite)
    private var productPriceOnePiece: TextView = itemView.findViewById(R.id.product_price_one_piece)
    private var specPriceOnePiece: TextView = itemView.findViewById(R.id.spec_price_one_piece)
    private var oldPriceOnePiece: TextView = itemView.findViewById(R.id.old_price_one_piece)
    private var outOfStock: TextView = itemView.findViewById(R.id.out_of_stock)
    private var countView: View = itemView.findViewById(R.id.count_view)
    private var imageSticker: TextView = itemView.findViewById(R.id.tv_image_sticker)
    private var eyeOffIcon: ImageView = itemView.findViewById(R.id.eye_off_icon)
    private var censoredTextView: TextView = itemView.findViewById(R.id.censored_text_view)
	
	private var specPrice: TextView = itemView.findViewById(R.id.spec_price)
	private var specOldPrice: TextView = itemView.findViewById(R.id.spec_old_price)
	private var specPriceBlock: Group = itemView.findViewById(R.id.spec_price_block)
	
	private var shimmer: ShimmerFrameLayout = itemView.findViewById(R.id.shimmer_product)

	private var productVariantsCount: TextView = itemView.findViewById(R.id.product_variants_count)

    /**
     * bind uses the special-price layout only when this equals "specialPrice" and the product also
     * has a specialPrice; nothing in this class assigns it.
     */
    var type: String? = null

    init {
        initListeners()
    }

    /**
     * Each handler reads adapterPosition at the moment it fires and drops the event on
     * NO_POSITION, which RecyclerView reports while the holder is not bound to a current item.
     */
    private fun initListeners() {
        itemView.apply {
            inCartBtn.setDebounceClickListener { _ ->
                val position: Int = adapterPosition
                if (position != NO_POSITION) {
                    listener.onInCartBtnClicked(position)
                }
            }
            fullCartBtn.setDebounceClickListener { _ ->
                val position: Int = adapterPosition
                if (position != NO_POSITION) {
                    listener.onFullCartBtnClicked(position)
                }
            }
            minusBtn.setOnClickListener { _ ->
                val position = adapterPosition
                // Focus is cleared before the callback, so count text rewritten by a later bind is
                // not taken by the watcher as a typed amount.
                countText.clearFocus()
                Utils.hideKeyboardFrom(this@ProductViewHolderV3.context, itemView)
                if (position != NO_POSITION) {
                    listener.onMinusBtnClicked(position)
                }
            }
            plusBtn.setOnClickListener { _ ->
                val position = adapterPosition
                countText.clearFocus()
                Utils.hideKeyboardFrom(this@ProductViewHolderV3.context, itemView)
                if (position != NO_POSITION) {
                    listener.onPlusButtonClicked(position)
                }
            }
            iconFavorite.setOnClickListener { _ ->
                val position = adapterPosition
                if (position != NO_POSITION) {
                    listener.onFavoriteBtnClick(position)
                }
            }
            itemView.setDebounceClickListener { _ ->
                val position: Int = adapterPosition
                if (position != NO_POSITION) {
                    listener.onProductClicked(position)
                }
            }
            // The count area opens the product through the same callback as a tap on the whole
            // card.
            countView.setOnClickListener { _ ->
                val position: Int = adapterPosition
                if (position != NO_POSITION) {
                    listener.onProductClicked(position)
                }
            }

            // Turns typed quantities into cart calls as the user types, without waiting for the
            // Done key.
            countText.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Guard that keeps programmatic setText calls, made while the field is
                    // unfocused, from being sent back as user edits.
                    if (!countText.hasFocus()) return
                    // Text that is not an integer, such as "abc", counts as 1. "0" or "-3" becomes
                    // 0 and removes the item, while "5" calls onAmountChange(position, 5).
                    val amount = try {
                        s.toString().toInt()
                    } catch (e: NumberFormatException) {
                        1
                    }
                    val amountChecked = if (amount < 1) 0 else amount
                    val position: Int = adapterPosition
                    if (position != NO_POSITION) {
                        if (amountChecked > 0) {
                            listener.onAmountChange(position, amountChecked)
                        } else {
                            // Focus is dropped before the delete callback, so any text the
                            // following rebind writes into the field is ignored by this watcher.
                            countText.clearFocus()
                            listener.onDeleteProductFromCart(position)
                            Utils.hideKeyboardFrom(this@ProductViewHolderV3.context, itemView)
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            })
            // Done hides the keyboard, ends editing and consumes the event. Any other IME action
            // returns false and is left to the default handling.
            countText.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Utils.hideKeyboardFrom(this@ProductViewHolderV3.context, v)
                    countText.clearFocus()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
            // Tints the field with the primary color while it is being edited and white otherwise.
            // Focus is the only input to this choice.
            countText.setOnFocusChangeListener { _, hasFocus ->
                val focusedBackgroundTint =
                    ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.colorPrimary));
                val unfocusedBackgroundTint =
                    ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.white));
                if (hasFocus) {
                    countText.backgroundTintList = focusedBackgroundTint
                } else {
                    countText.backgroundTintList = unfocusedBackgroundTint
                }
            }
        }
    }

    /**
     * Runs on every (re)bind. Every view it shows in one branch is set explicitly in the other
     * branches, because a recycled holder keeps the visibility left by the previous item.
     */
    fun bind(
        productViewState: ProductViewState,
        glideRequest: GlideRequest<Drawable>
    ) {
        // While loading, each call advances the shimmer by one step and then returns, leaving
        // prices, image and buttons as the last bind set them. The first call shows it, and a
        // later call starts it if it has not started yet.
        if (productViewState.state == State.LOADING) {
			if(! shimmer.isShimmerVisible){
				shimmer.showShimmer(true)
				return
			}else if(!shimmer.isShimmerStarted) {
				shimmer.startShimmer()
				return
			}
			return
        }else {
			// Any state other than LOADING hides the shimmer and goes on to fill the card.
			if(shimmer.isShimmerVisible){
				shimmer.hideShimmer()
			}
		}
        val product = productViewState.product
        val cartProduct = productViewState.cartProduct

        // An item that is not in the cart counts as available. An item in the cart is available
        // only while its inStock is above zero.
        val productAvalible = cartProduct?.let { it.inStock > 0 } ?: run { true }
        val specialPrice = product.specialPrice
        val isSpecialPrice = type == "specialPrice" && specialPrice != null

        if (isSpecialPrice) {
            productPriceOnePiece.visibility = View.GONE

            val price: Float?
            val specPrice: Float?
			
            if (productViewState.productCardState.variantsInCartCount > 1 && productAvalible) {
	
				// When more than one variant is in the cart and the item is available, the block
				// shows totals over all those variants. The per-piece special and regular prices
				// are shown below it.
				price = productViewState.productCardState.priceByAllVariantsInCart
				specPrice = productViewState.productCardState.specPriceByAllVariantsInCart

				showSpeciaPricesTexts(specPriceOnePiece, specialPrice!!.price ?: 0f, oldPriceOnePiece, product)
				
            } else {
                // With a single variant, the per-piece lines are hidden and the block shows the
                // product price (minPrice if price is null) next to the special price.
                specPriceOnePiece.visibility = View.GONE
                oldPriceOnePiece.visibility = View.GONE
                price = product.price ?: product.minPrice
                specPrice = specialPrice!!.price
            }

			// price is shown struck through as the old price, and specPrice is shown as the new
			// one.
			showSpePricesBlock(specOldPrice, price!!, specPrice = specPrice, this.specPrice)
            productPrice.visibility = View.GONE

        } else {

			///продкты не со специальной ценой
            productPrice.visibility = View.VISIBLE
			// Regular layout: the special block and both per-piece special lines are hidden, and
			// checkProductVariants fills productPrice.
			specPriceBlock.visibility = View.GONE

            specPriceOnePiece.visibility = View.GONE
            oldPriceOnePiece.visibility = View.GONE

			checkProductVariants(productViewState,productAvalible)

        }

		//Часто будет виден если продукта нет в наличии
        outOfStock.visibility = View.GONE

        // Forbidden products and products for which showQrMark() is true get no cart controls,
        // only the label. showCartState makes the same check and then shows just the variant
        // count.
        if (product.forbidden || product.showQrMark()) {
            cartBlock.visibility = View.GONE
            outOfStockLabel.visibility = View.VISIBLE
        } else {
            cartBlock.visibility = View.VISIBLE
            outOfStockLabel.visibility = View.GONE
        }

        val cart = productViewState.cartProduct

        // Worked out before the image request, because it decides both the blur transform and
        // whether the overlay appears once the image arrives.
        val censoredBlockVisible = isCensored(product)
		
        iconFavorite.setImageDrawable(ContextCompat.getDrawable(itemView.context, if (product.isFavorite) R.drawable.icon_favorite_filled else R.drawable.icon_favorite_not_filled))
        productDescription.text = product.title
		
        val rawImageUrl = product.image?.src
		val imageUrl = rawImageUrl
		
        // clone() lets this row add its own URL, placeholder and transform without changing the
        // GlideRequest shared through the bind argument.
        var imageRequest = glideRequest.clone().load(imageUrl)
            .placeholder(R.drawable.product_placeholder)
        if (censoredBlockVisible) {
            imageRequest = imageRequest.transform(BlurTransformation(context))
        }
        // The eye icon and the censored text appear only after the image is ready, so they never
        // cover the placeholder. A failed load hides them.
        imageRequest.addSimpleListener(
            OnResourceReadyReturnFalse { setCensoredBlockVisibility(censoredBlockVisible) },
            OnLoadFailedReturnFalse { setCensoredBlockVisibility(false) })
            .into(productImage)

		// A missing variant count is treated as 0, which is the same as a single variant
		// everywhere below.
		val variantCount = product.variantCount ?: 0
        // ADD, UPDATE and REMOVE show progress only. Stickers and cart controls then stay as the
        // last non-progress bind left them.
        when (productViewState.state) {
            State.ADD -> onAddProgress()
            State.UPDATE -> onUpdateProgress()
            State.REMOVE -> onRemoveProgress()
            else -> {
                // Re-enabled here because onUpdateProgress disables it.
                minusBtn.isEnabled = true
                if (cart != null) {
				
					val variantsSekection = variantCount > 1
					
                    // Applies to single-variant items only. With count 2, desiredCount 3 and
                    // inStock 5, the sum 5 reaches stock and plus is disabled.
                    if (!variantsSekection && (cart.count + cart.desiredCount) >= cart.inStock) {
                        plusBtn.isEnabled = false
                    }
                }
                showCartState(productViewState)
                // Only one sticker is shown. isNew wins over isHit, and isHit wins over isAction.
                if(product.isNew == true){
                    imageSticker.visibility = View.VISIBLE
                    imageSticker.setBackgroundResource(R.drawable.nowelty_background)
                    imageSticker.setText(context.getString(R.string.new_type))
                }else if(product.isHit == true){
                    imageSticker.visibility = View.VISIBLE
                    imageSticker.setBackgroundResource(R.drawable.hit_background)
                    imageSticker.setText(context.getString(R.string.hit_type))
                }else if(product.isAction == true){
                    imageSticker.visibility = View.VISIBLE
                    imageSticker.setBackgroundResource(R.drawable.action_background)
                    imageSticker.setText(context.getString(R.string.action_type))
                }else{
                    imageSticker.visibility = View.GONE
                }
            }
        }
    }

/**
 * Strikes through from the start up to and including the first ₽, so a unit suffix after it stays
 * plain. In "45 ₽/kg." only "45 ₽" is struck, and text without ₽ comes back with no styling.
 */
private fun styleOnePieceText(text: SpannableStringBuilder): Spannable {
	val spannableString = SpannableStringBuilder(text)
	val startIndex = spannableString.indexOf("₽")
	if (startIndex != -1) { // Проверка на наличие символа ₽ в строке
		spannableString.setSpan(
			StrikethroughSpan(),
			0,
			startIndex + 1,
			Spannable.SPAN_EXCLUSIVE_INCLUSIVE
		)
	}
	return spannableString
}


	/**
	 * Fills the regular price layout. With several variants in the cart and the item available,
	 * productPrice shows their total and the per-piece line shows the unit price; otherwise
	 * productPrice shows minPrice alone.
	 */
	private fun checkProductVariants(productViewState: ProductViewState,productAvalible:Boolean){
		if (productViewState.productCardState.variantsInCartCount > 1 && productAvalible) {
			productPriceOnePiece.visibility = View.VISIBLE
			// Any '.' in PriceFormatter.fmt's output becomes ',' before it goes into the rouble
			// string resource.
			productPrice.text = itemView.context.getString(
				R.string.rouble,
				PriceFormatter.fmt(productViewState.productCardState.priceByAllVariantsInCart).replace('.', ',')
			)

			// A unit type "kg" becomes the suffix "/kg.". A null or blank type adds nothing.
			var type = productViewState.product.unit?.type
			if (type.isNullOrBlank()) type = ""
			else type = "/$type."

			productPriceOnePiece.text =
				(productViewState.product.price
					?: productViewState.product.minPrice ?: 0f).getRoublePrice()
					.append(type)

		} else {
			productPriceOnePiece.visibility = View.GONE

			productPrice.text = itemView.context.getString(
				R.string.rouble,
				PriceFormatter.fmt(productViewState.product.minPrice ?: 0f).replace('.', ',')
			)

		}
	}

	/**
	 * The strike flag is OR-ed into paintFlags, so other paint flags are kept. A null specPrice
	 * leaves the new-price text empty.
	 */
	private fun showSpePricesBlock(oldPriceView:TextView,oldTxtPrice:Float,specPrice:Float?,specPriceView:TextView){
		oldPriceView.paintFlags = oldPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
		oldPriceView.text = oldTxtPrice.getRoublePrice()

		specPriceView.text = specPrice?.getRoublePrice()

		specPriceBlock.visibility = View.VISIBLE
	}
	
	/**
	 * Shows the per-piece special price and, beside it, the regular per-piece price with its unit
	 * suffix. styleOnePieceText strikes through the regular price part of that text.
	 */
	private fun showSpeciaPricesTexts(specPriceView:TextView, price:Float,oldPriceView:TextView,product:ProductItemV2){

			specPriceView.visibility = View.VISIBLE
			specPriceView.text = price.getRoublePrice()

			oldPriceView.visibility = View.VISIBLE
			var type = product.unit?.type
			if (type.isNullOrBlank()) type = ""
			else type = "/$type."

			oldPriceView.text = styleOnePieceText((product.price
				?: product.minPrice ?: 0f).getRoublePrice()
				.append(type))

	}

    /**
     * Only adult products are blurred, and only until the user has confirmed being at least 18.
     */
    private fun isCensored(product: ProductItemV2) =
        product.isAdult && !userAgeConfirmationModel.isUserAtLeast18Confirmed()

    private fun setCensoredBlockVisibility(visible: Boolean) {
        eyeOffIcon.visibility = if (visible) View.VISIBLE else View.GONE
        censoredTextView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Chooses the cart controls from productCardState. The add button, the variant button, the
     * quantity panel and the out-of-stock text are mutually exclusive; each branch sets all of
     * them.
     */
    private fun showCartState(productViewState: ProductViewState) {
		val variantCount = productViewState.product.variantCount ?: 0
        if (productViewState.product.forbidden || productViewState.product.showQrMark()) {
            showVariantCount(variantCount)
            return
        }

        when (productViewState.productCardState) {
            is ProductCardState.NotAddedToCart -> {
                outOfStock.visibility = View.GONE
                buttonPanel.visibility = View.GONE
                inCartBtn.visibility = View.VISIBLE
                fullCartBtn.visibility = View.GONE
                inCartProgress.visibility = View.GONE
                inUpdateProgress.visibility = View.GONE

                showVariantCount(variantCount)
            }
            is ProductCardState.AddedVariantToCart -> {
                outOfStock.visibility = View.GONE
                buttonPanel.visibility = View.GONE
                inCartBtn.visibility = View.GONE
                fullCartBtn.visibility = View.VISIBLE
                inCartProgress.visibility = View.GONE
                inUpdateProgress.visibility = View.GONE

                showVariantCount(variantCount)
            }

            is ProductCardState.AddedInCart -> {
                val cartProduct = productViewState.cartProduct
                // An item in the cart with no stock left shows the out-of-stock text instead of
                // the quantity panel. An item missing from cartProduct still gets the panel.
                if (cartProduct != null && cartProduct.inStock <= 0) {
                    outOfStockState(variantCount)
                    return
                }
                outOfStock.visibility = View.GONE
                buttonPanel.visibility = View.VISIBLE
                inCartBtn.visibility = View.GONE
                inCartProgress.visibility = View.GONE
                fullCartBtn.visibility = View.GONE
                inUpdateProgress.visibility = View.GONE
                // The cast matches the is-check of this branch and gives access to desiredCount
                // and allVariantsAdded.
                val productCardState = productViewState.productCardState as ProductCardState.AddedInCart
                countText.visibility = View.VISIBLE
                // The field is normally unfocused here, so the watcher ignores this write.
                countText.setText(productCardState.desiredCount.toString())

                // Once every variant is in the cart, plus is disabled whatever the stock count.
                if(productCardState.allVariantsAdded){
                    plusBtn.isEnabled = false
                }else{
                    plusBtn.isEnabled = true
                }

                // The count area, which opens the product, is shown only for products with variant
                // properties.
                countView.visibility = if(productViewState.product.variantProperties) View.VISIBLE else View.GONE
                showAssortmentOrVariant(variantCount, productViewState.product.receiptAddress, productViewState.cartProduct)
            }
        }
    }

    /**
     * Hides every cart control and shows the out-of-stock text; the variant count is still shown
     * when there is more than one variant.
     */
    private fun outOfStockState(variantCount: Int) {
        buttonPanel.visibility = View.GONE
        inCartBtn.visibility = View.GONE
        inCartProgress.visibility = View.GONE
        fullCartBtn.visibility = View.GONE
        inUpdateProgress.visibility = View.GONE
        outOfStock.visibility = View.VISIBLE

        showVariantCount(variantCount)
    }

    /**
     * For more than one variant, shows the count followed by the word and the suffix from
     * ending(). Otherwise the label is hidden.
     */
    private fun showVariantCount(variantCount: Int) {
        if (variantCount > 1) {
            productVariantsCount.visibility = View.VISIBLE
            productVariantsCount.text = "$variantCount вариант" + variantCount.ending()
        } else {
            productVariantsCount.visibility = View.GONE
        }
    }

    /**
     * Several variants show their count. A single variant shows the assortment text only when the
     * item is in the cart and its receipt address is either store pickup or not a warehouse; in
     * every other case the label is hidden.
     */
    private fun showAssortmentOrVariant(variantCount: Int, receiptAddress: ReceiptAddress?, cartProduct: CartProduct?) {
        if (variantCount > 1) {
            productVariantsCount.visibility = View.VISIBLE
            productVariantsCount.text = "$variantCount вариант" + variantCount.ending()
        } else {
            cartProduct?.let {
                receiptAddress?.let {
                    if (it.method == ReceiptMethod.FROM_STORE || !it.warehouse) {
                        productVariantsCount.text = itemView.context.getString(R.string.assortment_text)
                        productVariantsCount.visibility = View.VISIBLE
                    } else {
                        productVariantsCount.visibility = View.GONE
                    }
                }
                ?: run {
                    productVariantsCount.visibility = View.GONE
                }
            } ?: run {
                productVariantsCount.visibility = View.GONE
            }
        }
    }

    /**
     * The add spinner takes the place of all cart buttons and the quantity panel.
     */
    private fun onAddProgress() {
        buttonPanel.visibility = View.GONE
        inUpdateProgress.visibility = View.GONE
        fullCartBtn.visibility = View.GONE
        inCartBtn.visibility = View.GONE
        inCartProgress.visibility = View.VISIBLE
    }

    /**
     * Removal shows the same spinner layout as adding.
     */
    private fun onRemoveProgress() {
        buttonPanel.visibility = View.GONE
        inUpdateProgress.visibility = View.GONE
        fullCartBtn.visibility = View.GONE
        inCartBtn.visibility = View.GONE
        inCartProgress.visibility = View.VISIBLE
    }

    /**
     * Keeps the quantity panel in place but makes the count INVISIBLE rather than GONE, so the
     * panel keeps its size while the update spinner shows. Both buttons stay disabled until the
     * next bind that is not a progress state.
     */
    private fun onUpdateProgress() {
        buttonPanel.visibility = View.VISIBLE
        countText.visibility = View.INVISIBLE
        inCartProgress.visibility = View.GONE
        fullCartBtn.visibility = View.GONE
        inCartBtn.visibility = View.GONE
        plusBtn.isEnabled = false
        minusBtn.isEnabled = false
        inUpdateProgress.visibility = View.VISIBLE
    }
}
