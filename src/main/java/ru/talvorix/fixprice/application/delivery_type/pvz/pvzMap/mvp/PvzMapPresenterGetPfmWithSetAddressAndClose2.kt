/*
 * Function object without state that pairs a PfmResponse with a FavoriteAddressPickupPointResponse
 * into one PfmAndFavoriteAddressZipResponse. This is the same pairing the zip in
 * PvzMapPresenter.getPfmWithSetAddressAndClose builds.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.mvp

import kotlin.jvm.internal.Lambda

import ru.talvorix.fixprice.application.delivery_type.choosePickup.rest.PfmResponse
import ru.talvorix.fixprice.rest.entity.FavoriteAddressPickupPointResponse
import ru.talvorix.fixprice.rest.entity.PfmAndFavoriteAddressZipResponse

internal object PvzMapPresenterGetPfmWithSetAddressAndClose2 : Lambda<PfmAndFavoriteAddressZipResponse>(2),
    (PfmResponse, FavoriteAddressPickupPointResponse) -> PfmAndFavoriteAddressZipResponse {
    override fun invoke(
        pfm: PfmResponse,
        favorite: FavoriteAddressPickupPointResponse
    ): PfmAndFavoriteAddressZipResponse = PfmAndFavoriteAddressZipResponse(pfm, favorite)
}
