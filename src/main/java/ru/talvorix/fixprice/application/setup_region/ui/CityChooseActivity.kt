/*
 * Shows a searchable list of cities and returns RESULT_OK or RESULT_CANCELED to the activity that
 * started it. The Moxy presenter drives the screen. While the activity is resumed it receives the
 * search field's text stream, and it calls back through the CityChooseView methods to show
 * progress, an error, a new city list or the chosen city. The bottom button starts as a skip
 * action that cancels. Once onCitySelected runs, the button is restyled and rebound to confirm the
 * choice through the presenter and finish with RESULT_OK.
 */
package ru.talvorix.fixprice.application.setup_region.ui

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
import ru.talvorix.fixprice.application.setup_region.mvp.CityChoosePresenter
import ru.talvorix.fixprice.application.setup_region.mvp.CityChooseView
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.rest.entity.City
import ru.talvorix.srtsearchview.SRTSearchLayoutView

class CityChooseActivity : RootActivity(), CityChooseView {

    /**
     * Must be injected before the Moxy delegate below asks it for a presenter instance.
     */
    @Inject lateinit var presenterProvider: Provider<CityChoosePresenter>

    /**
     * Moxy keeps this presenter across configuration changes, so the provider is asked for a new
     * one only when no retained instance exists.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    companion object {
        val CITY_CHOOSER = 12345
    }

    private val searchBlock: SRTSearchLayoutView by bindView(R.id.srt_search_view)
    private val progressBar: FrameLayout by bindView(R.id.progress_frame)
    private val errorFrame: FrameLayout by bindView(R.id.error_frame)
    private val errorText: TextView by bindView(R.id.error_text)
    private val passTownChoiceBtn: TextView by bindView(R.id.pass_town_choice_btn)
    private val cityRecyclerView: RecyclerView by bindView(R.id.shop_list)
    private val toolbar: Toolbar by bindView(R.id.toolbar)
    private val tryAgainBtn: Button by bindView(R.id.try_again_btn)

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
        // Subscribes again on every resume and is paired with dismissSubscribe in onPause, so
        // search text is handled only while the screen is in front.
        presenter.subscribeOnSearchCity(searchBlock.rxTextListener)
    }

    override fun onPause() {
        super.onPause()
        presenter.dismissSubscribe()
    }

    private fun init() {
        // The adapter is given the presenter itself, not this activity.
        cityAdapter = CityAdapter(presenter)
        val linearLayoutManager = LinearLayoutManager(this)
        cityRecyclerView.apply {
            layoutManager = linearLayoutManager
            // Tells RecyclerView that adapter changes never resize the list view itself, so
            // swapping cities skips a layout pass for its own bounds.
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(context, linearLayoutManager.orientation))
            adapter = cityAdapter
        }
        // Until a city is selected this button skips the choice and returns RESULT_CANCELED;
        // onCitySelected replaces this listener.
        passTownChoiceBtn.setOnClickListener {
            cancelFinish()
        }
        tryAgainBtn.setOnClickListener { presenter.refresh() }
    }

    /**
     * Each of the three state methods sets all three views, so exactly one of progress, error or
     * list shows. The list is made INVISIBLE rather than GONE, so it keeps its place in the
     * layout.
     */
    override fun showLoadingProgress(text: String?) {
        progressBar.visibility = View.VISIBLE
        cityRecyclerView.visibility = View.INVISIBLE
        errorFrame.visibility = View.GONE
    }

    override fun hideLoadingProgress() {
        progressBar.visibility = View.GONE
        errorFrame.visibility = View.GONE
        cityRecyclerView.visibility = View.VISIBLE
    }

    override fun showLoadingProgressError(message: String?) {
        errorFrame.visibility = View.VISIBLE
        cityRecyclerView.visibility = View.INVISIBLE
        progressBar.visibility = View.GONE
        // A null message leaves the error text empty while the error frame is still shown.
        errorText.text = message
    }

    override fun swapCities(cityList: MutableList<City>) {
        cityAdapter.swapCities(cityList)
    }

    /**
     * Turns the skip button into a confirm button: new colors, the ready label and a listener that
     * finishes with RESULT_OK. The toolbar title becomes the chosen city's name.
     */
    override fun onCitySelected(city: City) {
        val newColor = ContextCompat.getColor(this, R.color.colorPrimary)
        val newTextColor = ContextCompat.getColor(this, R.color.background)
        passTownChoiceBtn.apply {
            setBackgroundColor(newColor)
            setTextColor(newTextColor)
            setText(R.string.ready)
            setOnClickListener {
                // Disabled before anything else, so a second tap cannot reach the presenter again
                // before finish takes effect.
                isEnabled = false
                presenter.onChoiceButtonClicked()
                okFinish()
            }
        }
        title = city.name
    }

    fun okFinish(){
        // The result is set before finish so the caller receives it; the keyboard is hidden while
        // this window is still open.
        setResult(Activity.RESULT_OK)
        hideKeyboard(this)
        finish()
    }

    fun cancelFinish(){
        setResult(Activity.RESULT_CANCELED)
        hideKeyboard(this)
        finish()
    }

}
