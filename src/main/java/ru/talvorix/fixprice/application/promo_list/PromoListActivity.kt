/*
 * Shows the list of promotions, with its loading, error and empty states, and opens a promotion or
 * a popup banner on request. PromoListPresenter pushes list data and state changes into the
 * activity through PromoListView. PromoPopupPresenter delivers banners through
 * RootPopupBannerView. onCreate sets up the adapter before the RecyclerView and starts a popup
 * request that onPause stops. Taps on items come back from the adapter to onItemClick.
 */
package ru.talvorix.fixprice.application.promo_list

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.GlideApp
import ru.talvorix.fixprice.GlideRequests
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.popup.ui.PopUpActivity
import ru.talvorix.fixprice.application.promo.PromoActivity
import ru.talvorix.fixprice.application.promo_list.mvp.PromoListPresenter
import ru.talvorix.fixprice.application.promo_list.mvp.PromoListView
import ru.talvorix.fixprice.application.promo_list.mvp.PromoPopupPresenter
import ru.talvorix.fixprice.application.promo_list.ui.PromoListAdapter
import ru.talvorix.fixprice.application.promo_list.ui.Typified
import ru.talvorix.fixprice.application.root.mvp.RootPopupBannerView
import ru.talvorix.fixprice.application.root_tab_title.CommonItemViewClickListener
import ru.talvorix.fixprice.common.mvp.items.PopupBannerItem
import ru.talvorix.fixprice.common.mvp.items.PromoListItem
import ru.talvorix.fixprice.ext.bindView
import javax.inject.Inject
import javax.inject.Provider

class PromoListActivity : RootActivity(), PromoListView, SwipeRefreshLayout.OnRefreshListener, CommonItemViewClickListener<PromoListItem>, RootPopupBannerView {

    @Inject
    lateinit var presenterPopupProvider: Provider<PromoPopupPresenter>

    @Inject
    lateinit var presenterProvider: Provider<PromoListPresenter>

    private val promoList by bindView<RecyclerView>(R.id.promos)
    private val swipeRefreshLayout by bindView<SwipeRefreshLayout>(R.id.refresh)
    private val titleToolbar by bindView<Toolbar>(R.id.titleToolBar)
    private val progressFrame by bindView<FrameLayout>(R.id.progress_bar)
    private val errorFrame by bindView<FrameLayout>(R.id.error_frame)
    private val errorText by bindView<TextView>(R.id.error_text)
    private val emptyResult by bindView<TextView>(R.id.search_list_result)
    private val tryAgainButton by bindView<Button>(R.id.try_again_btn)

    /**
     * Moxy creates each presenter lazily from its injected Provider, so the provider fields must
     * be set before the delegate first resolves.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }
    private val popupPresenter by moxyPresenter { presenterPopupProvider.get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.promo_list_activity)

        FixPriceApplication.instance.logScreen("Список акций")

        setSupportActionBar(titleToolbar)
        title = getString(R.string.all_promos)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // glideRequests must be assigned before initRecyclerView, which hands it to the preloader.
        // initAdapters must also run first, because the RecyclerView reads promoListAdapter, and
        // reading either lateinit field early throws.
        glideRequests = GlideApp.with(this)
        initAdapters()
        initRecyclerView()
        swipeRefreshLayout.setOnRefreshListener(this)
        tryAgainButton.setOnClickListener { presenter.refresh() }

        // Asks for banners under the "promotions" key; any banner that arrives comes back through
        // showBanner.
        popupPresenter.updatePopup("promotions")
    }

    override fun updatePromoList(results: List<Typified>) {
        promoListAdapter.update(results)
    }

    /**
     * Always hides the empty and error views, then shows either the progress frame or the list,
     * never both.
     */
    override fun showProgress(show: Boolean) {
        emptyResult.visibility = View.GONE
        errorFrame.visibility = View.GONE

        if (show) {
            promoList.visibility = View.GONE
            progressFrame.visibility = View.VISIBLE
        } else {
            promoList.visibility = View.VISIBLE
            progressFrame.visibility = View.GONE
        }
    }

    /**
     * A null message keeps whatever text the error view showed last. The list's visibility is left
     * as it was.
     */
    override fun showError(message: String?) {
        if (message != null) {
            errorText.text = message
        }
        errorFrame.visibility = View.GONE
        progressFrame.visibility = View.GONE
        errorFrame.visibility = View.VISIBLE
    }

    /**
     * Only the error and progress frames are hidden here, so the list keeps its current visibility
     * under the empty-result text.
     */
    override fun showEmptyResult() {
        errorFrame.visibility = View.GONE
        progressFrame.visibility = View.GONE
        emptyResult.visibility = View.VISIBLE
    }

    lateinit var promoListAdapter: PromoListAdapter
    lateinit var glideRequests: GlideRequests

    /**
     * The spinner is switched off as soon as refresh() returns, not when new data arrives.
     */
    override fun onRefresh() {
        swipeRefreshLayout.isRefreshing = true
        presenter.refresh()
        swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Closes the screen directly instead of going through the default up navigation.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return false
    }

    override fun onPause() {
        super.onPause()
        popupPresenter.stopLoading()
    }

    fun initAdapters() {
        promoListAdapter = PromoListAdapter(this, GlideApp.with(this))
        promoListAdapter.clickListener = this
    }

    fun initRecyclerView() {
        promoList.setHasFixedSize(false)
        promoList.adapter = promoListAdapter
        promoList.layoutManager = LinearLayoutManager(this)
        // The adapter serves as both the preload model provider and the size provider, and Glide
        // preloads images for up to 3 items ahead of the scroll.
        promoList.addOnScrollListener(RecyclerViewPreloader(glideRequests, promoListAdapter, promoListAdapter, 3))
        (promoList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }


    override fun onItemClick(view: View, promo: PromoListItem) {
        // PromoActivity receives only the promotion's id, under the "promoId" extra.
        startActivity(Intent(this, PromoActivity::class.java).apply { putExtra("promoId", promo.id) })
    }

    override fun showBanner(item: PopupBannerItem) {
        val i = Intent(this, PopUpActivity::class.java)
        // The cast throws ClassCastException unless the banner item implements Parcelable.
        i.putExtra("banner", item as Parcelable)
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(i)

    }
}
