/*
 * The two delivery choices for a package: express or tomorrow.
 */
package ru.talvorix.fixprice.orm.directory.entity

enum class PackageDelivery {
    EXPRESS,
    TOMORROW
}
