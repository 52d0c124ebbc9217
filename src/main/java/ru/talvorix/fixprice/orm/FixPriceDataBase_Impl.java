/*
 * Defines the concrete SQLite database for the app's local data through Room. It creates, drops,
 * validates and empties 24 tables, and supplies one lazily built object for each of 20 DAO types.
 * On open, Room drives the RoomOpenHelper delegate from createOpenHelper. That delegate creates
 * tables on a fresh file, checks each table against its expected layout in onValidateSchema, and
 * in onOpen enables foreign keys and prepares change tracking. The table names recur in
 * createAllTables, dropAllTables, onValidateSchema, the invalidation tracker and clearAllTables,
 * so each list has to change together with the others.
 */
package ru.talvorix.fixprice.orm;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.talvorix.fixprice.application.marking_methods.MethodCacheDao;
import ru.talvorix.fixprice.application.marking_methods.MethodCacheDao_Impl;
import ru.talvorix.fixprice.orm.directory.dao.CatalogSearchHistoryDao;
import ru.talvorix.fixprice.orm.directory.dao.CatalogSearchHistoryDao_Impl;
import ru.talvorix.fixprice.orm.directory.dao.ConfigOptionsDao;
import ru.talvorix.fixprice.orm.directory.dao.ConfigOptionsDao_Impl;
import ru.talvorix.fixprice.orm.directory.dao.CountdownTimerDao;
import ru.talvorix.fixprice.orm.directory.dao.CountdownTimerDao_Impl;
import ru.talvorix.fixprice.orm.directory.dao.FavoriteProductDao;
import ru.talvorix.fixprice.orm.directory.dao.FavoriteProductDao_Impl;
import ru.talvorix.fixprice.orm.directory.dao.PersonalCardDao;
import ru.talvorix.fixprice.orm.directory.dao.PersonalCardDao_Impl;
import ru.talvorix.fixprice.orm.directory.dao.PopupShowCountDao;
import ru.talvorix.fixprice.orm.directory.dao.PopupShowCountDao_Impl;
import ru.talvorix.fixprice.orm.directory.dao.PopupWindowTableDao;
import ru.talvorix.fixprice.orm.directory.dao.PopupWindowTableDao_Impl;
import ru.talvorix.fixprice.orm.directory.dao.ProductSearchHistoryDao;
import ru.talvorix.fixprice.orm.directory.dao.ProductSearchHistoryDao_Impl;
import ru.talvorix.fixprice.orm.directory.dao.ProfileDao;
import ru.talvorix.fixprice.orm.directory.dao.ProfileDaoV2;
import ru.talvorix.fixprice.orm.directory.dao.ProfileDaoV2_Impl;
import ru.talvorix.fixprice.orm.directory.dao.ProfileDao_Impl;
import ru.talvorix.fixprice.orm.directory.dao.ReceiptAddressDao;
import ru.talvorix.fixprice.orm.directory.dao.ReceiptAddressDao_Impl;
import ru.talvorix.fixprice.orm.directory.dao.RegistrationTableDao;
import ru.talvorix.fixprice.orm.directory.dao.RegistrationTableDao_Impl;
import ru.talvorix.fixprice.orm.directory.dao.ShopSearchHistoryDao;
import ru.talvorix.fixprice.orm.directory.dao.ShopSearchHistoryDao_Impl;
import ru.talvorix.fixprice.orm.directory.dao.StoriesDao;
import ru.talvorix.fixprice.orm.directory.dao.StoriesDao_Impl;
import ru.talvorix.fixprice.orm.directory.dao.TransitionStatisticsDao;
import ru.talvorix.fixprice.orm.directory.dao.TransitionStatisticsDao_Impl;
import ru.talvorix.fixprice.orm.directory.dao.UniqueMobileIdDao;
import ru.talvorix.fixprice.orm.directory.dao.UniqueMobileIdDao_Impl;
import ru.talvorix.fixprice.orm.directory.dao.UpdatePopupInfoDao;
import ru.talvorix.fixprice.orm.directory.dao.UpdatePopupInfoDao_Impl;
import ru.talvorix.fixprice.orm.directory.dao.UserAgeConfirmationDao;
import ru.talvorix.fixprice.orm.directory.dao.UserAgeConfirmationDao_Impl;
import ru.talvorix.fixprice.orm.directory.dao.UserSettingDao;
import ru.talvorix.fixprice.orm.directory.dao.UserSettingDao_Impl;

/**
 * Final subclass of the abstract database type that Room instantiates. It supplies the open
 * helper, the invalidation tracker and the DAO instances that the abstract accessors promise. The
 * SQL text in createAllTables and the TableInfo expectations in onValidateSchema must describe the
 * same schema. A mismatch between them makes validation fail at open time, even on a freshly
 * created file.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FixPriceDataBase_Impl extends FixPriceDataBase {
  // Each DAO field starts null and its getter fills it at most once. Volatile makes the assignment
  // done inside the synchronized block visible to threads that read the field on the
  // unsynchronized fast path. Double-checked locking needs this so it never hands out a partly
  // constructed object.
  private volatile CatalogSearchHistoryDao _catalogSearchHistoryDao;

  private volatile CountdownTimerDao _countdownTimerDao;

  private volatile FavoriteProductDao _favoriteProductDao;

  private volatile PersonalCardDao _personalCardDao;

  private volatile PopupShowCountDao _popupShowCountDao;

  private volatile PopupWindowTableDao _popupWindowTableDao;

  private volatile ProductSearchHistoryDao _productSearchHistoryDao;

  private volatile ProfileDao _profileDao;

  private volatile RegistrationTableDao _registrationTableDao;

  private volatile ShopSearchHistoryDao _shopSearchHistoryDao;

  private volatile UniqueMobileIdDao _uniqueMobileIdDao;

  // The getter named transactionDao fills and returns this field.
  private volatile TransitionStatisticsDao _transitionStatisticsDao;

  // Kept apart from _profileDao: each getter fills only its own field, so asking for one profile
  // DAO never builds the other.
  private volatile ProfileDaoV2 _profileDaoV2;

  private volatile UserAgeConfirmationDao _userAgeConfirmationDao;

  private volatile UserSettingDao _userSettingDao;

  private volatile ReceiptAddressDao _receiptAddressDao;

  private volatile UpdatePopupInfoDao _updatePopupInfoDao;

  private volatile StoriesDao _storiesDao;

  private volatile ConfigOptionsDao _configOptionsDao;

  // MethodCacheDao comes from a different package than the other DAOs, but it is cached and built
  // the same way, with this database instance passed to its constructor.
  private volatile MethodCacheDao _methodCacheDao;

  // Room calls this during database initialisation to build the SupportSQLiteOpenHelper through
  // which connections are opened. The RoomOpenHelper callback wraps the delegate below, so
  // creation, migration, validation and the open hooks all run inside SQLite's open sequence,
  // before any DAO query reaches the file.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is constructed with schema version 19, which RoomOpenHelper compares with the
    // file's stored version to choose between creating, migrating or doing neither. The two
    // strings passed after the delegate are the identity hash and the legacy hash RoomOpenHelper
    // checks against room_master_table. The first must equal the value createAllTables inserts
    // there.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(19) {
      // Runs on an empty database, and again after dropAllTables when the schema is rebuilt. It
      // creates all 24 tables, the single index and the metadata table. Every statement uses IF
      // NOT EXISTS, so running it against existing tables leaves them and their rows unchanged
      // instead of failing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // search_query is NOT NULL here, which the validation entry mirrors with notNull true. An
        // insert with a null id gets the next rowid, and AUTOINCREMENT keeps ids of deleted rows
        // from being handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CATALOG_SEARCH_HISTORY` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `search_query` TEXT NOT NULL, `date_time` TEXT)");
        // type is the only primary key column, so the table holds at most one row per type value.
        // A second insert with the same type conflicts unless the statement replaces. confirmed
        // defaults to the literal false, and validation records that same default text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `COUNTDOWN_TIMER` (`type` INTEGER, `destination` TEXT DEFAULT '', `countdownend` INTEGER NOT NULL DEFAULT 0, `method` TEXT NOT NULL, `confirmed` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`type`))");
        // Every column besides id accepts null. Since the only key is the generated id, nothing
        // stops two rows from carrying the same user and product_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FAVORITE_PRODUCT` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user` TEXT, `product_id` INTEGER, `sync_flag` INTEGER)");
        // With foreign keys on, profileId must name an existing PROFILE id, and deleting that
        // profile deletes its cards through ON DELETE CASCADE. SQLite accepts the reference even
        // though PROFILE is created a few statements later, because it resolves the parent table
        // when rows are written, not when the child table is created.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PERSONAL_CARD` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `cardNumber` TEXT NOT NULL DEFAULT '', `activeBalance` TEXT NOT NULL DEFAULT '', `inactiveBalance` TEXT NOT NULL DEFAULT '', `barCode` TEXT NOT NULL DEFAULT '', `profileId` INTEGER NOT NULL, FOREIGN KEY(`profileId`) REFERENCES `PROFILE`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // popupWindowId is a plain nullable integer with no foreign key to POPUPS. Deleting a
        // popup therefore leaves its count rows in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `POPUPSHOWCOUNT` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `popupWindowId` INTEGER, `showCount` INTEGER)");
        // The table-level PRIMARY KEY on an INTEGER column still makes id the rowid, so a null id
        // on insert is replaced by a fresh value. Without AUTOINCREMENT, ids freed by deletes can
        // come back.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `POPUPS` (`id` INTEGER, `page` TEXT, `src` TEXT, `isOnce` INTEGER, `text` TEXT, `isAlreadyShown` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PRODUCT_SEARCH_HISTORY` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `search_query` TEXT, `catalog_id` INTEGER, `date_time` TEXT)");
        // The status and send flags are NOT NULL with default 0. date_update defaults to
        // CURRENT_TIMESTAMP, which SQLite fills with UTC text in year-month-day
        // hours:minutes:seconds form whenever an insert omits the column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PROFILE` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT NOT NULL DEFAULT '', `xKey` TEXT NOT NULL DEFAULT '', `accountStatus` INTEGER NOT NULL DEFAULT 0, `sendSMS` INTEGER NOT NULL DEFAULT 0, `sendEmail` INTEGER NOT NULL DEFAULT 0, `sendPUSH` INTEGER NOT NULL DEFAULT 0, `isYandexProfileSynchronized` INTEGER NOT NULL DEFAULT 0, `date_update` TEXT DEFAULT CURRENT_TIMESTAMP)");
        // This index is not unique, so two PROFILE rows may share a key. Its name, column and
        // ascending order must match the TableInfo.Index expected for PROFILE in onValidateSchema,
        // or the index comparison there fails.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PROFILE_key` ON `PROFILE` (`key`)");
        // sendSMS and sendEmail are NOT NULL without a default, so every insert into REGISTRATION
        // has to supply both. Every other column besides id is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `REGISTRATION` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `stage` INTEGER, `number` TEXT, `phone` TEXT, `pin` TEXT, `email` TEXT, `password` TEXT, `lastName` TEXT, `firstName` TEXT, `middleName` TEXT, `birthDate` TEXT, `sex` TEXT, `addrRegion` TEXT, `addrCity` TEXT, `addrZIP` TEXT, `sendSMS` INTEGER NOT NULL, `sendEmail` INTEGER NOT NULL)");
        // Holds only a generated id and the query text, with no timestamp column, unlike the other
        // two search history tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SHOP_SEARCH_HISTORY` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `search_query` TEXT)");
        // unique_id is a TEXT primary key, so it is not a rowid alias, and SQLite would otherwise
        // accept null in it. The explicit NOT NULL forbids that, and validation expects notNull
        // true with key position 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MOBILE_ID` (`unique_id` TEXT NOT NULL, `app_version` TEXT NOT NULL, `synced` INTEGER NOT NULL, PRIMARY KEY(`unique_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TRANSITION_STATISTICS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `window_tag` TEXT NOT NULL, `transation_count` INTEGER NOT NULL DEFAULT 0, `last_date_open` TEXT DEFAULT CURRENT_TIMESTAMP)");
        // Every text column defaults to an empty string and the confirmation flags default to
        // false. allowBonusesDeducting has no default, so it must be given on insert. The last
        // five integer columns are nullable, and id is the rowid through the table-level key,
        // without AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PROFILEV2` (`id` INTEGER, `fiasId` TEXT NOT NULL DEFAULT '', `firstName` TEXT NOT NULL DEFAULT '', `lastName` TEXT NOT NULL DEFAULT '', `middleName` TEXT NOT NULL DEFAULT '', `fiasRegion` TEXT NOT NULL DEFAULT '', `fiasCity` TEXT NOT NULL DEFAULT '', `email` TEXT NOT NULL DEFAULT '', `phone` TEXT NOT NULL DEFAULT '', `emailConfirmed` INTEGER NOT NULL DEFAULT false, `birthday` TEXT NOT NULL DEFAULT '', `region` TEXT NOT NULL DEFAULT '', `city` TEXT NOT NULL DEFAULT '', `activeBalance` REAL NOT NULL DEFAULT 0, `inactiveBalance` REAL NOT NULL DEFAULT 0, `phoneConfirmed` INTEGER NOT NULL DEFAULT false, `registrationType` INTEGER NOT NULL DEFAULT 0, `card` TEXT NOT NULL DEFAULT '', `gender` TEXT NOT NULL DEFAULT '', `allowBonusesDeducting` INTEGER NOT NULL, `isUserConfirmed` INTEGER, `virtualCheckNotified` INTEGER, `sendEmailCheck` INTEGER, `buyer_id` INTEGER, `fromProfileScreen` INTEGER, PRIMARY KEY(`id`))");
        // group_text_id is a plain NOT NULL integer with no foreign key, so SQLite neither checks
        // it against LIKE_GROUP_TEXT nor cascades deletes from that table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LIKE_GROUP` (`like_group_id` INTEGER NOT NULL, `src` TEXT NOT NULL DEFAULT '', `like_group_name` TEXT NOT NULL DEFAULT '', `group_text_id` INTEGER NOT NULL, PRIMARY KEY(`like_group_id`))");
        // The primary key text_id is declared last. Column order does not matter to validation,
        // which matches columns by name and compares the key position recorded for each one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LIKE_GROUP_TEXT` (`text` TEXT NOT NULL, `likeGroups` TEXT NOT NULL, `text_id` INTEGER NOT NULL, PRIMARY KEY(`text_id`))");
        // expireTime is required, while token and tokenTime may be null, so a row can hold an
        // expiry with no token value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BONUS_TOKEN` (`id` INTEGER NOT NULL, `token` TEXT, `tokenTime` INTEGER, `expireTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // is_18_confirmed is a required integer with no default, so each insert must state it
        // explicitly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `USER_AGE_CONFIRMATION` (`id` INTEGER NOT NULL, `is_18_confirmed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // shop_city, profile_city and pfm never hold null; values left out of an insert become
        // empty strings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `USER_SETTING` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `shop_city` TEXT NOT NULL DEFAULT '', `profile_city` TEXT NOT NULL DEFAULT '', `pfm` TEXT NOT NULL DEFAULT '')");
        // latitude and longitude default to 0.0, and delivery_service_id is the only NOT NULL
        // column without a default, so inserts must provide it. fias defaults to an empty string
        // but stays nullable, while house_fias, porch, floor and address_id are nullable with no
        // default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RECEIPT_ADDRESS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `server_id` INTEGER NOT NULL DEFAULT 0, `full_address` TEXT NOT NULL DEFAULT '', `delivery_service_id` INTEGER NOT NULL, `city` TEXT NOT NULL DEFAULT '', `street` TEXT NOT NULL DEFAULT '', `house` TEXT NOT NULL DEFAULT '', `flat` TEXT NOT NULL DEFAULT '', `comment` TEXT NOT NULL DEFAULT '', `latitude` REAL NOT NULL DEFAULT 0.0, `longitude` REAL NOT NULL DEFAULT 0.0, `package_delivery` INTEGER NOT NULL DEFAULT 0, `receipt_method` INTEGER NOT NULL DEFAULT 0, `active` INTEGER NOT NULL DEFAULT 0, `pfm` TEXT NOT NULL DEFAULT '', `warehouse` INTEGER NOT NULL DEFAULT 0, `date_update` TEXT DEFAULT CURRENT_TIMESTAMP, `fias` TEXT DEFAULT '', `house_fias` TEXT, `porch` TEXT, `floor` TEXT, `address_id` INTEGER)");
        // Unlike in PROFILE and RECEIPT_ADDRESS, date_update is NOT NULL here. An explicit null
        // insert fails instead of storing null, while omitting the column still yields
        // CURRENT_TIMESTAMP.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UPDATE_POPUP_INFO` (`id` INTEGER NOT NULL, `popup` INTEGER NOT NULL DEFAULT 0, `version` TEXT NOT NULL DEFAULT '', `force` INTEGER NOT NULL DEFAULT 0, `date_update` TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`id`))");
        // story_id is the key, so each story has at most one viewed-flag row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `STORY_TABLE` (`story_id` INTEGER NOT NULL, `is_story_viewed` INTEGER NOT NULL, PRIMARY KEY(`story_id`))");
        // alias, value and title are all nullable, and alias has no unique constraint, so several
        // rows may carry the same alias.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CONFIGS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `alias` TEXT, `value` TEXT, `title` TEXT)");
        // methodKey is the only key column, which gives one hash row per method key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `METHOD_HASH` (`methodKey` TEXT NOT NULL, `hash` TEXT, PRIMARY KEY(`methodKey`))");
        // The composite key allows several rows per methodKey, one per page. For example, key a
        // with page 0 and key a with page 1 are two rows, while a second insert of key a with page
        // 0 conflicts. page defaults to 0 when an insert omits it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `METHOD_CACHE` (`methodKey` TEXT NOT NULL, `page` INTEGER NOT NULL DEFAULT 0, `jsonString` TEXT, PRIMARY KEY(`methodKey`, `page`))");
        // room_master_table stores the schema identity that RoomOpenHelper reads on later opens to
        // detect a file whose schema does not match this class.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps this table at a single row, so re-running
        // createAllTables overwrites the stored hash instead of adding a second row. The string
        // must equal the identity hash passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '39f07ed2936ae896a8bcbc77a005c07d')");
      }

      // Removes every table that createAllTables builds, so RoomOpenHelper can recreate the schema
      // from scratch when it rebuilds destructively. IF EXISTS lets it run on a partial or empty
      // database. Dropping PROFILE also drops its index, and room_master_table is left in place.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `CATALOG_SEARCH_HISTORY`");
        _db.execSQL("DROP TABLE IF EXISTS `COUNTDOWN_TIMER`");
        _db.execSQL("DROP TABLE IF EXISTS `FAVORITE_PRODUCT`");
        _db.execSQL("DROP TABLE IF EXISTS `PERSONAL_CARD`");
        _db.execSQL("DROP TABLE IF EXISTS `POPUPSHOWCOUNT`");
        _db.execSQL("DROP TABLE IF EXISTS `POPUPS`");
        _db.execSQL("DROP TABLE IF EXISTS `PRODUCT_SEARCH_HISTORY`");
        _db.execSQL("DROP TABLE IF EXISTS `PROFILE`");
        _db.execSQL("DROP TABLE IF EXISTS `REGISTRATION`");
        _db.execSQL("DROP TABLE IF EXISTS `SHOP_SEARCH_HISTORY`");
        _db.execSQL("DROP TABLE IF EXISTS `MOBILE_ID`");
        _db.execSQL("DROP TABLE IF EXISTS `TRANSITION_STATISTICS`");
        _db.execSQL("DROP TABLE IF EXISTS `PROFILEV2`");
        _db.execSQL("DROP TABLE IF EXISTS `LIKE_GROUP`");
        _db.execSQL("DROP TABLE IF EXISTS `LIKE_GROUP_TEXT`");
        _db.execSQL("DROP TABLE IF EXISTS `BONUS_TOKEN`");
        _db.execSQL("DROP TABLE IF EXISTS `USER_AGE_CONFIRMATION`");
        _db.execSQL("DROP TABLE IF EXISTS `USER_SETTING`");
        _db.execSQL("DROP TABLE IF EXISTS `RECEIPT_ADDRESS`");
        _db.execSQL("DROP TABLE IF EXISTS `UPDATE_POPUP_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `STORY_TABLE`");
        _db.execSQL("DROP TABLE IF EXISTS `CONFIGS`");
        _db.execSQL("DROP TABLE IF EXISTS `METHOD_HASH`");
        _db.execSQL("DROP TABLE IF EXISTS `METHOD_CACHE`");
        // Destructive-migration callbacks run only after every drop, so each callback sees an
        // empty schema. mCallbacks is null when none were registered, and the list size is read
        // once before the loop starts.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new database. It only notifies registered callbacks
      // and issues no SQL of its own.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on each open, after any creation or migration has finished. The order of the steps
      // matters. The connection is stored first, then foreign keys are switched on before any user
      // callback can write, and the invalidation tracker is prepared on this connection before
      // callbacks run.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is the inherited field through which the base class uses this open connection.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection so that observers can later learn
        // which of the tracked tables changed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations. Removing Room's FTS content-sync triggers keeps them from firing
      // while migrations alter tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is restored after migrations. None of the 24 tables is an FTS table, and the
      // shadow-table map given to the tracker is empty.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Confirms, after creation or migration, that the file matches the entities. For each table
      // it builds the expected TableInfo, reads the actual one, and returns a failed
      // ValidationResult at the first mismatch, so later tables go unchecked once one fails. Room
      // turns a failed result into an error that stops the open.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // TableInfo.Column takes the name, declared type, notNull, primary key position and
        // default value text. Position 1 marks the first key column and 0 a non-key column. Here
        // id is position 1 but notNull false, matching the DDL, which omits NOT NULL on this
        // AUTOINCREMENT key. The map's initial capacity equals the column count and only sizes the
        // map.
        final HashMap<String, TableInfo.Column> _columnsCATALOGSEARCHHISTORY = new HashMap<String, TableInfo.Column>(3);
        _columnsCATALOGSEARCHHISTORY.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCATALOGSEARCHHISTORY.put("search_query", new TableInfo.Column("search_query", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCATALOGSEARCHHISTORY.put("date_time", new TableInfo.Column("date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign key and index sets mean the live table must have none either, because
        // TableInfo.equals compares these sets along with the columns.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCATALOGSEARCHHISTORY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCATALOGSEARCHHISTORY = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCATALOGSEARCHHISTORY = new TableInfo("CATALOG_SEARCH_HISTORY", _columnsCATALOGSEARCHHISTORY, _foreignKeysCATALOGSEARCHHISTORY, _indicesCATALOGSEARCHHISTORY);
        // TableInfo.read queries the open database for this table's current columns, foreign keys
        // and indices. A table that does not exist comes back with no columns, which fails the
        // comparison.
        final TableInfo _existingCATALOGSEARCHHISTORY = TableInfo.read(_db, "CATALOG_SEARCH_HISTORY");
        if (! _infoCATALOGSEARCHHISTORY.equals(_existingCATALOGSEARCHHISTORY)) {
          // The message names the table and its entity class and prints both the expected and the
          // found layouts, so the failing column or key can be spotted by comparing them.
          return new RoomOpenHelper.ValidationResult(false, "CATALOG_SEARCH_HISTORY(ru.talvorix.fixprice.orm.directory.entity.CatalogSearchHistory).\n"
                  + " Expected:\n" + _infoCATALOGSEARCHHISTORY + "\n"
                  + " Found:\n" + _existingCATALOGSEARCHHISTORY);
        }
        final HashMap<String, TableInfo.Column> _columnsCOUNTDOWNTIMER = new HashMap<String, TableInfo.Column>(5);
        _columnsCOUNTDOWNTIMER.put("type", new TableInfo.Column("type", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOUNTDOWNTIMER.put("destination", new TableInfo.Column("destination", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCOUNTDOWNTIMER.put("countdownend", new TableInfo.Column("countdownend", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCOUNTDOWNTIMER.put("method", new TableInfo.Column("method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Keep this default text identical to the DDL default, here the word false. Changing only
        // the CREATE statement or only this string puts the two descriptions out of step.
        _columnsCOUNTDOWNTIMER.put("confirmed", new TableInfo.Column("confirmed", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCOUNTDOWNTIMER = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCOUNTDOWNTIMER = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCOUNTDOWNTIMER = new TableInfo("COUNTDOWN_TIMER", _columnsCOUNTDOWNTIMER, _foreignKeysCOUNTDOWNTIMER, _indicesCOUNTDOWNTIMER);
        final TableInfo _existingCOUNTDOWNTIMER = TableInfo.read(_db, "COUNTDOWN_TIMER");
        if (! _infoCOUNTDOWNTIMER.equals(_existingCOUNTDOWNTIMER)) {
          return new RoomOpenHelper.ValidationResult(false, "COUNTDOWN_TIMER(ru.talvorix.fixprice.orm.directory.entity.CountdownTimer).\n"
                  + " Expected:\n" + _infoCOUNTDOWNTIMER + "\n"
                  + " Found:\n" + _existingCOUNTDOWNTIMER);
        }
        final HashMap<String, TableInfo.Column> _columnsFAVORITEPRODUCT = new HashMap<String, TableInfo.Column>(4);
        _columnsFAVORITEPRODUCT.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITEPRODUCT.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITEPRODUCT.put("product_id", new TableInfo.Column("product_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITEPRODUCT.put("sync_flag", new TableInfo.Column("sync_flag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFAVORITEPRODUCT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFAVORITEPRODUCT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFAVORITEPRODUCT = new TableInfo("FAVORITE_PRODUCT", _columnsFAVORITEPRODUCT, _foreignKeysFAVORITEPRODUCT, _indicesFAVORITEPRODUCT);
        final TableInfo _existingFAVORITEPRODUCT = TableInfo.read(_db, "FAVORITE_PRODUCT");
        if (! _infoFAVORITEPRODUCT.equals(_existingFAVORITEPRODUCT)) {
          return new RoomOpenHelper.ValidationResult(false, "FAVORITE_PRODUCT(ru.talvorix.fixprice.orm.directory.entity.FavoriteProduct).\n"
                  + " Expected:\n" + _infoFAVORITEPRODUCT + "\n"
                  + " Found:\n" + _existingFAVORITEPRODUCT);
        }
        // PERSONAL_CARD is the only table validated with a foreign key. profileId is notNull with
        // no default, so every card row must name a profile.
        final HashMap<String, TableInfo.Column> _columnsPERSONALCARD = new HashMap<String, TableInfo.Column>(6);
        _columnsPERSONALCARD.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPERSONALCARD.put("cardNumber", new TableInfo.Column("cardNumber", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPERSONALCARD.put("activeBalance", new TableInfo.Column("activeBalance", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPERSONALCARD.put("inactiveBalance", new TableInfo.Column("inactiveBalance", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPERSONALCARD.put("barCode", new TableInfo.Column("barCode", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPERSONALCARD.put("profileId", new TableInfo.Column("profileId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPERSONALCARD = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey takes the parent table, the ON DELETE action, the ON UPDATE action, the child
        // columns and the parent columns, in that order. This matches the DDL's ON UPDATE NO
        // ACTION ON DELETE CASCADE. Swapping the two action strings would describe a different
        // constraint and fail the comparison.
        _foreignKeysPERSONALCARD.add(new TableInfo.ForeignKey("PROFILE", "CASCADE", "NO ACTION",Arrays.asList("profileId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPERSONALCARD = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPERSONALCARD = new TableInfo("PERSONAL_CARD", _columnsPERSONALCARD, _foreignKeysPERSONALCARD, _indicesPERSONALCARD);
        final TableInfo _existingPERSONALCARD = TableInfo.read(_db, "PERSONAL_CARD");
        if (! _infoPERSONALCARD.equals(_existingPERSONALCARD)) {
          return new RoomOpenHelper.ValidationResult(false, "PERSONAL_CARD(ru.talvorix.fixprice.orm.directory.entity.PersonalCard).\n"
                  + " Expected:\n" + _infoPERSONALCARD + "\n"
                  + " Found:\n" + _existingPERSONALCARD);
        }
        final HashMap<String, TableInfo.Column> _columnsPOPUPSHOWCOUNT = new HashMap<String, TableInfo.Column>(3);
        _columnsPOPUPSHOWCOUNT.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPOPUPSHOWCOUNT.put("popupWindowId", new TableInfo.Column("popupWindowId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPOPUPSHOWCOUNT.put("showCount", new TableInfo.Column("showCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPOPUPSHOWCOUNT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPOPUPSHOWCOUNT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPOPUPSHOWCOUNT = new TableInfo("POPUPSHOWCOUNT", _columnsPOPUPSHOWCOUNT, _foreignKeysPOPUPSHOWCOUNT, _indicesPOPUPSHOWCOUNT);
        final TableInfo _existingPOPUPSHOWCOUNT = TableInfo.read(_db, "POPUPSHOWCOUNT");
        if (! _infoPOPUPSHOWCOUNT.equals(_existingPOPUPSHOWCOUNT)) {
          return new RoomOpenHelper.ValidationResult(false, "POPUPSHOWCOUNT(ru.talvorix.fixprice.orm.directory.entity.PopupShowCount).\n"
                  + " Expected:\n" + _infoPOPUPSHOWCOUNT + "\n"
                  + " Found:\n" + _existingPOPUPSHOWCOUNT);
        }
        final HashMap<String, TableInfo.Column> _columnsPOPUPS = new HashMap<String, TableInfo.Column>(6);
        _columnsPOPUPS.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPOPUPS.put("page", new TableInfo.Column("page", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPOPUPS.put("src", new TableInfo.Column("src", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPOPUPS.put("isOnce", new TableInfo.Column("isOnce", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPOPUPS.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPOPUPS.put("isAlreadyShown", new TableInfo.Column("isAlreadyShown", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPOPUPS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPOPUPS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPOPUPS = new TableInfo("POPUPS", _columnsPOPUPS, _foreignKeysPOPUPS, _indicesPOPUPS);
        final TableInfo _existingPOPUPS = TableInfo.read(_db, "POPUPS");
        if (! _infoPOPUPS.equals(_existingPOPUPS)) {
          return new RoomOpenHelper.ValidationResult(false, "POPUPS(ru.talvorix.fixprice.orm.directory.entity.PopupWindowTable).\n"
                  + " Expected:\n" + _infoPOPUPS + "\n"
                  + " Found:\n" + _existingPOPUPS);
        }
        final HashMap<String, TableInfo.Column> _columnsPRODUCTSEARCHHISTORY = new HashMap<String, TableInfo.Column>(4);
        _columnsPRODUCTSEARCHHISTORY.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRODUCTSEARCHHISTORY.put("search_query", new TableInfo.Column("search_query", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRODUCTSEARCHHISTORY.put("catalog_id", new TableInfo.Column("catalog_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRODUCTSEARCHHISTORY.put("date_time", new TableInfo.Column("date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPRODUCTSEARCHHISTORY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPRODUCTSEARCHHISTORY = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPRODUCTSEARCHHISTORY = new TableInfo("PRODUCT_SEARCH_HISTORY", _columnsPRODUCTSEARCHHISTORY, _foreignKeysPRODUCTSEARCHHISTORY, _indicesPRODUCTSEARCHHISTORY);
        final TableInfo _existingPRODUCTSEARCHHISTORY = TableInfo.read(_db, "PRODUCT_SEARCH_HISTORY");
        if (! _infoPRODUCTSEARCHHISTORY.equals(_existingPRODUCTSEARCHHISTORY)) {
          return new RoomOpenHelper.ValidationResult(false, "PRODUCT_SEARCH_HISTORY(ru.talvorix.fixprice.orm.directory.entity.ProductSearchHistory).\n"
                  + " Expected:\n" + _infoPRODUCTSEARCHHISTORY + "\n"
                  + " Found:\n" + _existingPRODUCTSEARCHHISTORY);
        }
        // PROFILE is checked against its nine columns and its key index together.
        final HashMap<String, TableInfo.Column> _columnsPROFILE = new HashMap<String, TableInfo.Column>(9);
        _columnsPROFILE.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILE.put("key", new TableInfo.Column("key", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILE.put("xKey", new TableInfo.Column("xKey", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILE.put("accountStatus", new TableInfo.Column("accountStatus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILE.put("sendSMS", new TableInfo.Column("sendSMS", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILE.put("sendEmail", new TableInfo.Column("sendEmail", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILE.put("sendPUSH", new TableInfo.Column("sendPUSH", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILE.put("isYandexProfileSynchronized", new TableInfo.Column("isYandexProfileSynchronized", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILE.put("date_update", new TableInfo.Column("date_update", "TEXT", false, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPROFILE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPROFILE = new HashSet<TableInfo.Index>(1);
        // Index takes the name, a unique flag, the columns and their sort orders. false matches
        // the plain CREATE INDEX, and ASC matches the default order SQLite reports for the key
        // column.
        _indicesPROFILE.add(new TableInfo.Index("index_PROFILE_key", false, Arrays.asList("key"), Arrays.asList("ASC")));
        final TableInfo _infoPROFILE = new TableInfo("PROFILE", _columnsPROFILE, _foreignKeysPROFILE, _indicesPROFILE);
        final TableInfo _existingPROFILE = TableInfo.read(_db, "PROFILE");
        if (! _infoPROFILE.equals(_existingPROFILE)) {
          return new RoomOpenHelper.ValidationResult(false, "PROFILE(ru.talvorix.fixprice.orm.directory.entity.Profile).\n"
                  + " Expected:\n" + _infoPROFILE + "\n"
                  + " Found:\n" + _existingPROFILE);
        }
        // Seventeen columns. Only sendSMS and sendEmail are expected NOT NULL, and no column here
        // carries a default.
        final HashMap<String, TableInfo.Column> _columnsREGISTRATION = new HashMap<String, TableInfo.Column>(17);
        _columnsREGISTRATION.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREGISTRATION.put("stage", new TableInfo.Column("stage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREGISTRATION.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREGISTRATION.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREGISTRATION.put("pin", new TableInfo.Column("pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREGISTRATION.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREGISTRATION.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREGISTRATION.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREGISTRATION.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREGISTRATION.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREGISTRATION.put("birthDate", new TableInfo.Column("birthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREGISTRATION.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREGISTRATION.put("addrRegion", new TableInfo.Column("addrRegion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREGISTRATION.put("addrCity", new TableInfo.Column("addrCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREGISTRATION.put("addrZIP", new TableInfo.Column("addrZIP", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREGISTRATION.put("sendSMS", new TableInfo.Column("sendSMS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREGISTRATION.put("sendEmail", new TableInfo.Column("sendEmail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysREGISTRATION = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesREGISTRATION = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoREGISTRATION = new TableInfo("REGISTRATION", _columnsREGISTRATION, _foreignKeysREGISTRATION, _indicesREGISTRATION);
        final TableInfo _existingREGISTRATION = TableInfo.read(_db, "REGISTRATION");
        if (! _infoREGISTRATION.equals(_existingREGISTRATION)) {
          return new RoomOpenHelper.ValidationResult(false, "REGISTRATION(ru.talvorix.fixprice.orm.directory.entity.RegistrationTable).\n"
                  + " Expected:\n" + _infoREGISTRATION + "\n"
                  + " Found:\n" + _existingREGISTRATION);
        }
        final HashMap<String, TableInfo.Column> _columnsSHOPSEARCHHISTORY = new HashMap<String, TableInfo.Column>(2);
        _columnsSHOPSEARCHHISTORY.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSHOPSEARCHHISTORY.put("search_query", new TableInfo.Column("search_query", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSHOPSEARCHHISTORY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSHOPSEARCHHISTORY = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSHOPSEARCHHISTORY = new TableInfo("SHOP_SEARCH_HISTORY", _columnsSHOPSEARCHHISTORY, _foreignKeysSHOPSEARCHHISTORY, _indicesSHOPSEARCHHISTORY);
        final TableInfo _existingSHOPSEARCHHISTORY = TableInfo.read(_db, "SHOP_SEARCH_HISTORY");
        if (! _infoSHOPSEARCHHISTORY.equals(_existingSHOPSEARCHHISTORY)) {
          return new RoomOpenHelper.ValidationResult(false, "SHOP_SEARCH_HISTORY(ru.talvorix.fixprice.orm.directory.entity.ShopSearchHistory).\n"
                  + " Expected:\n" + _infoSHOPSEARCHHISTORY + "\n"
                  + " Found:\n" + _existingSHOPSEARCHHISTORY);
        }
        final HashMap<String, TableInfo.Column> _columnsMOBILEID = new HashMap<String, TableInfo.Column>(3);
        // notNull true with key position 1 mirrors the explicit NOT NULL on the TEXT primary key.
        _columnsMOBILEID.put("unique_id", new TableInfo.Column("unique_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMOBILEID.put("app_version", new TableInfo.Column("app_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMOBILEID.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMOBILEID = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMOBILEID = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMOBILEID = new TableInfo("MOBILE_ID", _columnsMOBILEID, _foreignKeysMOBILEID, _indicesMOBILEID);
        final TableInfo _existingMOBILEID = TableInfo.read(_db, "MOBILE_ID");
        if (! _infoMOBILEID.equals(_existingMOBILEID)) {
          return new RoomOpenHelper.ValidationResult(false, "MOBILE_ID(ru.talvorix.fixprice.orm.directory.entity.UniqueMobileId).\n"
                  + " Expected:\n" + _infoMOBILEID + "\n"
                  + " Found:\n" + _existingMOBILEID);
        }
        final HashMap<String, TableInfo.Column> _columnsTRANSITIONSTATISTICS = new HashMap<String, TableInfo.Column>(4);
        _columnsTRANSITIONSTATISTICS.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSITIONSTATISTICS.put("window_tag", new TableInfo.Column("window_tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSITIONSTATISTICS.put("transation_count", new TableInfo.Column("transation_count", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSITIONSTATISTICS.put("last_date_open", new TableInfo.Column("last_date_open", "TEXT", false, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTRANSITIONSTATISTICS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTRANSITIONSTATISTICS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTRANSITIONSTATISTICS = new TableInfo("TRANSITION_STATISTICS", _columnsTRANSITIONSTATISTICS, _foreignKeysTRANSITIONSTATISTICS, _indicesTRANSITIONSTATISTICS);
        final TableInfo _existingTRANSITIONSTATISTICS = TableInfo.read(_db, "TRANSITION_STATISTICS");
        if (! _infoTRANSITIONSTATISTICS.equals(_existingTRANSITIONSTATISTICS)) {
          return new RoomOpenHelper.ValidationResult(false, "TRANSITION_STATISTICS(ru.talvorix.fixprice.orm.directory.entity.TransitionStatistics).\n"
                  + " Expected:\n" + _infoTRANSITIONSTATISTICS + "\n"
                  + " Found:\n" + _existingTRANSITIONSTATISTICS);
        }
        // Twenty-five columns. The defaults recorded here mirror the DDL: '' for text, 0 for
        // balances and registrationType, and false for the confirmation flags.
        final HashMap<String, TableInfo.Column> _columnsPROFILEV2 = new HashMap<String, TableInfo.Column>(25);
        _columnsPROFILEV2.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEV2.put("fiasId", new TableInfo.Column("fiasId", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEV2.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEV2.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEV2.put("middleName", new TableInfo.Column("middleName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEV2.put("fiasRegion", new TableInfo.Column("fiasRegion", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEV2.put("fiasCity", new TableInfo.Column("fiasCity", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEV2.put("email", new TableInfo.Column("email", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEV2.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEV2.put("emailConfirmed", new TableInfo.Column("emailConfirmed", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEV2.put("birthday", new TableInfo.Column("birthday", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEV2.put("region", new TableInfo.Column("region", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEV2.put("city", new TableInfo.Column("city", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEV2.put("activeBalance", new TableInfo.Column("activeBalance", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEV2.put("inactiveBalance", new TableInfo.Column("inactiveBalance", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEV2.put("phoneConfirmed", new TableInfo.Column("phoneConfirmed", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEV2.put("registrationType", new TableInfo.Column("registrationType", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEV2.put("card", new TableInfo.Column("card", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEV2.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // allowBonusesDeducting is notNull with a null default, matching the DDL column that has
        // NOT NULL but no DEFAULT clause.
        _columnsPROFILEV2.put("allowBonusesDeducting", new TableInfo.Column("allowBonusesDeducting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEV2.put("isUserConfirmed", new TableInfo.Column("isUserConfirmed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEV2.put("virtualCheckNotified", new TableInfo.Column("virtualCheckNotified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEV2.put("sendEmailCheck", new TableInfo.Column("sendEmailCheck", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEV2.put("buyer_id", new TableInfo.Column("buyer_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPROFILEV2.put("fromProfileScreen", new TableInfo.Column("fromProfileScreen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPROFILEV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPROFILEV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPROFILEV2 = new TableInfo("PROFILEV2", _columnsPROFILEV2, _foreignKeysPROFILEV2, _indicesPROFILEV2);
        final TableInfo _existingPROFILEV2 = TableInfo.read(_db, "PROFILEV2");
        if (! _infoPROFILEV2.equals(_existingPROFILEV2)) {
          return new RoomOpenHelper.ValidationResult(false, "PROFILEV2(ru.talvorix.fixprice.orm.directory.entity.ProfileV2).\n"
                  + " Expected:\n" + _infoPROFILEV2 + "\n"
                  + " Found:\n" + _existingPROFILEV2);
        }
        final HashMap<String, TableInfo.Column> _columnsLIKEGROUP = new HashMap<String, TableInfo.Column>(4);
        _columnsLIKEGROUP.put("like_group_id", new TableInfo.Column("like_group_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLIKEGROUP.put("src", new TableInfo.Column("src", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsLIKEGROUP.put("like_group_name", new TableInfo.Column("like_group_name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsLIKEGROUP.put("group_text_id", new TableInfo.Column("group_text_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLIKEGROUP = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLIKEGROUP = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLIKEGROUP = new TableInfo("LIKE_GROUP", _columnsLIKEGROUP, _foreignKeysLIKEGROUP, _indicesLIKEGROUP);
        final TableInfo _existingLIKEGROUP = TableInfo.read(_db, "LIKE_GROUP");
        if (! _infoLIKEGROUP.equals(_existingLIKEGROUP)) {
          return new RoomOpenHelper.ValidationResult(false, "LIKE_GROUP(ru.talvorix.fixprice.orm.directory.entity.LikeGroup).\n"
                  + " Expected:\n" + _infoLIKEGROUP + "\n"
                  + " Found:\n" + _existingLIKEGROUP);
        }
        final HashMap<String, TableInfo.Column> _columnsLIKEGROUPTEXT = new HashMap<String, TableInfo.Column>(3);
        _columnsLIKEGROUPTEXT.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLIKEGROUPTEXT.put("likeGroups", new TableInfo.Column("likeGroups", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // text_id comes after the other columns but still carries key position 1. The map is keyed
        // by name, so insertion order does not affect the comparison.
        _columnsLIKEGROUPTEXT.put("text_id", new TableInfo.Column("text_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLIKEGROUPTEXT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLIKEGROUPTEXT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLIKEGROUPTEXT = new TableInfo("LIKE_GROUP_TEXT", _columnsLIKEGROUPTEXT, _foreignKeysLIKEGROUPTEXT, _indicesLIKEGROUPTEXT);
        final TableInfo _existingLIKEGROUPTEXT = TableInfo.read(_db, "LIKE_GROUP_TEXT");
        if (! _infoLIKEGROUPTEXT.equals(_existingLIKEGROUPTEXT)) {
          return new RoomOpenHelper.ValidationResult(false, "LIKE_GROUP_TEXT(ru.talvorix.fixprice.orm.directory.entity.LikeGroupText).\n"
                  + " Expected:\n" + _infoLIKEGROUPTEXT + "\n"
                  + " Found:\n" + _existingLIKEGROUPTEXT);
        }
        final HashMap<String, TableInfo.Column> _columnsBONUSTOKEN = new HashMap<String, TableInfo.Column>(4);
        _columnsBONUSTOKEN.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBONUSTOKEN.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBONUSTOKEN.put("tokenTime", new TableInfo.Column("tokenTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // expireTime is the only non-key column expected notNull in BONUS_TOKEN.
        _columnsBONUSTOKEN.put("expireTime", new TableInfo.Column("expireTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBONUSTOKEN = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBONUSTOKEN = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBONUSTOKEN = new TableInfo("BONUS_TOKEN", _columnsBONUSTOKEN, _foreignKeysBONUSTOKEN, _indicesBONUSTOKEN);
        final TableInfo _existingBONUSTOKEN = TableInfo.read(_db, "BONUS_TOKEN");
        if (! _infoBONUSTOKEN.equals(_existingBONUSTOKEN)) {
          return new RoomOpenHelper.ValidationResult(false, "BONUS_TOKEN(ru.talvorix.fixprice.orm.directory.entity.BonusToken).\n"
                  + " Expected:\n" + _infoBONUSTOKEN + "\n"
                  + " Found:\n" + _existingBONUSTOKEN);
        }
        final HashMap<String, TableInfo.Column> _columnsUSERAGECONFIRMATION = new HashMap<String, TableInfo.Column>(2);
        _columnsUSERAGECONFIRMATION.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERAGECONFIRMATION.put("is_18_confirmed", new TableInfo.Column("is_18_confirmed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUSERAGECONFIRMATION = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUSERAGECONFIRMATION = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUSERAGECONFIRMATION = new TableInfo("USER_AGE_CONFIRMATION", _columnsUSERAGECONFIRMATION, _foreignKeysUSERAGECONFIRMATION, _indicesUSERAGECONFIRMATION);
        final TableInfo _existingUSERAGECONFIRMATION = TableInfo.read(_db, "USER_AGE_CONFIRMATION");
        if (! _infoUSERAGECONFIRMATION.equals(_existingUSERAGECONFIRMATION)) {
          return new RoomOpenHelper.ValidationResult(false, "USER_AGE_CONFIRMATION(ru.talvorix.fixprice.orm.directory.entity.UserAgeConfirmationDbModel).\n"
                  + " Expected:\n" + _infoUSERAGECONFIRMATION + "\n"
                  + " Found:\n" + _existingUSERAGECONFIRMATION);
        }
        final HashMap<String, TableInfo.Column> _columnsUSERSETTING = new HashMap<String, TableInfo.Column>(4);
        _columnsUSERSETTING.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERSETTING.put("shop_city", new TableInfo.Column("shop_city", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERSETTING.put("profile_city", new TableInfo.Column("profile_city", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERSETTING.put("pfm", new TableInfo.Column("pfm", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUSERSETTING = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUSERSETTING = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUSERSETTING = new TableInfo("USER_SETTING", _columnsUSERSETTING, _foreignKeysUSERSETTING, _indicesUSERSETTING);
        final TableInfo _existingUSERSETTING = TableInfo.read(_db, "USER_SETTING");
        if (! _infoUSERSETTING.equals(_existingUSERSETTING)) {
          return new RoomOpenHelper.ValidationResult(false, "USER_SETTING(ru.talvorix.fixprice.orm.directory.entity.UserSetting).\n"
                  + " Expected:\n" + _infoUSERSETTING + "\n"
                  + " Found:\n" + _existingUSERSETTING);
        }
        // At 22 columns, this is the widest check here. fias keeps its '' default while staying
        // notNull false.
        final HashMap<String, TableInfo.Column> _columnsRECEIPTADDRESS = new HashMap<String, TableInfo.Column>(22);
        _columnsRECEIPTADDRESS.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECEIPTADDRESS.put("server_id", new TableInfo.Column("server_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsRECEIPTADDRESS.put("full_address", new TableInfo.Column("full_address", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsRECEIPTADDRESS.put("delivery_service_id", new TableInfo.Column("delivery_service_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECEIPTADDRESS.put("city", new TableInfo.Column("city", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsRECEIPTADDRESS.put("street", new TableInfo.Column("street", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsRECEIPTADDRESS.put("house", new TableInfo.Column("house", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsRECEIPTADDRESS.put("flat", new TableInfo.Column("flat", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsRECEIPTADDRESS.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // The default text 0.0 differs from the 0 used for the REAL balances in PROFILEV2 because
        // each string copies its own table's DDL wording.
        _columnsRECEIPTADDRESS.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsRECEIPTADDRESS.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsRECEIPTADDRESS.put("package_delivery", new TableInfo.Column("package_delivery", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsRECEIPTADDRESS.put("receipt_method", new TableInfo.Column("receipt_method", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsRECEIPTADDRESS.put("active", new TableInfo.Column("active", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsRECEIPTADDRESS.put("pfm", new TableInfo.Column("pfm", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsRECEIPTADDRESS.put("warehouse", new TableInfo.Column("warehouse", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsRECEIPTADDRESS.put("date_update", new TableInfo.Column("date_update", "TEXT", false, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY));
        _columnsRECEIPTADDRESS.put("fias", new TableInfo.Column("fias", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsRECEIPTADDRESS.put("house_fias", new TableInfo.Column("house_fias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECEIPTADDRESS.put("porch", new TableInfo.Column("porch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECEIPTADDRESS.put("floor", new TableInfo.Column("floor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECEIPTADDRESS.put("address_id", new TableInfo.Column("address_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRECEIPTADDRESS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRECEIPTADDRESS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRECEIPTADDRESS = new TableInfo("RECEIPT_ADDRESS", _columnsRECEIPTADDRESS, _foreignKeysRECEIPTADDRESS, _indicesRECEIPTADDRESS);
        final TableInfo _existingRECEIPTADDRESS = TableInfo.read(_db, "RECEIPT_ADDRESS");
        if (! _infoRECEIPTADDRESS.equals(_existingRECEIPTADDRESS)) {
          return new RoomOpenHelper.ValidationResult(false, "RECEIPT_ADDRESS(ru.talvorix.fixprice.orm.directory.entity.ReceiptAddress).\n"
                  + " Expected:\n" + _infoRECEIPTADDRESS + "\n"
                  + " Found:\n" + _existingRECEIPTADDRESS);
        }
        final HashMap<String, TableInfo.Column> _columnsUPDATEPOPUPINFO = new HashMap<String, TableInfo.Column>(5);
        _columnsUPDATEPOPUPINFO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUPDATEPOPUPINFO.put("popup", new TableInfo.Column("popup", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUPDATEPOPUPINFO.put("version", new TableInfo.Column("version", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUPDATEPOPUPINFO.put("force", new TableInfo.Column("force", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // date_update is expected notNull true with a CURRENT_TIMESTAMP default, unlike the
        // nullable date_update columns checked for PROFILE and RECEIPT_ADDRESS.
        _columnsUPDATEPOPUPINFO.put("date_update", new TableInfo.Column("date_update", "TEXT", true, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUPDATEPOPUPINFO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUPDATEPOPUPINFO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUPDATEPOPUPINFO = new TableInfo("UPDATE_POPUP_INFO", _columnsUPDATEPOPUPINFO, _foreignKeysUPDATEPOPUPINFO, _indicesUPDATEPOPUPINFO);
        final TableInfo _existingUPDATEPOPUPINFO = TableInfo.read(_db, "UPDATE_POPUP_INFO");
        if (! _infoUPDATEPOPUPINFO.equals(_existingUPDATEPOPUPINFO)) {
          return new RoomOpenHelper.ValidationResult(false, "UPDATE_POPUP_INFO(ru.talvorix.fixprice.orm.directory.entity.UpdatePopupInfo).\n"
                  + " Expected:\n" + _infoUPDATEPOPUPINFO + "\n"
                  + " Found:\n" + _existingUPDATEPOPUPINFO);
        }
        final HashMap<String, TableInfo.Column> _columnsSTORYTABLE = new HashMap<String, TableInfo.Column>(2);
        _columnsSTORYTABLE.put("story_id", new TableInfo.Column("story_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTORYTABLE.put("is_story_viewed", new TableInfo.Column("is_story_viewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSTORYTABLE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSTORYTABLE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSTORYTABLE = new TableInfo("STORY_TABLE", _columnsSTORYTABLE, _foreignKeysSTORYTABLE, _indicesSTORYTABLE);
        final TableInfo _existingSTORYTABLE = TableInfo.read(_db, "STORY_TABLE");
        if (! _infoSTORYTABLE.equals(_existingSTORYTABLE)) {
          return new RoomOpenHelper.ValidationResult(false, "STORY_TABLE(ru.talvorix.fixprice.orm.directory.entity.StoryDbModel).\n"
                  + " Expected:\n" + _infoSTORYTABLE + "\n"
                  + " Found:\n" + _existingSTORYTABLE);
        }
        final HashMap<String, TableInfo.Column> _columnsCONFIGS = new HashMap<String, TableInfo.Column>(4);
        _columnsCONFIGS.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCONFIGS.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCONFIGS.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCONFIGS.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCONFIGS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCONFIGS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCONFIGS = new TableInfo("CONFIGS", _columnsCONFIGS, _foreignKeysCONFIGS, _indicesCONFIGS);
        final TableInfo _existingCONFIGS = TableInfo.read(_db, "CONFIGS");
        if (! _infoCONFIGS.equals(_existingCONFIGS)) {
          // The entity class named in this message sits in a different package than most others,
          // which is where to look when this check fails.
          return new RoomOpenHelper.ValidationResult(false, "CONFIGS(ru.talvorix.fixprice.application.order.rest.ConfigOptions).\n"
                  + " Expected:\n" + _infoCONFIGS + "\n"
                  + " Found:\n" + _existingCONFIGS);
        }
        final HashMap<String, TableInfo.Column> _columnsMETHODHASH = new HashMap<String, TableInfo.Column>(2);
        _columnsMETHODHASH.put("methodKey", new TableInfo.Column("methodKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMETHODHASH.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMETHODHASH = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMETHODHASH = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMETHODHASH = new TableInfo("METHOD_HASH", _columnsMETHODHASH, _foreignKeysMETHODHASH, _indicesMETHODHASH);
        final TableInfo _existingMETHODHASH = TableInfo.read(_db, "METHOD_HASH");
        if (! _infoMETHODHASH.equals(_existingMETHODHASH)) {
          return new RoomOpenHelper.ValidationResult(false, "METHOD_HASH(ru.talvorix.fixprice.application.marking_methods.MethodHash).\n"
                  + " Expected:\n" + _infoMETHODHASH + "\n"
                  + " Found:\n" + _existingMETHODHASH);
        }
        final HashMap<String, TableInfo.Column> _columnsMETHODCACHE = new HashMap<String, TableInfo.Column>(3);
        _columnsMETHODCACHE.put("methodKey", new TableInfo.Column("methodKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // methodKey at position 1 and page at position 2 describe PRIMARY KEY(methodKey, page).
        // Swapping the positions would expect the key columns in the other order and fail against
        // the DDL. page's expected default is 0, as declared.
        _columnsMETHODCACHE.put("page", new TableInfo.Column("page", "INTEGER", true, 2, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMETHODCACHE.put("jsonString", new TableInfo.Column("jsonString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMETHODCACHE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMETHODCACHE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMETHODCACHE = new TableInfo("METHOD_CACHE", _columnsMETHODCACHE, _foreignKeysMETHODCACHE, _indicesMETHODCACHE);
        final TableInfo _existingMETHODCACHE = TableInfo.read(_db, "METHOD_CACHE");
        if (! _infoMETHODCACHE.equals(_existingMETHODCACHE)) {
          return new RoomOpenHelper.ValidationResult(false, "METHOD_CACHE(ru.talvorix.fixprice.application.marking_methods.MethodCache).\n"
                  + " Expected:\n" + _infoMETHODCACHE + "\n"
                  + " Found:\n" + _existingMETHODCACHE);
        }
        // Reached only when all 24 tables matched; a passing result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "39f07ed2936ae896a8bcbc77a005c07d", "d85cfe7938a8e2f75a87fd6ecc84a818");
    // The configuration takes the context and database name from Room's DatabaseConfiguration,
    // plus the callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory held in the DatabaseConfiguration, not this class, decides which SQLite
    // implementation opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists all 24 tables so the tracker can report changes to any of them. Both maps are empty
  // because the schema has no FTS shadow tables and no views. A table left off this list would
  // never notify observers of its changes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CATALOG_SEARCH_HISTORY","COUNTDOWN_TIMER","FAVORITE_PRODUCT","PERSONAL_CARD","POPUPSHOWCOUNT","POPUPS","PRODUCT_SEARCH_HISTORY","PROFILE","REGISTRATION","SHOP_SEARCH_HISTORY","MOBILE_ID","TRANSITION_STATISTICS","PROFILEV2","LIKE_GROUP","LIKE_GROUP_TEXT","BONUS_TOKEN","USER_AGE_CONFIRMATION","USER_SETTING","RECEIPT_ADDRESS","UPDATE_POPUP_INFO","STORY_TABLE","CONFIGS","METHOD_HASH","METHOD_CACHE");
  }

  // Deletes every row from all 24 tables in one transaction while keeping the schema, then
  // checkpoints and compacts the file. room_master_table is not cleared, so the stored identity
  // hash survives.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, the checkpoint and VACUUM below
    // all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the base class transaction methods rather than the raw database, so the base class's
      // own transaction handling applies to this work.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `CATALOG_SEARCH_HISTORY`");
      _db.execSQL("DELETE FROM `COUNTDOWN_TIMER`");
      _db.execSQL("DELETE FROM `FAVORITE_PRODUCT`");
      // PERSONAL_CARD is emptied before PROFILE, so the cascade from PROFILE finds no child rows
      // left to delete.
      _db.execSQL("DELETE FROM `PERSONAL_CARD`");
      _db.execSQL("DELETE FROM `POPUPSHOWCOUNT`");
      _db.execSQL("DELETE FROM `POPUPS`");
      _db.execSQL("DELETE FROM `PRODUCT_SEARCH_HISTORY`");
      _db.execSQL("DELETE FROM `PROFILE`");
      _db.execSQL("DELETE FROM `REGISTRATION`");
      _db.execSQL("DELETE FROM `SHOP_SEARCH_HISTORY`");
      _db.execSQL("DELETE FROM `MOBILE_ID`");
      _db.execSQL("DELETE FROM `TRANSITION_STATISTICS`");
      _db.execSQL("DELETE FROM `PROFILEV2`");
      _db.execSQL("DELETE FROM `LIKE_GROUP`");
      _db.execSQL("DELETE FROM `LIKE_GROUP_TEXT`");
      _db.execSQL("DELETE FROM `BONUS_TOKEN`");
      _db.execSQL("DELETE FROM `USER_AGE_CONFIRMATION`");
      _db.execSQL("DELETE FROM `USER_SETTING`");
      _db.execSQL("DELETE FROM `RECEIPT_ADDRESS`");
      _db.execSQL("DELETE FROM `UPDATE_POPUP_INFO`");
      _db.execSQL("DELETE FROM `STORY_TABLE`");
      _db.execSQL("DELETE FROM `CONFIGS`");
      _db.execSQL("DELETE FROM `METHOD_HASH`");
      _db.execSQL("DELETE FROM `METHOD_CACHE`");
      // Marking success is what makes endTransaction commit. If any DELETE throws, this line is
      // skipped and every table rolls back to its previous rows.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction closes whether or not the deletes
      // succeeded. An exception from a DELETE still propagates after the cleanup below.
      super.endTransaction();
      // A full WAL checkpoint copies committed pages back into the main database file. The cursor
      // is closed at once because its result rows are not read.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when the caller already held an
      // outer transaction and endTransaction closed only the nested one. Otherwise it rebuilds the
      // file to release the space the deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each of the 20 DAO interfaces to the type converter classes its implementation reports
  // needing. Room checks these against the converters supplied in the configuration during
  // initialisation.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CatalogSearchHistoryDao.class, CatalogSearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CountdownTimerDao.class, CountdownTimerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteProductDao.class, FavoriteProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonalCardDao.class, PersonalCardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PopupShowCountDao.class, PopupShowCountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PopupWindowTableDao.class, PopupWindowTableDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductSearchHistoryDao.class, ProductSearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RegistrationTableDao.class, RegistrationTableDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShopSearchHistoryDao.class, ShopSearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UniqueMobileIdDao.class, UniqueMobileIdDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransitionStatisticsDao.class, TransitionStatisticsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDaoV2.class, ProfileDaoV2_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserAgeConfirmationDao.class, UserAgeConfirmationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserSettingDao.class, UserSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReceiptAddressDao.class, ReceiptAddressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UpdatePopupInfoDao.class, UpdatePopupInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoriesDao.class, StoriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConfigOptionsDao.class, ConfigOptionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MethodCacheDao.class, MethodCacheDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed, so a new, empty set is returned.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Auto-migrations are not used. Arrays.asList with no arguments gives a fixed-size empty list,
  // so callers cannot add to it.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Double-checked lazy creation. The fast path returns the cached DAO without locking. On a miss
  // it locks this database and checks the field again, so two racing callers still get one shared
  // instance. The DAO is constructed with this database.
  @Override
  public CatalogSearchHistoryDao catalogSearchHistoryDao() {
    if (_catalogSearchHistoryDao != null) {
      return _catalogSearchHistoryDao;
    } else {
      // Every getter locks on the same database object, so first-time creation of one DAO briefly
      // blocks first-time creation of the others.
      synchronized(this) {
        // This second check catches a DAO that another thread built between the fast-path read and
        // acquiring the lock.
        if(_catalogSearchHistoryDao == null) {
          _catalogSearchHistoryDao = new CatalogSearchHistoryDao_Impl(this);
        }
        // Returning inside the block reads the field after it has been set, so this path never
        // returns null.
        return _catalogSearchHistoryDao;
      }
    }
  }

  @Override
  public CountdownTimerDao countdownTimerDao() {
    if (_countdownTimerDao != null) {
      return _countdownTimerDao;
    } else {
      synchronized(this) {
        if(_countdownTimerDao == null) {
          _countdownTimerDao = new CountdownTimerDao_Impl(this);
        }
        return _countdownTimerDao;
      }
    }
  }

  // These fields are never reset to null, so once built, the same FavoriteProductDao object is
  // returned for the life of this database instance.
  @Override
  public FavoriteProductDao favoriteProductDao() {
    if (_favoriteProductDao != null) {
      return _favoriteProductDao;
    } else {
      synchronized(this) {
        if(_favoriteProductDao == null) {
          _favoriteProductDao = new FavoriteProductDao_Impl(this);
        }
        return _favoriteProductDao;
      }
    }
  }

  @Override
  public PersonalCardDao personalCardDao() {
    if (_personalCardDao != null) {
      return _personalCardDao;
    } else {
      synchronized(this) {
        if(_personalCardDao == null) {
          _personalCardDao = new PersonalCardDao_Impl(this);
        }
        return _personalCardDao;
      }
    }
  }

  @Override
  public PopupShowCountDao popupShowCountDao() {
    if (_popupShowCountDao != null) {
      return _popupShowCountDao;
    } else {
      synchronized(this) {
        if(_popupShowCountDao == null) {
          _popupShowCountDao = new PopupShowCountDao_Impl(this);
        }
        return _popupShowCountDao;
      }
    }
  }

  @Override
  public PopupWindowTableDao popupWindowTableDao() {
    if (_popupWindowTableDao != null) {
      return _popupWindowTableDao;
    } else {
      synchronized(this) {
        if(_popupWindowTableDao == null) {
          _popupWindowTableDao = new PopupWindowTableDao_Impl(this);
        }
        return _popupWindowTableDao;
      }
    }
  }

  @Override
  public ProductSearchHistoryDao productSearchHistoryDao() {
    if (_productSearchHistoryDao != null) {
      return _productSearchHistoryDao;
    } else {
      synchronized(this) {
        if(_productSearchHistoryDao == null) {
          _productSearchHistoryDao = new ProductSearchHistoryDao_Impl(this);
        }
        return _productSearchHistoryDao;
      }
    }
  }

  // The lock is held only while the DAO is constructed, never during later calls that find the
  // field already set.
  @Override
  public ProfileDao profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  @Override
  public RegistrationTableDao registrationTableDao() {
    if (_registrationTableDao != null) {
      return _registrationTableDao;
    } else {
      synchronized(this) {
        if(_registrationTableDao == null) {
          _registrationTableDao = new RegistrationTableDao_Impl(this);
        }
        return _registrationTableDao;
      }
    }
  }

  @Override
  public ShopSearchHistoryDao shopSearchHistoryDao() {
    if (_shopSearchHistoryDao != null) {
      return _shopSearchHistoryDao;
    } else {
      synchronized(this) {
        if(_shopSearchHistoryDao == null) {
          _shopSearchHistoryDao = new ShopSearchHistoryDao_Impl(this);
        }
        return _shopSearchHistoryDao;
      }
    }
  }

  @Override
  public UniqueMobileIdDao uniqueMobileIdDao() {
    if (_uniqueMobileIdDao != null) {
      return _uniqueMobileIdDao;
    } else {
      synchronized(this) {
        if(_uniqueMobileIdDao == null) {
          _uniqueMobileIdDao = new UniqueMobileIdDao_Impl(this);
        }
        return _uniqueMobileIdDao;
      }
    }
  }

  // The accessor named transactionDao returns the cached TransitionStatisticsDao instance, built
  // on first request like the others.
  @Override
  public TransitionStatisticsDao transactionDao() {
    if (_transitionStatisticsDao != null) {
      return _transitionStatisticsDao;
    } else {
      synchronized(this) {
        if(_transitionStatisticsDao == null) {
          _transitionStatisticsDao = new TransitionStatisticsDao_Impl(this);
        }
        return _transitionStatisticsDao;
      }
    }
  }

  // Has its own field and its own lock-protected creation, so obtaining this DAO never builds the
  // one returned by profileDao.
  @Override
  public ProfileDaoV2 profileDaoV2() {
    if (_profileDaoV2 != null) {
      return _profileDaoV2;
    } else {
      synchronized(this) {
        if(_profileDaoV2 == null) {
          _profileDaoV2 = new ProfileDaoV2_Impl(this);
        }
        return _profileDaoV2;
      }
    }
  }

  @Override
  public UserAgeConfirmationDao userAgeConfirmationDao() {
    if (_userAgeConfirmationDao != null) {
      return _userAgeConfirmationDao;
    } else {
      synchronized(this) {
        if(_userAgeConfirmationDao == null) {
          _userAgeConfirmationDao = new UserAgeConfirmationDao_Impl(this);
        }
        return _userAgeConfirmationDao;
      }
    }
  }

  @Override
  public UserSettingDao userSettingDao() {
    if (_userSettingDao != null) {
      return _userSettingDao;
    } else {
      synchronized(this) {
        if(_userSettingDao == null) {
          _userSettingDao = new UserSettingDao_Impl(this);
        }
        return _userSettingDao;
      }
    }
  }

  @Override
  public ReceiptAddressDao receiptAddressDao() {
    if (_receiptAddressDao != null) {
      return _receiptAddressDao;
    } else {
      synchronized(this) {
        if(_receiptAddressDao == null) {
          _receiptAddressDao = new ReceiptAddressDao_Impl(this);
        }
        return _receiptAddressDao;
      }
    }
  }

  // After the first call, every later call takes the unsynchronized branch, which only reads the
  // volatile field.
  @Override
  public UpdatePopupInfoDao updatePopupInfoDao() {
    if (_updatePopupInfoDao != null) {
      return _updatePopupInfoDao;
    } else {
      synchronized(this) {
        if(_updatePopupInfoDao == null) {
          _updatePopupInfoDao = new UpdatePopupInfoDao_Impl(this);
        }
        return _updatePopupInfoDao;
      }
    }
  }

  @Override
  public StoriesDao storiesDao() {
    if (_storiesDao != null) {
      return _storiesDao;
    } else {
      synchronized(this) {
        if(_storiesDao == null) {
          _storiesDao = new StoriesDao_Impl(this);
        }
        return _storiesDao;
      }
    }
  }

  // Construction runs inside the lock, so a slow constructor delays other first-time getter calls
  // on this database.
  @Override
  public ConfigOptionsDao configOptionsDao() {
    if (_configOptionsDao != null) {
      return _configOptionsDao;
    } else {
      synchronized(this) {
        if(_configOptionsDao == null) {
          _configOptionsDao = new ConfigOptionsDao_Impl(this);
        }
        return _configOptionsDao;
      }
    }
  }

  // Cached and constructed exactly like the DAOs from the other package, with this database passed
  // in.
  @Override
  public MethodCacheDao methodCacheDao() {
    if (_methodCacheDao != null) {
      return _methodCacheDao;
    } else {
      synchronized(this) {
        if(_methodCacheDao == null) {
          _methodCacheDao = new MethodCacheDao_Impl(this);
        }
        return _methodCacheDao;
      }
    }
  }
}
