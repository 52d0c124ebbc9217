/*
 * Collects a delivery address step by step: free-text address with a suggestion list, then house
 * with its own suggestion list, then flat, comment, porch and floor. The activity is a passive
 * Moxy view. In onResume each text field's changes are handed to ChooseFlatPresenter as RxTextView
 * observables, and they are dropped in onPause; the presenter drives the screen back through the
 * ChooseFlatView methods. Results leave via setResult: RESULT_OK with a FullFiasAddress extra, or
 * RESULT_CANCELED, which may carry a favorite address. Back and Up ask the presenter first and
 * finish only when it returns false.
 */
package ru.talvorix.fixprice.application.delivery_type.flat.ui

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding2.widget.RxTextView
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.FullFiasAddress
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.HouseFiasResponse
import ru.talvorix.fixprice.application.checkout.checkout_address.ui.CheckoutChoosLocationAdapter
import ru.talvorix.fixprice.application.checkout.checkout_address.ui.ChooseHouseAdapter
import ru.talvorix.fixprice.application.delivery_type.flat.mvp.ChooseFlatPresenter
import ru.talvorix.fixprice.application.delivery_type.flat.mvp.ChooseFlatView
import ru.talvorix.fixprice.application.root_tab_title.CommonItemViewClickListener
import ru.talvorix.fixprice.databinding.ChooseFlatActivityBinding
import ru.talvorix.fixprice.rest.favorite_addresses.FlatAddress
import ru.talvorix.fixprice.utils.dialogs.ErrorDialogFragment
import ru.talvorix.fixprice.utils.markAsRequired
import ru.talvorix.srtsearchview.utils.Utils

/**
 * The activity itself is the click listener for address suggestions, while house suggestion clicks
 * go through a separate anonymous listener built in setupAddressList.
 */
class ChooseFlatActivity : RootActivity(), ChooseFlatView, CommonItemViewClickListener<AddressFiasResponse> {

    private lateinit var binding: ChooseFlatActivityBinding
    @Inject
    lateinit var presenterProvider: Provider<ChooseFlatPresenter>
    /**
     * presenterProvider.get() runs only when Moxy first needs the presenter, so injection must
     * have filled presenterProvider by then.
     */
    val presenter by moxyPresenter { presenterProvider.get() }
    private lateinit var addressAdapter: CheckoutChoosLocationAdapter
    private lateinit var houseAdapter: ChooseHouseAdapter

    /**
     * Order matters: binding must exist before the setup calls touch views, and the lateinit
     * adapters must be built before swapAddressSuggestions or swapHouseSuggestions run, or those
     * would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChooseFlatActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        title = "Адрес доставки"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupViews()
        setupAddressList()
        initListeners()
    }

    /**
     * Returns true in both branches so the system never handles Up itself; when the presenter
     * consumes the event, the screen stays open.
     */
    override fun onSupportNavigateUp(): Boolean {
        hideKeyboard(this@ChooseFlatActivity)
        if (!presenter.onBackPressed()) {
            setResult(RESULT_CANCELED)
            finish()
        }
        return true
    }

    /**
     * super.onBackPressed is not called, so the activity closes only through the explicit finish
     * when the presenter declines the event.
     */
    override fun onBackPressed() {
        hideKeyboard(this@ChooseFlatActivity)
        if (!presenter.onBackPressed()) {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    fun initListeners() {
        binding.doneBtn.setOnClickListener {
            hideKeyboard(this)
            presenter.onDone()
        }
        // Each Done handler hides the keyboard, clears focus and returns true to consume the
        // action; any other action returns false so default editor handling continues.
        binding.address.setOnEditorActionListener { v, id, event ->
            if (id == EditorInfo.IME_ACTION_DONE) {
                Utils.hideKeyboardFrom(this, v)
                binding.address.clearFocus()
                (hideAddressSuggestions())
                return@setOnEditorActionListener true
            }
            false
        }
        binding.house.setOnEditorActionListener { v, id, event ->
            if (id == EditorInfo.IME_ACTION_DONE) {
                Utils.hideKeyboardFrom(this, v)
                binding.house.clearFocus()
                presenter.hideHouseViews()
                return@setOnEditorActionListener true
            }
            false
        }
        binding.flat.setOnEditorActionListener { v, id, event ->
            if (id == EditorInfo.IME_ACTION_DONE) {
                Utils.hideKeyboardFrom(this, v)
                binding.flat.clearFocus()
                return@setOnEditorActionListener true
            }
            false
        }
        binding.addition.setOnEditorActionListener { v, id, event ->
            if (id == EditorInfo.IME_ACTION_DONE) {
                Utils.hideKeyboardFrom(this, v)
                binding.addition.clearFocus()
                return@setOnEditorActionListener true
            }
            false
        }
        // Moving focus into house or flat makes the presenter check the typed address as soon as
        // the user leaves it; losing focus triggers nothing.
        binding.house.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                presenter.checkAddress()
            }
        }
        binding.flat.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                presenter.checkAddress()
            }
        }
        // The presenter is passed directly as the radio group's listener, so ChooseFlatPresenter
        // must implement the radio group's checked-change listener interface.
        binding.radioGroup.setOnCheckedChangeListener(presenter)
        binding.favoriteAddressBlock.setOnClickListener { presenter.onFavoriteCheckBoxClick() }
    }

    fun setupAddressList() {
        // The argument named position in these listeners is the clicked item, not an index.
        addressAdapter = CheckoutChoosLocationAdapter().apply { clickListener = this@ChooseFlatActivity }
        houseAdapter = ChooseHouseAdapter().apply {
            clickListener = (
                object : CommonItemViewClickListener<HouseFiasResponse>{
                    override fun onItemClick(view: View, position: HouseFiasResponse) {
                        presenter.onHouseChoose(position)
                    }
                }
            )
        }
        binding.addressList.let {
            // Not fixed size, so the list can grow or shrink with the number of suggestions.
            it.setHasFixedSize(false)
            it.adapter = addressAdapter
            it.layoutManager = LinearLayoutManager(this)
            it.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        }
        binding.houseList.let {
            it.setHasFixedSize(false)
            it.adapter = houseAdapter
            it.layoutManager = LinearLayoutManager(this)
            it.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        }
    }

    fun setupViews() {
        binding.address.apply {
            // Every field gets a Done key, which matches the handlers in initListeners that react
            // only to IME_ACTION_DONE.
            imeOptions = EditorInfo.IME_ACTION_DONE
            setRawInputType(InputType.TYPE_CLASS_TEXT)
        }
        binding.addition.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            setRawInputType(InputType.TYPE_CLASS_TEXT)
        }
        binding.house.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            setRawInputType(InputType.TYPE_CLASS_TEXT)
        }
        binding.flat.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            setRawInputType(InputType.TYPE_CLASS_TEXT)
        }
        // Only address and house are marked required; flat, comment, porch and floor stay optional
        // in the UI.
        binding.addressInput.markAsRequired()
        binding.houseInput.markAsRequired()
        // The screen opens with the address field focused, since house suggestions depend on the
        // address.
        binding.address.requestFocus()
    }

    /**
     * Subscriptions are renewed on every resume and released in onPause, so edits are observed
     * only while the screen is in the foreground. RxBinding's textChanges emits the current text
     * on subscribe, so the presenter sees existing field values again after each resume.
     * subscribeToValidate is called after all field streams are handed over.
     */
    override fun onResume() {
        super.onResume()
        presenter.searchSubscribe(RxTextView.textChanges(binding.address))
        presenter.houseSubscribe(RxTextView.textChanges(binding.house))
        presenter.flatSubscribe(RxTextView.textChanges(binding.flat))
        presenter.additionalSubscribe(RxTextView.textChanges(binding.addition))
        presenter.porchSubscribe(RxTextView.textChanges(binding.porch))
        presenter.floorSubscribe(RxTextView.textChanges(binding.floor))
        presenter.subscribeToValidate()
    }

    override fun onPause() {
        super.onPause()
        presenter.dissmissFromTextChanges()
    }

    /**
     * Only toggles the spinner next to the address field; the suggestion list is shown or hidden
     * separately.
     */
    override fun showAddressProgress(show: Boolean) {
        binding.addressProgress.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun hideAllViews() {
        binding.addressList.visibility = View.GONE
        binding.houseInput.visibility = View.GONE
        binding.flatInput.visibility = View.GONE
        binding.additionInput.visibility = View.GONE
        binding.infoText.visibility = View.GONE
        binding.radioGroup.visibility = View.GONE
        binding.houseList.visibility = View.GONE
        binding.houseInfoText.visibility = View.GONE
        binding.houseProgress.visibility = View.GONE
    }

    /**
     * Replacing the items also makes the list visible, so an empty result still shows an empty
     * list until hideAddressSuggestions is called.
     */
    override fun swapAddressSuggestions(addresses: List<AddressFiasResponse>) {
        addressAdapter.swapItems(addresses)
        binding.addressList.visibility = View.VISIBLE
    }

    override fun hideAddressSuggestions() {
        binding.addressList.visibility = View.GONE
    }

    /**
     * Elevation is reset to 0 on every call, whether enabling or disabling.
     */
    override fun setApplyBtnEnable(enable: Boolean) {
        binding.doneBtn.apply {
            isEnabled = enable
            elevation = 0f
        }
    }

    /**
     * Same short Snackbar as showSnackBar.
     */
    override fun showInfo(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Address errors use the input layout's error line, unlike house errors, which use
     * houseInfoText.
     */
    override fun showAddressError(message: String) {
        binding.addressInput.error = message
    }

    override fun hideAddressError() {
        binding.addressInput.error = null
    }

    /**
     * Reached from addressAdapter when a suggestion is tapped; the choice is handed to the
     * presenter.
     */
    override fun onItemClick(view: View, position: AddressFiasResponse) {
        presenter.onAddressChoose(position)
    }

    /**
     * A trailing space is appended and the cursor moved to the end so typing can continue after
     * the chosen part. For example, "Moscow" becomes "Moscow " with the cursor at 7. setText also
     * feeds the new text into the subscribed textChanges stream.
     */
    override fun resumeAddressInput(position: AddressFiasResponse) {
        binding.address.setText("${position.fullAddress} ")
        binding.address.text?.let {
            binding.address.setSelection(it.length)
        }
    }

    /**
     * Unlike resumeAddressInput, this writes the address with no trailing space and ends editing
     * by hiding the keyboard and clearing focus.
     */
    override fun doneAddressInput(position: AddressFiasResponse) {
        binding.address.setText(position.fullAddress)
        Utils.hideKeyboardFrom(this@ChooseFlatActivity, binding.address)
        binding.address.clearFocus()
    }

    override fun doneHouseInput(house: String) {
        binding.house.setText(house)
        Utils.hideKeyboardFrom(this@ChooseFlatActivity, binding.house)
        binding.house.clearFocus()
    }

    /**
     * Clears the fields that depend on the address and leaves the address itself intact; while
     * subscribed, each clear emits an empty value to the presenter.
     */
    override fun clearOtherFields() {
        binding.house.text?.clear()
        binding.flat.text?.clear()
        binding.addition.text?.clear()
        binding.floor.text?.clear()
        binding.porch.text?.clear()
    }

    /**
     * Enables or disables the five dependent inputs; their visibility is not changed.
     */
    override fun showHouseFlatAdditionViews(flag: Boolean) {
        binding.houseInput.isEnabled = flag
        binding.flatInput.isEnabled = flag
        binding.additionInput.isEnabled = flag
        binding.porchInput.isEnabled = flag
        binding.floorInput.isEnabled = flag
    }

    /**
     * The extra key is the simple class name, so callers must read it with
     * FullFiasAddress::class.simpleName.
     */
    override fun saveResultAndClose(fullFiasAddress: FullFiasAddress) {
        val data = Intent().apply {
            putExtra(FullFiasAddress::class.simpleName, fullFiasAddress)
        }
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * Same result as saveResultAndClose plus a boolean flag, so the caller can tell that a
     * favorite address was stored.
     */
    override fun saveResultWithFavoriteAddressAndClose(fullFiasAddress: FullFiasAddress) {
        val data = Intent().apply {
            putExtra(FullFiasAddress::class.simpleName, fullFiasAddress)
            putExtra("FAVORITE_ADDRESS_ADDED_SUCCESSFUL", true)
        }
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * Fills all six fields, then clears focus on each so none is left in editing state after
     * prefill. If text streams are subscribed, each setText also reaches the presenter.
     */
    override fun setInitialData(address: FlatAddress) {
        val fullAddress = address.full
        val house = address.house
        val flat = address.flat
        val comment = address.comment
        val porch = address.porch
        val floor = address.floor
        binding.address.setText(fullAddress)
        binding.house.setText(house)
        binding.flat.setText(flat)
        binding.addition.setText(comment)
        binding.porch.setText(porch)
        binding.floor.setText(floor)
        binding.address.clearFocus()
        binding.house.clearFocus()
        binding.flat.clearFocus()
        binding.addition.clearFocus()
        binding.porch.clearFocus()
        binding.floor.clearFocus()
    }

    override fun showPickupTypes(show: Boolean) {
        binding.radioGroup.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showMainProgress(show: Boolean) {
        binding.mainProgress.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Shown as a dialog under the tag "errorDialog" rather than as a Snackbar.
     */
    override fun showDeliveryError(message: String) {
        ErrorDialogFragment().apply {
            setStyle(DialogFragment.STYLE_NO_TITLE, 0)
            setMessage(message)
            setApplyButtonText("OK")
        }.show(
            this@ChooseFlatActivity.supportFragmentManager,
            "errorDialog"
        )
    }

    override fun showSnackBar(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Showing progress hides the house info text so spinner and message do not overlap; hiding
     * progress does not bring the text back.
     */
    override fun showHouseProgress(show: Boolean) {
        binding.houseProgress.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            binding.houseInfoText.visibility = View.GONE
        }
    }

    /**
     * As with addresses, swapping the items always makes the house list visible.
     */
    override fun swapHouseSuggestions(houses: List<HouseFiasResponse>) {
        houseAdapter.swapItems(houses)
        binding.houseList.visibility = View.VISIBLE
    }

    override fun hideHouseSuggestions() {
        binding.houseList.visibility = View.GONE
    }

    /**
     * The message text is set before the view is made visible.
     */
    override fun showHouseError(message: String) {
        binding.houseInfoText.text = message
        binding.houseInfoText.visibility = View.VISIBLE
    }

    override fun hideHouseError() {
        binding.houseInfoText.visibility = View.GONE
    }

    override fun showFavoriteAddressBlock(show: Boolean) {
        binding.favoriteAddressBlock.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showFavoriteAddressNotification(show: Boolean) {
        binding.favoriteAddressNotification.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The checkbox is an image swapped between two drawables; this method only draws the state it
     * is given and stores none.
     */
    override fun setFavoriteAddressCheckBox(checked: Boolean) {
        if (checked) {
            binding.favoriteAddressCheckBox.setImageDrawable(
                ContextCompat.getDrawable(
                    this@ChooseFlatActivity,
                    R.drawable.selected_checkbox
                )
            )
        } else {
            binding.favoriteAddressCheckBox.setImageDrawable(
                ContextCompat.getDrawable(
                    this@ChooseFlatActivity,
                    R.drawable.not_selected_checkbox
                )
            )
        }
    }

    /**
     * The result is RESULT_CANCELED, yet it still carries the favorite address under the key
     * "favoriteAddress".
     */
    override fun onBack(favoriteAddress: FlatAddress) {
        val data = Intent().apply {
            putExtra("favoriteAddress", favoriteAddress)
        }
        setResult(RESULT_CANCELED, data)
        finish()
    }

    /**
     * Intent extra keys shared with code that opens this screen.
     */
    companion object {
        const val INITIAL_DATA = "initialData"
        const val FROM_FAVORITE_ADDRESS = "from_favorite_address"
        const val FAVORITE_ADDRESS_LIST = "favorite_address_list"
    }
}
