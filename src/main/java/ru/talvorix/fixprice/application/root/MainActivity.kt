/*
 * Hosts the app's five-tab shell. The bottom navigation bar drives a FragNavController that keeps
 * one fragment stack per tab. Every fragment transaction comes back through onFragmentTransaction,
 * which swaps toolbars, status bar styling, titles and popups. Four Moxy presenters, built lazily
 * from injected providers, push state in through the view interfaces: badges, errors, progress,
 * login and logout, routing to destinations, and onboarding. handleTransitionToWindow routes an
 * ApplicationClickDestination to a tab, a pushed fragment or another activity. Onboarding lays a
 * ShowCaseView over bottom-nav tabs and restyles the bar until closeOnboarding restores it.
 */
package ru.talvorix.fixprice.application.root

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.ncapdevi.fragnav.FragNavController
import com.ncapdevi.fragnav.FragNavLogger
import com.ncapdevi.fragnav.FragNavSwitchController
import com.ncapdevi.fragnav.FragNavTransactionOptions
import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.RootFragment
import ru.talvorix.fixprice.application.catalog_product_list.ui.ProductListFragment
import ru.talvorix.fixprice.application.force_update.ui.ForceUpdateActivity
import ru.talvorix.fixprice.application.order.ui.OrderPaidActivity
import ru.talvorix.fixprice.application.popup.ui.PopUpActivity
import ru.talvorix.fixprice.application.product.ProductActivity
import ru.talvorix.fixprice.application.product_filter.ui.ProductFilterActivity
import ru.talvorix.fixprice.application.profile.about_loyalty.ui.AboutLoyaltyActivity
import ru.talvorix.fixprice.application.profile.confirm_email.ui.ConfirmEmailActivity
import ru.talvorix.fixprice.application.profile.confirm_email_v2.ui.ConfirmEmailV2Activity
import ru.talvorix.fixprice.application.profile.my_purchases.ui.MyPurchasesFragment
import ru.talvorix.fixprice.application.profile.my_purchases.ui.PurchasedGoodsFragment
import ru.talvorix.fixprice.application.profile.settings.ui.SettingsFragment
import ru.talvorix.fixprice.application.profile.subscriptions.ui.SubscriptionsActivity
import ru.talvorix.fixprice.application.promo.PromoActivity
import ru.talvorix.fixprice.application.promo_list.PromoListActivity
import ru.talvorix.fixprice.application.rate_order.rate_order_create.ui.RateOrderFragment
import ru.talvorix.fixprice.application.registration.auth_with_password.ui.RegistrationAuthWithPasswordActivity
import ru.talvorix.fixprice.application.registration.new_password.ui.NewPasswordActivity
import ru.talvorix.fixprice.application.registration.request_code_phone.ui.RegistrationConfirmPhoneActivity
import ru.talvorix.fixprice.application.root.mvp.MainPopupPresenter
import ru.talvorix.fixprice.application.root.mvp.RootActivityPresenter
import ru.talvorix.fixprice.application.root.mvp.RootActivityView
import ru.talvorix.fixprice.application.root.mvp.RootCartErrorNotificationView
import ru.talvorix.fixprice.application.root.mvp.RootCartErrorNotificationsPresenter
import ru.talvorix.fixprice.application.root.mvp.RootPopupBannerView
import ru.talvorix.fixprice.application.root.onboarding.mvp.OnboardingPresenter
import ru.talvorix.fixprice.application.root.onboarding.mvp.OnboardingView
import ru.talvorix.fixprice.application.root_tab_cart.RootTabCartFragment
import ru.talvorix.fixprice.application.root_tab_catalog_list.RootTabCatalogFragment
import ru.talvorix.fixprice.application.root_tab_profile.authorized.ui.AuthorizedFragment
import ru.talvorix.fixprice.application.root_tab_profile.unauthorized.ui.RootTabUnauthorizedFragment
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.RootTabShopFragment
import ru.talvorix.fixprice.application.root_tab_title.RootTabTitleFragment
import ru.talvorix.fixprice.application.root_tab_title.mvp.DESTINATION_CATALOG
import ru.talvorix.fixprice.application.root_tab_title.mvp.DESTINATION_LINK
import ru.talvorix.fixprice.application.root_tab_title.mvp.DESTINATION_PRODUCT
import ru.talvorix.fixprice.application.root_tab_title.mvp.DESTINATION_PRODUCT_FILTER
import ru.talvorix.fixprice.application.root_tab_title.mvp.DESTINATION_PROMO
import ru.talvorix.fixprice.application.root_tab_title.mvp.DESTINATION_SCREEN
import ru.talvorix.fixprice.application.root_tab_title.mvp.VALUE_DESTINATION_CATALOG
import ru.talvorix.fixprice.application.root_tab_title.mvp.VALUE_DESTINATION_LOYALITY
import ru.talvorix.fixprice.application.root_tab_title.mvp.VALUE_DESTINATION_MAIN
import ru.talvorix.fixprice.application.root_tab_title.mvp.VALUE_DESTINATION_PROMOCODES
import ru.talvorix.fixprice.application.root_tab_title.mvp.VALUE_DESTINATION_PROMOTIONS
import ru.talvorix.fixprice.application.root_tab_title.mvp.VALUE_DESTINATION_SHOPS
import ru.talvorix.fixprice.common.TitleManager
import ru.talvorix.fixprice.common.mvp.TransactionStatisticManager
import ru.talvorix.fixprice.common.mvp.items.PopupBannerItem
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.ext.findTabView
import ru.talvorix.fixprice.ext.getStatusBarHeight
import ru.talvorix.fixprice.rest.entity.ApplicationClickDestination
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.InfoBottomSheetDialog
import ru.talvorix.fixprice.utils.LastDeepLinkOperation
import ru.talvorix.fixprice.utils.NetworkInfoBottomSheetDialog
import ru.talvorix.showcaseview.ShowCaseView
import ru.talvorix.showcaseview.listener.OnViewInflateListener

/**
 * This one instance is both the navigation host and the view of all four presenters. Every
 * fragment placed in fragNavController must extend RootFragment, because onFragmentTransaction
 * casts to it without a check.
 */
class MainActivity : RootActivity(),
        FragmentNavigation,
        FragNavController.TransactionListener,
        FragNavController.RootFragmentListener,
        RootActivityView,
        RootCartErrorNotificationView,
        RootPopupBannerView,
        OnboardingView {

    /**
     * True only between onStart and onStop. showCartErrorNotification reads it so snackbars are
     * dropped while the activity is not started.
     */
    private var activityResumed: Boolean = false

    /**
     * Receives the index of the current stack after every fragment transaction, so other
     * components can follow which tab is shown.
     */
    @field:Inject
    internal lateinit var tabSwitchingEventBus: TabSwitchingEventBusImpl

    /**
     * Told the window tag of each newly shown RootFragment in onFragmentTransaction.
     */
    @field:Inject
    lateinit var transactionManager: TransactionStatisticManager

    @field:Inject
    lateinit var presenterProvider: Provider<RootActivityPresenter>

    /**
     * The delegate creates the presenter on first access, so presenterProvider must already be
     * injected by then.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    @field:Inject
    lateinit var popUpPresenterProvider: Provider<MainPopupPresenter>

    private val popUpPresenter by moxyPresenter { popUpPresenterProvider.get() }

    @Inject
    lateinit var cartNotificationPresenterProvider: Provider<RootCartErrorNotificationsPresenter>

    /**
     * This provider is injected as a property (no field: target), unlike the others; the lazy
     * delegate still reads it only on first presenter access.
     */
    private val cartNotificationPresenter by moxyPresenter { cartNotificationPresenterProvider.get() }

    @field:Inject
    lateinit var onboardingPresenterProvider: Provider<OnboardingPresenter>

    private val onboardingPresenter by moxyPresenter { onboardingPresenterProvider.get() }

    /**
     * Must match the five TAB cases handled by getRootFragment; any other index there throws.
     */
    override val numberOfRootFragments: Int = 5
    /**
     * Created when the activity object is constructed, but it only takes effect after initialize
     * in initFragNav. nav_host_container is the view that holds the fragment of the current tab.
     */
    private val fragNavController: FragNavController =
            FragNavController(supportFragmentManager, R.id.nav_host_container)

    // region Fields
    private val catalogToolbar: Toolbar by bindView(R.id.catalogToolbar)
    private val cartToolbar: Toolbar by bindView(R.id.cartToolbar)
    private val shopToolbar: Toolbar by bindView(R.id.shopToolbar)
    private val profileToolbar: Toolbar by bindView(R.id.profileToolbar)

    private val bottomNav: BottomNavigationView by bindView(R.id.bottom_nav)
    private val noInternet: TextView by bindView(R.id.no_internet)
    private val progressBar: FrameLayout by bindView(R.id.progress_block)
    private val rootLayout: ConstraintLayout by bindView(R.id.room_layout)
    /**
     * Snackbar anchor used only for cart error messages; other snackbars anchor to bottomNav or
     * noInternet.
     */
    private val radiSnackBaraEtoView: CoordinatorLayout by bindView(R.id.radiSnackBaraEtoView)
    private val statusBar: View by bindView(R.id.statusBar)
    private val rootBg: View by bindView(R.id.root_bg)


    /**
     * When false, bottom-nav taps are ignored by the selection listener, but the listener still
     * returns true, so the tapped item is highlighted even though the tab does not change.
     */
    private var tabSwitchingEnabled: Boolean = true

    /**
     * Created hidden with number 1 in initFragNav. showProfileNotification and
     * closeProfileNotification only toggle its visibility.
     */
    private var profileNotificationBadge: BadgeDrawable? = null
    /**
     * Shows the cart item count. showCartCount hides it and clears its number when the count is
     * zero or less.
     */
    private var cartCountBadge: BadgeDrawable? = null
    /**
     * The toolbar shown for the current fragment, or null when none applies. onFragmentTransaction
     * hides the previous one before choosing the next, so at most one tab toolbar is visible.
     */
    private var currentToolBar: Toolbar? = null

    /**
     * These three views are only set once the onboarding layout is inflated in
     * showOnboardingOnTab; before that, the calls that write to them through ?. do nothing.
     */
    private var onboardingTitleTextView: TextView? = null
    private var onboardingDescriptionTextView: TextView? = null
    private var onboardingActionButton: Button? = null

    companion object {
        /**
         * Milliseconds the ShowCaseView takes to animate away when removed.
         */
        private const val ONBOARDING_VIEW_EXIT_ANIMATION_DURATION = 750L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)
        // Must run after setContentView, because it sizes the statusBar view bound from that
        // layout.
        setupStatusBarView()

        FixPriceApplication.getInstance().logScreen("Главная")
        // initFragNav registers this activity as the listener before initialize, so the first
        // transaction already reaches onFragmentTransaction. savedInstanceState lets FragNav
        // restore each tab's stack.
        initFragNav(savedInstanceState)
        if (intent != null)
            // The launching intent goes to the presenter here; later intents arrive through
            // onNewIntent.
            presenter.onNewIntent(intent)
        // A null tint list makes the bar draw each icon drawable in its own colors, which is what
        // lets the grey onboarding icons and the original icons look different.
        bottomNav.itemIconTintList = null
    }

    override fun setupStatusBar() {
        // Lets content draw under the status bar; the statusBar view then fills that strip with
        // its own background color.
        window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * The receiver is unused; all work goes through the activity argument. The height comes from
     * getStatusBarHeight and is written back into the statusBar view's layout params.
     */
    private fun MainActivity.setStatusBarHeight(
            activity: MainActivity
    ) {
        val mStatusBarHeight = activity.getStatusBarHeight()
        activity.statusBar.layoutParams =
                activity.statusBar.layoutParams.apply { height = mStatusBarHeight }
    }

    /**
     * In multi-window mode on API 24 and up, the placeholder is hidden instead of sized. On older
     * versions, which have no multi-window mode, it is always sized.
     */
    private fun setupStatusBarView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            if (isInMultiWindowMode) {
                statusBar.visibility = View.GONE
            } else {
                statusBar.visibility = View.VISIBLE
                setStatusBarHeight(this)
            }
        else {
            setStatusBarHeight(this)
        }

    }

    /**
     * Order matters: the listeners, hide strategy and navigation strategy must be set before
     * initialize, which creates the root fragments. The bottom-nav listeners are attached
     * afterwards and map menu ids to TAB indices.
     */
    fun initFragNav(savedInstanceState: Bundle?) {
        fragNavController.apply {
            transactionListener = this@MainActivity
            rootFragmentListener = this@MainActivity
            // Eager creation builds all five root fragments at initialize rather than on first
            // switch.
            isCreateEager = true
            fragNavLogger = object : FragNavLogger {
                override fun error(message: String, throwable: Throwable) {
                    Log.e("MainActivity", message, throwable)
                }
            }
            // Pushing within a tab detaches the fragment underneath, while switching tabs only
            // hides the old tab's fragment, so its view state stays alive.
            fragmentHideStrategy = FragNavController.DETACH_ON_NAVIGATE_HIDE_ON_SWITCH
            // With unique tab history, back can return to earlier tabs. When it does, FragNav
            // calls switchTab here, which goes through switchToTab so the bottom-nav highlight
            // follows.
            navigationStrategy = UniqueTabHistoryStrategy(object : FragNavSwitchController {
                override fun switchTab(index: Int, transactionOptions: FragNavTransactionOptions?) {
                    switchToTab(index)
                }
            })
            initialize(FragNavController.TAB1, savedInstanceState)
        }

        // Only on a fresh start; after restore, the bar keeps its saved selection.
        if (savedInstanceState == null) {
            bottomNav.selectedItemId = FragNavController.TAB1
        }

        bottomNav.setOnNavigationItemSelectedListener({ tab ->
            if (tabSwitchingEnabled) {
                when (tab.itemId) {
                    R.id.title -> fragNavController.switchTab(FragNavController.TAB1)
                    R.id.catalog -> fragNavController.switchTab(FragNavController.TAB2)
                    R.id.cart -> fragNavController.switchTab(FragNavController.TAB3)
                    R.id.shop -> fragNavController.switchTab(FragNavController.TAB4)
                    R.id.profile -> fragNavController.switchTab(FragNavController.TAB5)
                }
            }
            true
        })

        // Tapping the tab that is already selected pops that tab's stack back to its root
        // fragment.
        bottomNav.setOnNavigationItemReselectedListener({
            fragNavController.clearStack()
        })

        // getOrCreateBadge returns the bar's badge for that menu item, so both badges belong to
        // bottomNav and are changed later only through these fields.
        cartCountBadge = bottomNav.getOrCreateBadge(R.id.cart).apply {
            backgroundColor = ContextCompat.getColor(this@MainActivity, R.color.screaming_red)
        }
        profileNotificationBadge = bottomNav.getOrCreateBadge(R.id.profile).apply {
            backgroundColor = ContextCompat.getColor(this@MainActivity, R.color.screaming_red)
            number = 1
            isVisible = false
        }
    }

    /**
     * Back is handled in layers. First, a current fragment that implements OnBackPressedListener
     * may take it: returning false stops here, and returning true lets default handling go on.
     * Next, the fragment's own child back stack is popped. Next, the current tab's FragNav stack
     * is popped. Only when FragNav has nothing left to pop does the activity's default back run.
     */
    override fun onBackPressed() {
        val currentFragment: Fragment? = fragNavController.currentFrag
        val backPressedFragment = currentFragment as? OnBackPressedListener
        if (backPressedFragment == null || backPressedFragment.onBackPressed()) {
            if (currentFragment != null && currentFragment.isAdded &&
                    currentFragment.childFragmentManager.backStackEntryCount > 0) {
                currentFragment.childFragmentManager.popBackStack()
            } else if (!fragNavController.popFragment()) {
                super.onBackPressed()
            }
        }
    }

    /**
     * Lets fragments pop with custom transaction options; null falls back to FragNav's default
     * animations.
     */
    override fun popFragment(fragNavTransactionOptions: FragNavTransactionOptions?): Boolean = if (fragNavTransactionOptions == null)
        fragNavController.popFragment()
    else
        fragNavController.popFragment(fragNavTransactionOptions)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the FragNav stacks in the same bundle that initFragNav later passes to
        // initialize.
        fragNavController.onSaveInstanceState(outState)
    }

    // endregion

    // region FragmentNavigation
    override fun pushFragment(fragment: Fragment,
                              sharedElementList: List<Pair<View, String>>?) {
        // Reordering is turned on for every push here. Each View and name pair is added as a
        // shared element for the transition; a null list means none.
        fragNavController.pushFragment(fragment, FragNavTransactionOptions.newBuilder().apply {
            setReordering(true)
            sharedElementList?.forEach { pair ->
                addSharedElement(pair)
            }
        }.build())
    }

    override fun pushFragment(fragment: Fragment,
                              fragNavTransactionOptions: FragNavTransactionOptions) {
        fragNavController.pushFragment(fragment, fragNavTransactionOptions)
    }

    /**
     * Replaces the whole current stack with the given fragment as its new root.
     */
    override fun resetStack(fragment: Fragment) {
        fragNavController.resetStack(fragment)
    }

    /**
     * Same as resetStack, but for the stack at the given tab index; login and logout use it on the
     * profile tab.
     */
    override fun resetStack(index: Int, fragment: Fragment) {
        fragNavController.resetStack(index, fragment)
    }

    // endregion

    override fun onStart() {
        super.onStart()
        activityResumed = true
    }

    override fun onStop() {
        super.onStop()
        activityResumed = false
    }

    override fun onPause() {
        super.onPause()
        // Stops the popup presenter's loading whenever the activity leaves the foreground.
        popUpPresenter.stopLoading()
    }

    /**
     * Used by code that switches tabs; unlike a tap on the bar, it also updates the bar's
     * selection through onTabSwitch.
     */
    override fun switchToTab(index: Int) {
        fragNavController.switchTab(index)
        onTabSwitch(index)
    }

    /**
     * Switches to tab index and pushes fragment onto that tab's stack in one FragNav operation,
     * then syncs the bar. For example, a catalog deep link pushes a ProductListFragment onto TAB2.
     */
    override fun pushFragmentOntoSelectedStack(fragment: Fragment, index: Int) {
        fragNavController.switchStackWithPush(index, fragment)
        onTabSwitch(index)
    }

    /**
     * Maps a FragNav tab index back to its bottom-nav menu id; an index outside TAB1 to TAB5
     * leaves the bar unchanged.
     */
    private fun onTabSwitch(tabId: Int) {
        when (tabId) {
            FragNavController.TAB1 -> bottomNav.selectedItemId = R.id.title
            FragNavController.TAB2 -> bottomNav.selectedItemId = R.id.catalog
            FragNavController.TAB3 -> bottomNav.selectedItemId = R.id.cart
            FragNavController.TAB4 -> bottomNav.selectedItemId = R.id.shop
            FragNavController.TAB5 -> bottomNav.selectedItemId = R.id.profile
        }
    }

    /**
     * Routes by target, then by value. A null target, a missing value where one is required, or an
     * unknown target or value does nothing.
     */
    override fun handleTransitionToWindow(destination: ApplicationClickDestination) {
        val target = destination.target ?: return
        when (target) {
            DESTINATION_LINK -> {
                val link = destination.value ?: return
                // A link that is not a valid URL is ignored. For a valid one, only the path of the
                // URI is logged, under the key url, and then an ACTION_VIEW intent opens it.
                if (URLUtil.isValidUrl(link)) {
                    val uri = Uri.parse(link)
                    val params = HashMap<String, Any>()
                    uri.path?.let { params["url"] = it }
                    FixPriceApplication.getInstance().logEvent("Переход на сайт", params)
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = uri
                    startActivity(intent)
                }
            }
            DESTINATION_SCREEN -> {
                // A null value returns from the whole method, not just this branch.
                when (destination.value ?: return) {
                    VALUE_DESTINATION_MAIN -> switchToTab(FragNavController.TAB1)
                    VALUE_DESTINATION_CATALOG -> switchToTab(FragNavController.TAB2)
                    VALUE_DESTINATION_PROMOCODES -> {
                        // promocodes are only reachable from the authorized profile stack
                        val profileRoot = fragNavController.getStack(FragNavController.TAB5)?.firstOrNull()
                        if (profileRoot is AuthorizedFragment) {
                            if (fragNavController.currentStackIndex != FragNavController.TAB5) {
                                switchToTab(FragNavController.TAB5)
                            }
                            // Clears the profile stack back to its root before the root opens the
                            // promocode screen, so that screen sits right above the profile root.
                            fragNavController.clearStack()
                            profileRoot.openPromocodeFragment()
                        }
                    }
                    // Request code 194 is matched in onActivityResult, where RESULT_OK leads on to
                    // RegistrationConfirmPhoneActivity.
                    VALUE_DESTINATION_LOYALITY ->
                        startActivityForResult(Intent(this, AboutLoyaltyActivity::class.java), 194)
                    VALUE_DESTINATION_PROMOTIONS ->
                        startActivity(Intent(this, PromoListActivity::class.java))
                    VALUE_DESTINATION_SHOPS -> switchToTab(FragNavController.TAB4)
                }
            }
            DESTINATION_CATALOG -> {
                // A blank value opens the catalog tab at its root. Otherwise the value must parse
                // as a Long, since toLong throws on anything else. For example, the value "12"
                // pushes ProductListFragment.newInstance(12L, -1L, -1L) onto the catalog stack.
                if (destination.value.isNullOrBlank()) {
                    switchToTab(FragNavController.TAB2)
                } else {
                    val categoryId = destination.value ?: return
                    pushFragmentOntoSelectedStack(
                            ProductListFragment.newInstance(categoryId.toLong(), -1L, -1L),
                            FragNavController.TAB2)
                }
            }
            DESTINATION_PRODUCT -> {
                // A null or empty id list does nothing.
                if (destination.productsIds.isNullOrEmpty()) {
                    return
                }
                val products = destination.productsIds!!
                // Exactly one id opens that product directly. Two or more, for example [5, 8],
                // open ProductFilterActivity with the list under request and isProductIds set to
                // true.
                val intent = if (products.size == 1) {
                    ProductActivity.newIntent(this, products[0])
                } else {
                    Intent(this, ProductFilterActivity::class.java).apply {
                        putIntegerArrayListExtra("request", products)
                        putExtra("isProductIds", true)
                    }
                }
                startActivity(intent)
            }
            DESTINATION_PRODUCT_FILTER -> {
                // The filter object itself is passed as request, with isProductIds false, so
                // ProductFilterActivity can tell the two kinds of request apart.
                if (destination.filter != null) {
                    val intent = Intent(this, ProductFilterActivity::class.java)
                    intent.putExtra("request", destination.filter)
                    intent.putExtra("isProductIds", false)
                    startActivity(intent)
                }
            }
            DESTINATION_PROMO -> {
                // A blank value opens the promo list. Otherwise the value must parse as an Int,
                // since toInt throws on anything else.
                if (destination.value.isNullOrBlank()) {
                    startActivity(Intent(this, PromoListActivity::class.java))
                } else {
                    val promoId = destination.value ?: return
                    val intent = Intent(this, PromoActivity::class.java)
                    intent.putExtra("promoId", promoId.toInt())
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Called by FragNav to build each tab's root. The profile tab always starts unauthorized;
     * login swaps in AuthorizedFragment later through resetStack.
     */
    override fun getRootFragment(index: Int): Fragment = when (index) {
        FragNavController.TAB1 -> RootTabTitleFragment.newInstance()
        FragNavController.TAB2 -> RootTabCatalogFragment.newInstance()
        FragNavController.TAB3 -> RootTabCartFragment.newInstance()
        FragNavController.TAB4 -> RootTabShopFragment.newInstance()
        FragNavController.TAB5 -> RootTabUnauthorizedFragment.newInstance()
        else -> throw IllegalStateException("Need to send an index that we know")
    }

    override fun onTabTransaction(fragment: Fragment?, index: Int) {
    }

    /**
     * Runs after every push, pop, replace or tab switch. It restyles the status bar, swaps
     * toolbars, notifies the transaction statistics, the popup presenter and the fragment itself,
     * applies any stored title, and finally publishes the stack index.
     */
    override fun onFragmentTransaction(fragment: Fragment?,
                                       transactionType: FragNavController.TransactionType) {
        setupStatusBarViewColor(fragment)

        // The old toolbar is hidden before the new one is chosen, so only the toolbar for the new
        // fragment remains visible.
        currentToolBar?.visibility = View.GONE
        currentToolBar = evaluateCurrentToolbar(fragment, fragNavController.currentStackIndex)
        currentToolBar?.visibility = View.VISIBLE
        // A null toolbar clears the support action bar, so the supportActionBar call below does
        // nothing for fragments without a toolbar.
        setSupportActionBar(currentToolBar)

        // Throws if fragment is null or not a RootFragment.
        val rootFragment = fragment as RootFragment

        transactionManager.onWindowChanged(rootFragment.getWindowTag())
        popUpPresenter.updatePopup(rootFragment.getWindowTag())
        rootFragment.onFragmentSelected()

        // Titles are looked up by the fragment's tag. A stored entry also names which toolbar
        // receives the title, through setWindowTitle.
        val currentTitle = TitleManager.getInstance().getTitle(rootFragment.getTag())

        currentTitle?.let {
            setWindowTitle(it.title, it.toolbarId)
        }

        // The up arrow shows only when the current fragment is not the root of its tab; pressing
        // it goes to onBackPressed through onOptionsItemSelected.
        supportActionBar?.setDisplayHomeAsUpEnabled(!fragNavController.isRootFragment)

        tabSwitchingEventBus.pushTabSwitchingEvent(fragNavController.currentStackIndex)
    }

    /**
     * Profile screens, authorized or not, get a white strip and the light-status-bar flag, which
     * asks for dark icons. All other screens get status_bar_color and the flag cleared with and
     * inv, leaving the other system UI flags as they were.
     */
    private fun setupStatusBarViewColor(fragment: Fragment?) {
        if (fragment is RootTabUnauthorizedFragment
                || fragment is AuthorizedFragment) {
            statusBar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                val systemUiFlags = window.decorView.systemUiVisibility
                window.decorView.systemUiVisibility = systemUiFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            statusBar.setBackgroundColor(ContextCompat.getColor(this, R.color.status_bar_color))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                val systemUiFlags = window.decorView.systemUiVisibility
                window.decorView.systemUiVisibility = systemUiFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }

    /**
     * Profile roots and the two purchase screens use no shared toolbar and get null. Otherwise the
     * toolbar follows the stack index: 1 gives catalog, 2 cart, 3 shop, 4 profile, and index 0 or
     * any other value gets null.
     */
    private fun evaluateCurrentToolbar(fragment: Fragment?, currentStackIndex: Int): Toolbar? {
        if (fragment is PurchasedGoodsFragment
                ||
                fragment is MyPurchasesFragment
                ||
                fragment is RootTabUnauthorizedFragment
                ||
                fragment is AuthorizedFragment)
            return null
        else
            when (currentStackIndex) {
                1 -> return catalogToolbar
                2 -> return cartToolbar
                3 -> return shopToolbar
                4 -> return profileToolbar
            }
        return null
    }

    /**
     * tabId 0 and unknown ids are ignored, matching the stack indices that have a toolbar in
     * evaluateCurrentToolbar.
     */
    override fun setWindowTitle(title: String, tabId: Int) {
        when (tabId) {
            0 -> return
            1 -> catalogToolbar.title = title
            2 -> cartToolbar.title = title
            3 -> shopToolbar.title = title
            4 -> profileToolbar.title = title
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow runs the same layered back handling as the system back
            // button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return false
    }

    override fun showNoInternetLabel(flag: Boolean) {
        noInternet.visibility = if (flag) View.VISIBLE else View.GONE
    }

    override fun login() {
        // Replaces the whole profile stack with the authorized root; logout below does the reverse
        // with the unauthorized root.
        fragNavController.resetStack(FragNavController.TAB5, AuthorizedFragment.newInstance())
    }

    override fun logout() {
        fragNavController.resetStack(FragNavController.TAB5, RootTabUnauthorizedFragment.newInstance())
    }

    override fun onEmailConfirmed() {
        // Shown through the activity's fragment manager with a fixed tag; the title and content
        // text are set before show.
        InfoBottomSheetDialog().apply {
            title = "Подтверждение email"
            content = "Готово адрес электронной почты подтвержден!"
        }.show(supportFragmentManager, "InfoBottomSheetDialog")
    }

    override fun openConfirmEmailActivity(emailRequest: String?, email: String?) {
        val intent: Intent = Intent(this, ConfirmEmailActivity::class.java).apply {
            putExtra("email_request", emailRequest)
            putExtra("email", email)
        }
        startActivity(intent)
    }

    /**
     * Same as the two-argument overload, but also passes entry_point to ConfirmEmailActivity.
     */
    override fun openConfirmEmailActivity(emailRequest: String?,
                                          email: String?,
                                          entryPoint: LastDeepLinkOperation) {
        val intent: Intent = Intent(this, ConfirmEmailActivity::class.java).apply {
            putExtra("entry_point", entryPoint)
            putExtra("email_request", emailRequest)
            putExtra("email", email)
        }
        startActivity(intent)
    }

    override fun openConfirmEmailActivityV2(emailRequest: String, email: String) {
        val intent = Intent(this, ConfirmEmailV2Activity::class.java).apply {
            putExtra("email_request", emailRequest)
            putExtra("email", email)
        }
        startActivity(intent)
    }

    /**
     * Both activities are started in a row. Because ConfirmEmailActivity is started last, it opens
     * on top, and SubscriptionsActivity is under it once it closes.
     */
    override fun openSubscriptionsVsConfirmActivities(emailRequest: String?, email: String?) {
        val intent = Intent(this, SubscriptionsActivity::class.java)
        startActivity(intent)

        val intent2: Intent = Intent(this, ConfirmEmailActivity::class.java).apply {
            putExtra("email_request", emailRequest)
            putExtra("email", email)
        }
        startActivity(intent2)
    }

    override fun openSettingsVsConfirmActivities(emailRequest: String?, email: String?) {
        val intent = Intent(this, SubscriptionsActivity::class.java)
        startActivity(intent)

        val intent2: Intent = Intent(this, ConfirmEmailActivity::class.java).apply {
            putExtra("email_request", emailRequest)
            putExtra("email", email)
        }
        startActivity(intent2)
    }

    override fun showError(report: ErrorMessageV3) {
        // A report with a null message shows nothing.
        report.message?.let {
            Snackbar.make(bottomNav, it, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun showProgress(show: Boolean) {
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun openChangePasswordActivity() {
        val intent = Intent(this, NewPasswordActivity::class.java)
        // Request code 7143 is matched in onActivityResult, which shows a confirmation snackbar on
        // RESULT_OK.
        startActivityForResult(intent, 7143)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Each new intent delivered to the running activity goes to the presenter, the same as the
        // launching intent in onCreate.
        presenter.onNewIntent(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other results with request code 7143 or 194 are ignored. Results for
        // RegistrationAuthWithPasswordActivity.LOGIN_ACTIVITY_REQUEST are neither handled here nor
        // passed to super. Every other request code goes to super.
        if (requestCode == 7143) {
            if (resultCode == Activity.RESULT_OK) {
                Snackbar.make(noInternet, "Пароль успешно изменён.", Snackbar.LENGTH_LONG).show()
            }
        } else if (requestCode == 194) {
            if (resultCode == Activity.RESULT_OK) {
                val intent: Intent = Intent(this, RegistrationConfirmPhoneActivity::class.java)
                startActivity(intent)
            }
        } else if (requestCode != RegistrationAuthWithPasswordActivity.LOGIN_ACTIVITY_REQUEST) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun showCartCount(count: Int) {
        // For example, a count of 3 shows the badge with 3, while 0 or a negative count hides it
        // and clears its number.
        if (count > 0) {
            cartCountBadge?.isVisible = true
            cartCountBadge?.number = count
        } else {
            cartCountBadge?.isVisible = false
            cartCountBadge?.clearNumber()
        }
    }

    override fun showProfileNotification(show: Boolean) {

        // no profile badge while the profile or the order rating screen is open
        val currentFrag = fragNavController.currentFrag
        // When the current fragment is AuthorizedFragment or RateOrderFragment, the call returns
        // early: the presenter is not told and the badge keeps its current state.
        if (currentFrag is AuthorizedFragment || currentFrag is RateOrderFragment) {
            return
        }

        // The presenter is told before the badge's visibility changes.
        presenter.onProfileNotification(show)
        profileNotificationBadge?.isVisible = show
    }

    override fun closeProfileNotification() {
        profileNotificationBadge?.isVisible = false
    }

    /**
     * Starts ForceUpdateActivity without a transition animation, passing the version and forceFlag
     * as extras.
     */
    override fun showUpdateApplicationwindow(version: String, forceFlag: Boolean) {
        val intent = Intent(this, ForceUpdateActivity::class.java)
        intent.putExtra("version", version)
        intent.putExtra("forceFlag", forceFlag)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }

    /**
     * The banner item is passed to PopUpActivity as the banner extra, again with no transition
     * animation.
     */
    override fun showBanner(item: PopupBannerItem) {
        val intent: Intent = Intent(this, PopUpActivity::class.java).apply {
            putExtra("banner", item)
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
        startActivity(intent)
    }

    override fun showCartErrorNotification(message: String) {
        // A message that arrives while the activity is stopped is dropped, not queued.
        if (activityResumed) {
            Snackbar.make(
                    radiSnackBaraEtoView,
                    message,
                    Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun openOrder(orderId: Int, token: String) {
        val intent = Intent(this, OrderPaidActivity::class.java)
        intent.putExtra("orderId", orderId)
        intent.putExtra("orderToken", token)
        startActivity(intent)
    }

    /**
     * Set by a presenter, for example while onboarding, to make bottom-nav taps inert; see
     * tabSwitchingEnabled.
     */
    override fun enableTabSwitching(enable: Boolean) {
        tabSwitchingEnabled = enable
    }

    /**
     * Both the unchecked and checked states get the same grey, so no tab label stands out during
     * onboarding. The bar background and the four icons switch to their grey onboarding versions;
     * the first item's icon is left unchanged.
     */
    private fun setupBottomNavigationToOnBoarding() {
        val states = arrayOf(
                intArrayOf(-android.R.attr.state_checked), // unchecked
                intArrayOf(android.R.attr.state_checked)  // checked
        )

        val colors = intArrayOf(
                ContextCompat.getColor(this, R.color.light_grey_text_color),
                ContextCompat.getColor(this, R.color.light_grey_text_color)
        )

        val colorsStateList = ColorStateList(states, colors)

        bottomNav.itemTextColor = colorsStateList
        bottomNav.itemBackground = ContextCompat.getDrawable(this, R.drawable.bottom_nav_color_onboarding)


        bottomNav.menu.findItem(R.id.catalog).setIcon(R.drawable.ic_catalog_icon_grey)
        bottomNav.menu.findItem(R.id.cart).setIcon(R.drawable.ic_cart_icon_grey)
        bottomNav.menu.findItem(R.id.shop).setIcon(R.drawable.ic_map_pin_icon_grey)
        bottomNav.menu.findItem(R.id.profile).setIcon(R.drawable.ic_profile_icon_grey)
    }

    /**
     * Undoes setupBottomNavigationToOnBoarding: checked labels turn white again, and the bar
     * background and icons return to their regular drawables.
     */
    private fun setupBottomNavigationToOriginal() {
        val states = arrayOf(
                intArrayOf(-android.R.attr.state_checked), // unchecked
                intArrayOf(android.R.attr.state_checked)  // checked
        )

        val colors = intArrayOf(
                ContextCompat.getColor(this, R.color.light_grey_text_color),
                ContextCompat.getColor(this, R.color.white)
        )

        val colorsStateList = ColorStateList(states, colors)

        bottomNav.itemTextColor = colorsStateList
        bottomNav.itemBackground = ContextCompat.getDrawable(this, R.drawable.bottom_nav_color)


        bottomNav.menu.findItem(R.id.catalog).setIcon(R.drawable.catalog_icon)
        bottomNav.menu.findItem(R.id.cart).setIcon(R.drawable.cart_icon)
        bottomNav.menu.findItem(R.id.shop).setIcon(R.drawable.shop_icon)
        bottomNav.menu.findItem(R.id.profile).setIcon(R.drawable.profile_icon)
    }

    override fun showOnboarding(tab: Int,
                                roundTopLeftCorner: Boolean,
                                roundTopRightCorner: Boolean,
                                title: String,
                                message: String) {
        // The bar is restyled before the overlay is placed, so the focused tab is shown against
        // the grey bar.
        setupBottomNavigationToOnBoarding()
        showOnboardingOnTab(tab, roundTopLeftCorner, roundTopRightCorner, title, message)
    }

    /**
     * Removes the overlay if it is attached, makes the items checkable again, restores the bar's
     * look and selects the first tab. Reaching the first tab depends on findTabView(0) finding a
     * view.
     */
    override fun closeOnboarding() {
        // remove any onboarding views
        // be sure that we finish on the first tab
        // resume state of tabbar

        ShowCaseView.findAttachedInstance(this)?.removeView()

        setBottomNavigationCheckable(true)

        setupBottomNavigationToOriginal()

        bottomNav.findTabView(0)?.let {
            bottomNav.selectedItemId = it.id
        }
    }

    /**
     * A tab index with no view does nothing. If a ShowCaseView is already attached, it moves its
     * focus to the new tab, and its callback selects that tab and updates the stored text views.
     * Otherwise a new one is built and shown, and the onboarding layout is wired up when it
     * inflates. For tab 0 the bar is made uncheckable first; the show callback makes it checkable
     * again and selects the tab.
     */
    private fun showOnboardingOnTab(tabNumber: Int, roundTopLeftCorner: Boolean, roundTopRightCorner: Boolean, title: String, message: String) {
        val tabView = bottomNav.findTabView(tabNumber)
        tabView?.let { safeTabView ->
            if (tabNumber == 0)
                setBottomNavigationCheckable(false)

            ShowCaseView.findAttachedInstance(this)?.let { inflatedView ->
                inflatedView.focusOn(safeTabView, roundTopLeftCorner, roundTopRightCorner, {
                    bottomNav.selectedItemId = safeTabView.id
                    onboardingTitleTextView?.text = title
                    onboardingDescriptionTextView?.text = message
                })
            }
                ?: ShowCaseView.Builder(this).focusOn(safeTabView)
                    .backgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    .fitSystemWindows(true)
                    .exitAnimationDuration(ONBOARDING_VIEW_EXIT_ANIMATION_DURATION)
                    .setView(R.layout.onboarding_view, object : OnViewInflateListener {
                        override fun onViewInflated(view: View, showCaseView: ShowCaseView) {
                            // Hides root_bg as soon as the overlay content exists.
                            closeBackground()

                            val closeButton: View = view.findViewById(R.id.closeButton)

                            // These views are kept in fields so later focusOn calls and
                            // showFinishButton can change them without inflating again.
                            onboardingActionButton = view.findViewById(R.id.nextButton)

                            onboardingTitleTextView = view.findViewById(R.id.titleTextView)
                            onboardingDescriptionTextView = view.findViewById(R.id.descriptionTextView)

                            onboardingTitleTextView?.text = title
                            onboardingDescriptionTextView?.text = message

                            // Both buttons only report to the onboarding presenter, which decides
                            // whether to go to the next tab or call closeOnboarding.
                            closeButton.setOnClickListener { onboardingPresenter.onboardingCloseButtonClick() }
                            onboardingActionButton?.setOnClickListener { onboardingPresenter.onboardingActionButtonCLick() }
                        }
                    })
                    .build()
                    .show(roundTopLeftCorner, roundTopRightCorner, {
                        setBottomNavigationCheckable(true)
                        bottomNav.selectedItemId = safeTabView.id
                    })
        }
    }

    override fun closeBackground() {
        rootBg.visibility = View.GONE
    }

    /**
     * Restyles the stored next button as the final "got it" button. It does nothing before the
     * onboarding layout has inflated.
     */
    override fun showFinishButton() {
        onboardingActionButton?.apply {
            text = getString(R.string.onboarding_got_it)
            background = ContextCompat.getDrawable(this@MainActivity, R.drawable.button_gray_shape)
            setTextColor(ContextCompat.getColor(this@MainActivity, R.color.onboarding_next_button_active_text))
        }
    }

    private fun setBottomNavigationCheckable(checkable: Boolean) {
        // Menu items with no explicit group are in group 0. Passing true keeps them exclusive, so
        // at most one item is checked at a time.
        bottomNav.menu.setGroupCheckable(0, checkable, true)
    }

    override fun openUnauthSettings() {
        // Pushes onto whichever tab is current; the boolean tells SettingsFragment whether the
        // user is authorized.
        fragNavController.pushFragment(SettingsFragment.newInstance(false))
    }

    override fun openAuthSettings() {
        fragNavController.pushFragment(SettingsFragment.newInstance(true))
    }

    override fun showCertificateError() {
        // The dialog's alreadyShown flag is checked first, so a repeated certificate error does
        // not stack a second dialog.
        if (!NetworkInfoBottomSheetDialog.alreadyShown) {
            NetworkInfoBottomSheetDialog().show(supportFragmentManager, "NetworkBottomSheetDialog")
        }
    }
}
