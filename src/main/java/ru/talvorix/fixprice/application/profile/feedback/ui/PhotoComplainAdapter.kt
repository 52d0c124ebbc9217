/*
 * Adapter that keeps two lists. items drives the RecyclerView and may begin with a shared add
 * button; images holds the attached files in the order they were added. New photos go right after
 * the button. Reaching the limit removes the button, and dropping one below the limit brings it
 * back. A click on a photo's close button is reported to the owner through onRemovePhoto.
 */
package ru.talvorix.fixprice.application.profile.feedback.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.io.File

import ru.talvorix.fixprice.GlideApp
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.root_tab_title.CommonItemViewClickListener

class PhotoComplainAdapter(
    var context: Context,
    var addPhotoListener: OnPhotoListener,
    countImages: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CommonItemViewClickListener<Int> {

    val ADD_BUTTON = 0
    /**
     * Photo limit; the initial 3 is overwritten by countImages in the init block below.
     */
    var MAX_PHOTO_COUNT = 3
    val ITEM = 1

    interface OnPhotoListener {
        fun onAddPhotoClick()
        fun onRemovePhoto(position: Int)
    }

    sealed class ListItem {
        class AddImageBtn : ListItem()
        class Image(val file: File) : ListItem()
    }

    /**
     * A single shared instance, so indexOf in removeBtn finds it by identity.
     */
    val ADD_IMAGE_BTN = ListItem.AddImageBtn()

    init {
        MAX_PHOTO_COUNT = countImages
    }
    var images = mutableListOf<ListItem.Image>()
    var items = mutableListOf<ListItem>()

    init {
        items.add(ADD_IMAGE_BTN)
    }

    fun addItem(item: ListItem) {
        // Index 1 sits just after the add button, so the newest photo shows first. Adding A and
        // then B gives [button, B, A].
        items.add(1, item)
        notifyItemInserted(1)
    }

    fun addImage(image: File) {
        val listItem = ListItem.Image(image)
        images.add(listItem)
        addItem(listItem)
        // The add button is hidden once the photo limit is reached
        if (images.size == MAX_PHOTO_COUNT) {
            removeBtn()
        }
    }

    fun removeItem(item: ListItem) {
        val index = items.indexOf(item)
        if (index > -1) {
            items.removeAt(index)
        }
        notifyItemRemoved(index)

    }

    fun removeImage(position: Int) {
        // position is an index into items, so it counts the add button when the button is present.
        val item = items[position]
        if (item is ListItem.Image) {
            images.remove(item)
            removeItem(item)
            // With a limit of 3, three photos and no button, removing one leaves 2 == 3 - 1, so
            // the button returns at index 0.
            if (images.size == MAX_PHOTO_COUNT - 1) {
                addBtn()
            }
        }
    }

    fun addBtn() {
        items.add(0, ADD_IMAGE_BTN)
        notifyItemInserted(0)
    }

    fun removeBtn() {
        val i = items.indexOf(ADD_IMAGE_BTN)
        if (i > -1) {
            items.removeAt(i)
            notifyItemRemoved(i)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The add-button holder gets its own listener, which ignores the position and only asks
        // the owner to add a photo.
        return if (viewType == ADD_BUTTON) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.complain_add_photo_item, parent, false)
            AddPhotoViewHolder(view, object : CommonItemViewClickListener<Int> {
                override fun onItemClick(view: View, position: Int) {
                    addPhotoListener.onAddPhotoClick()
                }
            })
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.complain_photo_item, parent, false)
            PhotoViewHolder(view, this)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Add-button holders need no binding. Photo holders load their file with Glide, scaled to
        // fit inside the view.
        if (holder is PhotoViewHolder) {
            val item = items[position]
            if (item is ListItem.Image) {
                GlideApp.with(context)
                    .load(item.file)
                    .centerInside()
                    .into(holder.complainImage)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ListItem.Image -> ITEM
            is ListItem.AddImageBtn -> ADD_BUTTON
        }
    }

    override fun onItemClick(view: View, position: Int) {
        // Only reports the position to the owner; the list changes only if removeImage is then
        // called.
        addPhotoListener.onRemovePhoto(position)
    }

    fun clear() {
        // The count is taken before clearing, so the range notification covers every old row.
        val count = items.size
        images.clear()
        items.clear()
        notifyItemRangeRemoved(0, count)
        // The cleared items are notified as removed; the list then holds only the add button.
        addBtn()
    }

    fun getPhotos(): MutableList<File> {
        // Builds a new list of the files in the order they were added.
        return images.map {
            it.file
        }.toMutableList()
    }
}
