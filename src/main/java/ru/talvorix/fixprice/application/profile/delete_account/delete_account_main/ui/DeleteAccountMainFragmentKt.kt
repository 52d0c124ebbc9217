/*
 * Shared tags and the maximum comment length for the account deletion screen.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_main.ui

const val DELETE_ACCOUNT_MAIN = "DELETE_ACCOUNT_MAIN"
const val DELETE_ACCOUNT_MAIN_DIALOG = "DELETE_ACCOUNT_MAIN_DIALOG"
/**
 * Compared for exact equality in afterTextChanged.
 */
const val MAX_LENGTH_COMMENT_USER = 2048
