/*
 * Builds the property choice for one product. build groups the variants' values by alias, select
 * toggles a value and drops choices that no variant shares, markProperties sets each value's
 * selected and available flags, and matchingVariant returns a variant once every alias is chosen.
 * build must run first, since it stores the variants the others search.
 */
package ru.talvorix.fixprice.application.product.mvp

import ru.talvorix.fixprice.common.mvp.product.FAKE
import ru.talvorix.fixprice.common.mvp.product.Product
import ru.talvorix.fixprice.common.mvp.product.ProductVariant
import ru.talvorix.fixprice.common.mvp.product.VariantProperty

/**
 * The variant choice of a product card (full and short): the values of all variants by property
 * alias, without the pickup ("fake") property, and the values the user chose.
 */
class VariantChoice {
    /**
     * Aliases keep first-seen order, and each alias keeps its values in first-seen order.
     */
    val properties = linkedMapOf<String, MutableSet<VariantProperty>>()
    val selected = mutableMapOf<String, String>()
    private var variants: List<ProductVariant> = emptyList()

    /** Groups the values of the product's variants by alias and drops the choice; returns the titles by alias. */
    fun build(product: Product): MutableMap<String, String> {
        variants = product.variants.orEmpty()
        properties.clear()
        selected.clear()
        val titles = mutableMapOf<String, String>()
        variants.forEach { v ->
            v.properties.orEmpty().filter { it.alias != FAKE }.forEach {
                titles[it.alias] = it.title ?: it.alias
                properties.getOrPut(it.alias) { linkedSetOf() }.add(it)
            }
        }
        return titles
    }

    /** A value is available when some variant has it together with the other chosen values. */
    fun markProperties() {
        properties.forEach { (alias, values) ->
            values.forEach { value ->
                value.selected = selected[alias] == value.value
                // e.g. variants (red, S) and (blue, M) with red chosen: S stays available, M does
                // not, and blue stays available because a value's own alias is left out of the
                // check.
                value.available = variants.any { v ->
                    v.has(alias, value.value) && selected.all { (a, s) -> a == alias || v.has(a, s) }
                }
            }
        }
    }

    private fun ProductVariant.has(alias: String, value: String) =
        properties.orEmpty().any { it.alias == alias && it.value == value }

    /**
     * e.g. with colour and size as aliases, choosing only a colour gives null.
     */
    fun matchingVariant(): ProductVariant? =
        if (selected.keys.containsAll(properties.keys))
            variants.firstOrNull { v -> selected.all { (a, s) -> v.has(a, s) } }
        else null

    fun select(property: VariantProperty) {
        // Tapping the value that is already chosen clears it.
        if (selected[property.alias] == property.value) selected.remove(property.alias)
        else selected[property.alias] = property.value
        // A value that does not go with the other choices drops them.
        if (variants.none { v -> selected.all { (a, s) -> v.has(a, s) } }) {
            // e.g. red and S chosen, tapping blue gives blue and S; no variant has both, so only
            // blue remains.
            selected.keys.retainAll(setOf(property.alias))
        }
        markProperties()
    }
}
