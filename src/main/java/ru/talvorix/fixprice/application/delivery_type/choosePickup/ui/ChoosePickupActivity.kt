/*
 * Lets the user pick how an order is received and edit an address in a bottom sheet. Delivery
 * opens a flat chooser. Pickup goes through the Moxy presenter, which calls back
 * openChoosePickupTypeActivity. The favorite-address button, when visible, opens its own screen.
 * While the activity is resumed, the address, house, flat and comment fields are streamed to the
 * presenter. The presenter answers through the ChoosePickupView callbacks, which switch
 * suggestions, progress, errors and inputs on and off. A child screen that returns RESULT_OK also
 * closes this one with RESULT_OK. The binding must be inflated in onCreate before any other method
 * touches a view.
 */
package ru.talvorix.fixprice.application.delivery_type.choosePickup.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding2.widget.RxTextView
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.FullFiasAddress
import ru.talvorix.fixprice.application.checkout.checkout_address.ui.CheckoutChoosLocationAdapter
import ru.talvorix.fixprice.application.delivery_type.choosePickup.mvp.ChoosePickupPresenter
import ru.talvorix.fixprice.application.delivery_type.choosePickup.mvp.ChoosePickupView
import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressTypeActivity
import ru.talvorix.fixprice.application.delivery_type.flat.ui.ChooseFlatActivity
import ru.talvorix.fixprice.application.root_tab_title.CommonItemViewClickListener
import ru.talvorix.fixprice.databinding.ChooseDeliveryActivityBinding
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.utils.markAsRequired
import ru.talvorix.srtsearchview.utils.Utils

/**
 * Also listens for clicks on address suggestions: the adapter reports the clicked
 * AddressFiasResponse through onItemClick.
 */
class ChoosePickupActivity : RootActivity(), ChoosePickupView, CommonItemViewClickListener<AddressFiasResponse> {

    /**
     * Nullable backing field for the view binding. The binding getter uses !! and throws if called
     * before onCreate assigns it.
     */
    private var _binding: ChooseDeliveryActivityBinding? = null
    private val binding get() = _binding!!
    /**
     * The presenter is created lazily through the injected provider, so presenterProvider must be
     * injected before the presenter is first used.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }
    /**
     * Assigned in setupAddressList. Calling swapAddressSuggestions before onCreate has run would
     * throw.
     */
    private lateinit var addressAdapter: CheckoutChoosLocationAdapter
    private var pickupAddressBehavior: BottomSheetBehavior<View>? = null

    @Inject
    lateinit var presenterProvider: Provider<ChoosePickupPresenter>

    /**
     * CHOOSE_PICKUP_REQUEST_ID is shared by the pickup-type and favorite-address screens, so
     * onActivityResult handles their results the same way.
     */
    companion object {
        const val CHOOSE_PICKUP_REQUEST_ID = 7002
        const val REQUEST = 9001
        const val REQUEST_FROM_FAVORITE_ADDRESS = 9002
        const val CHOOSE_FLAT_REQUEST_ID = 8002
    }

    /**
     * setupViews runs before the listeners are attached and ends by focusing the address field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ChooseDeliveryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        setTitle("Способ получения заказа")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupViews()
        setupAddressList()
        setupBottomSheet()
        initListeners()
    }

    /**
     * The Up arrow reports RESULT_CANCELED, so the caller can tell backing out apart from a
     * completed choice.
     */
    override fun onSupportNavigateUp(): Boolean {
        setResult(Activity.RESULT_CANCELED)
        finish()
        return true
    }

    fun initListeners() {
        binding.deliveryBtn.setDebounceClickListener {
            val intent = Intent(this, ChooseFlatActivity::class.java)
            startActivityForResult(intent, CHOOSE_FLAT_REQUEST_ID)
        }
        binding.pickupBtn.setDebounceClickListener {
            // The presenter decides whether to open the pickup-type screen and supplies an
            // optional productId through openChoosePickupTypeActivity.
            presenter.openChoosePickupTypeActivity()
        }
        binding.favoriteAddressBtn.setDebounceClickListener {
            val intent = Intent(this, FavoriteAddressTypeActivity::class.java)
            startActivityForResult(intent, CHOOSE_PICKUP_REQUEST_ID)
        }
        binding.pickupAddressBottomsheet.doneBtn.setOnClickListener {
            presenter.onDone()
        }
        // On the IME Done action, hides the keyboard, drops focus and hides the suggestion list.
        // Returning true consumes the action; any other action returns false and keeps default
        // handling.
        binding.pickupAddressBottomsheet.address.setOnEditorActionListener { textView, action, _ ->
            when(action) {
                EditorInfo.IME_ACTION_DONE -> {
                    Utils.hideKeyboardFrom(this, textView)
                    binding.pickupAddressBottomsheet.address.clearFocus()
                    hideAddressSuggestions()
                    true
                }
                else -> false
            }
        }
        binding.pickupAddressBottomsheet.house.setOnEditorActionListener { textView, action, _ ->
            when(action) {
                EditorInfo.IME_ACTION_DONE -> {
                    Utils.hideKeyboardFrom(this, textView)
                    binding.pickupAddressBottomsheet.house.clearFocus()
                    true
                }
                else -> false
            }
        }
        binding.pickupAddressBottomsheet.flat.setOnEditorActionListener { textView, action, _ ->
            when(action) {
                EditorInfo.IME_ACTION_DONE -> {
                    Utils.hideKeyboardFrom(this, textView)
                    binding.pickupAddressBottomsheet.flat.clearFocus()
                    true
                }
                else -> false
            }
        }
        binding.pickupAddressBottomsheet.addition.setOnEditorActionListener { textView, action, _ ->
            when(action) {
                EditorInfo.IME_ACTION_DONE -> {
                    Utils.hideKeyboardFrom(this, textView)
                    binding.pickupAddressBottomsheet.addition.clearFocus()
                    true
                }
                else -> false
            }
        }
        // Only gaining focus on house or flat (flag true) asks the presenter to check the address
        // typed so far; losing focus does nothing.
        binding.pickupAddressBottomsheet.house.setOnFocusChangeListener { _, flag ->
            if (flag) presenter.checkAddress()
        }
        binding.pickupAddressBottomsheet.flat.setOnFocusChangeListener { _, flag ->
            if (flag) presenter.checkAddress()
        }
    }

    /**
     * Keeps the sheet's behavior in pickupAddressBehavior and attaches a callback whose handlers
     * do nothing.
     */
    private fun setupBottomSheet() {
        val layoutParams = binding.pickupAddressBottomsheet.pickupAddressBottomsheet.layoutParams as CoordinatorLayout.LayoutParams
        pickupAddressBehavior = BottomSheetBehavior.from(binding.pickupAddressBottomsheet.pickupAddressBottomsheet)

        pickupAddressBehavior?.addBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(view: View, state: Int) {}

            override fun onSlide(view: View, state: Float) {

            }
        })
    }

    /**
     * The suggestion list feeds clicks back to this activity. Fixed size is off, so the list can
     * resize as suggestion sets are swapped in.
     */
    fun setupAddressList() {
        addressAdapter = CheckoutChoosLocationAdapter()
        addressAdapter.clickListener = this
        binding.pickupAddressBottomsheet.addressList.apply {
            setHasFixedSize(false)
            adapter = addressAdapter
            layoutManager = LinearLayoutManager(this@ChoosePickupActivity)
            addItemDecoration(DividerItemDecoration(this@ChoosePickupActivity, DividerItemDecoration.VERTICAL))
        }
    }

    /**
     * Each field gets a Done IME action. setRawInputType sets the text class without replacing the
     * field's key listener or transformation. Address and house are marked as required inputs.
     */
    fun setupViews() {
        binding.pickupAddressBottomsheet.address.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            setRawInputType(InputType.TYPE_CLASS_TEXT)
        }
        binding.pickupAddressBottomsheet.addition.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            setRawInputType(InputType.TYPE_CLASS_TEXT)
        }
        binding.pickupAddressBottomsheet.house.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            setRawInputType(InputType.TYPE_CLASS_TEXT)
        }
        binding.pickupAddressBottomsheet.flat.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            setRawInputType(InputType.TYPE_CLASS_TEXT)
        }
        binding.pickupAddressBottomsheet.addressInput.markAsRequired()
        binding.pickupAddressBottomsheet.houseInput.markAsRequired()
        binding.pickupAddressBottomsheet.address.requestFocus()
    }

    /**
     * Each resume creates fresh text-change observables for the four fields. RxBinding's
     * textChanges emits the current text on subscription, so the presenter receives the existing
     * field contents again. onPause is the matching release.
     */
    override fun onResume() {
        super.onResume()
        presenter.searchSubscribe(RxTextView.textChanges(binding.pickupAddressBottomsheet.address))
        presenter.houseSubscribe(RxTextView.textChanges(binding.pickupAddressBottomsheet.house))
        presenter.flatSubscribe(RxTextView.textChanges(binding.pickupAddressBottomsheet.flat))
        presenter.additionalSubscribe(RxTextView.textChanges(binding.pickupAddressBottomsheet.addition))
    }

    override fun onPause() {
        super.onPause()
        presenter.dissmissFromTextChanges()
    }

    /**
     * If windowManager is null, the metrics keep their default and the method returns 0.
     */
    private fun getWindowHeight(): Int {
        // Height of the default display in pixels
        val displayMetrics = DisplayMetrics()
        windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * Showing progress also hides the list, the inputs, the info text and the radio group. Hiding
     * progress does not restore them, so the presenter has to call the matching show methods
     * afterwards.
     */
    override fun showAddressProgress(show: Boolean) {
        binding.pickupAddressBottomsheet.addressProgress.visibility = if (show) View.VISIBLE else View.GONE
        if (show) hideAllViews()
    }

    private fun hideAllViews() {
        binding.pickupAddressBottomsheet.addressList.visibility = View.GONE
        binding.pickupAddressBottomsheet.houseInput.visibility = View.GONE
        binding.pickupAddressBottomsheet.flatInput.visibility = View.GONE
        binding.pickupAddressBottomsheet.additionInput.visibility = View.GONE
        binding.pickupAddressBottomsheet.infoText.visibility = View.GONE
        binding.pickupAddressBottomsheet.radioGroup.visibility = View.GONE
    }

    /**
     * Nested scrolling is turned on only while suggestions are visible, so the list can scroll
     * inside the sheet. hideAddressSuggestions and showInfo turn it off again.
     */
    override fun swapAddressSuggestions(addresses: List<AddressFiasResponse>) {
        addressAdapter.swapItems(addresses)
        binding.pickupAddressBottomsheet.addressList.visibility = View.VISIBLE
        binding.pickupAddressBottomsheet.pickupAddressBottomsheet.isNestedScrollingEnabled = true
    }

    override fun hideAddressSuggestions() {
        binding.pickupAddressBottomsheet.addressList.visibility = View.GONE
        binding.pickupAddressBottomsheet.pickupAddressBottomsheet.isNestedScrollingEnabled = false
    }

    override fun setApplyBtnEnable(enable: Boolean) {
        binding.pickupAddressBottomsheet.doneBtn.isEnabled = enable
    }

    override fun showInfo(message: String) {
        binding.pickupAddressBottomsheet.infoText.text = message
        binding.pickupAddressBottomsheet.infoText.visibility = View.VISIBLE
        binding.pickupAddressBottomsheet.pickupAddressBottomsheet.isNestedScrollingEnabled = false
    }

    override fun showAddressError(message: String) {
        binding.pickupAddressBottomsheet.addressInput.error = message
    }

    override fun hideAddressError() {
        binding.pickupAddressBottomsheet.addressInput.error = null
    }

    /**
     * The parameter named position is the clicked suggestion itself, not an index, and it is
     * passed on unchanged.
     */
    override fun onItemClick(view: View, position: AddressFiasResponse) {
        presenter.onAddressChoose(position)
    }

    /**
     * Appends a trailing space and moves the cursor to the end so typing can continue. For
     * example, a 10-character fullAddress becomes 11 characters with the selection at 11. Because
     * the text changes, the subscribed textChanges stream also sends it to the presenter.
     */
    override fun resumeAddressInput(position: AddressFiasResponse) {
        binding.pickupAddressBottomsheet.address.setText("${position.fullAddress} ")
        binding.pickupAddressBottomsheet.address.text?.let {
            binding.pickupAddressBottomsheet.address.setSelection(
                it.length
            )
        }
    }

    /**
     * Unlike resumeAddressInput, sets the address with no trailing space, then hides the keyboard
     * and clears focus to finish address entry.
     */
    override fun doneAddressInput(position: AddressFiasResponse) {
        binding.pickupAddressBottomsheet.address.setText(position.fullAddress)
        Utils.hideKeyboardFrom(this, binding.pickupAddressBottomsheet.address)
        binding.pickupAddressBottomsheet.address.clearFocus()
    }

    /**
     * Uses safe calls, so a field with null text is left as it is.
     */
    override fun clearOtherFields() {
        binding.pickupAddressBottomsheet.house.text?.clear()
        binding.pickupAddressBottomsheet.flat.text?.clear()
        binding.pickupAddressBottomsheet.addition.text?.clear()
    }

    override fun showHouseFlatAdditionViews(flag: Boolean) {
        if (flag) {
            binding.pickupAddressBottomsheet.houseInput.visibility = View.VISIBLE
            binding.pickupAddressBottomsheet.flatInput.visibility = View.VISIBLE
            binding.pickupAddressBottomsheet.additionInput.visibility = View.VISIBLE
        }
        else {
            binding.pickupAddressBottomsheet.houseInput.visibility = View.GONE
            binding.pickupAddressBottomsheet.flatInput.visibility = View.GONE
            binding.pickupAddressBottomsheet.additionInput.visibility = View.GONE
        }
    }

    /**
     * Reports RESULT_OK with no data intent and finishes.
     */
    override fun saveResultAndClose(fullFiasAddress: FullFiasAddress) {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * A null comment leaves the addition field empty, because TextView.setText treats null as
     * empty text.
     */
    override fun setInitialData(fullFiasAddress: FullFiasAddress, comment: String?) {
        val address = fullFiasAddress.fullAddress
        val house = fullFiasAddress.house
        val flat = fullFiasAddress.flat
        binding.pickupAddressBottomsheet.address.setText(address)
        binding.pickupAddressBottomsheet.house.setText(house)
        binding.pickupAddressBottomsheet.flat.setText(flat)
        binding.pickupAddressBottomsheet.addition.setText(comment)
    }

    override fun showPickupTypes(show: Boolean) {
        binding.pickupAddressBottomsheet.radioGroup.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showMainProgress(show: Boolean) {
        binding.pickupAddressBottomsheet.mainProgress.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * A warning dialog whose OK button cancels it. The text is passed straight from the presenter.
     */
    override fun showDeliveryError(message: String) {
        val pDialog = SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).apply {
            progressHelper.barColor = Color.parseColor("#A5DC86")
            setContentText(message)
            setConfirmText("OK")
            setConfirmClickListener {
                cancel()
            }
        }
        pDialog.show()
    }

    override fun showSnackBar(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * The productId extra is added only when it is non-null, so the pickup-type screen must handle
     * its absence.
     */
    override fun openChoosePickupTypeActivity(productId: String?) {
        val intent = Intent(this, ChoosePickupTypeActivity::class.java).apply {
            productId?.let { putExtra("productId", it) }
        }
        startActivityForResult(intent, CHOOSE_PICKUP_REQUEST_ID)
    }

    /**
     * The three listed request codes are handled alike. Only RESULT_OK closes this screen,
     * returning FAVORITE_ADDRESS_ADDED_SUCCESSFUL from the child's data or false if the child set
     * none. If data is null, the returned intent has no extra. A canceled child leaves this screen
     * open, and any other request code goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1124,
            CHOOSE_PICKUP_REQUEST_ID,
            CHOOSE_FLAT_REQUEST_ID -> {
                if (resultCode == Activity.RESULT_OK) {
                    val returnIntent = Intent().apply {
                        data?.let {
                            putExtra("FAVORITE_ADDRESS_ADDED_SUCCESSFUL", it.getBooleanExtra("FAVORITE_ADDRESS_ADDED_SUCCESSFUL", false))
                        }
                    }
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Overload with no argument: finishes with RESULT_OK and no data, like the view override.
     */
    fun saveResultAndClose() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * The favorite-address label and button are shown together only when login is true and are
     * removed from layout otherwise.
     */
    override fun showFavoriteAddressBlock(login: Boolean) {
        binding.favoriteAddressLabel.visibility = if (login) View.VISIBLE else View.GONE
        binding.favoriteAddressBtn.visibility = if (login) View.VISIBLE else View.GONE
    }
}
