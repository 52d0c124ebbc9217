/*
 * RecyclerView row holder whose TextView is found once in init; each bind only replaces the text
 * with what getStyledTextFromHtml builds from the given string.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.ui.holders

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.utils.getStyledTextFromHtml

class TextInfoHolder(var view: View) : RecyclerView.ViewHolder(view) {

    lateinit var textView: TextView

    init {
        textView = itemView.findViewById(R.id.loyalty_text)
        // Without LinkMovementMethod, link spans in the text would show but ignore taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    fun bind(htmlText: String?) =
        with(textView) {
            text = getStyledTextFromHtml(htmlText)
        }
}
