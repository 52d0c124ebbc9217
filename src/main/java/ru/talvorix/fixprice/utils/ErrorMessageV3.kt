/*
 * Holds one error's numeric code, display text and optional per-field validation lists, which
 * handleJson fills from the extra key for code 5 responses.
 */
package ru.talvorix.fixprice.utils

open class ErrorMessageV3 {

    var code: Int? = null
    var message: String? = null
    var additionalMessages: Map<String, List<String>>? = null

    fun hasAdditionMessages(): Boolean = additionalMessages != null && (additionalMessages?.isNotEmpty() ?: false)
    /**
     * A null code or one missing from KNOWN_ERRORS gives false; UNKNOWN_ERROR (-1) is in the set,
     * so it counts as known.
     */
    fun getKnownError(): Boolean = ErrorHandlerV2.KNOWN_ERRORS.contains(code)

    /** Property form of getKnownError() for callers that read `error.knownError`. */
    val knownError: Boolean
        @JvmName("isKnownError") get() = getKnownError()
}
