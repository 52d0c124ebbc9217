/*
 * Lets the user pick a region from a searchable city list, then replaces the whole task with
 * MainActivity. The layout and wiring match the city chooser. The Moxy presenter gets the search
 * text stream while the activity is resumed and drives the progress, error and list views through
 * SetupRegionView. Here the bottom button always hands its click to the presenter. Navigation
 * happens only when the presenter calls onPassTownChoiceBtnClicked, and selecting a city only
 * restyles that button and sets the title.
 */
package ru.talvorix.fixprice.application.setup_region.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.root.MainActivity
import ru.talvorix.fixprice.application.setup_region.mvp.SetupRegionPresenter
import ru.talvorix.fixprice.application.setup_region.mvp.SetupRegionView
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.rest.entity.City
import ru.talvorix.srtsearchview.SRTSearchLayoutView

class SetupRegionActivity : RootActivity(), SetupRegionView {
    /**
     * Must be injected before the Moxy delegate below asks it for a presenter instance.
     */
    @Inject lateinit var presenterProvider: Provider<SetupRegionPresenter>

    private val presenter by moxyPresenter { presenterProvider.get() }

    private val searchBlock: SRTSearchLayoutView by bindView(R.id.srt_search_view)
    private val progressBar: ProgressBar by bindView(R.id.progress_bar)
    private val errorFrame: FrameLayout by bindView(R.id.error_frame)
    private val errorText: TextView by bindView(R.id.error_text)
    private val tryAgainBtn: Button by bindView(R.id.try_again_btn)
    private val passTownChoiceBtn: TextView by bindView(R.id.pass_town_choice_btn)
    private val cityRecyclerView: RecyclerView by bindView(R.id.shop_list)
    private val toolbar: Toolbar by bindView(R.id.toolbar)

    private lateinit var cityAdapter: CityAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.setup_region_activity)
        FixPriceApplication.instance.logScreen("Выбор города")
        setSupportActionBar(toolbar)
        setTitle(R.string.region_selection)
        init()
    }

    override fun onResume() {
        super.onResume()
        // Subscribes again on every resume and is paired with dismissSubscribe in onPause, so
        // search text reaches the presenter only while this screen is in front.
        presenter.subscribeOnSearchCity(searchBlock.rxTextListener)
    }

    override fun onPause() {
        super.onPause()
        presenter.dismissSubscribe()
    }

    private fun init() {
        cityAdapter = CityAdapter(presenter)
        val linearLayoutManager = LinearLayoutManager(this)
        cityRecyclerView.apply {
            layoutManager = linearLayoutManager
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(context, linearLayoutManager.orientation))
            adapter = cityAdapter
        }
        // One listener serves both the skip and the ready states; onCitySelected changes only the
        // button's look, not this handler.
        passTownChoiceBtn.setOnClickListener {
            // Disabled before the presenter call so repeated taps cannot start navigation twice;
            // nothing here enables it again.
            passTownChoiceBtn.isEnabled = false
            presenter.onChoiceButtonClicked()
        }
        tryAgainBtn.setOnClickListener { presenter.refresh() }
    }

    /**
     * The list is made GONE rather than INVISIBLE, so it gives up its layout space while progress
     * or the error shows.
     */
    override fun showLoadingProgress(text: String?) {
        progressBar.visibility = View.VISIBLE
        cityRecyclerView.visibility = View.GONE
        errorFrame.visibility = View.GONE
    }

    override fun hideLoadingProgress() {
        progressBar.visibility = View.GONE
        errorFrame.visibility = View.GONE
        cityRecyclerView.visibility = View.VISIBLE
    }

    override fun showLoadingProgressError(message: String?) {
        errorFrame.visibility = View.VISIBLE
        cityRecyclerView.visibility = View.GONE
        progressBar.visibility = View.GONE
        // A null message leaves the error text empty while the error frame is still shown.
        errorText.text = message
    }

    override fun swapCities(cityList: MutableList<City>) {
        cityAdapter.swapCities(cityList)
    }

    /**
     * Colors the bottom button with the primary color and the ready label, and shows the chosen
     * city's name as the toolbar title.
     */
    override fun onCitySelected(city: City) {
        val newColor = ContextCompat.getColor(this, R.color.colorPrimary)
        val newTextColor = ContextCompat.getColor(this, R.color.background)
        passTownChoiceBtn.apply {
            setBackgroundColor(newColor)
            setTextColor(newTextColor)
            setText(R.string.ready)
        }
        title = city.name
    }

    override fun onPassTownChoiceBtnClicked() {
        // The SKIPPED extra is always true, whether or not a city was selected. CLEAR_TASK with
        // NEW_TASK drops every activity in the current task, so back from MainActivity does not
        // return here.
        val intent = Intent(this, MainActivity::class.java)
                .putExtra("SKIPPED", true)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        // Runs after startActivity, so MainActivity is already launched when this screen finishes.
        finishEnter()
    }
}
