/*
 * Produces a lowercase String trimmed at both ends. Locale.ROOT avoids locale-specific case rules,
 * and inner spaces are kept, so ' Ab Cd ' gives 'ab cd'.
 */
package ru.talvorix.fixprice.application.delivery_type.flat.mvp

import java.util.Locale

import kotlin.jvm.internal.Lambda

internal object ChooseFlatPresenterSearchSubscribe1 : Lambda<String>(1), Function1<CharSequence, String> {
    override fun invoke(it: CharSequence): String {
        return it.toString().toLowerCase(Locale.ROOT).trim { it <= ' ' }
    }
}
