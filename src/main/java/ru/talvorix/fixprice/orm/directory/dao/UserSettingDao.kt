/*
 * Room DAO that changes one column of the USER_SETTING row chosen by id. It reads the first row
 * either blocking or as a Single.
 */
package ru.talvorix.fixprice.orm.directory.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Single
import ru.talvorix.fixprice.orm.directory.entity.UserSetting

@Dao
abstract class UserSettingDao {

    /**
     * An id that matches no row updates nothing and raises no error.
     */
    @Query("UPDATE USER_SETTING SET profile_city = :cityAsString WHERE id = :id")
    abstract fun updateProfileCity(id: Long, cityAsString: String)

    @Query("UPDATE USER_SETTING SET shop_city = :cityAsString WHERE id = :id")
    abstract fun updateShopCity(id: Long, cityAsString: String)

    @Query("UPDATE USER_SETTING SET pfm = :pfm WHERE id = :id")
    abstract fun updatePfm(id: Long, pfm: String)

    @Query("SELECT * FROM USER_SETTING LIMIT 1")
    abstract fun loadUserSetting(): UserSetting

    /**
     * There is no ORDER BY, so with several rows SQLite picks which one comes back.
     */
    @Query("SELECT * FROM USER_SETTING LIMIT 1")
    abstract fun asyncLoadUserSetting(): Single<UserSetting>
}
