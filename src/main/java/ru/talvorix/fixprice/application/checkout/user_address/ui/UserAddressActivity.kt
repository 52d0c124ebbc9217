/*
 * Runs the screen for entering or editing a user's address, with a street address field, a
 * suggestion list and house, flat and comment fields. While the activity is resumed, each field's
 * text changes are handed to the presenter as RxBinding streams, and the streams are released in
 * onPause. The presenter answers through the UserAddressView overrides, which show suggestions,
 * progress, errors, edit mode and the locked form. A tapped suggestion goes from the adapter to
 * onItemClick and then to the presenter. The screen ends either with saveResultAndClose, which
 * returns the chosen address and an optional comment, or with close, which returns no data.
 */
package ru.talvorix.fixprice.application.checkout.user_address.ui

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvorix.dialogmodule.BaseDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.MoxyKtxDelegate
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.FullFiasAddress
import ru.talvorix.fixprice.application.checkout.checkout_address.ui.CheckoutChoosLocationAdapter
import ru.talvorix.fixprice.application.checkout.user_address.mvp.UserAddressPresenter
import ru.talvorix.fixprice.application.checkout.user_address.mvp.UserAddressView
import ru.talvorix.fixprice.application.root_tab_title.CommonItemViewClickListener
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.srtsearchview.utils.Utils

/**
 * Implements UserAddressView so the presenter can drive the UI, and CommonItemViewClickListener so
 * the suggestion adapter can report taps back here.
 */
class UserAddressActivity : RootActivity(), UserAddressView, CommonItemViewClickListener<AddressFiasResponse> {

    @Inject
    lateinit var presenterProvider: Provider<UserAddressPresenter>

    /**
     * The Moxy delegate calls the injected provider only when it needs a presenter for this tag,
     * so presenterProvider must be injected before presenter is first read.
     */
    val presenter by MoxyKtxDelegate(mvpDelegate, UserAddressPresenter::class.java.name + ".presenter") { presenterProvider.get() }

    /**
     * Street address field, bound to the openTill view id; suggestions are searched from its text.
     */
    private val addressEditText by bindView<TextInputEditText>(R.id.openTill)
    private val addressSuggestions by bindView<RecyclerView>(R.id.address_suggestions)
    private val houseEditText by bindView<TextInputEditText>(R.id.house)
    private val flatEditText by bindView<TextInputEditText>(R.id.flat)
    private val additionalEditText by bindView<TextInputEditText>(R.id.additional)
    private val rootLayout by bindView<ConstraintLayout>(R.id.root_layout)
    private val titleToolbar by bindView<Toolbar>(R.id.toolbar)
    private val progressBar by bindView<ProgressBar>(R.id.progress_bar)
    private val progressFrame by bindView<FrameLayout>(R.id.progress_frame)
    /**
     * Overlay shown while the form is locked and hidden again by unlockForm.
     */
    private val saveResultLayout by bindView<FrameLayout>(R.id.save_result)
    private val clearBtn by bindView<ImageView>(R.id.clear_btn)
    private val addressInput by bindView<TextInputLayout>(R.id.address_text_input)

    private val homeInput by bindView<TextInputLayout>(R.id.house_text_input)
    private val flatInput by bindView<TextInputLayout>(R.id.flat_text_input)
    private val additionalInput by bindView<TextInputLayout>(R.id.additional_text_input)

    private val editAddressFrame by bindView<LinearLayout>(R.id.edit_address_frame)

    private val addAddressButton by bindView<Button>(R.id.apply_btn)
    private val saveButton by bindView<Button>(R.id.save_button)
    private val deleteButton by bindView<TextView>(R.id.delete_button)

    /**
     * Assigned in setupAddressList from onCreate, so swapAddressSuggestions must not run before
     * onCreate has finished.
     */
    private lateinit var addressAdapter: CheckoutChoosLocationAdapter
    private var userAddressAdapter: UserAddressAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_address_list_activity)

        FixPriceApplication.getInstance().logScreen("Адреса пользователя")

        setSupportActionBar(titleToolbar)
        title = "Добавить адрес"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)


        // The suggestion adapter and listeners are wired before any presenter callback can arrive
        // in onResume.
        setupAddressList()
        initListeners()

        addressEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        // A plain text raw input type, with no multi-line flag, lets the keyboard show the Done
        // action set above instead of a newline key.
        addressEditText.setRawInputType(InputType.TYPE_CLASS_TEXT)

        additionalEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        additionalEditText.setRawInputType(InputType.TYPE_CLASS_TEXT)
    }

    fun initListeners() {
        // Done closes the keyboard, drops focus and hides the suggestion list; returning true
        // consumes the action, and any other action returns false so the default handling still
        // runs.
        addressEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.closeSoftKeyboard(this@UserAddressActivity)
                addressEditText.clearFocus()
                hideAddressSuggestions()
                true
            } else false
        }

        houseEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.closeSoftKeyboard(this@UserAddressActivity)
                houseEditText.clearFocus()
                true
            } else false
        }

        flatEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.closeSoftKeyboard(this@UserAddressActivity)
                flatEditText.clearFocus()
                true
            } else false
        }

        additionalEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.closeSoftKeyboard(this@UserAddressActivity)
                additionalEditText.clearFocus()
                true
            } else false
        }

        // Every time the house or flat field gains focus, the presenter is asked to check the
        // address typed so far.
        houseEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                presenter.checkAddress()
            }
        }

        flatEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                presenter.checkAddress()
            }
        }

        addAddressButton.setOnClickListener {
            presenter.onDone()
        }

        // Clearing the text also fires the address text-change stream, so while resumed the
        // presenter receives an empty query.
        clearBtn.setOnClickListener { addressEditText.text?.clear() }

        saveButton.setOnClickListener { presenter.saveAddressChanges() }

        // The presenter deletes only from the confirm branch, and both branches dismiss the dialog
        // first.
        deleteButton.setOnClickListener {

            val dialog = BaseDialog.newInstance("Это действие нельзя отменить", null, true, "Удалить адрес", "Отмена")

            dialog.setListener({
                dialog.dismiss()
                presenter.onDeleteAddress()
            }, {
                dialog.dismiss()
            })
            dialog.show(supportFragmentManager, BaseDialog.TAG)
        }

    }

    override fun onResume() {
        super.onResume()
        // The four streams are created again on each resume, and RxBinding emits the field's
        // current text when a stream is subscribed, so the presenter gets the present values at
        // once.
        val observable = RxTextView.textChanges(addressEditText)
        presenter.searchSubscribe(observable)

        val observableHouse = RxTextView.textChanges(houseEditText)
        presenter.houseSubscribe(observableHouse)

        val observableFlat = RxTextView.textChanges(flatEditText)
        presenter.flatSubscribe(observableFlat)

        val observableAddition = RxTextView.textChanges(additionalEditText)
        presenter.additionalSubscribe(observableAddition)

    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, so the text streams are held only while the activity is in the
        // foreground.
        presenter.dissmissFromTextChanges()
    }

    fun setupAddressList() {
        addressAdapter = CheckoutChoosLocationAdapter().apply { clickListener = this@UserAddressActivity }
        addressSuggestions.setHasFixedSize(false)
        addressSuggestions.adapter = addressAdapter
        addressSuggestions.layoutManager = LinearLayoutManager(this)


        // setHasFixedSize(false) is needed because the list changes size as suggestions are
        // swapped.
        addressSuggestions.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
    }

    override fun showSearchProgress(show: Boolean) {
        progressBar.visibility = if (show) View.VISIBLE else View.GONE

        // The clear button shows only when no search is running and the field has text, e.g. idle
        // with "Мос" shows it, while a running search or an empty field hides it.
        clearBtn!!.visibility = if (!(show || addressEditText!!.getText().toString().length == 0)) View.VISIBLE else View.GONE

    }

    /**
     * Full-screen blocking progress, separate from the small search progress bar.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            progressFrame!!.visibility = View.VISIBLE
        } else {
            progressFrame!!.visibility = View.GONE
        }

    }

    /**
     * Exactly one of the edit frame and the add button is visible at a time.
     */
    override fun editAddressMode(flag: Boolean) {
        if (flag) {
            editAddressFrame.visibility = View.VISIBLE
            addAddressButton.visibility = View.GONE
        } else {
            editAddressFrame.visibility = View.GONE
            addAddressButton.visibility = View.VISIBLE
        }
    }

    override fun swapAddressSuggestions(addresses: List<AddressFiasResponse>) {
        addressAdapter.swapItems(addresses)
        // An empty result hides the list instead of showing an empty area.
        addressSuggestions!!.visibility = if (addresses.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun hideAddressSuggestions() {
        addressSuggestions!!.visibility = View.GONE
    }

    /**
     * These clears fire the house, flat and comment text streams, so the presenter sees empty
     * values while subscribed.
     */
    override fun clearOtherFields() {
        houseEditText.text?.clear()
        flatEditText.text?.clear()
        additionalEditText.text?.clear()
    }

    /**
     * The house, flat and comment inputs are always shown or hidden together.
     */
    override fun otherFields(flag: Boolean) {
        if(flag){
            homeInput.visibility = View.VISIBLE
            flatInput.visibility = View.VISIBLE
            additionalInput.visibility = View.VISIBLE
        }else{
            homeInput.visibility = View.GONE
            flatInput.visibility = View.GONE
            additionalInput.visibility = View.GONE

        }
    }

    override fun setApplyBtnEnable(enable: Boolean) {
        addAddressButton.isEnabled = enable
    }

    /**
     * A null report does nothing; a known error opens a modal dialog with a dismiss-only action,
     * and any other error shows its message in a snackbar if that message is not null.
     */
    override fun showError(report: ErrorMessageV3?) {
        report ?: return
        if (report.knownError) {
            val dialog = BaseDialog.newInstance(report.message)

            dialog.setListener({
                dialog.dismiss()
            })
            dialog.show(supportFragmentManager, BaseDialog.TAG)
        } else {
            report.message?.let { showError(it) }
        }
    }

    override fun showError(message: String?) {
        // A null message returns before the snackbar is built.
        Snackbar.make(rootLayout, message ?: return, Snackbar.LENGTH_LONG).show()
    }

    override fun updateCleanButton() {
        // Same rule as in showSearchProgress, but it reads the progress bar's current visibility
        // instead of a passed flag.
        val display = addressEditText.text.toString().length != 0 && progressBar.visibility != View.VISIBLE

        clearBtn.visibility = if (display) View.VISIBLE else View.GONE
    }

    override fun showAddressError(message: String?) {
        addressInput.setError(message)
    }

    override fun hideAddressError() {
        addressInput.error = null
    }

    /**
     * The parameter named position holds the tapped address item, not an index.
     */
    override fun onItemClick(view: View, position: AddressFiasResponse) {
        presenter.onAddressChoose(position)
    }

    override fun resumeAddressInput(position: AddressFiasResponse) {
        // The trailing space and the cursor at the end let the user keep typing after the chosen
        // part; setText also fires the address text stream.
        addressEditText!!.setText(position.fullAddress + " ")
        addressEditText!!.getText()?.let { addressEditText!!.setSelection(it.length) }
    }

    /**
     * Unlike resumeAddressInput, this sets the address without a trailing space and ends the input
     * by closing the keyboard and clearing focus.
     */
    override fun doneAddressInput(position: AddressFiasResponse) {
        addressEditText!!.setText(position.fullAddress)
        Utils.closeSoftKeyboard(this)
        addressEditText!!.clearFocus()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The keyboard is hidden before going back so it doesn't stay open over the previous
        // screen.
        hideKeyboard(this)
        onBackPressed()
        return true
    }

    /**
     * A null address, house, flat or comment leaves that field empty; if the streams are
     * subscribed, each setText reaches the presenter.
     */
    override fun setInitialData(fullFiasAddress: FullFiasAddress?, house: String?, flat: String?, comment: String?) {
        val fullAddress = fullFiasAddress?.fullAddress
        addressEditText.setText(fullAddress)
        houseEditText.setText(house)
        flatEditText.setText(flat)
        additionalEditText.setText(comment)
    }

    /**
     * Disables all four fields and shows the result overlay; unlockForm reverses this but doesn't
     * bring the keyboard back.
     */
    override fun lockForm() {
        addressEditText.isEnabled = false
        houseEditText.isEnabled = false
        flatEditText.isEnabled = false
        additionalEditText.isEnabled = false
        hideSoftInput()
        saveResultLayout.visibility = View.VISIBLE
    }

    override fun unlockForm() {
        addressEditText.isEnabled = true
        houseEditText.isEnabled = true
        flatEditText.isEnabled = true
        additionalEditText.isEnabled = true
        saveResultLayout.visibility = View.GONE
    }

    override fun saveResultAndClose(fullFiasAddress: FullFiasAddress?) {
        val intent = Intent().apply {
            // The address is keyed by FullFiasAddress's canonical class name, so the caller must
            // read it with that same key.
            putExtra(FullFiasAddress::class.java.canonicalName, fullFiasAddress)
            // The comment comes from the field itself and is added only when it is not empty, so a
            // blank comment leaves the key out.
            if (!TextUtils.isEmpty(additionalEditText.text)) {
                putExtra("comment", additionalEditText.text.toString())
            }
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Returns RESULT_OK like saveResultAndClose, but with no data intent.
     */
    override fun close() {
        setResult(RESULT_OK)
        finish()
    }

}
