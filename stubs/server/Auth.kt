// Stand-in for the shop's REST server: registration, login, profile, e-mail confirmation,
// password change and recovery, subscriptions, promo codes, bonuses, favourite categories,
// push token and account deletion, kept in State.
package stubs.server

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime

object Auth {
    private val st get() = StubServer.state
    private val d get() = StubServer.data

    /** A string field read by any of its likely names, or the body's only string value. */
    fun field(r: Req, vararg names: String): String? =
        names.firstNotNullOfOrNull { r.s(it) } ?: r.obj.entrySet().filter { it.value.isJsonPrimitive }.singleOrNull()?.value?.asString
            ?: r.body.takeIf { it.isJsonPrimitive }?.asString

    /** A limited profile (registered outside the app: 130 lacks the name and e-mail, 150 and 200 the birthday) is full (100) once it holds them and a locality. */
    fun complete(a: Account) {
        val p = a.profile; val type = p.int("registrationType")
        val needs = if (type == 130) listOf("firstName", "lastName", "email") else listOf("birthday")
        if (type in listOf(130, 150, 200) && (needs + "city").all { !p.str(it).isNullOrBlank() }) p.put("registrationType" to 100)
    }

    fun repeat(t: Long) = json("repeatTime" to t, "expireTime" to 600)

    fun profile(a: Account): JsonObject = a.profile.copy().put("phone" to "7${a.phone}", "activeBalance" to a.balance,
        "inactiveBalance" to 0.0, "phoneConfirmed" to true, "card" to (a.profile.str("card") ?: "2775${a.phone}"), "allowBonusesDeducting" to a.bonusPhoneConfirmed,
        "isUserConfirmed" to a.bonusPhoneConfirmed, "sendSMS" to a.subscription.bool("sendSMS"), "sendEmail" to a.subscription.bool("sendEmail"))

    fun addTransaction(a: Account, type: String, bonus: Double, total: Double, items: List<JsonObject> = emptyList(), store: String? = null) {
        a.balance += bonus
        val now = LocalDateTime.now()
        a.transactions.add(0, json("transactionId" to st.id().toLong(), "type" to type, "typeId" to TYPE_IDS[TYPES.indexOf(type)],
            "date" to stamp(), "month" to now.monthValue.toString(), "dateText" to now.toLocalDate().toString(),
            "itemsCount" to items.size, "amountBonus" to bonus, "amountCharge" to (if (bonus < 0) -bonus else 0.0),
            "amountTotal" to total, "amountDiscount" to 0.0, "amount" to total, "currency" to "RUB", "currencySymbol" to "₽",
            "items" to items, "storeName" to store))
    }
    val TYPES = listOf("purchase", "bonus", "discount", "return", "promocode")
    /** The app's type ids (purchase 2, discount 3, return 7, gift 8: HistoryDelimeter) for [TYPES]. */
    val TYPE_IDS = listOf(2, 8, 3, 7, 8)

    fun login(r: Req, a: Account) {
        r.session.user = a
        r.session.guest.cart.forEach { (k, v) -> a.cart.putIfAbsent(k, v) }
        r.session.guest.cart.clear()
    }

    fun register() = with(StubServer) {
        // Registration: phone, SMS code, profile and password.
        route("POST", "v1/registration/profile/check") { r ->
            val a = st.users[phoneKey(r.s("phone"))] ?: throw ApiError(11, "Пользователь не найден")
            val p = a.profile
            json("firstName" to p.str("firstName"), "lastName" to p.str("lastName"), "middleName" to p.str("middleName"),
                "phone" to "7${a.phone}", "email" to p.str("email"), "registrationType" to (p.str("registrationType") ?: "1"))
        }
        route("POST", "v2/registration/phone/request") { r ->
            val phone = need(r.s("phone"), "phone")
            if (st.users[phoneKey(phone)]?.deleted == false) throw ApiError(110, "Пользователь с указанным номером телефона уже существует")
            r.session.phoneConfirmed = null; r.session.recoverPhone = phoneKey(phone)
            repeat(st.issue(phone, "registration"))
        }
        route("POST", "v1/registration/sms/confirm") { r ->
            val phone = r.session.recoverPhone ?: throw ApiError(4, "Сначала запросите код")
            st.check(phone, field(r, "code"), "registration"); r.session.phoneConfirmed = phone; Unit
        }
        route("POST", "v2/registration/card/check") { r ->
            val number = need(r.s("number"), "number")
            if (number.filter { it.isDigit() }.length < 8 || r.s("pincode").isNullOrBlank()) throw ApiError(22, "Неверный номер карты или пин-код")
            r.session.phoneConfirmed ?: throw ApiError(101, "Номер телефона не подтверждён"); Unit
        }
        route("POST", "v2/registration/profile/set") { r ->
            val phone = r.session.phoneConfirmed ?: throw ApiError(101, "Номер телефона не подтверждён")
            val errors = listOf("firstName", "lastName", "password").filter { r.s(it).isNullOrBlank() }
            if (errors.isNotEmpty()) throw ApiError(5, "Ошибка валидации", extra = json(*errors.map { it to listOf("Обязательное поле") }.toTypedArray()))
            if (r.s("password")!!.length < 6) throw ApiError(5, "Ошибка валидации", extra = json("password" to listOf("Не короче 6 символов")))
            val a = Account(phone).apply {
                password = r.s("password")!!
                profile = json("id" to st.id(), "buyerId" to st.id(), "firstName" to r.s("firstName"), "lastName" to r.s("lastName"),
                    "middleName" to (r.s("middleName") ?: ""), "email" to (r.s("email") ?: ""), "emailConfirmed" to false,
                    "birthday" to (r.s("birthday") ?: ""), "gender" to (r.s("gender") ?: ""), "registrationType" to 100,
                    "fiasId" to "", "fiasRegion" to "", "fiasCity" to "", "region" to "", "city" to "",
                    "virtualCheckNotified" to false, "sendEmailCheck" to false)
                r.s("card")?.let { profile.put("card" to it) }   // the loyalty card checked at registration
            }
            a.subscription = json("sendSMS" to (r.obj.bool("allowSms") ?: false), "sendEmail" to (r.obj.bool("allowEmail") ?: false))
            st.users[phone] = a
            addTransaction(a, "bonus", d.dbl("bonusWelcome") ?: 0.0, 0.0)
            r.session.phoneConfirmed = null; Unit
        }
        val full: Handler = { r ->
            val a = r.user()
            r.s("birthday")?.let { a.profile.put("birthday" to it) }
            r.s("fiasId")?.let { f -> a.profile.put("fiasId" to f); Shops.city(f)?.let { a.profile.put("city" to it.str("name"), "region" to it.str("region")) } }
            complete(a)
            json("emailConfirmed" to (a.profile.bool("emailConfirmed") ?: false))
        }
        route("POST", "v1/registration/full", full)
        // Login and logout.
        route("POST", "v2/auth/login") { r ->
            if (r.session.user != null) throw ApiError(34, "Сессия уже авторизована")
            val a = st.users[phoneKey(need(r.s("phone"), "phone"))]?.takeIf { !it.deleted } ?: throw ApiError(11, "Пользователь не найден")
            if (a.password != r.s("password")) throw ApiError(12, "Неверный пароль")
            login(r, a); json("isUserConfirmed" to a.bonusPhoneConfirmed)
        }
        route("POST", "v1/auth/logout") { r -> r.session.user = null; Unit }
        // Password recovery by SMS or e-mail.
        route("POST", "v2/auth/recover") { r ->
            val email = r.s("email")
            if (email != null) {
                val a = st.users.values.firstOrNull { it.profile.str("email").equals(email, true) && !it.deleted }
                    ?: throw ApiError(11, "Пользователь с такой почтой не найден")
                val code = "r" + st.id()
                st.emailCodes[code] = a.phone; st.send("Mail to $email: ${r.base}recovery/mail/$code")
                r.session.recoverPhone = a.phone
                json("repeatTime" to State.REPEAT)
            } else {
                val phone = phoneKey(need(r.s("phone"), "phone"))
                val a = st.users[phone]?.takeIf { !it.deleted } ?: throw ApiError(11, "Пользователь не найден")
                r.s("name")?.takeIf { it.isNotBlank() }?.let { if (!it.equals(a.profile.str("firstName"), true)) throw ApiError(144, "Имя не совпадает с указанным при регистрации") }
                r.session.recoverPhone = phone; r.session.phoneConfirmed = null
                json("repeatTime" to st.issue(phone, "recover"))
            }
        }
        route("POST", "v2/auth/recover/confirm") { r ->
            val code = field(r, "code")
            val byMail = st.emailCodes.remove(code)
            if (byMail != null) r.session.recoverPhone = byMail
            else st.check(r.session.recoverPhone ?: throw ApiError(4, "Сначала запросите код"), code, "recover")
            r.session.phoneConfirmed = r.session.recoverPhone; Unit
        }
        route("POST", "v2/auth/recover/password") { r ->
            r.s("code")?.let { c -> st.emailCodes.remove(c)?.let { r.session.phoneConfirmed = it } }
            val phone = r.session.phoneConfirmed ?: throw ApiError(4, "Сначала подтвердите код")
            val pass = need(field(r, "password"), "password")
            if (pass.length < 6) throw ApiError(5, "Ошибка валидации", extra = json("password" to listOf("Не короче 6 символов")))
            st.users[phone]!!.password = pass; r.session.phoneConfirmed = null; Unit
        }
        // Profile.
        route("GET", "v2/profile/personal") { r -> profile(r.user()) }
        route("POST", "v2/profile/personal") { r ->
            val a = r.user(); val p = a.profile
            json("firstName" to p.str("firstName"), "lastName" to p.str("lastName"), "middleName" to p.str("middleName"),
                "sex" to p.str("gender"), "birthDate" to p.str("birthday"), "addrRegion" to p.str("region"), "addrCity" to p.str("city"),
                "addrZIP" to "", "cards" to "2775${a.phone}", "sendSMS" to if (a.subscription.bool("sendSMS") == true) 1 else 0,
                "sendEmail" to if (a.subscription.bool("sendEmail") == true) 1 else 0, "email" to p.str("email"), "fiasId" to p.str("fiasId"))
        }
        route("PUT", "v2/profile/personal") { r ->
            val a = r.user()
            listOf("firstName", "lastName", "middleName").forEach { f ->
                r.s(f)?.let { if (f != "middleName" && it.isBlank() || it.any { c -> c.isDigit() }) throw ApiError(144, "Недопустимое имя") }
            }
            r.s("email")?.let { e ->
                if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(e)) throw ApiError(5, "Ошибка валидации", extra = json("email" to listOf("Неверный e-mail")))
                if (e != a.profile.str("email")) a.profile.put("emailConfirmed" to false)
            }
            r.obj.entrySet().filter { it.value.isJsonPrimitive }.forEach { (k, v) -> a.profile.add(if (k == "birthDate") "birthday" else k, v) }
            r.s("fiasId")?.let { f -> Shops.city(f)?.let { a.profile.put("city" to it.str("name"), "region" to it.str("region"), "fiasCity" to f, "fiasRegion" to it.str("regionFiasId")) } }
            complete(a); OK
        }
        route("PUT", "v2/profile/virtual-check") { r ->
            val a = r.user(); r.obj.entrySet().forEach { (k, v) -> a.profile.add(k, v) }; OK
        }
        route("GET", "v2/profile/bonus-token") { r ->
            val a = r.user(); val t = System.currentTimeMillis() / 1000
            json("token" to "2775${a.phone}${t % 100000}", "barcode" to "2775${a.phone}", "expireTime" to 60, "expire" to t + 60, "updateTime" to t)
        }
        route("GET", "v2/profile/transaction") { r ->
            val types = r.filters("type")
            val list = r.user().transactions.filter { types == null || it.str("type") in types }; val l = r.q("limit")?.toInt() ?: 40; val p = r.q("page")?.toInt() ?: 1
            json("next" to (list.size > p * l), "transactions" to page(list, p.toString(), l.toString()))
        }
        route("POST", "v1/buyer/transactions") { r ->
            val list = r.user().transactions; val p = r.obj.int("page") ?: 1
            json("next" to (list.size > p * 40), "transactions" to page(list, p.toString(), "40"))
        }
        route("GET", "v2/profile/transaction/{id}") { r ->
            r.user().transactions.firstOrNull { it.int("transactionId") == r.p("id").toInt() } ?: throw ApiError(2, "Операция не найдена")
        }
        route("GET", "v1/order/delivery/paid-series-count/{period}") { r ->
            val a = r.user(); val from = LocalDate.now().minusDays(r.p("period").toLong() * 30)
            json("count" to st.orders.count { it.str("phone") == a.phone && it.str("deliveryAlias") == "courier" && LocalDate.parse(it.str("date")!!.take(10)) >= from })
        }
        // Subscriptions, e-mail, password change, promo codes, bonus phone confirmation.
        route("GET", "v2/profile/subscription") { r -> r.user().subscription }
        route("POST", "v2/profile/subscription") { r ->
            val a = r.user(); a.subscription = json("sendSMS" to (r.obj.bool("sendSMS") ?: false), "sendEmail" to (r.obj.bool("sendEmail") ?: false)); OK
        }
        route("POST", "v1/profile/email/send") { r ->
            val a = r.user(); val email = need(r.s("email") ?: a.profile.str("email"), "email")
            if (!email.contains('@')) throw ApiError(5, "Ошибка валидации", extra = json("email" to listOf("Неверный e-mail")))
            a.profile.put("email" to email, "emailConfirmed" to false)
            r.obj.bool("sendEmailCheck")?.let { a.profile.put("sendEmailCheck" to it) }
            val code = "e" + st.id(); st.emailCodes[code] = a.phone
            st.send("Mail to $email: ${r.base}profile/confirm/$code")
            json("repeatTime" to State.REPEAT)
        }
        route("POST", "v1/profile/email/confirm") { r ->
            val code = field(r, "code", "token", "hash")
            val phone = st.emailCodes[code]?.takeIf { code!!.startsWith("e") } ?: throw ApiError(113, "Неверный код подтверждения e-mail")
            st.emailCodes.remove(code); st.users[phone]!!.profile.put("emailConfirmed" to true); Unit
        }
        route("POST", "v1/profile/password/request") { r ->
            val a = r.user(); val phone = r.s("phone") ?: a.phone
            if (phoneKey(phone) != a.phone) throw ApiError(102, "Неверно указан номер телефона")
            json("repeatTime" to st.issue(phone, "password"))
        }
        route("POST", "v2/profile/password/save") { r ->
            val a = r.user(); st.check(a.phone, r.s("code"), "password")
            val pass = need(r.s("password"), "password")
            if (pass.length < 6) throw ApiError(5, "Ошибка валидации", extra = json("password" to listOf("Не короче 6 символов")))
            a.password = pass; OK
        }
        route("POST", "v2/profile/promocode") { r ->
            val a = r.user(); val code = need(r.s("promocode"), "promocode").uppercase()
            val pc = d.objs("promocodes").firstOrNull { it.str("code") == code && it.has("bonus") } ?: throw ApiError(22, "Промокод не найден")
            if (code in a.promocodes) throw ApiError(9, "Промокод уже активирован")
            a.promocodes += code; addTransaction(a, "promocode", pc.dbl("bonus")!!, 0.0); OK
        }
        route("POST", "v2/auth/phone/request") { r -> repeat(st.issue(r.user().phone, "bonus")) }
        route("POST", "v2/auth/phone/confirm") { r -> val a = r.user(); st.check(a.phone, field(r, "code"), "bonus"); a.bonusPhoneConfirmed = true; OK }
        // Favourite categories (groups are the root categories).
        fun group(c: JsonObject, r: Req) = json("likeGroupId" to c.int("id"), "likeGroupName" to c.str("title"), "src" to (Catalog.img(r, c.str("image")) ?: ""))
        route("GET", "v2/profile/like-group/list") { r ->
            r.user()
            json("title" to "Любимые категории", "text" to "Выберите до 3 категорий и получайте повышенные бонусы", "shortText" to "До 3 категорий",
                "link" to "${r.base}legal/public_contract", "groups" to Catalog.categories().filter { it.int("parentId") == null && it.bool("adult") != true }.map { group(it, r) })
        }
        route("GET", "v2/profile/like-group") { r ->
            val a = r.user(); val gs = a.likeGroups.mapNotNull { Catalog.category(it) }
            json("text" to if (gs.isEmpty()) "Категории не выбраны" else "Выбрано категорий: ${gs.size}",
                "likeGroups" to gs.joinToString { it.str("title")!! }, "groups" to gs.map { group(it, r) })
        }
        route("POST", "v2/profile/like-group") { r ->
            val a = r.user(); val ids = r.obj.arr("groups").map { if (it.isJsonObject) (it.asJsonObject.int("likeGroupId") ?: it.asJsonObject.int("id"))!! else it.asInt }
            if (ids.size > 3) throw ApiError(5, "Можно выбрать не больше 3 категорий", extra = json("groups" to listOf("Не больше 3")))
            if (ids.any { Catalog.category(it) == null }) throw ApiError(21, "Неверно указана категория")
            a.likeGroups.clear(); a.likeGroups += ids
            json("title" to "Любимые категории сохранены", "shortText" to "Выбрано категорий: ${ids.size}")
        }
        route("DELETE", "v2/profile/like-group") { r -> r.user().likeGroups.clear(); Unit }
    }
}
