/*
 * Merges saved state, intent extras and the intent's URI path into one Bundle that callers read by
 * key. Later sources overwrite earlier ones under the same key.
 */
package ru.talvorix.fixprice.common

import android.content.Intent
import android.os.Bundle

class BundleService (savedState : Bundle?, intentExtras : Intent) {

    /**
     * Filled in the order saved state, then extras, then URI. An extra with the same key as a
     * saved value replaces it.
     */
    var data = Bundle()

    init {

        if (savedState != null)
            data.putAll(savedState)

        intentExtras.extras?.let {
            data.putAll(it)
        }

        intentExtras.data?.let {
            // Only the path part of the URI is kept. Because this runs last, any extra named "uri"
            // is overwritten.
            data.putString("uri", it.path)
        }

    }

    val all: Bundle
        get() = data

    operator fun get(key : String?) : Any? = data.get(key)

    operator fun contains(key : String)  : Boolean = data.containsKey(key)

}
