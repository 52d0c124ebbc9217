/*
 * Drives the city selection screen. It gets its presenter through Moxy from an injected provider,
 * shows a searchable city list and turns presenter calls into visibility changes among the
 * progress, error and list views. Search text is subscribed to the presenter in onResume and
 * released in onPause. Choosing a city turns the skip button into a confirm button. Either button
 * closes the screen, with RESULT_OK after confirming or RESULT_CANCELED after skipping.
 */
package ru.talvorix.fixprice.application.city_chooser.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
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
import ru.talvorix.fixprice.application.city_chooser.mvp.CityChoosePresenter
import ru.talvorix.fixprice.application.city_chooser.mvp.CityChooseView
import ru.talvorix.fixprice.application.setup_region.ui.CityAdapter
import ru.talvorix.fixprice.application.setup_region.ui.OnCitySelectedListener
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.rest.entity.City
import ru.talvorix.srtsearchview.SRTSearchLayoutView

class CityChooseActivity : RootActivity(),
    CityChooseView {

    /**
     * Must be set by injection before the presenter is first read, because the moxyPresenter
     * factory calls get() on it.
     */
    @Inject
    lateinit var presenterProvider: Provider<CityChoosePresenter>

    /**
     * Moxy keeps the presenter across recreation, so the provider is asked for one only when none
     * is retained.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }
    private val searchBlock by bindView<SRTSearchLayoutView>(R.id.srt_search_view)
    private val progressBar by bindView<FrameLayout>(R.id.progress_frame)
    private val errorFrame by bindView<FrameLayout>(R.id.error_frame)
    private val errorText by bindView<TextView>(R.id.error_text)
    private val passTownChoiceBtn by bindView<TextView>(R.id.pass_town_choice_btn)
    private val cityRecyclerView by bindView<RecyclerView>(R.id.city_list)
    private val toolbar by bindView<Toolbar>(R.id.toolbar)
    private val tryAgainBtn by bindView<Button>(R.id.try_again_btn)
    private lateinit var cityAdapter: CityAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.city_choose_activity)
        FixPriceApplication.instance.logScreen("Выбор города")
        setSupportActionBar(toolbar)
        setTitle(R.string.region_selection)
        init()
    }

    override fun onResume() {
        super.onResume()

        // Paired with dismissSubscribe in onPause, so the search subscription exists only while
        // the activity is resumed.
        presenter.subscribeOnSearchCity(searchBlock.rxTextListener)
    }

    override fun onPause() {
        super.onPause()
        presenter.dismissSubscribe()
    }

    private fun init() {
        // The adapter reports city taps to the presenter, which is cast to the listener type the
        // adapter expects.
        cityAdapter = CityAdapter(presenter as OnCitySelectedListener)
        val layoutManager = LinearLayoutManager(this)
        with(cityRecyclerView) {
            this.layoutManager = layoutManager
            setHasFixedSize(true)
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    layoutManager.orientation
                )
            )
            adapter = cityAdapter
        }

        // This skip listener is replaced in onCitySelected once a city is chosen.
        passTownChoiceBtn.setOnClickListener { cancelFinish() }

        tryAgainBtn.setOnClickListener { presenter.refresh() }
    }

    override fun showLoadingProgress(text: String) {
        progressBar.visibility = View.VISIBLE
        // The list becomes INVISIBLE, not GONE, so it keeps its place in the layout while progress
        // is shown.
        cityRecyclerView.visibility = View.INVISIBLE
        errorFrame.visibility = View.GONE
    }

    override fun hideLoadingProgress() {
        progressBar.visibility = View.GONE
        errorFrame.visibility = View.GONE
        cityRecyclerView.visibility = View.VISIBLE
    }

    /**
     * The error frame shows the message while the list is hidden and the progress frame removed,
     * so error and progress never show together.
     */
    override fun showLoadingProgressError(message: String) {

        errorFrame.visibility = View.VISIBLE
        cityRecyclerView.visibility = View.INVISIBLE

        progressBar.visibility = View.GONE
        errorText.text = message
    }

    override fun swapCities(cities: List<City>) {
        cityAdapter.swapCities(cities)
    }

    /**
     * Restyles the skip button as a confirm button and replaces its listener, so it now confirms
     * instead of cancelling. The title shows the chosen city's name.
     */
    override fun onCitySelected(city: City) {
        passTownChoiceBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
        passTownChoiceBtn.setTextColor(ContextCompat.getColor(this, R.color.background))
        passTownChoiceBtn.setText(R.string.ready)
        passTownChoiceBtn.setOnClickListener {
            // The button is disabled first so a second tap before finish cannot notify the
            // presenter twice.
            passTownChoiceBtn.isEnabled = false
            presenter.onChoiceButtonClicked()
            okFinish()
        }
        title = city.name
    }

    fun okFinish() {
        // The result code lets the caller tell a confirmed choice from a skipped one.
        setResult(Activity.RESULT_OK)
        hideKeyboard(this)
        finish()
    }

    fun cancelFinish() {
        setResult(Activity.RESULT_CANCELED)
        hideKeyboard(this)
        finish()
    }
}
