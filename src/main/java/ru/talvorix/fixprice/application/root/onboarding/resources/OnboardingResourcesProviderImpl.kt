/*
 * Implements the onboarding text lookup by mapping each getter to a fixed string resource,
 * resolved through the injected Context. Nothing is cached, so every call asks Context.getString
 * again and returns the text for the resources active at that moment.
 */
package ru.talvorix.fixprice.application.root.onboarding.resources

import android.content.Context

import javax.inject.Inject

import ru.talvorix.fixprice.R

class OnboardingResourcesProviderImpl @Inject constructor(private val context: Context) : OnboardingResourcesProvider {
    override fun titleTitle(): String = context.getString(R.string.onboarding_title_title)
    override fun catalogTitle(): String = context.getString(R.string.onboarding_catalog_title)
    override fun cartTitle(): String = context.getString(R.string.onboarding_cart_title)
    override fun shopTitle(): String = context.getString(R.string.onboarding_shop_title)
    override fun profileTitle(): String = context.getString(R.string.onboarding_profile_title)

    override fun titleDescription(): String = context.getString(R.string.onboarding_title_description)
    override fun catalogDescription(): String = context.getString(R.string.onboarding_catalog_description)
    override fun cartDescription(): String = context.getString(R.string.onboarding_cart_description)
    override fun shopDescription(): String = context.getString(R.string.onboarding_shop_description)
    override fun profileDescription(): String = context.getString(R.string.onboarding_profile_description)
}
