/*
 * Finds the first config option whose alias equals the given one, or null if none match.
 */
@file:JvmName("ConfigModelKt")

package ru.talvorix.fixprice.common.mvp

import ru.talvorix.fixprice.application.order.rest.ConfigOptions

fun getConfigFromAlias(alias: String, configs: List<ConfigOptions>): ConfigOptions? {
    return configs.firstOrNull { it.alias == alias }
}
