/*
 * The three picks are held in fields and checked together only in changeAddress, which marks every
 * bad field at once and sends the address only when all of them pass.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.address.mvp

import android.content.Context
import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.mvp.LocalityEntity
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.mvp.RegionEntity
import ru.talvorix.fixprice.common.mvp.ProfileModel
import ru.talvorix.fixprice.rest.ProfileApi

/**
 * Picks a region, then a locality inside it, and an optional six-digit postcode; the chosen
 * address goes back to the personal data screen.
 */
@InjectViewState
class EditingAddressPresenter(
    private val context: Context,
    private val api: ProfileApi,
    private val profileModel: ProfileModel
) : RootPresenter<EditingAddressView>() {

    /**
     * Null until picked; changeAddress reports an unpicked one.
     */
    private var region: RegionEntity? = null
    private var locality: LocalityEntity? = null
    private var zipCode: String = ""

    fun onRegionSelected(selectedRegion: RegionEntity) {
        region = selectedRegion
        // A locality belongs to one region, so changing the region clears it and the user must
        // pick again.
        locality = null
        viewState.hideRegionError()
        viewState.showRegion(selectedRegion.name)
    }

    /**
     * The locality list belongs to a region, so without one the region field is marked instead.
     */
    fun onLocalityClicked(inTouchMode: Boolean, hasFocus: Boolean) {
        val selectedRegion = region
        if (selectedRegion == null) {
            // The error shows only on a focused touch; otherwise the click is ignored.
            if (inTouchMode && hasFocus) viewState.showRegionError()
            return
        }
        viewState.openLocalityActivity(inTouchMode, hasFocus, selectedRegion)
    }

    fun onLocalitySelected(selectedLocality: LocalityEntity) {
        locality = selectedLocality
        viewState.hideLocationError()
        viewState.showCity(selectedLocality.name)
    }

    fun setZipCode(zip: String) {
        // Stored trimmed, so " 123456 " counts as six digits.
        zipCode = zip.trim()
    }

    fun changeAddress() {
        val regionOk = region != null
        val localityOk = locality != null
        // Empty is allowed; "12345" and "12345a" fail, and "123456" passes.
        val zipOk = zipCode.isEmpty() || (zipCode.length == 6 && zipCode.all { it.isDigit() })
        if (regionOk) viewState.hideRegionError() else viewState.showRegionError()
        if (localityOk) viewState.hideLocationError() else viewState.showLocationError()
        if (zipOk) viewState.hideZipError() else viewState.showZipError("Индекс состоит из 6 цифр")
        if (regionOk && localityOk && zipOk) {
            // An empty postcode is sent as null.
            viewState.changeAddress(region?.name, locality?.name, zipCode.ifEmpty { null })
        }
    }
}
