/*
 * Exposes Paging 3 pagers to RxJava 2. The pager's flow is conflated, so a slow subscriber sees
 * only the latest PagingData, and is then offered as an Observable or a Flowable. The cachedIn
 * helpers pass the stream through a Flow and back. An Observable is first turned into a Flowable
 * that keeps only the latest item under backpressure.
 */
package ru.talvorix.fixprice.utils

import androidx.paging.Pager
import androidx.paging.PagingData
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.coroutines.rx2.asObservable

val <Key : Any, Value : Any> Pager<Key, Value>.observable: Observable<PagingData<Value>>
    get() = flow.conflate().asObservable()

val <Key : Any, Value : Any> Pager<Key, Value>.flowable: Flowable<PagingData<Value>>
    get() = flow.conflate().asFlowable()

fun <T : Any> Observable<PagingData<T>>.cachedIn(scope: CoroutineScope): Observable<PagingData<T>> =
    this.toFlowable(BackpressureStrategy.LATEST)
        .asFlow()
        .asObservable()

fun <T : Any> Flowable<PagingData<T>>.cachedIn(scope: CoroutineScope): Flowable<PagingData<T>> =
    this.asFlow().asFlowable()
