/*
 * Adapts the generated purchased-item binding to CartStateProxyBinding, so CartStateComponent can
 * drive this layout through the interface. Each view is read from the binding once, at
 * construction. Several overrides declare narrower types such as Button and EditText, which Kotlin
 * allows for read-only properties.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.holders.components

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ru.talvorix.fixprice.databinding.PurchasedProductItemBinding

/**
 * Реализация [CartStateProxyBinding] поверх [PurchasedProductItemBinding].
 */
data class CartStateProxyImplBinding(
    val binding: PurchasedProductItemBinding,
) : CartStateProxyBinding {

    override val plusBtn: Button = binding.plusBtn
    override val buttonPanel: ConstraintLayout = binding.buttonPanel
    override val inCartBtn: Button = binding.inCartBtn
    override val fullCartBtn: Button = binding.fullCartBtn
    override val inProgress: RelativeLayout = binding.inProgress
    override val inUpdateProgress: LinearLayout = binding.inUpdateProgress
    /**
     * Declared as EditText, so the count field accepts the typed quantities handled by the
     * component's watcher.
     */
    override val countAmount: EditText = binding.countAmount
    override val countView: View = binding.countView
    override val productVariants: TextView = binding.productVariants
    override val minusBtn: Button = binding.minusBtn
    override val outOfStockLabel: TextView = binding.outOfStockLabel
    override val cartBlock: ConstraintLayout = binding.cartBlock
}
