/*
 * Shows a searchable list of shops and returns the one the user taps to the calling screen.
 * onResume hands the search view's text stream to a Moxy presenter, and onPause drops that
 * subscription, so searching runs only while the screen is in front. The presenter answers through
 * the view callbacks below, which switch the progress bar, error frame, empty-result text and list
 * on and off and push new results into the adapter. A row tap reaches onShopClick through the
 * adapter; it puts the shop's id and address into the result intent and finishes.
 */
package ru.talvorix.fixprice.application.complain_shop_list.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.Gravity
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import java.io.Serializable

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.complain_shop_list.mvp.ComplainShopListPresenter
import ru.talvorix.fixprice.application.complain_shop_list.mvp.ComplainShopListView
import ru.talvorix.fixprice.application.root_tab_shop.models.ShopInfo
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.utils.getStyledTextFromHtml
import ru.talvorix.srtsearchview.SRTSearchLayoutView

class ComplainShopListActivity : RootActivity(), ComplainShopListView, OnShopClickListener {

    /**
     * The Moxy delegate below calls get() on this provider when it creates the presenter, so this
     * field must be set by then.
     */
    @Inject
    lateinit var presenterProvider: Provider<ComplainShopListPresenter>

    /**
     * Created in init; while it is still null, updateShopList drops the results without an error.
     */
    private var shopListAdapter: ComplainShopListAdapter? = null

    /**
     * Built lazily by Moxy from the injected provider rather than constructed directly.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    private val titleToolbar: Toolbar by bindView(R.id.toolbar)

    private val searchResultsList: RecyclerView by bindView(R.id.search_results_list)

    private val searchBlock: SRTSearchLayoutView by bindView(R.id.srt_search_view)
    private val progressBar: ProgressBar by bindView(R.id.progress_bar)

    private val errorFrame: FrameLayout by bindView(R.id.error_frame)

    private val errorText: TextView by bindView(R.id.error_text)

    private val tryAgainButton: Button by bindView(R.id.try_again_btn)

    private val constraintSearchList: ConstraintLayout by bindView(R.id.constraint_search_list)

    private val mainLayout: CoordinatorLayout by bindView(R.id.main_shop_list)

    private val emptyResult: TextView by bindView(R.id.search_list_result)

    private val nearShopsTv: TextView by bindView(R.id.near_shops_tv)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The views bound with bindView come from this layout, so it is set before the toolbar and
        // list are touched below.
        setContentView(R.layout.complain_shop_list)
        FixPriceApplication.instance.logScreen("Обратная связь - выбор магазина")
        setSupportActionBar(titleToolbar)
        title = "Выбор магазина"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        init()
        initListeners()
    }

    fun init() {
        // The activity passes itself as both the context and the listener that receives the tapped
        // shop.
        shopListAdapter = ComplainShopListAdapter(this, this)
        searchResultsList.setHasFixedSize(true)
        searchResultsList.adapter = shopListAdapter
        val itemDecoration = DividerItemDecoration(searchResultsList.context, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be loaded, so that resource must exist.
        itemDecoration.setDrawable(ContextCompat.getDrawable(searchResultsList.context, R.drawable.decorator_divider)!!)
        searchResultsList.addItemDecoration(itemDecoration)
        searchResultsList.layoutManager = LinearLayoutManager(this)
    }

    fun initListeners() {
        // Retry re-sends the current query to the presenter instead of keeping the one that
        // failed.
        tryAgainButton.setOnClickListener { onRefresh() }
    }

    /**
     * Offers to open this app's page in system settings; if starting that screen throws, the user
     * gets an error snackbar instead.
     */
    fun showOpenSettingsDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.change_settings)
        builder.setMessage(R.string.open_settings_describe)
        builder.setPositiveButton(R.string.open_settings) { dialog, which ->
            val settingsIntent = Intent()
            settingsIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            // The package URI picks out which app's details page the settings screen opens.
            settingsIntent.data = Uri.fromParts("package", builder.context.packageName, null)
            try {
                startActivity(settingsIntent)
            } catch (e: Exception) {
                val error = getString(R.string.couldnt_open_settings)
                showError(error)
            }
        }
        builder.setNegativeButton(R.string.cancel) { dialog, which -> }
        builder.show()
    }

    override fun onResume() {
        super.onResume()
        // Paired with dismissSubscribe in onPause, so after each resume exactly one subscription
        // listens to the search text.
        presenter.searchSubscribe(searchBlock.rxTextListener)
    }

    override fun onPause() {
        super.onPause()
        presenter.dismissSubscribe()
    }

    override fun showLoadingProgress() {
        emptyResult.visibility = GONE
        progressBar.visibility = VISIBLE
        searchResultsList.visibility = GONE
        errorFrame.visibility = GONE
    }

    /**
     * Restyles the snackbar to span the width above the bottom edge with 8dp margins; on a screen
     * with density 2.0 that is 16 px per side.
     */
    override fun showError(message: String) {
        val snackbar = Snackbar.make(mainLayout, message, Snackbar.LENGTH_SHORT)
        val snackbarView = snackbar.view
        // The cast holds because the snackbar is made on mainLayout, a CoordinatorLayout.
        val params = snackbarView.layoutParams as CoordinatorLayout.LayoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
        params.leftMargin = margin
        params.rightMargin = margin
        params.bottomMargin = margin
        snackbarView.layoutParams = params
        snackbarView.background = resources.getDrawable(R.drawable.round_corner4dp)
        snackbar.show()
    }

    /**
     * The empty-result text is left as is here; showEmpty and hideEmpty control it separately.
     */
    override fun hideLoadingProgress() {
        progressBar.visibility = GONE
        errorFrame.visibility = GONE
        searchResultsList.visibility = VISIBLE
    }

    override fun showLoadingProgressError(message: String) {
        errorFrame.visibility = VISIBLE
        errorText.text = message
        searchResultsList.visibility = GONE
        emptyResult.visibility = GONE
        progressBar.visibility = GONE
        emptyResult.visibility = GONE
    }

    override fun updateView() {

    }

    override fun updateShopList(results: List<ShopInfo>) {
        shopListAdapter?.updateList(results)
        // Jumps back to the top so a new result set starts at its first shop.
        searchResultsList.scrollToPosition(0)
    }

    override fun onRefresh() {
        val query = searchBlock.query
        presenter.onRefresh(query)
    }

    override fun updateCleanButton() {
        searchBlock.updateCleanButton()
    }

    override fun showEmpty(request: String) {
        // The query is wrapped in bold tags before HTML styling, so a search for "Tverskaya"
        // appears in the message as a bold "Tverskaya".
        val text = resources.getString(R.string.no_such_shop, "<b>$request</b>")
        emptyResult.text = text.getStyledTextFromHtml()
        emptyResult.visibility = VISIBLE
    }

    override fun hideEmpty() {
        emptyResult.visibility = GONE
    }

    override fun onShopClick(shop: ShopInfo) {
        val resultIntent = Intent()
        // The cast makes Kotlin pick the Serializable overload of putExtra; the caller reads the
        // result under the keys "shopId" and "address".
        resultIntent.putExtra("shopId", shop.id as Serializable)
        resultIntent.putExtra("address", shop.address)
        setResult(RESULT_OK, resultIntent)
        hideSoftInput()
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        hideSoftInput()
        finish()
        // The screen is already finishing at this point, so false is returned instead of letting
        // the framework handle the up navigation.
        return false
    }

    override fun showNearShopsText() {
        nearShopsTv.visibility = VISIBLE
    }

    override fun hideNearShopsText() {
        nearShopsTv.visibility = GONE
    }

}
