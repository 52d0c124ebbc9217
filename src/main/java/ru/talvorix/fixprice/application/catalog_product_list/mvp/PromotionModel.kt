/*
 * Loads the active promotions for the saved receipt address, caches them, and tracks how close the
 * cart is to the type 8 promotion threshold. getActivePromotions reads the active address from
 * Room. It then requests promotions with that address's fias, or with null if the lookup fails. A
 * successful load fills the type 7 product-id set and the type 8 promotion, and pushes the types
 * below 4 to promoSource. Each cart change event on RxCartBus reruns findPromotion8, which posts a
 * status code on RxPromotionBus. Catalog code checks products against the type 7 ids, which stay
 * empty until a load succeeds.
 */
package ru.talvorix.fixprice.application.catalog_product_list.mvp

import io.reactivex.Notification
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import ru.talvorix.fixprice.application.checkout.main.mvp.PriorityPromotionResponse
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.rest.PromotionApi
import ru.talvorix.fixprice.rxbus.CartEvent
import ru.talvorix.fixprice.rxbus.RxCartBus
import ru.talvorix.fixprice.rxbus.RxPromotionBus
import ru.talvorix.fixprice.utils.PriceFormatter

class PromotionModel(
        private val promotionApi: PromotionApi,
        private val cartModel: CartModel,
        private val profileModel: ProfileModelV2,
        private val room: FixPriceDataBase
) {

    /**
     * Address lookup subscription, replaced on each getActivePromotions call.
     */
    private var disposable: Disposable? = null
    /**
     * Promotion request subscription, replaced on each request.
     */
    private var promotionDisposable: Disposable? = null

    /**
     * Cart bus subscription, created once in init.
     */
    private var cartDisposable: Disposable? = null

    private val cachedPromotions: MutableSet<PriorityPromotionResponse> = mutableSetOf()

    private val _cachedProductsPromotion7: MutableSet<Int> = mutableSetOf()
    /**
     * Returns the backing set itself, so callers see later reloads in place.
     */
    val cachedProductsPromotion7: MutableSet<Int>
        get() = _cachedProductsPromotion7

    /**
     * Holds the highest-priority type 8 promotion, or null once a load finds none.
     */
    private var cachedProductsPromotion8: PriorityPromotionResponse? = PriorityPromotionResponse()

    /**
     * Errors arrive as Notification values, so the subject itself never terminates and keeps
     * replaying the latest result to new subscribers.
     */
    val promoSource: BehaviorSubject<Notification<List<PriorityPromotionResponse>>> = BehaviorSubject.create()

    init {
        subscribeOnCartOperation()
    }

    private fun subscribeOnCartOperation() {
        // Observed on the main thread, so cart reads and promotion bus posts from cart events
        // happen there.
        cartDisposable = RxCartBus.getInstance().commands
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { message ->
                    when (message.event) {
                        CartEvent.ON_PRODUCT_UPDATE_FINISH,
                        CartEvent.ON_PRODUCT_ADD,
                        CartEvent.ON_PRODUCT_REMOVE,
                        CartEvent.ON_PRODUCT_LIST_ADD,
                        CartEvent.ON_PRODUCT_LIST_REMOVE,
                        CartEvent.ON_DESELECT_LIST,
                        CartEvent.ON_SELECT_LIST -> {
                            findPromotion8()
                        }
                        else -> {
                        }
                    }
                }
    }

    fun getActivePromotions() {
        // A failed lookup still loads promotions, just without a fias.
        disposable = room
                .receiptAddressDao()
                .loadActive()
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                        onError = {
                            getPromotionsWithFias(null)
                        },
                        onSuccess = {
                            getPromotionsWithFias(it.fias)
                        }
                )
    }

    private fun getPromotionsWithFias(fias: String?) {
        // There is no observeOn here, so the callbacks, promoSource emissions and the follow-up
        // findPromotion8 run on the io scheduler.
        promotionDisposable = promotionApi
                .getActivePromotions(fias)
                .subscribeOn(Schedulers.io())
                .map {
                    // Only types below 4 and types 7 and 8 are kept, so the type 7 and type 8
                    // lookups further down still see their promotions. Listeners get only the
                    // types below 4.
                    it.filter { promo ->
                        promo.type < 4 || promo.type == 7 || promo.type == 8
                    }
                }
                .subscribeBy(
                        onError = {
                            cachedPromotions.clear()
                            _cachedProductsPromotion7.clear()
                            promoSource.onNext(Notification.createOnError(it))
                        },
                        onSuccess = { activePromotions: List<PriorityPromotionResponse> ->
                            cachedPromotions.clear()
                            cachedPromotions.addAll(activePromotions.orEmpty())

                            _cachedProductsPromotion7.clear()
                            _cachedProductsPromotion7.addAll(activePromotions.findPromotion7())
                            promoSource.onNext(Notification.createOnNext(activePromotions.filter { it.type < 4 }))

                            activePromotions.findPromotion8Active()
                        }
                )
    }

    /**
     * Returns the products of the first condition of the highest-priority type 7 promotion. For
     * example, with priorities 2 and 5 it takes the one with priority 5. The result is empty if no
     * such promotion exists.
     */
    private fun List<PriorityPromotionResponse>.findPromotion7(): MutableList<Int> {
        return this.filter { it.type == 7 }
                .maxByOrNull { it.priority }
                ?.conditions
                ?.firstOrNull()
                ?.products
                ?.toMutableList()
                ?: mutableListOf()
    }

    private fun List<PriorityPromotionResponse>.findPromotion8Active() {
        cachedProductsPromotion8 = this
                .filter { it.type == 8 }
                .maxByOrNull { it.priority }

        // Rechecks the cart straight away against the new threshold.
        findPromotion8()
    }

    fun findPromotion8() {
        // A null threshold means no type 8 limit applies, so code 1 is sent.
        val minCartAmountPromo8 = getMinCartAmountPromotion8()
        if (minCartAmountPromo8 != null) {
            val maxPromotion8 = minCartAmountPromo8.toFloat()
            val currentSum =
                    if (profileModel.isLogin())
                        cartModel.calculateProductSpecialCostSum().toFloat()
                    else
                        cartModel.calculateProductTotalSum().toFloat()

            // Order matters. With a threshold of 500, a sum of 500 sends 1, a sum of 0 sends 2
            // with 500, and a sum of 320 sends 3 with 180. A threshold of 0 sends 1 even for an
            // empty cart, and a negative sum sends nothing.
            when {
                currentSum >= maxPromotion8 -> {
                    RxPromotionBus.getInstance().sendCommand(RxPromotionBus.PromotionMessage(1))
                }
                currentSum == 0f -> {
                    RxPromotionBus.getInstance().sendCommand(RxPromotionBus.PromotionMessage(2, PriceFormatter.fmt(maxPromotion8)))
                }
                currentSum > 0f && currentSum < maxPromotion8 -> {
                    RxPromotionBus.getInstance().sendCommand(RxPromotionBus.PromotionMessage(3, PriceFormatter.fmt(maxPromotion8 - currentSum)))
                }
                else -> {

                }
            }
        } else {
            RxPromotionBus.getInstance().sendCommand(RxPromotionBus.PromotionMessage(1))
        }
    }

    //TODO Пока работает только с 7м типом скидки
    fun findActivePromotion(products: List<ProductItemV2>) {
        // Every item is assigned, so flags for products that are no longer listed are cleared.
        products.forEach { item ->
            item.isActivePromotion = _cachedProductsPromotion7.contains(item.id)
        }
    }

    fun findActivePromotionByProductId(productId: Int): Boolean {
        return _cachedProductsPromotion7.contains(productId)
    }

    // Для 8го типа акции - получаем минимальную сумму корзины
    private fun getMinCartAmountPromotion8(): Float? {
        // Null if there is no type 8 promotion, no condition, or no minCartAmount.
        return cachedProductsPromotion8?.conditions?.firstOrNull()?.minCartAmount?.toFloat()
    }
}
