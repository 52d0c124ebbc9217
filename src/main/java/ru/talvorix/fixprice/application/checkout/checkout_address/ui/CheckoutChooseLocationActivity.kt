/*
 * Screen where the user types an address, picks one of the suggestions, then fills in house, flat
 * and a comment before sending the result back. The activity passes text-change streams and clicks
 * to a Moxy presenter and implements the view callbacks that presenter uses to update suggestions,
 * progress, errors, field visibility and the apply button. The text streams are subscribed in
 * onResume and released in onPause, so the presenter only sees typing while the screen is resumed.
 * saveResultAndClose packs the chosen FullFiasAddress and an optional comment into the result
 * Intent.
 */
package ru.talvorix.fixprice.application.checkout.checkout_address.ui

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.CheckoutChooseLocationPresenter
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.CheckoutChooseLocationView
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.FullFiasAddress
import ru.talvorix.fixprice.application.root_tab_title.CommonItemViewClickListener
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.srtsearchview.utils.Utils

class CheckoutChooseLocationActivity : RootActivity(), CheckoutChooseLocationView, CommonItemViewClickListener<AddressFiasResponse> {

    @Inject
    lateinit var presenterProvider: Provider<CheckoutChooseLocationPresenter>
    /**
     * The factory reads presenterProvider, so injection must have happened by the time Moxy first
     * creates the presenter.
     */
    private val presenter: CheckoutChooseLocationPresenter by moxyPresenter { presenterProvider.get() }

    private val address: TextInputEditText by bindView(R.id.openTill)
    private val addressSuggestions: RecyclerView by bindView(R.id.address_suggestions)
    private val houseEditText: TextInputEditText by bindView(R.id.house)
    private val flatEditText: TextInputEditText by bindView(R.id.flat)
    private val additionalEditText: TextInputEditText by bindView(R.id.additional)
    private val applyBtn: Button by bindView(R.id.apply_btn)
    private val titleToolbar: Toolbar by bindView(R.id.toolbar)
    private val progressBar: ProgressBar by bindView(R.id.progress_bar)
    private val clearBtn: ImageView by bindView(R.id.clear_btn)
    private val addressInput: TextInputLayout by bindView(R.id.address_text_input)
    private val homeInput: TextInputLayout by bindView(R.id.house_text_input)
    private val flatInput: TextInputLayout by bindView(R.id.flat_text_input)
    private val additionalInput: TextInputLayout by bindView(R.id.additional_text_input)

    /**
     * Assigned in setupAddressList during onCreate. Presenter callbacks that touch it before then
     * would throw.
     */
    private lateinit var addressAdapter: CheckoutChoosLocationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.checkout_choose_location_activity)
        FixPriceApplication.instance.logScreen("Заказ - добавление адреса")
        setSupportActionBar(titleToolbar)
        title = "Добавить адрес"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupAddressList()
        initListeners()
        // The Done action set here is the one the editor-action listeners in initListeners react
        // to.
        address.imeOptions = EditorInfo.IME_ACTION_DONE
        address.setRawInputType(InputType.TYPE_CLASS_TEXT)
        additionalEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        additionalEditText.setRawInputType(InputType.TYPE_CLASS_TEXT)
    }

    fun initListeners() {
        applyBtn.setOnClickListener { presenter.onDone() }
        // Clearing the text is itself a text change, so while subscribed it sends an empty query
        // to the presenter's search stream.
        clearBtn.setOnClickListener { address.text?.clear() }
        // Only the address field also hides the suggestion list on Done. Returning true consumes
        // the action; other actions fall through to default handling.
        address.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                Utils.closeSoftKeyboard(this)
                address.clearFocus()
                hideAddressSuggestions()
                true
            } else {
                false
            }
        }
        houseEditText.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                Utils.closeSoftKeyboard(this)
                houseEditText.clearFocus()
                true
            } else {
                false
            }
        }
        flatEditText.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                Utils.closeSoftKeyboard(this)
                flatEditText.clearFocus()
                true
            } else {
                false
            }
        }
        additionalEditText.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                Utils.closeSoftKeyboard(this)
                additionalEditText.clearFocus()
                true
            } else {
                false
            }
        }

        // The presenter checks the address only when house or flat gains focus (b is true), not
        // when it loses focus.
        houseEditText.setOnFocusChangeListener { _, b ->
            if (b) presenter.checkAddress()
        }

        flatEditText.setOnFocusChangeListener { _, b ->
            if (b) presenter.checkAddress()
        }
    }

    override fun onResume() {
        super.onResume()
        // RxTextView.textChanges emits the current text on subscription. Each resume therefore
        // re-sends all four fields' contents to the presenter.
        val search = RxTextView.textChanges(address)
        presenter.searchSubscribe(search)
        val house = RxTextView.textChanges(houseEditText)
        presenter.houseSubscribe(house)
        val flat = RxTextView.textChanges(flatEditText)
        presenter.flatSubscribe(flat)
        val additional = RxTextView.textChanges(additionalEditText)
        presenter.additionalSubscribe(additional)
    }

    override fun onPause() {
        super.onPause()
        // Counterpart of the subscriptions made in onResume. Without it each resume would add
        // another set of streams.
        presenter.dissmissFromTextChanges()
    }

    fun setupAddressList() {
        addressAdapter = CheckoutChoosLocationAdapter()
        addressAdapter.clickListener = this
        addressSuggestions.setHasFixedSize(false)
        addressSuggestions.adapter = addressAdapter
        addressSuggestions.layoutManager = LinearLayoutManager(this)
        addressSuggestions.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
    }

    override fun showProgress(show: Boolean) {
        progressBar.visibility = if (show) View.VISIBLE else View.GONE

        // The clear button shows only when not loading and the address is non-empty. Example:
        // show=false with the text "Moscow" gives VISIBLE; show=true gives GONE whatever the text.
        clearBtn.visibility =
                if (show || address.text.toString().isEmpty())
                    View.GONE
                else
                    View.VISIBLE
    }

    override fun swapAddressSuggestions(addresses: List<AddressFiasResponse>) {
        addressAdapter.swapItems(addresses)
        // An empty suggestion list hides the RecyclerView instead of leaving a blank area.
        addressSuggestions.visibility = if (addresses.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun hideAddressSuggestions() {
        addressSuggestions.visibility = View.GONE
    }

    override fun setApplyBtnEnable(enable: Boolean) {
        applyBtn.isEnabled = enable
    }

    override fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun updateCleanButton() {
        // Same rule as showProgress, but it reads the current progress bar visibility instead of
        // taking a flag.
        clearBtn.visibility =
                if (address.text.toString().isNotEmpty())
                    if (progressBar.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                else
                    View.GONE
    }

    override fun showAddressError(message: String) {
        addressInput.error = message
    }

    override fun hideAddressError() {
        addressInput.error = null
    }

    /**
     * Despite its name, position is the tapped AddressFiasResponse, not an index.
     */
    override fun onItemClick(view: View, position: AddressFiasResponse) {
        presenter.onAddressChoose(position)
    }

    override fun resumeAddressInput(position: AddressFiasResponse) {
        // Appends a trailing space and moves the cursor to the end so the user can keep typing.
        // Unlike doneAddressInput, it leaves focus and the keyboard as they are. The setText emits
        // to the search stream while subscribed.
        address.setText("${position.fullAddress} ")
        address.text?.let { address.setSelection(it.length) }
    }

    override fun doneAddressInput(position: AddressFiasResponse) {
        address.setText(position.fullAddress)
        Utils.closeSoftKeyboard(this)
        address.clearFocus()
    }

    override fun clearOtherFields() {
        houseEditText.text?.clear()
        flatEditText.text?.clear()
        additionalEditText.text?.clear()
    }

    override fun otherFields(flag: Boolean) {
        if (flag) {
            homeInput.visibility = View.VISIBLE
            flatInput.visibility = View.VISIBLE
            additionalInput.visibility = View.VISIBLE
        } else {
            homeInput.visibility = View.GONE
            flatInput.visibility = View.GONE
            additionalInput.visibility = View.GONE
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // No setResult is made on this path, so the caller receives RESULT_CANCELED unless a
        // result was set earlier.
        finish()
        return false
    }

    override fun saveResultAndClose(fullFiasAddress: FullFiasAddress) {

        val intent = android.content.Intent()
        // The caller must read the address under the same canonical-class-name key. The "comment"
        // extra is added only when the field is non-empty, so its absence means no comment.
        intent.putExtra(FullFiasAddress::class.java.canonicalName, fullFiasAddress)

        if (!TextUtils.isEmpty(additionalEditText.text))
            intent.putExtra("comment", additionalEditText.text.toString())

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun setInitialData(fullFiasAddress: FullFiasAddress?, comment: String?) {
        // A null fullFiasAddress or comment passes null to setText, which leaves the corresponding
        // field empty.
        address.setText(fullFiasAddress?.fullAddress)
        houseEditText.setText(fullFiasAddress?.house)
        flatEditText.setText(fullFiasAddress?.flat)

        additionalEditText.setText(comment)
    }
}
