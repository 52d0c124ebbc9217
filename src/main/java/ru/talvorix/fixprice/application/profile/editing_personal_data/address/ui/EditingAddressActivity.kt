/*
 * Edits a delivery address: the region and locality are picked on separate chooser screens, and
 * the postcode is typed in. The activity passes taps and chooser results to a Moxy presenter. The
 * presenter calls back the view methods to show the chosen text, to set or clear field errors, and
 * finally to call changeAddress. changeAddress returns region, location and zip in the result
 * Intent and closes the screen.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.address.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.rengwuxian.materialedittext.SRTMaterialTextView
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.checkout.main.ui.LOCALITY_CHOOSED
import ru.talvorix.fixprice.application.checkout.main.ui.REGION_CHOOSED
import ru.talvorix.fixprice.application.profile.editing_personal_data.address.mvp.EditingAddressPresenter
import ru.talvorix.fixprice.application.profile.editing_personal_data.address.mvp.EditingAddressView
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.mvp.LocalityEntity
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.ui.EditingLocalityChooserActivity
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.mvp.RegionEntity
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.ui.EditingRegionChooserActivity
import ru.talvorix.fixprice.ext.bindView
import javax.inject.Inject
import javax.inject.Provider

class EditingAddressActivity : RootActivity(), EditingAddressView {

    @Inject
    lateinit var presenterProvider: Provider<EditingAddressPresenter>

    /**
     * Moxy builds the presenter lazily through presenterProvider, so the provider must be injected
     * before the presenter is first touched.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_change_address)
        FixPriceApplication.instance.logScreen("Изменение адреса")
        setSupportActionBar(titleToolbar)
        title = "Изменить адрес"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initViews()
        initListeners()
    }

    fun initViews() {
        // Region and locality act as buttons that launch chooser screens rather than as text
        // inputs.
        disableEditText(region)
        disableEditText(location)
    }

    // Makes the field non-editable so that tapping it opens a chooser screen instead
    private fun disableEditText(editText: EditText) {
        editText.isFocusable = false
        // Setting focusable-in-touch-mode to true also makes the view focusable again, so the
        // first tap gives it focus and fires the focus listener.
        editText.isFocusableInTouchMode = true
        // An input type of 0 is TYPE_NULL, so no soft keyboard is requested for the field.
        editText.inputType = 0
        editText.isCursorVisible = false
        editText.keyListener = null
        editText.setBackgroundColor(Color.TRANSPARENT)
    }

    fun initListeners() {
        // The first tap arrives through the focus listener, and later taps on the already focused
        // field arrive through the click listener. Both routes require touch mode and focus, so
        // focus reached by keyboard or D-pad opens nothing.
        region.setOnFocusChangeListener { view, hasFocus ->
            onRegionClicked(view.isInTouchMode, hasFocus)
        }
        region.setOnClickListener { view ->
            onRegionClicked(view.isInTouchMode, view.isFocused)
        }
        location.setOnFocusChangeListener { view, hasFocus ->
            presenter.onLocalityClicked(view.isInTouchMode, hasFocus)
        }
        location.setOnClickListener { view ->
            presenter.onLocalityClicked(view.isInTouchMode, view.isFocused)
        }
        ok_button.setOnClickListener {
            // The zip is handed over first, so changeAddress works with the postcode text as it is
            // at the moment of the tap.
            presenter.setZipCode(postcode.text.toString())
            presenter.changeAddress()
        }
        cancel_button.setOnClickListener { onBackPressed() }
        // An absent "zip" extra gives null, which leaves the field empty.
        postcode.setText(intent.getStringExtra("zip"))
    }

    private fun onRegionClicked(inTouchMode: Boolean, isFocused: Boolean) {
        // For example, a tap in touch mode on the focused field opens the chooser, while a focus
        // gain outside touch mode (false, true) is ignored.
        if (inTouchMode && isFocused) {
            startActivityForResult(Intent(this, EditingRegionChooserActivity::class.java), REGION_CHOOSED)
        }
    }

    override fun openLocalityActivity(inTouchMode: Boolean, hasFocus: Boolean, selectedRegion: RegionEntity) {
        if (inTouchMode && hasFocus) {
            val intent = Intent(this, EditingLocalityChooserActivity::class.java)
            // The locality chooser receives the region the presenter currently holds, so it can
            // offer that region's localities.
            intent.putExtra("region_entity", selectedRegion)
            startActivityForResult(intent, LOCALITY_CHOOSED)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A chooser closed without returning an Intent is ignored entirely.
        if (data != null) {
            if (requestCode == REGION_CHOOSED) {
                if (resultCode == Activity.RESULT_OK) {
                    // A RESULT_OK reply without the "region" parcelable throws
                    // IllegalStateException instead of passing null on.
                    presenter.onRegionSelected(data.getParcelableExtra("region") ?: error("Required value was null."))
                }
            } else if (requestCode == LOCALITY_CHOOSED) {
                if (resultCode == Activity.RESULT_OK) {
                    presenter.onLocalitySelected(data.getParcelableExtra("locality") ?: error("Required value was null."))
                }
            } else super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Region and location are always put, even as null, but zip is added only when it is
     * non-empty. A caller reading "zip" therefore gets null for a blank postcode.
     */
    override fun changeAddress(region: String?, city: String?, zipCode: String?) {
        val data = Intent()
        data.putExtra("region", region)
        data.putExtra("location", city)
        if (!TextUtils.isEmpty(zipCode)) {
            data.putExtra("zip", zipCode)
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
    }

    override fun showRegionError() {
        // A non-null empty error marks the field without message text, and the hide methods clear
        // it by passing null.
        region.error = ""
    }

    override fun showLocationError() {
        location.error = ""
    }

    override fun showZipError(error: String?) {
        postcode.error = error
    }

    override fun hideRegionError() {
        region.error = null
    }

    override fun hideLocationError() {
        location.error = null
    }

    override fun hideZipError() {
        postcode.error = null
    }

    override fun showRegion(regionText: String?) {
        // Choosing a new region wipes the locality, because the old locality belonged to the
        // previous region.
        region.setText(regionText)
        location.setText(null)
    }

    override fun showCity(city: String?) {
        location.setText(city)
    }

    /**
     * These views are resolved on demand by bindView, so they must not be touched before
     * setContentView runs in onCreate.
     */
    private val titleToolbar: Toolbar by bindView(R.id.toolbar)
    private val region: SRTMaterialTextView by bindView(R.id.region)
    private val location: SRTMaterialTextView by bindView(R.id.location)
    private val postcode: SRTMaterialTextView by bindView(R.id.postcode)
    private val cancel_button: Button by bindView(R.id.cancel_button)
    private val ok_button: Button by bindView(R.id.ok_button)
}
