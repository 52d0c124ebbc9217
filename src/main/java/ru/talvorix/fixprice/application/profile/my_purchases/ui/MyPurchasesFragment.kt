/*
 * Shows a two-tab screen in which an injected order component and a purchase component are
 * attached when the view is created and detached when it is destroyed, with one of them tracked as
 * currentComponent. Tab buttons, pull-to-refresh and the filter button all route to
 * currentComponent. Components report their filter state back through invalidateToolbarMenu, where
 * only the current one is heeded. A subscription to RecentlyDateUtils.source can switch tabs on
 * its own, based on which date it receives is newer. The binding is inflated first in onCreateView
 * because the listeners and the subscription both reach into it.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Provider
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootFragment
import ru.talvorix.fixprice.application.profile.my_purchases.RecentlyDate
import ru.talvorix.fixprice.application.profile.my_purchases.RecentlyDateUtils
import ru.talvorix.fixprice.application.profile.my_purchases.mvp.orders.OrderPresenter
import ru.talvorix.fixprice.application.profile.my_purchases.mvp.purchases.PurchasePresenter
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.components.MvpMyPurchasesComponent
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.components.OrderComponent
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchases.components.PurchasesComponent
import ru.talvorix.fixprice.common.TitleData
import ru.talvorix.fixprice.common.TitleManager
import ru.talvorix.fixprice.databinding.MyPurchasesActivityBinding
import ru.talvorix.fixprice.ext.afterLayout
import ru.talvorix.fixprice.ext.getFullHeightDp
import ru.talvorix.fixprice.ext.lazyUnsychronized

class MyPurchasesFragment : RootFragment() {

    private var _binding: MyPurchasesActivityBinding? = null
    /**
     * Throws if read while _binding is null, so it is only usable from onCreateView onward.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var ordersPresenterProvider: Provider<OrderPresenter>

    @Inject
    lateinit var purchasePresenterProvider: Provider<PurchasePresenter>

    @Inject
    lateinit var orderComponent: OrderComponent

    @Inject
    lateinit var purchaseComponent: PurchasesComponent

    /**
     * Starts as orderComponent in onCreateView, and switchTab replaces it.
     */
    private var currentComponent: MvpMyPurchasesComponent? = null

    private var recentlyDate: RecentlyDate? = null

    private var recentlyDateDisposable: Disposable? = null

    private var fragmentTitle: String = "Мои покупки"

    /**
     * Pairs a drawable resource id with a resolved color int. The value is computed on first use,
     * which needs the fragment attached for requireContext.
     */
    private val activeStyleSetting by lazyUnsychronized {
        R.drawable.blue_round_corner7dp to ContextCompat.getColor(requireContext(), R.color.white)
    }

    private val inactiveStyleSetting by lazyUnsychronized {
        R.drawable.gray_round_corner7dp to ContextCompat.getColor(requireContext(), R.color.neutral_black)
    }

    /**
     * Hides the other tab's component, restyles both buttons, then stores and shows the chosen
     * one. Any index other than ORDER_TAB (0) or PURCHASES_TAB (1) throws.
     */
    fun switchTab(tabIndex: Int) {

        val tabComponent = when (tabIndex) {
            ORDER_TAB -> {
                purchaseComponent.hide()

                switchButtonSelected(
                    selectedButton = binding.myPurchaseMenu.myOrderButton,
                    looserButton = binding.myPurchaseMenu.myPurchaseButton
                )

                orderComponent
            }
            PURCHASES_TAB -> {
                orderComponent.hide()

                switchButtonSelected(
                    selectedButton = binding.myPurchaseMenu.myPurchaseButton,
                    looserButton = binding.myPurchaseMenu.myOrderButton
                )

                purchaseComponent
            }
            else -> throw IllegalArgumentException("Unknown tab with index: $tabIndex")
        }.let {
            // Both branches yield an injected component, and the cast types them as the shared
            // MvpMyPurchasesComponent so that later calls go through one interface.
            it as MvpMyPurchasesComponent
        }

        currentComponent = tabComponent
        currentComponent?.show()
    }

    /**
     * The unselected button gets the gray background and neutral text, and the selected one gets
     * the blue background and white text.
     */
    private fun switchButtonSelected(
        selectedButton: TextView,
        looserButton: TextView
    ) {
        looserButton.setBackgroundResource(inactiveStyleSetting.first)
        looserButton.setTextColor(inactiveStyleSetting.second)

        selectedButton.setBackgroundResource(activeStyleSetting.first)
        selectedButton.setTextColor(activeStyleSetting.second)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = MyPurchasesActivityBinding.inflate(inflater, container, false)

        FixPriceApplication.getInstance().logScreen("Мои покупки")

        // Both components are attached even though only one is current at a time, so each stays
        // attached until onDestroyView.
        orderComponent.attach()
        purchaseComponent.attach()

        // Only the reference is set here; show is not called, so the order tab's visible state
        // comes from whatever attach and the layout give it.
        currentComponent = orderComponent

        initListeners()

        // The first date is only remembered; later ones open the tab of the most recent entry
        recentlyDateDisposable = RecentlyDateUtils.source
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { recentlyDate ->
                if (this.recentlyDate == null) {
                    this.recentlyDate = recentlyDate
                } else {
                    // The stored date wins only when it is strictly later. For example, with a
                    // stored order on the 5th and an incoming purchase on the 3rd, the order tab
                    // opens, and on equal dates the incoming entry is used.
                    val actualRecentlyDate = if (this.recentlyDate!!.date.after(recentlyDate.date)) {
                        this.recentlyDate!!
                    } else {
                        recentlyDate
                    }

                    when (actualRecentlyDate.type) {
                        RecentlyDate.Type.ORDER -> {
                            switchTab(ORDER_TAB)
                        }
                        RecentlyDate.Type.PURCHASE -> {
                            switchTab(PURCHASES_TAB)
                        }
                        else -> {
                            // nothing
                        }
                    }
                }
            }

        return binding.root
    }

    fun initListeners() {
        // Waits for layout so the toolbar's full height is known, then sizes the extra offset of
        // both filter bottom sheets to that height.
        binding.toolbar.afterLayout {
            val fullHeightDp = binding.toolbar.getFullHeightDp()
            binding.orderFilterBottomSheet.extraOffset.layoutParams.height = fullHeightDp
            binding.purchaseFilterBottomSheet.extraOffset.layoutParams.height = fullHeightDp
        }

        // A refresh reaches only the tab that is current when the gesture happens.
        binding.refresh.setOnRefreshListener {
            currentComponent?.refresh()
        }

        with(binding.materialToolbar) {
            setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
            setNavigationIconTint(ContextCompat.getColor(requireContext(), R.color.white))
            setNavigationOnClickListener {
                fragmentNavigation?.onBackPressed()
            }
        }

        binding.myPurchasesFilterInclude.contentFilterButton.setOnClickListener {
            currentComponent?.onFilterMenuOptionClicked()
        }

        binding.myPurchaseMenu.myPurchaseButton.setOnClickListener {
            switchTab(PURCHASES_TAB)
        }

        binding.myPurchaseMenu.myOrderButton.setOnClickListener {
            switchTab(ORDER_TAB)
        }

        binding.myPurchaseLayout.purchasesGoodsButton.setOnClickListener {
            fragmentNavigation?.pushFragment(
                PurchasedGoodsFragment.newInstance()
            )
        }

        binding.ordersContent.goToCatalogBtn.setOnClickListener {
            // Both empty-state buttons ask the navigation host for tab index 1 and do nothing if
            // fragmentNavigation is null.
            fragmentNavigation?.switchToTab(1)
        }
        binding.purchasesContent.goToCatalogBtn.setOnClickListener {
            fragmentNavigation?.switchToTab(1)
        }
    }


    /**
     * Lets a component update the shared filter button and badge. For example, filterCount 3 shows
     * a badge reading "3", and 0 hides the badge while still setting its text.
     */
    fun invalidateToolbarMenu(
        requester: MvpMyPurchasesComponent,
        isVisibleFilter: Boolean,
        filterCount: Int
    ) {
        // Calls from the hidden tab's component are dropped, so they cannot overwrite the visible
        // tab's filter state.
        if (currentComponent != requester) {
            return
        }

        binding.myPurchasesFilterInclude.contentFilterButton.visibility =
            if (isVisibleFilter) View.VISIBLE else View.GONE

        binding.myPurchasesFilterInclude.filterCount.text = "$filterCount"
        binding.myPurchasesFilterInclude.filterCount.visibility =
            if (filterCount > 0) View.VISIBLE else View.GONE
    }


    override fun onDestroyView() {
        super.onDestroyView()

        orderComponent.detach()
        purchaseComponent.detach()

        // Disposing stops the date subscription, so it can no longer call switchTab on a view that
        // has been torn down.
        recentlyDateDisposable?.dispose()
    }

    override fun getWindowTag(): String = "MY_PURCHASES_LIST"

    override fun onFragmentSelected() {
        // Registers the title under this fragment's tag and logs the screen again each time the
        // fragment is selected, not only on creation.
        TitleManager.getInstance().putTitle(tag, TitleData(fragmentTitle, 4))
        FixPriceApplication.getInstance().logScreen("Мои покупки")
    }

    companion object {

        private const val ORDER_TAB = 0

        private const val PURCHASES_TAB = 1

        fun newInstance(): MyPurchasesFragment {
            return MyPurchasesFragment()
        }
    }
}
