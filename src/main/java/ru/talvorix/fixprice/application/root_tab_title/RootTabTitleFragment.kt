package ru.talvorix.fixprice.application.root_tab_title

/**
 * Shared keys for the title tab; changing a string breaks any reader that looks up the same key.
 */
const val FROM_STORY_KEY = "fromStory"
const val SPEC_PRICE_TYPE = "specialPrice"
const val SPEC_PRICE_CATALOG_ID = 2528L
