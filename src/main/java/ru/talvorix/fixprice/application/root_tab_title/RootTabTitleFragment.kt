/*
 * Builds the home tab screen and acts as the view for four Moxy presenters: banners, product
 * sliders, the loyalty card block and stories. The fragment wires UI events to presenter calls,
 * and the presenters call back through the view interfaces to update the carousel, the slider
 * list, the stories row, the receipt address block and the delivery-cost notice. Pulling to
 * refresh asks all four presenters to reload. Some data is stored locally so that later UI
 * callbacks can use it: the banner list and the delivery-cost conditions. All binding access must
 * happen between onCreateView and onDestroyView.
 */
package ru.talvorix.fixprice.application.root_tab_title

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.synnapps.carouselview.ImageClickListener
import com.synnapps.carouselview.ImageListener
import com.synnapps.carouselview.ResourceType
import com.talvorix.stories.MomentzButton
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.GlideApp
import ru.talvorix.fixprice.GlideRequests
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootFragment
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.checkout.main.mvp.ConditionPromotionResponse
import ru.talvorix.fixprice.application.common_product_list.ui.CommonProductListActivity
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupActivity
import ru.talvorix.fixprice.application.delivery_type.pickup_settings.ui.PickupSettingsActivity
import ru.talvorix.fixprice.application.product.ProductActivity
import ru.talvorix.fixprice.application.registration.auth_with_password.ui.RegistrationAuthWithPasswordActivity
import ru.talvorix.fixprice.application.root.MainActivity
import ru.talvorix.fixprice.application.root_tab_title.mvp.BannerPresenter
import ru.talvorix.fixprice.application.root_tab_title.mvp.CardPresenter
import ru.talvorix.fixprice.application.root_tab_title.mvp.StoriesPresenter
import ru.talvorix.fixprice.application.root_tab_title.mvp.TitleSliderPresenter
import ru.talvorix.fixprice.application.root_tab_title.mvp.model.TitleSliderItem
import ru.talvorix.fixprice.application.root_tab_title.mvp.view.BannerView
import ru.talvorix.fixprice.application.root_tab_title.mvp.view.CardViewMoxy
import ru.talvorix.fixprice.application.root_tab_title.mvp.view.StoriesView
import ru.talvorix.fixprice.application.root_tab_title.mvp.view.TitleSliderView
import ru.talvorix.fixprice.application.root_tab_title.ui.StoriesAdapter
import ru.talvorix.fixprice.application.root_tab_title.ui.TitleSliderAdapter
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationDialogFragment
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.TitleData
import ru.talvorix.fixprice.common.TitleManager
import ru.talvorix.fixprice.databinding.MainTitleTabFragmentBinding
import ru.talvorix.fixprice.databinding.MainTitleViewBinding
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.rest.Story
import ru.talvorix.fixprice.rest.StorySlide
import ru.talvorix.fixprice.rest.entity.ApplicationClickDestination
import ru.talvorix.fixprice.rest.entity.BannerData
import ru.talvorix.fixprice.utils.DifCostSheetDialog
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.InfoBottomSheetDialog

const val FROM_STORY_KEY = "fromStory"
const val SPEC_PRICE_TYPE = "specialPrice"
const val SPEC_PRICE_CATALOG_ID = 2528L

/**
 * Home tab: banner carousel, stories, product sliders, the loyalty card block and the receipt
 * address; each part has its own presenter, all refreshed by pulling the screen down.
 */
class RootTabTitleFragment : RootFragment(), BannerView, TitleSliderView, CardViewMoxy, StoriesView,
    TitleSliderAdapter.SliderListener {

    /**
     * Pushed to TitleManager as this tab's title when the tab is selected.
     */
    private val fragmentTitle = "Главная"

    /**
     * Presenters are obtained through these providers inside the moxyPresenter delegates below, so
     * injection must complete before any presenter is first accessed.
     */
    @Inject
    lateinit var bannerProvider: Provider<BannerPresenter>

    @Inject
    lateinit var sliderPresenterProvider: Provider<TitleSliderPresenter>

    @Inject
    lateinit var cardProvider: Provider<CardPresenter>

    @Inject
    lateinit var storiesProvider: Provider<StoriesPresenter>

    @Inject
    internal lateinit var userAgeConfirmationModel: UserAgeConfirmationModel

    /**
     * Each delegate calls its provider only when Moxy first needs the presenter; after that the
     * same presenter instance is kept.
     */
    private val bannerPresenter by moxyPresenter { bannerProvider.get() }
    private val sliderPresenter by moxyPresenter { sliderPresenterProvider.get() }
    private val cardPresenter by moxyPresenter { cardProvider.get() }
    private val storiesPresenter by moxyPresenter { storiesProvider.get() }

    private var _binding: MainTitleTabFragmentBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    /**
     * Inflated into binding.rootLayout and attached there; it holds the banner carousel, the
     * sliders list, the stories row and the card buttons block.
     */
    private lateinit var titleView: MainTitleViewBinding

    /**
     * Created with this fragment, so image loads follow the fragment's lifecycle; it is shared
     * with both adapters.
     */
    private lateinit var glideRequests: GlideRequests
    private lateinit var sliderAdapter: TitleSliderAdapter
    private lateinit var storiesAdapter: StoriesAdapter
    /**
     * Filled by updateBanners; the carousel reads it by page position, both to load images and to
     * handle clicks.
     */
    private var banners: List<BannerData> = emptyList()
    /**
     * Set by setActionDataDifCostBlock; it stays empty until the presenter supplies conditions,
     * and openDifCostDialog passes whatever is current.
     */
    private var listItemConditions: List<ConditionPromotionResponse> = emptyList()

    companion object {
        fun newInstance() = RootTabTitleFragment()
    }

    override fun getWindowTag(): String = "ROOT_TITLE"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MainTitleTabFragmentBinding.inflate(inflater, container, false)
        titleView = MainTitleViewBinding.inflate(inflater, binding.rootLayout, true)
        glideRequests = GlideApp.with(this)

        // The carousel asks for an image per page index. getOrNull skips indexes the list does not
        // cover. BannerPresenter calls updateBanners before initBannerCarousel, so with 3 banners
        // the pages 0–2 find their data.
        titleView.headerBanner.setImageListener(object : ImageListener {
            override fun getResourceType(position: Int): ResourceType = ResourceType.IMAGE
            override fun setImageForPosition(position: Int, imageView: ImageView) {
                banners.getOrNull(position)?.image?.let { updateBannerImage(it, imageView) }
            }
            override fun setVideoForPosition(position: Int, videoView: YouTubePlayerView) {}
            override fun onPageSelected(previousPosition: Int, newPosition: Int) {}
        })
        // A banner click maps the page index back to its BannerData. BannerPresenter turns it into
        // a destination and routes it to handleTransitionToWindow.
        titleView.headerBanner.setImageClickListener(ImageClickListener { position ->
            banners.getOrNull(position)?.let { bannerPresenter.onBannerClick(it) }
        })

        // The fragment is the adapter's SliderListener, so "all", banner and special-price clicks
        // come back to onAllClick, onBannerClick and onSpecPriceClick.
        sliderAdapter = TitleSliderAdapter(glideRequests, sliderPresenter, userAgeConfirmationModel, this)
        titleView.rvSliders.layoutManager = LinearLayoutManager(requireContext())
        // Nested scrolling is off, so the sliders list does not scroll separately from the screen
        // around it.
        titleView.rvSliders.isNestedScrollingEnabled = false
        titleView.rvSliders.adapter = sliderAdapter

        storiesAdapter = StoriesAdapter(glideRequests)
        // The clicked Story itself, not an index, is handed to StoriesPresenter.
        storiesAdapter.setListener(object : CommonItemViewClickListener<Story> {
            override fun onItemClick(view: View, position: Story) = storiesPresenter.onStoryClick(position)
        })
        titleView.storiesList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        titleView.storiesList.adapter = storiesAdapter

        // Every section reloads together. The spinner is cleared by hideLoadingProgress or
        // updateTitleSliders, whichever the presenters call first.
        binding.refresh.setOnRefreshListener {
            bannerPresenter.refresh()
            sliderPresenter.refresh()
            cardPresenter.refresh()
            storiesPresenter.refresh()
        }
        // Debounced, so rapid repeated taps on the receipt-address block do not each trigger the
        // pickup flow.
        binding.selectionBlockSpz.setDebounceClickListener { sliderPresenter.onPickupButtonClick() }
        binding.difNotificationMainTitleTab.difBlock.setOnClickListener { openDifCostDialog() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not held; the lateinit titleView
        // still points at it until the next onCreateView.
        _binding = null
    }

    override fun onFragmentSelected() {
        // The title is registered under this fragment's tag, paired with 0.
        TitleManager.getInstance().putTitle(tag, TitleData(fragmentTitle, 0))
        FixPriceApplication.instance.logScreen("Главная")
    }

    /**
     * Shows the conditions last received from the presenter. A URL tap only closes the sheet.
     */
    private fun openDifCostDialog() {
        val dialog = DifCostSheetDialog()
        dialog.listConditions = listItemConditions
        dialog.onUrlClickListener = object : DifCostSheetDialog.OnUrlClickListener {
            override fun onUrlClick(url: String) {
                dialog.dismiss()
            }
        }
        dialog.show(childFragmentManager, "InfoBottomSheetDialog")
    }

    private fun showDialog(dialog: UserAgeConfirmationDialogFragment) {
        dialog.show(childFragmentManager, "AgeAlertDialogFragment")
    }

    /**
     * A link listener is attached only when onUrlClick is given. Tapping the link dismisses the
     * sheet first and then runs the callback; without a callback, links get no handler from here.
     */
    private fun showInfo(title: String, content: String, onUrlClick: (() -> Unit)? = null) {
        val dialog = InfoBottomSheetDialog()
        dialog.title = title
        dialog.content = content
        onUrlClick?.let {
            dialog.onUrlClickListener = object : InfoBottomSheetDialog.OnUrlClickListener {
                override fun onUrlClick(url: String?) {
                    dialog.dismiss()
                    it()
                }
            }
        }
        dialog.show(childFragmentManager, "InfoBottomSheetDialog")
    }

    // region CommonTitleView
    override fun showLoadingProgress(viewType: TitleViewType, text: String?) {
        // Only BANNER (the carousel shimmer) and ALL (the full-screen progress bar) have a visual
        // effect. Other types, such as CARD sent by CardPresenter.refresh, change nothing.
        when (viewType) {
            TitleViewType.BANNER -> titleView.bannerShimmer.isVisible = true
            TitleViewType.ALL -> binding.progressBar.isVisible = true
            else -> {}
        }
    }

    override fun showLoadingProgressError(viewType: TitleViewType, message: String) {
        // The section's loader is hidden before the message is shown, so an error never leaves a
        // shimmer running.
        hideLoadingProgress(viewType)
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
    }

    override fun hideLoadingProgress(viewType: TitleViewType) {
        // The pull-to-refresh spinner is stopped for every type, including types with no other
        // visual effect.
        binding.refresh.isRefreshing = false
        when (viewType) {
            TitleViewType.BANNER -> titleView.bannerShimmer.isVisible = false
            TitleViewType.ALL -> binding.progressBar.isVisible = false
            else -> {}
        }
    }
    // endregion

    // region BannerView
    override fun initBannerCarousel(bannerCount: Int) {
        // This must follow updateBanners: setting the page count makes the carousel request
        // images, which are looked up in banners.
        titleView.headerBanner.pageCount = bannerCount
    }

    override fun updateBanners(it: List<BannerData>) {
        banners = it
    }

    override fun updateBannerImage(bannerPath: String, image: ImageView) {
        glideRequests.load(bannerPath).into(image)
    }

    /**
     * Navigation happens only when the fragment is hosted by MainActivity; in any other activity
     * the click does nothing.
     */
    override fun handleTransitionToWindow(destination: ApplicationClickDestination) {
        (activity as? MainActivity)?.handleTransitionToWindow(destination)
    }
    // endregion

    // region TitleSliderView
    override fun updateTitleSliders(sliderList: MutableList<TitleSliderItem>) {
        // Stopping the refresh spinner here lets a slider reload end the pull-to-refresh, even if
        // no loading callback arrives.
        binding.refresh.isRefreshing = false
        sliderAdapter.update(sliderList)
    }

    override fun updateSliderProduct(product: ProductViewState) {
        sliderAdapter.updateProduct(product)
    }

    override fun updateSliderProducts(products: MutableList<ProductViewState>) {
        // Each product is passed to the adapter on its own; the adapter decides which rows hold
        // that product.
        products.forEach { sliderAdapter.updateProduct(it) }
    }

    override fun openProduct(productViewState: ProductViewState) {
        startActivity(ProductActivity.newIntent(requireContext(), productViewState.product.id))
    }

    override fun notifySliderProductChanged() {
        sliderAdapter.notifyProductsChanged()
    }

    override fun showUserAgeConfirmationDialogForProduct() {
        showDialog(UserAgeConfirmationDialogFragment.newInstanceOpenProduct())
    }

    override fun showUserAgeConfirmationDialogForAddingToCart() {
        showDialog(UserAgeConfirmationDialogFragment.newInstanceAddToCart())
    }

    override fun showUserAgeConfirmationDialogForFavorites() {
        showDialog(UserAgeConfirmationDialogFragment.newInstanceAddToFavorites())
    }

    override fun openChoosePickupActivity(productId: Int) {
        // The product id goes into the extra as a String, not an Int, so the receiving screen must
        // read it as a string.
        startActivity(Intent(requireContext(), ChoosePickupActivity::class.java).putExtra("productId", productId.toString()))
    }

    override fun openChoosePickupActivity() {
        startActivity(Intent(requireContext(), ChoosePickupActivity::class.java))
    }

    override fun openPickupSettingsActivity() {
        startActivity(Intent(requireContext(), PickupSettingsActivity::class.java))
    }

    override fun showEmptyReceiptAddress() {
        // The four receipt-address variants all write the same two fields. The header names the
        // receipt method, and the text holds either the address or a generic prompt when nothing
        // is chosen.
        binding.headerSelectionBlockSpz.text = getString(R.string.delivery_or_pickup)
        binding.textSelectionBlockSpz.text = getString(R.string.order_receipt_method_short)
    }

    override fun showFromStoreReceiptAddress(address: String) {
        binding.headerSelectionBlockSpz.text = getString(R.string.your_store_address)
        binding.textSelectionBlockSpz.text = address
    }

    override fun showFromPVZReceiptAddress(address: String) {
        binding.headerSelectionBlockSpz.text = getString(R.string.your_pvz_address)
        binding.textSelectionBlockSpz.text = address
    }

    override fun showToAddressReceiptAddress(address: String) {
        binding.headerSelectionBlockSpz.text = getString(R.string.your_delivery_address)
        binding.textSelectionBlockSpz.text = address
    }

    override fun showAuthSpecPriceInfo() {
        showInfo(getString(R.string.spec_price_title), getString(R.string.spec_description_auth_long))
    }

    override fun showUnAuthSpecPriceInfo() {
        // Only the unauthorised variant passes a link callback, which opens registration; the
        // authorised sheet has no link action.
        showInfo(getString(R.string.spec_price_title), getString(R.string.spec_description_unauth_long)) {
            startActivity(Intent(requireContext(), RegistrationAuthWithPasswordActivity::class.java))
        }
    }

    override fun showDifCostBlock(show: Boolean) {
        // Visibility alone is toggled here; the description text is set separately by one of the
        // three setters below.
        binding.difNotificationMainTitleTab.difBlock.isVisible = show
    }

    override fun setFreeTitleDifCost() {
        binding.difNotificationMainTitleTab.difDescription.text = getString(R.string.dif_cost_description_free)
    }

    override fun setBeforeFreeTitleDifCost(price: String) {
        binding.difNotificationMainTitleTab.difDescription.text = getString(R.string.dif_cost_description_before_free, price)
    }

    override fun setTitleDifCost(price: String, discount: String) {
        binding.difNotificationMainTitleTab.difDescription.text = getString(R.string.dif_cost_description, price, discount)
    }

    override fun setActionDataDifCostBlock(listConditions: MutableList<ConditionPromotionResponse>) {
        listItemConditions = listConditions
    }

    override fun showMaxProductsCountNotification() {
        Snackbar.make(binding.root, getString(R.string.products_max_count_notification), Snackbar.LENGTH_LONG).show()
    }
    // endregion

    // region CardViewMoxy
    override fun updateCardBlockVisibility(flag: Boolean) {
        titleView.buttonsBlock.isVisible = flag
    }
    // endregion

    // region StoriesView
    override fun showProgress(show: Boolean) {
        // Shares the full-screen progress bar with showLoadingProgress(ALL), so either presenter
        // can hide the other's progress.
        binding.progressBar.isVisible = show
    }

    override fun showError(message: ErrorMessageV3) {
        // Falls back to the generic error text when the error carries no message.
        Snackbar.make(binding.root, message.message ?: getString(R.string.base_error_text), Snackbar.LENGTH_LONG).show()
    }

    override fun showStoriesList(storiesList: List<Story>) {
        // The row is hidden when there are no stories, and the adapter still receives the empty
        // list.
        titleView.storiesList.isVisible = storiesList.isNotEmpty()
        storiesAdapter.swapItems(storiesList)
    }

    /**
     * Shows the story's slides one after another over the tab; a tap moves on, after the last
     * slide the story counts as viewed.
     */
    override fun showStorySlides(
        storySlides: List<StorySlide>,
        storyId: Long,
        momentzButtons: List<MomentzButton>,
        isAuthorized: Boolean
    ) {
        // With no slides the method returns before touching the container or the slider presenter,
        // so the tab stays unchanged.
        if (storySlides.isEmpty()) return
        sliderPresenter.setVisibleStoryContainer(true)
        val container = binding.storyContainer
        // Clears any story that is already open, so only one slide view exists at a time.
        container.removeAllViews()
        val slideView = ImageView(requireContext())
        container.addView(slideView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        container.isVisible = true
        // index lives in the click closure, so each story opening starts from 0. With 3 slides,
        // taps move index to 1 and 2, and the third tap makes it 3, equal to size, which marks the
        // story viewed and closes it. A slide whose src is null leaves the previous image on
        // screen.
        var index = 0
        storySlides[index].src?.let { glideRequests.load(it).into(slideView) }
        slideView.setOnClickListener {
            index++
            if (index < storySlides.size) {
                storySlides[index].src?.let { glideRequests.load(it).into(slideView) }
            } else {
                storiesPresenter.updateStoryIsViewed(storyId)
                hideStorySlides()
            }
        }
    }

    override fun updateStory(storyId: Long) {
        storiesAdapter.updateProduct(storyId)
    }

    override fun hideStorySlides() {
        // Clears the story-container flag in the slider presenter and brings back the
        // receipt-address block, which hideSelectionBlockSpz may have hidden.
        sliderPresenter.setVisibleStoryContainer(false)
        binding.storyContainer.removeAllViews()
        binding.storyContainer.isVisible = false
        binding.selectionBlockSpz.isVisible = true
    }

    override fun hideSelectionBlockSpz() {
        binding.selectionBlockSpz.isVisible = false
    }
    // endregion

    // region TitleSliderAdapter.SliderListener
    override fun onAllClick(slider: TitleSliderItem) {
        // The product list screen learns which slider to show from its alias, and the title is
        // used for display.
        startActivity(Intent(requireContext(), CommonProductListActivity::class.java).apply {
            putExtra(CommonProductListActivity.EXTRA_KEY_ALIAS, slider.alias)
            putExtra(CommonProductListActivity.EXTRA_KEY_TITLE, slider.title)
        })
    }

    override fun onBannerClick(slider: TitleSliderItem) {
        // Slider items without a destination are ignored. Those with one take the same route as
        // carousel banners, through BannerPresenter to MainActivity.
        slider.applicationClickDestination?.let { bannerPresenter.onSliderBannerClick(it) }
    }

    override fun onSpecPriceClick() {
        storiesPresenter.onSpecPriceClick()
    }
    // endregion
}
