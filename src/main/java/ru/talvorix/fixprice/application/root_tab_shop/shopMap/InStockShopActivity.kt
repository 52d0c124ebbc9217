/*
 * Hosts a shop finder screen that shows a map and a searchable shop list, and acts as the view for
 * two Moxy presenters: one for the map and one for the list. Most view callbacks are passed
 * straight to the map block, the list block or the list adapter, so the activity itself mainly
 * wires the two bottom sheets, the search field and the city header to presenter calls. The search
 * list sheet and the shop info sheet are linked: opening the search collapses the info sheet, and
 * the info sheet's state decides whether the list sheet can be dragged. A city change goes through
 * a separate chooser activity, whose result resets the search and passes the new city to the map
 * presenter. The screen closes with RESULT_OK and a favorite-address flag, with RESULT_CANCELED,
 * or with a separate custom code.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopMap

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.user_location.UserLocationLayer

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.checkout.main.ui.CITY_CHOOSER
import ru.talvorix.fixprice.application.city_chooser_v2.mvp.LaunchPoint
import ru.talvorix.fixprice.application.city_chooser_v2.ui.CityChooserActivityV2
import ru.talvorix.fixprice.application.delivery_type.shop.shopMap.ui.InStockYandexMapBlock
import ru.talvorix.fixprice.application.root_tab_shop.models.InStockShopInfo
import ru.talvorix.fixprice.application.root_tab_shop.shopList.mvp.InStockShopListPresenter
import ru.talvorix.fixprice.application.root_tab_shop.shopList.mvp.InStockShopListView
import ru.talvorix.fixprice.application.root_tab_shop.shopList.ui.InStockShopAdapter
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.mvp.InStockShopMapPresenter
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.mvp.InStockShopMapView
import ru.talvorix.fixprice.databinding.InstockShopMapActivityBinding
import ru.talvorix.fixprice.ext.afterLayout
import ru.talvorix.fixprice.ext.getFullHeightDp
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.rest.entity.City
import ru.talvorix.fixprice.utils.AttentionBottomSheetDialog
import ru.talvorix.fixprice.utils.CityHelper
import ru.talvorix.fixprice.utils.dialogs.ErrorDialogFragment

class InStockShopActivity : RootActivity(), InStockShopMapView, InStockShopListView {
    /**
     * Duration in milliseconds that setupAnimations applies to four of buttonPanel's transition
     * types.
     */
    private val ANIMATION_DURATION = 300L

    lateinit var binding: InstockShopMapActivityBinding

    /**
     * Created at the end of onCreate from the map view's window, so showMyLocation must not run
     * before onCreate completes.
     */
    private lateinit var userLocationLayer: UserLocationLayer

    /**
     * This class never assigns it, so it must be set before the list presenter calls
     * updateListShops.
     */
    lateinit var listAdapter: InStockShopAdapter

    lateinit var helpMessage: String
    lateinit var couldNotFoundMessage: String

    /**
     * Both behaviors are created in setupSearchList, which must run before initListeners because
     * that method adds callbacks to them.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    lateinit var shopInfoBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    lateinit var mapBlock: InStockYandexMapBlock
    lateinit var listBlock: InStockListBlock

    @Inject
    lateinit var presenterProvider: Provider<InStockShopMapPresenter>

    @Inject
    lateinit var listPresenterProvider: Provider<InStockShopListPresenter>

    /**
     * The provider is read only when Moxy first creates the presenter, so injection must already
     * be complete by then.
     */
    val mapPresenter by moxyPresenter { presenterProvider.get() }

    val listPresenter by moxyPresenter { listPresenterProvider.get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InstockShopMapActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        title = "Магазины"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        helpMessage = getString(R.string.help_message)
        couldNotFoundMessage =
            getString(R.string.could_not_find_stores_on_the_specified_request)

        // The blocks receive the whole activity, so they are created only after binding has been
        // inflated and set as the content view.
        mapBlock = InStockYandexMapBlock(this)
        mapBlock.init()

        listBlock = InStockListBlock(this)
        listBlock.init(savedInstanceState)

        // The sheets must be configured before the listeners are attached, because initListeners
        // registers callbacks on both behaviors.
        setupSearchList()
        initListeners()

        initCity()
        userLocationLayer = MapKitFactory.getInstance().createUserLocationLayer(binding.yandexMapView.mapWindow)
    }

    fun initCity() {
        with(binding) {
            // Reads the profile city once at creation. Later changes arrive only through
            // onActivityResult.
            cityHeader.text = CityHelper.getProfileCity()!!.title
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation reports RESULT_CANCELED, so the caller can tell it apart from RESULT_OK in
        // saveResultAndClose and from the custom code in saveBadResultAndClose.
        setResult(Activity.RESULT_CANCELED)
        finish()
        return true
    }

    fun setupSearchList() {
        // Both sheets start with a peek height of 0. The info sheet stays collapsed at that
        // height, so it is invisible until it is expanded.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.searchBlock.searchShopList)
        bottomSheetBehavior.isFitToContents = true
        bottomSheetBehavior.peekHeight = 0

        shopInfoBottomSheetBehavior = BottomSheetBehavior.from(binding.shopInfoSheet.shopInfoBlock)
        shopInfoBottomSheetBehavior.isFitToContents = true
        shopInfoBottomSheetBehavior.peekHeight = 0
        shopInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        // Waits for measurement, because before layout the search view's height is still 0. Once
        // collapsed, the list sheet then shows exactly the search field.
        binding.searchBlock.searchShopList.afterLayout {
            bottomSheetBehavior.peekHeight = binding.searchBlock.srtSearchView.getFullHeightDp()
        }

        binding.searchBlock.srtSearchView.setSearchHint(R.string.shop_search)
    }

    fun initListeners() {
        // Shared by click and focus. Opening the search expands the list sheet and collapses the
        // info sheet, so the two sheets never cover the map at the same time.
        val searchViewActon = {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            shopInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        binding.searchBlock.srtSearchView.setOnClickListener { searchViewActon() }

        binding.searchBlock.topBar.setOnClickListener { searchViewActon() }

        // Focus gained from the keyboard or from code also opens the list, not just taps.
        binding.searchBlock.srtSearchView.onFocusChangeListener { _, hasFocus ->
            if (hasFocus) searchViewActon()
        }

        // Collapsing, expanding and starting a drag all refocus the camera on the selected shop.
        // While the info sheet is expanded, the list sheet underneath is locked so that it cannot
        // be dragged.
        shopInfoBottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        mapPresenter.autoFocusOnShopPosition()
                        bottomSheetBehavior.isDraggable = true
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        mapPresenter.autoFocusOnShopPosition()
                        bottomSheetBehavior.isDraggable = false
                    }
                }

                // STATE_DRAGGING is checked outside the when block, so the refocus also fires as
                // soon as the user starts dragging.
                if (newState == BottomSheetBehavior.STATE_DRAGGING)
                    mapPresenter.autoFocusOnShopPosition()
            }
        })

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset runs from 0 when collapsed to 1 when expanded, and it is negative
                // below the peek height. Below 0.06 the dim layer is GONE so it stops intercepting
                // touches. For example, 0.03 hides it, while 0.5 shows it at half alpha.
                if (slideOffset < 0.06f) {
                    binding.bottomSheetBackground.visibility = View.GONE
                } else {
                    binding.bottomSheetBackground.visibility = View.VISIBLE
                }
                binding.bottomSheetBackground.alpha = slideOffset
            }

            // Every state other than collapsed, including dragging and settling, counts as the
            // list being shown.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // Clearing focus here lets the focus listener fire again the next time the
                    // search field is tapped.
                    hideSoftInput()
                    binding.searchBlock.srtSearchView.clearFocus()

                    // Список свёрнут: сообщаем об этом презентеру
                    mapPresenter.listIsShown = false
                } else mapPresenter.listIsShown = true
            }
        })

        // Debounced so that a double tap cannot start two choosers. The result returns to
        // onActivityResult under CITY_CHOOSER.
        binding.cityHeader.setDebounceClickListener {
            Intent(this, CityChooserActivityV2::class.java).apply {
                putExtra("launch_point", LaunchPoint.UPDATE_CITY)
                startActivityForResult(this, CITY_CHOOSER)
            }
        }

        // Every change of checked state is forwarded, both from the user and from a setChecked
        // call on this checkbox.
        binding.shopInfoSheet.addAddressCheckboxOnChoice
            .setOnCheckedChangeListener { _, isChecked -> mapPresenter.onAddShopInFavoriteAddresses(isChecked) }
    }

    override fun showMyLocation() {
        // Only toggles the existing layer. The layer itself is created in onCreate.
        userLocationLayer.isVisible = true
    }

    /**
     * CHANGING is disabled by default in LayoutTransition, so it is switched on here. APPEARING
     * keeps its default duration.
     */
    fun setupAnimations() {
        binding.buttonPanel.layoutTransition.apply {
            enableTransitionType(LayoutTransition.CHANGING)
            setDuration(LayoutTransition.DISAPPEARING, ANIMATION_DURATION)
            setDuration(LayoutTransition.CHANGE_DISAPPEARING, ANIMATION_DURATION)
            setDuration(LayoutTransition.CHANGE_APPEARING, ANIMATION_DURATION)
            setDuration(LayoutTransition.CHANGING, ANIMATION_DURATION)
        }
    }

    /**
     * This and the following map callbacks forward their arguments unchanged to mapBlock, which
     * holds the map and info block state.
     */
    override fun moveMapCamera(latitude: Double, longitude: Double, zoom: Float) {
        mapBlock.moveMapCamera(latitude, longitude, zoom)
    }

    override fun animatedMapMoveCamera(latitude: Double, longitude: Double, zoom: Float) {
        mapBlock.animatedMapMoveCamera(latitude, longitude, zoom)
    }

    override fun showMapInfoBlock(shopInfo: InStockShopInfo, showFavoriteAddressesInfoCheckbox: Boolean, enableSaveBtn: Boolean) {
        mapBlock.showInfoBlock(shopInfo, showFavoriteAddressesInfoCheckbox, enableSaveBtn)
    }

    override fun checkboxIsChecked(check: Boolean) {
        mapBlock.checkboxIsChecked(check)
    }

    override fun showFavoriteAddressesLimitNotification(show: Boolean) {
        mapBlock.showFavoriteAddressesLimitNotification(show)
    }

    override fun updateMapShops(shopList: List<InStockShopInfo>) {
        mapBlock.swapShopList(shopList)
    }

    override fun hideAllMapShops() {
        mapBlock.hideAllShops()
    }

    override fun hideMapInfoBlock() {
        mapBlock.hideInfoBlock()
    }

    override fun moveCameraTopOfShopInfo(latitude: Double, longitude: Double) {
        mapBlock.moveCameraTopOfShopInfo(latitude, longitude)
    }

    /**
     * The apply button of this dialog retries through the list presenter's refresh. The dialog in
     * showEmptyError has no apply listener. Both dialogs share the "errorDialog" tag.
     */
    override fun showMapError(message: String, applyButtonText: String) {
        val errorMessageDialog = ErrorDialogFragment().apply {
            setStyle(DialogFragment.STYLE_NO_TITLE, 0)
        }
        errorMessageDialog.setMessage(message)
        errorMessageDialog.setApplyButtonText(applyButtonText)
        errorMessageDialog.setOnApplyBtnListener { listPresenter.refresh() }
        errorMessageDialog.show(supportFragmentManager, "errorDialog")
    }

    override fun showEmptyError(message: String, applyButtonText: String) {
        val errorMessageDialog = ErrorDialogFragment().apply {
            setStyle(DialogFragment.STYLE_NO_TITLE, 0)
        }
        errorMessageDialog.setMessage(message)
        errorMessageDialog.setApplyButtonText(applyButtonText)
        errorMessageDialog.show(supportFragmentManager, "errorDialog")
    }

    override fun updateListView() {
    }

    /**
     * The progress bar replaces the map rather than covering it, so the map is hidden while
     * loading.
     */
    override fun showMapProgress(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        binding.yandexMapView.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun showProgress(show: Boolean) {
        binding.progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The map view must receive onStart and onStop from its host, as MapKit requires.
     */
    override fun onStart() {
        super.onStart()
        binding.yandexMapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.yandexMapView.onStop()
    }

    /**
     * The search text stream is subscribed on every resume and dropped on pause, so queries are
     * not handled while the screen is in the background.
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

    /**
     * Unlike the other list callbacks, this one goes to the adapter directly instead of through
     * listBlock.
     */
    override fun updateListShops(results: List<InStockShopInfo>) {
        listAdapter.swapShops(results)
    }

    override fun updateListCleanButton() {
        listBlock.updateListCleanButton()
    }

    override fun showListEmpty(show: Boolean) {
        listBlock.showListEmpty(show)
    }

    /**
     * Only an OK result from the city chooser is handled here. The search is cleared and the info
     * sheet collapsed. The header shows the returned title, or the fallback text when the title is
     * missing or blank. If the result has no "city" extra, the header shows the fallback and
     * changeCity is not called. Every other request falls through to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == CITY_CHOOSER && resultCode == Activity.RESULT_OK) {
            binding.searchBlock.srtSearchView.clearFocus()
            binding.searchBlock.srtSearchView.clearQueryText()
            binding.searchBlock.srtSearchView.updateCleanButton()

            val city: City? = data?.getParcelableExtra("city")
            val newCityTitle = city?.title ?: ""
            shopInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.cityHeader.text = newCityTitle.ifBlank { "Город" }
            if (city != null) mapPresenter.changeCity(city)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The flag switches between two modes, and exactly one of the select button and the pay-way
     * button is visible at a time.
     */
    override fun setToWaitingForResult(flag: Boolean) {
        binding.shopInfoSheet.selectShopBtn.visibility = if (flag) View.VISIBLE else View.GONE
        binding.shopInfoSheet.shopInfoPayWayBtn.visibility = if (flag) View.GONE else View.VISIBLE
    }

    /**
     * The caller reads the boolean under "FAVORITE_ADDRESS_ADDED_SUCCESSFUL" together with
     * RESULT_OK.
     */
    override fun saveResultAndClose(saveAddress: Boolean) {
        val intent = Intent().apply {
            putExtra("FAVORITE_ADDRESS_ADDED_SUCCESSFUL", saveAddress)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Uses a custom result code that is distinct from RESULT_OK and RESULT_CANCELED, with no data
     * attached.
     */
    override fun saveBadResultAndClose() {
        setResult(7100)
        finish()
    }

    override fun enableSaveBtn(enable: Boolean) {
        binding.shopInfoSheet.selectShopBtn.isEnabled = enable
    }

    override fun showAddErrorNotification() {
        Snackbar.make(binding.body, getString(R.string.error_add_address_text), Snackbar.LENGTH_SHORT).show()
    }

    override fun showErrorAddressAlreadyAddedNotification() {
        Snackbar.make(binding.body, "Такой адрес уже существует", Snackbar.LENGTH_SHORT).show()
    }

    override fun showListPopupWindow(popupWindow: PopupWindow) {

    }

    /**
     * Confirming calls the presenter's saveResultAndClose. Cancelling only dismisses the dialog
     * and leaves the city unchanged.
     */
    override fun showChangeCityAttention() {
        AttentionBottomSheetDialog()
            .title("Внимание!")
            .content("После смены города ассортимент, цены и акции могут измениться")
            .okBtnText("Подтвердить изменения")
            .cancelBtnText("Отмена")
            .onOkClick {
                mapPresenter.saveResultAndClose()
            }
            .show(supportFragmentManager, "AttentionBottomSheetDialog")
    }

    override fun setSaveBtnText() {
        binding.shopInfoSheet.selectShopBtn.text = getString(R.string.save)
    }

    /**
     * Controls only the checkbox's visibility. Its checked changes still go to
     * onAddShopInFavoriteAddresses through the listener set in initListeners.
     */
    override fun showCheckedAddAddress(show: Boolean) {
        binding.shopInfoSheet.addAddressCheckboxOnChoice.visibility = if (show) View.VISIBLE else View.GONE
    }
}
