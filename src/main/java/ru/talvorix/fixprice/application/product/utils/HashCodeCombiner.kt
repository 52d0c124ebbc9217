/*
 * Folds two, three or four Int hash codes into one through repeated multiply-by-33 and xor steps.
 */
package ru.talvorix.fixprice.application.product.utils

/**
 * Combine Hash-Codes
 */
fun CombineHashCodes(h1: Int, h2: Int) : Int {
    // Shifting left by 5 and adding h1 gives h1 * 33, wrapping on Int overflow; for example h1 = 1
    // and h2 = 2 gives 33 xor 2 = 35.
    var hash = h1 shl 5; hash += h1
    return hash xor h2
}

/**
 * Combine Hash-Codes
 */
fun CombineHashCodes(h1: Int, h2: Int, h3: Int) : Int {
    return CombineHashCodes(CombineHashCodes(h1, h2), h3)
}

/**
 * Combine Hash-Codes
 */
fun CombineHashCodes(h1: Int, h2: Int, h3: Int, h4: Int) : Int {
    // Pairs are combined as a tree rather than left to right, so argument order changes the
    // result.
    return CombineHashCodes(CombineHashCodes(h1, h2), CombineHashCodes(h3, h4))
}
