/*
 * Converts a CharSequence to lowercase under Locale.ROOT and trims characters no greater than a
 * space from both ends. An all-blank input yields an empty string.
 */
package ru.talvorix.fixprice.application.delivery_type.flat.mvp

import java.util.Locale

import kotlin.jvm.internal.Lambda

internal object ChooseFlatPresenterPorchSubscribe1 : Lambda<String>(1), Function1<CharSequence, String> {
    override fun invoke(it: CharSequence): String {
        return it.toString().toLowerCase(Locale.ROOT).trim { it <= ' ' }
    }
}
