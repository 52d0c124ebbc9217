/*
 * Drives the pickup point list in the search block of ChoosePvzActivity. It builds the
 * RecyclerView with a PvzListAdapter, switches the block between progress, error, empty and result
 * states, and turns a pick from the list into a map selection. init must run first, because it
 * stores the adapter on activity.listAdapter and wires the retry button to listPresenter.refresh.
 * Every view is reached through the activity's binding.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz
import ru.talvorix.fixprice.application.delivery_type.pvz.ChoosePvzActivity
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzList.ui.OnPvzSelectedListener
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzList.ui.PvzListAdapter

class PvzListBlock(var activity: ChoosePvzActivity) : OnPvzSelectedListener {

    public fun init(state: Bundle?) {
        initShopListAdapter()
        initListeners()
    }

    fun initListeners() {
        activity?.binding?.searchBlock?.errorFrame?.tryAgainBtn?.setOnClickListener {
            activity?.listPresenter?.refresh()
        }
    }

    /**
     * With show set to true, only the spinner stays visible, and the results list turns INVISIBLE
     * so it keeps its layout space. With show set to false, the text line is left as it was, so
     * showListEmpty decides whether it shows.
     */
    fun showListProgress(show: Boolean) {
        activity?.binding?.searchBlock?.apply {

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

    /**
     * In the error state, only the error frame with the message stays visible.
     */
    fun showListLoadingProgressError(message: String) {
        activity?.binding?.searchBlock?.apply {
            errorFrame.includeErrorFrame.visibility = View.VISIBLE
            errorFrame.errorText.text = message
            searchResultsList.visibility = View.INVISIBLE
            searchListText.visibility = View.GONE
            progressBar.visibility = View.GONE
        }
    }

    fun initShopListAdapter() {
        val context = activity ?: return

        // The block itself is the adapter's OnPvzSelectedListener, so a tap on a row comes back to
        // onPvzSelected.
        activity?.listAdapter = PvzListAdapter(context, this)

        val linearLayoutManager = LinearLayoutManager(context)
        val searchResultsList = activity?.binding?.searchBlock?.searchResultsList
        searchResultsList?.layoutManager = linearLayoutManager
        searchResultsList?.addItemDecoration(
            DividerItemDecoration(
                context,
                LinearLayoutManager.VERTICAL
            )
        )
        searchResultsList?.adapter = activity?.listAdapter
    }

    /**
     * Steps run in this order: collapse the list sheet, mark the list as hidden, hand the point to
     * the map presenter as a PvzMarker without a placemark, centre the camera on its coordinates,
     * then hide the keyboard.
     */
    override fun onPvzSelected(shopInfo: Pvz) {
        activity?.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        activity?.mapPresenter?.listIsShown = false
        activity?.mapPresenter?.onPvzSelectedFromList(PvzYandexMapBlock.PvzMarker(shopInfo))
        activity?.mapPresenter?.moveMapCamera(shopInfo.lat, shopInfo.lng)
        activity?.hideSoftInput()
    }

    fun showListEmpty(show: Boolean) {
        // Shows the activity's couldNotFoundMessage; hiding uses INVISIBLE, so the line keeps its
        // height.
        if (show) {
            activity?.binding?.searchBlock?.searchListText?.text = activity?.couldNotFoundMessage
            activity?.binding?.searchBlock?.searchListText?.visibility = View.VISIBLE
        } else {
            activity?.binding?.searchBlock?.searchListText?.visibility = View.INVISIBLE
        }
    }

    fun showListError(message: String) {

    }

    fun updateListCleanButton() {
        activity?.binding?.searchBlock?.srtSearchView?.updateCleanButton()
    }

    fun scrollListToFirstPositon() {
        activity?.binding?.searchBlock?.searchResultsList?.scrollToPosition(0)
    }
}
