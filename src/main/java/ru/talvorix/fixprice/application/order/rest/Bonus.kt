/*
 * Bonus balances, a change amount and an update time string, all non-null.
 */
package ru.talvorix.fixprice.application.order.rest

data class Bonus(
    val bonusDelta: Double,
    val activeBonuses: Double,
    val inactiveBonuses: Double,
    val bonusUpdateTime: String
)
