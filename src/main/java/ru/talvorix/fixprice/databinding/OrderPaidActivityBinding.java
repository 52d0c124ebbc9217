/*
 * Builds a typed holder over an inflated order_paid_activity view tree, so callers reach each
 * required view through a final field instead of calling findViewById again and again. Callers
 * either use an inflate overload, which inflates the layout and passes its root to bind, or call
 * bind directly on a tree that already exists. bind looks up every id in a fixed order, with each
 * lookup nested inside the null check of the one before, and only when all of them succeed does it
 * call the private constructor, which stores the views and a nested ToolbarBinding. The first id
 * found missing ends the chain and is named in a NullPointerException, so a binding either holds
 * every view or is never created.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.talvorix.fixprice.R;
import ru.talvorix.fixprice.application.evaluation.ui.EvaluationView;
import ru.talvorix.fixprice.utils.TextViewWithDots;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding stays tied to the one view tree it was built from, and a new tree needs a fresh inflate
 * or bind call.
 */
public final class OrderPaidActivityBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot. Unlike every other field it is not found by
     * id: it is the view passed to bind, cast to CoordinatorLayout once all lookups have
     * succeeded.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The first view bind looks for, under R.id.appBarLayout. ViewBindings.findChildViewById
     * searches only beneath the views that are children of the root. A root that is not a
     * ViewGroup therefore makes this first lookup return null, and the error then names this id.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Found under R.id.app_evaluation and declared with the app's EvaluationView class. bind
     * assigns the lookup result to that type, so a layout that puts a different view class at this
     * id throws ClassCastException in bind instead of the missing-view error.
     */
    @NonNull
    public final EvaluationView appEvaluation;

    /**
     * Declared as plain View, so any view class placed at R.id.bg satisfies the assignment in
     * bind; only its absence can stop binding.
     */
    @NonNull
    public final View bg;

    /**
     * Also a plain View, looked up under R.id.bg_from_bad_evaluation right after bg. Like bg, it
     * accepts any view class, so only a missing id can fail here.
     */
    @NonNull
    public final View bgFromBadEvaluation;

    /**
     * ConstraintLayout under R.id.bonus_block. It is the fifth lookup, so its absence is reported
     * only when the four views before it were all found.
     */
    @NonNull
    public final ConstraintLayout bonusBlock;

    /**
     * Declared as ImageView for R.id.bonus_info_btn, so code holding the binding gets ImageView
     * methods on it, not Button methods, whatever its name suggests.
     */
    @NonNull
    public final ImageView bonusInfoBtn;

    /**
     * RelativeLayout under R.id.btn_how_to_cancel. The declared type is a layout container, so a
     * listener set on it applies to the whole RelativeLayout.
     */
    @NonNull
    public final RelativeLayout btnHowToCancel;

    /**
     * RelativeLayout under R.id.cancel_order_btn. Like btnHowToCancel it is typed as a container,
     * and bind requires that exact class or a subclass at this id.
     */
    @NonNull
    public final RelativeLayout cancelOrderBtn;

    /**
     * FrameLayout under R.id.cancelling_progress_bar. No field in this class has a ProgressBar
     * type, so code using the binding reaches only this FrameLayout for that id.
     */
    @NonNull
    public final FrameLayout cancellingProgressBar;

    /**
     * TextView under R.id.delivery_address, the first of the delivery_* ids. bind visits them in
     * the alphabetical order of their resource names.
     */
    @NonNull
    public final TextView deliveryAddress;

    /**
     * ImageView under R.id.delivery_address_icon, looked up immediately after delivery_address. If
     * both are missing, only delivery_address is reported, because the chain stops at the first
     * null.
     */
    @NonNull
    public final ImageView deliveryAddressIcon;

    /**
     * TextView under R.id.delivery_address_label. With deliveryAddress and deliveryAddressIcon it
     * forms the first value, icon and label group among the delivery_ fields.
     */
    @NonNull
    public final TextView deliveryAddressLabel;

    /**
     * ConstraintLayout under R.id.delivery_block. Like bonusBlock and pickupBlock it is a
     * ConstraintLayout, while the *_block fields paired with a TextViewWithDots label are
     * RelativeLayouts.
     */
    @NonNull
    public final ConstraintLayout deliveryBlock;

    /**
     * TextView under R.id.delivery_cost. It starts a value, block and label trio in which the
     * block is a RelativeLayout and the label a TextViewWithDots.
     */
    @NonNull
    public final TextView deliveryCost;

    /**
     * RelativeLayout under R.id.delivery_cost_block. Each *_block field that has a
     * TextViewWithDots partner uses this same container type.
     */
    @NonNull
    public final RelativeLayout deliveryCostBlock;

    /**
     * TextViewWithDots under R.id.delivery_cost_label, the first field of that app class. The
     * layout must place that class, or a subclass of it, at this id, or the typed assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final TextViewWithDots deliveryCostLabel;

    /**
     * TextView under R.id.delivery_date. It belongs to a value, icon and label group like the
     * delivery_address one.
     */
    @NonNull
    public final TextView deliveryDate;

    /**
     * ImageView under R.id.delivery_date_icon, found right after delivery_date in the lookup
     * chain.
     */
    @NonNull
    public final ImageView deliveryDateIcon;

    /**
     * TextView under R.id.delivery_date_label, which closes the delivery_date group.
     */
    @NonNull
    public final TextView deliveryDateLabel;

    /**
     * ImageView under R.id.delivery_shop_icon. In this group the icon id sorts before the label
     * and name ids, so it is looked up first.
     */
    @NonNull
    public final ImageView deliveryShopIcon;

    /**
     * TextView under R.id.delivery_shop_label, checked between the shop icon and the shop name.
     */
    @NonNull
    public final TextView deliveryShopLabel;

    /**
     * TextView under R.id.delivery_shop_name. Its group uses a name suffix where the
     * delivery_address and delivery_date groups use no suffix for the value view.
     */
    @NonNull
    public final TextView deliveryShopName;

    /**
     * ImageView under R.id.delivery_time_icon, the first of the delivery_time ids.
     */
    @NonNull
    public final ImageView deliveryTimeIcon;

    /**
     * TextView under R.id.delivery_time_label, found between the time icon and the time name.
     */
    @NonNull
    public final TextView deliveryTimeLabel;

    /**
     * TextView under R.id.delivery_time_name, the last of the delivery_time group.
     */
    @NonNull
    public final TextView deliveryTimeName;

    /**
     * TextView under R.id.delivery_track_number. Its icon, R.id.delivery_track_number_icon, is a
     * separate required lookup that follows it.
     */
    @NonNull
    public final TextView deliveryTrackNumber;

    /**
     * ImageView under R.id.delivery_track_number_icon. This id and delivery_track_order_icon are
     * distinct ids, and each must be present in the layout.
     */
    @NonNull
    public final ImageView deliveryTrackNumberIcon;

    /**
     * ImageView under R.id.delivery_track_order_icon, looked up before its label because icon
     * sorts before label.
     */
    @NonNull
    public final ImageView deliveryTrackOrderIcon;

    /**
     * TextView under R.id.delivery_track_order_label. No delivery_track_order value view is
     * declared, so this group has only an icon and a label.
     */
    @NonNull
    public final TextView deliveryTrackOrderLabel;

    /**
     * TextView under R.id.delivery_type, the last of the delivery_ ids in the chain and the 29th
     * view looked up.
     */
    @NonNull
    public final TextView deliveryType;

    /**
     * TextView under R.id.discount. It is the value view of the discount trio whose block and
     * label follow.
     */
    @NonNull
    public final TextView discount;

    /**
     * RelativeLayout under R.id.discount_block, the container of the discount trio.
     */
    @NonNull
    public final RelativeLayout discountBlock;

    /**
     * TextViewWithDots under R.id.discount_label. Like every *_label paired with a *_block, it is
     * the dotted-text class rather than a plain TextView.
     */
    @NonNull
    public final TextViewWithDots discountLabel;

    /**
     * TextView under R.id.discount_special_price. Its name shares the discount prefix, so its
     * lookups sort right after the discount trio.
     */
    @NonNull
    public final TextView discountSpecialPrice;

    /**
     * RelativeLayout under R.id.discount_special_price_block, following the same block pattern as
     * discount_block.
     */
    @NonNull
    public final RelativeLayout discountSpecialPriceBlock;

    /**
     * TextViewWithDots under R.id.discount_special_price_label, the last of the discount_ ids.
     */
    @NonNull
    public final TextViewWithDots discountSpecialPriceLabel;

    /**
     * FrameLayout under R.id.error_frame. Like progressBar and cancellingProgressBar, it is typed
     * as a FrameLayout.
     */
    @NonNull
    public final FrameLayout errorFrame;

    /**
     * TextView under R.id.error_text, looked up right after error_frame.
     */
    @NonNull
    public final TextView errorText;

    /**
     * LinearLayout under R.id.fake_toolbar. It is a separate view from the toolbar field: this one
     * is held directly, while toolbar is wrapped in its own ToolbarBinding.
     */
    @NonNull
    public final LinearLayout fakeToolbar;

    /**
     * LinearLayout under R.id.info_bonus_block. Unlike the RelativeLayout blocks it has no
     * TextViewWithDots label; its text partner is infoBonusDescription.
     */
    @NonNull
    public final LinearLayout infoBonusBlock;

    /**
     * TextView under R.id.info_bonus_description, the view bind checks right after
     * info_bonus_block.
     */
    @NonNull
    public final TextView infoBonusDescription;

    /**
     * CardView under R.id.main_block. thanksBlock is also a CardView, so both card containers are
     * typed with the androidx CardView class.
     */
    @NonNull
    public final CardView mainBlock;

    /**
     * TextView under R.id.order_number.
     */
    @NonNull
    public final TextView orderNumber;

    /**
     * TextView under R.id.order_type, found directly after order_number.
     */
    @NonNull
    public final TextView orderType;

    /**
     * TextView under R.id.participation_in_loyalty_program_label. Despite the label suffix it is a
     * plain TextView, not a TextViewWithDots, because it has no *_block partner.
     */
    @NonNull
    public final TextView participationInLoyaltyProgramLabel;

    /**
     * ImageView under R.id.payment_type_icon, the first of the payment_type group.
     */
    @NonNull
    public final ImageView paymentTypeIcon;

    /**
     * TextView under R.id.payment_type_label, looked up between the payment icon and the payment
     * name.
     */
    @NonNull
    public final TextView paymentTypeLabel;

    /**
     * TextView under R.id.payment_type_name, the last of the payment_type group.
     */
    @NonNull
    public final TextView paymentTypeName;

    /**
     * ImageView under R.id.pickup_address_icon, the first of the pickup_ ids.
     */
    @NonNull
    public final ImageView pickupAddressIcon;

    /**
     * TextView under R.id.pickup_address_label, the middle member of the pickup_address group.
     */
    @NonNull
    public final TextView pickupAddressLabel;

    /**
     * TextView under R.id.pickup_address_name. This group ends in name, unlike the
     * delivery_address group, whose value view has no suffix.
     */
    @NonNull
    public final TextView pickupAddressName;

    /**
     * ConstraintLayout under R.id.pickup_block. It shares its type with deliveryBlock and
     * bonusBlock.
     */
    @NonNull
    public final ConstraintLayout pickupBlock;

    /**
     * TextView under R.id.pickup_label. It is a plain TextView with no matching block.
     */
    @NonNull
    public final TextView pickupLabel;

    /**
     * ImageView under R.id.pickup_shop_icon.
     */
    @NonNull
    public final ImageView pickupShopIcon;

    /**
     * TextView under R.id.pickup_shop_label, checked after the pickup shop icon.
     */
    @NonNull
    public final TextView pickupShopLabel;

    /**
     * TextView under R.id.pickup_shop_name, which completes the pickup_shop group.
     */
    @NonNull
    public final TextView pickupShopName;

    /**
     * ImageView under R.id.pickup_worktime_icon, the first of the worktime ids.
     */
    @NonNull
    public final ImageView pickupWorktimeIcon;

    /**
     * TextView under R.id.pickup_worktime_label.
     */
    @NonNull
    public final TextView pickupWorktimeLabel;

    /**
     * TextView under R.id.pickup_worktime_name, the last pickup_ lookup before the points_ ids
     * begin.
     */
    @NonNull
    public final TextView pickupWorktimeName;

    /**
     * TextView under R.id.points_balance, the value member of the points_balance trio.
     */
    @NonNull
    public final TextView pointsBalance;

    /**
     * RelativeLayout under R.id.points_balance_block.
     */
    @NonNull
    public final RelativeLayout pointsBalanceBlock;

    /**
     * TextViewWithDots under R.id.points_balance_label, typed like the other block labels.
     */
    @NonNull
    public final TextViewWithDots pointsBalanceLabel;

    /**
     * TextView under R.id.points_debited. Its trio follows the points_balance trio in the chain.
     */
    @NonNull
    public final TextView pointsDebited;

    /**
     * RelativeLayout under R.id.points_debited_block.
     */
    @NonNull
    public final RelativeLayout pointsDebitedBlock;

    /**
     * TextViewWithDots under R.id.points_debited_label, the last of the points_ ids.
     */
    @NonNull
    public final TextViewWithDots pointsDebitedLabel;

    /**
     * TextView under R.id.product_cost, the value of the first product_ trio.
     */
    @NonNull
    public final TextView productCost;

    /**
     * RelativeLayout under R.id.product_cost_block.
     */
    @NonNull
    public final RelativeLayout productCostBlock;

    /**
     * TextViewWithDots under R.id.product_cost_label.
     */
    @NonNull
    public final TextViewWithDots productCostLabel;

    /**
     * TextView under R.id.product_count, part of a trio shaped like product_cost.
     */
    @NonNull
    public final TextView productCount;

    /**
     * RelativeLayout under R.id.product_count_block.
     */
    @NonNull
    public final RelativeLayout productCountBlock;

    /**
     * TextViewWithDots under R.id.product_count_label.
     */
    @NonNull
    public final TextViewWithDots productCountLabel;

    /**
     * TextView under R.id.product_label. It has no block partner and is a plain TextView.
     */
    @NonNull
    public final TextView productLabel;

    /**
     * RecyclerView under R.id.product_list, the only RecyclerView field. The binding only holds
     * it; setting an adapter and layout manager is left to the code that uses the binding.
     */
    @NonNull
    public final RecyclerView productList;

    /**
     * TextView under R.id.product_weight, the value of the last product_ trio.
     */
    @NonNull
    public final TextView productWeight;

    /**
     * RelativeLayout under R.id.product_weight_block.
     */
    @NonNull
    public final RelativeLayout productWeightBlock;

    /**
     * TextViewWithDots under R.id.product_weight_label, checked just before progress_bar.
     */
    @NonNull
    public final TextViewWithDots productWeightLabel;

    /**
     * FrameLayout under R.id.progress_bar. It is a different id from cancelling_progress_bar, and
     * both must be present.
     */
    @NonNull
    public final FrameLayout progressBar;

    /**
     * TextView under R.id.pvz_info_btn. Its name is kept as it stands, and its declared type is
     * TextView.
     */
    @NonNull
    public final TextView pvzInfoBtn;

    /**
     * ConstraintLayout under R.id.rootLayout. It is a descendant found by id and is separate from
     * rootView, the CoordinatorLayout that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * NestedScrollView under R.id.scroll_view.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * TextView under R.id.shop_map_btn, declared as TextView rather than Button.
     */
    @NonNull
    public final TextView shopMapBtn;

    /**
     * CardView under R.id.thanks_block, the container typed like mainBlock.
     */
    @NonNull
    public final CardView thanksBlock;

    /**
     * ImageView under R.id.thanks_icon.
     */
    @NonNull
    public final ImageView thanksIcon;

    /**
     * TextView under R.id.thanks_label. It has no block partner, so it is a plain TextView.
     */
    @NonNull
    public final TextView thanksLabel;

    /**
     * TextView under R.id.thanks_text, the last of the thanks_ ids before the toolbar.
     */
    @NonNull
    public final TextView thanksText;

    /**
     * Not a view but a ToolbarBinding, built in bind from the view under R.id.toolbar. Code
     * reaches that view's own children through it, and its getRoot is the toolbar view.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * TextView under R.id.total_cost, the value member of the total_cost group.
     */
    @NonNull
    public final TextView totalCost;

    /**
     * RelativeLayout under R.id.total_cost_block.
     */
    @NonNull
    public final RelativeLayout totalCostBlock;

    /**
     * TextViewWithDots under R.id.total_label. Unlike the other trios, its id drops the cost part,
     * so total_cost_block and total_label belong together only by lookup order.
     */
    @NonNull
    public final TextViewWithDots totalLabel;

    /**
     * TextView under R.id.total_with_cart.
     */
    @NonNull
    public final TextView totalWithCart;

    /**
     * RelativeLayout under R.id.total_with_cart_block.
     */
    @NonNull
    public final RelativeLayout totalWithCartBlock;

    /**
     * TextViewWithDots under R.id.total_with_cart_label.
     */
    @NonNull
    public final TextViewWithDots totalWithCartLabel;

    /**
     * TextView under R.id.total_without_cart. In the lookup chain it sorts after the with_cart
     * group.
     */
    @NonNull
    public final TextView totalWithoutCart;

    /**
     * RelativeLayout under R.id.total_without_cart_block.
     */
    @NonNull
    public final RelativeLayout totalWithoutCartBlock;

    /**
     * TextViewWithDots under R.id.total_without_cart_label, the last dotted label in the chain.
     */
    @NonNull
    public final TextViewWithDots totalWithoutCartLabel;

    /**
     * The only field with the Button type, found under R.id.try_again_btn. A view of another class
     * at that id throws ClassCastException in bind.
     */
    @NonNull
    public final Button tryAgainBtn;

    /**
     * LinearLayout under R.id.unauth_info_bonus_block, typed like infoBonusBlock.
     */
    @NonNull
    public final LinearLayout unauthInfoBonusBlock;

    /**
     * TextView under R.id.unauth_info_bonus_text1. It and text2 are separate ids, each required.
     */
    @NonNull
    public final TextView unauthInfoBonusText1;

    /**
     * TextView under R.id.unauth_info_bonus_text2, the second-to-last lookup.
     */
    @NonNull
    public final TextView unauthInfoBonusText2;

    /**
     * TextView under R.id.weight_hint, the last lookup. Once it is found, bind goes straight to
     * the constructor.
     */
    @NonNull
    public final TextView weightHint;

    private OrderPaidActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull EvaluationView appEvaluation, @NonNull View bg, @NonNull View bgFromBadEvaluation,
            @NonNull ConstraintLayout bonusBlock, @NonNull ImageView bonusInfoBtn,
            @NonNull RelativeLayout btnHowToCancel, @NonNull RelativeLayout cancelOrderBtn,
            @NonNull FrameLayout cancellingProgressBar, @NonNull TextView deliveryAddress,
            @NonNull ImageView deliveryAddressIcon, @NonNull TextView deliveryAddressLabel,
            @NonNull ConstraintLayout deliveryBlock, @NonNull TextView deliveryCost,
            @NonNull RelativeLayout deliveryCostBlock, @NonNull TextViewWithDots deliveryCostLabel,
            @NonNull TextView deliveryDate, @NonNull ImageView deliveryDateIcon,
            @NonNull TextView deliveryDateLabel, @NonNull ImageView deliveryShopIcon,
            @NonNull TextView deliveryShopLabel, @NonNull TextView deliveryShopName,
            @NonNull ImageView deliveryTimeIcon, @NonNull TextView deliveryTimeLabel,
            @NonNull TextView deliveryTimeName, @NonNull TextView deliveryTrackNumber,
            @NonNull ImageView deliveryTrackNumberIcon, @NonNull ImageView deliveryTrackOrderIcon,
            @NonNull TextView deliveryTrackOrderLabel, @NonNull TextView deliveryType,
            @NonNull TextView discount, @NonNull RelativeLayout discountBlock,
            @NonNull TextViewWithDots discountLabel, @NonNull TextView discountSpecialPrice,
            @NonNull RelativeLayout discountSpecialPriceBlock, @NonNull TextViewWithDots discountSpecialPriceLabel,
            @NonNull FrameLayout errorFrame, @NonNull TextView errorText, @NonNull LinearLayout fakeToolbar,
            @NonNull LinearLayout infoBonusBlock, @NonNull TextView infoBonusDescription,
            @NonNull CardView mainBlock, @NonNull TextView orderNumber, @NonNull TextView orderType,
            @NonNull TextView participationInLoyaltyProgramLabel, @NonNull ImageView paymentTypeIcon,
            @NonNull TextView paymentTypeLabel, @NonNull TextView paymentTypeName,
            @NonNull ImageView pickupAddressIcon, @NonNull TextView pickupAddressLabel,
            @NonNull TextView pickupAddressName, @NonNull ConstraintLayout pickupBlock,
            @NonNull TextView pickupLabel, @NonNull ImageView pickupShopIcon, @NonNull TextView pickupShopLabel,
            @NonNull TextView pickupShopName, @NonNull ImageView pickupWorktimeIcon,
            @NonNull TextView pickupWorktimeLabel, @NonNull TextView pickupWorktimeName,
            @NonNull TextView pointsBalance, @NonNull RelativeLayout pointsBalanceBlock,
            @NonNull TextViewWithDots pointsBalanceLabel, @NonNull TextView pointsDebited,
            @NonNull RelativeLayout pointsDebitedBlock, @NonNull TextViewWithDots pointsDebitedLabel,
            @NonNull TextView productCost, @NonNull RelativeLayout productCostBlock,
            @NonNull TextViewWithDots productCostLabel, @NonNull TextView productCount,
            @NonNull RelativeLayout productCountBlock, @NonNull TextViewWithDots productCountLabel,
            @NonNull TextView productLabel, @NonNull RecyclerView productList, @NonNull TextView productWeight,
            @NonNull RelativeLayout productWeightBlock, @NonNull TextViewWithDots productWeightLabel,
            @NonNull FrameLayout progressBar, @NonNull TextView pvzInfoBtn, @NonNull ConstraintLayout rootLayout,
            @NonNull NestedScrollView scrollView, @NonNull TextView shopMapBtn, @NonNull CardView thanksBlock,
            @NonNull ImageView thanksIcon, @NonNull TextView thanksLabel, @NonNull TextView thanksText,
            @NonNull ToolbarBinding toolbar, @NonNull TextView totalCost, @NonNull RelativeLayout totalCostBlock,
            @NonNull TextViewWithDots totalLabel, @NonNull TextView totalWithCart,
            @NonNull RelativeLayout totalWithCartBlock, @NonNull TextViewWithDots totalWithCartLabel,
            @NonNull TextView totalWithoutCart, @NonNull RelativeLayout totalWithoutCartBlock,
            @NonNull TextViewWithDots totalWithoutCartLabel, @NonNull Button tryAgainBtn,
            @NonNull LinearLayout unauthInfoBonusBlock, @NonNull TextView unauthInfoBonusText1,
            @NonNull TextView unauthInfoBonusText2, @NonNull TextView weightHint) {
        // Many parameters share a type (dozens of TextView and several RelativeLayout and
        // TextViewWithDots), so swapping two arguments at the call in bind would still compile
        // while wiring a field to the wrong view. The argument order at the call must follow this
        // parameter list.
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.appEvaluation = appEvaluation;
        this.bg = bg;
        this.bgFromBadEvaluation = bgFromBadEvaluation;
        this.bonusBlock = bonusBlock;
        this.bonusInfoBtn = bonusInfoBtn;
        this.btnHowToCancel = btnHowToCancel;
        this.cancelOrderBtn = cancelOrderBtn;
        this.cancellingProgressBar = cancellingProgressBar;
        this.deliveryAddress = deliveryAddress;
        this.deliveryAddressIcon = deliveryAddressIcon;
        this.deliveryAddressLabel = deliveryAddressLabel;
        this.deliveryBlock = deliveryBlock;
        this.deliveryCost = deliveryCost;
        this.deliveryCostBlock = deliveryCostBlock;
        this.deliveryCostLabel = deliveryCostLabel;
        this.deliveryDate = deliveryDate;
        this.deliveryDateIcon = deliveryDateIcon;
        this.deliveryDateLabel = deliveryDateLabel;
        this.deliveryShopIcon = deliveryShopIcon;
        this.deliveryShopLabel = deliveryShopLabel;
        this.deliveryShopName = deliveryShopName;
        this.deliveryTimeIcon = deliveryTimeIcon;
        this.deliveryTimeLabel = deliveryTimeLabel;
        this.deliveryTimeName = deliveryTimeName;
        this.deliveryTrackNumber = deliveryTrackNumber;
        this.deliveryTrackNumberIcon = deliveryTrackNumberIcon;
        this.deliveryTrackOrderIcon = deliveryTrackOrderIcon;
        this.deliveryTrackOrderLabel = deliveryTrackOrderLabel;
        this.deliveryType = deliveryType;
        this.discount = discount;
        this.discountBlock = discountBlock;
        this.discountLabel = discountLabel;
        this.discountSpecialPrice = discountSpecialPrice;
        this.discountSpecialPriceBlock = discountSpecialPriceBlock;
        this.discountSpecialPriceLabel = discountSpecialPriceLabel;
        this.errorFrame = errorFrame;
        this.errorText = errorText;
        this.fakeToolbar = fakeToolbar;
        this.infoBonusBlock = infoBonusBlock;
        this.infoBonusDescription = infoBonusDescription;
        this.mainBlock = mainBlock;
        this.orderNumber = orderNumber;
        this.orderType = orderType;
        this.participationInLoyaltyProgramLabel = participationInLoyaltyProgramLabel;
        this.paymentTypeIcon = paymentTypeIcon;
        this.paymentTypeLabel = paymentTypeLabel;
        this.paymentTypeName = paymentTypeName;
        this.pickupAddressIcon = pickupAddressIcon;
        this.pickupAddressLabel = pickupAddressLabel;
        this.pickupAddressName = pickupAddressName;
        this.pickupBlock = pickupBlock;
        this.pickupLabel = pickupLabel;
        this.pickupShopIcon = pickupShopIcon;
        this.pickupShopLabel = pickupShopLabel;
        this.pickupShopName = pickupShopName;
        this.pickupWorktimeIcon = pickupWorktimeIcon;
        this.pickupWorktimeLabel = pickupWorktimeLabel;
        this.pickupWorktimeName = pickupWorktimeName;
        this.pointsBalance = pointsBalance;
        this.pointsBalanceBlock = pointsBalanceBlock;
        this.pointsBalanceLabel = pointsBalanceLabel;
        this.pointsDebited = pointsDebited;
        this.pointsDebitedBlock = pointsDebitedBlock;
        this.pointsDebitedLabel = pointsDebitedLabel;
        this.productCost = productCost;
        this.productCostBlock = productCostBlock;
        this.productCostLabel = productCostLabel;
        this.productCount = productCount;
        this.productCountBlock = productCountBlock;
        this.productCountLabel = productCountLabel;
        this.productLabel = productLabel;
        this.productList = productList;
        this.productWeight = productWeight;
        this.productWeightBlock = productWeightBlock;
        this.productWeightLabel = productWeightLabel;
        this.progressBar = progressBar;
        this.pvzInfoBtn = pvzInfoBtn;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.shopMapBtn = shopMapBtn;
        this.thanksBlock = thanksBlock;
        this.thanksIcon = thanksIcon;
        this.thanksLabel = thanksLabel;
        this.thanksText = thanksText;
        // toolbar receives the ToolbarBinding wrapper, not the raw View that bind found, so the
        // raw toolbar view is not kept as a field of its own.
        this.toolbar = toolbar;
        this.totalCost = totalCost;
        this.totalCostBlock = totalCostBlock;
        this.totalLabel = totalLabel;
        this.totalWithCart = totalWithCart;
        this.totalWithCartBlock = totalWithCartBlock;
        this.totalWithCartLabel = totalWithCartLabel;
        this.totalWithoutCart = totalWithoutCart;
        this.totalWithoutCartBlock = totalWithoutCartBlock;
        this.totalWithoutCartLabel = totalWithoutCartLabel;
        this.tryAgainBtn = tryAgainBtn;
        this.unauthInfoBonusBlock = unauthInfoBonusBlock;
        this.unauthInfoBonusText1 = unauthInfoBonusText1;
        this.unauthInfoBonusText2 = unauthInfoBonusText2;
        this.weightHint = weightHint;
    }

    /**
     * Satisfies ViewBinding with the narrower CoordinatorLayout return type, so callers can pass
     * the result straight to setContentView or add it to a container without casting.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the same root instance that bind received, so repeated calls never re-inflate or
        // look anything up again.
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater has no parent to build layout params from and the
     * root's layout_ attributes are not applied until the caller attaches the root somewhere.
     */
    @NonNull
    public static OrderPaidActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false. The three-argument overload then
        // never reaches parent.addView, so the null parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally adds it to parent. When attachToParent is true, parent
     * must be non-null, because the method calls addView on it.
     */
    @NonNull
    public static OrderPaidActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent but always attach=false to LayoutInflater, so the inflater can build
        // layout params from parent while still returning the inflated root; with attach=true it
        // would return parent, which bind could not use as the root.
        View root = inflater.inflate(R.layout.order_paid_activity, parent, false);
        // Adding the root here, after inflation, gives the same result as attaching during
        // inflation while keeping root pointing at the inflated view.
        if (attachToParent) {
            // When attachToParent is true and parent is null, this line throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        // bind runs after any attach, so a missing-view failure here leaves the root already added
        // to parent.
        return bind(root);
    }

    /**
     * Looks up every required view under rootView and returns a binding holding all of them, or
     * throws naming the first id not found. rootView must be the layout's CoordinatorLayout root:
     * the cast at the end fails otherwise, even when every lookup succeeded.
     */
    @NonNull
    public static OrderPaidActivityBinding bind(@NonNull View rootView) {
        // id is set just before each lookup and is the only value shared with the error path
        // below. After a failed lookup it still holds the id that came back null, which is what
        // getResourceName reports.
        int id;
        // Lookups run in a fixed order, and the chain stops at the first null. If several ids are
        // missing, only the earliest of them in this sequence is reported; fixing one can
        // therefore reveal the next.
        id = R.id.appBarLayout;
        // ViewBindings.findChildViewById goes through the direct children of rootView and returns
        // the first non-null result of findViewById on them. rootView itself is never matched, and
        // a non-ViewGroup root yields null.
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
        // Each view is found only inside the block where every earlier one was non-null. A null
        // result skips all deeper blocks, including the return, and control falls through to the
        // throw at the end of the method.
        if (appBarLayout != null) {
            id = R.id.app_evaluation;
            // The result is assigned to EvaluationView, so the implicit cast happens here. A wrong
            // view class at this id stops bind with ClassCastException before id is updated again.
            EvaluationView appEvaluation = ViewBindings.findChildViewById(rootView, id);
            if (appEvaluation != null) {
                id = R.id.bg;
                // A plain View target means this assignment casts nothing that could fail; only a
                // null result ends the chain.
                View bg = ViewBindings.findChildViewById(rootView, id);
                if (bg != null) {
                    id = R.id.bg_from_bad_evaluation;
                    View bgFromBadEvaluation = ViewBindings.findChildViewById(rootView, id);
                    if (bgFromBadEvaluation != null) {
                        id = R.id.bonus_block;
                        // Worked trace: if bonus_block is absent, id becomes R.id.bonus_block at
                        // the line above, this lookup returns null, the if below is false, and
                        // control skips every deeper block to reach the throw with id still equal
                        // to R.id.bonus_block.
                        ConstraintLayout bonusBlock = ViewBindings.findChildViewById(rootView, id);
                        if (bonusBlock != null) {
                            id = R.id.bonus_info_btn;
                            ImageView bonusInfoBtn = ViewBindings.findChildViewById(rootView, id);
                            if (bonusInfoBtn != null) {
                                id = R.id.btn_how_to_cancel;
                                RelativeLayout btnHowToCancel = ViewBindings.findChildViewById(rootView, id);
                                if (btnHowToCancel != null) {
                                    id = R.id.cancel_order_btn;
                                    RelativeLayout cancelOrderBtn = ViewBindings.findChildViewById(rootView, id);
                                    if (cancelOrderBtn != null) {
                                        id = R.id.cancelling_progress_bar;
                                        // The cast target is FrameLayout, so a FrameLayout
                                        // subclass at this id is also accepted, while a sibling
                                        // class such as LinearLayout throws ClassCastException.
                                        FrameLayout cancellingProgressBar = ViewBindings.findChildViewById(rootView, id);
                                        if (cancellingProgressBar != null) {
                                            id = R.id.delivery_address;
                                            TextView deliveryAddress = ViewBindings.findChildViewById(rootView, id);
                                            if (deliveryAddress != null) {
                                                id = R.id.delivery_address_icon;
                                                ImageView deliveryAddressIcon = ViewBindings.findChildViewById(rootView, id);
                                                if (deliveryAddressIcon != null) {
                                                    id = R.id.delivery_address_label;
                                                    TextView deliveryAddressLabel = ViewBindings.findChildViewById(rootView, id);
                                                    if (deliveryAddressLabel != null) {
                                                        id = R.id.delivery_block;
                                                        ConstraintLayout deliveryBlock = ViewBindings.findChildViewById(rootView, id);
                                                        if (deliveryBlock != null) {
                                                            id = R.id.delivery_cost;
                                                            TextView deliveryCost = ViewBindings.findChildViewById(rootView, id);
                                                            if (deliveryCost != null) {
                                                                id = R.id.delivery_cost_block;
                                                                RelativeLayout deliveryCostBlock = ViewBindings.findChildViewById(rootView, id);
                                                                if (deliveryCostBlock != null) {
                                                                    id = R.id.delivery_cost_label;
                                                                    // The first cast to TextViewWithDots. Every *_label
                                                                    // tied to a *_block is fetched with this target
                                                                    // type, so each of those ids has to hold that class
                                                                    // or a subclass.
                                                                    TextViewWithDots deliveryCostLabel = ViewBindings.findChildViewById(rootView, id);
                                                                    if (deliveryCostLabel != null) {
                                                                        id = R.id.delivery_date;
                                                                        TextView deliveryDate = ViewBindings.findChildViewById(rootView, id);
                                                                        if (deliveryDate != null) {
                                                                            id = R.id.delivery_date_icon;
                                                                            ImageView deliveryDateIcon = ViewBindings.findChildViewById(rootView, id);
                                                                            if (deliveryDateIcon != null) {
                                                                                id = R.id.delivery_date_label;
                                                                                TextView deliveryDateLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                if (deliveryDateLabel != null) {
                                                                                    id = R.id.delivery_shop_icon;
                                                                                    ImageView deliveryShopIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (deliveryShopIcon != null) {
                                                                                        id = R.id.delivery_shop_label;
                                                                                        TextView deliveryShopLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (deliveryShopLabel != null) {
                                                                                            id = R.id.delivery_shop_name;
                                                                                            TextView deliveryShopName = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (deliveryShopName != null) {
                                                                                                id = R.id.delivery_time_icon;
                                                                                                ImageView deliveryTimeIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (deliveryTimeIcon != null) {
                                                                                                    id = R.id.delivery_time_label;
                                                                                                    TextView deliveryTimeLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (deliveryTimeLabel != null) {
                                                                                                        id = R.id.delivery_time_name;
                                                                                                        TextView deliveryTimeName = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (deliveryTimeName != null) {
                                                                                                            id = R.id.delivery_track_number;
                                                                                                            TextView deliveryTrackNumber = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (deliveryTrackNumber != null) {
                                                                                                                id = R.id.delivery_track_number_icon;
                                                                                                                ImageView deliveryTrackNumberIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (deliveryTrackNumberIcon != null) {
                                                                                                                    id = R.id.delivery_track_order_icon;
                                                                                                                    ImageView deliveryTrackOrderIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (deliveryTrackOrderIcon != null) {
                                                                                                                        id = R.id.delivery_track_order_label;
                                                                                                                        TextView deliveryTrackOrderLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (deliveryTrackOrderLabel != null) {
                                                                                                                            id = R.id.delivery_type;
                                                                                                                            // delivery_type ends the delivery_ run. From here
                                                                                                                            // the chain moves on to the discount ids, in the
                                                                                                                            // same name order that the field declarations use.
                                                                                                                            TextView deliveryType = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (deliveryType != null) {
                                                                                                                                id = R.id.discount;
                                                                                                                                // Reusing the local names of the fields keeps the
                                                                                                                                // final constructor call readable. Each local exists
                                                                                                                                // only inside its own if block, so the return at the
                                                                                                                                // deepest level is the only place where all of them
                                                                                                                                // are in scope together.
                                                                                                                                TextView discount = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (discount != null) {
                                                                                                                                    id = R.id.discount_block;
                                                                                                                                    RelativeLayout discountBlock = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (discountBlock != null) {
                                                                                                                                        id = R.id.discount_label;
                                                                                                                                        TextViewWithDots discountLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (discountLabel != null) {
                                                                                                                                            id = R.id.discount_special_price;
                                                                                                                                            TextView discountSpecialPrice = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (discountSpecialPrice != null) {
                                                                                                                                                id = R.id.discount_special_price_block;
                                                                                                                                                RelativeLayout discountSpecialPriceBlock = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (discountSpecialPriceBlock != null) {
                                                                                                                                                    id = R.id.discount_special_price_label;
                                                                                                                                                    TextViewWithDots discountSpecialPriceLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (discountSpecialPriceLabel != null) {
                                                                                                                                                        id = R.id.error_frame;
                                                                                                                                                        // error_frame and error_text are required like every
                                                                                                                                                        // other view, so a layout that leaves out the error
                                                                                                                                                        // state cannot be bound at all.
                                                                                                                                                        FrameLayout errorFrame = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (errorFrame != null) {
                                                                                                                                                            id = R.id.error_text;
                                                                                                                                                            TextView errorText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (errorText != null) {
                                                                                                                                                                id = R.id.fake_toolbar;
                                                                                                                                                                // fake_toolbar is looked up here, long before
                                                                                                                                                                // R.id.toolbar. The two ids are unrelated lookups,
                                                                                                                                                                // and each must be present on its own.
                                                                                                                                                                LinearLayout fakeToolbar = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (fakeToolbar != null) {
                                                                                                                                                                    id = R.id.info_bonus_block;
                                                                                                                                                                    LinearLayout infoBonusBlock = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (infoBonusBlock != null) {
                                                                                                                                                                        id = R.id.info_bonus_description;
                                                                                                                                                                        TextView infoBonusDescription = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (infoBonusDescription != null) {
                                                                                                                                                                            id = R.id.main_block;
                                                                                                                                                                            // main_block is fetched as a CardView. The androidx
                                                                                                                                                                            // CardView class is what is checked, so a Material
                                                                                                                                                                            // card works only if it extends that class.
                                                                                                                                                                            CardView mainBlock = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (mainBlock != null) {
                                                                                                                                                                                id = R.id.order_number;
                                                                                                                                                                                TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (orderNumber != null) {
                                                                                                                                                                                    id = R.id.order_type;
                                                                                                                                                                                    TextView orderType = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (orderType != null) {
                                                                                                                                                                                        id = R.id.participation_in_loyalty_program_label;
                                                                                                                                                                                        TextView participationInLoyaltyProgramLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (participationInLoyaltyProgramLabel != null) {
                                                                                                                                                                                            id = R.id.payment_type_icon;
                                                                                                                                                                                            ImageView paymentTypeIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (paymentTypeIcon != null) {
                                                                                                                                                                                                id = R.id.payment_type_label;
                                                                                                                                                                                                TextView paymentTypeLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (paymentTypeLabel != null) {
                                                                                                                                                                                                    id = R.id.payment_type_name;
                                                                                                                                                                                                    TextView paymentTypeName = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (paymentTypeName != null) {
                                                                                                                                                                                                        id = R.id.pickup_address_icon;
                                                                                                                                                                                                        ImageView pickupAddressIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (pickupAddressIcon != null) {
                                                                                                                                                                                                            id = R.id.pickup_address_label;
                                                                                                                                                                                                            TextView pickupAddressLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (pickupAddressLabel != null) {
                                                                                                                                                                                                                id = R.id.pickup_address_name;
                                                                                                                                                                                                                TextView pickupAddressName = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (pickupAddressName != null) {
                                                                                                                                                                                                                    id = R.id.pickup_block;
                                                                                                                                                                                                                    ConstraintLayout pickupBlock = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (pickupBlock != null) {
                                                                                                                                                                                                                        id = R.id.pickup_label;
                                                                                                                                                                                                                        // pickup_label comes after pickup_block, because in
                                                                                                                                                                                                                        // name order block sorts before label, not because
                                                                                                                                                                                                                        // of any position in the layout.
                                                                                                                                                                                                                        TextView pickupLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (pickupLabel != null) {
                                                                                                                                                                                                                            id = R.id.pickup_shop_icon;
                                                                                                                                                                                                                            ImageView pickupShopIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                            if (pickupShopIcon != null) {
                                                                                                                                                                                                                                id = R.id.pickup_shop_label;
                                                                                                                                                                                                                                TextView pickupShopLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                if (pickupShopLabel != null) {
                                                                                                                                                                                                                                    id = R.id.pickup_shop_name;
                                                                                                                                                                                                                                    TextView pickupShopName = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                    if (pickupShopName != null) {
                                                                                                                                                                                                                                        id = R.id.pickup_worktime_icon;
                                                                                                                                                                                                                                        ImageView pickupWorktimeIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                        if (pickupWorktimeIcon != null) {
                                                                                                                                                                                                                                            id = R.id.pickup_worktime_label;
                                                                                                                                                                                                                                            TextView pickupWorktimeLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                            if (pickupWorktimeLabel != null) {
                                                                                                                                                                                                                                                id = R.id.pickup_worktime_name;
                                                                                                                                                                                                                                                TextView pickupWorktimeName = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                if (pickupWorktimeName != null) {
                                                                                                                                                                                                                                                    id = R.id.points_balance;
                                                                                                                                                                                                                                                    TextView pointsBalance = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                    if (pointsBalance != null) {
                                                                                                                                                                                                                                                        id = R.id.points_balance_block;
                                                                                                                                                                                                                                                        RelativeLayout pointsBalanceBlock = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                        if (pointsBalanceBlock != null) {
                                                                                                                                                                                                                                                            id = R.id.points_balance_label;
                                                                                                                                                                                                                                                            TextViewWithDots pointsBalanceLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                            if (pointsBalanceLabel != null) {
                                                                                                                                                                                                                                                                id = R.id.points_debited;
                                                                                                                                                                                                                                                                TextView pointsDebited = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                if (pointsDebited != null) {
                                                                                                                                                                                                                                                                    id = R.id.points_debited_block;
                                                                                                                                                                                                                                                                    RelativeLayout pointsDebitedBlock = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                    if (pointsDebitedBlock != null) {
                                                                                                                                                                                                                                                                        id = R.id.points_debited_label;
                                                                                                                                                                                                                                                                        TextViewWithDots pointsDebitedLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                        if (pointsDebitedLabel != null) {
                                                                                                                                                                                                                                                                            id = R.id.product_cost;
                                                                                                                                                                                                                                                                            TextView productCost = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                            if (productCost != null) {
                                                                                                                                                                                                                                                                                id = R.id.product_cost_block;
                                                                                                                                                                                                                                                                                RelativeLayout productCostBlock = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                if (productCostBlock != null) {
                                                                                                                                                                                                                                                                                    id = R.id.product_cost_label;
                                                                                                                                                                                                                                                                                    TextViewWithDots productCostLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                    if (productCostLabel != null) {
                                                                                                                                                                                                                                                                                        id = R.id.product_count;
                                                                                                                                                                                                                                                                                        TextView productCount = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                        if (productCount != null) {
                                                                                                                                                                                                                                                                                            id = R.id.product_count_block;
                                                                                                                                                                                                                                                                                            RelativeLayout productCountBlock = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                            if (productCountBlock != null) {
                                                                                                                                                                                                                                                                                                id = R.id.product_count_label;
                                                                                                                                                                                                                                                                                                TextViewWithDots productCountLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                if (productCountLabel != null) {
                                                                                                                                                                                                                                                                                                    id = R.id.product_label;
                                                                                                                                                                                                                                                                                                    TextView productLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                    if (productLabel != null) {
                                                                                                                                                                                                                                                                                                        id = R.id.product_list;
                                                                                                                                                                                                                                                                                                        // The only RecyclerView lookup. Like the others it
                                                                                                                                                                                                                                                                                                        // needs only the id to exist, and an empty list with
                                                                                                                                                                                                                                                                                                        // no adapter still binds.
                                                                                                                                                                                                                                                                                                        RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                        if (productList != null) {
                                                                                                                                                                                                                                                                                                            id = R.id.product_weight;
                                                                                                                                                                                                                                                                                                            TextView productWeight = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                            if (productWeight != null) {
                                                                                                                                                                                                                                                                                                                id = R.id.product_weight_block;
                                                                                                                                                                                                                                                                                                                RelativeLayout productWeightBlock = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                if (productWeightBlock != null) {
                                                                                                                                                                                                                                                                                                                    id = R.id.product_weight_label;
                                                                                                                                                                                                                                                                                                                    TextViewWithDots productWeightLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                    if (productWeightLabel != null) {
                                                                                                                                                                                                                                                                                                                        id = R.id.progress_bar;
                                                                                                                                                                                                                                                                                                                        // progress_bar is a separate id from
                                                                                                                                                                                                                                                                                                                        // cancelling_progress_bar, found about 70 lookups
                                                                                                                                                                                                                                                                                                                        // earlier; each missing one is reported under its
                                                                                                                                                                                                                                                                                                                        // own name.
                                                                                                                                                                                                                                                                                                                        FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                        if (progressBar != null) {
                                                                                                                                                                                                                                                                                                                            id = R.id.pvz_info_btn;
                                                                                                                                                                                                                                                                                                                            TextView pvzInfoBtn = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                            if (pvzInfoBtn != null) {
                                                                                                                                                                                                                                                                                                                                // The id keeps its camelCase spelling,
                                                                                                                                                                                                                                                                                                                                // R.id.rootLayout, as declared in the resources.
                                                                                                                                                                                                                                                                                                                                // Renaming it in the layout means changing this
                                                                                                                                                                                                                                                                                                                                // lookup and the field it feeds.
                                                                                                                                                                                                                                                                                                                                id = R.id.rootLayout;
                                                                                                                                                                                                                                                                                                                                ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                if (rootLayout != null) {
                                                                                                                                                                                                                                                                                                                                    id = R.id.scroll_view;
                                                                                                                                                                                                                                                                                                                                    // scroll_view must be a NestedScrollView or a
                                                                                                                                                                                                                                                                                                                                    // subclass; a plain ScrollView at this id throws
                                                                                                                                                                                                                                                                                                                                    // ClassCastException here.
                                                                                                                                                                                                                                                                                                                                    NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                    if (scrollView != null) {
                                                                                                                                                                                                                                                                                                                                        id = R.id.shop_map_btn;
                                                                                                                                                                                                                                                                                                                                        TextView shopMapBtn = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                        if (shopMapBtn != null) {
                                                                                                                                                                                                                                                                                                                                            id = R.id.thanks_block;
                                                                                                                                                                                                                                                                                                                                            // thanks_block is the second CardView lookup, after
                                                                                                                                                                                                                                                                                                                                            // main_block.
                                                                                                                                                                                                                                                                                                                                            CardView thanksBlock = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                            if (thanksBlock != null) {
                                                                                                                                                                                                                                                                                                                                                id = R.id.thanks_icon;
                                                                                                                                                                                                                                                                                                                                                ImageView thanksIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                if (thanksIcon != null) {
                                                                                                                                                                                                                                                                                                                                                    id = R.id.thanks_label;
                                                                                                                                                                                                                                                                                                                                                    TextView thanksLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                    if (thanksLabel != null) {
                                                                                                                                                                                                                                                                                                                                                        id = R.id.thanks_text;
                                                                                                                                                                                                                                                                                                                                                        TextView thanksText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                        if (thanksText != null) {
                                                                                                                                                                                                                                                                                                                                                            id = R.id.toolbar;
                                                                                                                                                                                                                                                                                                                                                            // The toolbar view is taken as a plain View, because
                                                                                                                                                                                                                                                                                                                                                            // the field keeps a ToolbarBinding built from it
                                                                                                                                                                                                                                                                                                                                                            // rather than the view itself.
                                                                                                                                                                                                                                                                                                                                                            View toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                            if (toolbar != null) {
                                                                                                                                                                                                                                                                                                                                                                // The nested binding is created as soon as the
                                                                                                                                                                                                                                                                                                                                                                // toolbar view is found, before the remaining
                                                                                                                                                                                                                                                                                                                                                                // lookups. Anything ToolbarBinding.bind throws
                                                                                                                                                                                                                                                                                                                                                                // leaves this method directly and skips the
                                                                                                                                                                                                                                                                                                                                                                // missing-id message at the end, and id is not
                                                                                                                                                                                                                                                                                                                                                                // updated for its inner views.
                                                                                                                                                                                                                                                                                                                                                                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                                                                                                                                                                                                                                                                                                                                                                // Lookups resume after the nested bind. id changes
                                                                                                                                                                                                                                                                                                                                                                // again here, so from this point a failure reports
                                                                                                                                                                                                                                                                                                                                                                // the total_ ids, not the toolbar.
                                                                                                                                                                                                                                                                                                                                                                id = R.id.total_cost;
                                                                                                                                                                                                                                                                                                                                                                TextView totalCost = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                if (totalCost != null) {
                                                                                                                                                                                                                                                                                                                                                                    id = R.id.total_cost_block;
                                                                                                                                                                                                                                                                                                                                                                    RelativeLayout totalCostBlock = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                    if (totalCostBlock != null) {
                                                                                                                                                                                                                                                                                                                                                                        id = R.id.total_label;
                                                                                                                                                                                                                                                                                                                                                                        TextViewWithDots totalLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                        if (totalLabel != null) {
                                                                                                                                                                                                                                                                                                                                                                            id = R.id.total_with_cart;
                                                                                                                                                                                                                                                                                                                                                                            TextView totalWithCart = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                            if (totalWithCart != null) {
                                                                                                                                                                                                                                                                                                                                                                                id = R.id.total_with_cart_block;
                                                                                                                                                                                                                                                                                                                                                                                RelativeLayout totalWithCartBlock = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                if (totalWithCartBlock != null) {
                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.total_with_cart_label;
                                                                                                                                                                                                                                                                                                                                                                                    TextViewWithDots totalWithCartLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                    if (totalWithCartLabel != null) {
                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.total_without_cart;
                                                                                                                                                                                                                                                                                                                                                                                        TextView totalWithoutCart = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                        if (totalWithoutCart != null) {
                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.total_without_cart_block;
                                                                                                                                                                                                                                                                                                                                                                                            RelativeLayout totalWithoutCartBlock = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                            if (totalWithoutCartBlock != null) {
                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.total_without_cart_label;
                                                                                                                                                                                                                                                                                                                                                                                                TextViewWithDots totalWithoutCartLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                if (totalWithoutCartLabel != null) {
                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.try_again_btn;
                                                                                                                                                                                                                                                                                                                                                                                                    // The one cast to Button. A MaterialButton would
                                                                                                                                                                                                                                                                                                                                                                                                    // pass, since it extends Button, while a TextView at
                                                                                                                                                                                                                                                                                                                                                                                                    // this id would throw ClassCastException.
                                                                                                                                                                                                                                                                                                                                                                                                    Button tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                    if (tryAgainBtn != null) {
                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.unauth_info_bonus_block;
                                                                                                                                                                                                                                                                                                                                                                                                        LinearLayout unauthInfoBonusBlock = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                        if (unauthInfoBonusBlock != null) {
                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.unauth_info_bonus_text1;
                                                                                                                                                                                                                                                                                                                                                                                                            TextView unauthInfoBonusText1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                            if (unauthInfoBonusText1 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.unauth_info_bonus_text2;
                                                                                                                                                                                                                                                                                                                                                                                                                TextView unauthInfoBonusText2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                if (unauthInfoBonusText2 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.weight_hint;
                                                                                                                                                                                                                                                                                                                                                                                                                    // The last lookup. Once weight_hint is found, no id
                                                                                                                                                                                                                                                                                                                                                                                                                    // remains that can fail, and the only risk left is
                                                                                                                                                                                                                                                                                                                                                                                                                    // the cast of rootView in the return below.
                                                                                                                                                                                                                                                                                                                                                                                                                    TextView weightHint = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                    // This innermost block is reached only when every
                                                                                                                                                                                                                                                                                                                                                                                                                    // earlier lookup produced a non-null view, which is
                                                                                                                                                                                                                                                                                                                                                                                                                    // the condition the private constructor relies on.
                                                                                                                                                                                                                                                                                                                                                                                                                    if (weightHint != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                        // rootView is cast to CoordinatorLayout only here,
                                                                                                                                                                                                                                                                                                                                                                                                                        // after all lookups, so a root of another class
                                                                                                                                                                                                                                                                                                                                                                                                                        // passes every id check and still fails at the very
                                                                                                                                                                                                                                                                                                                                                                                                                        // end with ClassCastException.
                                                                                                                                                                                                                                                                                                                                                                                                                        return new OrderPaidActivityBinding((CoordinatorLayout) rootView, appBarLayout, appEvaluation, bg, bgFromBadEvaluation, bonusBlock, bonusInfoBtn, btnHowToCancel, cancelOrderBtn, cancellingProgressBar, deliveryAddress, deliveryAddressIcon, deliveryAddressLabel, deliveryBlock, deliveryCost, deliveryCostBlock, deliveryCostLabel, deliveryDate, deliveryDateIcon, deliveryDateLabel, deliveryShopIcon, deliveryShopLabel, deliveryShopName, deliveryTimeIcon, deliveryTimeLabel, deliveryTimeName, deliveryTrackNumber, deliveryTrackNumberIcon, deliveryTrackOrderIcon, deliveryTrackOrderLabel, deliveryType, discount, discountBlock, discountLabel, discountSpecialPrice, discountSpecialPriceBlock, discountSpecialPriceLabel, errorFrame, errorText, fakeToolbar, infoBonusBlock, infoBonusDescription, mainBlock, orderNumber, orderType, participationInLoyaltyProgramLabel, paymentTypeIcon, paymentTypeLabel, paymentTypeName, pickupAddressIcon, pickupAddressLabel, pickupAddressName, pickupBlock, pickupLabel, pickupShopIcon, pickupShopLabel, pickupShopName, pickupWorktimeIcon, pickupWorktimeLabel, pickupWorktimeName, pointsBalance, pointsBalanceBlock, pointsBalanceLabel, pointsDebited, pointsDebitedBlock, pointsDebitedLabel, productCost, productCostBlock, productCostLabel, productCount, productCountBlock, productCountLabel, productLabel, productList, productWeight, productWeightBlock, productWeightLabel, progressBar, pvzInfoBtn, rootLayout, scrollView, shopMapBtn, thanksBlock, thanksIcon, thanksLabel, thanksText, toolbarBinding, totalCost, totalCostBlock, totalLabel, totalWithCart, totalWithCartBlock, totalWithCartLabel, totalWithoutCart, totalWithoutCartBlock, totalWithoutCartLabel, tryAgainBtn, unauthInfoBonusBlock, unauthInfoBonusText1, unauthInfoBonusText2, weightHint);
                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, because the success path returns above.
        // getResourceName turns the int id into its full resource name (package, type and entry),
        // so the message names the missing view instead of showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is the type thrown for a missing view, so callers that catch
        // ClassCastException for type mismatches will not catch this case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
