/*
 * Screen that lets the user search for a locality, pick one and return it to the caller. While the
 * screen is resumed, the search view's text stream is handed to the presenter, and it is released
 * on pause. The presenter answers through the EditingLocalityView methods, which switch between
 * the progress, error, message and list views. Row selections and back presses go to the presenter
 * rather than closing the screen directly, and the screen closes only in onBack, which sets the
 * result.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.mvp.EditingLocalityPresenter
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.mvp.EditingLocalityView
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.srtsearchview.SRTSearchLayoutView

class EditingLocalityChooserActivity : RootActivity(), EditingLocalityView, OnLocalitySelectedListener {

    /**
     * Read only inside the moxyPresenter factory, so it must be injected before the presenter is
     * first used.
     */
    @Inject lateinit var presenterProvider: Provider<EditingLocalityPresenter>
    private val presenter by moxyPresenter { presenterProvider.get() }

    private var localityAdapter: RegistrationLocalityAdapter? = null

    private val titleToolbar: Toolbar by bindView(R.id.toolbar)
    private val searchBlock: SRTSearchLayoutView by bindView(R.id.srt_search_view)
    private val regionList: RecyclerView by bindView(R.id.region_list)
    private val progressBar: ProgressBar by bindView(R.id.progress_bar)
    private val errorFrame: FrameLayout by bindView(R.id.error_frame)
    private val errorText: TextView by bindView(R.id.error_text)
    private val defaultMessage: TextView by bindView(R.id.default_message)
    private val tryAgainBtn: Button by bindView(R.id.try_again_btn)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chooser_locality)

        FixPriceApplication.getInstance().logScreen("Изменение города")
        setSupportActionBar(titleToolbar)
        title = getString(R.string.profile_city)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        initViews()
        initListeners()
    }

    override fun onSupportNavigateUp(): Boolean {
        hideSoftInput()
        // Sends the Up arrow down the same presenter path as the system Back button; the screen is
        // closed later, in onBack.
        onBackPressed()
        return false
    }

    fun initViews() {
        // Retry sends the current search text to the presenter again.
        tryAgainBtn.setOnClickListener { presenter.onRefresh(searchBlock.query)}
        val layoutManager = LinearLayoutManager(this)
        localityAdapter = RegistrationLocalityAdapter(this, this)
        regionList.layoutManager = layoutManager
        regionList.setHasFixedSize(true)
        regionList.addItemDecoration(DividerItemDecoration(regionList.context, layoutManager.orientation))
        regionList.adapter = localityAdapter
    }

    fun initListeners() {
    }

    override fun onResume() {
        super.onResume()
        // Subscribing on each resume and dismissing on each pause means search text is handled
        // only while the screen is in the foreground.
        presenter.subscribe(searchBlock.rxTextListener)
    }

    override fun onPause() {
        super.onPause()
        presenter.dismissSubscribe()
    }

    override fun showLoadingProgress() {
        // Old results are cleared before the spinner shows, and any message or error panel is
        // hidden.
        localityAdapter?.clearList()

        progressBar.visibility = View.VISIBLE
        defaultMessage.visibility = View.GONE
        errorFrame.visibility = View.GONE
    }

    /**
     * Only the spinner and default message are hidden; the list and error frame are left as they
     * are.
     */
    override fun hideLoadingProgress() {
        progressBar.visibility = View.GONE
        defaultMessage.visibility = View.GONE
    }

    override fun showLoadingProgressError(errorMsg: String?) {
        errorFrame.visibility = View.VISIBLE
        errorText.text = errorMsg
        // The retry button is shown whenever an error is shown, so its refresh action can be
        // reached from this state.
        tryAgainBtn.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        defaultMessage.visibility = View.GONE
    }

    override fun updateLocality(cities: List<AddressFiasResponse>) {
        defaultMessage.visibility = View.GONE
        progressBar.visibility = View.GONE
        localityAdapter?.update(cities)
    }

    /**
     * Clears the list and shows the text, without touching the spinner or error frame.
     */
    override fun showDefaultMessage(mgs: String) {
        localityAdapter?.clearList()
        defaultMessage.visibility = View.VISIBLE
        defaultMessage.text = mgs
    }

    override fun onBack(isLocalitySelected: Boolean, selectedLocality: AddressFiasResponse?) {
        // The keyboard is hidden first; a selected locality comes back under the "locality" extra
        // with RESULT_OK, otherwise RESULT_CANCELED with no data.
        hideKeyboard(this)
        if (isLocalitySelected) {
            val intent = Intent()
            intent.putExtra("locality", selectedLocality)
            setResult(Activity.RESULT_OK, intent)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    /**
     * Takes the same refresh path as the retry button.
     */
    fun onRefresh() {
        presenter.onRefresh(searchBlock.query)
    }

    /**
     * super is not called, so Back never finishes the activity by itself; the presenter decides
     * through onBackDenied.
     */
    override fun onBackPressed() {
        presenter.onBackDenied()
    }

    override fun onLocalitySelected(locality: AddressFiasResponse) {
        presenter.onLocalitySelected(locality)
    }

    override fun setRegionInSearchField(mSelectedRegion: AddressFiasResponse?) {
        // With a null region the safe call passes null as the query text.
        searchBlock.setQueryText(mSelectedRegion?.fullAddress)
    }

}
