/*
 * Shows a searchable list of regions and returns the chosen one to the calling activity as its
 * result. Search text reaches the presenter through a subscription held only between onResume and
 * onPause. The presenter drives the screen through the view methods that toggle the progress bar,
 * error frame, default message and list. A tapped row goes from the adapter through
 * onRegionSelected to the presenter, while back and up are both handed to the presenter, and
 * onBack sets the result and finishes.
 */
package ru.talvorix.fixprice.application.profile.editing_region_v2.ui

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
import ru.talvorix.fixprice.application.profile.editing_region_v2.mvp.EditingRegionPresenterV2
import ru.talvorix.fixprice.application.profile.editing_region_v2.mvp.EditingRegionViewV2
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.srtsearchview.SRTSearchLayoutView

/*
Для повторного изменения региона
 */
class EditingRegionChooserActivityV2 : RootActivity(), EditingRegionViewV2, OnRegionSelectedListenerV2 {
    @Inject
    lateinit var presenterProvider: Provider<EditingRegionPresenterV2>
    /**
     * Null until initViews runs, and the view methods use safe calls, so list updates made before
     * then are dropped.
     */
    private var regionAdapter: RegistrationRegionAdapterV2? = null
    private val presenter by moxyPresenter { presenterProvider.get() }

    //views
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
        FixPriceApplication.getInstance().logScreen("Изменение региона")
        setSupportActionBar(titleToolbar)
        title = getString(R.string.region_chooser)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Runs after setContentView so the bound views resolve against this layout.
        initViews()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up takes the same path as back, so the presenter decides how the screen closes.
        onBackPressed()
        return false
    }

    fun initViews() {
        tryAgainBtn.setOnClickListener {
            val query = searchBlock.query
            presenter.onRefresh(query)
        }

        val layoutManager = LinearLayoutManager(this)
        regionAdapter = RegistrationRegionAdapterV2(this, this)
        with(regionList) {
            setLayoutManager(layoutManager)
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(context, layoutManager.orientation))
            adapter = regionAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with dismissSubscribe in onPause, so search text only reaches the presenter while
        // the screen is in the foreground, and each resume subscribes afresh.
        presenter.subscribe(searchBlock.rxTextListener)
    }

    override fun onPause() {
        super.onPause()
        presenter.dismissSubscribe()
    }

    override fun showLoadingProgress() {
        // Emptying the list first keeps stale results from showing under the spinner.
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
        // The adapter keeps the list it is given, so it gets a copy here, and update also clears
        // any selection index.
        regionAdapter?.update(rg.toMutableList())
    }

    override fun showDefaultMessage(message: String) {
        regionAdapter?.clearList()
        defaultMessage.text = message
        defaultMessage.visibility = View.VISIBLE
    }

    fun onRefresh() {
        val query = searchBlock.query
        presenter.onRefresh(query)
    }

    override fun onBackPressed() {
        // Does not call super, so back never finishes the screen directly, and closing happens
        // only through onBack.
        presenter.onBackDenied()
    }

    override fun onBack(flag: Boolean, region: AddressFiasResponse?) {
        // The keyboard is hidden before finish so it does not stay open over the previous screen.
        hideSoftInput()
        if (flag) {
            var intent = Intent()
            // region may be null here and is still put under the "region" key.
            intent.putExtra("region", region)
            setResult(Activity.RESULT_OK, intent)
        } else setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onRegionSelected(item: AddressFiasResponse) {
        presenter.onRegionSelected(item)
    }

    override fun setRegionInSearchField(region: String) {
        searchBlock.setQueryText(region)
    }
}
