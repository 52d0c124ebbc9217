/*
 * Screen shown after account deletion, where the user confirms and is logged out. The button calls
 * the presenter's logout, and the results come back through the view methods. Progress toggles the
 * progress bar. Known errors open a dialog and other errors a snackbar. A successful logout closes
 * the activity and sends a profile command on the application bus. The presenter comes from an
 * injected Provider through moxyPresenter.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_done.ui

import android.os.Bundle
import android.view.View
import com.talvorix.dialogmodule.BaseDialog
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_done.mvp.DeleteAccountDonePresenter
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_done.mvp.DeleteAccountDoneView
import ru.talvorix.fixprice.databinding.ActivityDeleteAccountDoneBinding
import ru.talvorix.fixprice.rxbus.RxApplicationBus
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.combineErrors

class DeleteAccountDoneActivity : RootActivity(), DeleteAccountDoneView {
    @Inject
    lateinit var presenterProvider: Provider<DeleteAccountDonePresenter>

    /**
     * moxyPresenter asks the provider only when Moxy holds no presenter for this screen, so one
     * presenter survives configuration changes.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    private var _binding: ActivityDeleteAccountDoneBinding? = null
    /**
     * Valid only after inflation in onCreate; reading it before then throws.
     */
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityDeleteAccountDoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        title = "Удаление аккаунта"

        initListeners()
    }

    private fun initListeners() {
        binding.continueDeleteAccountButton.setOnClickListener {
            presenter.logout()
        }
    }

    override fun showProgress(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showError(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showError(report: ErrorMessageV3) {
        // A known error shows a dialog whose second text is combined from the "mobileId" entries
        // of additionalMessages. If additional messages are reported but the map is null, nothing
        // is shown.
        if (report.knownError) {
            val mobileId = if (report.hasAdditionMessages()) {
                val map = report.additionalMessages ?: return
                if (map.containsKey("mobileId")) {
                    combineErrors(map["mobileId"] ?: emptyList())
                } else {
                    null
                }
            } else {
                null
            }

            val dialog = BaseDialog.newInstance(report.message, mobileId)
            dialog.setListener({ dialog.dismiss() })
            dialog.show(supportFragmentManager, BaseDialog.TAG)
        } else {
            // An unknown error with a null message is skipped without any snackbar.
            Snackbar.make(binding.continueDeleteAccountButton, report.message ?: return, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun onLogout() {
        // As the profile's exit: command 2 clears the stored profile and resets the profile tab to
        // the logged-out one, which drops the delete-account screen from its stack.
        finish()
        RxApplicationBus.instance.sendProfileCommand(2)
    }
}
