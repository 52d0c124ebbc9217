/*
 * Subscribe callback that marks the model as loading, which blocks further x-mark checks until the
 * fetch ends.
 */
package ru.talvorix.fixprice.application.marking_methods

import io.reactivex.disposables.Disposable

class CacheMethodModelCheckOrUpdateXMarkDispose1(private val model: CacheMethodModel) :
    (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        model.isLoading = true
    }
}
