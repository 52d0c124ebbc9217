/*
 * Provides the app's single Room database, opened under the plain file name with the migration
 * chain from version 1 to 19 and seeded with default rows when the file is first created. A
 * builder extension installs an SQLCipher open-helper factory only when its flag is true.
 * Main-thread queries are allowed, so DAO calls made on the UI thread do not throw.
 */
package ru.talvorix.fixprice.common.di.module

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory
import ru.talvorix.fixprice.orm.FixPriceDataBase

@Module
class RoomModule {

    @Provides
    @Singleton
    fun provideDataBase(context: Context): FixPriceDataBase {

        // True only when a file with the encrypted database name already exists in the app's
        // database directory.
        val encryptionEnabled = context.getDatabasePath(ENCRYPTED_DB_NAME).exists()

        // The migrations must chain without gaps. No destructive fallback is configured, so Room
        // fails to open a stored version that has no migration path.
        return Room
            .databaseBuilder(context, FixPriceDataBase::class.java, ORIGINAL_DB_NAME)
            .setOpenHelperFactoryIfEncryptionEnabled(false)
            .allowMainThreadQueries()
            .addMigrations(
                MIGRATION_1_2, MIGRATION_2_3,
                MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6,
                MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9,
                MIGRATION_9_10, MIGRATION_10_11, MIGRATION_11_12,
                MIGRATION_12_13, MIGRATION_13_14, MIGRATION_14_15,
                MIGRATION_15_16, MIGRATION_16_17, MIGRATION_17_18,
                MIGRATION_18_19
            )
            .addCallback(object : RoomDatabase.Callback() {
                // Runs only when Room creates a new file. Installs upgraded through migrations
                // never get these seed rows.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    db.execSQL("INSERT INTO TRANSITION_STATISTICS (window_tag) VALUES ('ROOT_TITLE'), ('ROOT_CATALOG'), ('ROOT_PROFILE'), ('ROOT_CART'), ('ROOT_SHOP'), ('SHOP_MAP'); ")
                    db.execSQL("INSERT INTO COUNTDOWN_TIMER (method) VALUES ('order/anonymous/check'), ('registration/phone/request'), ('profile/password/request'), ('phone:auth/recover'), ('email:auth/recover'),  ('phone:auth/phone/request'),  ('email/send'),  ('profile/delete/request'); ")
                    db.execSQL("INSERT INTO PROFILE default values; ")
                    db.execSQL("INSERT INTO USER_SETTING default values; ")
                    // Must run after the PROFILE insert, because the card takes its profileId from
                    // the first PROFILE row and would get null if that table were empty.
                    db.execSQL("INSERT INTO PERSONAL_CARD (profileId) VALUES ((SELECT id FROM PROFILE LIMIT 1)); ")
                }
            })
            .build()
    }

    private companion object {
        @Deprecated("")
        const val PASSWORD = "YOUR_DB_PASSWORD"
        @Deprecated("")
        const val ORIGINAL_DB_NAME = "fix_price.db"
        @Deprecated("")
        const val ENCRYPTED_DB_NAME = "fix_price_encrypted.db"
    }

    /**
     * Returns the same builder so calls can chain. When the flag is false the builder is unchanged
     * and Room's default open helper is used.
     */
    private fun <T: RoomDatabase> RoomDatabase.Builder<T>.setOpenHelperFactoryIfEncryptionEnabled(
        encryptionEnabled: Boolean): RoomDatabase.Builder<T> {
        if (encryptionEnabled) {
            // Turns the password characters into the key bytes SQLCipher expects, and passes no
            // database hook.
            val supportFactory =
                SupportFactory(SQLiteDatabase.getBytes(PASSWORD.toCharArray()), null, false)
            openHelperFactory(supportFactory)
        }
        return this
    }

}
