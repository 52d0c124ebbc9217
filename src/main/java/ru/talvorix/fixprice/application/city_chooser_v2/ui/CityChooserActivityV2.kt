/*
 * Implements the view half of a Moxy MVP city picker. onCreate reads the launch point from the
 * intent, hands it to the presenter and wires up the list and the retry button. After that the
 * presenter drives the screen through the view callbacks below. Those callbacks switch between
 * mutually exclusive frames (loading, saving, error, empty, list), show confirmation dialogs, and
 * end either by returning a result to the caller or by restarting into MainActivity. The
 * search-text subscription lives only between onResume and onPause.
 */
package ru.talvorix.fixprice.application.city_chooser_v2.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.yanzhenjie.permission.AndPermission
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.city_chooser_v2.mvp.CityChooserPresenterV2
import ru.talvorix.fixprice.application.city_chooser_v2.mvp.CityChooserViewV2
import ru.talvorix.fixprice.application.city_chooser_v2.mvp.LaunchPoint
import ru.talvorix.fixprice.application.root.MainActivity
import ru.talvorix.fixprice.application.setup_region.ui.CityAdapter
import ru.talvorix.fixprice.databinding.CityChooserActivityV2Binding
import ru.talvorix.fixprice.rest.entity.City
import ru.talvorix.fixprice.utils.AttentionBottomSheetDialog
import javax.inject.Inject
import javax.inject.Provider

class CityChooserActivityV2 : RootActivity(), CityChooserViewV2 {

    private lateinit var binding: CityChooserActivityV2Binding
    private lateinit var cityAdapter: CityAdapter

    @Inject
    lateinit var presenterProvider: Provider<CityChooserPresenterV2>

    /**
     * presenterProvider.get() runs only when the delegate first builds the presenter, so the
     * provider must already be injected by then. Moxy then reuses that presenter across
     * configuration changes.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CityChooserActivityV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        FixPriceApplication.getInstance().logScreen("Выбор города")

        setSupportActionBar(binding.toolbar.toolbar)
        setTitle("")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // When the extra is missing the value is LaunchPoint.DEFAULT, which falls into the branch
        // that keeps the Up arrow.
        val launchPoint = intent.getIntExtra(
            "launch_point",
            LaunchPoint.DEFAULT,
        )

        // From app setup the Up arrow is hidden, so onSupportNavigateUp cannot cancel out. Any
        // launch point not listed here keeps the true value set above.
        if (launchPoint == LaunchPoint.APP_SETUP) {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        } else if (launchPoint == LaunchPoint.SHOP
            || launchPoint == LaunchPoint.DEFAULT
            || launchPoint == LaunchPoint.PROFILE
        ) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // The presenter receives the launch point before the adapter exists, so it is known before
        // any city can be selected.
        presenter.setLaunchPoint(launchPoint)
        initialization()
    }

    /**
     * Asks for both location permissions at runtime. No result callbacks are registered, so this
     * screen does not learn the outcome here.
     */
    override fun showLocationPermissionDialog() {
        AndPermission
            .with(this)
            .runtime()
            .permission(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )
            .start()
    }

    override fun showNoInternetLabel(show: Boolean) {
        binding.noInternet.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Makes the status bar white. Dark icons need API 23 (M), so older devices get the white bar
     * with default light icons. Assigning systemUiVisibility replaces any flags that were set
     * before.
     */
    override fun setupStatusBar() {
        val window = window

        window.addFlags(
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        )
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )

        window.statusBarColor = ContextCompat.getColor(window.context, R.color.white)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decor: View = getWindow().decorView
            decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    override fun updateCleanButton() {
        binding.srtSearchView.updateCleanButton()
    }

    private fun initialization() {
        // The keyboard is hidden before the presenter handles the tap, because the presenter may
        // open a dialog or close the screen.
        cityAdapter = CityAdapter { city ->
            hideSoftInput()
            presenter.onCitySelected(city)
        }

        val layoutManager = LinearLayoutManager(this)

        with(binding.cityList) {
            setLayoutManager(layoutManager)
            // Turning off change animations lets rebinding after swapCities redraw rows in place
            // without a cross-fade.
            setHasFixedSize(true)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            adapter = cityAdapter
        }

        binding.errorFrame.tryAgainBtn.setOnClickListener { presenter.refresh() }
    }

    override fun onResume() {
        super.onResume()
        // Subscribed here and disposed in onPause, so search text reaches the presenter only while
        // the screen is in the foreground. Every resume creates a new subscription, so the two
        // calls must stay paired.
        presenter.subscribeOnSearchCity(binding.srtSearchView.rxTextListener)
    }

    override fun onPause() {
        super.onPause()
        presenter.dismissSubscribe()
    }

    /**
     * Up always returns RESULT_CANCELED, which the caller can tell apart from the RESULT_OK sent
     * by closeActivity.
     */
    override fun onSupportNavigateUp(): Boolean {
        hideSoftInput()
        setResult(Activity.RESULT_CANCELED)
        finish()
        return false
    }

    /**
     * When flag is true, the save overlay appears while the list stays visible. When false,
     * everything is hidden, including the list (INVISIBLE), so another state call such as
     * hideLoadingProgress must follow to bring content back.
     */
    override fun showSaveProgress(flag: Boolean) {
        if (flag) {
            binding.progressFrame.visibility = View.GONE
            binding.saveProgressFrame.visibility = View.VISIBLE
            binding.cityList.visibility = View.VISIBLE
            binding.errorFrame.includeErrorFrame.visibility = View.GONE
            binding.emptyText.visibility = View.GONE
        } else {
            binding.progressFrame.visibility = View.GONE
            binding.saveProgressFrame.visibility = View.GONE
            binding.cityList.visibility = View.INVISIBLE
            binding.errorFrame.includeErrorFrame.visibility = View.GONE
            binding.emptyText.visibility = View.GONE
        }
    }

    /**
     * Like the other state methods, this sets all five frames, so the states stay exclusive
     * whatever order the presenter calls them in.
     */
    override fun showLoadingProgressError(message: String) {
        binding.errorFrame.includeErrorFrame.visibility = View.VISIBLE
        binding.cityList.visibility = View.INVISIBLE
        binding.progressFrame.visibility = View.GONE
        binding.saveProgressFrame.visibility = View.GONE
        binding.emptyText.visibility = View.GONE
        binding.errorFrame.errorText.text = message
    }

    override fun showLoadingProgress(text: String) {
        binding.progressFrame.visibility = View.VISIBLE
        binding.saveProgressFrame.visibility = View.GONE
        binding.cityList.visibility = View.INVISIBLE
        binding.errorFrame.includeErrorFrame.visibility = View.GONE
        binding.emptyText.visibility = View.GONE
    }

    override fun hideLoadingProgress() {
        binding.progressFrame.visibility = View.GONE
        binding.errorFrame.includeErrorFrame.visibility = View.GONE
        binding.saveProgressFrame.visibility = View.GONE
        binding.cityList.visibility = View.VISIBLE
        binding.emptyText.visibility = View.GONE
    }

    override fun showEmptyResult() {
        binding.cityList.visibility = View.INVISIBLE
        binding.progressFrame.visibility = View.GONE
        binding.errorFrame.includeErrorFrame.visibility = View.GONE
        binding.saveProgressFrame.visibility = View.GONE
        binding.emptyText.visibility = View.VISIBLE
    }

    override fun swapCities(it: List<City>) {
        cityAdapter.swapCities(it)
    }

    /**
     * NEW_TASK together with CLEAR_TASK drops the whole back stack, leaving MainActivity as the
     * only activity in the task. finish() closes this one as well.
     */
    override fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Both dialogs use the same buttons, the same tag and the same presenter callbacks. Only the
     * body text differs: this one also warns that the order pickup method must be chosen again.
     */
    override fun onCityChangeNotification() {
        AttentionBottomSheetDialog()
            .title("Внимание!")
            .content("После смены города необходимо будет заново выбрать способ получения заказа. Также после смены города ассортимент, цены и акции могут измениться")
            .okBtnText("Изменить город")
            .cancelBtnText("Отмена")
            .onOkClick {
                presenter.onConfirmClicked()
            }
            .onCancelClick {
                presenter.onCancelClicked()
            }
            .show(supportFragmentManager, "AttentionBottomSheetDialog")
    }

    override fun onCityChangeWithoutSPZNotification() {
        AttentionBottomSheetDialog()
            .title("Внимание!")
            .content("После смены города ассортимент, цены и акции могут измениться")
            .okBtnText("Изменить город")
            .cancelBtnText("Отмена")
            .onOkClick {
                presenter.onConfirmClicked()
            }
            .onCancelClick {
                presenter.onCancelClicked()
            }
            .show(supportFragmentManager, "AttentionBottomSheetDialog")
    }

    override fun showPricingTip(flag: Boolean) {
        binding.pricingTip.visibility = if (flag) View.VISIBLE else View.GONE
    }

    /**
     * A null city gives RESULT_OK with no data. Otherwise the chosen city goes back under the
     * "city" extra, so the caller tells the two cases apart by whether that extra is there.
     */
    override fun closeActivity(city: City?) {
        if (city == null) {
            setResult(Activity.RESULT_OK)
        } else {
            val intent = Intent()
            intent.putExtra("city", city)

            setResult(Activity.RESULT_OK, intent)
        }

        hideSoftInput()
        finish()
    }
}
