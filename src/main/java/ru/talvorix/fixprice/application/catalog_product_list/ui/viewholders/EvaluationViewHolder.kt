/*
 * Hosts the app evaluation view inside the product list: the rating and close callbacks are
 * attached once when the holder is created, and bind applies the completed and progress flags from
 * EvaluationViewState.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.EvaluationViewState
import ru.talvorix.fixprice.application.evaluation.ui.EvaluationView

class EvaluationViewHolder(view: View, listener: (Int) -> Unit, closeBlockListener: () -> Unit) :
    RecyclerView.ViewHolder(view) {

    private val mEvaluationView: EvaluationView = view.findViewById(R.id.app_evaluation_catalog)
    private var flagFirstInit = false

    init {
        mEvaluationView.setListener(listener)
        mEvaluationView.setCloseBlockListener(closeBlockListener)
    }

    fun bind(viewState: EvaluationViewState) {
        // The completed state is applied whenever showCompleted is true; a false value does not
        // undo it here.
        if (viewState.showCompleted)
            evaluationCompleted()

        showProgressFromButton(viewState.showProgress)

        // The action button is disabled only on this holder's first bind; rebinding the same
        // holder never disables it again, so later enabling is left to EvaluationView.
        if (!flagFirstInit) {
            mEvaluationView.setEnabledBtnAction(false)
            flagFirstInit = true
        }
    }

    private fun evaluationCompleted() {
        mEvaluationView.evaluationCompleted()
    }

    private fun showProgressFromButton(show: Boolean) {
        mEvaluationView.showProgress(show)
    }
}
