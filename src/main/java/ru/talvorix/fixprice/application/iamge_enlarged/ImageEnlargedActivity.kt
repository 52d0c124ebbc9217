/*
 * Shows a full-screen carousel of product images whose page count, per-page loading, resource
 * types and clicks are all handed to the presenter, while this activity only drives the views.
 * onCreate inflates the binding and then builds one shared Glide request whose success listener
 * passes each loaded drawable and its string model back to the presenter. The presenter sizes the
 * carousel through showProductImages, and each page asks it for an image via requestImage.
 * updateProductImage loads a path into a given view, blurred when censored. setListeners must run
 * before any updateProductImage call, because bannerGlideRequests is lateinit.
 */
package ru.talvorix.fixprice.application.iamge_enlarged

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView

import androidx.core.view.isVisible

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.synnapps.carouselview.ImageClickListener
import com.synnapps.carouselview.ImageListener
import com.synnapps.carouselview.ResourceType

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.GlideApp
import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.iamge_enlarged.mvp.ImageEnlargedPresenter
import ru.talvorix.fixprice.application.iamge_enlarged.mvp.ImageEnlargedView
import ru.talvorix.fixprice.databinding.ActivityImageEnlargedBinding
import ru.talvorix.fixprice.ext.OnLoadFailedReturnFalse
import ru.talvorix.fixprice.ext.OnResourceReadyReturnFalse
import ru.talvorix.fixprice.ext.addSimpleListener
import ru.talvorix.fixprice.utils.BlurTransformation

class ImageEnlargedActivity : RootActivity(), ImageEnlargedView {

    @Inject
    lateinit var presenterProvider: Provider<ImageEnlargedPresenter>

    /**
     * Created lazily by Moxy through the injected provider, so presenterProvider must already be
     * injected when the presenter is first touched.
     */
    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    private lateinit var binding: ActivityImageEnlargedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityImageEnlargedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setListeners()
    }

    private fun setListeners() {
        binding.cancelBtn.setOnClickListener { finish() }

        // The listener returns false, so Glide still delivers the drawable to its target. On
        // success a String model, which is the loaded path, is saved together with the drawable
        // through the presenter; any other model type is skipped.
        bannerGlideRequests = GlideApp
            .with(applicationContext)
            .asDrawable()
            .fitCenter()
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean = false

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    (model as? String)?.let {
                        presenter.saveImage(it, resource)
                    }
                    return false
                }

            })
    }

    /**
     * Pauses before replacing the listener and page count, then restarts the carousel. The counter
     * resets to the first page, e.g. "1 из 5" for bannerCount 5.
     */
    override fun showProductImages(bannerCount: Int) {
        binding.productCorousel.pauseCarousel()
        binding.productCorousel.setImageListener(mImageListener)
        binding.productCorousel.pageCount = bannerCount
        binding.productCorousel.setImageClickListener(mImageClickListener)
        binding.productCorousel.playCarousel()
        binding.descriptionText.text = "1 из ${binding.productCorousel.pageCount}"
    }

    lateinit var bannerGlideRequests: GlideRequest<Drawable>

    override fun updateProductImage(path: String, imageView: ImageView, isCensored: Boolean) {
        // Builds on the shared request, so every load here also reaches presenter.saveImage
        // through the listener set in setListeners.
        val builder = bannerGlideRequests
            .fitCenter()
            .placeholder(R.drawable.banner_placeholder)

        (if (isCensored) builder.transform(BlurTransformation(this)) else builder)
            .load(path)
            .addSimpleListener(
                OnResourceReadyReturnFalse {
                    // After a successful load, the eye icon and censored label are shown only when
                    // the image was blurred.
                    setCensoredBlockVisibility(isCensored)
                },
                OnLoadFailedReturnFalse {
                    // A failed load always hides the censored overlay, whatever the flag was.
                    setCensoredBlockVisibility(false)
                }
            )
            .into(imageView)
    }

    private fun setCensoredBlockVisibility(isCensored: Boolean) {
        binding.eyeOffIcon.isVisible = isCensored
        binding.censoredTextView.isVisible = isCensored
    }

    private val mImageListener: ImageListener = object : ImageListener {
        override fun setImageForPosition(pos: Int, imageView: ImageView) {
            presenter.requestImage(pos, imageView)
        }

        // The type for each page is decided by the presenter from the position and the current
        // page count.
        override fun getResourceType(pos: Int): ResourceType =
            presenter.getResourceType(pos, binding.productCorousel.pageCount)

        override fun setVideoForPosition(pos: Int, videoView: YouTubePlayerView) {
        }

        // The counter is 1-based: moving to newPosition 2 of 5 pages shows "3 из 5". Zoom is reset
        // so the new page starts unzoomed.
        override fun onPageSelected(previousPosition: Int, newPosition: Int) {
            binding.descriptionText.text = "${newPosition + 1} из ${binding.productCorousel.pageCount}"
            binding.productCorousel.stopZoom()
        }
    }

    /**
     * Clicks forward the position and current page count to the presenter, which decides the
     * response.
     */
    var mImageClickListener = ImageClickListener { position: Int ->
        presenter.onImageClick(position, binding.productCorousel.pageCount)
    }
}
