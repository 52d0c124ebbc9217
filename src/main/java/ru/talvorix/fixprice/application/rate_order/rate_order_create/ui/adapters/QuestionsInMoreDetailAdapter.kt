/*
 * Feeds a list of QuestionRateOrder items to a RecyclerView, building one
 * QuestionsInMoreDetailHolder per row and handing every holder the same listener. The holders
 * write each pick into the bound item, so the list stays live.
 */
package ru.talvorix.fixprice.application.rate_order.rate_order_create.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.rate_order.rate_order_create.QuestionRateOrder
import ru.talvorix.fixprice.application.rate_order.rate_order_create.ui.holders.QuestionsInMoreDetailHolder

class QuestionsInMoreDetailAdapter(private val listener: () -> Unit) : RecyclerView.Adapter<QuestionsInMoreDetailHolder>() {
    private var questionsList: List<QuestionRateOrder> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionsInMoreDetailHolder {
        return QuestionsInMoreDetailHolder(LayoutInflater.from(parent.context).inflate(R.layout.questions_in_more_detail_item, parent, false), listener)
    }

    override fun onBindViewHolder(holder: QuestionsInMoreDetailHolder, position: Int) {
        holder.bind(questionsList[position])
    }

    override fun getItemCount(): Int {
        return questionsList.size
    }

    /**
     * The given list is kept by reference, and notifyDataSetChanged rebinds every row because
     * there is no diffing.
     */
    fun update(list: List<QuestionRateOrder>) {
        questionsList = list
        notifyDataSetChanged()
    }

    /**
     * Returns the same list the holders mutate, so it already holds the user's like or dislike
     * picks.
     */
    fun getListDislike(): List<QuestionRateOrder> {
        return questionsList
    }

}
