/*
 * Mutable result of a validation check: a pass flag plus an optional user-facing message.
 */
package ru.talvorix.fixprice.application.registration

class ProcessingResult {
    var success: Boolean = false
    var message: String? = null

    constructor(success: Boolean, message: String? = null) {
        this.success = success
        this.message = message
    }
}
