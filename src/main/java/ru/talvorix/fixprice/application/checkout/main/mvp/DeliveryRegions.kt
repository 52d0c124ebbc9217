/*
 * Fixed set of delivery regions, each carrying its fias identifier as a string. An incoming
 * identifier can be matched to a region by comparing it with each entry's fias value.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

enum class DeliveryRegions(val fias : String) {
    NORTH_OSSETIA("de459e9c-2933-4923-83d1-9c64cfd7a817"), // Северная Осетия
    KEMEROVO("393aeccb-89ef-4a7e-ae42-08d5cebc2e30"),
    DAGESTAN("0bb7fa19-736d-49cf-ad0e-9774c4dae09b"),
    NIZHNY_NOVGOROD("88cd27e2-6a8a-4421-9718-719a28a0a088"),
    KIROV("0b940b96-103f-4248-850c-26b6c7296728"),
    BURYATIA("a84ebed3-153d-4ba9-8532-8bdf879e1f5a"),
    STAVROPOL("327a060b-878c-4fb4-8dc4-d5595871a3d8"),
    SAMARA("df3d7359-afa9-4aaa-8ff9-197e73906b1c"),
    IRKUTSK("6466c988-7ce3-45e5-8b97-90ae16cb1249")
}
