/*
 * Runs CartModel with real collaborators (an in-memory Room database, ConfigModel, FavoritesModel,
 * ProfileModelV2) against ServerCart, an in-memory CartApi. ServerCart answers every call with the
 * whole cart after applying the change. Results are read both from the model and from the messages
 * RxCartBus publishes. The io and main-thread schedulers run work inline, while computation is a
 * TestScheduler, so debounced work happens only when a test advances its clock. The tests cover
 * adding, debounced count changes and removal, a failed removal that keeps the line, and order
 * sums, limits and the minimum-sum promotion of a loaded cart.
 */
package ru.talvorix.fixprice.common.mvp.cart

import android.app.Application
import androidx.room.Room
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.io.IOException
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductCardState
import ru.talvorix.fixprice.application.checkout.main.mvp.PriorityPromotionResponse
import ru.talvorix.fixprice.application.order.rest.ConfigOptions
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProduct
import ru.talvorix.fixprice.application.root_tab_cart.mvp.Promotion8
import ru.talvorix.fixprice.common.mvp.ConfigModel
import ru.talvorix.fixprice.common.mvp.ProfileModel
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.rest.CartApi
import ru.talvorix.fixprice.rest.ConfigApi
import ru.talvorix.fixprice.rest.PromotionApi
import ru.talvorix.fixprice.rest.entity.CartAddProductRequest
import ru.talvorix.fixprice.rest.entity.CartChangeCommentProductRequest
import ru.talvorix.fixprice.rest.entity.CartChangeCountProductRequest
import ru.talvorix.fixprice.rest.entity.CartChangeSelectedProductRequest
import ru.talvorix.fixprice.rxbus.CartAddMessage
import ru.talvorix.fixprice.rxbus.CartEvent
import ru.talvorix.fixprice.rxbus.CartMessage
import ru.talvorix.fixprice.rxbus.CartRemoveMessage
import ru.talvorix.fixprice.rxbus.CartUpdatedMessage
import ru.talvorix.fixprice.rxbus.RxCartBus

/** The cart as CartHelper, the bridge and the cart screen use it, against a server cart kept in memory. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartModelTest {

    /**
     * Only computation runs on virtual time; advanceTimeBy releases the delayed or debounced work
     * queued on it.
     */
    private val computation = TestScheduler()
    private val subscriptions = CompositeDisposable()
    /**
     * Every message the cart bus carries, in arrival order; the tests read the last one after each
     * action.
     */
    private val messages = mutableListOf<CartMessage>()
    /**
     * JUnit 4 makes a new test class instance per test method, so every test starts with an empty
     * server cart.
     */
    private val server = ServerCart()
    /**
     * Assigned in cartModel, so every test must call cartModel before tearDown closes the
     * database.
     */
    private lateinit var room: FixPriceDataBase

    @Before
    fun setUp() {
        // With io and main thread on trampoline, server answers and their handling finish before
        // the calling method returns, so messages can be asserted right after each call.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { computation }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Subscribed before any model exists, so no message from a test's first action is missed.
        subscriptions.add(RxCartBus.instance.commands.subscribe { messages += it })
    }

    @After
    fun tearDown() {
        subscriptions.clear()
        room.close()
        // Resetting the plugins keeps these scheduler overrides out of later test classes.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * configs and promotions are JSON arrays that Gson turns into the answers of getConfig and
     * getActivePromotions. The defaults mean no limits and no promotions.
     */
    private fun cartModel(configs: String = "[]", promotions: String = "[]"): CartModel {
        val context = RuntimeEnvironment.getApplication()
        val gson = Gson()
        // allowMainThreadQueries lets the model's database calls run on the test thread.
        room = Room.inMemoryDatabaseBuilder(context, FixPriceDataBase::class.java).allowMainThreadQueries().build()
        val configList: List<ConfigOptions> = gson.fromJson(configs, object : TypeToken<List<ConfigOptions>>() {}.type)
        val configApi = object : ConfigApi {
            override fun getConfig(): Single<List<ConfigOptions>> = Single.just(configList)
        }
        val promotionList: List<PriorityPromotionResponse> =
            gson.fromJson(promotions, object : TypeToken<List<PriorityPromotionResponse>>() {}.type)
        // Only getActivePromotions answers; any other PromotionApi method gets a Single that never
        // emits.
        val promotionApi = answering<PromotionApi>("getActivePromotions" to Single.just(promotionList))
        val configModel = ConfigModel(configApi, room, ProfileModel(context, room))
        val favoritesModel = FavoritesModel(context, answering(), room, gson)
        // The bare answering() proxies stand for APIs that these paths do not need answered; any
        // call on them yields a Single that never emits.
        return CartModel(context, server, answering(), answering(), room, favoritesModel, configModel, gson,
            promotionApi, ProfileModelV2(context, room, answering()))
    }

    @Test
    fun addChangeQuantityAndRemoveGoThroughTheServerAndReachTheBus() {
        val cart = cartModel()

        // ServerCart creates the line at price 100 with the requested count. The model then
        // publishes a CartAddMessage and sets the bus count to 1.
        cart.addProductToCart(10, 100, 1)
        val added = messages.last() as CartAddMessage
        assertTrue(added.success)
        assertEquals(1, added.cartProduct!!.count)
        assertTrue(cart.isInCart(10))
        assertEquals(1, RxCartBus.instance.count.value)

        // two taps within the debounce time send one request, with the last count
        val line = cart.getProduct(10, 100)!!
        // The same line object gets two counts in quick succession, as two taps would send.
        cart.updateProductCount(line, 2)
        cart.updateProductCount(line, 3)
        // 800 ms of virtual time passes the debounce, so only the count 3 reaches the server; if
        // both were sent, countRequests would be [2, 3].
        computation.advanceTimeBy(800, TimeUnit.MILLISECONDS)
        assertEquals(listOf(3), server.countRequests)
        val finished = messages.last() as CartUpdatedMessage
        assertEquals(CartEvent.ON_PRODUCT_UPDATE_FINISH, finished.event)
        assertTrue(finished.success)
        // The card state sums product 10's lines: count 3 at price 100 gives 300.
        val state = cart.getCardStateForProduct(10) as ProductCardState.AddedInCart
        assertEquals(3, state.variantsInCartCount)
        assertFalse(state.allVariantsAdded)
        assertEquals(300f, state.priceByAllVariantsInCart, 0.001f)

        // ServerCart answers each call with fresh copies, so the current line is looked up again
        // rather than reusing the earlier object.
        cart.removeProductFromCart(cart.getProduct(10, 100)!!)
        assertTrue((messages.last() as CartRemoveMessage).success)
        assertFalse(cart.isInCart(10))
        assertTrue(cart.getCardStateForProduct(10) is ProductCardState.NotAddedToCart)
        // With the last line gone the bus count drops to 0.
        assertEquals(0, RxCartBus.instance.count.value)
    }

    @Test
    fun aFailedRemoveKeepsTheLineAndReportsTheError() {
        val cart = cartModel()
        cart.addProductToCart(10, 100, 2)
        val line = cart.getProduct(10, 100)!!

        // failNext makes only the next server call fail and then clears itself, so the removal
        // gets an IOException and the model keeps the line.
        server.failNext = true
        cart.removeProductFromCart(line)

        val removed = messages.last() as CartRemoveMessage
        assertFalse(removed.success)
        assertTrue(removed.throwable is IOException)
        assertTrue(cart.isInCart(10))
        // After the failure the line stays in the cart with status NONE.
        assertEquals(CartProductOperation.NONE, line.status)
    }

    @Test
    fun orderSumsLimitsAndTheMinimumSumPromotionFollowTheCart() {
        // Three lines: one selected and in stock at 100 × 2 with special price 80, one unselected,
        // and one with nothing in stock. Only the first can go into the order.
        server.put(line(1, productId = 10, price = "100", count = 2, special = 80f))
        server.put(line(2, productId = 11, price = "50", count = 1).apply { isSelected = false })
        server.put(line(3, productId = 12, price = "30", count = 1).apply { inStock = 0 })
        // The order limits come from two config aliases; the type-8 promotion carries a minimum
        // cart amount of 1000.
        val cart = cartModel(
            configs = """[{"alias":"ecom.cart.sum.min","value":"500"},{"alias":"ecom.cart.sum.max","value":"20000"}]""",
            promotions = """[{"type":8,"priority":1,"conditions":[{"minCartAmount":1000}]}]""")

        // Loading ends with ON_CART_UPDATE_END as the last message, and the model then holds all
        // three server lines.
        cart.loadCartProducts(true)

        assertEquals(CartEvent.ON_CART_UPDATE_END, messages.last().event)
        assertEquals(3, cart.products.size)
        // only the selected line in stock goes into the order
        val cost = cart.calculateOrderCostWithSpecialPrice()
        // Worked: 100 × 2 = 200 at full price and 80 × 2 = 160 at the special price. compareTo
        // ignores the scale that BigDecimal's equals would compare.
        assertEquals(BigDecimal("200"), cost.totalProductCost)
        assertEquals(0, BigDecimal("160").compareTo(cost.totalSpecialCost))
        assertTrue(cost.hasSpecialPrice)
        assertEquals(2, cart.inStockProductCount)
        assertEquals(BigDecimal("500"), cart.minSum)
        assertEquals(BigDecimal("20000"), cart.maxSum)
        // a guest is measured by the full sum: 1000 - 200 still to order
        assertEquals(Promotion8.SHOW_ORDER_MORE, cart.statusAction)
        assertEquals("800", cart.descriptionPromotion8)

        // Removing the only line that counts leaves nothing to order. findPromotion8 is called
        // explicitly to recompute the status, and the description then carries the threshold 1000
        // itself.
        cart.removeProductFromCart(cart.getProduct(10, 0)!!)
        cart.findPromotion8()
        assertEquals(Promotion8.SHOW_PLACE_AN_ORDER, cart.statusAction)
        assertEquals("1000", cart.descriptionPromotion8)
    }

    /**
     * Builds a server line whose variant id is productId × 10, e.g. productId 10 gives variant
     * 100, with five in stock, selected and one variant. A special price is set only when given.
     */
    private fun line(id: Int, productId: Int, price: String, count: Int, special: Float? = null) = CartProduct().apply {
        this.id = id
        this.productId = productId
        productVariantId = productId * 10
        this.price = price
        this.count = count
        inStock = 5
        isSelected = true
        variantCount = 1
        if (special != null) specialPrice = CartProduct.SpecialPrice().apply { this.price = special }
    }

    /** The server's cart: each call answers with the whole cart after the change. */
    private inner class ServerCart : CartApi {
        /**
         * Lines keyed by line id in insertion order, so each answer lists them in the order they
         * were added.
         */
        private val lines = linkedMapOf<Int, CartProduct>()
        /**
         * Ids for lines that addProducts creates start at 1000, apart from the small ids the tests
         * put in.
         */
        private var nextId = 1000
        /**
         * Every count sent through changeCountProduct, in order, so a test can tell which requests
         * the debounce dropped.
         */
        val countRequests = mutableListOf<Int>()
        var failNext = false

        fun put(line: CartProduct) {
            lines[line.id] = line
        }

        /**
         * Every CartApi method goes through here. A pending failure skips the change and errors
         * once; otherwise the change is applied and the whole cart is returned.
         */
        private fun answer(change: () -> Unit): Single<List<CartProduct>> {
            if (failNext) {
                failNext = false
                return Single.error(IOException("no connection"))
            }
            change()
            // Answering with copies keeps the model from holding the server's own objects, so
            // client-side edits never alter server lines without a request.
            return Single.just(lines.values.map { copy(it) })
        }

        private fun copy(line: CartProduct) = CartProduct().apply { copyFrom(line) }

        override fun getCart() = answer {}

        /**
         * A request for a variant already in the cart adds to that line's count. A new variant
         * gets a new line at price 100, its variant id falling back to productId × 10.
         */
        override fun addProducts(products: List<CartAddProductRequest>) = answer {
            products.forEach { request ->
                val existing = lines.values.firstOrNull { it.productVariantId == request.productVariantId }
                if (existing != null) existing.count += request.count
                else put(line(nextId++, request.productId, "100", request.count).apply {
                    productVariantId = request.productVariantId ?: request.productId * 10
                })
            }
        }

        override fun removeProducts(ids: List<Int>) = answer { ids.forEach { lines.remove(it) } }

        override fun changeCountProduct(products: List<CartChangeCountProductRequest>) = answer {
            // An unknown id is skipped by the safe call, though its count is still recorded.
            products.forEach { countRequests += it.count; lines[it.id]?.count = it.count }
        }

        override fun changeCommentProduct(products: List<CartChangeCommentProductRequest>) = answer {
            products.forEach { lines[it.id]?.comment = it.comment }
        }

        override fun changeSelectedProduct(products: List<CartChangeSelectedProductRequest>) = answer {
            products.forEach { lines[it.id]?.isSelected = it.isSelected }
        }
    }

    /**
     * answering builds a JDK dynamic proxy. A listed method name returns its value whatever the
     * arguments, and overloads share one answer by name. toString, hashCode and equals get
     * identity-based answers, and any other method returns Single.never, which never emits or
     * completes.
     */
    companion object {
        /** An interface whose listed methods answer the given values; the models under test call no other. */
        inline fun <reified T> answering(vararg answers: Pair<String, Any>): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
                answers.firstOrNull { it.first == method.name }?.second ?: when (method.name) {
                    "toString" -> T::class.java.simpleName
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.get(0)
                    else -> Single.never<Any>()
                }
            } as T
    }
}
