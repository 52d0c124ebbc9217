/*
 * Runs the checkout screen where the user picks a pickup point (PVZ) on a Yandex map or from a
 * searchable list. Two Moxy presenters, one for the map and one for the list, drive the screen
 * through the two view interfaces this activity implements. The activity mostly forwards their
 * calls to the map block, the list block and several bottom sheets: search list, point info,
 * filter, "impossible to order" and multiple points at one address. Expanding one of the search,
 * info or multi sheets collapses the other two. onCreate must create the sheet behaviors before
 * listeners attach to them. The screen ends with RESULT_OK after a choice, or RESULT_CANCELED on
 * Up.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz

import android.animation.LayoutTransition
import android.annotation.SuppressLint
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
import ru.talvorix.fixprice.application.checkout.checkout_pvz.pvzMap.ui.CheckoutPvzYandexMapBlock
import ru.talvorix.fixprice.application.checkout.checkout_pvz.pvzMap.ui.CheckoutPvzYandexMapBlock.PvzMarker
import ru.talvorix.fixprice.application.checkout.main.mvp.DeliveryVariant
import ru.talvorix.fixprice.application.checkout.main.ui.CITY_CHOOSER
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz
import ru.talvorix.fixprice.application.city_chooser_v2.mvp.LaunchPoint
import ru.talvorix.fixprice.application.city_chooser_v2.ui.CityChooserActivityV2
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzList.mvp.CheckoutPvzListPresenter
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzList.mvp.CheckoutPvzListView
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzList.ui.CheckoutPvzListAdapter
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.mvp.CheckoutPvzMapPresenter
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.mvp.CheckoutPvzMapView
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.ui.CheckoutMultiPvzAdapter
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.ui.CheckoutPvzListBlock
import ru.talvorix.fixprice.databinding.CheckoutChoosePvzActivityBinding
import ru.talvorix.fixprice.ext.afterLayout
import ru.talvorix.fixprice.ext.getFullHeightDp
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.rest.entity.City
import ru.talvorix.fixprice.utils.AttentionBottomSheetDialog
import ru.talvorix.fixprice.utils.CityHelper
import ru.talvorix.fixprice.utils.dialogs.ErrorDialogFragment

/**
 * Implements both view interfaces, so the map presenter and the list presenter call into the same
 * activity.
 */
class CheckoutChoosePvzActivity: RootActivity(), CheckoutPvzMapView, CheckoutPvzListView {

    /**
     * Milliseconds used for every layout transition that setupAnimations configures on the button
     * panel.
     */
    private val ANIMATION_DURATION = 300L

    /**
     * The Moxy delegate gets its presenter from presenterProvider, so that injected field must be
     * set before the delegate first needs a presenter.
     */
    val mapPresenter: CheckoutPvzMapPresenter by moxyPresenter { presenterProvider.get() }

    @Inject
    lateinit var presenterProvider: Provider<CheckoutPvzMapPresenter>

    /**
     * Built the same way as mapPresenter, from its own injected provider.
     */
    val listPresenter: CheckoutPvzListPresenter by moxyPresenter { listPresenterProvider.get() }

    @Inject
    lateinit var listPresenterProvider: Provider<CheckoutPvzListPresenter>

    /**
     * Assigned in onCreate before any view is touched; every other method reads views through it.
     */
    lateinit var binding: CheckoutChoosePvzActivityBinding
    lateinit var mapBlock: CheckoutPvzYandexMapBlock
    lateinit var listBlock: CheckoutPvzListBlock
    /**
     * Sheet holding the search bar and the point list; its peek height is later set so the search
     * bar stays visible when collapsed.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    /**
     * The info sheet for one selected point; while it is expanded the search sheet cannot be
     * dragged (see initListeners).
     */
    lateinit var shopInfoBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    lateinit var filterPvzBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    lateinit var impossiblePlaceOrderBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Sheet shown when several points share one address; showMultiplePvzDialog fills and expands
     * it.
     */
    lateinit var multiPvzBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Stays null until showMyLocation first runs, so the location layer is created at most once.
     */
    private var userLocationLayer: UserLocationLayer? = null

    /**
     * Used by updatePvzList, so it must be assigned before the list presenter delivers results.
     */
    lateinit var listAdapter: CheckoutPvzListAdapter
    /**
     * Horizontal list inside the multi-point sheet, created in setupSearchList.
     */
    private lateinit var pvzAdapter: CheckoutMultiPvzAdapter

    /**
     * Both strings are read from resources once, in onCreate.
     */
    lateinit var helpMessage: String
    lateinit var couldNotFoundMessage: String

    /**
     * Created on first access, which is when onCreate attaches it to the filter list; each item
     * click passes its flag and title to mapPresenter.clickItem.
     */
    private val customAdapter: ChoosePvzAdapter by lazy {
        ChoosePvzAdapter { flag, title ->
            mapPresenter.clickItem(flag, title)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds the screen in a fixed order: binding and toolbar, map block, filter list, list
        // block, then bottom sheets, listeners and city header.
        super.onCreate(savedInstanceState)

        // Inflated before anything else, because every later step reads views through binding.
        binding = CheckoutChoosePvzActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar.toolbar)
        title = "Пункты выдачи заказов"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        helpMessage = getString(R.string.help_message)
        couldNotFoundMessage = getString(R.string.could_not_find_stores_on_the_specified_request)

        mapBlock = CheckoutPvzYandexMapBlock(this)
        // The map block is set up before the list block and the sheets.
        mapBlock.init()

        binding.filterPvzBottomsheet.listFilters.run {
            layoutManager = LinearLayoutManager(context)
            adapter = customAdapter
        }

        listBlock = CheckoutPvzListBlock(this)
        // Unlike the map block, the list block gets the saved state.
        listBlock.init(savedInstanceState)

        // Must run before initListeners, which adds callbacks to the behaviors created here;
        // reversing the order would throw UninitializedPropertyAccessException on the lateinit
        // fields.
        setupSearchList()

        initListeners()
        initCity()

    }

    fun initCity(){
        // The !! throws if no profile city is stored, so a city must exist before this screen
        // opens.
        binding.cityHeader.setText(CityHelper.getProfileCity()!!.title)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation always ends the screen as cancelled, with no result data.
        setResult(Activity.RESULT_CANCELED)
        finish()
        return true
    }

    fun setupSearchList() {
        // Starts with peek height 0; the real peek height is set after layout further down.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.searchBlock.searchShopList).apply {
            isFitToContents = true
            peekHeight = 0
        }

        // This sheet and the next two start collapsed with peek height 0, so they stay fully out
        // of view until something expands them.
        shopInfoBottomSheetBehavior = BottomSheetBehavior.from(binding.shopInfoSheet.pvzInfoBootmsheet).apply {
            isFitToContents = true
            peekHeight = 0
            state = BottomSheetBehavior.STATE_COLLAPSED
        }

        filterPvzBottomSheetBehavior = BottomSheetBehavior.from(binding.filterPvzBottomsheet.filterBlock).apply {
            isFitToContents = true
            peekHeight = 0
            state = BottomSheetBehavior.STATE_COLLAPSED
        }

        impossiblePlaceOrderBottomSheetBehavior = BottomSheetBehavior.from(binding.impossiblePlaceOrderBottomsheet.impossiblePlaceOrderBottomSheet).apply {
            isFitToContents = true
            peekHeight = 0
            state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // The search view has no measured size until layout has run, so the peek height is set
        // afterwards from getFullHeightDp. The collapsed sheet then shows only the search bar.
        binding.searchBlock.searchShopList.afterLayout {
            bottomSheetBehavior.peekHeight = binding.searchBlock.srtSearchView.getFullHeightDp()
        }
        binding.searchBlock.srtSearchView.setSearchHint(R.string.search_pvz_text)

        // Set up like the other hidden sheets: collapsed with no peek.
        multiPvzBottomSheetBehavior = BottomSheetBehavior.from(binding.multiplyInfo.multiplePvzDialog).apply {
            isFitToContents = true
            peekHeight = 0
            state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // Wraps the tapped Pvz in a PvzMarker so the presenter handles it like a map marker tap.
        pvzAdapter = CheckoutMultiPvzAdapter {
            mapPresenter.onMultiPvzChoose(PvzMarker(it))
        }

        binding.multiplyInfo.pvzList.adapter = pvzAdapter
        binding.multiplyInfo.pvzList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Each toggle goes to the presenter, which checks the favorite-address limit for the
        // multi-point choice.
        binding.multiplyInfo.addAddressCheckboxMultyChoice.setOnCheckedChangeListener { _, isChecked ->
            this.mapPresenter.checkLimitFavoriteAddressesMulty(isChecked)
        }
    }

    fun initListeners() {

        // Shared by the search view and the top bar: it expands the search list and collapses the
        // info and multi sheets so they do not overlap.
        val clickListener = View.OnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            shopInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            multiPvzBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        binding.searchBlock.run {
            srtSearchView.setOnClickListener(clickListener)
            topBar.setOnClickListener (clickListener)

            // Gaining focus has the same effect as a click. Losing focus does nothing here; the
            // collapse callback below clears focus instead.
            srtSearchView.onFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    shopInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    multiPvzBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }


        // While the info sheet is expanded the search sheet is locked against dragging, and
        // collapsing unlocks it. Expanded, collapsed and dragging states each re-centre the map on
        // the point.
        shopInfoBottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState){
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        mapPresenter.autoFocusOnPvzPosition()
                        bottomSheetBehavior.isDraggable = false
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        mapPresenter.autoFocusOnPvzPosition()
                        bottomSheetBehavior.isDraggable = true
                    }
                }

                // Kept outside the when, so dragging also re-centres the map although the when has
                // no case for it.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    mapPresenter.autoFocusOnPvzPosition()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        // Collapsing the search sheet hides the keyboard, clears search focus and marks the list
        // hidden. Every other state, including dragging and settling, marks it shown.
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    this@CheckoutChoosePvzActivity.hideSoftInput()
                    binding.searchBlock.srtSearchView.clearFocus()
                    mapPresenter.listIsShown = false
                }
                else
                    mapPresenter.listIsShown = true

            }

            // slideOffset grows from 0 when collapsed to 1 when expanded. Below 0.06 the dimming
            // background is removed; above that its alpha tracks the offset, so 0.5 gives a
            // half-transparent backdrop.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

                if (slideOffset < 0.06f)
                    binding.bottomSheetBackground.visibility = View.GONE
                else
                    binding.bottomSheetBackground.visibility = View.VISIBLE

                binding.bottomSheetBackground.alpha = slideOffset

            }
        })

        binding.cityHeader.setDebounceClickListener{
            // Opens the city chooser in UPDATE_CITY mode; the answer comes back in
            // onActivityResult under request code CITY_CHOOSER.
            val intent = Intent(this, CityChooserActivityV2::class.java)
            intent.putExtra("launch_point", LaunchPoint.UPDATE_CITY)
            startActivityForResult(intent, CITY_CHOOSER)
        }

        binding.multiplyInfo.pickUpProductBtn.setOnClickListener {
            // Passes whether "add address" is ticked, so the presenter can save a favorite address
            // along with the choice.
            mapPresenter.showChangePvzAttentionOrGetPfmAndClose(binding.multiplyInfo.addAddressCheckboxMultyChoice.isChecked)
        }

        // Retry button in the single-point delivery error block; the next line is the same for the
        // multi-point sheet.
        binding.shopInfoSheet.deliveryTryAgainBtn.setOnClickListener { mapPresenter.calculateDelivery() }

        binding.multiplyInfo.deliveryTryAgainBtn.setOnClickListener { mapPresenter.calculateMultiDelivery() }

        // Filter data is reset to defaults before the filter sheet opens.
        binding.toolbar.icFilter.setOnClickListener {
            mapPresenter.makeDefaultData()
            mapPresenter.showFilter()
        }

        binding.filterPvzBottomsheet.run {
            throwOffFilter.setOnClickListener{ mapPresenter.clickThrowOffFilter() }
            // Cancel collapses the filter sheet directly and does not tell the presenter.
            cancelFilter.setOnClickListener{ this@CheckoutChoosePvzActivity.showFilterBlock(false) }
        }

        // Retry after the filter failed to load: hides the error, restores the filter icon and
        // asks the presenter to reload.
        binding.tryAgainBtnFilter.setOnClickListener {
            binding.errorBlockFilter.setVisibility(View.GONE)
            binding.toolbar.icFilter.setVisibility(View.VISIBLE)
            mapPresenter.loadFilter()
        }

        binding.filterPvzBottomsheet.okButtonFilter.setOnClickListener {
            mapPresenter.clickApplyFilters()
        }

    }

    override fun setFilterBlock(listTypes:List<DeliveryVariant>) {
        // Hands the delivery variants to the filter list adapter.
        customAdapter.updateItems(listTypes)
    }

    override fun showFilterBlock(show: Boolean) {
        // Only expands or collapses the filter sheet; its contents come from setFilterBlock.
        if (show)
            filterPvzBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        else
            filterPvzBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun enableApplyButtonFilter(flag: Boolean) {
        binding.filterPvzBottomsheet.okButtonFilter.isEnabled = flag
    }

    override fun showApplyBtnLoading(show: Boolean) {
        binding.filterPvzBottomsheet.loadingFilter.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Shows the "impossible to place order" sheet; hideImpossiblePlaceOrder collapses it again.
     */
    override fun showImpossiblePlaceOrder() {
        impossiblePlaceOrderBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun hideFilterIconBlock() {
        binding.toolbar.icFilter.visibility = View.GONE
    }

    override fun hideImpossiblePlaceOrder() {
        impossiblePlaceOrderBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Reads buttonPanel.layoutTransition without a null check, so the panel must already have a
     * LayoutTransition (for example through animateLayoutChanges).
     */
    fun setupAnimations() {
        binding.buttonPanel.layoutTransition.run {
            enableTransitionType(LayoutTransition.CHANGING)
            setDuration(LayoutTransition.DISAPPEARING, ANIMATION_DURATION)
            setDuration(LayoutTransition.CHANGE_DISAPPEARING, ANIMATION_DURATION)
            setDuration(LayoutTransition.CHANGE_APPEARING, ANIMATION_DURATION)
            setDuration(LayoutTransition.CHANGING, ANIMATION_DURATION)
        }
    }

    /**
     * From here the map view methods are passed on to mapBlock unchanged.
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

    override fun hideAllMapShops() { mapBlock.hideAllShops() }

    override fun hideMapInfoBlock() { mapBlock.hideInfoBlock() }

    override fun hideBottomSheetslock() { mapBlock.hideBottomSheetslock() }

    /**
     * Hidden by collapsing, because its peek height is 0.
     */
    override fun hideMultiPvzBlock() { multiPvzBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED }

    override fun updatePvzMapIcon(pvzMarker: PvzMarker) {
        mapBlock.updateShopMapIcon(pvzMarker)
    }

    override fun moveCameraTopOfPvz(latitude: Double, longitude: Double, isMultiple: Boolean) {
        mapBlock.moveCameraTopOfShopInfo(latitude, longitude, isMultiple)
    }

    /**
     * The retry action depends on the flags: isDelivery with isMulty recalculates multi-point
     * delivery, isDelivery alone recalculates single-point delivery, and otherwise the list is
     * reloaded. For example, (true, false) calls calculateDelivery.
     */
    override fun showMapError(message: String, applyButtonText: String, isDelivery: Boolean, isMulty: Boolean) {
        val errorDialog = ErrorDialogFragment()
        errorDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0)
        errorDialog.setMessage(message)
        errorDialog.setApplyButtonText(applyButtonText)
        errorDialog.setOnApplyBtnListener {
            if (isDelivery)
                if (isMulty)
                    mapPresenter.calculateMultiDelivery()
                else
                    mapPresenter.calculateDelivery()
            else
                listPresenter.refresh()
        }
        // All error dialogs on this screen use the tag "errorDialog".
        errorDialog.show(this.supportFragmentManager, "errorDialog")
    }

    /**
     * Retry repeats the presenter's final step, getPfmAndClose.
     */
    override fun showPfmError(message: String) {
        val errorDialog = ErrorDialogFragment()
        errorDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0)
        errorDialog.setMessage(message)
        errorDialog.setApplyButtonText("Повторить")
        errorDialog.setOnApplyBtnListener {
            mapPresenter.getPfmAndClose()
        }
        errorDialog.show(this.supportFragmentManager, "errorDialog")
    }

    override fun showMyLocation() {
        // Creates the user-location layer on the map window the first time; later calls do nothing
        // because the field is already set.
        if (userLocationLayer == null) {
            userLocationLayer = MapKitFactory.getInstance().createUserLocationLayer(binding.mapView.mapWindow).also {
                it?.setVisible(true)
            }
        }
    }

    /**
     * No apply listener is set, so the button only closes the dialog.
     */
    override fun showEmptyError(message: String, applyButtonText: String) {
        val errorDialog = ErrorDialogFragment()
        errorDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0)
        errorDialog.setMessage(message)
        errorDialog.setApplyButtonText(applyButtonText)
        errorDialog.show(this.supportFragmentManager, "errorDialog")
    }

    /**
     * The progress bar and the map view are never visible together.
     */
    override fun showMapProgress(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        binding.mapView.visibility = if (show) View.GONE else View.VISIBLE
    }

    /**
     * MapKit's MapView must receive the host's onStart and onStop; onStop below is the matching
     * call.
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
     * Subscribes the list presenter to search text on resume, and onPause drops the subscription,
     * so queries are handled only while the screen is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        listPresenter.searchSubscribe(binding.searchBlock.srtSearchView.rxTextListener)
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

    override fun updatePvzList(results: List<Pvz?>) {
        // Null entries from the presenter are dropped before reaching the adapter.
        listAdapter.swapPvzList(results.filterNotNull())
    }

    override fun updateListCleanButton() {
        listBlock.updateListCleanButton()
    }

    override fun showListEmpty(show: Boolean) {
        listBlock.showListEmpty(show)
    }

    override fun showMainProgress(show: Boolean) {
        binding.mainProgress.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Has a fixed "OK" button and no action; the overload without parameters shows the inline
     * error block instead.
     */
    override fun showDeliveryError(message: String) {
        val errorDialog = ErrorDialogFragment()
        errorDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0)
        errorDialog.setMessage(message)
        errorDialog.setApplyButtonText("OK")
        errorDialog.show(this.supportFragmentManager, "errorDialog")
    }

    override fun showSnackBar(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Enables or disables the apply buttons of the single and multi sheets together.
     */
    override fun enableApplyButton(flag: Boolean) {
        binding.shopInfoSheet.applyBtn.isEnabled = flag
        binding.multiplyInfo.pickUpProductBtn.isEnabled = flag
    }

    /**
     * Fills the horizontal list, then uses the first point's address in the header. An empty list
     * would throw at pvzList[0], so callers must pass at least one point.
     */
    override fun showMultiplePvzDialog(pvzList: List<Pvz>) {

        pvzAdapter.swapItems(pvzList)

        val pvz = pvzList[0]
        binding.multiplyInfo.multiplePvzText.text = resources.getString(R.string.multiple_pvz_text) + " " + pvz.addressText

        // The multi sheet is expanded and the search and info sheets are collapsed, so only this
        // sheet covers the map.
        multiPvzBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        shopInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun updateMultiPvzWorkTime(pvz: Pvz) {
        // A null or blank work-time string hides the row instead of showing it empty.
        if (pvz.workTimeString.isNullOrBlank()) binding.multiplyInfo.workHours.visibility = View.GONE
        else {
            binding.multiplyInfo.workHours.text = pvz.workTimeString
            binding.multiplyInfo.workHours.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful city-chooser result is handled; super still receives every result.
        if (requestCode == CITY_CHOOSER && resultCode == Activity.RESULT_OK) {
            // The search query is cleared, so results for the old city do not remain.
            binding.searchBlock.srtSearchView.clearFocus()
            binding.searchBlock.srtSearchView.clearQueryText()
            binding.searchBlock.srtSearchView.updateCleanButton()

            val city = data?.getParcelableExtra<City>("city")
            val title = city?.title ?: ""

            shopInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            multiPvzBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

            // A missing city or blank title shows "Город". In that case the presenter is not told,
            // and the map keeps its previous data.
            binding.cityHeader.text = title.ifBlank { "Город" }

            if (city != null) mapPresenter.changeCity(city)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun saveResultAndClose() {
        // Returns success with no extras; saveResultAndCloseWithParam adds the favorite-address
        // extra.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Cost and time are made INVISIBLE rather than GONE, so the delivery block keeps its size
     * while the spinner shows.
     */
    override fun showDeliveryProgress() = binding.shopInfoSheet.run{
        deliveryBlock.visibility = View.VISIBLE
        deliveryCostBlock.visibility = View.INVISIBLE
        deliveryTimeBlock.visibility = View.INVISIBLE
        deliveryErrorBlock.visibility = View.GONE
        deliveryProgress.visibility = View.VISIBLE
    }

    /**
     * Same layout as the progress state, but the error block with its retry button replaces the
     * spinner.
     */
    override fun showDeliveryError() = binding.shopInfoSheet.run{
        deliveryBlock.visibility = View.VISIBLE
        deliveryCostBlock.visibility = View.INVISIBLE
        deliveryTimeBlock.visibility = View.INVISIBLE
        deliveryErrorBlock.visibility = View.VISIBLE
        deliveryProgress.visibility = View.GONE
    }

    override fun hideDeliveryInfo() = binding.shopInfoSheet.run{
        // INVISIBLE keeps the block's space in the single-point sheet, while hideMultiDeliveryInfo
        // uses GONE and frees it.
        deliveryBlock.visibility = View.INVISIBLE
    }

    /**
     * Shows cost and time and hides the error and spinner; the strings are shown as given.
     */
    override fun showDeliveryInfo(cost: String, time: String) = binding.shopInfoSheet.run{
        deliveryBlock.visibility = View.VISIBLE
        deliveryCostBlock.visibility = View.VISIBLE
        deliveryTimeBlock.visibility = View.VISIBLE
        deliveryErrorBlock.visibility = View.GONE
        deliveryProgress.visibility = View.GONE

        deliveryCost.text = cost
        deliveryTime.text = time
    }

    /**
     * The multi-point sheet uses the same progress, error and info states as the single-point
     * sheet above.
     */
    override fun showMultiDeliveryProgress() = binding.multiplyInfo.run{
        deliveryBlock.visibility = View.VISIBLE
        deliveryCostBlock.visibility = View.INVISIBLE
        deliveryTimeBlock.visibility = View.INVISIBLE
        deliveryErrorBlock.visibility = View.GONE
        deliveryProgress.visibility = View.VISIBLE
    }

    override fun showMultiDeliveryError() = binding.multiplyInfo.run {
        deliveryBlock.visibility = View.VISIBLE
        deliveryCostBlock.visibility = View.INVISIBLE
        deliveryTimeBlock.visibility = View.INVISIBLE
        deliveryErrorBlock.visibility = View.VISIBLE
        deliveryProgress.visibility = View.GONE
    }

    /**
     * Unlike the single-point version, this one also shows the payment-variant text.
     */
    override fun showMultiDeliveryInfo(cost: String, time: String) = binding.multiplyInfo.run {
        deliveryBlock.visibility = View.VISIBLE
        deliveryCostBlock.visibility = View.VISIBLE
        deliveryTimeBlock.visibility = View.VISIBLE
        deliveryErrorBlock.visibility = View.GONE
        deliveryProgress.visibility = View.GONE

        paymentVariants.visibility = View.VISIBLE

        deliveryCost.text = cost
        deliveryTime.text = time
    }

    override fun hideMultiDeliveryInfo() = binding.multiplyInfo.run{
        deliveryBlock.visibility = View.GONE
    }

    /**
     * Hides work hours and payment text but leaves the delivery block as it was.
     */
    override fun hideMultiDelivery() = binding.multiplyInfo.run {
        workHours.visibility = View.GONE
        paymentVariants.visibility = View.GONE
    }

    override fun showPaymentVariants() {
        binding.multiplyInfo.paymentVariants.visibility = View.VISIBLE
    }

    override fun updateMultiPvzItems(items: List<Pvz>) {
        pvzAdapter.swapItems(items)
    }

    override fun updatePaymentVariants(isOnlyPrepared: Boolean?) {
        // Only an explicit true chooses the online-only text; null and false both show the general
        // payment text.
        binding.multiplyInfo.paymentVariants.text = getString(
            if (isOnlyPrepared == true) R.string.only_online_payment_variant_text
            else R.string.payment_variants_text
        )
    }

    override fun onPvzChangeWithoutSPZNotification() {
        // Warns that changing city may change assortment and prices; OK runs getPfmAndClose and
        // cancel only closes the sheet.
        AttentionBottomSheetDialog()
            .title("Внимание!")
            .content(
                "После смены города ассортимент, цены и акции могут измениться"
            )
            .okBtnText("Изменить город")
            .cancelBtnText("Отмена")
            .onOkClick {
                mapPresenter.getPfmAndClose()
            }
            .show(supportFragmentManager, "AttentionBottomSheetDialog")
    }

    /**
     * The checkbox methods below come in single-sheet and multi-sheet pairs, each acting on its
     * own sheet's views.
     */
    override fun showCheckedAddAddressMulty(show: Boolean) {
        binding.multiplyInfo.addAddressCheckboxMultyChoice.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showCheckedAddAddress(show: Boolean) {
        binding.shopInfoSheet.addAddressCheckboxOnChoice.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setCheckedAddAddress(checked: Boolean) {
        binding.shopInfoSheet.addAddressCheckboxOnChoice.isChecked = checked
    }

    override fun setCheckedAddAddressMulty(checked: Boolean) {
        binding.multiplyInfo.addAddressCheckboxMultyChoice.isChecked = checked
    }

    override fun showExceededLimitFavoriteAddressesMulty(show: Boolean) {
        binding.multiplyInfo.exceededLimitFavoriteAddresses.notification.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showExceededLimitFavoriteAddresses(show: Boolean) {
        binding.shopInfoSheet.exceededLimitFavoriteAddresses.notification.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun saveResultAndCloseWithParam(param: Int) {
        // Returns RESULT_OK with FAVORITE_ADDRESS_ADDED_SUCCESSFUL set to true, so the caller can
        // tell that a favorite address was saved.
        val intent = Intent()
        intent.putExtra("FAVORITE_ADDRESS_ADDED_SUCCESSFUL", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun showListPopupWindow(popupWindow: PopupWindow?) {
    }

    override fun updateListView() {}

}
