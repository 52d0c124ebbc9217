/*
 * Declares the ten onboarding strings as title and description getters, one pair per section, so
 * callers can read the texts without holding an Android Context.
 */
package ru.talvorix.fixprice.application.root.onboarding.resources

interface OnboardingResourcesProvider {
    fun titleTitle(): String
    fun catalogTitle(): String
    fun cartTitle(): String
    fun shopTitle(): String
    fun profileTitle(): String
    fun titleDescription(): String
    fun catalogDescription(): String
    fun cartDescription(): String
    fun shopDescription(): String
    fun profileDescription(): String
}
