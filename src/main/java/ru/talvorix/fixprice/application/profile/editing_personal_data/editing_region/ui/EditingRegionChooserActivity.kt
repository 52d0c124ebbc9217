/*
 * Shows a searchable list of regions and hands the one the user picks back to the calling screen.
 * A Moxy presenter, built from an injected provider, drives the screen through the view callbacks
 * for loading, errors, the default message and list updates. Search text reaches the presenter as
 * a stream subscribed in onResume and released in onPause, so queries only flow while the screen
 * is in front. Taps in the adapter go to the presenter through onRegionSelected. onBack, from the
 * view interface, sets the result and finishes the screen.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.ui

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
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.mvp.EditingRegionPresenter
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.mvp.EditingRegionView
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.srtsearchview.SRTSearchLayoutView

class EditingRegionChooserActivity : RootActivity(), EditingRegionView, OnRegionSelectedListener {

    /**
     * Must be filled before the presenter delegate first asks it for an instance.
     */
    @Inject
    lateinit var presenterProvider: Provider<EditingRegionPresenter>

    /**
     * Moxy keeps the presenter across configuration changes and calls get() only when it needs a
     * new one.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    /**
     * Created in initViews. Until then the view callbacks that touch it do nothing, because of the
     * safe calls.
     */
    private var regionAdapter: RegistrationRegionAdapter? = null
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
        setContentView(R.layout.activity_chooser_region)
        // Reports this screen under a fixed name to the application's screen logging.
        FixPriceApplication.getInstance().logScreen("\u0418\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u0440\u0435\u0433\u0438\u043e\u043d\u0430")

        setSupportActionBar(titleToolbar)
        title = getString(R.string.region_chooser)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        initViews()
        initListeners()
    }

    /**
     * Hides the keyboard, then routes Up through the same presenter path as the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        hideSoftInput()
        onBackPressed()
        return false
    }

    fun initListeners() {
    }

    fun initViews() {
        tryAgainBtn.setOnClickListener { onRefresh() }

        val layoutManager = LinearLayoutManager(this)
        // The activity serves as both the adapter's context and its listener for selections.
        regionAdapter = RegistrationRegionAdapter(this, this)
        regionList.layoutManager = layoutManager
        regionList.setHasFixedSize(true)
        regionList.addItemDecoration(DividerItemDecoration(regionList.context, layoutManager.orientation))
        regionList.adapter = regionAdapter
    }

    override fun onResume() {
        super.onResume()
        // Starts feeding search-field text to the presenter. It is paired with dismissSubscribe in
        // onPause.
        presenter.subscribe(searchBlock.rxTextListener)
    }

    override fun onPause() {
        super.onPause()
        // Stops search updates while the screen is not in front.
        presenter.dismissSubscribe()
    }

    override fun showLoadingProgress() {
        // Empties the list so old results do not show under the spinner. The error frame is also
        // hidden here and nowhere else.
        regionAdapter?.clearList()
        progressBar.visibility = View.VISIBLE
        defaultMessage.visibility = View.GONE
        errorFrame.visibility = View.GONE
    }

    override fun hideLoadingProgress() {
        progressBar.visibility = View.GONE
        defaultMessage.visibility = View.GONE
    }

    override fun showLoadingProgressError(message: String?) {
        errorFrame.visibility = View.VISIBLE
        errorText.text = message
        progressBar.visibility = View.GONE
        defaultMessage.visibility = View.GONE
    }

    override fun updateRegion(rg: List<AddressFiasResponse>) {
        defaultMessage.visibility = View.GONE
        progressBar.visibility = View.GONE
        // Copies into a mutable list for the adapter. The adapter also resets its selection.
        regionAdapter?.update(rg.toMutableList())
    }

    override fun showDefaultMessage(message: String) {
        regionAdapter?.clearList()
        defaultMessage.text = message
        defaultMessage.visibility = View.VISIBLE
    }

    fun onRefresh() {
        // Retries with whatever query is currently in the search field.
        presenter.onRefresh(searchBlock.query)
    }

    override fun onBackPressed() {
        // Does not call super, so the screen closes only when onBack finishes it.
        presenter.onBackDenied()
    }

    override fun onBack(flag: Boolean, region: AddressFiasResponse?) {
        hideKeyboard(this)
        if (flag) {
            val intent = Intent()
            // The caller reads the chosen region under the key "region".
            intent.putExtra("region", region)
            setResult(Activity.RESULT_OK, intent)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    override fun onRegionSelected(item: AddressFiasResponse) {
        presenter.onRegionSelected(item)
    }

    override fun setRegionInSearchField(region: AddressFiasResponse) {
        // Puts the chosen region's full address into the search field.
        searchBlock.setQueryText(region?.fullAddress)
    }

}
