package ru.talvorix.fixprice.application.root_tab_profile.authorized.mvp

/**
 * Key under which an order id is passed; callers must use this exact string.
 */
private const val ORDER_ID = "order_id"
