/*
 * Holds the raw text of the customer, receiver and no-account buyer fields. The name getters split
 * the full name each time they are read, so they always follow the current text.
 */
package ru.talvorix.fixprice.application.checkout.main.ui

/**
 * The user-info fields of the checkout form as typed. A full name is entered as
 * "surname first-name patronymic" and split on spaces into its parts.
 */
class UserInfoValues {
    var customerPhone: String = ""
    var customerFIO: String = ""
    var customerEmail: String = ""
    var receiverFIO: String = ""
    var receiverPhone: String = ""
    var noUserInfoPhone: String = ""
    var noUserInfoEmail: String = ""
    var noUserFIO: String = ""
    var commentCourier: String = ""

    val customerLastName get() = part(customerFIO, 0)
    val customerFirstName get() = part(customerFIO, 1)
    val customerMiddleName get() = part(customerFIO, 2)
    val receiverLastName get() = part(receiverFIO, 0)
    val receiverFirstName get() = part(receiverFIO, 1)
    val receiverMiddleName get() = part(receiverFIO, 2)
    val noUserInfoLastName get() = part(noUserFIO, 0)
    val noUserInfoFirstName get() = part(noUserFIO, 1)
    val noUserInfoMiddleName get() = part(noUserFIO, 2)

    /**
     * Trims, splits on any run of whitespace and picks by index: "  A  B " gives A, B and null,
     * while an empty name gives "" at index 0 and null after it.
     */
    private fun part(fio: String?, index: Int): String? =
        fio?.trim()?.split(Regex("\\s+"))?.getOrNull(index)
}
