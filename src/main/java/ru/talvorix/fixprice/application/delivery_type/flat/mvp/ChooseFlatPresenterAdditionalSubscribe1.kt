/*
 * Turns a CharSequence into a lowercase String using Locale.ROOT and trims characters up to a
 * space from both ends, so ' Abc ' becomes 'abc'.
 */
package ru.talvorix.fixprice.application.delivery_type.flat.mvp

import java.util.Locale

import kotlin.jvm.internal.Lambda

internal object ChooseFlatPresenterAdditionalSubscribe1 : Lambda<String>(1), Function1<CharSequence, String> {
    override fun invoke(it: CharSequence): String {
        return it.toString().toLowerCase(Locale.ROOT).trim { it <= ' ' }
    }
}
