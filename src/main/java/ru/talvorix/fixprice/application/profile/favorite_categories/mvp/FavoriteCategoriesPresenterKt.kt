/*
 * Codes stored in lastOperation that tell tryAgain whether to repeat load or save.
 */
@file:JvmName("FavoriteCategoriesPresenterKt")

package ru.talvorix.fixprice.application.profile.favorite_categories.mvp

const val LOAD_LIKE_GROUPS = 0
const val SAVE_LIKE_GROUPS = 1
