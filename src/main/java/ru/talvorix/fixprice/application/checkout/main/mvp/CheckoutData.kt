/*
 * Bundles what the checkout screen works with: delivery variants, payment types, profile,
 * addresses and pack info. Construction fills deliveryTypes from the variants. The payment queries
 * read an available flag that filterPaymentTypeIds and getDefaultPayments set in place, so their
 * answers follow whichever of those ran last.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.application.root_tab_cart.mvp.PackInfo
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2
import ru.talvorix.fixprice.orm.directory.entity.ReceiptAddress
import ru.talvorix.fixprice.rest.entity.MenuResponse

class CheckoutData(
    var customerRequest: List<CustomerRequest>,
    var possibleDeliveryVariants: List<DeliveryVariant>,
    private var payments: List<PaymentType>,
    var userInfo: ProfileV2?,
    var addressList: List<AddressItem>? = null,
    val packInfo: PackInfo,
    val addressesByFias: List<AddressFiasResponse>,
    val menuResponse: List<MenuResponse> = emptyList(),
    val turnOnLoyalty: Boolean
) {
	var deliveryTypes: List<DeliveryType> = emptyList()
	var receiptAddress: ReceiptAddress = ReceiptAddress()

	init {
		loadDelivery()
	}

	fun containsType(type: String) = deliveryTypes.firstOrNull { type == it.name }

	/**
	 * Matches a payment only if the last filter or reset left it available.
	 */
	fun containsPaymentTypeId(paymentTypeId: Int) = payments.firstOrNull { it.available && it.id == paymentTypeId }

	fun filterPaymentTypeIds(name: String, deliveryType: String): List<PaymentType>? {
		// Returns null when no variant or item matches, and leaves the flags untouched.
		val currentTypes = possibleDeliveryVariants.firstOrNull { deliveryType == it.name }?.items?.firstOrNull { name == it.name }?.payment ?: return null
		// Changes the same objects that later queries read. For an item whose payment list is [2],
		// only the type with id 2 stays available.
		payments.forEach { it.available = currentTypes.contains(it.id) }
		return payments
	}

	fun getDefaultPayments(): List<PaymentType> {
		payments.forEach { it.available = true }
		return payments
	}

	fun firstPaymentTypeId() = payments.firstOrNull { it.available }

	fun notOnlineTypeId() = payments.firstOrNull { !it.isOnline }

	/**
	 * Gathers the items of every variant into a set and sorts them by name. Then it appends the
	 * store pickup entry, so that entry is always last.
	 */
	private fun loadDelivery() {
		val types: MutableSet<DeliveryType> = HashSet()
		possibleDeliveryVariants.forEach { deliveryVariant ->
			deliveryVariant.items?.let {
				it.forEach { types.add(it) }
			}
		}
		deliveryTypes = types.sortedBy { it.name }.toMutableList().apply {
			add(DeliveryType().apply {
				this.title = "Самовывоз из магазина"
				this.name = STORE_PICKUP_NAME
			})
		}
	}

	/**
	 * Checks variant names, not the item names held in deliveryTypes.
	 */
	fun isValidDeliveryVariant(deliveryName: String) = possibleDeliveryVariants.any { it.name == deliveryName }
}
