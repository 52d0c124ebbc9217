package ru.talvorix.fixprice.application.product_brand.mvp

import java.util.Locale

private object SearchQueryNormalizer : Function1<CharSequence, String> {
    override fun invoke(charSequence: CharSequence): String {
        // lower-case and strip leading/trailing control characters and spaces
        return charSequence.toString().lowercase(Locale.ROOT).trim { it <= ' ' }
    }
}
