/*
 * Moxy presenter for a full-screen image carousel. On first attach it tells the view how many
 * images there are, then binds each image when asked and saves loaded bitmaps to the cache in the
 * background. The names of files that save successfully are collected, and those files are deleted
 * when the presenter is destroyed.
 */
package ru.talvorix.fixprice.application.iamge_enlarged.mvp

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.synnapps.carouselview.ResourceType

import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.utils.deleteAllImageFiles
import ru.talvorix.fixprice.utils.saveImageInCache

class ImageEnlargedPresenter(
    private val context: Context,
    private val images: List<String>,
    private val isCensored: Boolean
) : RootPresenter<ImageEnlargedView>() {

    companion object {
        const val IMAGES_LIST = "IMAGES_LIST"
        const val IMAGES_CENSORED = "IMAGES_CENSORED"
    }

    /**
     * Base names of images written to the cache, which are removed together in onDestroy. Because
     * this is a set, saving the same image twice keeps only one entry.
     */
    private val cashedImagesNames = hashSetOf<String>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        showAllVariantImage()
    }

    private fun showAllVariantImage() {
        val images = images.count()
        viewState.showProductImages(images)
    }

    fun getResourceType(position: Int, totalCount: Int): ResourceType = ResourceType.IMAGE_ZOOM

    fun onImageClick(position: Int, totalCount: Int) {

    }

    fun requestImage(position: Int, imageView: ImageView?) {
        imageView?.let {
            // position must lie within the images list, or the indexing throws.
            viewState.updateProductImage(images[position], it, isCensored)
        }
    }

    fun saveImage(path: String, drawable: Drawable?) {
        val disposable = Completable.fromRunnable {
            val fileName = path.getFileNameFromUrl()
            val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: return@fromRunnable
            saveImageInCache(context, bitmap, fileName)
        }.subscribeOn(Schedulers.computation())
            .subscribeBy(
                onComplete = { cashedImagesNames.add(path.getFileNameFromUrl()) },
                onError = { }
            )

        unsubscribeOnDestroy(disposable)
    }


    private fun String.getFileNameFromUrl(): String {
        val firstIndex = this.lastIndexOf('/') + 1
        val lastIndex = this.lastIndexOf('.')
        return this.substring(firstIndex, lastIndex)
    }

    private fun deleteAllCachedImages() {
        deleteAllImageFiles(context, cashedImagesNames)
    }

    override fun onDestroy() {
        super.onDestroy()
        deleteAllCachedImages()
    }
}
