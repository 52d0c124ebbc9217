/*
 * Shows a thank-you screen after an order rating, with a toolbar and a tinted status bar. Both the
 * OK button and a back press set RESULT_OK before closing, so the caller gets the same result
 * either way.
 */
package ru.talvorix.fixprice.application.rate_order.thanks_rate_create_order.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.databinding.ActivityThanksRateCreateOrderBinding

class ThanksRateCreateOrderActivity : AppCompatActivity() {
    private var _binding: ActivityThanksRateCreateOrderBinding? = null;
    /**
     * Throws if read before onCreate assigns _binding.
     */
    val binding get() = _binding!!


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityThanksRateCreateOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The action bar must be set before the title is assigned, or the title will not appear on
        // this toolbar.
        setSupportActionBar(binding.toolbar.toolbar)
        title = "Оценка заказа"
        window.statusBarColor = ContextCompat.getColor(this, R.color.status_bar_color)
        initListeners()
    }

    private fun initListeners() {
        binding.btOkThanksRateCreateOrder.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onBackPressed() {
        setResult(RESULT_OK)
        super.onBackPressed()
    }
}
