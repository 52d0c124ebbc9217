/*
 * Treats the config_options table as one whole snapshot. Rows are read or inserted as a list, and
 * update swaps the full set. The rx* methods return deferred Rx types, while the others run
 * synchronously on the caller's thread.
 */
package ru.talvorix.fixprice.orm.directory.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Single
import ru.talvorix.fixprice.application.order.rest.ConfigOptions

@Dao
abstract class ConfigOptionsDao {
    @Insert
    abstract fun rxInsert(entity: ConfigOptions): Single<Long>

    @Insert
    abstract fun rxInsert(entities: List<ConfigOptions>): Single<List<Long>>

    @Insert
    abstract fun insert(entity: ConfigOptions): Long

    @Insert
    abstract fun insert(entities: List<ConfigOptions>): List<Long>

    @Query("SELECT * FROM config_options")
    abstract fun rxGetAll(): Single<List<ConfigOptions>>

    @Query("SELECT * FROM config_options")
    abstract fun getAll(): List<ConfigOptions>

    @Query("DELETE FROM config_options")
    abstract fun deleteAll()

    /**
     * Delete then insert inside one transaction. If the insert throws, the delete is rolled back
     * and the old rows remain.
     */
    @Transaction
    open fun update(entities: List<ConfigOptions>) {
        deleteAll()
        insert(entities)
    }
}
