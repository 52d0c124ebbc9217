/*
 * Pairs a Profile's keys with its personal card, which may be null.
 */
package ru.talvorix.fixprice.orm.directory.entity

data class ProfileWithCard(
        var profileKeys: Profile,
        var personalCard: PersonalCard?
)
