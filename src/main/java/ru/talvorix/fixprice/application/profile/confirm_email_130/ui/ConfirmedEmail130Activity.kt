/*
 * Confirmed-email screen of the profile flow, backed by a presenter that Moxy builds through an
 * injected Provider. onCreate sets up the layout, the toolbar with an up arrow and the OK button,
 * which hands off to the presenter; the presenter closes the screen through closeActivity.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_130.ui

import android.os.Bundle
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.profile.confirm_email.mvp.ConfirmedEmailPresenter
import ru.talvorix.fixprice.application.profile.confirm_email.mvp.ConfirmedEmailView
import ru.talvorix.fixprice.databinding.ConfirmedEmailActivityBinding

class ConfirmedEmail130Activity : RootActivity(), ConfirmedEmailView {

    @Inject
    lateinit var presenterProvider: Provider<ConfirmedEmailPresenter>

    /**
     * The Provider is read only when Moxy asks for the presenter, so presenterProvider must be
     * injected by then.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    private lateinit var binding: ConfirmedEmailActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConfirmedEmailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        title = "Дополнение профиля"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Runs after binding is assigned, because reading the lateinit binding any earlier throws.
        initListeners()
    }

    override fun onSupportNavigateUp(): Boolean {
        hideSoftInput()
        // The up arrow reports RESULT_CANCELED to the caller, while closeActivity finishes without
        // setting a result.
        setResult(RESULT_CANCELED)
        finish()
        return false
    }

    fun initListeners() {
        binding.okButton.setOnClickListener { presenter.onOkBtnClick() }
    }

    override fun closeActivity() {
        finish()
    }
}
