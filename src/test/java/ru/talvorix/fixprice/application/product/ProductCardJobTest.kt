/*
 * Tests the product card. The first test reaches the card from the catalog's Products category and
 * checks prices, the article and properties, then the enlarged photos, the share intent, a similar
 * product's card and the error screen for an unknown id. The second chooses a postamat for receipt
 * from the cart and unticks a novelty in the cart. It then opens a card and follows the block that
 * shows what free delivery still needs into its sheet. Taps are spaced by DEFAULT_DEBOUNCE_TIME
 * where the app debounces them, and started intents are drained in order to find the one a tap
 * produced.
 */
package ru.talvorix.fixprice.application.product

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupActivity
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupTypeActivity
import ru.talvorix.fixprice.application.delivery_type.pvz.ChoosePvzActivity
import ru.talvorix.fixprice.application.iamge_enlarged.ImageEnlargedActivity
import ru.talvorix.fixprice.application.root_tab_cart.RootTabCartFragment
import ru.talvorix.fixprice.ext.DEFAULT_DEBOUNCE_TIME
import ru.talvorix.fixprice.start.AppHost
import stubs.server.StubServer

/** Job 8: the product card from a category list: photos, share link, similar products; an unknown product; the price-difference sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProductCardJobTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun cardShowsProductPhotosShareAndSimilar_unknownProductShowsErrorScreen() {
        val main = host.toMainScreen()
        host.closeOnboarding(main)
        main.findViewById<View>(R.id.catalog).performClick()
        host.tap(main, "Продукты")
        val list = main.findViewById<RecyclerView>(R.id.main_recyclerView)
        // indexOfFirst gives -1 until a row holds the tea's name, and takeIf turns that into null
        // so the wait continues.
        host.settle { host.rows(list).indexOfFirst { "Чай чёрный 25 пакетиков" in it }.takeIf { it >= 0 } }
        host.tap(main, "Чай чёрный 25 пакетиков")
        val card = host.launch(host.next(ProductActivity::class.java))
        val texts = host.settle { host.texts(card).takeIf { "Байховый чёрный чай." in it } }
        // the regular price struck through beside the card price, the article, the properties
        assertTrue(texts.containsAll(listOf("Чай чёрный 25 пакетиков", "Арт. 5001005", "99 ₽", "79 ₽", "Страна", "Индия")))
        host.draw(card)

        // the photos, enlarged
        val pager = card.findViewById<ViewGroup>(R.id.product_corousel).getChildAt(0) as ViewGroup
        pager.getChildAt(0).performClick()
        val enlarged = host.launch(host.next(ImageEnlargedActivity::class.java))
        // The enlarged viewer opens on the first of the three photos.
        assertEquals("1 из 3", host.settle { host.texts(enlarged).firstOrNull { it.endsWith("из 3") } })

        // the share link
        Thread.sleep(DEFAULT_DEBOUNCE_TIME) // taps further apart than the app's debounce
        card.findViewById<View>(R.id.ic_share).performClick()
        // Drains started intents until the chooser and takes the shared intent from its
        // EXTRA_INTENT; first throws if no chooser was started.
        val share = generateSequence { host.nextStarted() }.first { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared link ends in product-105, the id of the tea's card.
        assertEquals("https://shop.example/catalog/product-105", share.getStringExtra(Intent.EXTRA_TEXT))

        // similar products: the other drink, opened in its own card
        Thread.sleep(DEFAULT_DEBOUNCE_TIME) // taps further apart than the app's debounce
        host.tap(card, "Вода питьевая 1,5 л")
        // (a pop-up banner the main screen asked for may come first)
        val similar = host.launch(generateSequence { host.nextStarted() }.first { it.component?.className == ProductActivity::class.java.name })
        host.settle { host.texts(similar).takeIf { "Арт. 5001004" in it } }

        // Id 999 is a product the stub catalog does not have.
        val missing = host.launch(ProductActivity.newIntent(host.app, 999))
        // the error screen with its retry button (its text says "no internet": this host has none for the app's connectivity check)
        host.settle { missing.findViewById<View>(R.id.try_again_btn).takeIf { it.isShown } }
    }

    @Test
    fun priceDifferenceSheetForAPostamatOrderBelowFreeDelivery() {
        val main = host.toMainScreen()
        // a postamat as the way to receive goods, chosen from the cart
        host.openTab(main, R.id.cart, RootTabCartFragment::class.java)
        host.tap(host.settle { main.findViewById<View>(R.id.pickup_choose_button)?.takeIf { it.isShown } })
        val choose = host.launch(host.next(ChoosePickupActivity::class.java))
        host.tap(choose.findViewById(R.id.pickup_btn))
        val type = host.launch(host.next(ChoosePickupTypeActivity::class.java))
        host.tap(type.findViewById(R.id.pvz_btn))
        val pvz = host.launch(host.next(ChoosePvzActivity::class.java))
        // getChildAt(1) is null until two rows are laid out; the second point is chosen.
        host.settle { pvz.findViewById<RecyclerView>(R.id.search_results_list).getChildAt(1) }.performClick()
        host.tap(pvz.findViewById(R.id.apply_btn))
        host.returnResult(pvz, type)
        host.returnResult(type, choose)
        host.returnResult(choose, main)
        // a novelty in the cart, left out of the order by its check box
        val novelty = host.settle { main.findViewById<RecyclerView>(R.id.novelty_products)?.takeIf { it.isShown && it.childCount > 0 } }
        // Puts the first novelty into the cart.
        host.tap(novelty.getChildAt(0).findViewById(R.id.in_cart_btn))
        // cartLine finds the chocolate's row in the cart list; unticking its check box leaves it
        // out of the order.
        host.tap(host.settle { main.findViewById<RecyclerView>(R.id.products)?.takeIf { it.isShown }
            ?.let { host.cartLine(it, "Шоколад молочный 90 г") }?.findViewById<View>(R.id.check_box) })
        // Waits until the one session with a non-empty cart holds a single line with isSelected
        // false; single throws if two sessions have carts or the cart has more than one line.
        host.settle { StubServer.state.sessions.values.single { it.guest.cart.isNotEmpty() }.guest.cart.values.single().takeIf { it.get("isSelected").asBoolean == false } }

        // a card shows how much more the free delivery of the type-11 promotion needs; its sheet lists the condition
        val card = host.launch(ProductActivity.newIntent(host.app, 105)) as FragmentActivity
        // "В корзину" lies in the phone's window and puts the product in the cart
        val add = host.settle { card.findViewById<Button>(R.id.card).takeIf { it.isShown } }
        assertEquals("В корзину", add.text)
        assertTrue(host.reachable(add))
        host.tap(add)
        // Waits until product 105 is in the server-side cart; the price-difference block is
        // awaited only after that.
        host.settle { StubServer.state.sessions.values.single { it.guest.cart.isNotEmpty() }.guest.cart[105] }
        val block = card.findViewById<View>(R.id.dif_notification_product_default)
        host.tap(host.settle { block.takeIf { it.isShown } })
        // The sheet is found by its fragment tag, and it counts only once its texts include
        // "Стоимость".
        host.settle { card.supportFragmentManager.findFragmentByTag("InfoBottomSheetDialog")?.view?.takeIf { "Стоимость" in host.texts(it) } }
    }
}
