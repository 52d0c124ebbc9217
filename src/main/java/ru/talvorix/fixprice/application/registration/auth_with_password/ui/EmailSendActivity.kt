/*
 * Confirmation screen shown after an email is sent. It inflates its layout and installs the
 * toolbar as the action bar with a fixed title. It fills the info text by formatting the
 * email_send_info string with the "email" intent extra, and finishes when the close button is
 * tapped.
 */
package ru.talvorix.fixprice.application.registration.auth_with_password.ui

import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import moxy.MvpAppCompatActivity

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.ext.bindView

class EmailSendActivity: MvpAppCompatActivity() {

    /**
     * These delegated views are first read after setContentView in onCreate, so the layout already
     * exists when they resolve.
     */
    private val titleToolbar by bindView<Toolbar>(R.id.toolbar)
    private val closeButton by bindView<Button>(R.id.close_btn)
    private val emailSendInfo by bindView<TextView>(R.id.send_email_info)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.email_send_activity)
        // Настройка титульника
        setSupportActionBar(titleToolbar)
        title = "Проверьте почту"
        // Получение email
        val email = intent.getStringExtra("email")
        // Настройка текста информации
        emailSendInfo.text = getString(R.string.email_send_info).format(email)
        // Обработка нажатия на кнопку закрытия
        closeButton.setOnClickListener {
            finish()
        }
    }

}
