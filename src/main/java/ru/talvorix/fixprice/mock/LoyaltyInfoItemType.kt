/*
 * Captures List<AboutLoyaltyItem> as a runtime type so Gson can parse a JSON array into that list.
 */
package ru.talvorix.fixprice.mock

import com.google.gson.reflect.TypeToken

import ru.talvorix.fixprice.application.profile.about_loyalty.ui.AboutLoyaltyItem

class LoyaltyInfoItemType : TypeToken<List<AboutLoyaltyItem>>()
