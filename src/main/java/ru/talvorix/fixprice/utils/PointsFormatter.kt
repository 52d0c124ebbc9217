/*
 * Turns point amounts into text. Whole values print with no fraction; others get two decimals,
 * rounded for display and cut short for editing.
 */
package ru.talvorix.fixprice.utils

fun pointsFormat(value: Float) =
        value.toLong().let {
            if (value == it.toFloat()) {
                String.format("%d", it)
            } else {
                // Example: 12.5f gives "12.50", and where the default locale uses a dot it becomes
                // "12,50"; 12.0f gives "12".
                String.format("%.2f", value)
            }
        }.replace(".", ",")


const val BONUS_POINTS_FRACTIONAL_PART_LENGTH = 2

fun pointsEditFormat(value: Float) =
        value.toLong().let {
            if (value == it.toFloat()) {
                String.format("%d", it)
            } else {
                format(value)
            }
        }

private fun format(value: Float) =
    value.toString().split('.').let {
        val integerPartLen = 2

        val fractionalPart = if (it.size > 1) {
            val fractionalPartVal = it[1]
            
            // This cuts instead of rounding. 1.256f reads "1.256" and gives "1.25", while 3.5f is
            // padded to "3.50".
            if (fractionalPartVal.length < integerPartLen) {
                fractionalPartVal + "0".repeat(integerPartLen - fractionalPartVal.length) 
            } else {
                fractionalPartVal.substring(0, integerPartLen)
            }
        } else { "" }

        it.firstOrNull() + "." + fractionalPart
    }
