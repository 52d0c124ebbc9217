/*
 * Shows the user's saved delivery addresses as a list, with progress, error and empty states,
 * driven by a Moxy presenter built from an injected provider. onCreateView inflates the layout,
 * binds the views, sets up the adapter with this fragment as its click listener, and wires the
 * buttons. The presenter then calls the view methods to switch which frame is visible and to push
 * typed list items. Tapping an address goes to the presenter. Adding an address starts
 * UserAddressActivity for a result, and an OK result makes the presenter reload the list.
 */
package ru.talvorix.fixprice.application.profile.editing_delivery_address.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootFragment
import ru.talvorix.fixprice.application.checkout.main.mvp.UserAddress
import ru.talvorix.fixprice.application.checkout.main.ui.USER_DELIVERY_ADDRESS_CHOOSER
import ru.talvorix.fixprice.application.checkout.user_address.ui.UserAddressActivity
import ru.talvorix.fixprice.application.profile.editing_delivery_address.mvp.UserDeliveryAddressPresenter
import ru.talvorix.fixprice.application.profile.editing_delivery_address.mvp.UserDeliveryView
import ru.talvorix.fixprice.common.TitleData
import ru.talvorix.fixprice.common.TitleManager

class UserDeliveryAddressFragment : RootFragment(), UserDeliveryView, UserDeliveryAddressClickListener<UserAddress> {

    /**
     * Must be set before the presenter delegate first builds a presenter, because reading this
     * lateinit field unset throws.
     */
    @Inject
    lateinit var presenterProvider: Provider<UserDeliveryAddressPresenter>

    private lateinit var rootLayout: FrameLayout

    private lateinit var progressFrame: FrameLayout
    private lateinit var errorFrame: FrameLayout

    private lateinit var errorText: TextView
    private lateinit var tryAgainButton: Button
    private lateinit var addressList: RecyclerView
    private lateinit var addDeliveryAddressButton: Button
    private lateinit var emtpyDeliveryAddressList: LinearLayout

    private var userAddressAdapter: UserAddressDeliveryAdapter? = null

    private var fragmentTitle = "Адреса доставки"

    /**
     * Moxy stores the presenter across view recreation, so get() runs only when no presenter is
     * stored for this fragment yet.
     */
    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Order matters: views are bound first because the recycler setup and listeners read those
     * lateinit fields.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.user_address_fragment, container, false)
        bindViews(view)
        initRecyclerView()
        initListeners()
        return view
    }

    fun bindViews(view: View) {
        rootLayout = view.findViewById(R.id.root_layout)

        progressFrame = view.findViewById(R.id.progress_bar)
        errorFrame = view.findViewById(R.id.error_frame)
        errorText = view.findViewById(R.id.error_text)
        tryAgainButton = view.findViewById(R.id.try_again_btn)
        addressList = view.findViewById(R.id.address_list)
        addDeliveryAddressButton = view.findViewById(R.id.add_delivery_address)
        emtpyDeliveryAddressList = view.findViewById(R.id.empty_delivery_address)
    }

    fun initListeners() {
        tryAgainButton.setOnClickListener { presenter.reload() }
        addDeliveryAddressButton.setOnClickListener { openAddAddressActivity() }
    }

    fun initRecyclerView() {
        userAddressAdapter = this.let { UserAddressDeliveryAdapter(requireContext()) }
        // The adapter reports taps back through onItemClick and onAddAddressClicked.
        userAddressAdapter!!.clickListener = this
        addressList.setHasFixedSize(false)
        addressList.adapter = userAddressAdapter
        addressList.layoutManager = LinearLayoutManager(requireContext())
        (addressList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * Hiding progress reveals the list but leaves errorFrame as it was, so an error shown earlier
     * stays visible.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            progressFrame.visibility = View.VISIBLE
            addressList.visibility = View.GONE
            errorFrame.visibility = View.GONE
            emtpyDeliveryAddressList.visibility = View.GONE
        } else {
            progressFrame.visibility = View.GONE
            emtpyDeliveryAddressList.visibility = View.GONE
            addressList.visibility = View.VISIBLE
        }
    }

    /**
     * Clearing the error also forces the list visible, whether or not it has items.
     */
    override fun showError(show: Boolean) {
        if (show) {
            errorFrame.visibility = View.VISIBLE
            addressList.visibility = View.GONE
            emtpyDeliveryAddressList.visibility = View.GONE
            progressFrame.visibility = View.GONE
        } else {
            errorFrame.visibility = View.GONE
            progressFrame.visibility = View.GONE
            emtpyDeliveryAddressList.visibility = View.GONE
            addressList.visibility = View.VISIBLE
        }
    }

    /**
     * The empty state hides every other frame, so only the placeholder shows.
     */
    override fun onEmptyAddressList() {
        errorFrame.visibility = View.GONE
        progressFrame.visibility = View.GONE
        addressList.visibility = View.GONE
        emtpyDeliveryAddressList.visibility = View.VISIBLE
    }

    /**
     * The parameter shadows the addressList field; nothing happens if the adapter was never
     * created.
     */
    override fun updateAddressList(addressList: List<UserDeliveryAddressTypified>) {
        userAddressAdapter?.update(addressList)
    }

    override fun getWindowTag(): String {
        return "USER_DELIVERY_ADDRESS_LIST"
    }

    override fun onItemClick(address: UserAddress) {
        presenter.onAddressSelected(address)
    }

    override fun onAddAddressClicked() {
        openAddAddressActivity()
    }

    override fun onFragmentSelected() {
        // Registers the title under this fragment's tag and logs the screen with the same title
        // text.
        TitleManager.getInstance().putTitle(tag, TitleData(fragmentTitle, 4))
        FixPriceApplication.getInstance().logScreen(fragmentTitle)
    }

    /**
     * Each argument may be null and is passed as an extra unchanged; the no-argument calls above
     * land here through defaults inherited from the overridden declaration.
     */
    override fun openAddAddressActivity(id: Int?, fiasId: String?, house: String?, flat: String?, comment: String?) {
        val intent = Intent(requireContext(), UserAddressActivity::class.java)
        intent.putExtra("fiasId", fiasId)
        intent.putExtra("house", house)
        intent.putExtra("flat", flat)
        intent.putExtra("comment", comment)
        intent.putExtra("addressServerId", id)

        // The shared request code is what onActivityResult matches to trigger a reload.
        startActivityForResult(intent, USER_DELIVERY_ADDRESS_CHOOSER)
    }

    /**
     * A cancelled or failed result leaves the list as it is; other request codes go to the base
     * class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            USER_DELIVERY_ADDRESS_CHOOSER -> {
                if (resultCode == Activity.RESULT_OK) {
                    presenter.reload()
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle to start.
         */
        fun newInstance(): UserDeliveryAddressFragment {
            return UserDeliveryAddressFragment()
        }
    }
}
