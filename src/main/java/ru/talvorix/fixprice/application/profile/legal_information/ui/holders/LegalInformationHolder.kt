/*
 * Binds one legal information row. Its views are looked up once at construction, and each bind
 * sets the label and the click handler for the bound item.
 */
package ru.talvorix.fixprice.application.profile.legal_information.ui.holders

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.profile.legal_information.ui.LegalInformationResponse

class LegalInformationHolder constructor(
    private val view: View,
    private val containerListener: ((LegalInformationResponse) -> Unit)
) : RecyclerView.ViewHolder(view) {
    private val container: ConstraintLayout = itemView.findViewById(R.id.container)
    private val name_file: TextView = itemView.findViewById(R.id.text_view)

    fun bindItems(item: LegalInformationResponse) {
        // A title of "Terms" is shown as "Terms.pdf".
        name_file.text = item.title + ".pdf"
        // Rebinding a recycled holder replaces the previous listener, so a click reports the
        // current item.
        container.setOnClickListener {
            containerListener.invoke(item)
        }
    }
}
