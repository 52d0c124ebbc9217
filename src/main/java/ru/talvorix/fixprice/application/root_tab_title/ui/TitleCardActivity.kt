/*
 * Shows the loyalty card screen and acts as the view for TitleCardPresenter, which is created
 * through the injected provider. onCreate inflates the layout, sets up the toolbar, reports the
 * barcode view's laid-out size to the presenter and wires three buttons to open other activities.
 * The presenter then drives the screen through the TitleCardView callbacks: it switches between
 * the loading, error and card panels, fills in profile text, supplies the barcode bitmap, toggles
 * the optional blocks and closes the screen on logout.
 */
package ru.talvorix.fixprice.application.root_tab_title.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.abs
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.profile.about_loyalty.ui.AboutLoyaltyActivity
import ru.talvorix.fixprice.application.profile.bonus_request_code.ui.BonusRequestCodeActivity
import ru.talvorix.fixprice.application.root_tab_profile.authorized.explain_balance.ui.ExplainBalanceActivity
import ru.talvorix.fixprice.application.root_tab_title.mvp.TitleCardPresenter
import ru.talvorix.fixprice.application.root_tab_title.mvp.view.TitleCardView
import ru.talvorix.fixprice.databinding.MainCardActivityBinding
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2
import ru.talvorix.fixprice.utils.PriceFormatter

class TitleCardActivity : RootActivity(), TitleCardView {

    /**
     * Assigned in onCreate; every other member reads it, so none of them may run before that.
     */
    private lateinit var binding: MainCardActivityBinding

    @Inject
    lateinit var presenterProvider: Provider<TitleCardPresenter>
    /**
     * The delegate gets the presenter from presenterProvider, so the provider must already be
     * injected when the presenter is first read.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation has to come before the setup calls below, because each of them reads the
        // binding.
        binding = MainCardActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        setupBarcode()
        initListeners()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // Set after setSupportActionBar so the text appears on this toolbar.
        title = "Карта Fix Price"

        // Tints the back arrow with neutral_black; SRC_ATOP keeps the arrow's shape and replaces
        // only its color. If the drawable is null, the action bar falls back to the theme's
        // default indicator.
        val upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material)
        val colorFilter = PorterDuffColorFilter(ContextCompat.getColor(this, R.color.neutral_black), PorterDuff.Mode.SRC_ATOP)
        upArrow?.colorFilter = colorFilter
        supportActionBar?.setHomeAsUpIndicator(upArrow)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Up closes this activity rather than going to a parent screen, and returning true marks the
     * event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun setupBarcode() {
        // The barcode is rendered to fit the view's measured size
        binding.barcode.addOnLayoutChangeListener { _, left, top, right, bottom,
                                                    _, _, _, _ ->
            val barcodeWidthPx = abs(right - left)
            // abs keeps both sizes non-negative. For example, left 16 and right 1064 give a width
            // of 1048. The listener is never removed, so the presenter gets the size again on
            // every relayout.
            val barcodeHeightPx = abs(top - bottom)
            presenter.initBarcodeParams(barcodeWidthPx, barcodeHeightPx)
        }
    }

    fun initListeners() {
        binding.loyaltyBtn.setOnClickListener { startActivity(Intent(this@TitleCardActivity, AboutLoyaltyActivity::class.java)) }
        binding.confirmBtn.setOnClickListener { startActivity(Intent(this@TitleCardActivity, BonusRequestCodeActivity::class.java)) }
        binding.inactiveBallsInfo.setOnClickListener { startActivity(Intent(this@TitleCardActivity, ExplainBalanceActivity::class.java)) }
    }

    /**
     * isLoading takes precedence over isError, so (true, true) shows the progress panel. Exactly
     * one of the three panels is visible at a time.
     */
    override fun showLoadingError(isLoading: Boolean, isError: Boolean) {
        if (isLoading) {
            binding.cardContent.visibility = View.GONE
            binding.progressContent.visibility = View.VISIBLE
            binding.errorContent.visibility = View.GONE
        } else if (isError) {
            binding.cardContent.visibility = View.GONE
            binding.progressContent.visibility = View.GONE
            binding.errorContent.visibility = View.VISIBLE
        } else {
            binding.cardContent.visibility = View.VISIBLE
            binding.progressContent.visibility = View.GONE
            binding.errorContent.visibility = View.GONE
        }
    }

    override fun setUserInfo(profile: ProfileV2?) {
        // A null profile leaves the previously shown values unchanged.
        profile ?: return
        binding.activeBalls.text = "Активные баллы: ${PriceFormatter.fmt(profile.activeBalance)}"
        binding.cardNumber.text = profile.card
        binding.inactiveBalls.text = "Неактивные баллы: ${PriceFormatter.fmt(profile.inactiveBalance)}"
    }

    override fun drawBarcode(bitmap: Bitmap) {
        binding.barcode.setImageBitmap(bitmap)
    }

    override fun showWarningMessage(isShowing: Boolean) {
        binding.warningMessage.visibility = if (isShowing) View.VISIBLE else View.GONE
    }

    override fun showSnackBar(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                .show()
    }

    override fun showConfirmAccountBlock(isShowing: Boolean) {
        binding.confirmAccountBlock.visibility = if (isShowing) View.VISIBLE else View.GONE
    }

    /**
     * Logout only closes this screen.
     */
    override fun logout() {
        finish()
    }
}
