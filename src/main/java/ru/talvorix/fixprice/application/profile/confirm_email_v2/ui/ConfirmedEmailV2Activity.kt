/*
 * Shows the screen that follows a confirmed email. Its OK button finishes with RESULT_OK, while up
 * navigation hides the keyboard and finishes with RESULT_CANCELED.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_v2.ui

import android.app.Activity
import android.os.Bundle
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.databinding.ConfirmedEmailActivityBinding

class ConfirmedEmailV2Activity : RootActivity() {

    private lateinit var binding: ConfirmedEmailActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConfirmedEmailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        setTitle("Подтвердите почту")

        initListeners()
    }

    override fun onSupportNavigateUp(): Boolean {
        hideSoftInput()
        setResult(Activity.RESULT_CANCELED)
        finish()
        return false
    }

    /**
     * RESULT_OK is set before finish so the launching activity sees a completed confirmation.
     */
    fun initListeners() {
        binding.okButton.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
