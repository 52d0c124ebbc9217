// Stand-in for the shop's REST server: cities, shops, pickup points, address search and the
// buyer's address book (flats, shops, pickup points), from data.json and State.
package stubs.server

import com.google.gson.JsonObject
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Serves cities, shops and pickup points read from StubServer.data on each call, turning each
 * record into the JSON the app expects and adding a great-circle distance in metres when the
 * caller passes a latitude and longitude. An address tree of regions, cities, streets and houses
 * is rebuilt from the city and street records on every allFias call, with each child's id made by
 * joining its parent's id and name with hyphens; text search matches every word of the query
 * against fullAddress. register() binds the routes, which edit the requesting account's lists of
 * flats, shops and pickup points. Adding an entry clears the default flag on the others and makes
 * the new one the default. A repeated shop or pickup point returns the id it already has, while a
 * repeated flat fails with error 1016.
 */
object Shops {
    private val d get() = StubServer.data
    fun cities() = d.objs("cities")
    fun city(key: Any?) = cities().firstOrNull { it.str("fiasId") == key?.toString() || it.int("id")?.toString() == key?.toString() }
    fun shops() = d.objs("shops")
    fun shop(id: Int?) = shops().firstOrNull { it.int("id") == id }
    fun pvzs() = d.objs("pickupPoints")
    fun pvz(id: Long?) = pvzs().firstOrNull { it.int("id")?.toLong() == id }

    /** Distance in metres between two points. */
    fun dist(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Long {
        val r = Math.toRadians(1.0)
        val h = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lng2 - lng1) * r / 2).pow(2)
        return (2 * 6371000 * asin(sqrt(h))).toLong()
    }

    fun cityJson(c: JsonObject) = json("id" to c.int("id"), "name" to c.str("name"), "title" to c.str("name"), "prefix" to "г",
        "fiasId" to c.str("fiasId"), "fiasid" to c.str("fiasId"), "regionFiasId" to c.str("regionFiasId"), "region" to c.str("region"),
        "regionName" to c.str("region"), "latitude" to c.dbl("lat"), "longitude" to c.dbl("lng"), "isTop" to (c.bool("top") ?: false), "hasDouble" to (cities().count { it.str("name") == c.str("name") } > 1),
        "shopCount" to shops().count { it.int("cityId") == c.int("id") })

    fun shopJson(s: JsonObject, lat: Double? = null, lng: Double? = null, count: Int? = null): JsonObject {
        val (from, to) = s.str("workTime")!!.split('-')
        return json("id" to s.int("id"), "storeId" to s.int("id"), "pfm" to s.str("pfm"), "address" to s.str("address"), "addressAsString" to s.str("address"),
            "latitude" to s.dbl("lat"), "longitude" to s.dbl("lng"), "cityId" to s.int("cityId"),
            "city" to city(s.int("cityId"))?.str("name"), "scheduleWeekdays" to s.str("workTime"), "scheduleSaturday" to s.str("workTime"),
            "scheduleSunday" to s.str("workTime"), "workTime" to listOf(json("day" to "Пн-Вс", "timeFrom" to from, "timeTo" to to)),
            "metroStations" to s.arr("subway").mapIndexed { i, n -> json("id" to s.int("id")!! * 10 + i, "name" to n.asString, "lineColor" to "#D32F2F") },
            "isActive" to (s.bool("closed") != true), "temporarilyClosed" to (s.bool("closed") == true), "tempClosed" to (s.bool("closed") == true),
            "canPickup" to (s.bool("canPickup") ?: false), "canPayCard" to (s.bool("canPayCard") ?: false),
            "distance" to if (lat != null && lng != null) dist(lat, lng, s.dbl("lat")!!, s.dbl("lng")!!) else null, "count" to count)
    }

    fun pvzJson(p: JsonObject, lat: Double? = null, lng: Double? = null): JsonObject {
        val (from, to) = p.str("workTime")!!.split('-'); val c = city(p.int("cityId"))!!
        return json("id" to p.int("id")!!.toLong(), "pvzId" to p.int("id"), "cityId" to p.int("cityId"), "serviceNumber" to "PVZ${p.int("id")}",
            "name" to p.str("name"), "lat" to p.dbl("lat"), "lng" to p.dbl("lng"), "isOnlyPrepaid" to p.bool("prepaidOnly"),
            "isAcquiringAvailable" to true, "isCashAllowed" to p.bool("cash"), "city" to c.str("name"), "region" to c.str("region"),
            // the app joins city, street and house into the address: "City, street, house" is split into them
            "fiasId" to c.str("fiasId"), "street" to p.str("address")!!.split(", ")[1], "house" to p.str("address")!!.substringAfterLast(", "), "postCode" to p.int("postCode"),
            "comment" to p.str("address"), "deliveryUniqueName" to p.str("service"), "type" to p.str("type"), "workTimeRaw" to p.str("workTime"),
            "workTime" to (1..7).map { json("day" to it.toString(), "timeFrom" to from, "timeTo" to to) }, "phone" to p.str("phone"),
            "weightMax" to p.dbl("weightMax"), "widthMax" to 60, "lengthMax" to 60, "heightMax" to 60, "deliveryServiceId" to p.int("serviceId"),
            "photos" to emptyList<Any>(), "address" to p.str("address"),
            "distanceToPickupPoint" to if (lat != null && lng != null) dist(lat, lng, p.dbl("lat")!!, p.dbl("lng")!!) else null)
    }

    /** Pickup points of a city, by service type, address part and parcel weight. */
    fun findPvz(fias: String?, types: List<Int>, part: String?, weight: Double?, service: Int?) = pvzs().filter { p ->
        (fias == null || city(p.int("cityId"))?.str("fiasId") == fias) && (types.isEmpty() || p.int("serviceId") in types) &&
            (service == null || p.int("serviceId") == service) && (part.isNullOrBlank() || p.str("address")!!.contains(part, true)) &&
            (weight == null || weight <= p.dbl("weightMax")!!)
    }

    /** FIAS-like address objects: regions, cities, their streets and houses. */
    fun allFias(): List<JsonObject> = cities().flatMap { c ->
        val cf = c.str("fiasId")!!
        listOf(fias(c.str("regionFiasId")!!, null, c.str("region")!!, "", c.str("region")!!, "region", 1, null),
            fias(cf, c.str("regionFiasId"), c.str("name")!!, "г", c.str("name")!!, "city", 4, c.str("region"))) +
            d.objs("streets").filter { it.int("cityId") == c.int("id") }.flatMap { s ->
                val sf = "$cf-${s.str("name")}"; val full = "${c.str("name")}, ${s.str("prefix")} ${s.str("name")}"
                listOf(fias(sf, cf, s.str("name")!!, s.str("prefix")!!, full, "street", 7, c.str("name"))) +
                    s.arr("houses").map { h -> fias("$sf-${h.asString}", sf, h.asString, "д", "$full, д ${h.asString}", "house", 8, s.str("name")) }
            }
    }.distinctBy { it.str("id") }

    /** The fias id of the city an address object (city, street or house) lies in; an unknown id is returned as it is. */
    fun cityFias(id: String?): String? {
        val all = allFias(); var a = all.firstOrNull { it.str("id") == id }
        while (a != null && a.str("levelType") != "city") { val parent = a.str("parentId"); a = all.firstOrNull { it.str("id") == parent } }
        return a?.str("id") ?: id
    }

    /** Address objects by text, parent id and level ("region", "city", "street", "house"). */
    fun addresses(text: String?, parent: String?, level: String?, id: String? = null) = allFias().filter {
        (id == null || it.str("id") == id) && (level == null || it.str("levelType") == level) && (parent == null || it.str("parentId") == parent) &&
            (text.isNullOrBlank() || text.lowercase().split(Regex("[^\\p{L}\\d]+")).filter { w -> w.isNotEmpty() }
                .all { w -> it.str("fullAddress")!!.lowercase().contains(w) })
    }.take(20)

    private fun fias(id: String, parent: String?, name: String, prefix: String, full: String, type: String, level: Int, parentName: String?) =
        json("id" to id, "parentId" to parent, "name" to name, "prefix" to prefix, "partAddress" to name, "fullAddress" to full,
            "postalCode" to "1${id.hashCode().mod(100000).toString().padStart(5, '0')}", "levelType" to type, "level" to level,
            "parentName" to parentName, "parentPrefix" to "", "kladr" to id, "okato" to "", "regionCode" to "", "timezoneMsk" to 0)

    fun fullFlat(a: JsonObject) = listOfNotNull(a.str("full")?.takeIf { it.isNotBlank() }, a.str("house")?.takeIf { it.isNotBlank() }?.let { "д. $it" },
        a.str("flat")?.takeIf { it.isNotBlank() }?.let { "кв. $it" }).joinToString(", ")

    fun register() = with(StubServer) {
        // The buyer's flats.
        route("GET", "v1/address") { r -> r.account().flats }
        route("GET", "v1/address/default") { r -> r.account().flats.firstOrNull { it.bool("default") == true } ?: throw ApiError(2, "Адрес не выбран") }
        route("POST", "v1/address") { r ->
            val a = r.account(); val body = r.obj.copy()
            if (body.str("full").isNullOrBlank()) body.put("full" to allFias().firstOrNull { it.str("id") == body.str("fiasId") }?.str("fullAddress"))
            need(body.str("full"), "full")
            if (a.flats.any { it.str("full") == body.str("full") && it.str("house") == body.str("house") && it.str("flat") == body.str("flat") }) throw ApiError(1016, "Такой адрес уже добавлен")
            val id = StubServer.state.id()
            a.flats.forEach { it.put("default" to false) }
            a.flats += body.put("id" to id, "default" to true, "fullAddress" to fullFlat(body)); json("id" to id)
        }
        route("PUT", "v1/address/{id}") { r ->
            val f = r.account().flats.firstOrNull { it.int("id") == r.p("id").toInt() } ?: throw ApiError(2, "Адрес не найден")
            r.obj.entrySet().filter { it.key != "id" && it.key != "default" }.forEach { (k, v) -> f.add(k, v) }; f.put("fullAddress" to fullFlat(f)); OK
        }
        route("DELETE", "v1/address/{id}") { r ->
            if (!r.account().flats.removeIf { it.int("id") == r.p("id").toInt() }) throw ApiError(15, "Не удалось удалить адрес"); OK
        }
        route("POST", "v1/address/default/{id}") { r ->
            val a = r.account(); val id = r.p("id").toInt()
            if (a.flats.none { it.int("id") == id }) throw ApiError(2, "Адрес не найден")
            a.flats.forEach { it.put("default" to (it.int("id") == id)) }; OK
        }
        // The buyer's shops.
        route("GET", "v1/address/store") { r -> r.account().shops }
        route("POST", "v1/address/store") { r ->
            val a = r.account(); val s = shop(r.obj.int("storeId")) ?: throw ApiError(2, "Магазин не найден")
            a.shops.firstOrNull { it.int("storeId") == s.int("id") }?.let { return@route json("id" to it.int("id")) }
            val id = StubServer.state.id(); a.shops.forEach { it.put("default" to false, "selected" to false) }
            a.shops += json("id" to id, "storeId" to s.int("id"), "pfm" to s.str("pfm"), "address" to s.str("address"),
                "default" to true, "selected" to true, "isPickup" to s.bool("canPickup"))
            json("id" to id)
        }
        route("DELETE", "v1/address/store/{id}") { r -> r.account().shops.removeIf { it.int("id") == r.p("id").toInt() }; OK }
        route("POST", "v1/address/store/default/{id}") { r ->
            val a = r.account(); val id = r.p("id").toInt()
            if (a.shops.none { it.int("id") == id }) throw ApiError(2, "Магазин не найден")
            a.shops.forEach { it.put("default" to (it.int("id") == id), "selected" to (it.int("id") == id)) }; OK
        }
        // The buyer's pickup points.
        route("GET", "v1/address/pickup-point") { r -> r.account().pickupPoints }
        route("POST", "v1/address/pickup-point") { r ->
            val a = r.account(); val p = pvz(r.obj.int("pickupPointId")?.toLong()) ?: throw ApiError(2, "Пункт выдачи не найден")
            a.pickupPoints.firstOrNull { it.int("pickupPointId") == p.int("id") }?.let { return@route json("id" to it.int("id")) }
            val id = StubServer.state.id().toLong(); a.pickupPoints.forEach { it.put("default" to false) }
            a.pickupPoints += json("id" to id, "pickupPointId" to p.int("id").toString(), "deliveryService" to p.str("service"),
                "deliveryServiceId" to p.int("serviceId"), "address" to p.str("address"), "default" to true,
                "fiasId" to city(p.int("cityId"))?.str("fiasId"), "isActive" to "1")
            json("id" to id)
        }
        route("POST", "v1/address/pickup-point/default/{id}") { r ->
            val a = r.account(); val id = r.p("id").toLong()
            if (a.pickupPoints.none { it.int("id")?.toLong() == id }) throw ApiError(2, "Пункт выдачи не найден")
            a.pickupPoints.forEach { it.put("default" to (it.int("id")?.toLong() == id)) }; OK
        }
        route("DELETE", "v1/address/pickup-point/{id}") { r -> r.account().pickupPoints.removeIf { it.int("id")?.toLong() == r.p("id").toLong() }; OK }
        // Address search (the app also sends these to an absolute host; the README's setting points it here).
        route("POST", "v1/search/full") { r ->
            addresses(r.s("query") ?: r.s("text"), r.s("parentId"), r.s("level"), r.s("id")).take(r.obj.int("limit") ?: 20)
        }
    }
}
