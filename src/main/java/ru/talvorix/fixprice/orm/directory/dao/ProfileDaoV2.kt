/*
 * Manages the profile table together with the like-group text, like-group and bonus-token tables.
 * Profile reads take the row with the lowest profile_id. The transactional methods write a
 * LikeGroupInfo as one text row plus its groups, linking each group to the text through
 * groupTextId, and deleteAll clears all four tables together. Methods that return Rx types run
 * only when subscribed; the rest run on the calling thread.
 */
package ru.talvorix.fixprice.orm.directory.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.talvorix.fixprice.orm.directory.entity.BonusToken
import ru.talvorix.fixprice.orm.directory.entity.LikeGroup
import ru.talvorix.fixprice.orm.directory.entity.LikeGroupInfo
import ru.talvorix.fixprice.orm.directory.entity.LikeGroupText
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2

@Dao
abstract class ProfileDaoV2 {
    @Query("SELECT * FROM profile ORDER BY profile_id ASC LIMIT 1")
    abstract fun getProfile(): Single<ProfileV2>

    @Query("SELECT count(*) FROM profile")
    abstract fun getCount(): Single<Int>

    @Query("SELECT * FROM profile WHERE profile_id = :id")
    abstract fun getById(id: Long): Single<ProfileV2>

    @Transaction
    @Query("SELECT * FROM like_group_text ORDER BY group_text_id ASC LIMIT 1")
    abstract fun getLikeGroupInfo(): Single<LikeGroupInfo?>

    /**
     * This Observable emits again whenever the profile table changes.
     */
    @Query("SELECT * FROM profile ORDER BY profile_id ASC LIMIT 1")
    abstract fun getProfileUpdates(): Observable<ProfileV2>

    /**
     * Runs synchronously and returns null when the table is empty.
     */
    @Query("SELECT * FROM bonus_token ORDER BY id ASC LIMIT 1")
    abstract fun getBonusToken(): BonusToken?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(entity: ProfileV2): Single<Long>

    /**
     * The text row is inserted first because the row id it returns becomes each group's
     * groupTextId. For example, if the text insert returns 4, every group is stored with
     * groupTextId 4. If inserting the groups fails, the transaction rolls back the text row as
     * well.
     */
    @Transaction
    open fun insert(likeGroupInfo: LikeGroupInfo): Long {
        val groupTextId = insert(likeGroupInfo.text)
        likeGroupInfo.groups?.forEach { entity ->
            entity.groupTextId = groupTextId
        }
        insert(likeGroupInfo.groups)
        return groupTextId
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(entities: List<LikeGroup>?): List<Long>

    /**
     * With IGNORE, a key that already exists returns -1 instead of throwing, and
     * updateOrInsertBonusToken relies on that.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertBonusToken(entity: BonusToken): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(entity: LikeGroupText): Long

    /**
     * Creates a row from the column defaults alone and returns its row id.
     */
    @Query("INSERT INTO profile DEFAULT VALUES")
    abstract fun insertDefault(): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(vararg entities: ProfileV2): Single<List<Long>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun simpleInsert(entity: ProfileV2): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun simpleInsert(vararg entities: ProfileV2): List<Long>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(entity: ProfileV2): Completable

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(vararg entities: ProfileV2): Single<Int>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(entity: LikeGroupText)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(entity: LikeGroup)

    @Update
    abstract fun updateBonusToken(entity: BonusToken)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun simpleUpdate(vararg entities: ProfileV2): Int

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun simpleUpdate(entity: ProfileV2)

    @Delete
    abstract fun delete(entity: ProfileV2): Completable

    @Delete
    abstract fun delete(vararg entities: ProfileV2): Single<Int>

    @Query("DELETE FROM profile")
    abstract fun deleteProfile()

    @Query("DELETE FROM like_group")
    abstract fun deleteAllLikeGroups()

    @Query("DELETE FROM like_group_text")
    abstract fun deleteAllLikeText()

    @Query("DELETE FROM bonus_token")
    abstract fun deleteAllBonusToken()

    @Delete
    abstract fun simpleDelete(entity: ProfileV2)

    /**
     * This uses update, not insert, so only text and groups that already exist are changed, and a
     * group with a new key is not added. Before each update, the group is relinked to the text's
     * own textId.
     */
    @Transaction
    open fun update(likeGroupInfo: LikeGroupInfo) {
        update(likeGroupInfo.text)
        likeGroupInfo.text.textId.let { groupTextId ->
            likeGroupInfo.groups?.forEach { likeGroup ->
                likeGroup.groupTextId = groupTextId
                update(likeGroup)
            }
        }
    }

    // Falls back to an update when the token row already exists
    @Transaction
    open fun updateOrInsertBonusToken(bonusToken: BonusToken) {
        if (insertBonusToken(bonusToken) == -1L) {
            updateBonusToken(bonusToken)
        }
    }

    /**
     * All four deletes commit together: either every table is cleared or, if one delete fails,
     * none is.
     */
    @Transaction
    open fun deleteAll() {
        deleteProfile()
        deleteAllLikeGroups()
        deleteAllLikeText()
        deleteAllBonusToken()
    }
}
