/*
 * Lowercases the input under the root locale, so the result does not depend on device language,
 * then trims every character up to space from both ends.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import java.util.Locale

internal object EmailNormalizer : (CharSequence) -> String {
    override fun invoke(str: CharSequence): String = str.toString().lowercase(Locale.ROOT).trim { it <= ' ' }
}
