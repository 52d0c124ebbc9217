/*
 * Stores favourite products per user in favorite_product, with a fav flag and a sync value on each
 * row. Rows with an empty first_user_id belong to no user, and assignFavorites hands them to the
 * given user. updateUserFavorites replaces one user's rows with a given list of product ids marked
 * SYNCED. Three per-user queries then split that user's rows into those with fav set, those still
 * to add and those to remove.
 */
package ru.talvorix.fixprice.orm.directory.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import ru.talvorix.fixprice.orm.directory.entity.FavoriteProduct
import ru.talvorix.fixprice.orm.directory.entity.SyncState

@Dao
abstract class FavoriteProductDao {
    @Query("SELECT * FROM favorite_product;")
    abstract fun getAll(): Single<List<FavoriteProduct>>

    /**
     * This Flowable emits the full list again each time the table changes, while getAll emits
     * once.
     */
    @Query("SELECT * FROM favorite_product;")
    abstract fun getAllSource(): Flowable<List<FavoriteProduct>>

    @Query("SELECT * FROM favorite_product WHERE product_id = :id;")
    abstract fun getById(id: Long): Single<FavoriteProduct>

    @Query("UPDATE favorite_product SET first_user_id = :currentUser WHERE first_user_id = '';")
    abstract fun assignUserToFavorites(currentUser: String)

    @Query("DELETE FROM favorite_product WHERE first_user_id = :currentUser;")
    abstract fun deleteFavoritesForUser(currentUser: String)

    /**
     * The update runs first, so the delete that follows removes only rows that still have an empty
     * user id.
     */
    open fun assignFavorites(currentUser: String){
        assignUserToFavorites(currentUser)
        deleteFavoritesForUser("")
    }

    /**
     * The delete runs before the insert so that none of the user's old rows survive. For example,
     * products [5, 7] leave at most two rows for that user, both marked SYNCED.
     */
    open fun updateUserFavorites(currentUser: String, products: List<Long>){
        deleteFavoritesForUser(currentUser)
        insert(getFavoritesFromProducts(currentUser, products))
    }

    fun getFavoritesFromProducts(currentUser: String, products: List<Long>): List<FavoriteProduct>{
        val list = mutableListOf<FavoriteProduct>()
        for (id in products){
            list.add(FavoriteProduct(First_User_Id = currentUser, Product_Id = id, Sync = SyncState.SYNCED))
        }
        return list
    }

    @Query("SELECT * FROM favorite_product WHERE first_user_id = :currentUser AND sync = 0 AND fav = 1;")
    abstract fun getFavoritesToAddByUser(currentUser: String): Single<List<FavoriteProduct>>

    @Query("SELECT * FROM favorite_product WHERE first_user_id = :currentUser AND fav = 1;")
    abstract fun getFavoritesByUser(currentUser: String): Single<List<FavoriteProduct>>

    /**
     * A row with fav 1 never matches here, so this set never overlaps getFavoritesToAddByUser. A
     * row with fav 0 matches when its sync value is 0 or 1.
     */
    @Query("SELECT * FROM favorite_product WHERE first_user_id = :currentUser AND ((sync = 1 AND fav != 1) OR (sync = 0 AND fav = 0));")
    abstract fun getFavoritesToRemoveByUser(currentUser: String): Single<List<FavoriteProduct>>

    @Insert(entity = FavoriteProduct::class)
    abstract fun insert(entity: FavoriteProduct): Single<Long>

    @Insert(entity = FavoriteProduct::class)
    abstract fun insert(vararg entities: FavoriteProduct): Single<List<Long>>

    /**
     * IGNORE skips any row whose key already exists instead of failing the whole batch.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(entities: List<FavoriteProduct>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(entity: FavoriteProduct): Completable

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(vararg entities: FavoriteProduct): Single<Int>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(entities: List<FavoriteProduct>): Single<Int>

    @Delete(entity = FavoriteProduct::class)
    abstract fun delete(entity: FavoriteProduct): Completable

    @Delete(entity = FavoriteProduct::class)
    abstract fun delete(vararg entities: FavoriteProduct): Single<Int>

    @Delete(entity = FavoriteProduct::class)
    abstract fun delete(entities: List<FavoriteProduct>): Single<Int>

    @Query("DELETE FROM favorite_product")
    abstract fun deleteAll(): Completable
}
