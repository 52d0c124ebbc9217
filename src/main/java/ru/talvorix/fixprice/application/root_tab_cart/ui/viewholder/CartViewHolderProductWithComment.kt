/*
 * A RecyclerView view holder for one cart row, showing a product's image, price, quantity editor
 * and an editable user comment. The constructor looks up the views, loads the heart and checkbox
 * drawables, and installs the keyboard, focus and text listeners once. bind() then fills the row:
 * it routes clicks to the listener by the holder's current adapter position, loads the image
 * (blurred for unconfirmed adult items), and chooses between a progress layout and the normal
 * layout from wrapper.state. The quantity and comment watchers report edits only while their field
 * has focus, and they are detached while the code itself sets the text, so rebinding does not echo
 * values back to the listener.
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
import com.rengwuxian.materialedittext.MaterialEditText
import java.math.BigDecimal
import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.State
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProduct
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProductWrapper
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
 * context is declared nullable, but the constructor dereferences it with !!, so building a holder
 * with a null context throws.
 */
class CartViewHolderProductWithComment(
  itemView: View,
  private val listener: CartAdapterItemClickListener,
  private val context: Context?,
  private val userAgeConfirmationModel: UserAgeConfirmationModel
) : RecyclerView.ViewHolder(itemView) {
  private val heartSelected: Drawable?
  private val heartNotSelected: Drawable?
  private val selectedCheckBox: Drawable?
  private val not_selectedCheckBox: Drawable?
  var wishes: MaterialEditText
  /**
   * Kept as a field so that switchWishesState can remove and re-add this same instance around its
   * own setText calls.
   */
  private val wishesTextWatcher: TextWatcher
  var amount: EditText
  /**
   * Kept as a field so that onSimpleNavigation can detach this same instance while it writes the
   * quantity.
   */
  private val countTextWatcher: TextWatcher
  var image: ImageView
  var sum: TextView
  var count_with_sum: TextView
  var trash: ImageView
  var undo: ImageView
  var favorite: ImageView
  var minus: Button
  var plus: Button
  var title: TextView
  var bottom_panel: LinearLayout
  var navigation_bar: LinearLayout
  var in_update_progress: LinearLayout
  var titleConstraint: ConstraintLayout
  var options: TextView
  private var eyeOffIcon: AppCompatImageView
  private var censoredTextView: TextView
  var specPriceBlock: LinearLayout
  var specPriceSum: TextView
  var specPriceLastSum: TextView
  private var borderEnterUserWishEditText: View
  private var borderUserWishEditText: View
  private val textCountOfCharactersUserWish: TextView
  private val userWishBLock: ConstraintLayout
  var checkBox: ImageView
  private val transparentProgressBar: FrameLayout

  init {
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
    // The !! here throws on a null context; it also smart-casts context, which lets the next three
    // calls pass it directly.
    heartSelected = ContextCompat.getDrawable(context!!, R.drawable.icon_favorite_filled)
    heartNotSelected = ContextCompat.getDrawable(context, R.drawable.icon_favorite_not_filled)
    selectedCheckBox = ContextCompat.getDrawable(context, R.drawable.selected_checkbox)
    not_selectedCheckBox = ContextCompat.getDrawable(context, R.drawable.not_selected_checkbox)

    amount = itemView.findViewById(R.id.amount)
    // On the IME Done action this hides the keyboard and clears focus, and returning true consumes
    // the action. Once focus is cleared, countTextWatcher ignores any later changes. All other
    // actions return false and keep their default handling.
    amount.setOnEditorActionListener { v, actionId, event ->
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        Utils.hideKeyboardFrom(this@CartViewHolderProductWithComment.context, v)
        amount.clearFocus()
        return@setOnEditorActionListener true
      }
      false
    }

    wishes = itemView.findViewById(R.id.user_wish_edit_text)
    borderEnterUserWishEditText = itemView.findViewById(R.id.border_enter_user_wish_edit_text)
    borderUserWishEditText = itemView.findViewById(R.id.border_user_wish_edit_text)
    textCountOfCharactersUserWish = itemView.findViewById(R.id.text_count_of_characters_user_wish)
    userWishBLock = itemView.findViewById(R.id.user_wish_block)
    specPriceBlock = itemView.findViewById(R.id.spec_price_block)
    specPriceSum = itemView.findViewById(R.id.spec_price_sum)
    specPriceLastSum = itemView.findViewById(R.id.spec_price_last_sum)
    checkBox = itemView.findViewById(R.id.check_box)
    transparentProgressBar = itemView.findViewById(R.id.transparent_progressbar)
    // Together with maxLines this lets the comment wrap onto up to four lines instead of scrolling
    // sideways.
    wishes.setHorizontallyScrolling(false)
    wishes.maxLines = 4
    // Focus switches between the two border views, and losing focus also hides the keyboard.
    wishes.setOnFocusChangeListener { v, hasFocus ->
      if (hasFocus) {
        borderUserWishEditText.visibility = View.GONE
        borderEnterUserWishEditText.visibility = View.VISIBLE
      } else {
        Utils.hideKeyboardFrom(this@CartViewHolderProductWithComment.context, this@CartViewHolderProductWithComment.wishes)
        borderUserWishEditText.visibility = View.VISIBLE
        borderEnterUserWishEditText.visibility = View.GONE
      }
    }


    wishesTextWatcher = object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(chars: CharSequence, start: Int, beforeInt: Int, countInt: Int) {
        // The focus guard limits reports to edits typed by the user. Text set from bind arrives
        // while the field is normally unfocused.
        if (!wishes.hasFocus()) return;
        // The whole current text is sent on every keystroke, tagged with the position the holder
        // has at that moment.
        listener.onWishesChange(adapterPosition, chars.toString())
      }

      override fun afterTextChanged(s: Editable) {

      }
    }

    countTextWatcher = object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(chars: CharSequence?, start: Int, before: Int, countInt: Int) {
        if (!amount.hasFocus()) return;
        // Falls back to 1 when the text is not a number
        var count = 1
        try {
          // Examples: "05" gives 5, while an empty field, "abc" or a value too large for Int all
          // throw and leave count at 1. "-3" parses to -3 and is raised to 0 on the next step.
          count = Integer.parseInt(chars.toString())
        } catch (ignore: NumberFormatException) {

        }

        if (count < 0) count = 0
        listener.onAmountChange(adapterPosition, count)
      }

      override fun afterTextChanged(s: Editable) {

      }
    }

    // This watcher is never removed, so the character counter also updates when switchWishesState
    // sets the text.
    wishes.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

      override fun afterTextChanged(s: Editable) {
        textCountOfCharactersUserWish.text = "Количество символов: ${s.length}/140"

      }
    })
  }

  fun bind(wrapper: CartProductWrapper, requestBuilder: GlideRequest<Drawable>) {
    // Listeners are reassigned on every bind and read adapterPosition at click time, so they
    // follow the row if it moves.
    plus.setOnClickListener { listener.onPlusClick(adapterPosition) }
    minus.setOnClickListener { listener.onMinusClick(adapterPosition) }
    favorite.setOnClickListener { listener.onFavoriteClick(adapterPosition) }
    undo.setDebounceClickListener {
      listener.onUndoClick(adapterPosition)
    }
    trash.setDebounceClickListener {
      listener.onTrashClick(adapterPosition)
    }
    titleConstraint.setOnClickListener { listener.onProductClicked(adapterPosition) }
    // With a null product the method stops here, after wiring the clicks, and the views keep
    // whatever an earlier bind left in them.
    val cartProduct = wrapper.cartProduct ?: return

    val isImageCensored = isCensored(cartProduct)

    val isFavorite = wrapper.cartProduct?.isFavorite ?: false
    favorite.setImageDrawable(if (isFavorite) heartSelected else heartNotSelected)
    val isSelected = wrapper.cartProduct?.isSelected ?: false
    checkBox.setImageDrawable(if (isSelected) selectedCheckBox else not_selectedCheckBox)
    checkBox.setDebounceClickListener {
      listener.onCheckBoxClick(adapterPosition)
    }

    // Adult product images stay blurred until the user's age is confirmed
    requestBuilder
      .clone()
      .centerCrop()
      .load(cartProduct.imageSrc)
      .run { if (isImageCensored) transform(BlurTransformation(context!!)) else this }
      .addSimpleListener(
        OnResourceReadyReturnFalse { setCensoredBlockVisibility(isImageCensored) },
        OnLoadFailedReturnFalse { setCensoredBlockVisibility(false) }
      )
      .into(image)

    // In the LOADING state the overlay appears, and the when below still falls into its else
    // branch, so the normal layout is drawn beneath it.
    if (wrapper.state == State.LOADING) transparentProgressBar.visibility = View.VISIBLE
    else transparentProgressBar.visibility = View.GONE

    // ADD, REMOVE and UPDATE only swap the quantity for a progress indicator. Title, price and
    // comment are not refreshed in those states.
    when (wrapper.state) {
      State.ADD -> onAddProgress()
      State.REMOVE -> onRemoveProgress()
      State.UPDATE -> onUpdateProgress()
      else -> {
        updateButtons(wrapper)
        onSimpleNavigation(wrapper)
      }
    }
  }

  /**
   * The text is always set with wishesTextWatcher detached. In the disabled branch the watcher
   * stays detached until a later call passes true.
   */
  private fun switchWishesState(state: Boolean, wrapper: CartProductWrapper) {
    val cartProduct = wrapper.cartProduct ?: return
    if (state) {
      userWishBLock.visibility = View.VISIBLE
      borderUserWishEditText.visibility = View.VISIBLE
      wishes.isEnabled = true
      wishes.removeTextChangedListener(wishesTextWatcher)
      wishes.setText(cartProduct.comment)
      wishes.addTextChangedListener(wishesTextWatcher)
    } else {
      userWishBLock.visibility = View.GONE
      wishes.removeTextChangedListener(wishesTextWatcher)
      wishes.setText(cartProduct.comment)
      wishes.isEnabled = false
    }
  }

  /**
   * This first clears any progress layout left by an earlier state, because holders are reused.
   */
  private fun updateButtons(wrapper: CartProductWrapper) {
    in_update_progress.visibility = View.GONE
    plus.isEnabled = true
    minus.isEnabled = true
    amount.visibility = View.VISIBLE

    if (wrapper.trash) {
      // Inside this branch wrapper.trash is true, so each conditional resolves to its trashed
      // value. The result: undo replaces trash, both panels are hidden, the comment is frozen, the
      // image goes grayscale and the row cannot be selected.
      trash.visibility = if (wrapper.trash) View.GONE else View.VISIBLE
      undo.visibility = if (wrapper.trash) View.VISIBLE else View.GONE
      bottom_panel.visibility = if (wrapper.trash) View.GONE else View.VISIBLE
      navigation_bar.visibility = if (wrapper.trash) View.GONE else View.VISIBLE
      switchWishesState(false, wrapper)
      title.setTextColor(CartAdapter.colorBlackAlpha5)
      image.toGrayscale()
      // INVISIBLE keeps the checkbox's layout space, so the row does not shift when an item is
      // trashed.
      checkBox.visibility = View.INVISIBLE
      checkBox.isClickable = false
    } else {
      trash.visibility = View.VISIBLE
      userWishBLock.visibility = View.VISIBLE
      undo.visibility = if (wrapper.trash) View.VISIBLE else View.GONE
      bottom_panel.visibility = if (wrapper.trash) View.GONE else View.VISIBLE
      navigation_bar.visibility = if (wrapper.trash) View.GONE else View.VISIBLE
      switchWishesState(true, wrapper)
      image.removeGrayscale()
      title.setTextColor(CartAdapter.colorBlack)
      checkBox.visibility = View.VISIBLE
      checkBox.isClickable = true
    }
  }

  /**
   * Called from the Glide callbacks. A failed load hides the overlay even for a censored item.
   */
  private fun setCensoredBlockVisibility(visible: Boolean) {
    eyeOffIcon.visibility = if (visible) View.VISIBLE else View.GONE
    censoredTextView.visibility = if (visible) View.VISIBLE else View.GONE
  }

  private fun onSimpleNavigation(wrapper: CartProductWrapper) {
    // Safe to assert here only because bind has already returned when cartProduct is null.
    val cartProduct = wrapper.cartProduct!!

    title.text = cartProduct.title
    amount.removeTextChangedListener(countTextWatcher)
    // Example: count 2 with desiredCount 1 shows 3, and if inStock is 3 the plus button is
    // disabled. updateButtons re-enables plus before this runs, so the call order matters.
    val count = cartProduct.count + cartProduct.desiredCount
    amount.setText(count.toString(), TextView.BufferType.EDITABLE)
    amount.addTextChangedListener(countTextWatcher)
    if (count >= cartProduct.inStock) {
      plus.isEnabled = false
    }
    // checkSpecial prices cartProduct.count alone, so in the example above the totals are for 2
    // items even though the field shows 3.
    checkSpecial(cartProduct)
    // Hidden first, so it stays hidden when there is no variant or the variant has no properties.
    options.visibility = View.GONE
    val variant = cartProduct.variant
    if (variant != null)
      variant.properties?.let {
        // Joins the property values with ", ", for example two values a and b give "a, b". An
        // empty list, or values that are all empty, leave sb empty and the options line hidden.
        val sb = StringBuilder()
        var i = 0
        val n = it.size
        while (i < n) {
          sb.append(it[i].value)
          if (i != it.size - 1) {
            sb.append(", ")
          }
          i++
        }
        if (TextUtils.isEmpty(sb)) options.visibility = View.GONE
        else {
          options.visibility = View.VISIBLE
          options.text = sb
        }
      }
  }

  /**
   * onAddProgress, onRemoveProgress and onUpdateProgress have identical bodies.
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
   * The image is blurred only for adult items when the user's 18+ status is not confirmed.
   */
  private fun isCensored(cartProduct: CartProduct): Boolean {
    return cartProduct.isAdult && !userAgeConfirmationModel.isUserAtLeast18Confirmed()
  }

  /**
   * Example: count 3 at price 50 gives cost 150. With no special price it shows 150 and "3 × 50
   * ₽". With a special price of 40 it shows 120, shows 150 struck through, and builds the label
   * from 40. With count 1 the label is cleared and hidden.
   */
  private fun checkSpecial(current: CartProduct) {
    val specPrice = current.specialPrice
    val countForPrice = BigDecimal.valueOf(current.count.toLong())
    // The totals use BigDecimal arithmetic and are converted to Float only when formatted.
    val price = BigDecimal(current.price)
    val cost = countForPrice.multiply(price)

    if (specPrice?.price == null) {
      specPriceBlock.visibility = View.GONE
      sum.visibility = View.VISIBLE
      sum.text = getRoublePrice(cost.toFloat())
      // Uses BigDecimal comparison, so the per-item label appears only for counts of 2 or more.
      if (countForPrice > BigDecimal.ONE) {
        count_with_sum.text = "$countForPrice × ${PriceFormatter.fmt(price.toFloat())} ₽"
        count_with_sum.visibility = View.VISIBLE
      } else {
        count_with_sum.text = ""
        count_with_sum.visibility = View.GONE
      }
    } else {
      specPriceBlock.visibility = View.VISIBLE
      sum.visibility = View.GONE
      val specialPriceValue = specPrice.price!!
      // The special price goes through toString before becoming a BigDecimal.
      val specPriceCost = countForPrice.multiply(BigDecimal(specialPriceValue.toString()))
      specPriceSum.text = getRoublePrice(specPriceCost.toFloat())
      specPriceLastSum.apply {
        // OR-ing in the flag has the same effect when applied again, so rebinding the same holder
        // does not alter the strike-through.
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        text = getRoublePrice(cost.toFloat())
      }
      if (countForPrice > BigDecimal.ONE) {
        count_with_sum.text = "$countForPrice × ${PriceFormatter.fmt(specialPriceValue)} ₽"
        count_with_sum.visibility = View.VISIBLE
      } else {
        count_with_sum.text = ""
        count_with_sum.visibility = View.GONE
      }
    }
  }
}
