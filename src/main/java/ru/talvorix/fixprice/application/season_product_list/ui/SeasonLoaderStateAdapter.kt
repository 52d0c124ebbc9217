/*
 * Shows one footer row for the paging load state. getStateViewType and onCreateViewHolder make the
 * error-or-progress choice the same way, so a holder made for one kind is never rebound as the
 * other. Only the error row is bound, with the handler's message and the retry callback.
 */
package ru.talvorix.fixprice.application.season_product_list.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.utils.ErrorHandlerV2

/**
 * Footer of the paged product lists: a progress row while the next page loads, an error row with a
 * retry button when it fails.
 */
class SeasonLoaderStateAdapter(
    private val context: Context,
    private val retry: () -> Unit
) : LoadStateAdapter<RecyclerView.ViewHolder>() {

    /**
     * Returns 0 for progress and 1 for error; the distinct types keep RecyclerView from reusing a
     * progress row in the error slot.
     */
    override fun getStateViewType(loadState: LoadState): Int = if (loadState is LoadState.Error) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RecyclerView.ViewHolder {
        val layout = if (loadState is LoadState.Error) R.layout.catalog_product_list_error_item
        else R.layout.catalog_product_list_progress_item
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        if (loadState is LoadState.Error) {
            holder.itemView.findViewById<TextView>(R.id.error_message).text =
                ErrorHandlerV2.getHandleError(context, loadState.error).message
            holder.itemView.findViewById<View>(R.id.try_again_btn).setOnClickListener { retry() }
        }
    }
}
