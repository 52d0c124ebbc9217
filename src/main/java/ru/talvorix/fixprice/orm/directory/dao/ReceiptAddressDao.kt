/*
 * Keeps receipt addresses in the address table and marks one of them active. update makes the
 * given address the only active row, and the read queries return that active row.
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
import kotlinx.coroutines.flow.Flow
import ru.talvorix.fixprice.orm.directory.entity.ReceiptAddress

@Dao
abstract class ReceiptAddressDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(address: ReceiptAddress)

    @Query("UPDATE address SET active = 0")
    abstract fun deactiveAll()

    @Query("SELECT * FROM address WHERE active = 1")
    abstract fun loadActive(): Single<ReceiptAddress>

    @Query("SELECT * FROM address WHERE active = 1")
    abstract fun loadActiveReceiptAddress(): Flow<ReceiptAddress?>

    @Query("DELETE FROM address WHERE active = 1")
    abstract fun deleteActive(): Completable

    /**
     * deactiveAll must run before insert, or the new row would be reset to inactive as well. The
     * transaction commits both steps together.
     */
    @Transaction
    open fun update(address: ReceiptAddress) {
        address.active = true
        deactiveAll()
        insert(address)
    }

    /**
     * The update runs only when the Completable is subscribed, on the subscriber's thread.
     */
    fun setCurrentAddress(address: ReceiptAddress): Completable =
        CompletableFromAction.fromAction {
            update(address)
        }
}
