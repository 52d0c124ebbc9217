/*
 * Shows the pop-up banner and carries out what PopupPresenter asks. The close button and the image
 * forward their taps to the presenter. showBanner loads the picture with Glide, openDestination
 * starts MainActivity with "target" and "value" extras, and close finishes the activity.
 */
package ru.talvorix.fixprice.application.popup.ui

import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.GlideApp
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.popup.mvp.PopupPresenter
import ru.talvorix.fixprice.application.popup.mvp.PopupView
import ru.talvorix.fixprice.application.root.MainActivity
import ru.talvorix.fixprice.application.root_tab_title.mvp.DESTINATION_PRODUCT
import ru.talvorix.fixprice.application.root_tab_title.mvp.DESTINATION_PRODUCT_FILTER
import ru.talvorix.fixprice.databinding.PopupActivityBinding
import ru.talvorix.fixprice.rest.entity.ApplicationClickDestination

/**
 * A pop-up banner over the current screen. A tap on the picture hands its destination to the main
 * screen, which routes it as it routes a push message's extras.
 */
class PopUpActivity : RootActivity(), PopupView {

    @Inject
    lateinit var presenterProvider: Provider<PopupPresenter>

    /**
     * Moxy calls the provider only when it has no presenter for this view, so a re-created
     * activity keeps its PopupPresenter.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    private lateinit var binding: PopupActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PopupActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeBtn.setOnClickListener { presenter.onCloseClick() }
        binding.image.setOnClickListener { presenter.onBannerClick() }
    }

    override fun showBanner(image: String?) {
        // A null or blank image URL loads nothing, and the image still forwards taps.
        if (!image.isNullOrBlank()) GlideApp.with(this).load(image).into(binding.image)
    }

    override fun openDestination(destination: ApplicationClickDestination) {
        // The extras take the form that MainActivity reads from a push message.
        val value = when (destination.target) {
            // Product ids are joined with commas, e.g. [12, 7] gives "12,7"; no ids gives a null
            // value.
            DESTINATION_PRODUCT -> destination.productsIds?.joinToString(",")
            // A filter travels as its Gson JSON text; no filter gives null.
            DESTINATION_PRODUCT_FILTER -> destination.filter?.let { Gson().toJson(it) }
            else -> destination.value
        }
        startActivity(Intent(this, MainActivity::class.java).apply {
            // If MainActivity is already in the task, the screens above it are cleared and it gets
            // this intent through onNewIntent instead of as a new instance.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("target", destination.target)
            putExtra("value", value)
        })
        finish()
    }

    override fun close() {
        finish()
    }
}
