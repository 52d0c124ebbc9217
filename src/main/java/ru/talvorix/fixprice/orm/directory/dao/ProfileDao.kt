package ru.talvorix.fixprice.orm.directory.dao

import androidx.room.Dao

/**
 * The PROFILE table's DAO; the app reads and writes the profile through ProfileDaoV2.
 */
@Dao
abstract class ProfileDao
