// Stand-in for the shop's REST server: cart, favourites, delivery types and costs, checkout,
// orders with status, cancel and rating, and a plain payment page that reports paid.
package stubs.server

import com.google.gson.JsonObject
import java.time.LocalDate

object Orders {
    private val st get() = StubServer.state
    private val d get() = StubServer.data
    private val dl get() = d.o("delivery")!!

    /** A product's stock in the shop the app has chosen (its x-pfm header); without one, over all shops. */
    fun stockAt(p: JsonObject, pfm: String?): Int {
        val shop = Shops.shops().firstOrNull { it.str("pfm") == pfm } ?: return p.o("stock")?.entrySet()?.sumOf { it.value.asInt } ?: 0
        return p.o("stock")?.int(shop.int("id").toString()) ?: 0
    }

    /** A cart line as the app's CartProduct reads it; the line id is the product id. */
    fun line(acc: Account, id: Int, req: Req): JsonObject {
        val p = Catalog.product(id)!!; val c = acc.cart[id]!!
        return json("id" to id, "productId" to id, "productVariantId" to id, "sellerId" to 1, "count" to c.int("count"),
            "inStock" to stockAt(p, req.pfm), "title" to p.str("title"), "sku" to p.str("sku"),
            "price" to (p.dbl("price") ?: 0.0).toString(), "fixPrice" to Catalog.price(p).toString(), "variantCount" to 1,
            "imageSrc" to Catalog.img(req, "img/p$id.png"), "url" to "product-$id", "adult" to (p.bool("adult") ?: false),
            "comment" to (c.str("comment") ?: ""), "isSelected" to (c.bool("isSelected") ?: true), "isQRMark" to (p.bool("qrMark") ?: false),
            "specialPrice" to p.dbl("special")?.let { json("price" to it, "activeTo" to p.str("specialTo")) },
            "variant" to json("id" to id, "weight" to p.dbl("weight")?.times(1000), "limit" to p.int("limit"),  // grams, as the cart sums them
                "properties" to p.o("properties")?.entrySet()?.map { json("alias" to it.key, "title" to it.key, "value" to it.value.asString) }))
    }

    fun lines(r: Req) = r.account().cart.keys.map { line(r.account(), it, r) }

    fun selected(acc: Account) = acc.cart.filter { it.value.bool("isSelected") != false }
    fun sum(acc: Account) = selected(acc).entries.sumOf { Catalog.price(Catalog.product(it.key)!!) * it.value.int("count")!! }
    fun weight(acc: Account) = selected(acc).entries.sumOf { (Catalog.product(it.key)!!.dbl("weight") ?: 0.0) * it.value.int("count")!! }

    /** Puts a count of a product into the cart (0 removes it), within its sell limit. */
    fun setCount(acc: Account, id: Int, count: Int) {
        val p = Catalog.product(id) ?: throw ApiError(1001, "Товар не найден")
        p.int("limit")?.let { if (count > it) throw ApiError(1007, "Не больше $it шт. в одни руки") }
        if (count <= 0) acc.cart.remove(id) else acc.cart.getOrPut(id) { json("isSelected" to true, "comment" to "") }.put("count" to count)
    }

    /** A delivery type by alias or id; a delivery service's id gives the type it serves. */
    fun deliveryType(alias: String?): JsonObject {
        val key = dl.objs("services").firstOrNull { it.int("id").toString() == alias }?.str("type") ?: alias
        return dl.getAsJsonArray("types").map { it.asJsonObject }.firstOrNull { it.str("alias") == key || it.int("id").toString() == key }
            ?: throw ApiError(1002, "Способ доставки недоступен")
    }

    fun cost(t: JsonObject, sum: Double) = if (t.dbl("freeFrom")!! > 0 && sum >= t.dbl("freeFrom")!!) 0.0 else t.dbl("cost")!!

    /** Delivery types with cost and availability for the buyer's selected cart. */
    fun deliveryTypes(acc: Account): List<JsonObject> {
        val s = sum(acc); val w = weight(acc)
        return dl.getAsJsonArray("types").map { it.asJsonObject }.map { t ->
            val err = when {
                w > t.dbl("maxWeight")!! -> "Вес заказа больше ${t.int("maxWeight")} кг"
                s < t.dbl("minSum")!! -> "Минимальная сумма заказа ${t.int("minSum")} ₽"
                else -> null
            }
            json("id" to t.int("id"), "alias" to t.str("alias"), "type" to t.str("alias"), "title" to t.str("title"), "name" to t.str("title"),
                "price" to cost(t, s), "cost" to cost(t, s), "freeFrom" to t.dbl("freeFrom"), "isAvailable" to (err == null), "error" to err,
                "dateFrom" to LocalDate.now().plusDays(t.int("days")!!.toLong()).toString(),
                "dateTo" to LocalDate.now().plusDays(t.int("days")!!.toLong() + 2).toString())
        }
    }

    /** Delivery slots for five days from the first possible one. */
    fun desireDates(first: LocalDate) = (0L..4L).flatMap { dd ->
        listOf("10:00" to "14:00", "14:00" to "18:00", "18:00" to "22:00").mapIndexed { i, (f, to) ->
            val date = first.plusDays(dd)
            json("timeSlotId" to dd * 10 + i, "timeSlotUuid" to "$date-$i", "date" to date.toString(), "from" to f, "to" to to,
                "formattedDate" to date.toString(), "formattedFromTime" to f, "formattedToTime" to to)
        }
    }

    /** The discount a promo code gives on a sum, or an error the app shows. */
    fun promoDiscount(code: String?, sum: Double): Double {
        if (code.isNullOrBlank()) return 0.0
        val pc = d.objs("promocodes").firstOrNull { it.str("code") == code.uppercase() && it.has("discount") } ?: throw ApiError(22, "Промокод не найден")
        if (sum < (pc.dbl("minSum") ?: 0.0)) throw ApiError(1004, "Промокод действует от ${pc.int("minSum")} ₽")
        return pc.dbl("discount")!!.coerceAtMost(sum)
    }

    /** The most bonuses the buyer may spend on a sum. */
    fun maxBonus(acc: Account, sum: Double) = minOf(acc.balance, Math.floor(sum * dl.dbl("bonusShare")!!))

    /** The first primitive value under any of the names, searched through nested objects. */
    fun deep(o: JsonObject?, vararg names: String): String? {
        if (o == null) return null
        names.firstNotNullOfOrNull { o.str(it) }?.let { return it }
        return o.entrySet().filter { it.value.isJsonObject }.firstNotNullOfOrNull { deep(it.value.asJsonObject, *names) }
    }

    class Calc(val alias: String, val sum: Double, val discount: Double, val bonus: Double, val delivery: Double, val weight: Double) {
        val total get() = sum - discount - bonus + delivery
    }

    /** Prices an order from the buyer's selected cart lines; the errors are the ones the app shows. */
    fun calc(acc: Account, alias: String, shopId: Int?, promocode: String?, bonus: Double): Calc {
        if (selected(acc).isEmpty()) throw ApiError(1003, "Корзина пуста")
        val t = deliveryType(alias)
        val s = sum(acc); val w = weight(acc)
        if (s > dl.dbl("maxSum")!!) throw ApiError(1005, "Сумма заказа больше ${dl.int("maxSum")} ₽")
        if (s < t.dbl("minSum")!!) throw ApiError(1004, "Минимальная сумма заказа ${t.int("minSum")} ₽")
        if (w > t.dbl("maxWeight")!!) throw ApiError(503001, "Вес заказа больше ${t.int("maxWeight")} кг")
        if (alias == "store") {
            val shop = Shops.shop(shopId) ?: throw ApiError(1002, "Выберите магазин")
            if (shop.bool("closed") == true) throw ApiError(33, "Магазин временно закрыт")
            val lacking = selected(acc).filter { (id, c) -> (Catalog.product(id)!!.o("stock")?.int(shop.int("id").toString()) ?: 0) < c.int("count")!! }
            if (lacking.isNotEmpty()) throw ApiError(1001, "Нет в наличии: " + lacking.keys.joinToString { Catalog.product(it)!!.str("title")!! })
        }
        val discount = promoDiscount(promocode, s)
        if (bonus < 0 || bonus > maxBonus(acc, s - discount)) throw ApiError(22, "Можно списать не больше ${maxBonus(acc, s - discount).toInt()} бонусов")
        return Calc(alias, s, discount, bonus, cost(t, s), w)
    }

    /** Places an order from the selected cart lines; online payment waits on the payment page. */
    fun create(r: Req, alias: String): JsonObject {
        val acc = r.account(); val b = r.obj
        val shop = Shops.shop(deep(b, "storeId", "shopId")?.toDouble()?.toInt() ?: (deep(b, "pfm") ?: r.pfm)?.let { pfm -> Shops.shops().firstOrNull { it.str("pfm") == pfm }?.int("id") })
        val pvz = Shops.pvz(deep(b, "pickupPointId", "pvzId")?.toDouble()?.toLong())
        val payment = b.o("payment")
        val c = calc(acc, alias, shop?.int("id"), b.str("promocode"), deep(payment, "bonus", "bonuses", "bonusAmount")?.toDouble() ?: acc.pendingBonus)
        val customer = b.o("customer")
        val phone = acc.phone.ifEmpty { phoneKey(deep(customer, "phone")) }
        if (phone.length != 10) throw ApiError(102, "Укажите номер телефона")
        if (acc === r.session.guest && r.session.phoneConfirmed != phone) throw ApiError(101, "Номер телефона не подтверждён")
        val payId = deep(payment, "paymentTypeId", "typeId", "type", "id")?.toDoubleOrNull()?.toInt() ?: 1
        val pay = dl.getAsJsonArray("payments").map { it.asJsonObject }.firstOrNull { it.int("id") == payId } ?: throw ApiError(22, "Неверный способ оплаты")
        val online = pay.str("alias") == "online"
        // Bonuses are spent online only from a confirmed account; paid at the shop, the card is shown there.
        if (c.bonus > 0 && !(alias == "store" && !online) && !acc.bonusPhoneConfirmed) throw ApiError(101, "Подтвердите телефон, чтобы списать бонусы")
        val address = b.o("address")
        if (alias == "courier") need(deep(address, "house"), "house")
        if (alias == "pickup" && pvz == null) throw ApiError(1002, "Выберите пункт выдачи")
        if (alias == "pickup" && pvz!!.bool("prepaidOnly") == true && !online) throw ApiError(22, "В этом пункте выдачи только предоплата")
        val id = st.id(); val token = Integer.toHexString((id * 2654435761L).toInt())
        val items = selected(acc).map { (pid, cl) ->
            val p = Catalog.product(pid)!!
            json("id" to pid, "title" to p.str("title"), "count" to cl.int("count"), "price" to Catalog.price(p), "priceBase" to p.dbl("price"),
                "regularPrice" to p.dbl("price"), "src" to Catalog.img(r, "img/p$pid.png"), "url" to "product-$pid", "adult" to (p.bool("adult") ?: false),
                "isAdult" to (p.bool("adult") ?: false), "weight" to p.dbl("weight"), "discounts" to emptyList<Any>())
        }
        // where the goods are handed over: the shop for a store order, the chosen point for a pickup-point order
        // (the x-pfm header's shop only serves the order), the flat's street and house for a courier
        val place = if (alias == "store") shop else pvz
        val street = deep(address, "fiasId")?.let { f -> Shops.allFias().firstOrNull { it.str("id") == f } }
            ?.let { a -> if (a.str("levelType") == "house") Shops.allFias().firstOrNull { it.str("id") == a.str("parentId") } else a }
        val city = place?.let { Shops.city(it.int("cityId")) } ?: Shops.city(Shops.cityFias(deep(address, "fiasId")))
        val desire = b.o("delivery")?.o("desire")
        val order = json("id" to id, "token" to token, "phone" to phone, "date" to stamp() + "+03:00",
            "deliveryType" to alias, "deliveryAlias" to alias, "pfm" to shop?.str("pfm"), "orderProducts" to items,
            "payTypeId" to pay.int("id"), "payTypeTitle" to pay.str("title"), "sum" to c.sum, "discount" to c.discount, "total" to c.total,
            "comment" to b.str("comment"), "promocode" to b.str("promocode"), "email" to (deep(customer, "email") ?: acc.profile.str("email")),
            "userAuthorization" to (acc !== r.session.guest), "showPaBlock" to (acc === r.session.guest), "feedback" to false,
            "cancelCommunication" to "Отменить заказ можно в приложении, пока он не передан в доставку",
            "store" to shop?.takeIf { alias == "store" }?.let { Shops.shopJson(it).put("workTime" to it.str("workTime")) },
            "address" to (place?.str("address") ?: Shops.fullFlat(json("full" to street?.str("fullAddress"), "house" to deep(address, "house"), "flat" to deep(address, "flat")))),
            "latitude" to place?.dbl("lat"), "longitude" to place?.dbl("lng"),
            "workTime" to place?.str("workTime"), "scheduleWeekdays" to place?.str("workTime"), "scheduleSaturday" to place?.str("workTime"),
            "scheduleSunday" to place?.str("workTime"),
            "customer" to customer, "returnUrl" to b.str("returnUrl")?.takeIf { it.isNotBlank() }, "failUrl" to b.str("failUrl")?.takeIf { it.isNotBlank() },
            "bonuses" to json("bonusDelta" to -c.bonus, "activeBonuses" to acc.balance - c.bonus, "inactiveBonuses" to 0.0,
                "bonusUpdateTime" to stamp()),
            "delivery" to json("price" to c.delivery, "city" to city?.str("name"),
                "street" to (deep(address, "street", "full", "fullAddress") ?: street?.let { "${it.str("prefix")} ${it.str("name")}" } ?: place?.str("address")), "house" to deep(address, "house"),
                "apartment" to deep(address, "flat"), "desiredDate" to (desire?.str("date") ?: LocalDate.now().plusDays(deliveryType(alias).int("days")!!.toLong()).toString()),
                "timeFrom" to desire?.str("from"), "timeTo" to desire?.str("to"), "serviceId" to (pvz?.int("serviceId") ?: deliveryType(alias).int("id")),
                "deliveryTrack" to null, "lat" to place?.dbl("lat"), "lng" to place?.dbl("lng"),
                "picPoint" to pvz?.int("id"), "deliveryName" to pvz?.str("service"), "pickupPoint" to pvz?.let { json("id" to it.int("id"), "workTimeRaw" to it.str("workTime"), "comment" to it.str("address")) }),
            "paymentUrl" to if (online) "${r.base}pay/$id/$token" else null)
        status(order, if (online) 1 else 2, if (online) 1 else 0)
        st.orders += order
        stock(order, -1)
        st.send("Mail to ${order.str("email") ?: "+7$phone"}: order ${r.base}order/$id/token-$token, feedback ${r.base}order/$id/token-$token/feedback")
        if (c.bonus > 0) { acc.balance -= c.bonus }
        acc.pendingBonus = 0.0
        selected(acc).keys.toList().forEach { acc.cart.remove(it) }
        return order
    }

    /** Takes (sign -1) or puts back (+1) a store order's goods in the shop's stock. */
    fun stock(o: JsonObject, sign: Int) {
        val shop = Shops.shops().firstOrNull { it.str("pfm") == o.str("pfm") } ?: return
        o.objs("orderProducts").forEach { l ->
            val st = Catalog.product(l.int("id")!!)!!.o("stock") ?: return@forEach; val k = shop.int("id").toString()
            st.addProperty(k, (st.int(k) ?: 0) + sign * l.int("count")!!)
        }
    }

    fun paymentReply(o: JsonObject) = json("id" to o.int("id"), "token" to o.str("token"), "url" to (o.str("paymentUrl") ?: ""))

    val STATUSES = mapOf(1 to "Ожидает оплаты", 2 to "Принят", 3 to "Собирается", 4 to "Готов к выдаче", 8 to "Отменён", 11 to "Выдан")
    fun status(o: JsonObject, orderStatus: Int, payStatus: Int) {
        o.put("orderStatusId" to orderStatus, "orderStatusTitle" to STATUSES[orderStatus], "payStatusId" to payStatus,
            "payStatusTitle" to when (payStatus) { 1 -> "Не оплачен"; 2 -> "Оплачен"; 3 -> "Возвращён"; else -> "Оплата при получении" },
            "canPay" to (payStatus == 1 && orderStatus != 8), "active" to (orderStatus !in listOf(8, 11)), "canCancel" to (orderStatus in 1..3),
            "cancelTypes" to if (orderStatus in 1..3) listOf("api") else emptyList())
    }

    fun order(id: String, r: Req, token: String? = null): JsonObject {
        val o = st.orders.firstOrNull { it.int("id").toString() == id } ?: throw ApiError(2, "Заказ не найден")
        if (token != null) { if (o.str("token") != token) throw ApiError(7, "Неверный токен заказа") }
        else if (r.session.user?.phone != o.str("phone") && r.session.phoneConfirmed != o.str("phone")) throw ApiError(17, "Требуется авторизация")
        return o
    }

    fun myOrders(r: Req): List<JsonObject> {
        val phone = r.session.user?.phone ?: r.session.phoneConfirmed ?: r.user().phone
        return st.orders.filter { it.str("phone") == phone }.reversed()
    }

    fun cancel(o: JsonObject, reason: String?) {
        if (o.int("orderStatusId") !in 1..3) throw ApiError(4, "Заказ уже нельзя отменить")
        val acc = st.users[o.str("phone")]
        val spent = -(o.o("bonuses")?.dbl("bonusDelta") ?: 0.0)
        if (acc != null && spent > 0) acc.balance += spent
        if (acc != null && o.int("payStatusId") == 2)
            Auth.addTransaction(acc, "return", -Math.floor(o.dbl("total")!! * dl.dbl("bonusRate")!!), -o.dbl("total")!!, store = o.str("pfm"))
        stock(o, +1)
        status(o, 8, if (o.int("payStatusId") == 2) 3 else o.int("payStatusId")!!); o.put("reasonCancel" to reason)
    }

    /** Marks an order paid, accrues its bonuses and records the purchase. */
    fun pay(o: JsonObject) {
        if (o.int("payStatusId") != 1 || o.int("orderStatusId") == 8) return
        status(o, 2, 2)
        st.users[o.str("phone")]?.let { a ->
            Auth.addTransaction(a, "purchase", Math.floor(o.dbl("total")!! * dl.dbl("bonusRate")!!), o.dbl("total")!!,
                o.objs("orderProducts").map { json("productName" to it.str("title"), "qty" to it.int("count"), "price" to it.dbl("price"),
                    "amount" to it.dbl("price")!! * it.int("count")!!, "discount" to (it.dbl("priceBase")!! - it.dbl("price")!!) * it.int("count")!!, "charge" to 0.0) },
                o.str("pfm") ?: "Интернет-магазин")
        }
    }

    private fun page(title: String, body: String) = Reply(200, text = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head>" +
        "<body style=\"font-family:sans-serif;padding:16px\"><h2>$title</h2>$body<p><small>Stand-in payment page</small></p></body></html>", type = "text/html; charset=utf-8")

    fun register() = with(StubServer) {
        // Payment stand-in: a plain page; "pay" marks the order paid and goes to the order's "new" page.
        route("GET", "pay/{id}/{token}") { r ->
            val o = order(r.p("id"), r, r.p("token"))
            page("Оплата заказа №${o.int("id")}", "<p>К оплате: ${o.dbl("total")} ₽</p>" +
                "<p><a id=\"pay\" href=\"${r.base}pay/${o.int("id")}/${o.str("token")}/done\">Оплатить</a></p>" +
                "<p><a id=\"fail\" href=\"${o.str("failUrl") ?: "${r.base}order/${o.int("id")}/${o.str("token")}/fail"}\">Отказаться</a></p>")
        }
        route("GET", "pay/{id}/{token}/done") { r ->
            val o = order(r.p("id"), r, r.p("token")); pay(o)
            Reply(302, text = "", headers = mapOf("Location" to (o.str("returnUrl") ?: "${r.base}order/${o.int("id")}/${o.str("token")}/new")))
        }
        route("GET", "order/{id}/{token}/{result}") { r ->
            val o = order(r.p("id"), r, r.p("token"))
            page("Заказ №${o.int("id")}", "<p>${o.str("payStatusTitle")}</p>")
        }
        // Rating an order.
        route("GET", "v1/order/question") { r ->
            val type = when (r.q("type")) { "store" -> 1; "delivery" -> 2; else -> 0 }  // the app asks by "store" or "delivery"
            d.objs("rateQuestions").filter { type == 0 || it.int("deliveryType") == 0 || it.int("deliveryType") == type }
        }
        route("GET", "v1/order/{orderId}") { r -> order(r.p("orderId"), r) }
        route("GET", "v1/order/{orderId}/{token}") { r -> order(r.p("orderId"), r, r.p("token")) }
        val rate: (Req, JsonObject) -> Reply = { r, o ->
            if (o.has("rating")) throw ApiError(9, "Заказ уже оценён")
            if (r.obj.int("rating") !in 1..5) throw ApiError(5, "Ошибка валидации", extra = json("rating" to listOf("Поставьте оценку от 1 до 5")))
            o.add("rating", r.obj); o.put("feedback" to true); OK
        }
        route("POST", "v1/order/{id}/feedback") { r -> rate(r, order(r.p("id"), r)) }
        route("POST", "v1/order/{id}/feedback/{token}") { r -> rate(r, order(r.p("id"), r, r.p("token"))) }
        // Feedback form shown after an order (ProfileApi).
        route("GET", "v1/order/feedback/form/info") { r ->
            val o = myOrders(r).firstOrNull { it.int("orderStatusId") != 8 && !it.has("rating") && !it.has("feedbackClosed") }
            json("order" to o?.int("id"), "date" to o?.str("date"), "showFeedback" to (o != null), "notification" to (o?.has("feedbackShown") == true))
        }
        route("POST", "v1/order/feedback/form") { r ->
            val o = myOrders(r).firstOrNull { it.int("id") == r.obj.int("order") } ?: throw ApiError(2, "Заказ не найден")
            if (r.obj.has("notification")) o.put("feedbackShown" to true) else o.put("feedbackClosed" to true)
            listOf(json("order" to o.int("id"), "showFeedback" to !o.has("feedbackClosed")))
        }
        // Cart (CartApi): every call answers with the whole cart.
        route("GET", "v1/cart") { r -> lines(r) }
        route("POST", "v1/cart") { r ->
            val acc = r.account()
            val adds = (if (r.body.isJsonArray) r.body.asJsonArray.map { it.asJsonObject } else listOf(r.obj))
            adds.forEach { a ->
                val id = a.int("productId") ?: a.int("variantId") ?: throw ApiError(13, "Не указан товар")
                setCount(acc, id, (acc.cart[id]?.int("count") ?: 0) + (a.int("count") ?: 1))
                a.str("comment")?.let { acc.cart[id]!!.put("comment" to it) }
            }
            lines(r)
        }
        route("POST", "v1/cart/remove") { r -> val acc = r.account(); r.body.asJsonArray.forEach { acc.cart.remove(it.asInt) }; lines(r) }
        // Count, comment and selection take lists of {id, count | comment | isSelected}.
        route("PUT", "v1/cart/select") { r ->
            val acc = r.account()
            r.body.asJsonArray.map { it.asJsonObject }.forEach { s -> acc.cart[s.int("id")]?.put("isSelected" to (s.bool("isSelected") ?: false)) }
            lines(r)
        }
        route("PUT", "v1/cart/count") { r ->
            Thread.sleep(st.countDelay)
            val acc = r.account()
            r.body.asJsonArray.map { it.asJsonObject }.forEach { c ->
                val id = c.int("id") ?: throw ApiError(13, "Не указан товар")
                if (!acc.cart.containsKey(id)) throw ApiError(1001, "Товара нет в корзине")
                setCount(acc, id, c.int("count") ?: 0)
            }
            lines(r)
        }
        route("PUT", "v1/cart/comment") { r ->
            val acc = r.account()
            r.body.asJsonArray.map { it.asJsonObject }.forEach { c ->
                (acc.cart[c.int("id")] ?: throw ApiError(1001, "Товара нет в корзине")).put("comment" to (c.str("comment") ?: ""))
            }
            lines(r)
        }
        // Checkout (CheckoutApi).
        route("GET", "v1/order/delivery/types") {
            val pays = dl.getAsJsonArray("payments").map { it.asJsonObject }
            // One variant per delivery service (a type without services is its own service); its id is
            // the serviceId that pickup points and orders carry, which the pickup-point filter sends back.
            // The store's variant has no item: the checkout adds store pickup to its list itself and keeps
            // delivery costs only for the variants it has; the order screens know a store order by its shop.
            dl.getAsJsonArray("types").map { it.asJsonObject }.flatMap { t ->
                (dl.objs("services").filter { it.str("type") == t.str("alias") }.ifEmpty { listOf(t) }).map { sv ->
                    json("id" to sv.int("id"), "name" to t.str("alias"), "title" to sv.str("title"), "items" to listOf(json("name" to t.str("alias"),
                        "title" to sv.str("title"), "value" to sv.int("id"), "canSetDesireDate" to (t.bool("slots") == true),
                        "payment" to pays.filter { t.str("alias") != "pickup" || it.str("alias") == "online" }.map { it.int("id") }))
                        .filter { t.str("alias") != "store" })
                }
            }
        }
        route("POST", "v1/delivery/calculate") { r ->
            val acc = r.account(); val s = sum(acc); val wanted = r.s("deliveryType")
            val pvz = Shops.pvz(r.obj.dbl("pickupPointId")?.toLong())
            if (wanted == "pickup" && r.obj.has("pickupPointId") && pvz == null) throw ApiError(503002, "Пункт выдачи не найден")
            deliveryTypes(acc).filter { wanted.isNullOrEmpty() || it.str("alias") == wanted }.map { t ->
                val days = deliveryType(t.str("alias")).int("days")!!.toLong()
                // availability only asks whether the type serves the address: the cart's minimum sum is not checked (an empty cart asks too)
                if (r.obj.bool("availability") == true && weight(acc) > deliveryType(t.str("alias")).dbl("maxWeight")!!) throw ApiError(503001, t.str("error")!!)
                json("delivery" to t.str("alias"), "deliveryServiceId" to (pvz?.int("serviceId") ?: t.int("id")), "cost" to t.dbl("cost"),
                    "originalCost" to deliveryType(t.str("alias")).dbl("cost"), "promotionId" to if (t.dbl("cost") == 0.0 && t.str("alias") != "store") 1 else 0,
                    "datePointFrom" to t.str("dateFrom"), "datePointTo" to t.str("dateTo"), "daysMax" to days + 2,
                    "deliveryDate" to desireDates(LocalDate.now().plusDays(days)))
            }
        }
        route("POST", "v1/delivery/pfm") { r ->
            // the app sends the street's or the house's id: its city is found up the address chain
            val c = Shops.city(Shops.cityFias(r.s("fias"))) ?: throw ApiError(2, "Город не найден")
            val shop = Shops.shops().firstOrNull { it.int("cityId") == c.int("id") && it.bool("closed") != true }
            json("pfm" to shop?.str("pfm"), "warehouse" to (shop == null))
        }
        route("GET", "v1/delivery/{serviceId}/date") { r -> desireDates(LocalDate.now().plusDays(deliveryType(r.p("serviceId")).int("days")!!.toLong())) }
        route("GET", "v1/order/payment/types") { r ->
            dl.getAsJsonArray("payments").map { it.asJsonObject }.map { json("id" to it.int("id"), "title" to it.str("title"),
                "isOnline" to (it.str("alias") == "online"), "available" to true) }
        }
        route("GET", "v1/order/customer-request") { listOf(json("id" to 1, "title" to "Не звонить, оставить у двери"), json("id" to 2, "title" to "Позвонить за час")) }
        route("GET", "v1/order/pack") { json("id" to 1, "title" to "Пакет", "price" to 5.0, "weight" to 0.01, "maxWeight" to 5.0) }
        val terms: Handler = { r ->
            val t = deliveryType(r.p("type"))
            json("id" to t.int("id"), "type" to t.str("alias"), "path" to "checkout", "activeFrom" to LocalDate.now().toString(),
                "activeTo" to LocalDate.now().plusMonths(1).toString(),
                "description" to "${t.str("title")}: от ${t.int("days")} дн., стоимость ${t.int("cost")} ₽" + (if (t.int("freeFrom")!! > 0) ", бесплатно от ${t.int("freeFrom")} ₽" else ""))
        }
        route("GET", "v1/communication/{type}", terms)
        route("GET", "v1/communication/russian-post/{type}", terms)
        route("GET", "v1/loyalty/increase") { r -> json("bonus" to Math.floor(sum(r.account()) * dl.dbl("bonusRate")!!)) }
        route("GET", "v1/loyalty/decrease") { r -> json("bonus" to maxBonus(r.account(), sum(r.account()))) }
        route("POST", "v1/loyalty/check") { r ->
            val acc = r.user(); val b = r.obj.dbl("bonus") ?: 0.0
            if (b < 0 || b > maxBonus(acc, sum(acc))) throw ApiError(22, "Можно списать не больше ${maxBonus(acc, sum(acc)).toInt()} бонусов")
            acc.pendingBonus = b; OK
        }
        route("GET", "v1/promocode/check") { r ->
            val code = need(r.q("promocode"), "promocode").uppercase(); promoDiscount(code, sum(r.account()))
            json("id" to d.objs("promocodes").indexOfFirst { it.str("code") == code } + 1, "discount" to promoDiscount(code, sum(r.account())))
        }
        route("POST", "v1/order/anonymous/check") { r ->
            val phone = phoneKey(need(r.s("phone"), "phone")); r.session.recoverPhone = phone
            json("repeatTime" to st.issue(phone, "anonymous"))
        }
        route("POST", "v1/order/anonymous/confirm") { r ->
            val phone = r.s("phone")?.let { phoneKey(it) } ?: r.session.recoverPhone ?: throw ApiError(4, "Сначала запросите код")
            st.check(phone, r.s("token") ?: r.s("code"), "anonymous"); r.session.phoneConfirmed = phone; OK
        }
        route("POST", "v1/order/courier") { r -> paymentReply(create(r, "courier")) }
        route("POST", "v1/order/store") { r -> paymentReply(create(r, "store")) }
        route("POST", "v1/order/pickup-point") { r -> paymentReply(create(r, "pickup")) }
        route("GET", "v1/order/{orderId}/payment") { r -> paymentReply(order(r.p("orderId"), r)) }
        route("GET", "v1/order/{orderId}/{token}/payment") { r -> paymentReply(order(r.p("orderId"), r, r.p("token"))) }
        // Order history, cancel and purchased goods (OrderHistoryApi, MyPurchasesApi).
        route("GET", "v1/order/history") { r ->
            val types = r.filters("type")
            val list = myOrders(r).filter { o -> types == null || types.any { t -> (t == "active" && o.bool("active") == true) || o.str("deliveryType") == t } }
            page(if (r.q("sort")?.contains("asc") == true) list.reversed() else list, r.q("page"), r.q("limit"), 10)
        }
        route("GET", "v1/order/history/pages") { r -> val n = myOrders(r).size; json("pages" to (n + 9) / 10, "count" to n, "total" to n, "limit" to 10) }
        route("GET", "v1/order/filter") {
            json("orderFilters" to listOf("all" to "Все", "active" to "Активные", "store" to "Самовывоз", "courier" to "Курьер", "pickup" to "Пункт выдачи")
                .map { (k, v) -> json("value" to k, "title" to v, "name" to v) },
                "transactionFilters" to (listOf("all") + Auth.TYPES).zip(listOf("Все", "Покупки", "Бонусы", "Скидки", "Возвраты", "Промокоды"))
                .map { (k, v) -> json("value" to k, "title" to v, "name" to v) })
        }
        route("GET", "v1/order/product") { r ->
            val orders = myOrders(r).filter { r.q("isActive") == null || (it.bool("active") == true) == (r.q("isActive") == "true") }
            val ids = orders.flatMap { o -> o.objs("orderProducts").map { it.int("id")!! } }.distinct()
            page(ids.mapNotNull { Catalog.product(it) }, r.q("page"), r.q("limit")).map { p ->
                val it = Catalog.item(p, r)
                it.put("images" to listOf(it.o("image")), "image" to it.o("image")?.str("src"),
                    "inStock" to (p.o("stock")?.entrySet()?.sumOf { s -> s.value.asInt } ?: 0))
            }
        }
        route("POST", "v1/order/{orderId}/cancel") { r -> cancel(order(r.p("orderId"), r), r.s("reasonCancel")); OK }
        route("POST", "v1/order/{orderId}/{token}/cancel") { r -> cancel(order(r.p("orderId"), r, r.p("token")), r.s("reasonCancel")); OK }
        // Marking methods (raw JSON object read by the app).
        route("GET", "v1/mark") { json("methods" to listOf(json("id" to 1, "title" to "Честный знак", "hash" to "datamatrix"))) }
    }
}
