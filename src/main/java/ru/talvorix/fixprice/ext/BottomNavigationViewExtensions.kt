/*
 * Finds the view for a bottom-navigation tab by its menu position, through that item's id.
 */
package ru.talvorix.fixprice.ext

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView

infix fun BottomNavigationView.findTabView(tabNumber: Int): View? {
    return findViewById(menu.getItem(tabNumber).itemId)
}
