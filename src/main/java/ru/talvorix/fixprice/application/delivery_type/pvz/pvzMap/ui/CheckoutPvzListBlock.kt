/*
 * Runs the point search list of CheckoutChoosePvzActivity. It sets up the RecyclerView with
 * CheckoutPvzListAdapter, switches the progress, error and empty states, and turns a row tap into
 * a map selection. A tap first collapses the bottom sheet and clears mapPresenter.listIsShown, so
 * map messages can appear again. Then it runs onPvzSelectedFromList on a marker built from the
 * row, centres on the point and hides the keyboard.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.ui

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior

import ru.talvorix.fixprice.application.checkout.checkout_pvz.pvzList.ui.CheckoutOnPvzSelectedListener
import ru.talvorix.fixprice.application.checkout.checkout_pvz.pvzMap.ui.CheckoutPvzYandexMapBlock
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz
import ru.talvorix.fixprice.application.delivery_type.pvz.CheckoutChoosePvzActivity
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzList.ui.CheckoutPvzListAdapter

class CheckoutPvzListBlock(var activity: CheckoutChoosePvzActivity) : CheckoutOnPvzSelectedListener {

    fun init(savedInstanceState: Bundle?) {
        initShopListAdapter()
        initListeners()
    }

    fun initListeners() {
        // Retry reloads through listPresenter.
        activity.binding.searchBlock.errorFrame.tryAgainBtn.setOnClickListener {
            activity.listPresenter.refresh()
        }
    }

    /**
     * While loading, the list is made INVISIBLE rather than GONE, so it keeps its place. Hiding
     * progress leaves searchListText to showListEmpty.
     */
    fun showListProgress(show: Boolean) {
        with(activity.binding.searchBlock) {
            if (show) {
                searchListText.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
                searchResultsList.visibility = View.INVISIBLE
                errorFrame.includeErrorFrame.visibility = View.GONE
            } else {
                progressBar.visibility = View.GONE
                errorFrame.includeErrorFrame.visibility = View.GONE
                searchResultsList.visibility = View.VISIBLE
            }
        }
    }

    fun showListError(message: String) {

    }

    /**
     * Shows the error frame with the message and hides the list, the text and the progress bar.
     */
    fun showListLoadingProgressError(message: String) {
        with(activity.binding.searchBlock) {
            errorFrame.includeErrorFrame.visibility = View.VISIBLE
            errorFrame.errorText.text = message
            searchResultsList.visibility = View.INVISIBLE
            searchListText.visibility = View.GONE
            progressBar.visibility = View.GONE
        }
    }

    /**
     * Registers this block as the adapter's selection listener and adds vertical dividers.
     */
    fun initShopListAdapter() {
        val activity = activity ?: return
        activity.listAdapter = CheckoutPvzListAdapter(activity, this)
        val layoutManager = LinearLayoutManager(activity)
        activity.binding.searchBlock.searchResultsList.apply {
            this.layoutManager = layoutManager
            addItemDecoration(
                DividerItemDecoration(
                    activity, DividerItemDecoration.VERTICAL
                )
            )
            adapter = activity.listAdapter
        }
    }

    override fun onPvzSelected(shopInfo: Pvz) {
        with(activity) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            mapPresenter.listIsShown = false
            mapPresenter.onPvzSelectedFromList(CheckoutPvzYandexMapBlock.PvzMarker(shopInfo))
            // This zoom-17 move follows the presenter's own focus. In the multi-point branches the
            // presenter also posts another focus 200 ms later.
            mapPresenter.moveMapCamera(shopInfo.lat, shopInfo.lng)
            hideSoftInput()
        }
    }

    /**
     * Shows activity.couldNotFoundMessage when show is true; otherwise the text is made INVISIBLE.
     */
    fun showListEmpty(show: Boolean) {
        if (show) {
            activity.binding.searchBlock.searchListText.text = activity.couldNotFoundMessage
            activity.binding.searchBlock.searchListText.visibility = View.VISIBLE
        } else {
            activity.binding.searchBlock.searchListText.visibility = View.INVISIBLE
        }
    }

    fun updateListCleanButton() {
        activity.binding.searchBlock.srtSearchView.updateCleanButton()
    }

    fun scrollListToFirstPositon() {
        activity.binding.searchBlock.searchResultsList.scrollToPosition(0)
    }
}
