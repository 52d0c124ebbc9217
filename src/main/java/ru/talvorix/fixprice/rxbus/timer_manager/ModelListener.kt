/*
 * Callbacks for reacting to phone, email or card changes.
 */
package ru.talvorix.fixprice.rxbus.timer_manager

interface ModelListener {
    fun onPhoneChanged()
    fun onEmailChanged()
    fun onCardChanged()
}
