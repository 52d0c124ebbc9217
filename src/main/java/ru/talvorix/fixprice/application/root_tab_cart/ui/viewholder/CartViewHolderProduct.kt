/*
 * Binds one cart product row of a RecyclerView and forwards every user action on it (plus, minus,
 * favorite, trash, undo, checkbox, title tap, typed amount) to CartAdapterItemClickListener by
 * adapter position. bind sets the click listeners first, then stops if the wrapper has no product.
 * Otherwise it loads the image through Glide, blurred for censored adult items, and then fills the
 * row in a fixed order. updateButtons resets controls to defaults, onSimpleNavigation and
 * checkSpecial fill the text, amount and prices, and the progress handlers disable controls last.
 * Because views are recycled, each step resets every property it may have changed on an earlier
 * bind.
 */
package ru.talvorix.fixprice.application.root_tab_cart.ui.viewholder

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.State
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProduct
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProductWrapper
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartVariant
import ru.talvorix.fixprice.application.root_tab_cart.ui.CartAdapter
import ru.talvorix.fixprice.application.root_tab_cart.ui.CartAdapterItemClickListener
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.ext.OnLoadFailedReturnFalse
import ru.talvorix.fixprice.ext.OnResourceReadyReturnFalse
import ru.talvorix.fixprice.ext.addSimpleListener
import ru.talvorix.fixprice.ext.getRoublePrice
import ru.talvorix.fixprice.ext.removeGrayscale
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.ext.toGrayscale
import ru.talvorix.fixprice.utils.BlurTransformation
import ru.talvorix.fixprice.utils.PriceFormatter
import ru.talvorix.srtsearchview.utils.Utils

/**
 * The context is dereferenced with !! while the drawable fields initialize, so it must be non-null
 * when the holder is constructed.
 */
class CartViewHolderProduct(
    itemView: View,
    private val listener: CartAdapterItemClickListener,
    private val context: Context?,
    private val userAgeConfirmationModel: UserAgeConfirmationModel
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Turns text the user types into the amount field into a count and reports it through
     * onAmountChange.
     */
    private val countTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Only edits made while the field has focus are reported, so text set while the field
            // is not being edited does not trigger a cart change.
            if (!amount.hasFocus()) {
                return
            }
            var number: Int

            // Text that does not parse falls back to 1, for example an empty field after deleting
            // every digit or a number too large for Int. "12" gives 12, and "-3" gives -3, which
            // is then clamped to 0.
            try {
                number = charSequence.toString().toInt()
            } catch (e: NumberFormatException) {
                number = 1
            }
            if (number < 0) {
                number = 0
            }
            listener.onAmountChange(adapterPosition, number)
        }

        override fun afterTextChanged(editable: Editable) {}
    }

    lateinit var amount: EditText
    lateinit var image: ImageView
    lateinit var sum: TextView
    lateinit var count_with_sum: TextView
    lateinit var trash: ImageView
    lateinit var undo: ImageView
    lateinit var favorite: ImageView
    lateinit var minus: Button
    lateinit var plus: Button
    lateinit var title: TextView
    lateinit var bottom_panel: LinearLayout
    lateinit var navigation_bar: LinearLayout
    lateinit var in_update_progress: LinearLayout
    lateinit var titleConstraint: ConstraintLayout
    lateinit var options: TextView
    private lateinit var eyeOffIcon: AppCompatImageView
    private lateinit var censoredTextView: TextView
    /**
     * Drawables are resolved once per holder and reused on every bind instead of being loaded per
     * row.
     */
    private val heartSelected =
        ContextCompat.getDrawable(context!!, R.drawable.icon_favorite_filled)
    private val heartNotSelected =
        ContextCompat.getDrawable(context!!, R.drawable.icon_favorite_not_filled)

    lateinit var checkBox: ImageView
    private val selectedCheckBox =
        ContextCompat.getDrawable(context!!, R.drawable.selected_checkbox)
    private val not_selectedCheckBox =
        ContextCompat.getDrawable(context!!, R.drawable.not_selected_checkbox)

    lateinit var specPriceBlock: LinearLayout
    lateinit var specPriceSum: TextView
    lateinit var specPriceLastSum: TextView

    private val transparentProgressBar: FrameLayout

    init {
        amount = itemView.findViewById(R.id.amount)
        image = itemView.findViewById(R.id.image)
        sum = itemView.findViewById(R.id.sum)
        count_with_sum = itemView.findViewById(R.id.count_with_sum)
        trash = itemView.findViewById(R.id.trash)
        undo = itemView.findViewById(R.id.undo)
        favorite = itemView.findViewById(R.id.favorite)
        minus = itemView.findViewById(R.id.minus)
        plus = itemView.findViewById(R.id.plus)
        title = itemView.findViewById(R.id.description)
        bottom_panel = itemView.findViewById(R.id.bottom_panel)
        navigation_bar = itemView.findViewById(R.id.navigation_bar)
        in_update_progress = itemView.findViewById(R.id.in_update_progress)
        titleConstraint = itemView.findViewById(R.id.title_constraint)
        options = itemView.findViewById(R.id.options)
        eyeOffIcon = itemView.findViewById(R.id.eyeOffIcon)
        censoredTextView = itemView.findViewById(R.id.censoredTextView)
        checkBox = itemView.findViewById(R.id.check_box)
        // Done hides the keyboard and clears focus, so later changes to the field are not reported
        // by the watcher. Returning true consumes the action, and any other action falls through
        // to default handling.
        amount.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.hideKeyboardFrom(context, v)
                amount.clearFocus()
                return@setOnEditorActionListener true
            }
            false
        }

        specPriceBlock = itemView.findViewById(R.id.spec_price_block)
        specPriceSum = itemView.findViewById(R.id.spec_price_sum)
        specPriceLastSum = itemView.findViewById(R.id.spec_price_last_sum)
        transparentProgressBar =
            itemView.findViewById(R.id.transparent_progressbar)
    }

    fun bind(
        wrapper: CartProductWrapper,
        requestBuilder: GlideRequest<Drawable>
    ) {
        // These listeners are set before the null check, so even a row without a product forwards
        // clicks. Each listener reads adapterPosition at click time, not at bind time.
        plus.setOnClickListener { listener.onPlusClick(adapterPosition) }
        minus.setOnClickListener { listener.onMinusClick(adapterPosition) }
        favorite.setOnClickListener { listener.onFavoriteClick(adapterPosition) }
        undo.setDebounceClickListener { listener.onUndoClick(adapterPosition) }
        trash.setDebounceClickListener { listener.onTrashClick(adapterPosition) }
        titleConstraint.setDebounceClickListener { listener.onProductClicked(adapterPosition) }

        val cartProduct: CartProduct? = wrapper.cartProduct
        // Returning here leaves every other view showing whatever a previous bind put there.
        if (cartProduct == null) {
            return
        }

        val censored: Boolean = isCensored(cartProduct)

        val isFavorite: Boolean = wrapper.cartProduct?.isFavorite ?: false
        favorite.setImageDrawable(
            if (isFavorite) heartSelected
            else heartNotSelected
        )

        val isSelected: Boolean = wrapper.cartProduct?.isSelected ?: false
        checkBox.setImageDrawable(
            if (isSelected) selectedCheckBox
            else not_selectedCheckBox
        )

        checkBox.setDebounceClickListener { listener.onCheckBoxClick(adapterPosition) }

        // The shared builder is cloned so that the crop, the source and any blur stay on this
        // row's request.
        var imageRequest: GlideRequest<Drawable> =
            requestBuilder.clone().centerCrop().load(cartProduct.imageSrc)

        if (censored) {
            imageRequest = imageRequest.transform(BlurTransformation(context!!))
        }

        // The censored overlay appears once the image is ready and is hidden if the load fails, so
        // it never sits over an empty image.
        imageRequest.addSimpleListener(
            OnResourceReadyReturnFalse { setCensoredBlockVisibility(censored) },
            OnLoadFailedReturnFalse { setCensoredBlockVisibility(false) })
            .into(image)

        if (wrapper.state === State.LOADING) {
            transparentProgressBar.visibility = View.VISIBLE
        } else {
            transparentProgressBar.visibility = View.GONE
        }
        // The order matters. updateButtons re-enables plus and minus, onSimpleNavigation may then
        // disable plus at the stock limit, and the progress handlers disable both. Running them in
        // another order would lose those disabled states.
        updateButtons(wrapper)
        onSimpleNavigation(wrapper)
        when (wrapper.state) {
            State.ADD -> onAddProgress()
            State.REMOVE -> onRemoveProgress()
            State.UPDATE -> onUpdateProgress()
            else -> {}
        }
    }

    /**
     * Puts every control back to its default on each bind. The trash flag switches the row to its
     * removed look, which shows undo, hides the panels and greys out the title and image.
     */
    private fun updateButtons(wrapper: CartProductWrapper) {
        in_update_progress.visibility = View.GONE
        plus.isEnabled = true
        minus.isEnabled = true
        amount.visibility = View.VISIBLE
        if (wrapper.trash) {
            trash.visibility = View.GONE
            undo.visibility = View.VISIBLE
            bottom_panel.visibility = View.GONE
            navigation_bar.visibility = View.GONE
            title.setTextColor(CartAdapter.colorBlackAlpha5)
            image.toGrayscale()
            // INVISIBLE keeps the checkbox's layout space so the row does not shift while it is
            // hidden.
            checkBox.visibility = View.INVISIBLE
            checkBox.isClickable = false
        } else {
            trash.visibility = View.VISIBLE
            undo.visibility = View.GONE
            bottom_panel.visibility = View.VISIBLE
            navigation_bar.visibility = View.VISIBLE
            image.removeGrayscale()
            title.setTextColor(CartAdapter.colorBlack)
            checkBox.visibility = View.VISIBLE
            checkBox.isClickable = true
        }
    }

    private fun setCensoredBlockVisibility(visible: Boolean) {
        eyeOffIcon.visibility = if (visible) View.VISIBLE else View.GONE
        censoredTextView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Fills the title, the amount, the stock limit, the prices and the variant options line.
     */
    private fun onSimpleNavigation(wrapper: CartProductWrapper) {
        val cartProduct: CartProduct = wrapper.cartProduct!!
        title.text = cartProduct.title
        // The watcher is detached around setText so that filling the field does not report an
        // amount change, then attached again.
        amount.removeTextChangedListener(countTextWatcher)
        // The shown amount is count plus desiredCount. For example, count 2 and desiredCount 1
        // show "3", and if inStock is 3 the plus button is disabled.
        val general: Int = cartProduct.count + cartProduct.desiredCount
        amount.setText(general.toString(), TextView.BufferType.EDITABLE)
        amount.addTextChangedListener(countTextWatcher)
        if (general >= cartProduct.inStock) plus.isEnabled = false
        checkSpecial(cartProduct)

        // Options start hidden, so the early returns for a missing variant or a missing property
        // list leave them hidden.
        options.visibility = View.GONE
        val variant: CartVariant = cartProduct.variant ?: return
        val variantProperties = variant.properties ?: return

        val sb = StringBuilder()

        // Property values are joined with ", ", so ["Red", "XL"] becomes "Red, XL". An empty list
        // yields an empty string, which keeps options hidden.
        for (i in variantProperties.indices) {
            sb.append(variantProperties[i].value)
            if (i != variantProperties.size - 1) sb.append(", ")
        }

        val resultOfCombination: String = sb.toString()

        if (TextUtils.isEmpty(resultOfCombination)) {
            options.visibility = View.GONE
        } else {
            options.visibility = View.VISIBLE
            options.text = resultOfCombination
        }
    }

    /**
     * Swaps the amount for the progress indicator and disables both buttons until the next bind,
     * where updateButtons undoes this. The remove and update handlers do the same.
     */
    private fun onAddProgress() {
        plus.isEnabled = false
        minus.isEnabled = false
        amount.visibility = View.GONE
        in_update_progress.visibility = View.VISIBLE
    }

    private fun onRemoveProgress() {
        plus.isEnabled = false
        minus.isEnabled = false
        amount.visibility = View.GONE
        in_update_progress.visibility = View.VISIBLE
    }

    private fun onUpdateProgress() {
        plus.isEnabled = false
        minus.isEnabled = false
        amount.visibility = View.GONE
        in_update_progress.visibility = View.VISIBLE
    }

    /**
     * A product is censored only when it is adult and the user has not confirmed being at least
     * 18.
     */
    private fun isCensored(cartProduct: CartProduct): Boolean {
        return cartProduct.isAdult && !userAgeConfirmationModel.isUserAtLeast18Confirmed()
    }

    /**
     * Computes line totals in BigDecimal from count alone, so desiredCount, which is included in
     * the shown amount, does not change the price.
     */
    private fun checkSpecial(cartProduct: CartProduct) {

        val specPrice: CartProduct.SpecialPrice? = cartProduct.specialPrice
        val specialPriceValue: Float? = specPrice?.price

        val count: BigDecimal = BigDecimal.valueOf(cartProduct.count.toLong())

        val price: BigDecimal = BigDecimal(cartProduct.price)
        val sum: BigDecimal = count.multiply(price)

        // Without a special price, one total is shown. For example, count 3 at price 55 shows 165,
        // and the breakdown reads "3 × " followed by the formatted price and the rouble sign.
        if (specialPriceValue == null) {
            specPriceBlock.visibility = View.GONE
            this@CartViewHolderProduct.sum.visibility = View.VISIBLE
            this@CartViewHolderProduct.sum.text = getRoublePrice(sum.toFloat())

            // The per-unit breakdown is shown only for more than one unit. A count of 1 or 0
            // clears and hides it.
            if (count > BigDecimal.ONE) {
                count_with_sum.text = "$count × ${PriceFormatter.fmt(price.toFloat())} ₽"
                count_with_sum.visibility = View.VISIBLE
            } else {
                count_with_sum.text = ""
                count_with_sum.visibility = View.GONE
            }

        } else {
            // With a special price, the special total is shown next to the regular total struck
            // through. For example, count 2 with special price 49.5 and regular price 55 shows 99
            // and a struck-through 110.
            specPriceBlock.visibility = View.VISIBLE
            this@CartViewHolderProduct.sum.visibility = View.GONE

            // Going through toString gives the Float's short decimal form, so 49.5f becomes
            // exactly 49.5 rather than the binary expansion of the float.
            val specialPrice: BigDecimal = BigDecimal(specialPriceValue.toString())
            val specPriceSum: BigDecimal = count.multiply(specialPrice)

            this.specPriceSum.text = getRoublePrice(specPriceSum.toFloat())

            // OR-ing the flag keeps any existing paint flags, and setting it again on a rebind
            // changes nothing.
            this.specPriceLastSum.apply {
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            specPriceLastSum.text = getRoublePrice(sum.toFloat())

            // The breakdown here uses the special unit price rather than the regular one.
            if (count > BigDecimal.ONE) {
                count_with_sum.visibility = View.VISIBLE
                count_with_sum.text = "$count × ${PriceFormatter.fmt(specialPriceValue)} ₽"
            } else {
                count_with_sum.text = ""
                count_with_sum.visibility = View.GONE
            }
        }
    }
}
