/*
 * Gives callers a LocationHelper backed by GoogleLocationHelper, so they depend only on the
 * LocationHelper type.
 */
package ru.talvorix.fixprice.utils

import android.content.Context

import ru.talvorix.fixprice.utils.location_helper.GoogleLocationHelper
import ru.talvorix.fixprice.utils.location_helper.LocationHelper

fun initLocationHelper(context: Context): LocationHelper =
        GoogleLocationHelper(context)
