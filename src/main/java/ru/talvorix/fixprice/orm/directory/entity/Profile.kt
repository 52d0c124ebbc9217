/*
 * Holds one account's key strings, its status and Int-coded notification and sync flags; only
 * accountStatus has no default.
 */
package ru.talvorix.fixprice.orm.directory.entity

import java.util.Date

class Profile(
        var id: Long? = null,
        var key: String = "",

        var xKey: String = "",

        var accountStatus: Int,

        var sendSMS: Int = 0,

        var sendEmail: Int = 0,

        var sendPUSH: Int = 0,

        var isYandexProfileSynchronized: Int = 0,

        var date_update: Date? = null
)
