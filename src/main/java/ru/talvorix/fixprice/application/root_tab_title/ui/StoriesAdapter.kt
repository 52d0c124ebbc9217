/*
 * Binds a list of Story items into RecyclerView rows and also acts as the size and model provider
 * for Glide's ListPreloader. swapItems replaces the whole list, and setListener installs the click
 * target. Each row loads its story's src image through a center-cropped copy of a shared fitCenter
 * request. The first holder created measures its preview once before drawing, and the preloader
 * uses that size. Until then getPreloadSize returns null. updateProduct marks a story as viewed in
 * place and refreshes only its row.
 */
package ru.talvorix.fixprice.application.root_tab_title.ui

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.GlideRequests
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.root_tab_title.CommonItemViewClickListener
import ru.talvorix.fixprice.rest.Story

/**
 * Stories list adapter.
 */
@Suppress("deprecation")
class StoriesAdapter(
        glideRequests: GlideRequests
) : RecyclerView.Adapter<StoriesAdapter.StoriesViewHolder>(), ListPreloader.PreloadSizeProvider<Story>, ListPreloader.PreloadModelProvider<Story> {

    /**
     * Width and height of a story preview; null until the first pre-draw sets it, after which it
     * does not change.
     */
    private var mProductActualDimensions: IntArray? = null
    private val mRequestBuilder: GlideRequest<Drawable>
    private var storiesList: List<Story> = emptyList()
    private var clickListener: CommonItemViewClickListener<Story>? = null

    init {
        // Base request shared by binding and preloading. Callers clone it before adding
        // centerCrop, so this builder itself stays unchanged.
        mRequestBuilder = glideRequests.asDrawable().fitCenter()
    }

    fun swapItems(items: List<Story>) {
        this.storiesList = items
        // The whole list is replaced, so every visible row is rebound.
        notifyDataSetChanged()
    }

    fun setListener(listener: CommonItemViewClickListener<Story>) {
        this.clickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoriesAdapter.StoriesViewHolder {
        val itemLayoutView = LayoutInflater.from(parent.context)
                .inflate(R.layout.story_item, parent, false)

        val vh = StoriesViewHolder(itemLayoutView)

        // Capture the preview size once, for the preloader
        if (mProductActualDimensions == null) {
            // Only holders created while the size is unknown register a listener. The inner null
            // check keeps the first measured size if several listeners fire, and each listener
            // removes itself after one pass.
            val viewTreeObserver = vh.storyPreview.getViewTreeObserver()
            viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    if (mProductActualDimensions == null) {
                        mProductActualDimensions = intArrayOf(vh.storyPreview.getWidth(), vh.storyPreview.getHeight())
                    }
                    vh.storyPreview.getViewTreeObserver().removeOnPreDrawListener(this)
                    return true
                }
            })
        }
        return vh
    }

    override fun getItemCount(): Int {
        return storiesList.size
    }

    override fun onBindViewHolder(holder: StoriesViewHolder, position: Int) {
        val pair = this.storiesList[position]
        holder.bind(pair, mRequestBuilder)
    }

    override fun getPreloadSize(item: Story, adapterPosition: Int, perItemPosition: Int): IntArray? {
        // Returns null until a preview has been laid out and measured.
        return mProductActualDimensions
    }

    override fun getPreloadItems(position: Int): List<Story> {
        // Supplies one preload model per adapter position, so Glide requests exactly one image per
        // row.
        return listOf(storiesList[position])
    }

    fun updateProduct(storyId: Long) {
        val foundStory = storiesList.find { story: Story ->
            story.id == storyId
        } ?: return
        val position = storiesList.indexOf(foundStory)
        if (position == -1) return
        // The Story object is changed in place. It is the same object held in the list passed to
        // swapItems, so the flag survives later rebinds.
        foundStory.isViewed = true
        notifyItemChanged(position)
    }

    override fun getPreloadRequestBuilder(item: Story): RequestBuilder<Drawable> {
        return mRequestBuilder.clone().centerCrop().load(item.src)
    }

    inner class StoriesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        val storyPreview: ImageView
        private val storyText: TextView
        val storyRoot: ConstraintLayout

        init {
            storyPreview = itemView.findViewById(R.id.story_preview)
            storyText = itemView.findViewById(R.id.story_text)
            storyRoot = itemView.findViewById(R.id.story_root)
            itemView.setOnClickListener(this)
        }

        fun bind(story: Story, glideRequest: GlideRequest<Drawable>) {
            // Viewed stories get a different background drawable. Once updateProduct sets
            // isViewed, this row switches to story_is_viewed.
            val bgRes = if (story.isViewed) {
                R.drawable.story_is_viewed
            } else {
                R.drawable.story_is_not_viewed
            }
            storyRoot.setBackground(ContextCompat.getDrawable(itemView.context, bgRes))
            glideRequest.clone().centerCrop().load(story.src).into(storyPreview)
            val title = story.title
            // A null title hides the text view entirely, so a recycled row does not show an
            // earlier story's title.
            if (title != null) {
                storyText.text = title
                storyText.visibility = View.VISIBLE
            } else {
                storyText.visibility = View.GONE
            }
        }

        override fun onClick(v: View) {
            // bindingAdapterPosition is NO_POSITION while the row is being removed or rebound.
            // Taps at that moment, and taps when no listener is set, are ignored.
            val adapterPosition = bindingAdapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION && clickListener != null) {
                val clickedDataItem = storiesList[adapterPosition]
                clickListener!!.onItemClick(v, clickedDataItem)
            }
        }

    }
}
