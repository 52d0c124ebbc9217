/*
 * Binds a list of product sliders, each row holding its own TitleCommonAdapter for the horizontal
 * product cards. update() replaces the slider list. updateProduct() and notifyProductsChanged()
 * pass a product change to every row's inner adapter through the holders set. Header, banner and
 * "all" taps go to the SliderListener, and card taps go straight to the product listener.
 */
package ru.talvorix.fixprice.application.root_tab_title.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.GlideRequests
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.root_tab_title.mvp.model.TitleSliderItem
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.databinding.MainTitleSliderLayoutBinding

/**
 * The home tab's product sliders, one row each: header, "all" link, an optional banner and the
 * horizontal product list. Product cards report to the slider presenter.
 */
class TitleSliderAdapter(
    private val glideRequests: GlideRequests,
    private val productListener: TitleProductItemClickListener,
    private val userAgeConfirmationModel: UserAgeConfirmationModel,
    private val sliderListener: SliderListener
) : RecyclerView.Adapter<TitleSliderAdapter.SliderViewHolder>() {

    interface SliderListener {
        fun onAllClick(slider: TitleSliderItem)
        fun onBannerClick(slider: TitleSliderItem)
        fun onSpecPriceClick()
    }

    private var sliders: List<TitleSliderItem> = emptyList()
    /**
     * Holds every holder this adapter has created. Rows are not looked up by position, so a
     * product change reaches all of them.
     */
    private val holders = mutableSetOf<SliderViewHolder>()

    fun update(sliderList: List<TitleSliderItem>) {
        sliders = sliderList
        // Every row is rebound, which also points its listeners at the new slider objects.
        notifyDataSetChanged()
    }

    fun updateProduct(product: ProductViewState) {
        holders.forEach { it.adapter.updateProduct(product) }
    }

    fun notifyProductsChanged() {
        holders.forEach { it.adapter.notifyProductChanged() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        val binding = MainTitleSliderLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SliderViewHolder(binding).also { holders.add(it) }
    }

    override fun getItemCount(): Int = sliders.size

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) = holder.bind(sliders[position])

    inner class SliderViewHolder(private val binding: MainTitleSliderLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // One inner adapter per holder, kept across rebinds; bind only changes the products it
        // shows.
        val adapter = TitleCommonAdapter(binding.root.context, glideRequests, productListener, userAgeConfirmationModel)

        // The layout manager and the spec price click depend on no slider, so they are set once
        // per holder.
        init {
            binding.rvSliderItems.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvSliderItems.adapter = adapter
            binding.specPriceBtn.setOnClickListener { sliderListener.onSpecPriceClick() }
        }

        fun bind(slider: TitleSliderItem) {
            binding.tvSliderHeader.text = slider.title.orEmpty()
            // The "all" link shows only when the slider has an alias. Its listener is set on every
            // bind so it holds the current slider.
            binding.tvSliderAll.isVisible = slider.alias != null
            binding.tvSliderAll.setOnClickListener { sliderListener.onAllClick(slider) }
            val banner = slider.srcMobileApp
            // Visibility is set on every bind because recycled holders keep the previous slider's
            // state. A null or blank srcMobileApp hides the banner and skips the image load.
            binding.productBanner.isVisible = !banner.isNullOrBlank()
            if (!banner.isNullOrBlank()) glideRequests.load(banner).into(binding.productBannerImage)
            binding.productBanner.setOnClickListener { sliderListener.onBannerClick(slider) }
            // A slider without products is the loading placeholder: the adapter keeps its filler cards.
            if (slider.products.isNotEmpty()) adapter.update(slider.products)
        }
    }
}
