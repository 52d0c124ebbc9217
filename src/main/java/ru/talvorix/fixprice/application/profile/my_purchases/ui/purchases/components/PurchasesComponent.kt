/*
 * Runs the purchases tab of the my-purchases screen as a view component: it implements
 * PurchasesView so its presenter can switch the content between progress, list, empty and error
 * states, and it implements PurchaseListListener so taps on list entries open a history activity.
 * attach must run before the list or filter sheet are used, because it binds both adapters and the
 * filter sheet's buttons. show and hide toggle the content root and forward to the presenter.
 * Paged data from the presenter goes into PurchaseListAdapter, and that adapter's load states and
 * item count go back to the presenter.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.purchases.components

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import moxy.MvpDelegate
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.application.profile.my_purchases.mvp.purchases.PurchasePresenter
import ru.talvorix.fixprice.application.profile.my_purchases.mvp.purchases.PurchasesView
import ru.talvorix.fixprice.application.profile.my_purchases.ui.MyPurchasesFragment
import ru.talvorix.fixprice.application.profile.my_purchases.ui.adapter.FilterViewState
import ru.talvorix.fixprice.application.profile.my_purchases.ui.adapter.MyPurchaseFilterAdapter
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.adapter.PurchaseListAdapter
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.components.MvpMyPurchasesComponent
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchases.PurchaseListListener
import ru.talvorix.fixprice.application.purchase_history.rest.Transaction
import ru.talvorix.fixprice.application.purchase_history.ui.HistoryDelimeter
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryBonusActivity
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryDetailActivity
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryDiscountActivity
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryReturnActivity
import ru.talvorix.fixprice.databinding.MyPurchasesActivityBinding
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.InfoBottomSheetDialog
import androidx.paging.PagingData

class PurchasesComponent(
    private val fragment: MyPurchasesFragment,
    delegate: MvpDelegate<Any>
) : MvpMyPurchasesComponent(delegate),
    PurchaseListListener,
    PurchasesView {
    override fun getComponentId(): Int = 1

    private val fragmentContext: FragmentActivity get() = fragment.requireActivity()

    private val binding: MyPurchasesActivityBinding get() = fragment.binding

    /**
     * Built while the component is being constructed, so requireActivity must already succeed at
     * that point; if the fragment is not attached to an activity, construction throws
     * IllegalStateException.
     */
    private val purchaseListAdapter = PurchaseListAdapter.Builder(fragmentContext, this).build()

    @Suppress("JoinDeclarationAndAssignment")
    private val purchaseFilterAdapter: MyPurchaseFilterAdapter

    /**
     * Created through Moxy's moxyPresenter delegate bound to the MvpDelegate passed to the
     * constructor; the instance comes from the fragment's provider.
     */
    private val purchasesPresenter: PurchasePresenter by moxyPresenter {
        fragment.purchasePresenterProvider.get()
    }

    /**
     * The filter adapter's callback only reaches the presenter when an option is selected, so the
     * presenter is not created by this init block itself.
     */
    init {
        purchaseFilterAdapter = MyPurchaseFilterAdapter(fragmentContext) {
            purchasesPresenter.onFilterSelected(it)
        }
    }

    override fun show() {
        binding.purchasesContent.root.visibility = View.VISIBLE
        purchasesPresenter.onShow()
    }

    override fun hide() {
        binding.purchasesContent.root.visibility = View.GONE
        // Collapses the filter sheet so it is not left expanded over a hidden tab.
        componentFilterBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
        purchasesPresenter.onHide()
    }

    override fun refresh() = purchasesPresenter.refresh()

    override fun onFilterMenuOptionClicked() {
        componentFilterBottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun attach() {
        super.attach()
        binding.purchasesContent.tryAgainBtn.setOnClickListener { purchasesPresenter.refresh() }

        binding.purchasesContent.purchaseList.run {
            layoutManager = LinearLayoutManager(fragmentContext, RecyclerView.VERTICAL, false)
            // Passes the adapter's current item count along with each load state, so the presenter
            // can tell an empty result from a loaded one.
            purchaseListAdapter.addLoadStateListener {
                purchasesPresenter.onLoadState(it, purchaseListAdapter.itemCount)
            }
            adapter = purchaseListAdapter
            // A null itemAnimator turns off RecyclerView's change animations for this list.
            itemAnimator = null
            addItemDecoration(PurchaseListAdapter.ItemSpaceDecoration())

        }
        initFilterBottomSheet()
    }

    override fun showInfoBottomSheetWithLoyalty() {

        InfoBottomSheetDialog().apply {
            setContent("Ваша выгода по карте Fix Price")
        }.show(fragment.childFragmentManager, "InfoBottomSheetDialog")
    }

    override fun showInfoBottomSheetWithSpecPrice() {
        InfoBottomSheetDialog().apply {
            setTitle("Спец цена по карте")
            setContent("Спец цена по Вашей карте Fix Price")
        }.show(fragment.childFragmentManager, "InfoBottomSheetDialog")
    }

    /**
     * Resets every state block, and the swipe refresh indicator is cleared whether isShow is true
     * or false. Only the list and progress bar depend on isShow: true hides the list and shows the
     * progress bar, false does the reverse. The content filter button is enabled in both cases.
     */
    override fun showPurchaseContentLoadingProgress(isShow: Boolean) {
        binding.purchasesContent.apply {
            binding.refresh.isRefreshing = false
            purchaseList.visibility = if (isShow) View.INVISIBLE else View.VISIBLE
            emptyBlock.visibility = View.INVISIBLE
            filterEmptyBlock.visibility = View.INVISIBLE
            errorBlock.visibility = View.INVISIBLE
            progressBar.visibility = if (isShow) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }
        binding.myPurchasesFilterInclude.contentFilterButton.isEnabled = true
    }

    override fun showPurchaseList(page: PagingData<HistoryDelimeter>) {
        purchaseListAdapter.submitData(fragmentContext.lifecycle, page)
    }

    override fun showPurchaseContentLoadingError(error: Throwable) {
        binding.purchasesContent.apply {
            // ErrorHandlerV2 turns the throwable into a handled error, and its message is shown in
            // errorText.
            val handleError = ErrorHandlerV2.getHandleError(fragmentContext, error)
            purchaseList.visibility = View.INVISIBLE
            emptyBlock.visibility = View.INVISIBLE
            filterEmptyBlock.visibility = View.INVISIBLE
            errorBlock.visibility = View.VISIBLE

            errorText.text = handleError.message
            progressBar.visibility = View.INVISIBLE
            binding.refresh.isRefreshing = false
        }
    }

    override fun showPurchaseContentEmpty(isUsedFilters: Boolean) {
        binding.purchasesContent.apply {
            purchaseList.visibility = View.INVISIBLE
            // The flag picks one of two empty blocks. For example, isUsedFilters = true shows
            // filterEmptyBlock and hides emptyBlock; false shows emptyBlock instead.
            emptyBlock.visibility = if (isUsedFilters) View.INVISIBLE else View.VISIBLE
            filterEmptyBlock.visibility = if (isUsedFilters) View.VISIBLE else View.INVISIBLE
            errorBlock.visibility = View.INVISIBLE
            progressBar.visibility = View.INVISIBLE
        }
    }

    override fun updatePurchase(order: HistoryDelimeter) {}

    override fun updateFilterAdapter() {
        purchaseFilterAdapter.updateOptions()
    }

    override fun updateFilterList(purchasesFilter: List<FilterViewState>) {
        purchaseFilterAdapter.setOptions(purchasesFilter)
    }

    override fun onTransactionClick(transaction: Transaction) {
        // The typeId picks the target activity: 2 opens the detail screen, 3 the discount screen,
        // 7 the return screen and 8 the bonus screen. Any other value gives null, and the tap does
        // nothing.
        val intent: Intent? = when (transaction.typeId) {
            2 -> {
                Intent(
                    fragmentContext,
                    PurchaseHistoryDetailActivity::class.java
                )
            }

            3 -> {
                Intent(
                    fragmentContext,
                    PurchaseHistoryDiscountActivity::class.java
                ).apply {
                    // Only the discount screen receives the transaction amount, under the key
                    // priceWithoutDiscount.
                    putExtra("priceWithoutDiscount", transaction.amount)
                }
            }

            7 -> {
                Intent(
                    fragmentContext,
                    PurchaseHistoryReturnActivity::class.java
                )
            }

            8 -> {
                Intent(
                    fragmentContext,
                    PurchaseHistoryBonusActivity::class.java
                )
            }

            else -> null
        }

        // Every intent that is launched carries the transaction id and currency symbol, added here
        // after the type-specific extras.
        intent?.run {
            putExtra("transactionId", transaction.transactionId)
            putExtra("currencySymbol", transaction.currencySymbol)
            fragment.startActivity(this)
        }
    }

    private fun initFilterBottomSheet() {
        binding.purchaseFilterBottomSheet.apply {
            filterFrame.apply {
                // Hands the filter frame to the base component together with the state and slide
                // handlers defined below.
                setupComponentFilter(this, ::onFilterStateChanged, ::onFilterSlide)
            }
            applyBtn.text = "Показать покупки"
            // The presenter is told to apply the filters before the sheet is collapsed.
            applyBtn.setOnClickListener {
                purchasesPresenter.onApplyFilters()
                componentFilterBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            // Cancel tells the presenter the frame was closed and then collapses the sheet.
            cancelBtn.setOnClickListener {
                purchasesPresenter.onForceCloseFilterFrame()
                componentFilterBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            // Clear only notifies the presenter and leaves the sheet open.
            cleanBtn.setOnClickListener {
                purchasesPresenter.onClearFilter()
            }

            filterList.apply {
                adapter = purchaseFilterAdapter
                layoutManager = LinearLayoutManager(
                    fragmentContext, RecyclerView.VERTICAL, false
                )
            }
        }
    }

    /**
     * On collapse, the dimming overlay is removed and the presenter is told the filter frame
     * closed; other states are ignored.
     */
    private fun onFilterStateChanged(view: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            binding.filterGrayBackground.visibility = View.GONE
            purchasesPresenter.onForceCloseFilterFrame()
        }
    }

    private fun onFilterSlide(view: View, slideOffset: Float) {
        // The slide offset drives both the overlay's visibility and its alpha. For example, an
        // offset of 0.05 hides the overlay, while 0.5 shows it at half opacity. Negative offsets
        // also fall under the 0.06 threshold, so the overlay is hidden.
        val newVisibility = if (slideOffset < 0.06f) View.GONE else View.VISIBLE
        binding.filterGrayBackground.apply {
            visibility = newVisibility
            alpha = slideOffset
        }
    }

    /**
     * The filter action stays visible while the list has items or any filter is active. For
     * example, 0 items with filterCount 2 keeps it visible, so filters that produced an empty list
     * can still be changed; 0 items with filterCount 0 hides it.
     */
    override fun invalidateToolbarMenu(filterCount: Int) {
        fragment.invalidateToolbarMenu(
            this,
            isVisibleFilter = purchaseListAdapter.itemCount > 0 || filterCount > 0,
            filterCount = filterCount
        )
    }
}
