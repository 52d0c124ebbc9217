package ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.holders.components

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

/** Биндинг для [CartStateComponent]. */
interface CartStateProxyBinding {

    /** Кнопки плюс-минус с иконками. */
    val buttonPanel: ConstraintLayout

    /**
     * Hidden as a whole when the product cannot be bought.
     */
    val cartBlock: ConstraintLayout

    /**
     * Reports quantity edits only while focused; set to a text value on each bind.
     */
    val countAmount: TextView

    /**
     * Shown only when the product has variants.
     */
    val countView: View

    /** Кнопка = В корзине. */
    val fullCartBtn: TextView

    /** В корзину. */
    val inCartBtn: TextView

    /** Кнопка с загрузчиком. */
    val inProgress: RelativeLayout

    /** Кнопка с загрузчиком и иконками плюс-минус. */
    val inUpdateProgress: LinearLayout

    /** Кнопка минус. */
    val minusBtn: TextView

    /**
     * Shown instead of cartBlock when the product is unavailable for purchase.
     */
    val outOfStockLabel: TextView

    /** Кнопка плюс. */
    val plusBtn: TextView

    /** Варианты, TextView. */
    val productVariants: TextView
}
