/*
 * Holds the window tag that the personal data screen returns from getWindowTag.
 */
package ru.talvorix.fixprice.application.profile.personal_data_management.ui

const val PERSONAL_DATA_MANAGEMENT = "PERSONAL_DATA_MANAGEMENT"
