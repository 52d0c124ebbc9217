// Stand-in for the shop's REST server: catalogue, products, filters, search, sliders,
// promotions, banners and stories, computed from data.json.
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

object Catalog {
    private val d get() = StubServer.data
    fun products() = d.objs("products")
    fun product(id: Int) = products().firstOrNull { it.int("id") == id }
    fun categories() = d.objs("categories")
    fun category(id: Int) = categories().firstOrNull { it.int("id") == id }
    fun brand(id: Int?) = d.objs("brands").firstOrNull { it.int("id") == id }
    fun img(req: Req, path: String?) = path?.let { if (it.startsWith("http")) it else req.base + it }

    /** The price a buyer pays now: the special price while it lasts, else the price. */
    fun price(p: JsonObject): Double = p.dbl("special") ?: p.dbl("price") ?: 0.0

    fun children(id: Int?) = categories().filter { it.int("parentId") == id }
    fun subtree(id: Int): Set<Int> = setOf(id) + children(id).flatMap { subtree(it.int("id")!!) }

    /** ProductItemV2 of a product, with the caller's cart and favourite marks. */
    fun item(p: JsonObject, req: Req): JsonObject {
        val acc = req.account(); val id = p.int("id")!!
        return json("id" to id, "url" to (p.str("url") ?: "product-$id"), "title" to p.str("title"),
            "forbidden" to false, "adult" to (p.bool("adult") ?: false), "variantCount" to 1, "variantId" to id,
            "variantProperties" to false, "minPrice" to price(p), "maxPrice" to (p.dbl("price") ?: 0.0), "price" to p.dbl("price"),
            "isNew" to (p.bool("isNew") ?: false), "isPromo" to (p.bool("isPromo") ?: false), "isAction" to (p.bool("isPromo") ?: false),
            "isHit" to (p.bool("isHit") ?: false), "isSeason" to (p.bool("isSeason") ?: false),
            "isCart" to acc.cart.containsKey(id), "isFavorite" to acc.favorites.contains(id),
            "unit" to json("type" to p.str("unit"), "minPrice" to price(p).toString(), "maxPrice" to p.str("price")),
            "image" to json("src" to img(req, "img/p$id.png"), "title" to p.str("title")),
            "specialPrice" to p.dbl("special")?.let { json("price" to it, "activeTo" to p.str("specialTo")) },
            "isQRMark" to (p.bool("qrMark") ?: false), "sku" to p.str("sku"), "weight" to p.dbl("weight"),
            "categoryId" to p.int("categoryId"), "brandId" to p.int("brandId"))
    }

    /** The product card: the list item plus brand, category, images, properties, one variant, stock. */
    fun card(p: JsonObject, req: Req): JsonObject {
        val id = p.int("id")!!; val cat = category(p.int("categoryId")!!)!!; val b = brand(p.int("brandId"))
        val images = (0..2).map { json("id" to id * 10 + it, "src" to img(req, "img/p$id-$it.png"), "title" to p.str("title")) }
        val props = p.o("properties")?.entrySet()?.map { json("alias" to it.key, "title" to it.key, "value" to it.value.asString) }
        val stock = p.o("stock")?.entrySet()?.sumOf { it.value.asInt } ?: 0
        val variant = json("id" to id, "price" to p.str("price"), "weight" to p.str("weight"), "width" to null, "length" to null,
            "height" to null, "count" to stock, "properties" to props, "limit" to p.int("limit"))
        return item(p, req).put("description" to p.str("description"), "images" to images, "properties" to props,
            "brand" to b?.let { json("id" to it.int("id"), "title" to it.str("title"), "isSTM" to false, "src" to img(req, "img/brand${it.int("id")}.png")) },
            "category" to json("id" to cat.int("id"), "title" to cat.str("title"), "alias" to cat.str("alias")),
            "inStock" to stock, "limit" to p.int("limit"), "shareUrl" to "${req.base}product/$id", "variants" to listOf(variant))
    }

    /** Products matching a category set, a search text, a filter body and exclusions. */
    fun query(cats: Collection<Long>?, search: String?, filter: JsonObject?, exclude: Collection<Long>? = null): List<JsonObject> {
        val catSet = cats?.takeIf { it.isNotEmpty() }?.flatMap { subtree(it.toInt()) }?.toSet()
        val words = search?.lowercase()?.split(' ')?.filter { it.isNotBlank() } ?: emptyList()
        val brands = filter?.arr("brand")?.map { it.asInt }?.toSet().orEmpty()
        val prices = filter?.arr("price")?.map { it.asDouble }?.toSet().orEmpty()
        return products().filter { p ->
            val id = p.int("id")!!.toLong()
            (catSet == null || p.int("categoryId") in catSet) && (exclude == null || id !in exclude) &&
                words.all { w -> (p.str("title")!! + " " + (brand(p.int("brandId"))?.str("title") ?: "") + " " + p.str("sku")).lowercase().contains(w) } &&
                (brands.isEmpty() || p.int("brandId") in brands) && (prices.isEmpty() || price(p) in prices || p.dbl("price") in prices) &&
                listOf("isNew", "isHit", "isSeason", "isPromo").all { f -> filter?.bool(f) != true || p.bool(f) == true } &&
                (filter?.bool("isAction") != true || p.bool("isPromo") == true) &&
                (filter?.bool("isSpecialPrice") != true || p.has("special"))
        }
    }

    fun sort(list: List<JsonObject>, sort: String?): List<JsonObject> = when {
        sort == null -> list
        sort == "max" || sort.contains("price") && sort.contains("desc") -> list.sortedByDescending { price(it) }
        sort == "min" || sort.contains("price") -> list.sortedBy { price(it) }
        sort == "abc" || sort.contains("title") || sort.contains("name") -> list.sortedBy { it.str("title") }
        sort.contains("new") -> list.sortedByDescending { it.bool("isNew") == true }
        else -> list.sortedByDescending { it.bool("isHit") == true }
    }

    private fun ids(el: List<com.google.gson.JsonElement>) = el.map { it.asLong }
    private fun searchBody(req: Req): Triple<List<Long>, String?, JsonObject?> =
        Triple(ids(req.obj.arr("category")), req.s("searchText"), req.obj.o("filter"))

    /** Subcatalog entry: a category with the number of products in its subtree. */
    fun subcatalog(c: JsonObject, req: Req, count: Int = query(listOf(c.int("id")!!.toLong()), null, null).size) =
        json("id" to c.int("id"), "title" to c.str("title"), "alias" to c.str("alias"), "url" to c.str("alias"),
            "productCount" to count, "image" to img(req, c.str("image")), "src" to img(req, c.str("image")),
            "icon" to img(req, c.str("image")), "catalogImage" to img(req, c.str("image")), "parentId" to c.int("parentId"),
            "adult" to (c.bool("adult") ?: false), "items" to children(c.int("id")).size)

    fun prices(list: List<JsonObject>) = list.map { price(it) }.distinct().sorted().map { json("id" to it.toLong(), "value" to it.toString()) }
    fun brands(list: List<JsonObject>) = list.mapNotNull { brand(it.int("brandId")) }.distinct()
        .map { json("id" to it.int("id"), "value" to it.str("title"), "title" to it.str("title")) }

    fun slider(s: JsonObject, req: Req, sort: String? = null, price: Double? = null, brand: Int? = null, pg: String? = null, limit: String? = null): JsonObject {
        val ids = s.arr("products").map { it.asInt }
        val base = if (ids.isNotEmpty()) ids.mapNotNull { product(it) } else query(null, null, s.o("filter"))
        val list = base.filter { (price == null || price(it) == price) && (brand == null || it.int("brandId") == brand) }
        return json("id" to s.int("id"), "title" to s.str("title"), "alias" to s.str("alias"), "type" to "slider",
            "products" to page(sort(list, sort), pg, limit, 50).map { item(it, req) }, "count" to list.size)
    }

    fun promotionActive(p: JsonObject, fias: String?, cart: Boolean?): Boolean =
        (fias == null || p.arr("cities").isEmpty() || p.arr("cities").any { it.asString == fias }) && (cart != true || p.bool("isCart") == true)

    /** A promotion; its delivery types and services as the price-difference hint reads them (type 1 courier, 2 pickup point;
     *  services 1, 2, 3 stand for the pickup services 2, 5, 8). */
    fun promotion(p: JsonObject) = json("id" to p.int("id"), "ecomId" to p.int("id"), "name" to p.str("name"), "type" to p.int("type"),
        "priority" to p.int("priority"), "dateStart" to p.str("dateStart"), "dateEnd" to p.str("dateEnd"), "isActive" to true,
        "isSummed" to false, "isNotificationEnabled" to true, "msgNotification" to p.str("name"), "geography" to 0,
        "cities" to p.arr("cities"), "regions" to JsonArray(), "sources" to listOf(1),
        "promocodes" to (p.str("promocode")?.let { listOf(json("code" to it, "isDisposable" to false)) } ?: emptyList()),
        "conditions" to listOf(json("minCartAmount" to (p.dbl("minSum") ?: 0.0), "maxCartAmount" to 0.0, "discount" to (p.dbl("discount") ?: 0.0),
            "discountType" to 1, "giftCost" to 0.0, "gifts" to emptyList<Int>(), "limitCost" to 0.0, "numberOfDeliveries" to 0,
            "products" to p.arr("products"))),
        "delivery" to json("deliveryCost" to 0.0, "deliveryServices" to p.arr("deliveryServices"), "deliveryTypes" to p.arr("deliveryTypes")))

    /** A solid placeholder picture whose colour follows the name. */
    private fun png(name: String): Reply {
        val im = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val g = im.createGraphics(); g.color = Color(Color.HSBtoRGB((name.hashCode() and 0xff) / 255f, 0.5f, 0.9f)); g.fillRect(0, 0, 64, 64)
        val out = ByteArrayOutputStream(); ImageIO.write(im, "png", out)
        return Reply(200, bytes = out.toByteArray(), type = "image/png")
    }

    fun register() = with(StubServer) {
        route("GET", "img/{name}") { png(it.p("name")) }
        route("GET", "v2/product/{id}") { r -> card(product(r.p("id").toInt()) ?: throw ApiError(2, "Товар не найден"), r) }
        route("POST", "v2/category/filter") { r ->
            val (cats, text, f) = searchBody(r); val found = query(cats, text, f)
            categories().filter { c -> c.int("parentId") != null || children(c.int("id")).isEmpty() }
                .map { c -> c to found.count { it.int("categoryId") == c.int("id") } }.filter { it.second > 0 }
                .map { (c, n) -> subcatalog(c, r, n) }
        }
        route("POST", "v2/product/filter") { r ->
            val (cats, text, f) = searchBody(r)
            // "exclude" names categories already searched (the in-category search's earlier stages): their subtrees are left out
            val skip = ids(r.obj.arr("exclude")).flatMap { subtree(it.toInt()) }.toSet()
            page(sort(query(cats, text, f).filter { it.int("categoryId") !in skip }, r.q("sort")), r.q("page"), r.q("limit")).map { item(it, r) }
        }
        route("GET", "v2/category/{id}") { r ->
            val c = category(r.p("id").toInt()) ?: throw ApiError(21, "Неверно указана категория")
            subcatalog(c, r).put("subcatalogs" to children(c.int("id")).map { subcatalog(it, r) },
                "categories" to children(c.int("id")).map { subcatalog(it, r) })
        }
        route("POST", "v2/product/in/{id}") { r ->
            page(sort(query(listOf(r.p("id").toLong()), r.s("searchText"), r.obj), r.q("sort")), r.q("page"), r.q("limit")).map { item(it, r) }
        }
        route("POST", "v2/product") { r ->
            val ids = r.body.asJsonArray.map { it.asInt }
            page(sort(ids.mapNotNull { product(it) }, r.q("sort")), r.q("page"), r.q("limit")).map { item(it, r) }
        }
        route("POST", "v2/product/in/{id}/properties") { r ->
            val list = query(listOf(r.p("id").toLong()), null, null)
            json("price" to prices(list).map { json("id" to it.int("id"), "price" to it.dbl("value")) },
                "brand" to brands(list).map { json("id" to it.int("id"), "name" to it.str("value")) }, "dividePrice" to false,
                "specialPrice" to list.any { it.has("special") }, "new" to list.any { it.bool("isNew") == true }, "hit" to list.any { it.bool("isHit") == true })
        }
        route("POST", "v2/product/filter/properties") { r ->
            val (cats, text, f) = searchBody(r); val list = query(cats, text, f)
            val parents = list.mapNotNull { category(it.int("categoryId")!!) }.distinct()
            json("category" to parents.map { json("id" to it.int("id"), "value" to it.str("title")) },
                "price" to prices(list), "brand" to brands(list), "new" to list.any { it.bool("isNew") == true },
                "hit" to list.any { it.bool("isHit") == true }, "dividePrice" to false,
                "specialPrice" to list.any { it.has("special") }, "adult" to list.any { it.bool("adult") == true })
        }
        val similar: Handler = { r ->
            val ids = r.obj.arr("products").map { it.asInt }
            val cats = ids.mapNotNull { product(it)?.int("categoryId")?.toLong() }
            val parents = cats.map { category(it.toInt())?.int("parentId")?.toLong() ?: it }
            page(query(parents, null, null, ids.map { it.toLong() }).sortedByDescending { it.int("categoryId")!!.toLong() in cats },
                r.q("page"), r.q("limit"), 36).map { item(it, r) }
        }
        route("POST", "v2/product/similar", similar)
        route("POST", "v2/product/similar-order", similar)
        route("POST", "v1/product/similar-order", similar)
        route("GET", "v2/product-slider/{alias}") { r ->
            val s = d.objs("sliders").firstOrNull { it.str("alias") == r.p("alias") } ?: throw ApiError(2, "Подборка не найдена")
            slider(s, r, r.q("sort"), r.q("price")?.toDouble(), r.q("brand")?.toInt(), r.q("page"), r.q("limit"))
        }
        route("GET", "v1/promotion-external/priority") { r ->
            d.objs("promotions").filter { promotionActive(it, r.q("fiasId"), r.q("isCart")?.toBoolean()) }
                .sortedBy { it.int("priority") }.map { promotion(it) }
        }
        route("GET", "v1/promotion-external/active") { r -> d.objs("promotions").filter { promotionActive(it, r.q("fiasId"), null) }.map { promotion(it) } }
    }
}
