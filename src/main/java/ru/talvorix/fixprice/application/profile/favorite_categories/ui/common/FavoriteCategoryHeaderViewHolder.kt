/*
 * Binds the header row of the favorite-categories list, made of a title, a short text and a link.
 * Each view is filled and made visible only when its argument is non-null. A null argument leaves
 * that view untouched, so it keeps whatever visibility the layout or an earlier bind gave it.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.ui.common

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.utils.getStyledTextFromHtml

class FavoriteCategoryHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val title = itemView.findViewById<TextView>(R.id.header_text_favorite)
    private val shortText = itemView.findViewById<TextView>(R.id.short_text)
    private val linkText = itemView.findViewById<TextView>(R.id.link_text)
    
    fun updateTitleCategory(title:String?){
        if(title == null) return
        this.title.visibility = View.VISIBLE
        this.title.text = title
    }

    fun updateShortTextCategory(shortText:String?){
        if(shortText == null) return
        this.shortText.visibility = View.VISIBLE
        this.shortText.text = shortText
    }
    
    fun updateLinkCategory(link:String?){
        if(link == null) return
        linkText.visibility = View.VISIBLE
        // The link is put into the more_info_link string resource and rendered as HTML.
        // LinkMovementMethod then makes its anchors clickable.
        val linkTextFormat = itemView.context.getString(R.string.more_info_link, link)
        val style = getStyledTextFromHtml(linkTextFormat)
        linkText.movementMethod = LinkMovementMethod.getInstance()
        linkText.text = style
    }
}
