/*
 * Converts a BonusDTO to a Bonus: null amounts become 0.0 and a null update time becomes an empty
 * string.
 */
package ru.talvorix.fixprice.application.order.rest

fun BonusDTO.toBonus(): Bonus {
	return Bonus(
		bonusDelta = bonusDelta ?: 0.0,
		activeBonuses = activeBonuses ?: 0.0,
		inactiveBonuses = inactiveBonuses ?: 0.0,
		bonusUpdateTime = bonusUpdateTime ?: ""
	)
}
