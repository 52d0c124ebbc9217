/*
 * Settings screen fragment that shows the app version, opens the subscriptions and terms pages,
 * and shows or hides the personal-data and password rows based on an authorization flag passed
 * through newInstance. onCreateView inflates the view binding before setupVersion and
 * initListeners run, because both read views through it. onDestroyView clears the binding, so any
 * later access throws. Debug builds also show two text fields that save an API or delivery host
 * into shared preferences and then send a bus command. onFragmentSelected registers the screen
 * title and logs the screen name.
 */
package ru.talvorix.fixprice.application.profile.settings.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import com.google.android.material.snackbar.Snackbar

import java.net.URL

import ru.talvorix.fixprice.BuildConfig
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootFragment
import ru.talvorix.fixprice.application.profile.editing_password.ui.SettingNewPasswordActivity
import ru.talvorix.fixprice.application.profile.personal_data_management.ui.PersonalDataManagementFragment
import ru.talvorix.fixprice.application.profile.subscriptions.ui.SubscriptionsActivity
import ru.talvorix.fixprice.application.root.FragmentNavigation
import ru.talvorix.fixprice.common.TitleData
import ru.talvorix.fixprice.common.TitleManager
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.databinding.ActivitySettingsBinding
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.rxbus.RxApplicationBus
import ru.talvorix.srtsearchview.utils.Utils

class SettingsFragment : RootFragment() {

  /**
   * Set in onCreateView and cleared in onDestroyView, so the fragment holds the view binding only
   * while its view exists.
   */
  private var _binding: ActivitySettingsBinding? = null
  /**
   * Non-null accessor that throws NullPointerException if used before onCreateView or after
   * onDestroyView.
   */
  private val binding get() = _binding!!

  /**
   * Serves both as the title given to TitleManager and as the logged screen name.
   */
  private val fragmentTitle = "Настройки"

  companion object {
    private const val ARG_KEY_IS_AUTHORIZED = "ru.talvorix.fixprice.SettingsFragment.ARG_KEY_IS_AUTHORIZED"
    /**
     * Stores the flag in the arguments bundle; initListenersAuthorized reads it with
     * requireArguments, which throws IllegalStateException if the fragment was built without
     * arguments.
     */
    fun newInstance(isAuthorized: Boolean): SettingsFragment {
      val fragment = SettingsFragment()
      val bundle = Bundle()
      bundle.putBoolean(ARG_KEY_IS_AUTHORIZED, isAuthorized)
      fragment.arguments = bundle
      return fragment
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    _binding = ActivitySettingsBinding.inflate(inflater, container, false)
    setupVersion()
    initListeners()
    return binding.root
  }

  /**
   * Reads versionName from the app's own package info; if the package lookup throws
   * NameNotFoundException, the label shows 0.0.0.
   */
  private fun setupVersion() {
    try {
      val packageInfo = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
      binding.version.text = packageInfo.versionName
    } catch (e: PackageManager.NameNotFoundException) {
      binding.version.text = "0.0.0"
    }
  }

  /**
   * Runs from onCreateView once the binding exists. The subscriptions and terms rows are always
   * wired; the other rows depend on the authorization flag and the build type.
   */
  fun initListeners() {
    binding.subscriptionsText.setOnClickListener {
      startActivity(Intent(requireContext(), SubscriptionsActivity::class.java))
    }

    // Opens a fixed external terms page with ACTION_VIEW, so the system chooses the app that
    // handles the link.
    binding.termsOfUseMapkit.setOnClickListener {
      val url = "https://yandex.ru/legal/maps_termsofuse"
      startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    initListenersAuthorized()
    initListenersDebug()
  }

  private fun initListenersAuthorized() {
    // If the key is absent this reads false, so the logged-in rows are hidden.
    val isAuthorized = requireArguments().getBoolean(ARG_KEY_IS_AUTHORIZED)
    // Each row is grouped with its divider so that both are shown or hidden together.
    val loggedView = listOf(
      binding.changePersonalDataText,
      binding.dividerChangePersonalDataText,
      binding.changePasswordText,
      binding.dividerChangePasswordText
    )
    if (isAuthorized) {
      loggedView.forEach { it.visibility = View.VISIBLE }
      // fragmentNavigation is nullable; when it is null the tap does nothing.
      binding.changePersonalDataText.setDebounceClickListener {
        fragmentNavigation?.pushFragment(PersonalDataManagementFragment.newInstance())
      }
      binding.changePasswordText.setDebounceClickListener {
        startActivity(Intent(requireContext(), SettingNewPasswordActivity::class.java))
      }
    } else {
      loggedView.forEach { it.visibility = View.GONE }
    }
  }

  // Debug builds let the API and delivery hosts be overridden from the settings screen.
  private fun initListenersDebug() {
    // In release builds the group is hidden and no editor listeners are attached.
    if (BuildConfig.DEBUG) {
      val activityContext = requireActivity()
      binding.debugGroup.visibility = View.VISIBLE
      // Only the IME Done action is handled; any other action returns false.
      binding.testUrl.setOnEditorActionListener { view, actionId, _ ->
        if (actionId != EditorInfo.IME_ACTION_DONE) return@setOnEditorActionListener false
        // Surrounding spaces are trimmed and the text is lower-cased, so " API.Store.Example"
        // becomes "api.store.example".
        val inputUrl = binding.testUrl.text.toString().trim().lowercase()
        val isCorrectUrl = Patterns.WEB_URL.matcher(inputUrl).matches()

        if (inputUrl.isNotBlank() && isCorrectUrl) {
          val hostUrl = if (Patterns.DOMAIN_NAME.matcher(inputUrl).matches()) {
            inputUrl
          } else {
            URL(if (inputUrl.contains("://")) inputUrl else "http://$inputUrl").host
          }
          // The invalid branch reads this same key back to restore the field.
          SharedPrefsUtils.setStringPreference(activityContext, "url", hostUrl)
          Utils.hideKeyboardFrom(context, view)
          binding.testUrl.clearFocus()
          // Sent only after the new host has been saved.
          RxApplicationBus.getInstance().sendCommand(0)
          Snackbar.make(binding.root, String.format(getString(R.string.url_changed), hostUrl), Snackbar.LENGTH_LONG)
            .show()
          return@setOnEditorActionListener true
        } else {
          // Blank or invalid input restores the saved host, or the default if none is saved, and
          // then shows the rejected text in a snackbar.
          binding.testUrl.setText(SharedPrefsUtils.getStringPreference(activityContext, "url") ?: "api.store.example")
          Snackbar.make(
            binding.root,
            String.format(getString(R.string.url_changed_error), inputUrl),
            Snackbar.LENGTH_LONG
          ).show()
        }
        // Reached only after rejected input, so the Done action is reported as not consumed.
        return@setOnEditorActionListener false
      }

      // Same flow as the API field but uses the delivery_url key and its own default, so any
      // change to one block must be mirrored in the other.
      binding.testDeliveryUrl.setOnEditorActionListener { view, actionId, _ ->
        if (actionId != EditorInfo.IME_ACTION_DONE) return@setOnEditorActionListener false
        val inputUrl = binding.testDeliveryUrl.text.toString().trim().lowercase()
        val isCorrectUrl = Patterns.WEB_URL.matcher(inputUrl).matches()

        if (inputUrl.isNotBlank() && isCorrectUrl) {
          val hostUrl = if (Patterns.DOMAIN_NAME.matcher(inputUrl).matches()) {
            inputUrl
          } else {
            URL(if (inputUrl.contains("://")) inputUrl else "http://$inputUrl").host
          }
          SharedPrefsUtils.setStringPreference(activityContext, "delivery_url", hostUrl)
          Utils.hideKeyboardFrom(context, view)
          binding.testDeliveryUrl.clearFocus()
          RxApplicationBus.getInstance().sendCommand(0)
          Snackbar.make(binding.root, String.format(getString(R.string.url_changed), hostUrl), Snackbar.LENGTH_LONG)
            .show()
          return@setOnEditorActionListener true
        } else {
          binding.testDeliveryUrl.setText(
            SharedPrefsUtils.getStringPreference(
              activityContext,
              "delivery_url"
            ) ?: "delivery.store.example"
          )
          Snackbar.make(
            binding.root,
            String.format(getString(R.string.url_changed_error), inputUrl),
            Snackbar.LENGTH_LONG
          ).show()
        }
        return@setOnEditorActionListener false
      }
    } else {
      binding.debugGroup.visibility = View.GONE
    }
  }

  /**
   * Registers the title under this fragment's tag.
   */
  override fun onFragmentSelected() {
    TitleManager.getInstance()
      .putTitle(tag, TitleData(fragmentTitle, 4))
    FixPriceApplication.getInstance().logScreen(fragmentTitle)

  }

  /**
   * Clears the binding once the view is gone; binding must not be accessed after this point.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun getWindowTag(): String {
    return "SETTINGS"
  }

}
