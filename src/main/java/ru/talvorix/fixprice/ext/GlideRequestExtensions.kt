/*
 * Attaches a Glide request listener whose two callbacks delegate to the given OnResourceReadyBase
 * and OnLoadFailedBase objects, then returns the request for further chaining. The model, target
 * and data-source arguments are ignored.
 */
package ru.talvorix.fixprice.ext

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ru.talvorix.fixprice.GlideRequest

fun GlideRequest<Drawable>.addSimpleListener(
    onResourceReady: OnResourceReadyBase,
    onLoadFailed: OnLoadFailedBase
): GlideRequest<Drawable> = addListener(object : RequestListener<Drawable> {
    // The Boolean goes back to Glide, where true means the listener handled the event and the
    // target is not updated.
    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ) = onResourceReady.invokeCallback()

    // OnLoadFailedReturnTrue therefore keeps Glide from passing the failure to the target, while
    // OnLoadFailedReturnFalse lets it continue.
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ) = onLoadFailed.invokeCallback()
})
