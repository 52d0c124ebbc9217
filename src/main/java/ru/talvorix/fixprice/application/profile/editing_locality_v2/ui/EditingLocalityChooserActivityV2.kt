/*
 * Lets the user search for a locality and pick one, then returns the choice to the calling screen
 * as an activity result. On resume, the presenter gets the search field's text stream. On pause,
 * that stream is dropped. The presenter drives the screen through the view callbacks for loading,
 * error, results, default message and search text. A tapped row travels from the adapter through
 * this activity's listener to the presenter. Back presses are also handed to the presenter. The
 * screen closes only when the presenter calls onBack, which decides whether a locality is
 * returned.
 */
package ru.talvorix.fixprice.application.profile.editing_locality_v2.ui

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
import ru.talvorix.fixprice.application.profile.editing_locality_v2.mvp.EditingLocalityPresenterV2
import ru.talvorix.fixprice.application.profile.editing_locality_v2.mvp.EditingLocalityViewV2
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.srtsearchview.SRTSearchLayoutView

class EditingLocalityChooserActivityV2 : RootActivity(), EditingLocalityViewV2, OnLocalitySelectedListenerV2 {

    @Inject
    lateinit var presenterProvider : Provider<EditingLocalityPresenterV2>

    /**
     * Moxy builds the presenter lazily from the injected provider, so presenterProvider must be
     * set before this property is first read, or lateinit throws.
     */
    private val presenter : EditingLocalityPresenterV2 by moxyPresenter {
        presenterProvider.get()
    }

    private val titleToolbar : Toolbar by bindView(R.id.toolbar)
    private val searchBlock : SRTSearchLayoutView by bindView(R.id.srt_search_view)
    private val regionList : RecyclerView by bindView(R.id.region_list)
    private val progressBar : ProgressBar by bindView(R.id.progress_bar)
    private val errorFrame : FrameLayout by bindView(R.id.error_frame)
    private val errorText : TextView by bindView(R.id.error_text)
    private val defaultMessage : TextView by bindView(R.id.default_message)
    private val tryAgainBtn : Button by bindView(R.id.try_again_btn)

    /**
     * Stays null until initViews creates it, so the ?. calls below do nothing before that.
     */
    private var localityAdapter : RegistrationLocalityAdapterV2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chooser_locality)
        FixPriceApplication.getInstance().logScreen("Изменение города")
        setSupportActionBar(titleToolbar)
        title = getString(R.string.profile_city)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        initViews()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return false
    }

    fun initViews() {
        // Retry resends whatever text is currently in the search field, so the presenter repeats
        // the last query rather than starting blank.
        tryAgainBtn.setOnClickListener {
            val location = searchBlock.query
            presenter.onRefresh(location)
        }

        val layoutManager = LinearLayoutManager(this)
        // The activity acts as both the context and the selection listener, so row taps come back
        // to onLocalitySelected.
        localityAdapter = RegistrationLocalityAdapterV2(this, this)
        regionList.layoutManager = layoutManager
        regionList.setHasFixedSize(true)
        regionList.addItemDecoration(DividerItemDecoration(regionList.context, layoutManager.orientation))
        regionList.adapter = localityAdapter
    }

    override fun onResume() {
        super.onResume()
        // Subscribing here and dismissing in onPause keeps typed text reaching the presenter only
        // while the screen is in the foreground. The two calls must stay paired.
        presenter.subscribe(searchBlock.getRxTextListener())
    }

    override fun onPause() {
        super.onPause()
        presenter.dismissSubscribe()
    }

    override fun showLoadingProgress() {
        // Old rows are cleared so the spinner never shows over stale results.
        localityAdapter?.clearList()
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
        // The retry button is shown in this state, so its click handler is reachable from here.
        tryAgainBtn.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        defaultMessage.visibility = View.GONE
    }

    override fun updateLocality(locality: List<AddressFiasResponse>) {
        defaultMessage.visibility = View.GONE
        progressBar.visibility = View.GONE
        // The adapter also resets its selected index here, because indexes from the old list no
        // longer apply.
        localityAdapter?.update(locality)
    }

    override fun showDefaultMessage(message: String) {
        // The list is emptied so the message is shown alone.
        localityAdapter?.clearList()
        defaultMessage.visibility = View.VISIBLE
        defaultMessage.text = message
    }
    /**
     * On success the caller gets RESULT_OK with the chosen item under the "locality" extra;
     * otherwise it gets RESULT_CANCELED with no data. The keyboard is hidden before finishing.
     */
    override fun onBack(updated: Boolean, locality: AddressFiasResponse?) {
        hideSoftInput()
        if (updated) {
            val intent = Intent().apply {
                putExtra("locality", locality)
            }
            setResult(RESULT_OK, intent)
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    fun onRefresh() {
        val query = searchBlock.query
        presenter.onRefresh(query)
    }

    override fun onBackPressed() {
        // Back does not close the screen directly; the presenter is expected to answer with
        // onBack.
        presenter.onBackDenied()
    }

    override fun onLocalitySelected(item: AddressFiasResponse) {
        presenter.onLocalitySelected(item)
    }

    override fun setLocalityInSearchField(locality: String) {
        // Lets the presenter write the chosen locality's text back into the search field.
        searchBlock.setQueryText(locality)
    }
}
