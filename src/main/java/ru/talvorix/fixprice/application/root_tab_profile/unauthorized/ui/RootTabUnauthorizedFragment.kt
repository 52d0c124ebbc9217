/*
 * Shows the profile tab for a user who is not logged in, and forwards user actions either straight
 * to other screens or to UnauthorizedProfilePresenter. onCreateView inflates the layout, binds
 * every view field and then attaches the click listeners. The presenter drives the screen back
 * through the UnauthorizedProfileView methods: it fills in the city and the receipt-method block,
 * opens rate-order or settings screens, and starts the pickup flow. Results from the pickup
 * chooser and from the authorization request come back through onActivityResult. From there the
 * code either opens pickup settings or tells the presenter that login succeeded.
 */
package ru.talvorix.fixprice.application.root_tab_profile.unauthorized.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootFragment
import ru.talvorix.fixprice.application.checkout.main.ui.REQUEST_AUTHORIZED
import ru.talvorix.fixprice.application.city_chooser_v2.mvp.LaunchPoint
import ru.talvorix.fixprice.application.city_chooser_v2.ui.CityChooserActivityV2
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupActivity
import ru.talvorix.fixprice.application.delivery_type.pickup_settings.ui.PickupSettingsActivity
import ru.talvorix.fixprice.application.favorite_product_list.ui.FavoriteProductListFragment
import ru.talvorix.fixprice.application.profile.about_loyalty.ui.AboutLoyaltyActivity
import ru.talvorix.fixprice.application.profile.about_loyalty.ui.HelpActivity
import ru.talvorix.fixprice.application.profile.legal_information.ui.LegalInformationActivity
import ru.talvorix.fixprice.application.profile.settings.ui.SettingsFragment
import ru.talvorix.fixprice.application.rate_order.rate_order_create.ui.RateOrderFragment
import ru.talvorix.fixprice.application.registration.auth_with_password.ui.RegistrationAuthWithPasswordActivity
import ru.talvorix.fixprice.application.registration.request_code_phone.ui.RegistrationConfirmPhoneActivity
import ru.talvorix.fixprice.application.root_tab_profile.unauthorized.mvp.UnauthorizedProfilePresenter
import ru.talvorix.fixprice.application.root_tab_profile.unauthorized.mvp.UnauthorizedProfileView
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.utils.CityHelper

/**
 * Request code for ChoosePickupActivity when it is started for a result; onActivityResult matches
 * on it to go on to pickup settings.
 */
private const val SELECT_SPZ_REQUEST_CODE = 9001

class RootTabUnauthorizedFragment @Inject constructor() : RootFragment(), UnauthorizedProfileView {

    /**
     * Must be injected before Moxy first asks the moxyPresenter delegate below for a presenter,
     * because the factory lambda calls get() on this provider.
     */
    @Inject
    lateinit var presenterProvider: Provider<UnauthorizedProfilePresenter>
    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * These lateinit view fields are assigned only in bindViews, so reading any of them before
     * onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var loginButton: Button
    lateinit var registrationButton: Button
    lateinit var favoriteButton: ConstraintLayout
    private lateinit var loyaltyButton: ConstraintLayout
    lateinit var helpBtn: ConstraintLayout
    lateinit var workWithUsButton: ConstraintLayout
    lateinit var mProfileCityButton: ConstraintLayout
    lateinit var profileCityText: TextView
    lateinit var mLegalInformation_btn: ConstraintLayout
    private lateinit var headerSelectionBlockSpz: TextView
    private lateinit var textSelectionBlockSpz: TextView
    private lateinit var selectionBlockSpzUnauth: ConstraintLayout
    lateinit var toolbar: androidx.appcompat.widget.Toolbar

    override fun getWindowTag(): String = "ROOT_UNAUTHORIZED"

    companion object {
        const val fragmentTitle = "Профиль"

        fun newInstance() = RootTabUnauthorizedFragment()
    }

    /**
     * bindViews has to run before initListeners, because every listener is attached to a lateinit
     * field that bindViews sets.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.profile_unauthorized_fragment, container, false)
        bindViews(view)
        initListeners()

        return view
    }

    override fun onFragmentSelected() {
        // Logs the screen name each time this root tab is selected, not only when it is first
        // created.
        FixPriceApplication.getInstance().logScreen("Неавторизованный профиль")
    }

    override fun onResume() {
        super.onResume()
        // Asks the presenter on every resume, including a return from another activity. The
        // presenter may answer by calling openRateOrder.
        presenter.selectedRateOrder()
    }

    /**
     * Pushes a RateOrderFragment with the fixed arguments false and -1 and passes the nullable
     * token through as given; if fragmentNavigation is null, the call does nothing.
     */
    override fun openRateOrder(orderId: String, token: String?) {
        fragmentNavigation?.pushFragment(
            RateOrderFragment.newInstance(
                false,
                -1,
                orderId,
                token
            )
        )
    }

    fun bindViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        // Tint every toolbar menu icon
        val color = ContextCompat.getColor(view.context, R.color.neutral_black)
        // Goes through the toolbar's inflated menu and tints each item icon; items without an icon
        // are skipped by the safe call.
        val menu = toolbar.menu
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            item.icon?.setTint(color)
        }
        loginButton = view.findViewById(R.id.login)
        registrationButton = view.findViewById(R.id.registration)

        favoriteButton = view.findViewById(R.id.favorite_block)
        loyaltyButton = view.findViewById(R.id.loyalty_block)
        helpBtn = view.findViewById(R.id.help_block)
        workWithUsButton = view.findViewById(R.id.work_block)
        mProfileCityButton = view.findViewById(R.id.city_block)
        profileCityText = view.findViewById(R.id.city_text)
        mLegalInformation_btn = view.findViewById(R.id.legal_info_block)
        headerSelectionBlockSpz = view.findViewById(R.id.header_selection_block_spz_unauth)
        textSelectionBlockSpz = view.findViewById(R.id.text_selection_block_spz_unauth)
        selectionBlockSpzUnauth = view.findViewById(R.id.selection_block_spz_unauth)
    }

    /**
     * Handles only two request codes, and only when the result is RESULT_OK; a cancelled result
     * for either code is ignored. Any other request code is passed to the superclass.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            SELECT_SPZ_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    openPickupSettingsActivity()
                }
            }
            REQUEST_AUTHORIZED -> {
                if (resultCode == Activity.RESULT_OK) {
                    presenter.onLogin()
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun openPickupSettingsActivity() {
        val pickupIntent = Intent(requireContext(), PickupSettingsActivity::class.java)
        startActivity(pickupIntent)
    }

    /**
     * With forResult false the chooser is started plainly and nothing comes back here. With true,
     * its result arrives in onActivityResult under SELECT_SPZ_REQUEST_CODE, and RESULT_OK then
     * opens PickupSettingsActivity.
     */
    override fun openChoosePickupActivity(forResult: Boolean) {
        val selectSPZIntent = Intent(
            requireContext(),
            ChoosePickupActivity::class.java
        )
        if (!forResult) {
            startActivity(selectSPZIntent)
        } else startActivityForResult(selectSPZIntent, SELECT_SPZ_REQUEST_CODE)
    }

    override fun updateProfileCity() {
        // The caller must only call this once CityHelper.profileCity is set, because the non-null
        // assertion throws a NullPointerException when it is null.
        profileCityText.text = CityHelper.profileCity!!.name
    }

    /**
     * All four receipt methods write the same header and text views, so each call fully replaces
     * what the previous one showed. This one shows two fixed prompt strings in place of an
     * address.
     */
    override fun showEmptyReceiptAddress() {
        headerSelectionBlockSpz.text = getString(R.string.delivery_or_pickup)
        textSelectionBlockSpz.text = getString(R.string.order_receipt_method_short)
    }

    override fun showFromStoreReceiptAddress(address: String) {
        headerSelectionBlockSpz.text = getString(R.string.your_store_address)
        textSelectionBlockSpz.text = address
    }

    override fun showFromPVZReceiptAddress(address: String) {
        headerSelectionBlockSpz.text = getString(R.string.your_pvz_address)
        textSelectionBlockSpz.text = address
    }

    override fun showToAddressReceiptAddress(address: String) {
        headerSelectionBlockSpz.text = getString(R.string.your_delivery_address)
        textSelectionBlockSpz.text = address
    }


    fun initListeners() {

        // Login and registration both pass from_profile_screen set to true and use plain
        // startActivity, so no result from these launches comes back to onActivityResult.
        loginButton.setDebounceClickListener {
            val intent = Intent(requireContext(), RegistrationAuthWithPasswordActivity::class.java)
            intent.putExtra("from_profile_screen", true)
            startActivity(intent)
        }

        registrationButton.setDebounceClickListener {
            val intent = Intent(requireContext(), RegistrationConfirmPhoneActivity::class.java)
            intent.putExtra("from_profile_screen", true)
            startActivity(intent)
        }

        // Opens the external page with ACTION_VIEW through the hosting activity rather than the
        // fragment.
        workWithUsButton.setDebounceClickListener {
            val webpage: Uri = Uri.parse("https://retailer.example/work/shop/")
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            requireActivity().startActivity(intent);
        }

        favoriteButton.setDebounceClickListener {
            fragmentNavigation?.pushFragment(FavoriteProductListFragment.newInstance())
        }

        loyaltyButton.setDebounceClickListener {
            startActivity(Intent(requireContext(), AboutLoyaltyActivity::class.java))
        }

        helpBtn.setDebounceClickListener {
            val intent = Intent(requireContext(), HelpActivity::class.java)
            startActivity(intent)
        }

        // Starts the city chooser, which returns no result here; the presenter updates the shown
        // city through updateProfileCity.
        mProfileCityButton.setDebounceClickListener {
            openCityChooserActivity()
        }

        mLegalInformation_btn.setDebounceClickListener {
            val intent: Intent = Intent(requireContext(), LegalInformationActivity::class.java)
            startActivity(intent)
        }

        // The presenter decides what happens next; passing false here can lead to
        // openChoosePickupActivity or to another UnauthorizedProfileView call.
        selectionBlockSpzUnauth.setDebounceClickListener {
            presenter.onPickupButtonClick(false)
        }

        // Returns true to consume a click on the settings item; any other menu id returns false,
        // so the click is left to other handlers.
        toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.settings_menu_item -> {
                    presenter.onSettingsClick()
                    true
                }
                else -> false
            }
        }
    }

    private fun openCityChooserActivity() {
        val intent = Intent(requireContext(), CityChooserActivityV2::class.java)
        // Passes LaunchPoint.PROFILE under the key launch_point, so the chooser can tell it was
        // opened from this profile screen.
        intent.putExtra(
            "launch_point",
            LaunchPoint.PROFILE
        )
        startActivity(intent)
    }

    override fun openSettings(isLogged: Boolean) {
        // The presenter supplies isLogged, and the value is passed unchanged into the pushed
        // SettingsFragment; if fragmentNavigation is null, nothing is pushed.
        fragmentNavigation?.pushFragment(SettingsFragment.newInstance(isLogged))
    }
}
