package ru.talvorix.fixprice.application.checkout.main.mvp

/**
 * Данные о пункте самовывоза/выдачи.
 *
 */
data class SelectedAddressPvz(val id : Long = -1,
                              val fiasId: String = "",
                              val deliveryServiceId: Int = -1,
                              val kladrId: String = "",
                              val deliveryUniqueName: String = "",
                              val serviceNumber: String = "",
                              val address: String = "",
                              val workTimeRaw: String = "",
                              val comment: String = "",
                              val isOnlyPrepaid: Boolean = false,
                              var datePointFrom: String? = null,
                              var datePointTo: String? = null)
