/*
 * A Throwable subtype with no message or fields, identified only by its class.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.errors

class WrongAboutLoyaltyResponse : Throwable()
