/*
 * Plain Room access to registration_table rows by id. Reads return Single, writes return
 * Completable or Single, and all of them run only when subscribed.
 */
package ru.talvorix.fixprice.orm.directory.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Completable
import io.reactivex.Single
import ru.talvorix.fixprice.orm.directory.entity.RegistrationTable

@Dao
abstract class RegistrationTableDao {
    @Query("SELECT * FROM registration_table")
    abstract fun getAll(): Single<List<RegistrationTable>>

    /**
     * The Single fails with an error instead of emitting when no row has this id.
     */
    @Query("SELECT * FROM registration_table WHERE id = :id")
    abstract fun getById(id: Long): Single<RegistrationTable>

    /**
     * This uses the default abort strategy, so inserting a duplicate id fails the Single. The
     * vararg form inserts either all of its rows or none.
     */
    @Insert
    abstract fun insert(entity: RegistrationTable): Single<Long>

    @Insert
    abstract fun insert(vararg entities: RegistrationTable): Single<List<Long>>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(entity: RegistrationTable): Completable

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(vararg entities: RegistrationTable): Single<Int>

    @Delete
    abstract fun delete(entity: RegistrationTable): Completable

    @Delete
    abstract fun delete(vararg entities: RegistrationTable): Single<Int>

    @Query("DELETE FROM registration_table")
    abstract fun deleteAll(): Completable
}
