/*
 * Rating states of the app evaluation; getId maps them to the integers 0 to 3 that are stored as
 * the "status" preference.
 */
package ru.talvorix.fixprice.application.evaluation

enum class EvaluationStatus {
    NO_STATUS,
    BAD_MARK_STATUS,
    GOOD_MARK_STATUS,
    ERROR_STATUS;

    companion object {
        fun getId(item: EvaluationStatus) = when (item) {
            NO_STATUS -> 0
            BAD_MARK_STATUS -> 1
            GOOD_MARK_STATUS -> 2
            ERROR_STATUS -> 3
        }
    }
}
