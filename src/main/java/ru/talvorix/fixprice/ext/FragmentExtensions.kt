/*
 * Gives a fragment a fresh arguments Bundle filled by the builder and returns the same fragment
 * for chaining.
 */
package ru.talvorix.fixprice.ext

import android.os.Bundle
import androidx.fragment.app.Fragment

inline fun <F : Fragment> F.putArgs(argsBuilder: Bundle.() -> Unit): F =
    this.apply {
        // Any earlier arguments are replaced, not merged.
        arguments = Bundle().apply { argsBuilder() }
    }
