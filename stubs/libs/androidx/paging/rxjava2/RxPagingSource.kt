// Stand-in for paging-rxjava2's RxPagingSource (androidx.paging:paging-rxjava2), of which no
// version that matches the served paging-common is served: a PagingSource whose pages come from a
// Single; paging-common does the paging, this only awaits the Single.
package androidx.paging.rxjava2

import androidx.paging.PagingSource
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

abstract class RxPagingSource<Key : Any, Value : Any> : PagingSource<Key, Value>() {

    abstract fun loadSingle(params: LoadParams<Key>): Single<LoadResult<Key, Value>>

    final override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> =
        loadSingle(params).await()
}
