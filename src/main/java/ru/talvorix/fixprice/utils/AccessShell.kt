/*
 * Top-level helpers that ask for a runtime permission through AndPermission and open EasyImage's
 * camera or gallery picker only once it is granted. A denial runs an empty handler, so nothing
 * opens and the caller is not told.
 */
package ru.talvorix.fixprice.utils

import android.app.Activity
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import pl.aprilapps.easyphotopicker.EasyImage

/**
 * position is passed unchanged to EasyImage; both helpers default it to 0.
 */
fun openCamera(context: Activity, position: Int = 0) {
    AndPermission.with(context)
        .runtime()
        .permission(
            *arrayOf(
                Permission.Group.CAMERA
            )
        )
        .onGranted { permissions -> EasyImage.openCamera(context, position) }
        .onDenied { permissions -> }
        .start()
}

fun loadImage(context: Activity, position: Int = 0) {
    AndPermission.with(context)
        .runtime()
        .permission(Permission.READ_EXTERNAL_STORAGE)
        .onGranted { EasyImage.openGallery(context, position) }
        .onDenied { }
        .start()
}
