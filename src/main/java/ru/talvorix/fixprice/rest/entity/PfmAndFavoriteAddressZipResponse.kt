/*
 * Holds a PfmResponse together with a pickup point response as one object.
 */
package ru.talvorix.fixprice.rest.entity

import ru.talvorix.fixprice.application.delivery_type.choosePickup.rest.PfmResponse

class PfmAndFavoriteAddressZipResponse(val pfmResponse: PfmResponse, val favoriteAddressPickupPointResponse: FavoriteAddressPickupPointResponse)
