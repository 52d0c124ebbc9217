/*
 * Converts input text to a String and lowercases it with Locale.ROOT, so device language has no
 * effect. It then trims surrounding whitespace and control characters.
 */
package ru.talvorix.fixprice.application.delivery_type.flat.mvp

import java.util.Locale

import kotlin.jvm.internal.Lambda

internal object ChooseFlatPresenterFlatSubscribe1 : Lambda<String>(1), Function1<CharSequence, String> {
    override fun invoke(it: CharSequence): String {
        return it.toString().toLowerCase(Locale.ROOT).trim { it <= ' ' }
    }
}
