/*
 * Shows the user's order history as a paged list inside a Moxy-managed fragment and turns
 * presenter commands into view and adapter changes. The presenter drives the screen through the
 * OrderListView methods. The page-level methods show or hide the progress bar, the empty block and
 * the error block. The list-level methods forward to OrderListAdapter. initOrderList must run
 * before any method that touches orderListAdapter, because the adapter is assigned only there.
 * Tapping an order or a pay button launches one of three activities for a result, and
 * onActivityResult turns the returned cancel or paid flags into presenter calls.
 */
package ru.talvorix.fixprice.application.profile.order_list.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.GlideApp
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootFragment
import ru.talvorix.fixprice.application.checkout.main.ui.ORDER_PAID_REQUEST
import ru.talvorix.fixprice.application.checkout.main.ui.ORDER_REQUIRED_PAYMENT_REQUEST
import ru.talvorix.fixprice.application.checkout.main.ui.PROFILE_ORDER_PAYMENT
import ru.talvorix.fixprice.application.order.rest.OrderHistoryResponseDTO
import ru.talvorix.fixprice.application.order.ui.OrderDelimeter
import ru.talvorix.fixprice.application.order.ui.OrderPaidActivity
import ru.talvorix.fixprice.application.order.ui.OrderRequiredPaymentActivity
import ru.talvorix.fixprice.application.profile.order_list.mvp.OrderListPresenter
import ru.talvorix.fixprice.application.profile.order_list.mvp.OrderListView
import ru.talvorix.fixprice.application.profile.order_payment.ui.ProfileOrderPaymentActivity
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.TitleData
import ru.talvorix.fixprice.common.TitleManager
import ru.talvorix.fixprice.utils.InfoBottomSheetDialog

class OrderListFragment @Inject constructor() : RootFragment(), OrderListView, OrderListListener {

    override fun getWindowTag(): String = "ORDER_LIST"

    @Inject
    lateinit var presenterProvider: Provider<OrderListPresenter>

    /**
     * Moxy keeps the presenter across configuration changes and calls presenterProvider.get() only
     * when it needs a new instance, so the provider must be injected before the presenter is first
     * read.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    /**
     * Passed to TitleManager each time the fragment is selected.
     */
    private var fragmentTitle: String = "Заказы"

    @Inject
    internal lateinit var userAgeConfirmationModel: UserAgeConfirmationModel

    /**
     * These views are assigned in bindViews during onCreateView; reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var emptyBlock: LinearLayout
    lateinit var emptyText: TextView
    lateinit var goToCatalogBtn: TextView
    lateinit var errorBlock: LinearLayout
    lateinit var errorText: TextView
    lateinit var tryAgainBtn: Button
    lateinit var progressBar: ProgressBar
    lateinit var orderList: RecyclerView

    /**
     * Assigned only in initOrderList, so swapItems, addItems and the other adapter-forwarding
     * methods must not run before the presenter has called it.
     */
    lateinit var orderListAdapter: OrderListAdapter

    companion object {

        fun newInstance(): OrderListFragment = OrderListFragment()
    }

    /**
     * Each id must exist in order_list_fragment, since every target here is a non-null Kotlin
     * property.
     */
    fun bindViews(view: View) {
        emptyBlock = view.findViewById(R.id.empty_block)
        emptyText = view.findViewById(R.id.empty_text)
        goToCatalogBtn = view.findViewById(R.id.go_to_catalog_btn)
        errorBlock = view.findViewById(R.id.error_block)
        errorText = view.findViewById(R.id.error_text)
        tryAgainBtn = view.findViewById(R.id.try_again_btn)
        progressBar = view.findViewById(R.id.progress_bar)
        orderList = view.findViewById(R.id.order_list)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {

        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        val rootView = inflater.inflate(
                R.layout.order_list_fragment,
                container,
                false
        )

        bindViews(rootView)
        // Must follow bindViews, because it sets listeners on tryAgainBtn and goToCatalogBtn.
        initListeners()

        return rootView
    }

    fun initListeners() {
        tryAgainBtn.setOnClickListener {
            // The page-level retry restarts from the first page, while a retry from inside the
            // list (onErrorClick) asks for the next page.
            presenter.loadFirstPage()
        }

        goToCatalogBtn.setOnClickListener {
            // Switch to the catalog tab
            fragmentNavigation?.switchToTab(1)
        }
    }


    override fun initOrderList(turnOnLoyalty: Boolean) {

        orderListAdapter = OrderListAdapter(
                requireContext(),
                GlideApp.with(requireActivity()),
                userAgeConfirmationModel,
                turnOnLoyalty,
        )
        // This fragment handles item taps through its OrderListListener overrides below.
        orderListAdapter.onOrderListListener = this
        orderListAdapter.onSpecPriceInfoClick = { presenter.onSpecPriceInfoClick() }

        val linearLayoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
        )
        orderList.layoutManager = linearLayoutManager
        orderList.adapter = orderListAdapter

        // Loads the next page once the last item is on screen. For example, 5 children on screen
        // starting at position 15 of 20 items gives 5 + 15 = 20 >= 20, so the next page loads.
        orderList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val visibleItemCount = linearLayoutManager.childCount
                val totalItemCount = linearLayoutManager.itemCount
                val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()

                // Checking isLoading stops the many onScrolled events during one scroll from
                // asking for the same page repeatedly. hasNextPage stops requests after the last
                // page.
                if (!presenter.isLoading && presenter.hasNextPage()) {
                    // When the list is empty, findFirstVisibleItemPosition returns -1, and the
                    // firstVisibleItem >= 0 check blocks the load.
                    if ((visibleItemCount + firstVisibleItem) >= totalItemCount && firstVisibleItem >= 0) {
                        presenter.loadNextPage()
                    }
                }
            }
        })

    }

    override fun showInfoBottomSheetWithSpecPrice() {
        //Показываем инфо шторку
        InfoBottomSheetDialog().apply {
            setTitle("Спец цена по карте")
            setContent("Спец цена по Вашей карте Fix Price")
        }.show(childFragmentManager, "InfoBottomSheetDialog")
    }

    override fun showInfoBottomSheetWithLoyalty() {
        //Показываем инфо шторку
        InfoBottomSheetDialog().apply {
            setContent("Ваша выгода по карте Fix Price")
        }.show(childFragmentManager, "InfoBottomSheetDialog")
    }

    override fun onFragmentSelected() {
        // The title is stored under this fragment's tag.
        TitleManager
                .getInstance()
                .putTitle(tag, TitleData(fragmentTitle, 4))

        FixPriceApplication
                .getInstance()
                .logScreen("Заказы")

    }

    override fun showEmpty(show: Boolean) {
        // GONE, rather than INVISIBLE, also frees the block's layout space.
        emptyBlock.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showProgress(show: Boolean) {
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }


    override fun showError(message: String) {
        // The error block stays visible until the presenter calls hideError.
        errorBlock.visibility = View.VISIBLE
        errorText.text = message
    }

    override fun hideError() {
        errorBlock.visibility = View.GONE
    }

    override fun swapItems(items: List<OrderDelimeter>) {
        // swapItems replaces the list contents, which suits a first-page load. addItems appends,
        // which suits later pages.
        orderListAdapter.swapItems(items)
    }

    override fun addItems(items: List<OrderDelimeter>) {
        orderListAdapter.addItems(items)
    }

    /**
     * List-level progress is drawn by the adapter inside the list, unlike the page-level
     * progressBar.
     */
    override fun showListProgress(show: Boolean) {
        if (show) {
            orderListAdapter.startLoading()
        } else {
            orderListAdapter.stopLoading()
        }
    }

    override fun showListError(message: String) {
        orderListAdapter.showError(message)
    }

    override fun hideListError() {
        orderListAdapter.hideError()
    }

    override fun onErrorClick() {
        // A tap on the adapter's error item retries only the page that failed to load.
        presenter.loadNextPage()
    }

    /**
     * Opens the order screen, not the payment-required one; its result comes back under
     * ORDER_PAID_REQUEST.
     */
    override fun onPaidOrderClick(
        view: View,
        orderHistoryResponse: OrderHistoryResponseDTO,
        orderString: String
    ) {
        // The extra keys here must match what OrderPaidActivity reads; the result
        // carries the order id back under the same "orderId" key.
        val intent: Intent = Intent(requireContext(), OrderPaidActivity::class.java)
        intent.putExtra("orderId", orderHistoryResponse.id)
        intent.putExtra("orderString", orderString)
        intent.putExtra("orderToken", orderHistoryResponse.token)
        startActivityForResult(intent, ORDER_PAID_REQUEST)
    }

    override fun onRequirePaidOrderClick(
        view: View,
        orderHistoryResponse: OrderHistoryResponseDTO,
        orderString: String
    ) {
        // Sends the same three extras as onPaidOrderClick. The ORDER_REQUIRED_PAYMENT_REQUEST
        // branch of onActivityResult then reads cancelOrder and paid.
        val intent: Intent = Intent(requireContext(), OrderRequiredPaymentActivity::class.java)
        intent.putExtra("orderId", orderHistoryResponse.id)
        intent.putExtra("orderString", orderString)
        intent.putExtra("orderToken", orderHistoryResponse.token)
        startActivityForResult(intent, ORDER_REQUIRED_PAYMENT_REQUEST)
    }

    /**
     * Показать экран оплаты заказа из профиля
     * */
    override fun onPayBtnClick(view: View, orderHistoryResponse: OrderHistoryResponseDTO) {
        // Logs the tap as a screen event before opening the payment screen.
        FixPriceApplication.getInstance().logScreen("Нажатие на кнопку \"Перейти к оплате\"")
        // orderString is not sent here, only the id and the token.
        val intent: Intent = Intent(requireContext(), ProfileOrderPaymentActivity::class.java)
        intent.putExtra("orderId", orderHistoryResponse.id)
        intent.putExtra("orderToken", orderHistoryResponse.token)
        // The result is handled in the PROFILE_ORDER_PAYMENT branch, which reads only the paid
        // flag.
        startActivityForResult(intent, PROFILE_ORDER_PAYMENT)
    }

    override fun notifyProductsChanged() {
        orderListAdapter.notifyProductsChanged()
    }

    /**
     * Every branch ignores results that are not RESULT_OK or that carry no data. A missing orderId
     * reaches the presenter as -1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode){
            ORDER_PAID_REQUEST -> {
                if (resultCode != Activity.RESULT_OK) return
                data ?: return
                val orderId = data.getIntExtra("orderId", -1)
                val cancelOrder = data.getBooleanExtra("cancelOrder", false)
                // Only cancellation is acted on here. A paid flag from this screen is not read.
                if (cancelOrder) {
                    presenter.onCancelSelectedOrder(orderId)
                }
            }
            // onRequirePaidOrderClick starts OrderRequiredPaymentActivity with this code, so its
            // results arrive here.
            ORDER_REQUIRED_PAYMENT_REQUEST -> {
                if (resultCode != Activity.RESULT_OK) return
                data ?: return
                val orderId = data.getIntExtra("orderId", -1)
                val cancelOrder = data.getBooleanExtra("cancelOrder", false)
                val orderPaid = data.getBooleanExtra("paid", false)

                // Cancellation takes priority. If cancelOrder and paid are both true, only
                // onCancelSelectedOrder runs.
                if (cancelOrder) {
                    presenter.onCancelSelectedOrder(orderId)
                } else if (orderPaid) {
                    presenter.onOrderPaid(orderId)
                }
            }
            PROFILE_ORDER_PAYMENT -> {
                if (resultCode != Activity.RESULT_OK) return
                data ?: return
                val orderId = data.getIntExtra("orderId", -1)
                val orderPaid = data.getBooleanExtra("paid", false)
                if (orderPaid) {
                    presenter.onOrderPaid(orderId)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The adapter updates the one order in place, so the list is not reloaded.
     */
    override fun updateOrder(orderHistoryResponse: OrderHistoryResponseDTO) {
        orderListAdapter.updateOrder(orderHistoryResponse)
    }

    override fun showSnackBar(message: String){
        // requireView throws if the presenter calls this after the view is destroyed.
        Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
    }

}
