/*
 * Records in the stories table whether each story has been viewed. update writes one story's flag
 * by inserting a StoryDbModel with REPLACE, so a conflicting row is overwritten instead of causing
 * a failure.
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
import ru.talvorix.fixprice.orm.directory.entity.StoryDbModel

@Dao
abstract class StoriesDao {

    @Query("SELECT * FROM stories")
    abstract fun get(): Single<List<StoryDbModel>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(vararg entity: StoryDbModel)

    @Transaction
    open fun update(storyId: Long, isStoryViewed: Boolean) {
        insert(StoryDbModel(storyId, isStoryViewed))
    }

    /**
     * Nothing is written until the returned Completable is subscribed.
     */
    fun updateValue(storyDbModel: StoryDbModel): Completable = CompletableFromAction.fromAction {
        update(
            storyDbModel.id,
            storyDbModel.isStoryViewed
        )
    }
}
