/*
 * Combines eight loaded results into a single CheckoutData, passing them in the order they are
 * given.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.application.root_tab_cart.mvp.PackInfo
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2
import ru.talvorix.fixprice.rest.entity.MenuResponse

private object CheckoutDataFactory : (List<CustomerRequest>, List<DeliveryVariant>, List<PaymentType>,
        ProfileV2, PackInfo, List<AddressFiasResponse>, List<MenuResponse>, Boolean) -> CheckoutData {
    /**
     * The fifth CheckoutData argument is always null, so t5 to t8 move one position right.
     * Parameter order must match CheckoutData's constructor, because nothing else maps them.
     */
    override fun invoke(t1: List<CustomerRequest>, t2: List<DeliveryVariant>, t3: List<PaymentType>, t4: ProfileV2,
                        t5: PackInfo, t6: List<AddressFiasResponse>, t7: List<MenuResponse>, t8: Boolean) = CheckoutData(
            t1, t2, t3, t4, null, t5, t6, t7, t8
    )
}
