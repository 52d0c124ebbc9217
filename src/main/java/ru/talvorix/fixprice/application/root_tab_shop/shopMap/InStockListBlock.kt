/*
 * Drives the shop search list in InStockShopActivity's bottom sheet: it builds the RecyclerView,
 * switches the list, progress bar, empty text and error frame between loading, loaded, empty and
 * failed states, and handles a tapped shop. All views are reached through
 * activity.binding.searchBlock, and the adapter lives on activity.listAdapter rather than here. A
 * selection comes back from the adapter into onShopSelected and goes on to activity.mapPresenter
 * as a marker and a camera move.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopMap

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.delivery_type.shop.shopList.ui.InStockOnShopSelectedListener
import ru.talvorix.fixprice.application.delivery_type.shop.shopMap.ui.InStockYandexMapBlock
import ru.talvorix.fixprice.application.root_tab_shop.models.InStockShopInfo
import ru.talvorix.fixprice.application.root_tab_shop.shopList.ui.InStockShopAdapter

/**
 * Holds no state besides the activity, and hands itself to the adapter as the shop selection
 * listener.
 */
class InStockListBlock(var activity: InStockShopActivity): InStockOnShopSelectedListener {

    fun init(savedInstanceState: Bundle?) {
        initShopListAdapter()
        initListeners()
    }

    fun initListeners() {
        // The error frame's retry button asks listPresenter to refresh, leading out of the state
        // set by showListLoadingProgressError.
        activity.binding.searchBlock.errorFrame.tryAgainBtn.setOnClickListener { (activity.listPresenter.refresh()) }
    }

    // управление прогрессом списка
    fun showListProgress(show: Boolean) {
        val binding = activity.binding.searchBlock
        // While loading, the list is INVISIBLE rather than GONE, so it keeps its layout space; the
        // else branch leaves searchListText alone, since showListEmpty controls it.
        if (show) {
            binding.searchListText.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            binding.searchResultsList.visibility = View.INVISIBLE
            binding.errorFrame.includeErrorFrame.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.errorFrame.includeErrorFrame.visibility = View.GONE
            binding.searchResultsList.visibility = View.VISIBLE
        }
    }

    // показ ошибки загрузки списка
    fun showListLoadingProgressError(message: String) {
        val binding =
            activity.binding.searchBlock
        // Shows the message and hides every other list view, whatever state came before.
        binding.errorFrame.includeErrorFrame.visibility = View.VISIBLE
        binding.errorFrame.errorText.text = message
        binding.searchResultsList.visibility = View.INVISIBLE
        binding.searchListText.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    // инициализация адаптера списка магазинов
    fun initShopListAdapter() {
        activity ?: return
        // создаем адаптер списка магазинов
        activity.listAdapter = InStockShopAdapter(activity, this)
        val linearLayoutManager = LinearLayoutManager(activity)
        // получаем список для отображения магазинов
        val searchResultsList = activity.binding.searchBlock.searchResultsList
        searchResultsList.layoutManager = linearLayoutManager
        val dividerItemDecoration = DividerItemDecoration(activity, LinearLayoutManager.VERTICAL)
        val dividerDrawable = ContextCompat.getDrawable(activity, R.drawable.decorator_divider)
        // The !! throws a NullPointerException if the divider drawable cannot be resolved.
        dividerItemDecoration.setDrawable(dividerDrawable!!)
        // addItemDecoration appends, so running this method twice stacks a second divider on the
        // same list.
        searchResultsList.addItemDecoration(dividerItemDecoration)
        searchResultsList.adapter = activity.listAdapter
    }

     fun showListError(message: String) {
        // A toast vanishes by itself and leaves the list views as they are, unlike the error
        // frame.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    override fun onShopSelected(shopInfo: InStockShopInfo) {
        activity.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // The flag is cleared before the presenter's onShopSelected runs, so that call already
        // sees the list as hidden.
        activity.mapPresenter.listIsShown = false
        activity.mapPresenter.onShopSelected(InStockYandexMapBlock.InStockShopMarker(shopInfo))
        // Only coordinates are passed, so the zoom is whatever moveMapCamera does without one.
        activity.mapPresenter.moveMapCamera(shopInfo.latitude, shopInfo.longitude)
        activity.hideSoftInput()
    }

     fun showListEmpty(show: Boolean) {
        if (show) {
            activity.binding.searchBlock.searchListText.text =activity.couldNotFoundMessage
            activity.binding.searchBlock.searchListText.visibility = View.VISIBLE
        } else {
            // Hiding uses INVISIBLE, so the text keeps its space in the layout.
            activity.binding.searchBlock.searchListText.visibility = View.INVISIBLE
        }
    }

    // обновляем кнопку очистки поиска
     fun updateListCleanButton() {
         activity.binding.searchBlock.srtSearchView.updateCleanButton()
    }

    // прокрутка списка к первой позиции
    fun scrollListToFirstPositon() {
         activity.binding.searchBlock.searchResultsList.scrollToPosition(0);
    }

}
