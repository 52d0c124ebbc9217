package ru.talvorix.fixprice.common.di.module

import android.database.Cursor
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/*
 * The schema steps that RoomModule registers, from version 1 to 19 (the version of
 * FixPriceDataBase_Impl). The source keeps only the current schema, not the ones in between, so
 * each step brings the file to the current schema: a missing table is created, with the rows that
 * a new database is seeded with; a table whose columns or keys differ is rebuilt, keeping the
 * values of the columns it shares with the current one. A step that finds the schema current
 * changes nothing, so the steps after the first cost only the checks.
 */
val MIGRATION_1_2: Migration = SchemaMigration(1, 2)
val MIGRATION_2_3: Migration = SchemaMigration(2, 3)
val MIGRATION_3_4: Migration = SchemaMigration(3, 4)
val MIGRATION_4_5: Migration = SchemaMigration(4, 5)
val MIGRATION_5_6: Migration = SchemaMigration(5, 6)
val MIGRATION_6_7: Migration = SchemaMigration(6, 7)
val MIGRATION_7_8: Migration = SchemaMigration(7, 8)
val MIGRATION_8_9: Migration = SchemaMigration(8, 9)
val MIGRATION_9_10: Migration = SchemaMigration(9, 10)
val MIGRATION_10_11: Migration = SchemaMigration(10, 11)
val MIGRATION_11_12: Migration = SchemaMigration(11, 12)
val MIGRATION_12_13: Migration = SchemaMigration(12, 13)
val MIGRATION_13_14: Migration = SchemaMigration(13, 14)
val MIGRATION_14_15: Migration = SchemaMigration(14, 15)
val MIGRATION_15_16: Migration = SchemaMigration(15, 16)
val MIGRATION_16_17: Migration = SchemaMigration(16, 17)
val MIGRATION_17_18: Migration = SchemaMigration(17, 18)
/**
 * A new schema version needs both a step here and a matching change to CURRENT_TABLES, because
 * every step measures the file against that list rather than against the version it starts from.
 */
val MIGRATION_18_19: Migration = SchemaMigration(18, 19)

/**
 * Holds no state; startVersion and endVersion only tell Room which stored version each instance
 * applies to.
 */
private class SchemaMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // Order matters: the PERSONAL_CARD seed reads its profileId from PROFILE, so PROFILE must
        // already exist and hold its seeded row when PERSONAL_CARD is created.
        CURRENT_TABLES.forEach { (table, createSql) -> migrateTable(database, table, createSql) }
        // Runs after the loop because a rebuild drops the old PROFILE table together with its
        // indexes and the renamed copy has none; IF NOT EXISTS makes this a no-op when PROFILE was
        // left alone.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_PROFILE_key` ON `PROFILE` (`key`)")
    }

    // Precondition: createSql must name the table in backquotes as its first backquoted word,
    // since the scratch copy is made by replacing that first occurrence.
    private fun migrateTable(db: SupportSQLiteDatabase, table: String, createSql: String) {
        val existing = columns(db, table)
        if (existing.isEmpty()) {
            db.execSQL(createSql)
            SEEDS[table]?.let { db.execSQL(it) }
            return
        }
        val rebuilt = "${table}_new"
        // Clears a leftover copy first: createSql says IF NOT EXISTS, so a stale PROFILE_new, for
        // example, would otherwise survive the CREATE and be compared, filled and renamed in place
        // of the current definition.
        db.execSQL("DROP TABLE IF EXISTS `$rebuilt`")
        // replaceFirst changes only the table's own name, so the REFERENCES `PROFILE` clause in
        // PERSONAL_CARD still points at the real parent.
        db.execSQL(createSql.replaceFirst("`$table`", "`$rebuilt`"))
        val wanted = columns(db, rebuilt)
        // Columns compare as whole records (name, declared type, NOT NULL, key position, default
        // text) and as sets, so column order alone never triggers a rebuild; foreign keys must
        // match too.
        if (wanted == existing && foreignKeys(db, rebuilt) == foreignKeys(db, table)) {
            db.execSQL("DROP TABLE `$rebuilt`")
            return
        }
        // Every current column that the old table has keeps its values; NULLs where the current
        // column may not hold them take its default, else zero or ''.
        val kept = wanted.filter { column -> existing.any { it.name == column.name } }
        // Example: UPDATE_POPUP_INFO.date_update is NOT NULL with default CURRENT_TIMESTAMP, so it
        // is read as COALESCE(`date_update`, CURRENT_TIMESTAMP), while a nullable column such as
        // `house_fias` is copied as is. Old columns that the current table lacks are not read, so
        // they disappear with the old table.
        val values = kept.joinToString { column ->
            if (column.notNull) "COALESCE(`${column.name}`, ${column.fallback})" else "`${column.name}`"
        }
        // A current NOT NULL column with no default and no old counterpart must still get a value,
        // or the row is rejected, so it is inserted as its literal fallback; an old REGISTRATION
        // without `sendSMS` and `sendEmail` gets 0 for both. Other absent columns are left out, so
        // SQLite fills in their default or NULL.
        val missing = wanted.filter { column -> column.notNull && column.default == null && kept.none { it.name == column.name } }
        // OR IGNORE skips any row that breaks a constraint of the current table, such as a
        // duplicate under a new primary key, instead of aborting the migration. The filter drops
        // the empty values part when no column is kept, so the SELECT list has no leading comma.
        db.execSQL(
            "INSERT OR IGNORE INTO `$rebuilt` (" + (kept + missing).joinToString { "`${it.name}`" } + ") " +
                "SELECT " + listOf(values, missing.joinToString { it.fallback }).filter { it.isNotEmpty() }.joinToString() +
                " FROM `$table`"
        )
        // The old table goes first so the copy can take its name; the copy's keys and defaults
        // come from createSql, not from the old table.
        db.execSQL("DROP TABLE `$table`")
        db.execSQL("ALTER TABLE `$rebuilt` RENAME TO `$table`")
    }

    private data class Column(val name: String, val type: String, val notNull: Boolean, val primaryKey: Int, val default: String?) {
        /**
         * The SQL used when a NOT NULL column would get NULL or nothing: the declared default
         * expression as SQLite reports it, else '' for TEXT and 0 for any other type, so REAL and
         * INTEGER both get 0.
         */
        val fallback: String
            get() = default ?: if (type.uppercase() == "TEXT") "''" else "0"
    }

    // The sequence hands out the same cursor for every row, so each row is read inside map before
    // the next moveToNext, and toSet() consumes it all before use closes the cursor.
    private fun columns(db: SupportSQLiteDatabase, table: String): Set<Column> =
        db.query("PRAGMA table_info(`$table`)").use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor else null }.map {
                Column(
                    it.getString(it.getColumnIndexOrThrow("name")),
                    it.getString(it.getColumnIndexOrThrow("type")),
                    it.getInt(it.getColumnIndexOrThrow("notnull")) != 0,
                    it.getInt(it.getColumnIndexOrThrow("pk")),
                    it.stringOrNull("dflt_value")
                )
            }.toSet()
        }

    private fun foreignKeys(db: SupportSQLiteDatabase, table: String): Set<List<String?>> =
        db.query("PRAGMA foreign_key_list(`$table`)").use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor else null }.map {
                listOf("table", "from", "to", "on_update", "on_delete").map { column -> it.stringOrNull(column) }
            }.toSet()
        }

    // A NULL cell becomes null rather than a string, which is what makes Column.default null for a
    // column without a DEFAULT clause.
    private fun Cursor.stringOrNull(column: String): String? =
        getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }
}

/** The tables of the current schema, as FixPriceDataBase_Impl creates them; PROFILE before PERSONAL_CARD. */
private val CURRENT_TABLES = listOf(
    "CATALOG_SEARCH_HISTORY" to
        "CREATE TABLE IF NOT EXISTS `CATALOG_SEARCH_HISTORY` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `search_query` TEXT NOT NULL, `date_time` TEXT)",
    "COUNTDOWN_TIMER" to
        "CREATE TABLE IF NOT EXISTS `COUNTDOWN_TIMER` (`type` INTEGER, `destination` TEXT DEFAULT '', `countdownend` INTEGER NOT NULL DEFAULT 0, `method` TEXT NOT NULL, `confirmed` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`type`))",
    "FAVORITE_PRODUCT" to
        "CREATE TABLE IF NOT EXISTS `FAVORITE_PRODUCT` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user` TEXT, `product_id` INTEGER, `sync_flag` INTEGER)",
    "PROFILE" to
        "CREATE TABLE IF NOT EXISTS `PROFILE` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT NOT NULL DEFAULT '', `xKey` TEXT NOT NULL DEFAULT '', `accountStatus` INTEGER NOT NULL DEFAULT 0, `sendSMS` INTEGER NOT NULL DEFAULT 0, `sendEmail` INTEGER NOT NULL DEFAULT 0, `sendPUSH` INTEGER NOT NULL DEFAULT 0, `isYandexProfileSynchronized` INTEGER NOT NULL DEFAULT 0, `date_update` TEXT DEFAULT CURRENT_TIMESTAMP)",
    "PERSONAL_CARD" to
        "CREATE TABLE IF NOT EXISTS `PERSONAL_CARD` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `cardNumber` TEXT NOT NULL DEFAULT '', `activeBalance` TEXT NOT NULL DEFAULT '', `inactiveBalance` TEXT NOT NULL DEFAULT '', `barCode` TEXT NOT NULL DEFAULT '', `profileId` INTEGER NOT NULL, FOREIGN KEY(`profileId`) REFERENCES `PROFILE`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
    "POPUPSHOWCOUNT" to
        "CREATE TABLE IF NOT EXISTS `POPUPSHOWCOUNT` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `popupWindowId` INTEGER, `showCount` INTEGER)",
    "POPUPS" to
        "CREATE TABLE IF NOT EXISTS `POPUPS` (`id` INTEGER, `page` TEXT, `src` TEXT, `isOnce` INTEGER, `text` TEXT, `isAlreadyShown` INTEGER, PRIMARY KEY(`id`))",
    "PRODUCT_SEARCH_HISTORY" to
        "CREATE TABLE IF NOT EXISTS `PRODUCT_SEARCH_HISTORY` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `search_query` TEXT, `catalog_id` INTEGER, `date_time` TEXT)",
    "REGISTRATION" to
        "CREATE TABLE IF NOT EXISTS `REGISTRATION` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `stage` INTEGER, `number` TEXT, `phone` TEXT, `pin` TEXT, `email` TEXT, `password` TEXT, `lastName` TEXT, `firstName` TEXT, `middleName` TEXT, `birthDate` TEXT, `sex` TEXT, `addrRegion` TEXT, `addrCity` TEXT, `addrZIP` TEXT, `sendSMS` INTEGER NOT NULL, `sendEmail` INTEGER NOT NULL)",
    "SHOP_SEARCH_HISTORY" to
        "CREATE TABLE IF NOT EXISTS `SHOP_SEARCH_HISTORY` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `search_query` TEXT)",
    "MOBILE_ID" to
        "CREATE TABLE IF NOT EXISTS `MOBILE_ID` (`unique_id` TEXT NOT NULL, `app_version` TEXT NOT NULL, `synced` INTEGER NOT NULL, PRIMARY KEY(`unique_id`))",
    "TRANSITION_STATISTICS" to
        "CREATE TABLE IF NOT EXISTS `TRANSITION_STATISTICS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `window_tag` TEXT NOT NULL, `transation_count` INTEGER NOT NULL DEFAULT 0, `last_date_open` TEXT DEFAULT CURRENT_TIMESTAMP)",
    "PROFILEV2" to
        "CREATE TABLE IF NOT EXISTS `PROFILEV2` (`id` INTEGER, `fiasId` TEXT NOT NULL DEFAULT '', `firstName` TEXT NOT NULL DEFAULT '', `lastName` TEXT NOT NULL DEFAULT '', `middleName` TEXT NOT NULL DEFAULT '', `fiasRegion` TEXT NOT NULL DEFAULT '', `fiasCity` TEXT NOT NULL DEFAULT '', `email` TEXT NOT NULL DEFAULT '', `phone` TEXT NOT NULL DEFAULT '', `emailConfirmed` INTEGER NOT NULL DEFAULT false, `birthday` TEXT NOT NULL DEFAULT '', `region` TEXT NOT NULL DEFAULT '', `city` TEXT NOT NULL DEFAULT '', `activeBalance` REAL NOT NULL DEFAULT 0, `inactiveBalance` REAL NOT NULL DEFAULT 0, `phoneConfirmed` INTEGER NOT NULL DEFAULT false, `registrationType` INTEGER NOT NULL DEFAULT 0, `card` TEXT NOT NULL DEFAULT '', `gender` TEXT NOT NULL DEFAULT '', `allowBonusesDeducting` INTEGER NOT NULL, `isUserConfirmed` INTEGER, `virtualCheckNotified` INTEGER, `sendEmailCheck` INTEGER, `buyer_id` INTEGER, `fromProfileScreen` INTEGER, PRIMARY KEY(`id`))",
    "LIKE_GROUP" to
        "CREATE TABLE IF NOT EXISTS `LIKE_GROUP` (`like_group_id` INTEGER NOT NULL, `src` TEXT NOT NULL DEFAULT '', `like_group_name` TEXT NOT NULL DEFAULT '', `group_text_id` INTEGER NOT NULL, PRIMARY KEY(`like_group_id`))",
    "LIKE_GROUP_TEXT" to
        "CREATE TABLE IF NOT EXISTS `LIKE_GROUP_TEXT` (`text` TEXT NOT NULL, `likeGroups` TEXT NOT NULL, `text_id` INTEGER NOT NULL, PRIMARY KEY(`text_id`))",
    "BONUS_TOKEN" to
        "CREATE TABLE IF NOT EXISTS `BONUS_TOKEN` (`id` INTEGER NOT NULL, `token` TEXT, `tokenTime` INTEGER, `expireTime` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "USER_AGE_CONFIRMATION" to
        "CREATE TABLE IF NOT EXISTS `USER_AGE_CONFIRMATION` (`id` INTEGER NOT NULL, `is_18_confirmed` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "USER_SETTING" to
        "CREATE TABLE IF NOT EXISTS `USER_SETTING` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `shop_city` TEXT NOT NULL DEFAULT '', `profile_city` TEXT NOT NULL DEFAULT '', `pfm` TEXT NOT NULL DEFAULT '')",
    "RECEIPT_ADDRESS" to
        "CREATE TABLE IF NOT EXISTS `RECEIPT_ADDRESS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `server_id` INTEGER NOT NULL DEFAULT 0, `full_address` TEXT NOT NULL DEFAULT '', `delivery_service_id` INTEGER NOT NULL, `city` TEXT NOT NULL DEFAULT '', `street` TEXT NOT NULL DEFAULT '', `house` TEXT NOT NULL DEFAULT '', `flat` TEXT NOT NULL DEFAULT '', `comment` TEXT NOT NULL DEFAULT '', `latitude` REAL NOT NULL DEFAULT 0.0, `longitude` REAL NOT NULL DEFAULT 0.0, `package_delivery` INTEGER NOT NULL DEFAULT 0, `receipt_method` INTEGER NOT NULL DEFAULT 0, `active` INTEGER NOT NULL DEFAULT 0, `pfm` TEXT NOT NULL DEFAULT '', `warehouse` INTEGER NOT NULL DEFAULT 0, `date_update` TEXT DEFAULT CURRENT_TIMESTAMP, `fias` TEXT DEFAULT '', `house_fias` TEXT, `porch` TEXT, `floor` TEXT, `address_id` INTEGER)",
    "UPDATE_POPUP_INFO" to
        "CREATE TABLE IF NOT EXISTS `UPDATE_POPUP_INFO` (`id` INTEGER NOT NULL, `popup` INTEGER NOT NULL DEFAULT 0, `version` TEXT NOT NULL DEFAULT '', `force` INTEGER NOT NULL DEFAULT 0, `date_update` TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`id`))",
    "STORY_TABLE" to
        "CREATE TABLE IF NOT EXISTS `STORY_TABLE` (`story_id` INTEGER NOT NULL, `is_story_viewed` INTEGER NOT NULL, PRIMARY KEY(`story_id`))",
    "CONFIGS" to
        "CREATE TABLE IF NOT EXISTS `CONFIGS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `alias` TEXT, `value` TEXT, `title` TEXT)",
    "METHOD_HASH" to
        "CREATE TABLE IF NOT EXISTS `METHOD_HASH` (`methodKey` TEXT NOT NULL, `hash` TEXT, PRIMARY KEY(`methodKey`))",
    "METHOD_CACHE" to
        "CREATE TABLE IF NOT EXISTS `METHOD_CACHE` (`methodKey` TEXT NOT NULL, `page` INTEGER NOT NULL DEFAULT 0, `jsonString` TEXT, PRIMARY KEY(`methodKey`, `page`))"
)

/** The rows RoomModule seeds a new database with, by table. */
private val SEEDS = mapOf(
    "TRANSITION_STATISTICS" to "INSERT INTO TRANSITION_STATISTICS (window_tag) VALUES ('ROOT_TITLE'), ('ROOT_CATALOG'), ('ROOT_PROFILE'), ('ROOT_CART'), ('ROOT_SHOP'), ('SHOP_MAP');",
    "COUNTDOWN_TIMER" to "INSERT INTO COUNTDOWN_TIMER (method) VALUES ('order/anonymous/check'), ('registration/phone/request'), ('profile/password/request'), ('phone:auth/recover'), ('email:auth/recover'),  ('phone:auth/phone/request'),  ('email/send'),  ('profile/delete/request');",
    "PROFILE" to "INSERT INTO PROFILE default values;",
    "USER_SETTING" to "INSERT INTO USER_SETTING default values;",
    "PERSONAL_CARD" to "INSERT INTO PERSONAL_CARD (profileId) VALUES ((SELECT id FROM PROFILE LIMIT 1));"
)
