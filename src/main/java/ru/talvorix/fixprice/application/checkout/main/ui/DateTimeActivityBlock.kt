/*
 * Reaches straight into the checkout activity's views and date adapter and keeps no state of its
 * own, so each call shows only the data passed to it.
 */
package ru.talvorix.fixprice.application.checkout.main.ui

import android.view.View.GONE
import android.view.View.VISIBLE
import ru.talvorix.fixprice.application.checkout.main.mvp.DesireDate

/**
 * Drives the delivery date and time field of the activity and the dates list of its bottom sheet.
 */
class DateTimeActivityBlock(var activity: CheckoutActivity) {

    /**
     * While loading, the spinner takes the place of the date text, and in either state the retry
     * button is hidden.
     */
    fun showDatetimeProgress(flag: Boolean) {
        with(activity) {
            progressDatetime.visibility = if (flag) VISIBLE else GONE
            deliveryDatetime.visibility = if (flag) GONE else VISIBLE
            tryAgainLoadDatetime.visibility = GONE
        }
    }

    fun visibilityDateTimeBlock(flag: Boolean) {
        activity.deliveryDatetimeBlock.visibility = if (flag) VISIBLE else GONE
    }

    fun updateDatetimeAdapter(dates: List<DesireDate>) {
        activity.datetimeAdapter.update(dates.toMutableList())
    }

    /**
     * Marks the date as selected in the adapter, then shows it as the date, the time range and the
     * hour suffix.
     */
    fun updateDatetime(datetime: DesireDate) {
        activity.datetimeAdapter.setSelectedDateTime(datetime)
        activity.deliveryDatetime.text =
            "${datetime.formattedDate}, ${datetime.formattedFromTime} - ${datetime.formattedToTime} ч."
    }
}
