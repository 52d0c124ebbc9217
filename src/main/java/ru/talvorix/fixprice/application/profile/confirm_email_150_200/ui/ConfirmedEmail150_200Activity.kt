/*
 * Shows the email-confirmed screen. onCreate inflates the view binding, sets the toolbar and
 * title, and then wires the OK button to the Moxy presenter, which ends the screen through
 * closeActivity. The presenter is created lazily from the injected provider, so injection must be
 * done before it is first read. Up-navigation hides the keyboard, reports RESULT_CANCELED and
 * finishes.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_150_200.ui

import android.app.Activity
import android.os.Bundle
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.profile.confirm_email.mvp.ConfirmedEmailPresenter
import ru.talvorix.fixprice.application.profile.confirm_email.mvp.ConfirmedEmailView
import ru.talvorix.fixprice.databinding.ConfirmedEmailActivityBinding

class ConfirmedEmail150_200Activity : RootActivity(), ConfirmedEmailView {
    /**
     * The lambda runs only when Moxy has no stored presenter, so presenterProvider must already be
     * injected at that point.
     */
    private val presenter by moxyPresenter<ConfirmedEmailPresenter> {
        presenterProvider.get()
    }

    private lateinit var binding: ConfirmedEmailActivityBinding

    @Inject
    lateinit var presenterProvider: Provider<ConfirmedEmailPresenter>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ConfirmedEmailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar.toolbar)
        title = "Подтверждение почты"

        initListeners()
    }

    override fun onSupportNavigateUp(): Boolean {
        hideSoftInput()
        setResult(Activity.RESULT_CANCELED)
        finish()
        return false
    }

    /**
     * Must run after binding is assigned in onCreate, or the lateinit access throws.
     */
    fun initListeners() = with(binding) {
        okButton.setOnClickListener {
        presenter.onOkBtnClick()
        }
    }

    override fun closeActivity() {
        finish()
    }
}
