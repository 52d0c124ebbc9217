/*
 * Exposes only the sticker TextView that StikerComponent fills in.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.holders.components

import android.widget.TextView

internal interface StikerProxyBinding {

    val tvImageSticker: TextView

}
