/*
 * Shows the screen that follows a confirmed email, with its presenter created from the injected
 * provider through a Moxy delegate. The OK button only notifies the presenter, and the screen
 * closes when the presenter calls closeActivity. Navigating up hides the keyboard, returns
 * RESULT_CANCELED and finishes.
 */
package ru.talvorix.fixprice.application.profile.confirm_email.ui

import android.os.Bundle

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.MoxyKtxDelegate

import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.profile.confirm_email.mvp.ConfirmedEmailPresenter
import ru.talvorix.fixprice.application.profile.confirm_email.mvp.ConfirmedEmailView
import ru.talvorix.fixprice.databinding.ConfirmedEmailActivityBinding

class ConfirmedEmailActivity: RootActivity(), ConfirmedEmailView {

    @Inject
    lateinit var presenterProvider: Provider<ConfirmedEmailPresenter>

    private val presenterDelegate = MoxyKtxDelegate(
        mvpDelegate,
        ConfirmedEmailPresenter::class.java.name + ".presenter"
    ) { presenterProvider.get() }

    private val presenter: ConfirmedEmailPresenter by presenterDelegate

    private lateinit var binding: ConfirmedEmailActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ConfirmedEmailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar.toolbar)
        title = "Дополнение профиля"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)


        initListeners()
    }

    /**
     * The keyboard is hidden before finishing so it does not stay open over the next screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        hideSoftInput()
        setResult(RESULT_CANCELED)
        finish()
        return false
    }

    fun initListeners() {
        binding.okButton.setOnClickListener {
            presenter.onOkBtnClick()
        }
    }

    /**
     * Finishes without calling setResult, unlike up navigation, which sets RESULT_CANCELED
     * explicitly.
     */
    override fun closeActivity() {
        finish()
    }
}
