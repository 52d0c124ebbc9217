package ru.talvorix.fixprice.ext

/**
 * lazy without synchronisation, for values read only from the main thread.
 */
fun <T> lazyUnsychronized(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
