/*
 * Shows the loyalty-program screen: a RecyclerView of loyalty items with progress and error
 * states, driven by a Moxy presenter through the AboutLoyaltyView callbacks. The adapter is built
 * with that same presenter, so item actions go back to it, and the presenter answers through
 * setContent, notifyItemChanged, navigation and URL methods here. A second presenter handles popup
 * banners: onCreate asks it for one and onPause stops its loading. Navigation targets are started
 * as plain activities.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.GlideApp
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.popup.ui.PopUpActivity
import ru.talvorix.fixprice.application.profile.about_loyalty.mvp.AboutLoyaltyPopupPresenter
import ru.talvorix.fixprice.application.profile.about_loyalty.mvp.AboutLoyaltyPresenter
import ru.talvorix.fixprice.application.profile.about_loyalty.mvp.AboutLoyaltyView
import ru.talvorix.fixprice.application.profile.about_loyalty.ui.ViewHolder.AboutLoyaltyAdapter
import ru.talvorix.fixprice.application.promo_list.PromoListActivity
import ru.talvorix.fixprice.application.registration.auth_with_password.ui.RegistrationAuthWithPasswordActivity
import ru.talvorix.fixprice.application.registration.request_code_phone.ui.RegistrationConfirmPhoneActivity
import ru.talvorix.fixprice.application.root.mvp.RootPopupBannerView
import ru.talvorix.fixprice.common.mvp.items.PopupBannerItem
import ru.talvorix.fixprice.ext.bindView

class AboutLoyaltyActivity : RootActivity(), AboutLoyaltyView, RootPopupBannerView {

    companion object {
        const val ON_REGISTER_CARD = 194
    }

    private lateinit var loyaltyAdapter: AboutLoyaltyAdapter

    @Inject
    lateinit var presenterPopupProvider: Provider<AboutLoyaltyPopupPresenter>

    @Inject
    lateinit var presenterProvider: Provider<AboutLoyaltyPresenter>

    /**
     * Both presenters come from injected providers through moxyPresenter, so the providers must be
     * injected before either presenter is first created.
     */
    private val presenter: AboutLoyaltyPresenter by moxyPresenter { presenterProvider.get() }

    private val popupPresenter: AboutLoyaltyPopupPresenter by moxyPresenter { presenterPopupProvider.get() }

    private val titleToolbar : Toolbar by bindView(R.id.toolbar)

    private val mainList: RecyclerView by bindView(R.id.main_list)
    private val tryAgainButton : AppCompatButton by bindView(R.id.try_again_btn)
    private val progressBar : ProgressBar by bindView(R.id.progress_bar)
    private val errorBlock : LinearLayout by bindView(R.id.error_block)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_loyalty_list)
        FixPriceApplication.getInstance().logScreen("О программе лояльности")
        setSupportActionBar(titleToolbar)
        title = "Программа лояльности"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Builds the adapter before any presenter callback can reach setContent, which
        // dereferences the lateinit loyaltyAdapter.
        init()

        // Popup loading is requested only here, not on resume, so after onPause has stopped it, it
        // is not started again until the activity is recreated.
        popupPresenter.updatePopup("loyality")
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    fun init() {
        // Retrying only reloads the data; the error block stays visible until the presenter calls
        // showError(false).
        tryAgainButton.setOnClickListener { presenter.loadLoyaltyInfo() }
        // The presenter is handed to the adapter so taps on items reach it directly rather than
        // passing through this activity.
        loyaltyAdapter = AboutLoyaltyAdapter(this, GlideApp.with(this), presenter)
        // The list's size depends on its content, which changes whenever setContent swaps items.
        mainList.setHasFixedSize(false)
        mainList.adapter = loyaltyAdapter
        mainList.layoutManager = LinearLayoutManager(this)
    }

    override fun setContent(loyaltyItems: MutableList<AboutLoyaltyAdapter.LoyaltyItem>) = loyaltyAdapter.swapItems(loyaltyItems)

    /**
     * showProgress and showError both set the list's visibility, so the last call wins:
     * showError(true) followed by showProgress(false) makes the list visible while the error block
     * is still shown.
     */
    override fun showProgress(show: Boolean) {
        mainList.visibility = if (show) View.GONE else View.VISIBLE
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showError(show: Boolean) {
        mainList.visibility = if (show) View.GONE else View.VISIBLE
        errorBlock.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun openLoginActivity() {
        startActivity(Intent(this, RegistrationAuthWithPasswordActivity::class.java))
    }

    override fun openRegisterActivity() {
        startActivity(Intent(this, RegistrationConfirmPhoneActivity::class.java))
    }

    override fun openUrl(url: String) {
        try {
            if(url.contains('@')) {
                val emailIntent = Intent(Intent.ACTION_VIEW)
                        .setDataAndType(Uri.parse(url), "plain/text")
                        .putExtra(Intent.EXTRA_EMAIL, arrayOf(url))
                startActivity(emailIntent)
            } else {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(if (url.startsWith("http://") || url.startsWith("https://")) url else "http://$url")))
            }
        } catch (e: Exception) {
            Toast.makeText(this, "Невозможно открыть ссылку", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Defers to the adapter so that only one row is rebound.
     */
    override fun notifyItemChanged(position: Int) {
        loyaltyAdapter.updateItem(position)
    }

    override fun notifyDataSetChanged() {
        loyaltyAdapter.notifyDataSetChanged()
    }

    override fun openPromoActivity() {
        startActivity(Intent(this, PromoListActivity::class.java))
    }

    override fun showSnackBar(message: String) {
        Snackbar.make(mainList, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun onPause() {
        super.onPause()
        // Stops the popup presenter's loading each time the screen leaves the foreground.
        popupPresenter.stopLoading()
    }

    override fun showBanner(item: PopupBannerItem) {
        val intent = Intent(this, PopUpActivity::class.java)
        // The banner travels to PopUpActivity under the "banner" extra key, and the no-animation
        // flag stops a transition from playing when the popup opens.
        intent.putExtra("banner", item)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }

    override fun openVideoUrl(url: String) {
        try {
            val urlNew = url.replace("https", "http")
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(urlNew)
            // BROWSABLE limits the match to activities that declare they can be opened from a
            // link.
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(this, "Не удалось открыть видео", Toast.LENGTH_SHORT).show()
        }
    }
}
