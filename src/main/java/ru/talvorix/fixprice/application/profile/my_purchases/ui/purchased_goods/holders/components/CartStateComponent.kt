/*
 * Drives the cart controls of one purchased-goods row. Each bind call reads whether the product
 * can be bought, its cart data and its card state, then switches the add, in-cart, plus/minus,
 * progress and out-of-stock views on or off and sets the variants label. User actions flow back to
 * the listener, keyed by the holder's adapter position at the moment of the action. Listeners are
 * attached once in init, so bind only changes visibility, enabled flags and text.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.holders.components

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductCardState
import ru.talvorix.fixprice.application.profile.my_purchases.domain.model.CartProductData
import ru.talvorix.fixprice.application.profile.my_purchases.domain.product_combine.ExtendedProduct
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.adapter.PurchasesGoodsAdapter
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.holders.OnPurchaseGoodsHolderClickListener
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.holders.OrderPurchasesGoodsComponent
import ru.talvorix.fixprice.common.mvp.cart.bridge.CartProductState
import ru.talvorix.fixprice.ext.lazyUnsychronized
import ru.talvorix.fixprice.utils.ending
import ru.talvorix.srtsearchview.utils.Utils

/**
 * Компонент отображения состояния товара в корзине: кнопки добавления,
 * изменения количества, индикаторы загрузки и количество вариантов.
 */
class CartStateComponent(
    val parent: RecyclerView.ViewHolder,
    val context: Context,
    override val binding: CartStateProxyBinding,
    val listener: OnPurchaseGoodsHolderClickListener,
) : OrderPurchasesGoodsComponent<CartStateProxyBinding> {

    /**
     * Resolved from resources on first use, which happens only in the single-variant assortment
     * branch of showAssortmentOrVariant.
     */
    private val assortmentText by lazyUnsychronized {
        context.getString(R.string.assortment_text)
    }

    /**
     * Runs once per component. The listeners read the position when they fire, so they stay
     * correct after the holder is rebound to another item.
     */
    init {
        initListeners()
    }

    /**
     * Picks one of three layouts. If the product is not purchasable, only the out-of-stock label
     * and the variants text are shown. If there is no cart data, the card state alone decides, and
     * with no card state either the plain add button is shown. If there is cart data, the settled
     * card state is drawn first and the in-flight operation second, so an add, remove or update
     * shows its progress view over it.
     */
    override fun bind(product: ExtendedProduct, setting: PurchasesGoodsAdapter.Setting) {
        val cartData = product.cartData
        if (isForbidden(product)) {
            showVariantCount(product)
        } else if (cartData == null) {
            if (product.cartState != null) {
                enableButtonActivity()
                showCartState(product)
            } else {
                showNotAddedNavigation()
                hideOutOfStock()
                showVariantCount(product)
            }
        } else {
            // Runs before showCartState(product). For AddedInCart, that call sets the plus
            // button's enabled flag again from allVariantsAdded, so that value is the one that
            // stays on screen.
            displayButtonActivity(cartData, product)
            showCartState(product)
            showCartState(cartData)
        }
    }

    /**
     * Работаем с признаком предоставления товара.
     * @param product
     * @return TRUE если товар не доступен к покупке и скрываем элементы управления, иначе - FALSE.
     */
    private fun isForbidden(product: ExtendedProduct): Boolean {
        // This is not a pure check: both branches set cartBlock and outOfStockLabel, so a recycled
        // row always gets these two views set for the current item.
        with(binding) {
            if (product.availableForPurchase) {
                hideOutOfStock()
                return false
            }
            cartBlock.isVisible = false
            outOfStockLabel.isVisible = true
            return true
        }
    }

    private fun hideOutOfStock() {
        with(binding) {
            cartBlock.isVisible = true
            outOfStockLabel.isVisible = false
        }
    }

    private fun displayButtonActivity(
        cartProductData: CartProductData,
        product: ExtendedProduct,
    ) = with(binding) {
        minusBtn.isEnabled = true
        // Only disables plus, and only for single-variant products whose cart data reports
        // isPossibleToAddPosition.
        if (product.isSingleVariant && cartProductData.isPossibleToAddPosition) {
            plusBtn.isEnabled = false
        }
    }

    private fun enableButtonActivity() = with(binding) {
        minusBtn.isEnabled = true
        plusBtn.isEnabled = true
    }

    /**
     * Only the three in-flight states change views. Any other state leaves the layout drawn by
     * showCartState(product) as it is.
     */
    private fun showCartState(cartProductData: CartProductData) {
        when (cartProductData.cartProductState) {
            CartProductState.ADD_POSITION -> onAddProgress()
            CartProductState.REMOVE_POSITION -> onRemoveProgress()
            CartProductState.UPDATING_QUANTITY -> onUpdateProgress()
            else -> {}
        }
    }

    /**
     * Shows the spinner-only button and hides both the plus/minus panel and the update spinner.
     */
    private fun onAddProgress() = with(binding) {
        buttonPanel.isVisible = false
        inUpdateProgress.isVisible = false
        fullCartBtn.isVisible = false
        inCartBtn.isVisible = false
        inProgress.isVisible = true
    }

    private fun onRemoveProgress() = with(binding) {
        buttonPanel.isVisible = false
        inUpdateProgress.isVisible = false
        fullCartBtn.isVisible = false
        inCartBtn.isVisible = false
        inProgress.isVisible = true
    }

    /**
     * The panel stays on screen, but both buttons are disabled, so no taps are sent while the
     * update runs. isInvisible keeps the count field's space in the layout.
     */
    private fun onUpdateProgress() = with(binding) {
        buttonPanel.isVisible = true
        countAmount.isInvisible = true
        inProgress.isVisible = false
        fullCartBtn.isVisible = false
        inCartBtn.isVisible = false
        plusBtn.isEnabled = false
        minusBtn.isEnabled = false
        inUpdateProgress.isVisible = true
    }

    /**
     * NotAddedToCart shows the add button, AddedVariantToCart shows the in-cart button and
     * AddedInCart shows the plus/minus panel. A null or any other state changes nothing.
     */
    private fun showCartState(product: ExtendedProduct) {
        val cartState = product.cartState
        if (cartState is ProductCardState.NotAddedToCart) {
            showNotAddedNavigation()
            showVariantCount(product)
        } else if (cartState is ProductCardState.AddedVariantToCart) {
            showAddedNavigation()
            showVariantCount(product)
        } else if (cartState is ProductCardState.AddedInCart) {
            showAddedInCart(cartState)
            showAssortmentOrVariant(product)
        }
    }

    private fun hideNavigation() = with(binding) {
        buttonPanel.isVisible = false
        inCartBtn.isVisible = false
        fullCartBtn.isVisible = false
        inProgress.isVisible = false
        inUpdateProgress.isVisible = false
    }

    private fun showAddedInCart(cartOperationState: ProductCardState.AddedInCart) = with(binding) {
        buttonPanel.isVisible = true
        inCartBtn.isVisible = false
        inProgress.isVisible = false
        fullCartBtn.isVisible = false
        inUpdateProgress.isVisible = false
        countAmount.isVisible = true
        // This setText fires the count watcher, but the watcher returns early unless the field has
        // focus. A bind on an unfocused field therefore sends no quantity back to the listener.
        countAmount.setText(cartOperationState.desiredCount.toString())
        // Example: allVariantsAdded true leaves plus disabled, and withoutVariants true hides
        // countView.
        plusBtn.isEnabled = !cartOperationState.allVariantsAdded
        countView.isVisible = !cartOperationState.withoutVariants
    }

    private fun showAddedNavigation() = with(binding) {
        buttonPanel.isVisible = false
        inCartBtn.isVisible = false
        fullCartBtn.isVisible = true
        inProgress.isVisible = false
        inUpdateProgress.isVisible = false
    }

    private fun showNotAddedNavigation() = with(binding) {
        buttonPanel.isVisible = false
        inCartBtn.isVisible = true
        fullCartBtn.isVisible = false
        inProgress.isVisible = false
        inUpdateProgress.isVisible = false
    }

    /** Показываем количество вариантов товара. */
    private fun showVariantCount(product: ExtendedProduct) {
        // Single-variant products get an emptied, hidden label. Otherwise the label shows the
        // count, the stem вариант and the suffix ending() picks for that count.
        with(binding) {
            if (product.isSingleVariant) {
                productVariants.isVisible = false
                productVariants.text = ""
            } else {
                productVariants.isVisible = true
                productVariants.text =
                    "${product.variantCount} вариант${product.variantCount.ending()}"
            }
        }
    }

    /** Показываем ассортимент или вариативность. */
    private fun showAssortmentOrVariant(product: ExtendedProduct) = with(binding) {
        val bind = binding
        if (product.isSingleVariant) {
            val cartData = product.cartData
            val receiptAddressData = product.receiptAddressData
            // The assortment text appears only when the product has cart data and a receipt
            // address flagged isFromStoreAsWarehouse. A null address counts as false and hides the
            // label.
            val isNotSetShop =
                cartData != null && (receiptAddressData?.isFromStoreAsWarehouse ?: false)
            if (isNotSetShop) {
                bind.productVariants.text = assortmentText
                bind.productVariants.isVisible = true
            } else {
                bind.productVariants.isVisible = false
            }
        } else {
            bind.productVariants.isVisible = true
            bind.productVariants.text =
                "${product.variantCount} вариант${product.variantCount.ending()}"
        }
    }

    /**
     * Each callback passes absoluteAdapterPosition read at event time, not at bind time, so it
     * follows moves in the adapter.
     */
    private fun initListeners() = with(binding) {
        inCartBtn.setOnClickListener { listener.addToCartButtonClicked(parent.absoluteAdapterPosition) }
        fullCartBtn.setOnClickListener { }
        minusBtn.setOnClickListener {
            listener.reduceProductQuantityButtonClicked(parent.absoluteAdapterPosition)
        }
        plusBtn.setOnClickListener {
            listener.increaseProductQuantityButtonClicked(parent.absoluteAdapterPosition)
        }
        countAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Only typing into a focused field counts. Text set programmatically on an
                // unfocused field is ignored.
                if (!countAmount.hasFocus()) return
                val enteredValue = text.toString()
                // Нечисловой ввод трактуется как количество 1
                var position = 1
                // Examples: "4" gives 4. "", "abc" or a value beyond Int range throws and falls
                // back to 1. "0" or "-2" becomes 0 below and deletes the item.
                try {
                    position = enteredValue.toInt()
                } catch (ignored: NumberFormatException) {
                }
                // Количество меньше единицы означает удаление товара из корзины
                position = position.takeIf { it >= 1 } ?: 0
                // -1 is RecyclerView.NO_POSITION, reported while the holder has no valid adapter
                // position, and the edit is dropped in that case.
                val itemPosition = parent.absoluteAdapterPosition.takeIf { it != -1 } ?: return
                when {
                    position > 0 -> listener.onChangingQuantity(itemPosition, position)
                    else -> {
                        // Focus is cleared before the delete call, so any later text change to
                        // this field, such as a rebind, fails the hasFocus check.
                        countAmount.clearFocus()
                        Utils.hideKeyboardFrom(context, countAmount)
                        listener.onDeleteProductFromCart(itemPosition)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Quantities were already sent on each keystroke. Done only hides the keyboard, clears
        // focus and consumes the event, while any other action returns false so default handling
        // runs.
        countAmount.setOnEditorActionListener { view, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    Utils.hideKeyboardFrom(context, view)
                    countAmount.clearFocus()
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }
    }
}
