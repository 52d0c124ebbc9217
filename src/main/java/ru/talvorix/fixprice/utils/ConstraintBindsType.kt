/*
 * Edge pairings that View.bindToView can constrain to a target view id.
 */
package ru.talvorix.fixprice.utils

enum class ConstraintBindsType {
    TOP_TO_TOP,
    TOP_TO_BOTTOM,
    BOTTOM_TO_TOP,
    BOTTOM_TO_BOTTOM,
    START_TO_START,
    START_TO_END,
    END_TO_START,
    END_TO_END
}
