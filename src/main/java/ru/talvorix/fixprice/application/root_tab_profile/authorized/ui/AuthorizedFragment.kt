package ru.talvorix.fixprice.application.root_tab_profile.authorized.ui

/**
 * Request code for choosing a pickup point; must not collide with other codes in the same screen.
 */
const val CHOOSE_SPZ = 1001

const val RATE_ORDER_CODE = 2000
