/*
 * Declares the ten price-area views that SpecialPriceComponent reads and writes, so different row
 * layouts can share one price renderer; the adapters in PurchasesProxyBinding supply them from
 * each generated binding.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.holders.components

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

interface SpecialPriceProxyBinding {
    val productPrice: TextView
    val productPriceOnePiece: TextView
    val specPriceBlock: ConstraintLayout
    val specPriceSticker: TextView
    val productSpecPriceOnePiece: TextView
    val productOldPriceOnePiece: TextView
    val specPriceMax: TextView
    val specPriceMin: TextView
    val specPriceDescription: TextView
    val specPriceDate: TextView
}
