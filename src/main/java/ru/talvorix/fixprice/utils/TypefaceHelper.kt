/*
 * Loads the app's typefaces from assets and exposes the most recently constructed helper through
 * the static instance.
 */
package ru.talvorix.fixprice.utils

import android.content.Context
import android.graphics.Typeface

class TypefaceHelper(context: Context) {

    companion object {
        lateinit var instance: TypefaceHelper

        /** Call form of [instance]; throws the same way before any TypefaceHelper is created. */
        @JvmName("requireInstance")
        fun getInstance(): TypefaceHelper = instance
    }

    init {
        // Initializers run in declaration order, so this runs before the fonts below load and
        // instance points at this object while they are still being created. Each later
        // construction replaces it.
        instance = this
    }

    val robotoFont = Typeface.createFromAsset(context.assets, "fonts/roboto_medium.ttf")
    val rotondaBoldFont = Typeface.createFromAsset(context.assets, "fonts/rotonda_bold.ttf")

    val futuricaFont = Typeface.createFromAsset(context.assets, "fonts/futurica_extra.ttf")

    val roubleFont = Typeface.createFromAsset(context.assets, "fonts/YandexSansDisplay_Regular.ttf")

    val circleBoltFont = Typeface.createFromAsset(context.assets, "fonts/circle_bold.ttf")
}
