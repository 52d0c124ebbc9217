/*
 * Section keys passed to loading callbacks; the fragment reacts only to BANNER and ALL.
 */
package ru.talvorix.fixprice.application.root_tab_title

enum class TitleViewType {
    ALL,
    BANNER,
    PROMO,
    SEASON,
    NOVELTLY,
    RECOMENDED,
    CARD,
    SLIDERS
}
