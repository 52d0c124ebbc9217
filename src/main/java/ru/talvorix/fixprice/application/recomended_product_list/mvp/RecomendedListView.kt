/*
 * Moxy view contract for the recommended list screen, declaring no commands.
 */
package ru.talvorix.fixprice.application.recomended_product_list.mvp

import moxy.MvpView

interface RecomendedListView: MvpView
