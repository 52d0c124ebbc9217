/*
 * Turns a CharSequence into a trimmed lowercase String. The trim predicate removes every leading
 * or trailing char whose code is at most a space, including tabs.
 */
package ru.talvorix.fixprice.application.delivery_type.flat.mvp

import java.util.Locale

import kotlin.jvm.internal.Lambda

internal object ChooseFlatPresenterFloorSubscribe1 : Lambda<String>(1), Function1<CharSequence, String> {
    override fun invoke(it: CharSequence): String {
        return it.toString().toLowerCase(Locale.ROOT).trim { it <= ' ' }
    }
}
