/*
 * Writes bitmaps as PNG files under the app's external Pictures directory and hands them back as
 * Uris. Every function builds the same path, "fp_img_" + fileName + ".png", so a file saved by one
 * is found by the others. Uris come from FileProvider on API 24+ and are plain file Uris below
 * that. deleteAllImageFiles runs its deletions on the io scheduler.
 */
package ru.talvorix.fixprice.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment

import androidx.core.content.FileProvider

import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

fun getBitmapFromDrawable(
    context: Context,
    bmp: Bitmap,
    fileName: String,
): Uri? {
    var bmpUri: Uri? = null
    try {
        // An existing file with this name is overwritten here, unlike in saveImageInCache.
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "fp_img_$fileName.png")
        try {
            // PNG is lossless, so the quality value 90 does not change the output.
            FileOutputStream(file).use { out -> bmp.compress(Bitmap.CompressFormat.PNG, 90, out) }
        } catch (e: Exception) {
            // A failed write returns null before any Uri is built.
            return null
        }
        bmpUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context, "ru.talvorix.fixprice.easyphotopicker.fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return bmpUri
}

fun saveImageInCache(
    context: Context,
    bmp: Bitmap,
    fileName: String,
) {
    val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "fp_img_$fileName.png")
    // An existing file is kept as is, so a later bitmap saved under the same name is not written.
    if (!file.exists()) {
        FileOutputStream(file).use { out -> bmp.compress(Bitmap.CompressFormat.PNG, 90, out) }
    }
}

fun deleteImageFileFromCache(
    context: Context,
    fileName: String,
) {
    val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "fp_img_$fileName.png")
    if (file.exists()) {
        try {
            // Any exception is ignored, and a false return from delete() is also discarded.
            file.delete()
        } catch (e: Exception) {
        }
    }
}

fun deleteAllImageFiles(
    context: Context,
    fileNames: Collection<String>,
) {
    // Returns at once. The deletions run in order on an io thread, and any error is dropped by the
    // empty onError.
    Completable.fromRunnable {
        fileNames.forEach { fileName ->
            deleteImageFileFromCache(context, fileName)
        }
    }
        .subscribeOn(Schedulers.io())
        .subscribeBy(
            onComplete = { },
            onError = { },
        )
}

fun getImageFileFromCache(
    context: Context,
    fileName: String,
): Uri? {
    val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "fp_img_$fileName.png")
    // Returns null when nothing has been saved under this name.
    if (file.exists()) {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context, "ru.talvorix.fixprice.easyphotopicker.fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
    }
    return null
}
