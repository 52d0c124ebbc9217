// Stand-in for the shop's REST server: cities and shops (CommonApi), config, home feed
// (TitleApi: sliders, banners, promotions, stories), menus and legal texts, FAQ, loyalty info,
// feedback, push token, app rating, favourite products and account deletion.
package stubs.server

import com.google.gson.JsonObject
import java.time.LocalDate

object Common {
    private val st get() = StubServer.state
    private val d get() = StubServer.data

    private fun near(list: List<JsonObject>, lat: Double, lng: Double, la: String, ln: String) =
        list.sortedBy { Shops.dist(lat, lng, it.dbl(la)!!, it.dbl(ln)!!) }

    fun shopsOf(cityId: Int?, address: String?) = Shops.shops().filter {
        (cityId == null || it.int("cityId") == cityId) && (address.isNullOrBlank() || it.str("address")!!.contains(address, true) ||
            it.arr("subway").any { s -> s.asString.contains(address, true) })
    }

    fun promoItem(p: JsonObject, r: Req): Pair<JsonObject, String> {
        val now = LocalDate.now(); val from = LocalDate.parse(p.str("activeFrom")); val to = LocalDate.parse(p.str("activeTo"))
        val status = when { now < from -> "future"; now > to -> "outdated"; else -> "active" }
        // The app works out a promotion's state from its dates ("yyyy-MM-dd HH:mm"; a listed future one is published); a status it
        // would show as it is, so none is sent.
        return json("id" to p.int("id"), "title" to p.str("title"), "shortDescription" to p.str("description"), "description" to p.str("description"),
            "image" to Catalog.img(r, p.str("image")), "activeFrom" to "${p.str("activeFrom")} 00:00", "activeTo" to "${p.str("activeTo")} 23:59",
            "publicationAt" to "${minOf(from, now)} 00:00", "status" to null, "link" to "${r.base}promo/${p.int("id")}") to status
    }

    fun promoList(r: Req, status: String) = d.objs("promos").map { promoItem(it, r) }.filter { it.second == status }.map { it.first }
        .let { l -> if (r.q("sort")?.contains("desc") == true) l.sortedByDescending { it.str("activeFrom") } else l.sortedBy { it.str("activeFrom") } }
        .let { page(it, r.q("page"), r.q("limit")) }

    fun bannerJson(b: JsonObject, r: Req) = json("id" to b.int("id"), "title" to b.str("title"), "image" to Catalog.img(r, b.str("image")),
        "src" to Catalog.img(r, b.str("image")), "srcMobileApp" to Catalog.img(r, b.str("image")), "target" to b.str("type"),
        "value" to b.get("target"), "type" to b.str("type"), "path" to b.str("place"))

    fun storyJson(s: JsonObject, r: Req, viewed: Boolean) = json("id" to s.int("id"), "title" to s.str("title"),
        "src" to Catalog.img(r, s.str("image")), "isViewed" to viewed)

    fun slides(s: JsonObject, r: Req) = s.objs("pages").map { p ->
        json("src" to Catalog.img(r, p.str("image")), "text" to p.str("text"),
            "button" to p.o("button")?.let { b -> json("text" to b.str("title"), "color" to "#FFFFFF", "objective" to b.str("type"), "value" to b.str("target")) })
    }

    fun favorites(r: Req) = r.account().favorites.mapNotNull { Catalog.product(it) }.map { p ->
        val it = Catalog.item(p, r)
        it.put("images" to listOf(it.o("image")!!.put("id" to p.int("id"))), "image" to null, "stockCount" to (p.o("stock")?.entrySet()?.sumOf { s -> s.value.asInt } ?: 0), "isFavorite" to true)
    }

    fun register() = with(StubServer) {
        // Config and features.
        route("GET", "v1/config") { d.objs("config").mapIndexed { i, c -> c.copy().put("id" to i + 1, "title" to c.str("alias")) } }
        route("GET", "v1/config/{alias}") { r ->
            val c = d.objs("config").firstOrNull { it.str("alias") == r.p("alias") } ?: throw ApiError(2, "Настройка не найдена")
            c.copy().put("id" to d.objs("config").indexOf(c) + 1, "title" to c.str("alias"))
        }
        route("GET", "v1/feature") { json("feature" to listOf("cart", "favorites", "stories", "pvz", "loyaltyProgram").map { json("alias" to it) }) }
        // Cities.
        route("GET", "v1/city") { Shops.cities().map { Shops.cityJson(it) } }
        route("GET", "v1/city/top") { Shops.cities().filter { it.bool("top") == true }.map { Shops.cityJson(it) } }
        route("GET", "v1/city/search") { r -> Shops.cities().filter { it.str("name")!!.contains(r.q("title") ?: "", true) }.map { Shops.cityJson(it) } }
        route("GET", "v1/city/nearest") { r -> near(Shops.cities(), r.q("latitude")!!.toDouble(), r.q("longitude")!!.toDouble(), "lat", "lng").take(1).map { Shops.cityJson(it) } }
        route("GET", "v1/city/{id}") { r -> Shops.city(r.p("id").toInt())?.let { Shops.cityJson(it) } ?: throw ApiError(2, "Город не найден") }
        // Shops.
        route("GET", "v1/store") { Shops.shops().map { Shops.shopJson(it) } }
        route("GET", "v1/store/nearest") { r ->
            val la = r.q("latitude")!!.toDouble(); val ln = r.q("longitude")!!.toDouble()
            near(Shops.shops(), la, ln, "lat", "lng").take(10).map { Shops.shopJson(it, la, ln) }
        }
        route("GET", "v1/store/search") { r -> shopsOf(null, r.q("address")).map { Shops.shopJson(it) } }
        route("GET", "v1/store/city/{cityId}") { r -> shopsOf(r.p("cityId").toInt(), null).map { Shops.shopJson(it) } }
        route("GET", "v1/store/city/{cityId}/search") { r -> shopsOf(r.p("cityId").toInt(), r.q("address")).map { Shops.shopJson(it) } }
        route("GET", "v1/store/list/{cityId}") { r ->
            shopsOf(r.p("cityId").toInt(), r.q("address")).filter { r.q("alive") != "true" || it.bool("closed") != true }.map { Shops.shopJson(it) }
        }
        route("GET", "v1/store/subway/{subwayId}") { r -> Shops.shops().filter { it.int("id") == r.p("subwayId").toInt() / 10 }.map { Shops.shopJson(it) } }
        route("GET", "v1/store/info/{id}") { r -> Shops.shop(r.p("id").toInt())?.let { Shops.shopJson(it) } ?: throw ApiError(2, "Магазин не найден") }
        route("GET", "v1/store/in-stock/{sku}") { r ->
            val p = Catalog.products().firstOrNull { it.str("sku") == r.p("sku") || it.int("id").toString() == r.p("sku") } ?: throw ApiError(2000, "Товар не найден")
            shopsOf(r.q("cityId")?.toInt(), r.q("address")).mapNotNull { s ->
                val n = p.o("stock")?.int(s.int("id").toString()) ?: 0
                if (n > 0) Shops.shopJson(s, count = n) else null
            }
        }
        route("GET", "v1/subway") { r ->
            shopsOf(r.q("cityId")?.toInt(), null).flatMap { s -> s.arr("subway").mapIndexed { i, n -> Triple(s.int("id")!! * 10 + i, n.asString, s) } }
                .filter { it.second.contains(r.q("name") ?: "", true) }.map { json("id" to it.first, "name" to it.second, "color" to "#D32F2F") }
        }
        // Pickup points.
        route("POST", "v1/pickup-point") { r ->
            Shops.findPvz(r.s("fiasId"), r.obj.arr("serviceTypes").map { it.asInt }, r.s("addressPart"), r.obj.dbl("weight"), r.obj.int("deliveryServiceId")).map { Shops.pvzJson(it) }
        }
        route("GET", "v1/pickup-point/nearest") { r ->
            val (la, ln) = r.q("coords")!!.split(',').map { it.trim().toDouble() }
            near(Shops.findPvz(null, emptyList(), null, r.q("weight")?.toDouble(), null), la, ln, "lat", "lng").take(10).map { Shops.pvzJson(it, la, ln) }
        }
        route("GET", "v1/pickup-point/info/{id}") { r -> Shops.pvz(r.p("id").toDouble().toLong())?.let { Shops.pvzJson(it) } ?: throw ApiError(2, "Пункт выдачи не найден") }
        // Address search.
        route("POST", "v1/address/search") { r -> Shops.addresses(r.s("query"), r.s("parentId"), null).take(r.obj.int("limit") ?: 20) }
        route("POST", "v1/address/search/region") { r -> Shops.addresses(r.s("query"), r.s("parentId"), "region").take(r.obj.int("limit") ?: 20) }
        route("POST", "v1/address/search/city") { r -> Shops.addresses(r.s("query"), r.s("parentId"), "city").take(r.obj.int("limit") ?: 20) }
        route("POST", "v1/address/search/street") { r -> Shops.addresses(r.s("query"), r.s("parentId"), "street").take(r.obj.int("limit") ?: 20) }
        route("POST", "v1/address/search/childs") { r -> Shops.addresses(null, r.s("id"), null).take(r.obj.int("limit") ?: 20) }
        route("POST", "v1/address/search/fias") { r -> Shops.addresses(null, r.s("parentId"), null, r.s("id")) }
        route("POST", "v1/address/search/house") { r ->
            Shops.addresses(r.s("query"), r.s("parentId"), "house").take(r.obj.int("limit") ?: 20).map {
                json("id" to it.str("id"), "parentId" to it.str("parentId"), "number" to it.str("name"), "fullNumber" to it.str("name"),
                    "building" to "", "structure" to "", "postalCode" to it.str("postalCode"))
            }
        }
        val parents: Handler = { r ->
            val all = Shops.allFias(); var cur = all.firstOrNull { it.str("id") == (r.s("id") ?: r.s("fiasId")) }
            val chain = mutableListOf<JsonObject>()
            while (cur != null) { chain.add(0, cur); cur = all.firstOrNull { it.str("id") == cur!!.str("parentId") } }
            chain
        }
        route("POST", "v1/address/search/parents", parents)
        route("POST", "v1/address/search/hierarchy", parents)
        val full: Handler = { r ->
            Shops.addresses(r.s("query") ?: r.s("address") ?: r.s("text"), r.s("parentId"), r.s("level"), r.s("id")).take(r.obj.int("limit") ?: 20)
        }
        route("POST", "v1/address/search/full", full)
        // The address search service's own path (ProfileApi's absolute address, sent here by the base_url setting).
        route("POST", "v1/search/full", full)
        // Catalogue roots and search (CommonApi).
        route("GET", "v1/category/city/{cityId}") { r ->
            Catalog.children(null).map { c -> Catalog.subcatalog(c, r).put("itemType" to 0) }
        }
        route("POST", "v1/search/product") { r -> Catalog.query(null, r.s("searchText"), null).take(50).map { Catalog.item(it, r) } }
        route("POST", "v1/search/category") { r ->
            val text = r.s("searchText")?.lowercase() ?: ""
            Catalog.categories().filter { c -> text.isNotBlank() && (c.str("title")!!.lowercase().contains(text) ||
                Catalog.query(listOf(c.int("id")!!.toLong()), text, null).isNotEmpty()) && Catalog.children(c.int("id")).isEmpty() }
                .map { Catalog.subcatalog(it, r).put("itemType" to 1) }
        }
        // Home feed (TitleApi).
        route("GET", "v1/slider") { r -> d.objs("sliders").sortedBy { it.int("sort") }.map { Catalog.slider(it, r, limit = "10") } }
        route("GET", "v1/slider/novelty") { r -> Catalog.slider(d.objs("sliders").first { it.str("alias") == "novinki" }, r) }
        route("GET", "v1/slider/add-to-order") { r ->
            val acc = r.account(); val s = json("id" to 0, "alias" to "add-to-order", "title" to "Добавьте к заказу",
                "products" to Catalog.products().filter { Catalog.price(it) < 100 && it.int("id") !in acc.cart.keys && it.bool("adult") != true }.map { it.int("id") })
            Catalog.slider(s, r)
        }
        route("GET", "v1/banner") { r -> d.objs("banners").filter { it.str("place") == "main" }.map { bannerJson(it, r) } }
        route("GET", "v1/popup/suitable") { r ->
            d.objs("banners").filter { it.str("place") == "popup" }.map { b ->
                json("delay" to 2, "ttl" to 86400, "path" to r.q("path"), "image" to Catalog.img(r, b.str("image")), "target" to b.str("type"), "value" to b.get("target"))
            }
        }
        // "last" is the ended ones: the app joins last, active and future into one list
        route("GET", "v1/promotion/last") { r -> promoList(r, "outdated") }
        route("GET", "v1/promotion/active") { r -> promoList(r, "active") }
        route("GET", "v1/promotion/future") { r -> promoList(r, "future") }
        route("GET", "v1/promo/{id}") { r ->
            val p = d.objs("promos").firstOrNull { it.int("id") == r.p("id").toInt() } ?: throw ApiError(2, "Акция не найдена")
            promoItem(p, r).first.put("products" to p.arr("products"), "categoryId" to p.int("categoryId"))
        }
        route("GET", "v1/product/novelty") { r -> Catalog.query(null, null, json("isNew" to true)).map { Catalog.item(it, r) } }
        route("GET", "v1/product/season") { r -> Catalog.query(null, null, json("isSeason" to true)).map { Catalog.item(it, r) } }
        route("POST", "v1/product/recommended") { r ->
            // Recommended: products from the categories of the buyer's favourites and cart, else hits.
            val acc = r.account(); val seen = (acc.favorites + acc.cart.keys)
            val cats = seen.mapNotNull { Catalog.product(it)?.int("categoryId")?.toLong() }
            val list = if (cats.isEmpty()) Catalog.query(null, null, json("isHit" to true)) else Catalog.query(cats, null, null, seen.map { it.toLong() })
            list.filter { it.bool("adult") != true }.map { Catalog.item(it, r) }
        }
        route("GET", "v1/story") { r -> d.objs("stories").map { storyJson(it, r, it.int("id")!!.toString() in r.session.viewedStories) } }
        route("POST", "v1/story/{id}/viewed") { r -> r.session.viewedStories += r.p("id"); OK }
        route("GET", "v1/story/{id}/slide") { r ->
            slides(d.objs("stories").firstOrNull { it.int("id") == r.p("id").toInt() } ?: throw ApiError(2, "История не найдена"), r)
        }
        // Menus, legal texts, FAQ, loyalty.
        route("GET", "v1/menu") { r ->
            if (st.menuDown) throw ApiError(1, "Сервис недоступен", 500)
            r.queryAll("type").ifEmpty { listOf("static") }.map { t ->
                json("alias" to t, "title" to "Правовая информация",
                    "menu" to d.objs("legal").map { json("alias" to it.str("alias"), "title" to it.str("title"), "url" to "${r.base}legal/${it.str("alias")}") })
            }
        }
        route("GET", "legal/{alias}") { r ->
            val l = d.objs("legal").firstOrNull { it.str("alias") == r.p("alias") } ?: throw ApiError(2, "Документ не найден")
            Reply(200, text = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${l.str("title")}</title></head><body><h2>${l.str("title")}</h2><p>${l.str("text")}</p></body></html>", type = "text/html; charset=utf-8")
        }
        route("GET", "v1/faq") {
            d.objs("faq").map { s -> json("id" to s.int("id"), "title" to s.str("title"), "name" to s.str("title"),
                "questions" to s.objs("questions").map { q -> json("id" to q.int("id"), "question" to q.str("question"), "title" to q.str("question"), "answer" to q.str("answer")) }) }
        }
        route("GET", "v1/loyalty/faq") { d.objs("cardFaq").map { q -> json("id" to q.int("id"), "question" to q.str("question"), "title" to q.str("question"), "answer" to q.str("answer")) } }
        route("GET", "v1/loyalty/info") { r ->
            d.objs("loyalty").mapIndexed { i, l -> json("id" to l.int("id"), "alias" to "block${l.int("id")}", "type" to "text", "position" to i,
                "imageMobile" to Catalog.img(r, "img/loyalty${l.int("id")}.png"), "links" to emptyList<Any>(),
                "text" to listOf(json("title" to l.str("title"), "text" to l.str("text")))) }
        }
        // Type 1 text (its description is the text), 2 image, 3 video (a link to the entry's image or video page).
        route("GET", "v1/loyalty/info/list") { r ->
            d.objs("loyalty").map { l -> val type = l.int("type") ?: 1
                json("id" to l.int("id"), "title" to l.str("title"), "text" to l.str("text"), "type" to type,
                    "description" to if (type == 1) l.str("text") else Catalog.img(r, l.str("description"))) }
        }
        route("GET", "video/{name}") { r ->
            val l = d.objs("loyalty").firstOrNull { it.str("description") == "video/${r.p("name")}" } ?: throw ApiError(2, "Видео не найдено")
            Reply(200, text = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${l.str("title")}</title></head><body><h2>${l.str("title")}</h2>" +
                "<p>${l.str("text")}</p><p><small>Stand-in video page</small></p></body></html>", type = "text/html; charset=utf-8")
        }
        route("GET", "v1/profile/balance") { r ->
            val a = r.user()
            json("description" to "На счёте ${a.balance.toInt()} бонусов. 1 бонус = 1 рубль, бонусами можно оплатить до 30% заказа.")
        }
        route("GET", "v1/employment/{type}") { r ->
            val e = d.objs("employment").firstOrNull { it.str("type") == r.p("type") } ?: throw ApiError(2, "Раздел не найден")
            json("banner" to Catalog.img(r, "img/employment.png"), "blocks" to listOf(json("title" to e.str("title"), "memo" to e.str("text"),
                "files" to emptyList<Any>(), "stories" to listOf(json("title" to e.str("title"), "photo" to Catalog.img(r, "img/intern.png"), "text" to e.str("url"))))))
        }
        // Feedback.
        route("GET", "v1/feedback/subject") { d.objs("feedbackSubjects").map { json("id" to it.int("id"), "name" to it.str("title"), "type" to (it.str("type") ?: "common")) } }
        route("GET", "v1/feedback/constraints") { json("fileSize" to 5_000_000, "filesSize" to 15_000_000, "extensions" to listOf("jpg", "jpeg", "png", "pdf"), "filesCount" to 3) }
        val feedback: Handler = { r ->
            val subject = r.obj.int("subjectId") ?: throw ApiError(13, "Выберите тему обращения")
            if (d.objs("feedbackSubjects").none { it.int("id") == subject }) throw ApiError(22, "Неверная тема обращения")
            val msg = r.s("message")
            need(msg, "message")
            if ((r.obj.int("files") ?: 0) > 3) throw ApiError(5, "Ошибка валидации", extra = json("files" to listOf("Не больше 3 файлов")))
            st.feedback += r.obj.copy().put("date" to LocalDate.now().toString()); OK
        }
        route("POST", "v1/feedback", feedback)
        route("POST", "v1/feedback/form", feedback)
        route("POST", "v1/feedback/vaccination", feedback)
        // Push.
        route("POST", "v1/push/token") { r -> r.account().pushToken = need(Auth.field(r, "token"), "token"); OK }
        // Analytics events (the app posts them to its tracking host): accepted and kept.
        route("POST", "{event}") { r -> st.feedback += json("event" to r.p("event"), "data" to r.body); OK }
        route("POST", "v1/push/click") { r -> st.feedback += json("pushClick" to r.s("pushId")); OK }
        // App rating.
        route("POST", "v1/rating") { r ->
            val mark = r.obj.int("mark") ?: throw ApiError(13, "Поставьте оценку")
            if (mark !in 1..5) throw ApiError(22, "Оценка от 1 до 5")
            r.account().profile.put("appRating" to mark, "appRatingAt" to stamp()); OK
        }
        route("GET", "v1/rating/status") { r -> json("rating" to (r.account().profile.int("appRating")?.let { if (it < 4) 1 else 2 } ?: 0), "updatedAt" to r.account().profile.str("appRatingAt")) }
        // Favourite products.
        route("GET", "v1/favorite") { r -> favorites(r) }
        route("POST", "v1/favorite") { r ->
            val ids = r.obj.arr("products").map { it.asInt }
            if (ids.any { Catalog.product(it) == null }) throw ApiError(1001, "Товар не найден")
            r.account().favorites += ids; favorites(r)
        }
        route("POST", "v1/favorite/remove") { r -> r.account().favorites -= r.obj.arr("products").map { it.asInt }.toSet(); favorites(r) }
        // Account deletion: SMS code to the account's phone, then the deletion itself.
        route("POST", "v1/profile/delete/request") { r ->
            val a = r.user(); if (phoneKey(r.s("phone") ?: a.phone) != a.phone) throw ApiError(102, "Неверно указан номер телефона")
            json("repeatTime" to st.issue(a.phone, "delete"))
        }
        route("POST", "v1/profile/delete/confirm") { r -> val a = r.user(); st.check(a.phone, Auth.field(r, "code"), "delete"); r.session.phoneConfirmed = a.phone; Unit }
        route("POST", "v1/profile/delete") { r ->
            val a = r.user(); if (r.session.phoneConfirmed != a.phone) throw ApiError(4, "Сначала подтвердите код")
            a.deleted = true; a.profile.put("deleteReason" to r.s("reason")); st.users.remove(a.phone)
            r.session.user = null; r.session.phoneConfirmed = null; OK
        }
    }
}
