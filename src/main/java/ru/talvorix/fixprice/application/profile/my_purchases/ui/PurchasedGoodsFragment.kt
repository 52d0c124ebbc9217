/*
 * Shows a paged list of purchased goods with a bottom-sheet filter, acting as the Moxy view of
 * PurchasedGoodsPresenter. The presenter pushes PagingData into PurchasesGoodsAdapter through
 * showPurchasesGoods. The adapter reports each load state and its item count back through
 * onLoadState. The presenter then answers with showLoadingProgress, showPurchasesGoodsContentEmpty
 * or showLoadingError, which switch the visible block. Filter buttons and filter-item taps expand
 * or collapse the sheet and forward to the presenter, which refreshes the options and the badge
 * through updateFilterList, updateFilterAdapter and invalidateToolbarMenu. All of these touch
 * binding, so they are valid only after onCreateView has inflated it.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootFragment
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupActivity
import ru.talvorix.fixprice.application.order.ui.OrderDelimeter
import ru.talvorix.fixprice.application.product.ProductActivity
import ru.talvorix.fixprice.application.profile.my_purchases.domain.product_combine.ExtendedProduct
import ru.talvorix.fixprice.application.profile.my_purchases.mvp.goods.PurchasedGoodsPresenter
import ru.talvorix.fixprice.application.profile.my_purchases.mvp.goods.PurchasedGoodsView
import ru.talvorix.fixprice.application.profile.my_purchases.ui.adapter.FilterViewState
import ru.talvorix.fixprice.application.profile.my_purchases.ui.adapter.MyPurchaseFilterAdapter
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.PurchasedGoodsListener
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.PurchasesGoodsCartListener
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.adapter.PurchasesGoodsAdapter
import ru.talvorix.fixprice.application.registration.auth_with_password.ui.RegistrationAuthWithPasswordActivity
import ru.talvorix.fixprice.application.root_tab_cart.SimilarProductsBottomSheetFragment
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationDialogFragment
import ru.talvorix.fixprice.common.TitleData
import ru.talvorix.fixprice.common.TitleManager
import ru.talvorix.fixprice.databinding.MyGoodsContentBinding
import ru.talvorix.fixprice.ext.afterLayout
import ru.talvorix.fixprice.ext.getFullHeightDp
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.InfoBottomSheetDialog

class PurchasedGoodsFragment : RootFragment(),
    PurchasedGoodsView,
    PurchasedGoodsListener {

    /**
     * Used both as the title registered with TitleManager and as the screen name passed to
     * logScreen.
     */
    private var fragmentTitle: String = "Купленные товары"

    private var _binding: MyGoodsContentBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView sets _binding.
     */
    val binding: MyGoodsContentBinding
        get() = _binding!!


    private lateinit var purchasedGoodListAdapter: PurchasesGoodsAdapter

    private lateinit var componentFilterBottomSheet: BottomSheetBehavior<LinearLayout>
    private lateinit var purchaseFilterAdapter: MyPurchaseFilterAdapter


    @Inject
    lateinit var purchasedGoodsProvider: Provider<PurchasedGoodsPresenter>

    /**
     * Created lazily by moxyPresenter through the injected provider, so purchasedGoodsProvider
     * must be set before this property is first read.
     */
    val purchasedGoodsPresenter by moxyPresenter { purchasedGoodsProvider.get() }

    /**
     * Any path to the collapsed state calls this, whether dragging, Apply or Cancel. So when the
     * sheet was open, the presenter gets onForceCloseFilterFrame after Apply too, once the sheet
     * settles.
     */
    private fun onFilterStateChanged(bottomSheet: View, newState: Int){
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            binding.filterGrayBackground.visibility = View.GONE
            purchasedGoodsPresenter.onForceCloseFilterFrame()
        }
    }

    /**
     * With peekHeight 0, slideOffset runs from 0 when hidden to 1 when expanded, and the dim alpha
     * follows it. For example, 0.5 gives a visible background at half alpha, while 0.03 falls
     * under the 0.06 cutoff and removes it.
     */
    private fun onFilterSlide(bottomSheet: View, slideOffset: Float){
        binding.filterGrayBackground.run {
            if (slideOffset < 0.06f) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
            alpha = slideOffset
        }
    }

    /**
     * Wraps the two function references in a BottomSheetCallback; onSlide defaults to a no-op for
     * callers that don't track dragging.
     */
    private fun setupComponentFilter(
        frame : LinearLayout,
        onStateChanged: (View, Int) -> Unit,
        onSlide: (View, Float) -> Unit = { _, _ -> }
    ) {
        componentFilterBottomSheet = BottomSheetBehavior.from(frame).apply {
            // Fit-to-contents means the expanded height is the content height, with no
            // half-expanded stop.
            isFitToContents = true
            // A zero peek height with the collapsed state leaves the sheet fully hidden until a
            // button expands it.
            peekHeight = 0
            state = BottomSheetBehavior.STATE_COLLAPSED

            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    onStateChanged.invoke(bottomSheet, newState)
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    onSlide.invoke(bottomSheet, slideOffset)
                }

            })
        }
    }

    /**
     * Registers the title under this fragment's tag and logs the screen each time the fragment
     * becomes selected.
     */
    override fun onFragmentSelected() {
        TitleManager.getInstance().putTitle(
            tag,
            TitleData(fragmentTitle, 4)
        )
        FixPriceApplication.getInstance()
            .logScreen(fragmentTitle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container because the fragment returns the root view itself.
        _binding = MyGoodsContentBinding.inflate(inflater, container, false)

        // The list adapter and filter adapter are lateinit and read by presenter callbacks, so
        // both are built here before any listener can fire.
        initPurchasedGoodList()
        initFilterBottomSheet()
        initListeners()

        return binding.root
    }

    fun initListeners() {

        //need for showing the component filter in full screen
        binding.toolbar.afterLayout {
            binding.goodsFilterBottomSheet.extraOffset.layoutParams.height =
                binding.toolbar.getFullHeightDp()
        }

        // Retry and pull-to-refresh both go to presenter.refresh; the swipe spinner is cleared
        // later in showLoadingProgress.
        binding.tryAgainBtn.setOnClickListener {
            purchasedGoodsPresenter.refresh()
        }

        binding.refresh.setOnRefreshListener{
            purchasedGoodsPresenter.refresh()
        }


        //########################################## open component filter ######################################################
        binding.myPurchasesFilterInclude.contentFilterButton.setOnClickListener{
            // Only expands the sheet; the presenter is not told here.
            componentFilterBottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        }


        //########################################## component filter ######################################################


        binding.goodsFilterBottomSheet.applyBtn.setOnClickListener {
            // Applies first, then collapses; the collapse callback also sends
            // onForceCloseFilterFrame.
            purchasedGoodsPresenter.onApplyFilters()
            componentFilterBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        binding.goodsFilterBottomSheet.cancelBtn.setOnClickListener {
            // The presenter is notified directly here, and again by the state callback if the
            // sheet was expanded.
            purchasedGoodsPresenter.onForceCloseFilterFrame()
            componentFilterBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        binding.goodsFilterBottomSheet.cleanBtn.setOnClickListener {
            // Clears selections but leaves the sheet open.
            purchasedGoodsPresenter.onClearFilter()
        }

        //########################################## go to catalog ######################################################

        binding.goToCatalogBtn.setOnClickListener{
            // Does nothing when fragmentNavigation is null.
            fragmentNavigation?.switchToTab(1)
        }

        //########################################## set up toolbar ######################################################

        with(binding.materialToolbar){
            setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
            setNavigationIconTint(ContextCompat.getColor(requireContext(), R.color.white))
            setNavigationOnClickListener {
                fragmentNavigation?.onBackPressed()
            }
        }

    }

    private fun initFilterBottomSheet() {
        binding.goodsFilterBottomSheet.applyBtn.text = "Показать товары"

        setupComponentFilter(
            binding.goodsFilterBottomSheet.filterFrame,
            ::onFilterStateChanged,
            ::onFilterSlide
        )

        // Each tapped filter item goes straight to the presenter, which decides the new selection
        // and pushes updated options back.
        purchaseFilterAdapter = MyPurchaseFilterAdapter(requireActivity()){
            purchasedGoodsPresenter.onFilterSelected(it)
        }


        binding.goodsFilterBottomSheet.filterList.apply {
            adapter = purchaseFilterAdapter
            layoutManager = LinearLayoutManager(requireActivity())
        }
    }

    private fun initPurchasedGoodList() {
        // The presenter itself serves as the cart listener, so this cast throws ClassCastException
        // at view creation if it does not implement PurchasesGoodsCartListener.
        purchasedGoodListAdapter = PurchasesGoodsAdapter.Builder(
            requireActivity(),
            purchasedGoodsPresenter as PurchasesGoodsCartListener,
            this
        ).build()

        binding.purchasedGoodList.apply {
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            // Every load-state change reports the adapter's current item count too, letting the
            // presenter tell empty results from loading or errors.
            purchasedGoodListAdapter.addLoadStateListener { purchasedGoodsPresenter.onLoadState(it, purchasedGoodListAdapter.itemCount) }
            adapter = purchasedGoodListAdapter
            // Without an item animator, rebinding items skips change animations.
            itemAnimator = null
        }
    }

    /**
     * The presenter supplies a lambda that mutates the adapter's Setting, so list options change
     * without a new adapter.
     */
    override fun updateAdapterSetting(setting: (PurchasesGoodsAdapter.Setting) -> Unit) {
        purchasedGoodListAdapter.updateSetting(setting)
    }

    override fun showPurchasesGoods(page: PagingData<ExtendedProduct>) {
        // Collection is bound to the fragment lifecycle; each submission replaces the previous
        // paging stream.
        purchasedGoodListAdapter.submitData(lifecycle, page)
    }

    override fun updatePurchasesGoods(order: OrderDelimeter) {
        // Nothing to update on this screen
    }

    override fun invalidateToolbarMenu(filterCount: Int) {

        // The filter button stays available when there are goods or any active filter, so a filter
        // that empties the list can still be changed. With 0 items and 2 filters, the button shows
        // a "2" badge; with 0 items and 0 filters, both button and badge are hidden.
        val filterIsApplied = (purchasedGoodListAdapter.itemCount > 0 || filterCount > 0)

        binding.myPurchasesFilterInclude.contentFilterButton.visibility = if (filterIsApplied) View.VISIBLE else View.GONE

        binding.myPurchasesFilterInclude.filterCount.text = filterCount.toString()
        binding.myPurchasesFilterInclude.filterCount.isVisible = filterCount > 0
    }

    /**
     * Both price-info dialogs share one fragment tag, differing only in text and link handling.
     */
    override fun showAuthSpecPriceInfo() {
        val competitionPriceText = getString(R.string.spec_description_auth_long)

        InfoBottomSheetDialog().apply {
            setTitle(this@PurchasedGoodsFragment.getString(R.string.spec_price_title))
            setContent(competitionPriceText)
        }.show(childFragmentManager, "InfoBottomSheetDialog")
    }



    override fun showUnAuthSpecPriceInfo() {
        val competitionPriceText = getString(R.string.spec_description_unauth_long)

        InfoBottomSheetDialog().apply {
            setTitle(this@PurchasedGoodsFragment.getString(R.string.spec_price_title))
            setContent(competitionPriceText)
            // Any link in the unauthenticated text closes the dialog and opens login; the URL
            // itself is ignored.
            setOnUrlClickListener(object : InfoBottomSheetDialog.OnUrlClickListener {
                override fun onUrlClick(url: String) {
                    this@apply.dismiss()
                    openLoginActivity()
                }
            })
        }.show(childFragmentManager, "InfoBottomSheetDialog")
    }



    override fun showChoosePickupActivity(productId : Int) {
        with(Intent(requireContext(), ChoosePickupActivity::class.java)) {
            // The id is passed as a String extra under "productId", so the receiver must read it
            // as a string.
            putExtra("productId", productId.toString())
            startActivity(this)
        }
    }


    /**
     * Maps the throwable to a displayable message and leaves only the error block shown. INVISIBLE
     * keeps the hidden views' layout space.
     */
    override fun showLoadingError(error: Throwable) {
        lateinit var handledError: ErrorMessageV3
        error.run {
            handledError = ErrorHandlerV2.getHandleError(requireActivity(), this)
            binding.emptyBlock.visibility = View.INVISIBLE
            binding.errorBlock.visibility = View.VISIBLE
            binding.errorText.text = handledError.message
            binding.progressBar.visibility = View.INVISIBLE
            binding.filterEmptyBlock.visibility = View.INVISIBLE
            binding.purchasedGoodList.visibility = View.INVISIBLE
        }

    }





    override fun getWindowTag(): String {
        return "PURCHASED_GOODS"
    }

    override fun openLoginActivity() {
        startActivity(Intent(requireContext(), RegistrationAuthWithPasswordActivity::class.java))
    }

    override fun openDetailedProductCard(productId: Int) {
        startActivity(ProductActivity.newIntent(requireContext(), productId))
    }




    /**
     * Replaces the whole option list, whereas updateFilterAdapter below refreshes the options
     * already held.
     */
    override fun updateFilterList(options: List<FilterViewState>){
        purchaseFilterAdapter.setOptions(options)
    }


    override fun updateFilterAdapter() {
        purchaseFilterAdapter.updateOptions()
    }

    /**
     * Every call stops the pull-to-refresh spinner, hides the error and empty blocks, and
     * re-enables the filter button. A true flag shows the progress bar with the list kept
     * invisible; false shows the list.
     */
    override fun showLoadingProgress(flag: Boolean) {
        binding.apply {
            refresh.isRefreshing = false
            errorBlock.visibility = View.GONE
            emptyBlock.visibility = View.GONE
            filterEmptyBlock.visibility = View.INVISIBLE
            progressBar.visibility = if (flag) View.VISIBLE else View.GONE
            purchasedGoodList.visibility = if (!flag) View.VISIBLE else View.INVISIBLE
            myPurchasesFilterInclude.contentFilterButton.isEnabled = true
        }
    }

    override fun onSimilarProductsClicked(productId: Int, productVariantId: Int) {
        SimilarProductsBottomSheetFragment.newInstance(productId, productVariantId, false)
            .show(
                this@PurchasedGoodsFragment.childFragmentManager,
                "SimilarProducts"
            )
    }
    /**
     * With filters in use, the filter-empty block shows and the filter button stays visible so the
     * filters can be changed. Otherwise the general empty block shows and the button is hidden.
     */
    override fun showPurchasesGoodsContentEmpty(isUsedFilters: Boolean) {
        binding.apply {
            purchasedGoodList.visibility = View.INVISIBLE
            emptyBlock.visibility = if (isUsedFilters) View.INVISIBLE else View.VISIBLE
            myPurchasesFilterInclude.contentFilterButton.visibility = if (isUsedFilters) View.VISIBLE else View.INVISIBLE
            filterEmptyBlock.visibility =  if (isUsedFilters) View.VISIBLE else View.INVISIBLE
            errorBlock.visibility = View.INVISIBLE
            progressBar.visibility = View.INVISIBLE
        }

    }

    /**
     * The operation id is passed to the dialog so it can refer back to the operation that needs
     * age confirmation.
     */
    override fun showUserAgeConfirmationDialog(operationId: Int) {
        UserAgeConfirmationDialogFragment.newInstance(operationId).show(
            childFragmentManager,
            "AgeAlertDialogFragment"
        )
    }

    companion object {

        fun newInstance() = PurchasedGoodsFragment()
    }

}
