/*
 * Declares the app's Room database. The annotation lists every entity class that becomes a table
 * and sets the schema version. The abstract class exposes one accessor per DAO, and Room's
 * generated subclass implements them. Callers get a DAO from a database instance and run their
 * reads and writes through it, so all DAOs taken from one instance work on the same SQLite file.
 * Some tables have no accessor of their own. The LikeGroup, LikeGroupText and BonusToken rows, for
 * example, are written through ProfileDaoV2.
 */
package ru.talvorix.fixprice.orm

import androidx.room.Database
import androidx.room.RoomDatabase
import ru.talvorix.fixprice.application.marking_methods.MethodCache
import ru.talvorix.fixprice.application.marking_methods.MethodCacheDao
import ru.talvorix.fixprice.application.order.rest.ConfigOptions
import ru.talvorix.fixprice.orm.directory.dao.CatalogSearchHistoryDao
import ru.talvorix.fixprice.orm.directory.dao.ConfigOptionsDao
import ru.talvorix.fixprice.orm.directory.dao.CountdownTimerDao
import ru.talvorix.fixprice.orm.directory.dao.FavoriteProductDao
import ru.talvorix.fixprice.orm.directory.dao.PersonalCardDao
import ru.talvorix.fixprice.orm.directory.dao.PopupShowCountDao
import ru.talvorix.fixprice.orm.directory.dao.PopupWindowTableDao
import ru.talvorix.fixprice.orm.directory.dao.ProductSearchHistoryDao
import ru.talvorix.fixprice.orm.directory.dao.ProfileDao
import ru.talvorix.fixprice.orm.directory.dao.ProfileDaoV2
import ru.talvorix.fixprice.orm.directory.dao.ReceiptAddressDao
import ru.talvorix.fixprice.orm.directory.dao.RegistrationTableDao
import ru.talvorix.fixprice.orm.directory.dao.ShopSearchHistoryDao
import ru.talvorix.fixprice.orm.directory.dao.StoriesDao
import ru.talvorix.fixprice.orm.directory.dao.TransitionStatisticsDao
import ru.talvorix.fixprice.orm.directory.dao.UniqueMobileIdDao
import ru.talvorix.fixprice.orm.directory.dao.UpdatePopupInfoDao
import ru.talvorix.fixprice.orm.directory.dao.UserAgeConfirmationDao
import ru.talvorix.fixprice.orm.directory.dao.UserSettingDao
import ru.talvorix.fixprice.orm.directory.entity.BonusToken
import ru.talvorix.fixprice.orm.directory.entity.CatalogSearchHistory
import ru.talvorix.fixprice.orm.directory.entity.CountdownTimer
import ru.talvorix.fixprice.orm.directory.entity.FavoriteProduct
import ru.talvorix.fixprice.orm.directory.entity.LikeGroup
import ru.talvorix.fixprice.orm.directory.entity.LikeGroupText
import ru.talvorix.fixprice.orm.directory.entity.PersonalCard
import ru.talvorix.fixprice.orm.directory.entity.PopupShowCount
import ru.talvorix.fixprice.orm.directory.entity.PopupWindowTable
import ru.talvorix.fixprice.orm.directory.entity.ProductSearchHistory
import ru.talvorix.fixprice.orm.directory.entity.Profile
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2
import ru.talvorix.fixprice.orm.directory.entity.ReceiptAddress
import ru.talvorix.fixprice.orm.directory.entity.RegistrationTable
import ru.talvorix.fixprice.orm.directory.entity.ShopSearchHistory
import ru.talvorix.fixprice.orm.directory.entity.StoryDbModel
import ru.talvorix.fixprice.orm.directory.entity.TransitionStatistics
import ru.talvorix.fixprice.orm.directory.entity.UniqueMobileId
import ru.talvorix.fixprice.orm.directory.entity.UpdatePopupInfo
import ru.talvorix.fixprice.orm.directory.entity.UserAgeConfirmationDbModel
import ru.talvorix.fixprice.orm.directory.entity.UserSetting

/**
 * Each class listed must be a Room entity. Adding, removing or changing one alters the schema, so
 * the version must be raised. The database builder must also get a migration or a destructive
 * fallback, or Room fails when it opens a file with an older version. With exportSchema false,
 * Room writes no schema JSON at build time, so there is no exported record of earlier versions to
 * compare against.
 */
@Database(
    entities = [
        MethodCache::class,
        ProductSearchHistory::class,
        ShopSearchHistory::class,
        CatalogSearchHistory::class,
        UserSetting::class,
        PopupShowCount::class,
        PopupWindowTable::class,
        Profile::class,
        ReceiptAddress::class,
        PersonalCard::class,
        ProfileV2::class,
        LikeGroup::class,
        LikeGroupText::class,
        BonusToken::class,
        CountdownTimer::class,
        UniqueMobileId::class,
        ConfigOptions::class,
        UserAgeConfirmationDbModel::class,
        UpdatePopupInfo::class,
        RegistrationTable::class,
        FavoriteProduct::class,
        TransitionStatistics::class,
        StoryDbModel::class
    ],
    version = 31,
    exportSchema = false
)
abstract class FixPriceDataBase: RoomDatabase() {
    abstract fun methodCacheDao(): MethodCacheDao
    abstract fun userSettingDao(): UserSettingDao
    abstract fun popupShowCountDao(): PopupShowCountDao
    abstract fun popupWindowTableDao(): PopupWindowTableDao
    abstract fun receiptAddressDao(): ReceiptAddressDao
    abstract fun personalCardDao(): PersonalCardDao
    abstract fun profileDao(): ProfileDao
    /**
     * Besides profile rows, this DAO also reads and writes the like-group, like-group-text and
     * bonus-token tables listed among the entities.
     */
    abstract fun profileDaoV2(): ProfileDaoV2
    abstract fun userAgeConfirmationDao(): UserAgeConfirmationDao
    abstract fun countdownTimerDao(): CountdownTimerDao
    abstract fun uniqueMobileIdDao(): UniqueMobileIdDao
    abstract fun productSearchHistoryDao(): ProductSearchHistoryDao
    abstract fun catalogSearchHistoryDao(): CatalogSearchHistoryDao
    abstract fun shopSearchHistoryDao(): ShopSearchHistoryDao
    /**
     * ConfigOptions is declared in the order REST package but is stored as an entity here, so
     * changing its fields also changes this database's schema.
     */
    abstract fun configOptionsDao(): ConfigOptionsDao
    abstract fun updatePopupInfoDao(): UpdatePopupInfoDao
    abstract fun registrationTableDao(): RegistrationTableDao
    abstract fun transactionDao(): TransitionStatisticsDao
    abstract fun favoriteProductDao(): FavoriteProductDao
    abstract fun storiesDao(): StoriesDao
}
