/*
 * Renders a list of CustomerRequest replacement choices as radio buttons inside the activity's
 * replacementOptionList and keeps their check state and tint in step with the presenter.
 * showReplacementOptions inflates one row per option and sends each click to
 * presenter.onReplacementOptionSelected. The other methods then walk the same rows by child index,
 * so they do nothing until rows exist. Each button sits in its own inflated row, so checking one
 * does not uncheck the others; updateReplacementOptionsButtons sets every button's state
 * explicitly.
 */
package ru.talvorix.fixprice.application.checkout.main.ui

import android.content.res.ColorStateList
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.View.inflate
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.checkout.main.mvp.CustomerRequest

class ReplacementOptionsActivityBlock(var activity: CheckoutActivity) {

    fun showReplacementOptions(replacementOptions: List<CustomerRequest>) {
        // Clearing first lets the method be called again with a new list without keeping rows from
        // the previous call.
        activity.replacementOptionList.removeAllViews()
        activity.replacementOptionList.visibility = VISIBLE
        replacementOptions.forEach { request ->
            val replacementItem = inflate(
                activity,
                R.layout.replacement_option_item,
                null
            ) as ConstraintLayout
            replacementItem.findViewById<RadioButton>(R.id.replacement_option)
                .apply {
                    text = request.title
                    // The listener only reports the chosen request; the checked state of the whole
                    // list is set later by updateReplacementOptionsButtons.
                    setOnClickListener { activity.presenter.onReplacementOptionSelected(request) }
                }
            activity.replacementOptionList.addView(replacementItem)
        }

    }

    fun updateReplacementOptionsButtons(variant: CustomerRequest) {
        with(activity.replacementOptionList as ViewGroup) {
            if (childCount > 0) {
                val replacementOptions =
                    (0 until childCount).map { getChildAt(it) }
                replacementOptions.forEach { view ->
                    view.findViewById<RadioButton>(R.id.replacement_option)
                        .apply {
                            // Matching is by title text, so two options with the same title would
                            // both end up checked, and a variant matching no title leaves every
                            // button unchecked and gray.
                            isChecked = text == variant.title
                            // Checked buttons get deep_blue and the rest gray_hint, which
                            // overwrites any red tint applied by setColorTint.
                            buttonTintList = ColorStateList.valueOf(
                                if (isChecked) {
                                    ContextCompat.getColor(activity, R.color.deep_blue)
                                } else {
                                    ContextCompat.getColor(activity, R.color.gray_hint)
                                }
                            )
                        }
                }
            }
        }
    }

    fun replacementOptionError(flag: Boolean) {
        if (flag) {
            activity.replacementOptionError.visibility = VISIBLE
        } else {
            activity.replacementOptionError.visibility = GONE
        }
    }

    fun setColorTint(flagError: Boolean) {
        with(activity.replacementOptionList as ViewGroup) {
            if (childCount > 0) {
                val replacementOptions =
                    (0 until childCount).map { getChildAt(it) }
                replacementOptions.forEach { view ->
                    view.findViewById<RadioButton>(R.id.replacement_option)
                        .apply {
                            // Applies one color to every button regardless of check state:
                            // screaming_red when flagError is true, deep_blue otherwise, so a
                            // false call also turns gray unchecked buttons blue.
                            buttonTintList = ColorStateList.valueOf(
                                if (flagError) {
                                    ContextCompat.getColor(activity, R.color.screaming_red)
                                } else {
                                    ContextCompat.getColor(activity, R.color.deep_blue)
                                }
                            )
                        }
                }
            }
        }

    }
}
