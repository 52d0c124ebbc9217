/*
 * Shows the paging footer row as a progress row while a page loads and as an error row when
 * loading fails. The choice of view type and holder class depends only on whether the state is
 * LoadState.Error. The error row gets its text from ErrorHandlerV2 and falls back to the
 * exception's localized message when that text is null. Tapping the text calls the retry callback
 * passed in by the owner.
 */
package ru.talvorix.fixprice.application.common_product_list.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.databinding.ItemErrorBinding
import ru.talvorix.fixprice.utils.ErrorHandlerV2

class CommonProductListLoaderStateAdapter(
    private val mContext: Context,
    private val mRetry: () -> Unit
) : LoadStateAdapter<CommonProductListLoaderStateAdapter.ItemViewHolder>() {

    private companion object {
        private const val PROGRESS = 0
        private const val ERROR = 1
    }

    /**
     * Separate view types stop RecyclerView from reusing a progress holder for an error or an
     * error holder for progress. Any state that is not an error, including NotLoading, maps to
     * PROGRESS.
     */
    override fun getStateViewType(loadState: LoadState): Int =
            if (loadState is LoadState.Error) ERROR else PROGRESS

    override fun onBindViewHolder(holder: ItemViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ItemViewHolder {
        // This must make the same choice as getStateViewType, because RecyclerView reuses holders
        // by view type.
        return if (loadState is LoadState.Error) {
            onCreateErrorViewHolder(parent)
        } else {
            onCreateProgressViewHolder(parent)
        }
    }

    private fun onCreateProgressViewHolder(parent: ViewGroup): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_progress, parent, false)
        return ProgressViewHolder(view)
    }

    private fun onCreateErrorViewHolder(parent: ViewGroup): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_error, parent, false)
        // The error holder resolves messages with the adapter's context and not the parent's
        // context.
        return ErrorViewHolder(mContext, view, mRetry)
    }

    abstract class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(loadState: LoadState)
    }

    class ProgressViewHolder(itemView: View) : ItemViewHolder(itemView) {
        override fun bind(loadState: LoadState) {}
    }

    class ErrorViewHolder(private val mContext: Context, itemView: View, private val mRetry: () -> Unit) : ItemViewHolder(itemView) {

        private val mBinding = ItemErrorBinding.bind(itemView)

        override fun bind(loadState: LoadState) {
            // Throws IllegalArgumentException for any state that is not an error. The view type
            // mapping ensures that only error states reach this holder.
            require(loadState is LoadState.Error)
            val errorMessageV3 = ErrorHandlerV2.getHandleError(mContext, loadState.error)
            mBinding.errorMessage.text = errorMessageV3.message ?: loadState.error.localizedMessage

            // The click handler is set again on every bind, and each tap calls mRetry.
            mBinding.errorMessage.setOnClickListener {
                mRetry()
            }
        }
    }

}
