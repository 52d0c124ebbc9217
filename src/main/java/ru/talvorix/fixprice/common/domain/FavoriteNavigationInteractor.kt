/*
 * Names FavoriteNavigationListener as a domain interactor type, adding no members.
 */
package ru.talvorix.fixprice.common.domain

import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.FavoriteNavigationListener

interface FavoriteNavigationInteractor : FavoriteNavigationListener
