/*
 * Error callback that ignores failures, so the stored hashes and mark stay unchanged.
 */
package ru.talvorix.fixprice.application.marking_methods

object CacheMethodModelCheckOrUpdateXMarkDispose4 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
