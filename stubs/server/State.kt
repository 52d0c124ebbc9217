// Stand-in for the shop's REST server: the state it keeps between requests (sessions by the
// X-Key header, accounts, issued SMS and e-mail codes, orders). In memory only.
package stubs.server

import com.google.gson.JsonObject
import java.util.UUID

/** A buyer's data; guests get one per session, registered users one per phone. */
class Account(var phone: String = "") {
    var password: String = ""
    var profile: JsonObject = JsonObject()
    val favorites = linkedSetOf<Int>()
    val cart = linkedMapOf<Int, JsonObject>()          // product id -> {count, selected, comment}
    val flats = mutableListOf<JsonObject>()
    val shops = mutableListOf<JsonObject>()
    val pickupPoints = mutableListOf<JsonObject>()
    val transactions = mutableListOf<JsonObject>()
    val promocodes = mutableListOf<String>()
    val likeGroups = mutableListOf<Int>()
    var subscription = json("sendSMS" to false, "sendEmail" to false)
    var pushToken: String? = null
    var balance = 0.0
    var pendingBonus = 0.0   // bonuses checked at checkout, spent by the next order
    var bonusPhoneConfirmed = false
    var deleted = false
}

class Session(val key: String) {
    var user: Account? = null
    val guest = Account()
    var phoneConfirmed: String? = null   // phone whose SMS code was checked in this session
    var recoverPhone: String? = null
    var cityId: Int? = null
    val viewedStories = mutableSetOf<String>()
}

class Code(val code: String, val purpose: String, val at: Long = System.currentTimeMillis(), var tries: Int = 0)

class State {
    val sessions = mutableMapOf<String, Session>()
    val users = mutableMapOf<String, Account>()       // phoneKey -> account
    val sms = mutableMapOf<String, Code>()            // phoneKey -> last code
    val emailCodes = mutableMapOf<String, String>()   // code -> phoneKey of the account
    val orders = mutableListOf<JsonObject>()
    val feedback = mutableListOf<JsonObject>()
    var menuDown = false   // GET v1/menu answers a server error
    /** SMS and e-mails the server "sent", newest last, as a phone or mailbox would show them. */
    val outbox = mutableListOf<String>()
    fun send(message: String) { outbox += message; println(message) }
    /** How long the cart's count route keeps its answer, in ms: a slow network, set by a test. */
    var countDelay = 0L
    var nextId = 1000
    private var codeSeq = 0

    fun session(key: String?): Pair<Session, String> = synchronized(this) {
        val k = key?.takeIf { it.isNotBlank() && sessions.containsKey(it) } ?: UUID.randomUUID().toString().replace("-", "")
        sessions.getOrPut(k) { Session(k) } to k
    }

    fun id() = ++nextId

    /** Issues a fresh code for the phone; REPEAT seconds must pass before the next one. */
    fun issue(phone: String, purpose: String): Long {
        val k = phoneKey(phone)
        if (k.length != 10) throw ApiError(102, "Неверно указан номер телефона")
        val last = sms[k]
        val wait = last?.let { REPEAT - (System.currentTimeMillis() - it.at) / 1000 } ?: 0
        if (last != null && last.purpose == purpose && wait > 0) throw ApiError(106, "Повторно запросить код можно через $wait с")
        val code = (1000 + (k.takeLast(4).toInt() * 7 + ++codeSeq * 1931) % 9000).toString()
        sms[k] = Code(code, purpose)
        send("SMS to +7$k: $code")
        return REPEAT
    }

    /** Checks and spends a code issued for the phone. */
    fun check(phone: String, code: String?, purpose: String) {
        val k = phoneKey(phone)
        val c = sms[k]?.takeIf { it.purpose == purpose } ?: throw ApiError(101, "Код не запрашивался")
        if (System.currentTimeMillis() - c.at > 600_000) throw ApiError(104, "Время действия кода истекло")
        if (c.code != code?.trim()) {
            if (++c.tries >= 5) { sms.remove(k); throw ApiError(103, "Попытки исчерпаны, запросите новый код") }
            throw ApiError(105, "Неверный код подтверждения")
        }
        sms.remove(k)
    }

    companion object { const val REPEAT = 60L }
}
