package ru.talvorix.fixprice.orm.directory.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * What a registration in progress has collected so far, stage by stage.
 */
@Entity(tableName = "REGISTRATION")
class RegistrationTable(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    var stage: Int? = null,
    var number: String? = null,
    var phone: String? = null,
    var pin: String? = null,
    var email: String? = null,
    var password: String? = null,
    var lastName: String? = null,
    var firstName: String? = null,
    var middleName: String? = null,
    var birthDate: String? = null,
    var sex: String? = null,
    var addrRegion: String? = null,
    var addrCity: String? = null,
    var addrZIP: String? = null,
    var sendSMS: Boolean = false,
    var sendEmail: Boolean = false
)
