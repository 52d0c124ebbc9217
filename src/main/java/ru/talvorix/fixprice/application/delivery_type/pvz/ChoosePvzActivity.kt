/*
 * Runs a screen for choosing a Pvz, with a Yandex map, a searchable list, and several bottom
 * sheets: search list, shop info, several Pvz at one spot, filter, and impossible-order. It
 * implements both PvzMapView and PvzListView, so two Moxy presenters drive it. Map calls are
 * passed to PvzYandexMapBlock, list calls to PvzListBlock, and taps, focus changes and sheet state
 * changes go back into the presenters. onCreate must build the blocks and sheet behaviors before
 * initListeners attaches callbacks to them. The activity ends with RESULT_OK, optionally with an
 * extra, or RESULT_CANCELED on Up navigation.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.user_location.UserLocationLayer

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.checkout.main.mvp.DeliveryVariant
import ru.talvorix.fixprice.application.checkout.main.ui.CITY_CHOOSER
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz
import ru.talvorix.fixprice.application.city_chooser_v2.mvp.LaunchPoint
import ru.talvorix.fixprice.application.city_chooser_v2.ui.CityChooserActivityV2
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzList.mvp.PvzListPresenter
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzList.mvp.PvzListView
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzList.ui.PvzListAdapter
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.mvp.PvzMapPresenter
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.mvp.PvzMapView
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.ui.MultiPvzAdapter
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.ui.PvzListBlock
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.ui.PvzYandexMapBlock
import ru.talvorix.fixprice.databinding.ChoosePvzActivityBinding
import ru.talvorix.fixprice.ext.afterLayout
import ru.talvorix.fixprice.ext.getFullHeightDp
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.rest.entity.City
import ru.talvorix.fixprice.utils.AttentionBottomSheetDialog
import ru.talvorix.fixprice.utils.CityHelper
import ru.talvorix.fixprice.utils.dialogs.ErrorDialogFragment

class ChoosePvzActivity : RootActivity(), PvzMapView, PvzListView {

    /**
     * Read only inside the moxyPresenter factory below, so it must be injected before mapPresenter
     * is first accessed.
     */
    @Inject
    lateinit var presenterProvider: Provider<PvzMapPresenter>

    @Inject
    lateinit var listPresenterProvider: Provider<PvzListPresenter>

    /**
     * Duration in milliseconds that setupAnimations applies to four LayoutTransition types of
     * buttonPanel.
     */
    private val ANIMATION_DURATION = 300L

    lateinit var binding: ChoosePvzActivityBinding

    /**
     * Moxy builds each presenter lazily through its provider on first access and attaches this
     * activity as its view.
     */
    val mapPresenter by moxyPresenter { presenterProvider.get() }
    val listPresenter by moxyPresenter { listPresenterProvider.get() }

    /**
     * Both blocks are created in onCreate with this activity, and most view callbacks below just
     * forward to them, so a callback arriving before onCreate would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var listBlock: PvzListBlock
    lateinit var mapBlock: PvzYandexMapBlock

    /**
     * Behavior of the search list sheet; its peek height is reset after layout to keep the search
     * field visible, while the other four sheets peek at 0 and vanish fully when collapsed.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    lateinit var shopInfoBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    lateinit var multiPvzBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    lateinit var impossiblePlaceOrderBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    lateinit var filterPvzBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * Horizontal adapter in the sheet that lists several Pvz at one spot; setupSearchList creates
     * it and showMultiplePvzDialog and updatMultiPvzItems fill it.
     */
    private lateinit var pvzAdapter: MultiPvzAdapter

    lateinit var helpMessage: String
    lateinit var couldNotFoundMessage: String

    /**
     * Filter option adapter; each toggle sends the new checked state and the row position to
     * mapPresenter.clickItem, and setFilterBlock supplies the rows.
     */
    private val customAdapter by lazy {
        ChoosePvzAdapter { isChecked, position ->
            mapPresenter.clickItem(
                isChecked, position
            )
        }
    }

    /**
     * updatePvzList writes through this adapter, so it must be assigned before the list presenter
     * delivers results.
     */
    lateinit var listAdapter: PvzListAdapter

    /**
     * Created at the end of onCreate from the map window; showMyLocation only switches it visible.
     */
    private lateinit var userLocationLayer: UserLocationLayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChoosePvzActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        title = "Пункты выдачи заказов"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        helpMessage = getString(R.string.help_message)
        couldNotFoundMessage = getString(R.string.could_not_find_stores_on_the_specified_request)
        // The map block is set up first so the map exists before any presenter call that moves the
        // camera or swaps markers.
        mapBlock = PvzYandexMapBlock(this)
        mapBlock.init()

        binding.filterPvzBottomsheet.listFilters.apply {
            layoutManager =
                LinearLayoutManager(context)
            adapter = customAdapter
        }

        // The list block receives savedInstanceState so it can restore its own state.
        listBlock = PvzListBlock(this)
        listBlock.init(savedInstanceState)

        // Must precede initListeners, which adds callbacks to behaviors created here; reversing
        // the order would throw on the lateinit fields.
        setupSearchList()

        initListeners()
        initCity()

        userLocationLayer =
            MapKitFactory.getInstance().createUserLocationLayer(binding.mapView.mapWindow)
    }

    /**
     * Precondition: CityHelper.getProfileCity() must return a city here, since !! throws
     * NullPointerException on null.
     */
    fun initCity() {
        binding.cityHeader.text = CityHelper.getProfileCity()!!.title
    }

    /**
     * Up navigation cancels the choice and ends the activity, so the caller gets RESULT_CANCELED
     * and no data.
     */
    override fun onSupportNavigateUp(): Boolean {
        setResult(Activity.RESULT_CANCELED)
        finish()
        return true
    }

    /**
     * Each sheet gets fit-to-contents and peekHeight 0, so STATE_COLLAPSED hides it completely;
     * the search sheet's state is not set, so it keeps the behavior's default.
     */
    fun setupSearchList() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.searchBlock.searchShopList).apply {
            isFitToContents = true
            peekHeight = 0
        }

        shopInfoBottomSheetBehavior = BottomSheetBehavior.from(binding.shopInfoSheet.pvzInfoBootmsheet).apply {
            isFitToContents = true
            peekHeight = 0
            state = BottomSheetBehavior.STATE_COLLAPSED
        }

        impossiblePlaceOrderBottomSheetBehavior = BottomSheetBehavior.from(binding.impossiblePlaceOrderBottomsheet.impossiblePlaceOrderBottomSheet).apply {
            isFitToContents = true
            peekHeight = 0
            state = BottomSheetBehavior.STATE_COLLAPSED
        }

        filterPvzBottomSheetBehavior = BottomSheetBehavior.from(binding.filterPvzBottomsheet.filterBlock).apply {
            isFitToContents = true
            peekHeight = 0
            state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // The search view height is known only after layout, so the peek height is set then,
        // leaving the search field showing while the list is collapsed.
        binding.searchBlock.searchShopList.afterLayout {
            bottomSheetBehavior.peekHeight = binding.searchBlock.srtSearchView.getFullHeightDp()
        }
        binding.searchBlock.srtSearchView.setSearchHint(R.string.search_pvz_text)

        multiPvzBottomSheetBehavior =
            BottomSheetBehavior.from(binding.multiplyInfo.multiplePvzDialog).apply {
                isFitToContents = true
                peekHeight = 0
                state = BottomSheetBehavior.STATE_COLLAPSED
            }

        // A tapped Pvz is wrapped in a PvzMarker, the form the map presenter expects for a choice
        // made from the multi-Pvz sheet.
        pvzAdapter = MultiPvzAdapter {
            mapPresenter.onMultiPvzChoose(PvzYandexMapBlock.PvzMarker(it))
        }
        binding.multiplyInfo.pvzList.apply {
            adapter = pvzAdapter
            layoutManager = LinearLayoutManager(
                this@ChoosePvzActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }
    }

    /**
     * The three listeners below (tap on the search view, tap on the top bar, focus gained) all do
     * the same thing: expand the search sheet and collapse the info and multi-Pvz sheets, so these
     * sheets never overlap.
     */
    fun initListeners() {
        binding.searchBlock.srtSearchView.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            shopInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            multiPvzBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        binding.searchBlock.topBar.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            shopInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            multiPvzBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        binding.searchBlock.srtSearchView.onFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                shopInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                multiPvzBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        // When the info sheet expands, the search sheet is locked from dragging, and collapsing
        // the info sheet unlocks it. Collapsed, expanded and dragging states all ask the presenter
        // to refocus the camera on the chosen Pvz.
        shopInfoBottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        mapPresenter.autoFocusOnPvzPosition()
                        bottomSheetBehavior.setDraggable(true)
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        mapPresenter.autoFocusOnPvzPosition()
                        bottomSheetBehavior.setDraggable(false)
                    }
                }
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    mapPresenter.autoFocusOnPvzPosition()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        // The presenter tracks visibility from this callback: only STATE_COLLAPSED sets
        // listIsShown false, also hiding the keyboard and dropping focus. Every other state,
        // including dragging and settling, counts as shown.
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    hideSoftInput()
                    binding.searchBlock.srtSearchView.clearFocus()
                    mapPresenter.listIsShown = false
                } else {
                    mapPresenter.listIsShown = true
                }
            }

            // The dim background follows the slide offset. For example, 0.03 hides it (GONE), and
            // 0.5 shows it at alpha 0.5. A negative offset below the peek height also hides it.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset < 0.06f) {
                    binding.bottomSheetBackground.visibility = View.GONE
                } else {
                    binding.bottomSheetBackground.visibility = View.VISIBLE
                }
                binding.bottomSheetBackground.alpha = slideOffset
            }
        })
        // Opens the city chooser with launch_point UPDATE_CITY; onActivityResult handles the
        // answer under the CITY_CHOOSER request code.
        binding.cityHeader.setDebounceClickListener {
            startActivityForResult(
                Intent(
                    this,
                    CityChooserActivityV2::class.java
                ).apply { putExtra("launch_point", LaunchPoint.UPDATE_CITY) },
                CITY_CHOOSER
            )
        }

        binding.multiplyInfo.pickUpProductBtn.setOnClickListener {
            mapPresenter.actionBtnClick()
        }

        // The presenter resets its data before the filter is shown, so the filter sheet starts
        // from default selections.
        binding.toolbar.icFilter.setOnClickListener {
            mapPresenter.makeDefaultData()
            mapPresenter.showFilter()
        }
        binding.filterPvzBottomsheet.throwOffFilter.setOnClickListener {
            mapPresenter.clickThrowOffFilter()
        }
        binding.filterPvzBottomsheet.cancelFilter.setOnClickListener {
            showFilterBlock(false)
        }
        // Retry hides the filter error block and restores the filter icon, which
        // hideFilterIconBlock may have hidden, before reloading the filters.
        binding.tryAgainBtnFilter.setOnClickListener {
            binding.errorBlockFilter.visibility = View.GONE
            binding.toolbar.icFilter.visibility = View.VISIBLE
            mapPresenter.loadFilter()
        }
        binding.filterPvzBottomsheet.okButtonFilter.setOnClickListener {
            mapPresenter.clickApplyFilters()
        }

        // CompoundButton also fires this listener when setCheckedAddAddressMulty changes the state
        // in code, so a presenter-driven change comes back into checkLimitFavoriteAddressesMulty.
        binding.multiplyInfo.addAddressCheckboxMultyChoice.setOnCheckedChangeListener { _, isChecked ->
            mapPresenter.checkLimitFavoriteAddressesMulty(isChecked)
        }

        // Same as above for the single-choice sheet: setCheckedAddAddress changing the box
        // re-enters checkLimitFavoriteAddresses.
        binding.shopInfoSheet.addAddressCheckboxOnChoice.setOnCheckedChangeListener { _, isChecked ->
            mapPresenter.checkLimitFavoriteAddresses(isChecked)
        }
    }

    /**
     * CHANGING transitions are off by default in LayoutTransition, so this turns them on before
     * giving four transition types the same 300 ms duration.
     */
    fun setupAnimations() {
        val mLayoutTransition = binding.buttonPanel.layoutTransition
        mLayoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        mLayoutTransition.setDuration(LayoutTransition.DISAPPEARING, ANIMATION_DURATION)
        mLayoutTransition.setDuration(LayoutTransition.CHANGE_DISAPPEARING, ANIMATION_DURATION)
        mLayoutTransition.setDuration(LayoutTransition.CHANGE_APPEARING, ANIMATION_DURATION)
        mLayoutTransition.setDuration(LayoutTransition.CHANGING, ANIMATION_DURATION)
    }

    /**
     * The map callbacks from here through moveCameraTopOfPvz only delegate to mapBlock, which owns
     * the map markers and camera.
     */
    override fun moveMapCamera(latitude: Double, longitude: Double, zoom: Float) {
        mapBlock.moveMapCamera(latitude, longitude, zoom)
    }

    override fun animatedMapMoveCamera(latitude: Double, longitude: Double, zoom: Float) {
        mapBlock.animatedMapMoveCamera(latitude, longitude, zoom)
    }

    override fun showMapInfoBlock(pvz: Pvz) {
        mapBlock.showInfoBlock(pvz)
    }

    override fun updateMapPvzs(pvzList: List<Pvz>) {
        mapBlock.swapShopList(pvzList)
    }

    override fun hideAllMapShops() {
        mapBlock.hideAllShops()
    }

    override fun hideMapInfoBlock() {
        mapBlock.hideInfoBlock()
    }

    /**
     * Collapsing with peekHeight 0 hides the multi-Pvz sheet entirely.
     */
    override fun hideMultiPvzBlock() {
        multiPvzBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun updatePvzMapIcon(pvzMarker: PvzYandexMapBlock.PvzMarker) {
        mapBlock.updateShopMapIcon(pvzMarker)
    }

    override fun moveCameraTopOfPvz(latitude: Double, longitude: Double, isMultiple: Boolean) {
        mapBlock.moveCameraTopOfShopInfo(latitude, longitude, isMultiple)
    }

    /**
     * The dialog's button picks its retry by isDelivery: true recalculates delivery through the
     * map presenter, and false refreshes the list presenter.
     */
    override fun showMapError(message: String, applyButtonText: String, isDelivery: Boolean) {
        ErrorDialogFragment().apply {
            setStyle(DialogFragment.STYLE_NO_TITLE, 0)
            setMessage(message)
            setApplyButtonText(applyButtonText)
            setOnApplyBtnListener {
                if (isDelivery) {
                    mapPresenter.calculateDelivery()
                } else {
                    listPresenter.refresh()
                }
            }
        }.show(supportFragmentManager, "errorDialog")
    }

    /**
     * Retry repeats getPfmAndClose; all the error dialogs here share the "errorDialog" fragment
     * tag.
     */
    override fun showPfmError(message: String) {
        ErrorDialogFragment().apply {
            setStyle(DialogFragment.STYLE_NO_TITLE, 0)
            setMessage(message)
            setApplyButtonText("Повторить")
            setOnApplyBtnListener {
                mapPresenter.getPfmAndClose()
            }
        }.show(supportFragmentManager, "errorDialog")
    }

    override fun showMyLocation() {
        userLocationLayer.setVisible(true)
    }

    /**
     * Shows the message with no apply listener attached, so no presenter action follows the
     * button.
     */
    override fun showEmptyError(message: String, applyButtonText: String) {
        ErrorDialogFragment().apply {
            setStyle(DialogFragment.STYLE_NO_TITLE, 0)
            setMessage(message)
            setApplyButtonText(applyButtonText)
        }.show(supportFragmentManager, "errorDialog")
    }

    /**
     * The progress bar and the map are shown one at a time: while loading, the map is GONE.
     */
    override fun showMapProgress(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        binding.mapView.visibility = if (show) View.GONE else View.VISIBLE
    }

    /**
     * The MapKit MapView must get onStart and onStop from its host activity to start and stop map
     * rendering.
     */
    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    /**
     * The search text subscription lives only between onResume and onPause, so text typed while
     * paused is not processed, and each resume subscribes again.
     */
    override fun onResume() {
        super.onResume()
        listPresenter.searchSubscribe(binding.searchBlock.srtSearchView.getRxTextListener())
    }

    override fun onPause() {
        super.onPause()
        listPresenter.dismissSubscribe()
    }

    override fun scrollListToFirstPositon() {
        listBlock.scrollListToFirstPositon()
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

    /**
     * A null result list is shown as an empty list.
     */
    override fun updatePvzList(results: List<Pvz>?) {
        listAdapter.swapPvzList(results.orEmpty())
    }

    /**
     * Neither call does anything on this screen.
     */
    override fun updateListView() {}

    override fun showListPopupWindow(popupWindow: PopupWindow?) {}

    override fun updateListCleanButton() {
        listBlock.updateListCleanButton()
    }

    override fun showListEmpty(show: Boolean) {
        listBlock.showListEmpty(show)
    }

    override fun showMainProgress(show: Boolean) {
        binding.mainProgress.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showDeliveryError(message: String) {
        ErrorDialogFragment().apply {
            setStyle(DialogFragment.STYLE_NO_TITLE, 0)
            setMessage(message)
            setApplyButtonText("OK")
        }.show(supportFragmentManager, "errorDialog")
    }

    override fun showSnackBar(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun enableApplyButton(flag: Boolean) {
        binding.shopInfoSheet.applyBtn.isEnabled = flag
        binding.multiplyInfo.pickUpProductBtn.isEnabled = flag
    }

    /**
     * Precondition: pvzList must not be empty, since the header text takes its address from
     * element 0. The multi-Pvz sheet then expands and the search and info sheets collapse.
     */
    override fun showMultiplePvzDialog(pvzList: List<Pvz>) {
        pvzAdapter.swapItems(pvzList)
        val pvz = pvzList[0]
        binding.multiplyInfo.multiplePvzText.text =
            "${resources.getString(R.string.multiple_pvz_text)} ${pvz.addressText}"
        multiPvzBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        shopInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * A null or blank work time hides the row rather than showing empty text.
     */
    override fun updateMultiPvzWorkTime(pvz: Pvz) {
        if (pvz.workTimeString.isNullOrBlank()) {
            binding.multiplyInfo.workHours.visibility = View.GONE
        } else {
            binding.multiplyInfo.workHours.text = pvz.workTimeString
            binding.multiplyInfo.workHours.visibility = View.VISIBLE
        }
    }

    /**
     * Only true selects the online-only text; false and null both show the general payment
     * variants text.
     */
    override fun updatePaymentVariants(isOnlyPrepared: Boolean?) {
        binding.multiplyInfo.paymentVariants.text =
            getString(if (isOnlyPrepared == true) R.string.only_online_payment_variant_text else R.string.payment_variants_text)
    }

    override fun setFilterBlock(listTypes: List<DeliveryVariant>) {
        customAdapter.updateItems(listTypes)
    }

    /**
     * Expanding shows the filter sheet; collapsing with peekHeight 0 hides it completely.
     */
    override fun showFilterBlock(show: Boolean) {
        if (show) {
            filterPvzBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            filterPvzBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun enableApplyButtonFilter(flag: Boolean) {
        binding.filterPvzBottomsheet.okButtonFilter.isEnabled = flag
    }

    override fun showApplyBtnLoading(show: Boolean) {
        binding.filterPvzBottomsheet.loadingFilter.visibility =
            if (show) View.VISIBLE else View.GONE
    }

    /**
     * Errors in loading filters go to an in-layout block, not a dialog; the retry button set up in
     * initListeners hides it again.
     */
    override fun showError(message: String) {
        binding.errorBlockFilter.visibility = View.VISIBLE
        binding.errorTextFilter.text = message
    }

    override fun hideFilterIconBlock() {
        binding.toolbar.icFilter.visibility = View.GONE
    }

    override fun showImpossiblePlaceOrder() {
        impossiblePlaceOrderBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun hideImpossiblePlaceOrder() {
        impossiblePlaceOrderBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun hideBottomSheetslock() {
        mapBlock.hideBottomSheetslock()
    }

    /**
     * Both apply buttons, in the single-Pvz and multi-Pvz sheets, always carry the same label.
     */
    override fun setTextButton(text: String) {
        binding.shopInfoSheet.applyBtn.text = text
        binding.multiplyInfo.pickUpProductBtn.text = text
    }

    override fun hideMultiDelivery() {
        binding.multiplyInfo.workHours.visibility = View.GONE
        binding.multiplyInfo.paymentVariants.visibility = View.GONE
    }

    override fun showPaymentVariants() {
        binding.multiplyInfo.paymentVariants.visibility = View.VISIBLE
    }

    /**
     * The show/check methods below touch only the views; a change to the checked state still
     * reaches the presenter through the listeners set in initListeners.
     */
    override fun showCheckedAddAddressMulty(show: Boolean) {
        binding.multiplyInfo.addAddressCheckboxMultyChoice.visibility =
            if (show) View.VISIBLE else View.GONE
    }

    override fun showCheckedAddAddress(show: Boolean) {
        binding.shopInfoSheet.addAddressCheckboxOnChoice.visibility =
            if (show) View.VISIBLE else View.GONE
    }

    override fun setCheckedAddAddress(checked: Boolean) {
        binding.shopInfoSheet.addAddressCheckboxOnChoice.isChecked = checked
    }

    override fun setCheckedAddAddressMulty(checked: Boolean) {
        binding.multiplyInfo.addAddressCheckboxMultyChoice.isChecked = checked
    }

    override fun showExceededLimitFavoriteAddressesMulty(show: Boolean) {
        binding.multiplyInfo.exceededLimitFavoriteAddresses.notification.visibility =
            if (show) View.VISIBLE else View.GONE
    }

    override fun showExceededLimitFavoriteAddresses(show: Boolean) {
        binding.shopInfoSheet.exceededLimitFavoriteAddresses.notification.visibility =
            if (show) View.VISIBLE else View.GONE
    }

    override fun updatMultiPvzItems(items: List<Pvz>) {
        pvzAdapter.swapItems(items)
    }

    /**
     * Only an OK result from the city chooser is handled. The search query is cleared, both Pvz
     * sheets collapse, and the header shows the new title. A missing city or a blank title shows
     * "Город", and the presenter is told to change city only when a City came back.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == CITY_CHOOSER && resultCode == Activity.RESULT_OK) {
            binding.searchBlock.srtSearchView.clearFocus()
            binding.searchBlock.srtSearchView.clearQueryText()
            binding.searchBlock.srtSearchView.updateCleanButton()
            val city = data?.getParcelableExtra<City>("city")
            val cityTitle = city?.title ?: ""
            shopInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            multiPvzBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.cityHeader.text = if (cityTitle.isBlank()) "Город" else cityTitle
            city?.let {
                mapPresenter.changeCity(city = it)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Ends the screen with RESULT_OK and no data.
     */
    override fun saveResultAndClose() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Ends with RESULT_OK and an Intent whose FAVORITE_ADDRESS_ADDED_SUCCESSFUL extra is set to
     * true.
     */
    override fun saveResultAndCloseWithParam(param: Int) {
        setResult(
            RESULT_OK,
            Intent().apply { putExtra("FAVORITE_ADDRESS_ADDED_SUCCESSFUL", true) })
        finish()
    }

    /**
     * Only a confirmation calls getPfmAndClose; the cancel button has no callback attached.
     */
    override fun showChangeCityAttention() {
        AttentionBottomSheetDialog()
            .title("Внимание!")
            .content("После смены города ассортимент, цены и акции могут измениться")
            .okBtnText("Подтвердить изменения")
            .cancelBtnText("Отмена")
            .onOkClick {
                mapPresenter.getPfmAndClose()
            }
            .show(
                supportFragmentManager, "AttentionBottomSheetDialog"
            )
    }
}
