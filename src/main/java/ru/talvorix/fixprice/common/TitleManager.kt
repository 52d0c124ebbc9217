/*
 * One shared instance maps tags to TitleData; putting under an existing tag replaces the old
 * entry, and null is a valid key of its own.
 */
package ru.talvorix.fixprice.common

/**
 * Remembers the toolbar title of each fragment by its tag, so the main screen can restore the
 * title when a tab's fragment comes back on top.
 */
class TitleManager {

    private val titles = mutableMapOf<String?, TitleData>()

    fun putTitle(tag: String?, titleData: TitleData) {
        titles[tag] = titleData
    }

    fun getTitle(tag: String?): TitleData? = titles[tag]

    fun removeTitle(tag: String?) {
        titles.remove(tag)
    }

    companion object {
        /**
         * JvmField makes instance a plain static field for Java callers, alongside getInstance.
         */
        @JvmField
        val instance = TitleManager()

        fun getInstance(): TitleManager = instance
    }
}
