/*
 * Plain Room access to personal_card rows keyed by card_id. Reads return Single, writes return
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
import ru.talvorix.fixprice.orm.directory.entity.PersonalCard

@Dao
abstract class PersonalCardDao {
    @Query("SELECT * FROM personal_card")
    abstract fun getAll(): Single<List<PersonalCard>>

    /**
     * The Single emits an error rather than a value when no card has this id.
     */
    @Query("SELECT * FROM personal_card WHERE card_id = :id")
    abstract fun getById(id: Long): Single<PersonalCard>

    @Insert
    abstract fun insert(entity: PersonalCard): Single<Long>

    @Insert
    abstract fun insert(vararg entities: PersonalCard): Single<List<Long>>

    /**
     * An update changes only rows whose primary key already exists and never inserts. The Single
     * overload reports how many rows changed.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(entity: PersonalCard): Completable

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(vararg entities: PersonalCard): Single<Int>

    @Delete
    abstract fun delete(entity: PersonalCard): Completable

    @Delete
    abstract fun delete(vararg entities: PersonalCard): Single<Int>

    @Query("DELETE FROM personal_card")
    abstract fun deleteAll(): Completable
}
