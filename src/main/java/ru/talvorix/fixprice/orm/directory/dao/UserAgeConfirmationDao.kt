/*
 * Room DAO for USER_AGE_CONFIRMATION, kept at one row with key 1 that holds the age-confirmation
 * flag. updateValue wraps the blocking write in a Completable.
 */
package ru.talvorix.fixprice.orm.directory.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.internal.operators.completable.CompletableFromAction
import ru.talvorix.fixprice.orm.directory.entity.UserAgeConfirmationDbModel

@Dao
abstract class UserAgeConfirmationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(is18ConfirmedDbModel: UserAgeConfirmationDbModel)

    /**
     * The table keeps one row, so the flag is written over it.
     */
    @Transaction
    open fun update(is18ConfirmedNew: Boolean) {
        // REPLACE on the fixed key 1 overwrites the existing row, so this path never adds a second
        // row.
        insert(UserAgeConfirmationDbModel(ROW_ID, is18ConfirmedNew))
    }

    /**
     * With no row stored, the Single fails with EmptyResultSetException.
     */
    @Query("SELECT * FROM USER_AGE_CONFIRMATION")
    abstract fun get(): Single<UserAgeConfirmationDbModel>

    /**
     * The write runs only when the Completable is subscribed, on the subscriber's scheduler.
     */
    fun updateValue(is18ConfirmedNew: Boolean): Completable = CompletableFromAction.fromAction {
        update(is18ConfirmedNew)
    }

    private companion object {
        const val ROW_ID = 1L
    }
}
