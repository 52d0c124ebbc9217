/*
 * Shared test steps driving the running app and its stub server, from putting an item in the cart
 * to asking for a guest's SMS code.
 */
package ru.talvorix.fixprice.application.checkout

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.checkout.authorization.ui.CheckoutAuthorizationActivity
import ru.talvorix.fixprice.application.root_tab_shop.models.InStockShopInfo
import ru.talvorix.fixprice.common.mvp.UserSettingHelper
import ru.talvorix.fixprice.start.AppHost
import stubs.server.StubServer

/**
 * Steps the checkout tests share: from the main screen (tour closed), a shop as the way to receive
 * goods, saved as the shop map saves it, the first novelty (or the one titled [title]) put in the cart
 * on the cart tab, then the tab's order button.
 */
fun AppHost.orderFromCart(main: FragmentActivity, title: String? = null) {
    closeOnboarding(main)
    // Only id, address and pfm are set; other shop fields keep their defaults.
    UserSettingHelper.setPickupShop(InStockShopInfo().apply { id = 1; address = "Москва, ул. Тверская, 7"; pfm = "M101" }, "Москва")
    // Setting the selected item switches tabs as a tap on the bottom bar would.
    main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.cart
    // Yields the novelty list only once it is shown and has rows.
    val novelty = settle { main.findViewById<RecyclerView>(R.id.novelty_products)?.takeIf { it.isShown && it.childCount > 0 } }
    // With no title, the first novelty is used.
    val at = title?.let { t -> rows(novelty).indexOfFirst { t in it } } ?: 0
    novelty.scrollToPosition(at)
    settle { novelty.findViewHolderForAdapterPosition(at)?.itemView?.findViewById<View>(R.id.in_cart_btn)?.takeIf { it.isShown } }.performClick()
    // Waits for any session's cart, the user's or else the guest's, to hold an item on the stub
    // server before ordering.
    settle { true.takeIf { StubServer.state.sessions.values.any { (it.user ?: it.guest).cart.isNotEmpty() } } }
    Thread.sleep(700)   // the order button ignores a tap within 600 ms of the last one
    main.findViewById<View>(R.id.set_order_btn).performClick()
}

/** A guest's quick order: the phone typed and its SMS code, on the screens the cart opened. */
fun AppHost.confirmGuestPhone(phone: String) {
    val auth = launch(next(CheckoutAuthorizationActivity::class.java))
    auth.findViewById<TextView>(R.id.phone).setText(phone)
    // The phone is typed before the SMS request is tapped.
    auth.findViewById<View>(R.id.request_sms).performClick()
}
