/*
 * Feeds a RecyclerView with a mixed list of loyalty-screen rows, each a LoyaltyItem subclass whose
 * type constant also serves as the RecyclerView view type. getItemViewType reads that constant,
 * onCreateViewHolder inflates the matching layout and builds the holder, and onBindViewHolder
 * casts the holder back according to the item's class. While building holders, it wires their
 * click lambdas to the one AboutLoyaltyListener and gives the image-showing holders the shared
 * glide request. swapItems replaces the whole list, while updateItem only redraws one row, so
 * in-place changes to the mutable flags on BallsInfo or Faq need updateItem with that row's
 * position.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.ui.ViewHolder

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.GlideRequests
import ru.talvorix.fixprice.R

/**
 * glideRequests is used only at construction to derive glideRequest, and every click from every
 * holder type ends up on listener.
 */
class AboutLoyaltyAdapter(
    private val context: Context,
    glideRequests: GlideRequests,
    private val listener: AboutLoyaltyListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each subclass passes its own constant as type. A type with no branch in onCreateViewHolder
     * throws IllegalStateException, and a holder that does not match the cast in onBindViewHolder
     * throws ClassCastException.
     */
    sealed class LoyaltyItem(val type: Int) {
        data class Buttons(
            val isLogin: Boolean,
            val publicContractLink: String
        ) : LoyaltyItem(BUTTONS)

        data class Banner(
            val imageUrl: String
        ) : LoyaltyItem(BANNER)

        /**
         * HowGetCard, GetMoreProfits and Promo carry no data and are plain classes, so two
         * instances are equal only if they are the same object.
         */
        class HowGetCard : LoyaltyItem(HOW_GET_CARD)

        class GetMoreProfits: LoyaltyItem(GET_MORE_PROFITS)

        /**
         * isOrderSelect is a var, so it can be flipped on the stored item and the row redrawn with
         * updateItem without building a new list. As a data class property it also takes part in
         * equals and hashCode.
         */
        data class BallsInfo(
            val orderText: String,
            val goodsText: String,
            val imageUrl: String? = null,
            var isOrderSelect: Boolean = false
        ) : LoyaltyItem(BALLS_INFO)

        data class Video(
            val imageUrl: String,
            val linkUrl: String? = null
        ) : LoyaltyItem(VIDEO)

        class Promo : LoyaltyItem(PROMO)

        data class Title(
            val text: String
        ) : LoyaltyItem(TITLE)

        /**
         * isOpen is mutable for the same reason as isOrderSelect: the item's state can change in
         * place and then be shown through updateItem(position).
         */
        data class Faq(
            val question: String,
            val answer: String,
            var isOpen: Boolean = false
        ) : LoyaltyItem(FAQ)

        /**
         * Only distinct values matter here, since RecyclerView pools holders by these numbers;
         * their order is not used anywhere in this adapter.
         */
        companion object {
            const val BUTTONS = 1
            const val BANNER = 2
            const val  HOW_GET_CARD = 3
            const val GET_MORE_PROFITS = 4
            const val BALLS_INFO = 5
            const val VIDEO = 6
            const val PROMO = 7
            const val TITLE  = 8
            const val FAQ  = 9
        }
    }

    interface AboutLoyaltyListener {
        fun onLoginClick()

        fun onRegisterCardClick()

        fun onRulesClick(url: String)

        fun onOrderClick(ballsInfo: LoyaltyItem.BallsInfo, position: Int)

        fun onGoodsClick(ballsInfo: LoyaltyItem.BallsInfo, position: Int)

        fun onVideoClick(videoUrl: String?)

        fun onPromoClick()

        fun onQuestionClick(faq: LoyaltyItem.Faq, position: Int)

        fun onUrlClick(url: String)
    }

    /**
     * Starts empty, so getItemCount is 0 until the first swapItems. The list given to swapItems is
     * kept by reference, not copied.
     */
    private var aboutLoyaltyList: List<LoyaltyItem> = ArrayList()

    /**
     * Built once per adapter and shared by the Banner, BallsInfo and Video holders.
     */
    val glideRequest: GlideRequest<Drawable> = glideRequests.asDrawable()

    /**
     * notifyDataSetChanged rebinds every visible row with no diffing, so even an unchanged list is
     * redrawn in full.
     */
    fun swapItems(newItems: List<LoyaltyItem>){
        aboutLoyaltyList = newItems
        notifyDataSetChanged()
    }

    /**
     * Only notifies, so the item at position must already hold its new state, and position must be
     * an index into the current list.
     */
    fun updateItem(position: Int) {
        notifyItemChanged(position)
    }

    /**
     * viewType is the value getItemViewType returned, that is, the item's type constant.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            LoyaltyItem.BUTTONS -> onCreateButtonsViewHolder(parent)
            LoyaltyItem.BANNER -> onCreateBannerViewHolder(parent)
            LoyaltyItem.HOW_GET_CARD -> onCreateHowGetCardViewHolder(parent)
            LoyaltyItem.GET_MORE_PROFITS -> onCreateGetMoreProfitsViewHolder(parent)
            LoyaltyItem.BALLS_INFO -> onCreateBallsInfoViewHolder(parent)
            LoyaltyItem.VIDEO -> onCreateVideoViewHolder(parent)
            LoyaltyItem.PROMO -> onCreatePromoViewHolder(parent)
            LoyaltyItem.TITLE -> onCreateTitleViewHolder(parent)
            LoyaltyItem.FAQ -> onCreateFaqViewHolder(parent)
            else -> throw IllegalStateException("Unknown type in AboutLoyaltyAdapter")
        }

    /**
     * Because LoyaltyItem is sealed, this when covers every subclass. The position is forwarded so
     * holders can hand it back through listener callbacks such as onOrderClick or onQuestionClick.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = aboutLoyaltyList[position]
        when (item) {
            is LoyaltyItem.Buttons -> {
                (holder as ButtonsViewHolder).bind(item, position)
            }
            is LoyaltyItem.BallsInfo -> {
                (holder as BallsInfoViewHolder).bind(item, position)
            }
            is LoyaltyItem.Banner -> {
                (holder as BannerViewHolder).bind(item, position)
            }
            is LoyaltyItem.Faq -> {
                (holder as FaqViewHolder).bind(item, position)
            }
            is LoyaltyItem.GetMoreProfits -> {
                (holder as GetMoreProfitsViewHolder).bind(item, position)
            }
            is LoyaltyItem.HowGetCard -> {
                (holder as HowGetCardViewHolder).bind(item, position)
            }
            is LoyaltyItem.Promo -> {
                (holder as PromoViewHolder).bind(item, position)
            }
            is LoyaltyItem.Title -> {
                (holder as TitleViewHolder).bind(item, position)
            }
            is LoyaltyItem.Video -> {
                (holder as VideoViewHolder).bind(item, position)
            }
        }
    }

    override fun getItemCount(): Int = aboutLoyaltyList.size

    /**
     * For example, a Faq item yields 9, which makes onCreateViewHolder build a FaqViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        aboutLoyaltyList[position].type

    /**
     * attachToRoot is false because RecyclerView adds the view to the parent itself. Passing
     * parent still lets the layout params from the item layout apply.
     */
    private fun onCreateButtonsViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewHolder = ButtonsViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.about_loyalty_buttons_item,
                parent,
                false
            ),
            listenerLogin = { listener.onLoginClick() },
            listenerRegister = { listener.onRegisterCardClick() },
            listenerRules = { listener.onRulesClick(it) }
        )

        return viewHolder
    }

    private fun onCreateBannerViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewHolder = BannerViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.about_loyalty_banner_item,
                parent,
                false
            ),
            glideRequest
        )

        return viewHolder
    }

    private fun onCreateHowGetCardViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewHolder = HowGetCardViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.about_loyalty_how_get_card_item,
                parent,
                false
            )
        )

        return viewHolder
    }

    private fun onCreateGetMoreProfitsViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewHolder = GetMoreProfitsViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.about_loyalty_get_more_profits_item,
                parent,
                false
            )
        )

        return viewHolder
    }

    /**
     * These lambdas are positional, not named, so their order must match BallsInfoViewHolder's
     * constructor: order click, goods click, then URL click.
     */
    private fun onCreateBallsInfoViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewHolder = BallsInfoViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.about_loyalty_balls_info_item,
                parent,
                false
            ),
            glideRequest,
            {ballsInfo, position -> listener.onOrderClick(ballsInfo, position)},
            {ballsInfo, position -> listener.onGoodsClick(ballsInfo, position)},
            {url -> listener.onUrlClick(url)}
        )

        return viewHolder
    }

    /**
     * The URL passes through as nullable, so onVideoClick may receive null when a Video item has
     * no linkUrl.
     */
    private fun onCreateVideoViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewHolder = VideoViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.about_loyalty_video_item,
                parent,
                false
            ),
            glideRequest,
            { url -> listener.onVideoClick(url)}
        )

        return viewHolder
    }

    private fun onCreatePromoViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewHolder = PromoViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.about_loyalty_promo_item,
                parent,
                false
            ),
            onPromoClick = { listener.onPromoClick() }
        )

        return viewHolder
    }

    private fun onCreateTitleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewHolder = TitleViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.about_loyalty_title_item,
                parent,
                false
            )
        )

        return viewHolder
    }

    /**
     * URL taps from FAQ answers and from BallsInfo rows both reach the same listener.onUrlClick.
     */
    private fun onCreateFaqViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewHolder = FaqViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.about_loyalty_faq_item,
                parent,
                false
            ),
            onQuestionClick = {faq, position -> listener.onQuestionClick(faq, position)},
            onUrlClick = { url -> listener.onUrlClick(url)}
        )

        return viewHolder
    }

}
