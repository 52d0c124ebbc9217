/*
 * Screen where the user types a promo code and applies it: the apply button sends the trimmed text
 * to PromoCodePresenter, and the activity carries out that presenter's commands by toggling the
 * progress bar, the error line and the enabled state of the form, closing itself with a toast on
 * success. A second presenter, PromocodePopupPresenter, is asked for this screen's banner on
 * create and stopped on pause, and it calls back showBanner, which opens PopUpActivity.
 */
package ru.talvorix.fixprice.application.profile.promotional_u441ode.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.popup.ui.PopUpActivity
import ru.talvorix.fixprice.application.profile.promotional_u441ode.mvp.PromoCodePresenter
import ru.talvorix.fixprice.application.profile.promotional_u441ode.mvp.PromoCodeView
import ru.talvorix.fixprice.application.profile.promotional_u441ode.mvp.PromocodePopupPresenter
import ru.talvorix.fixprice.application.root.mvp.RootPopupBannerView
import ru.talvorix.fixprice.common.mvp.items.PopupBannerItem
import ru.talvorix.fixprice.databinding.PromocodeActivityBinding

class PromoCodeActivity : RootActivity(), PromoCodeView, RootPopupBannerView {

  private lateinit var binding: PromocodeActivityBinding

  @Inject
  lateinit var presenterProvider: Provider<PromoCodePresenter>
  /**
   * presenterProvider is lateinit, so it must be injected before this delegate first builds the
   * presenter; Moxy then keeps the same instance across recreation instead of asking the provider
   * again.
   */
  private val presenter: PromoCodePresenter by moxyPresenter { presenterProvider.get() }

  @Inject
  lateinit var presenterPopupProvider: Provider<PromocodePopupPresenter>
  private val popupPresenter: PromocodePopupPresenter by moxyPresenter { presenterPopupProvider.get() }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = PromocodeActivityBinding.inflate(layoutInflater)
    setContentView(binding.root)

    FixPriceApplication.getInstance().logScreen("Промокоды")

    // Стандартный тулбар.
    setSupportActionBar(binding.toolbar.toolbar)
    title = "Промокоды"
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    initListeners()

    // The key must match the path PromocodePopupPresenter filters on, or a loaded banner is never
    // shown.
    popupPresenter.updatePopup("promocodes")
  }

  private fun initListeners() {
    binding.applyBtn.setOnClickListener {
      presenter.sendPromocode(binding.promocode.text.toString().trim())
    }
    binding.applyBtn.requestFocus()
    binding.promocode.setOnEditorActionListener { _, _, event ->
      binding.promocode.isCursorVisible = false
      // The event can be null, for example for the soft keyboard's action button, so the keyboard
      // is hidden here only for a real Enter key event.
      if ((event != null) && (event.keyCode == KeyEvent.KEYCODE_ENTER)) {
        val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(binding.promocode.applicationWindowToken,
            InputMethodManager.HIDE_NOT_ALWAYS)
      }
      // Returning false leaves the action unconsumed, so the widget's default handling still runs.
      return@setOnEditorActionListener false
    }
    binding.promocode.setOnClickListener {
      binding.promocode.isCursorVisible = true
    }

    presenter.subscribe(binding.promocode)
  }

  override fun getCaptchaToken(promocode: String) {
  }

  /**
   * Disabling the field and removing the click listener stops a second submission before finish
   * takes effect; the command is one-shot, so this runs only for views attached at that moment.
   */
  override fun showSuccess() {
      binding.promocode.isEnabled = false
      binding.applyBtn.setOnClickListener(null)
      Toast.makeText(this,
          getString(R.string.success_promocode_activated),
          Toast.LENGTH_LONG).show()
      FixPriceApplication.getInstance()
          .logScreen("Начисление баллов по промокоду")
      finish()
  }

  override fun showError(message: String?) {
    binding.errorMsgText.visibility = View.VISIBLE
    binding.errorMsgText.text = message
  }

  override fun hideError() {
    binding.errorMsgText.visibility = View.GONE
  }

  override fun onPause() {
    super.onPause()
    popupPresenter.stopLoading()
  }

  override fun showProgress(show: Boolean) {
    binding.progressBar.visibility = if (show) {
      View.VISIBLE
    } else {
      View.GONE
    }
  }

  override fun enableApplyButton(apply: Boolean) {
    binding.applyBtn.isEnabled = apply
  }

  /**
   * Hides the keyboard and disables input while a request runs; unlockForm re-enables both, and
   * enableApplyButton writes the same button state, so the last call wins.
   */
  override fun lockForm() {
    val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(binding.promocode.windowToken,
        InputMethodManager.HIDE_NOT_ALWAYS)
    binding.promocode.isEnabled = false
    binding.applyBtn.isEnabled = false
  }

  override fun unlockForm() {
    binding.promocode.isEnabled = true
    binding.applyBtn.isEnabled = true
  }

  override fun onSupportNavigateUp(): Boolean {
    hideSoftInput()
    finish()
    return false
  }

  override fun showBanner(item: PopupBannerItem) {
    val intent = Intent(this, PopUpActivity::class.java)
    intent.putExtra("banner", item)
    // Opens the popup without a transition; the banner travels as the "banner" extra.
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
    startActivity(intent)
  }
}
