/*
 * Room stores a SyncState as its int through the nested Converter, and reads the int back into the
 * enum.
 */
package ru.talvorix.fixprice.orm.directory.entity

import androidx.room.TypeConverter

/**
 * Whether a favourite product row matches the server, or still has to be added to or removed
 * from it; value is what FAVORITE_PRODUCT.sync_flag stores.
 */
enum class SyncState(val value: Int) {
    SYNCED(0),
    TO_ADD(1),
    TO_REMOVE(2);

    class Converter {
        @TypeConverter
        fun toValue(state: SyncState?): Int? = state?.value

        /**
         * A null column and an unknown int, such as 3, both read back as null.
         */
        @TypeConverter
        fun toSyncState(value: Int?): SyncState? = values().firstOrNull { it.value == value }
    }
}
