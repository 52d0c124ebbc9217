/*
 * List item of view type 2 holding a text label, added after the address items.
 */
package ru.talvorix.fixprice.application.profile.editing_delivery_address.mvp

import ru.talvorix.fixprice.application.profile.editing_delivery_address.ui.UserDeliveryAddressTypified

class AddressButtonHeader(
        var name: String
): UserDeliveryAddressTypified(2)
