/*
 * Callbacks for an attached image count that reaches three, drops below three, or reaches zero.
 */
package ru.talvorix.fixprice.application.profile.feedback.ui

interface OnImageCountListener {
    fun onThreeImagesBecame()
    fun onLessThanThreeImages()

    fun onNoImages()
}
