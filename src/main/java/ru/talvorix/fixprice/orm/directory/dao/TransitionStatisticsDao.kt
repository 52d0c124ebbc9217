/*
 * Room DAO for TRANSITION_STATISTICS that reads all rows lazily and rewrites one row in place.
 */
package ru.talvorix.fixprice.orm.directory.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Single
import ru.talvorix.fixprice.orm.directory.entity.TransitionStatistics

@Dao
abstract class TransitionStatisticsDao {

    @Query("SELECT * FROM TRANSITION_STATISTICS")
    abstract fun loadAll(): Single<List<TransitionStatistics>>

    @Update
    abstract fun updateTransaction(entity: TransitionStatistics)
}
