/*
 * Runs the shop-finder tab: a map of shops, a searchable shop list in one bottom sheet and shop
 * details in a second bottom sheet. The fragment is the view for two Moxy presenters,
 * ShopMapPresenter and ShopListPresenter, and hands most of their calls to YandexMapBlock for the
 * map or ListBlock for the list. onCreateView builds the binding, the map block, both sheet
 * behaviors and the user-location layer. listBlock and the listeners are created only in
 * updateCity, so list calls made before the first updateCity reach an uninitialized lateinit and
 * throw. The search text stream is subscribed in onResume and released in onPause.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopMap

import android.animation.LayoutTransition
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.user_location.UserLocationLayer

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootFragment
import ru.talvorix.fixprice.application.checkout.main.ui.CITY_CHOOSER
import ru.talvorix.fixprice.application.city_chooser_v2.mvp.LaunchPoint
import ru.talvorix.fixprice.application.city_chooser_v2.ui.CityChooserActivityV2
import ru.talvorix.fixprice.application.root_tab_shop.models.ShopInfo
import ru.talvorix.fixprice.application.root_tab_shop.shopList.mvp.ShopListPresenter
import ru.talvorix.fixprice.application.root_tab_shop.shopList.mvp.ShopListView
import ru.talvorix.fixprice.application.root_tab_shop.shopList.ui.ShopAdapter
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.mvp.ShopMapPresenter
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.mvp.ShopMapView
import ru.talvorix.fixprice.common.TitleData
import ru.talvorix.fixprice.common.TitleManager
import ru.talvorix.fixprice.databinding.ShopMapFragmentBinding
import ru.talvorix.fixprice.ext.afterLayout
import ru.talvorix.fixprice.ext.getFullHeightDp
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.rest.entity.City

class RootTabShopFragment : RootFragment(), ShopMapView, ShopListView {

    private var _binding: ShopMapFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window fails on
     * the !! assertion.
     */
    val binding get() = _binding!!

    /**
     * Both providers are read inside the moxyPresenter factories below, so injection must finish
     * before mapPresenter or listPresenter is first accessed.
     */
    @Inject
    lateinit var presenterProvider: Provider<ShopMapPresenter>

    @Inject
    lateinit var listPresenterProvider: Provider<ShopListPresenter>

    lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    lateinit var shopInfoBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    lateinit var couldNotFoundMessage: String
    lateinit var listAdapter: ShopAdapter

    /**
     * Replaced with a fresh instance on every updateCity call.
     */
    lateinit var listBlock: ListBlock
    lateinit var mapBlock: YandexMapBlock
    private lateinit var userLocationLayer: UserLocationLayer

    /**
     * Milliseconds, applied to all four transition types in setupAnimations.
     */
    private val ANIMATION_DURATION = 300L

    val mapPresenter: ShopMapPresenter by moxyPresenter { presenterProvider.get() }
    val listPresenter: ShopListPresenter by moxyPresenter { listPresenterProvider.get() }

    private var fragmentTitle = "Магазины"

    override fun getWindowTag(): String = "SHOP_MAP"

    companion object {
        /**
         * A null bundle is allowed and simply leaves the fragment without arguments.
         */
        fun newInstance(bundle: Bundle? = null): RootTabShopFragment {
            val fragment = RootTabShopFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ShopMapFragmentBinding.inflate(inflater, container, false)

        couldNotFoundMessage = requireContext().getString(R.string.could_not_find_stores_on_the_specified_request)

        // The map block is built before the sheets, and the location layer is created from the map
        // view's window, so binding must already be inflated here.
        mapBlock = YandexMapBlock(this)
        mapBlock.init()
        setupSearchList()
        userLocationLayer = MapKitFactory.getInstance().createUserLocationLayer(binding.yandexMapView.mapWindow)
        binding.searchBlock.srtSearchView.setSearchHint(R.string.shop_search)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    override fun updateCleanBtn() {
        binding.searchBlock.srtSearchView.updateCleanButton()
    }

    /**
     * Clears the search query and focus, rebuilds the list block and its listeners, and moves the
     * camera to the city. It also collapses the info sheet, so a city change starts with no shop
     * selected. A null city title falls back to a fixed header text.
     */
    override fun updateCity(city: City) {
        binding.searchBlock.srtSearchView.clearFocus()
        binding.searchBlock.srtSearchView.clearQueryText()
        listBlock = ListBlock(this)
        listBlock.init()
        initListeners()
        binding.cityHeader.text = city.title ?: "Город"
        mapPresenter.updateMarker()
        mapPresenter.moveMapCamera(city.latitude, city.longitude)
        shopInfoBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
    }


    fun setupSearchList() {
        // The peek height starts at 0 and is corrected in the afterLayout block once the search
        // view has been measured.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.searchBlock.searchShopList).apply {
            isFitToContents = true
            peekHeight = 0
        }
        shopInfoBottomSheetBehavior = BottomSheetBehavior.from(binding.shopInfoSheet.shopInfoBlock).apply {
            isFitToContents = true
            peekHeight = 0
            state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // Waits for layout so that getFullHeightDp reads a measured search view; its result
        // becomes the peek height of the collapsed list sheet.
        binding.searchBlock.searchShopList.afterLayout {
            binding.searchBlock.srtSearchView.apply {
                bottomSheetBehavior.peekHeight = getFullHeightDp()
            }
        }
        binding.searchBlock.srtSearchView.setSearchHint(R.string.shop_search)
    }

    fun initListeners() {
        // Shared by the search view and the top bar. It opens the list sheet and closes the info
        // sheet, so the two sheets are never expanded together by this path.
        val onFocusLIstener = View.OnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            shopInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }


        binding.searchBlock.srtSearchView.setOnClickListener(onFocusLIstener)
        binding.searchBlock.topBar.setOnClickListener(onFocusLIstener)

        binding.searchBlock.srtSearchView.onFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                shopInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        // The camera is re-centred on the selected shop when the info sheet is expanded, collapsed
        // or dragged. While the info sheet is expanded the list sheet cannot be dragged, and
        // dragging is allowed again when it collapses. Other states, such as settling, leave
        // draggability unchanged.
        shopInfoBottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        mapPresenter.autoFocusOnShopPosition()
                        bottomSheetBehavior.isDraggable = false
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        mapPresenter.autoFocusOnShopPosition()
                        bottomSheetBehavior.isDraggable = true
                    }
                }

                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    mapPresenter.autoFocusOnShopPosition()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Collapsing the list hides the keyboard and clears focus, so the next focus on
                // the search view runs the expand branch again.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    hideSoftInput()
                    binding.searchBlock.srtSearchView.clearFocus()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Dim the background while the search list is pulled up
                if (slideOffset < 0.06f) {
                    binding.bottomSheetBackground.visibility = View.GONE
                } else {
                    binding.bottomSheetBackground.visibility = View.VISIBLE
                }
                binding.bottomSheetBackground.alpha = slideOffset
            }
        })

        // The debounced click opens the city chooser; its result comes back tagged with the
        // CITY_CHOOSER request code.
        binding.cityHeader.setDebounceClickListener {
            val intent = Intent(requireContext(), CityChooserActivityV2::class.java)
            intent.putExtra("launch_point", LaunchPoint.SHOP)
            startActivityForResult(intent, CITY_CHOOSER)
        }
    }

    fun setupAnimations() {
        // layoutTransition is only set if buttonPanel has layout animations enabled; otherwise it
        // is null and this call fails.
        binding.buttonPanel.layoutTransition.run {
            enableTransitionType(LayoutTransition.CHANGING)
            setDuration(LayoutTransition.DISAPPEARING, ANIMATION_DURATION)
            setDuration(LayoutTransition.CHANGE_DISAPPEARING, ANIMATION_DURATION)
            setDuration(LayoutTransition.CHANGE_APPEARING, ANIMATION_DURATION)
            setDuration(LayoutTransition.CHANGING, ANIMATION_DURATION)
        }
    }

    override fun moveMapCamera(latitude: Double, longitude: Double, zoom: Float) {
        mapBlock.moveMapCamera(latitude, longitude, zoom)
    }

    override fun animatedMapMoveCamera(latitude: Double, longitude: Double, zoom: Float) {
        mapBlock.animatedMapMoveCamera(latitude, longitude, zoom)
    }

    override fun showMyLocation() {
        // Shows the user's position marker on the MapKit map.
        userLocationLayer.isVisible = true
    }

    override fun showMapInfoBlock(shopInfo: ShopInfo) {
        mapBlock.showInfoBlock(shopInfo)
    }

    override fun updateMapShops(shopList: List<ShopInfo>) {
        mapBlock.swapShopList(shopList)
    }

    override fun hideAllMapShops() {
        mapBlock.hideAllShops()
    }

    override fun hideMapInfoBlock() {
        mapBlock.hideInfoBlock()
    }

    override fun updateShopMapMapIcon(shopMarker: YandexMapBlock.ShopMarker) {
        mapBlock.updateShopMapIcon(shopMarker)
    }

    override fun moveCameraTopOfShopInfo(latitude: Double, longitude: Double) {
        mapBlock.moveCameraTopOfShopInfo(latitude, longitude)
    }

    override fun showMapProgress(show: Boolean) {
        // The progress bar and the map are shown one at a time, never together.
        binding.progressBar.isVisible = show
        binding.yandexMapView.isVisible = !show
    }

    override fun showMapError(message: String) {

    }

    override fun onStart() {
        super.onStart()
        // The MapKit MapView must receive start and stop events to begin and pause rendering.
        binding.yandexMapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.yandexMapView.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Paired with dismissSubscribe in onPause, so search text reaches the presenter only while
        // the fragment is resumed.
        val rxTextListener = binding.searchBlock.srtSearchView.rxTextListener
        listPresenter.searchSubscribe(rxTextListener)
    }

    override fun onPause() {
        super.onPause()
        listPresenter.dismissSubscribe()
    }

    override fun onFragmentSelected() {
        // Registers the tab title under this fragment's tag and logs a screen view each time the
        // tab is selected.
        TitleManager.instance.putTitle(tag, TitleData(fragmentTitle, 3))
        FixPriceApplication.instance.logScreen("Карта магазинов")
    }

    override fun scrollListToFirstPositon() {
        listBlock.scrollListToFirstPositon()
    }

    override fun showListPopupWindow(popupWindow: PopupWindow) {

    }

    override fun showListProgress(show: Boolean) {
        listBlock.showListProgress(show)
    }

    override fun showListLoadingProgressError(message: String) {
        listBlock.showListLoadingProgressError(message)
    }

    override fun showListError(message: String) {
        listBlock.showListError(message)
    }

    override fun updateListShops(results: List<ShopInfo>) {
        // Clears any empty-state message before new results are shown. listAdapter must already be
        // assigned when this runs.
        listBlock.showListEmpty(false)
        listAdapter.swapShops(results)
    }

    override fun updateListCleanButton() {
        listBlock.updateListCleanButton()
    }

    override fun updateListView() {

    }

    override fun showListEmpty(show: Boolean) {
        listBlock.showListEmpty(show)
    }

    override fun showLocationError() {
        Toast.makeText(
            requireContext(),
            requireContext().getString(R.string.failed_get_location),
            Toast.LENGTH_SHORT
        ).show()
    }
}
