/*
 * Starts an image load from a copy of an existing Glide request, optionally passed through
 * BlurTransformation, and delivers the result into an ImageView with the caller's callbacks.
 */
package ru.talvorix.fixprice.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.ext.addSimpleListener
import ru.talvorix.fixprice.ext.OnLoadFailedBase
import ru.talvorix.fixprice.ext.OnResourceReadyBase

fun GlideRequest<Drawable>.loadImage(
    context: Context,
    src: String,
    imageView: ImageView,
    isCensored: Boolean = true,
    onResourceReady: OnResourceReadyBase,
    onLoadFailed: OnLoadFailedBase,
) {
    // clone() leaves the receiver unchanged so it can be reused; centerCrop is set before any
    // transform, and isCensored defaults to true.
    val glideRequest = clone().centerCrop().load(src).let {
        if (isCensored) {
            it.transform(BlurTransformation(context))
        } else {
            it
        }
    }
    glideRequest.addSimpleListener(onResourceReady, onLoadFailed).into(imageView)
}
