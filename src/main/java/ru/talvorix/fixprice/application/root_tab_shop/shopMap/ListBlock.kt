/*
 * Drives the shop search list inside RootTabShopFragment: it sets up the RecyclerView, toggles the
 * progress bar, list, empty text and error frame, and passes a tapped shop to the map. Views come
 * from fragment.binding.searchBlock, and the adapter is stored on fragment.listAdapter. A
 * selection flows from ShopAdapter into onShopSelected, then to fragment.mapPresenter, which gets
 * a ShopMarker and a camera move at a fixed zoom.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopMap

import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.root_tab_shop.models.ShopInfo
import ru.talvorix.fixprice.application.root_tab_shop.shopList.ui.OnShopSelectedListener
import ru.talvorix.fixprice.application.root_tab_shop.shopList.ui.ShopAdapter

/**
 * Keeps only the fragment reference; it also serves as the adapter's selection listener.
 */
class ListBlock(var fragment: RootTabShopFragment): OnShopSelectedListener {

    fun init() {
        initShopListAdapter()
        initListeners()
    }

    fun initListeners() {
        // Retry on the error frame calls listPresenter.refresh().
        fragment.binding.searchBlock.errorFrame.tryAgainBtn.setOnClickListener { (fragment.listPresenter.refresh()) }
    }

    // управление прогрессом списка
    fun showListProgress(show: Boolean) {
        val binding = fragment.binding.searchBlock
        // INVISIBLE keeps the list's space while loading; hiding the error frame in both branches
        // clears any earlier failure.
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
            fragment.binding.searchBlock
        // Leaves only the error frame visible, with the given text.
        binding.errorFrame.includeErrorFrame.visibility = View.VISIBLE
        binding.errorFrame.errorText.text = message
        binding.searchResultsList.visibility = View.INVISIBLE
        binding.searchListText.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    // инициализация адаптера списка магазинов
    fun initShopListAdapter() {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must run while attached.
        val context = fragment.requireContext() ?: return
        // создаем адаптер списка магазинов
        fragment.listAdapter = ShopAdapter(context, this)
        val linearLayoutManager = LinearLayoutManager(context)
        // получаем список для отображения магазинов
        val searchResultsList =
            fragment.binding.searchBlock.searchResultsList
        searchResultsList.layoutManager = linearLayoutManager
        val dividerItemDecoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
        val dividerDrawable = ContextCompat.getDrawable(context, R.drawable.decorator_divider)
        // The !! throws if the divider drawable resolves to null.
        dividerItemDecoration.setDrawable(dividerDrawable!!)
        // Each call adds another decoration to the list.
        searchResultsList.addItemDecoration(dividerItemDecoration)
        searchResultsList.adapter = fragment.listAdapter
    }

    fun showListError(message: String) {
        // Also uses requireContext, so a toast after detach throws instead of showing.
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onShopSelected(shopInfo: ShopInfo) {
        // The sheet collapses first, then the map presenter gets the marker.
        fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        fragment.mapPresenter.onShopSelected(YandexMapBlock.ShopMarker(shopInfo))
        // Zooms to ZOOM_FOR_CLICK_LIST_SHOP, 16f, centred on the shop.
        fragment.mapPresenter.moveMapCamera(shopInfo.latitude,shopInfo.longitude, ZOOM_FOR_CLICK_LIST_SHOP)
        fragment.hideSoftInput()
    }

     fun showListEmpty(show: Boolean) {
        if (show) {
            fragment.binding.searchBlock.searchListText.text =fragment.couldNotFoundMessage
            fragment.binding.searchBlock.searchListText.visibility = View.VISIBLE
        } else {
            // INVISIBLE, not GONE, so the text keeps its space.
            fragment.binding.searchBlock.searchListText.visibility = View.INVISIBLE
        }
    }

    // обновляем кнопку очистки поиска
     fun updateListCleanButton() {
         fragment.binding.searchBlock.srtSearchView.updateCleanButton()
    }

    // прокрутка списка к первой позиции
    fun scrollListToFirstPositon() {
         fragment.binding.searchBlock.searchResultsList.scrollToPosition(0);
    }

}
