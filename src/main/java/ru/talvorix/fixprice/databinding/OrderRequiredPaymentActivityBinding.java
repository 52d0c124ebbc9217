/*
 * Gives typed references to the views that the order_required_payment_activity layout must
 * contain, so screen code reads fields instead of searching the view tree itself. Instances come
 * only from the static factories. inflate builds the view tree from the layout and passes its root
 * to bind. bind looks up each required id beneath that root in a fixed order and stops at the
 * first id that is absent, throwing an error that names it. When every lookup succeeds, bind hands
 * the found views, plus a nested ToolbarBinding, to the private constructor, and the resulting
 * object holds nothing but those fixed references.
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
import ru.talvorix.fixprice.utils.TextViewWithDots;

/**
 * Satisfies the ViewBinding contract through getRoot. An instance never changes after
 * construction, and calling bind twice on the same tree gives two distinct objects whose fields
 * point at the same views.
 */
public final class OrderRequiredPaymentActivityBinding implements ViewBinding {
    /**
     * This is the tree root exactly as passed to bind, narrowed to CoordinatorLayout by the cast
     * there. It is private and reachable only through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Comes from R.id.appBarLayout, which is the first lookup in bind. A layout without it fails
     * before any other id is checked, so the error names appBarLayout even when other views are
     * also absent.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Typed as plain View, so the lookup accepts whatever view class carries R.id.bg, and callers
     * get only View methods on it without a cast.
     */
    @NonNull
    public final View bg;

    /**
     * bonusBlock is required like every other field. bind throws if bonus_block is absent, even
     * for callers that never show it.
     */
    @NonNull
    public final ConstraintLayout bonusBlock;

    /**
     * An ImageView rather than a Button. Any click handling goes on the image itself, and this
     * class sets no listener.
     */
    @NonNull
    public final ImageView bonusInfoBtn;

    /**
     * A RelativeLayout, not a Button, so click handling must be set on the container;
     * cancelOrderBtn has the same type. Neither gets a listener here.
     */
    @NonNull
    public final RelativeLayout btnHowToCancel;

    @NonNull
    public final RelativeLayout cancelOrderBtn;

    /**
     * Typed FrameLayout rather than ProgressBar. This class only holds the reference, and showing
     * or hiding it, as with progressBar, is left to the caller.
     */
    @NonNull
    public final FrameLayout cancellingProgressBar;

    /**
     * deliveryAddress, deliveryAddressIcon and deliveryAddressLabel are three separate lookups.
     * The binding checks that each exists under the root, but not how they nest.
     */
    @NonNull
    public final TextView deliveryAddress;

    @NonNull
    public final ImageView deliveryAddressIcon;

    @NonNull
    public final TextView deliveryAddressLabel;

    /**
     * deliveryBlock and pickupBlock are both required. bind fails if either id is missing,
     * whichever of them the caller ends up using.
     */
    @NonNull
    public final ConstraintLayout deliveryBlock;

    /**
     * This is one of several value, Block and Label triples, here delivery_cost,
     * delivery_cost_block and delivery_cost_label. Each member has its own lookup, so removing any
     * one of them from the layout breaks bind.
     */
    @NonNull
    public final TextView deliveryCost;

    @NonNull
    public final RelativeLayout deliveryCostBlock;

    /**
     * Typed as TextViewWithDots, so the generic lookup result is cast to that class on assignment.
     * A view of another class under this id fails with ClassCastException rather than with the
     * missing-view error.
     */
    @NonNull
    public final TextViewWithDots deliveryCostLabel;

    /**
     * deliveryDate is set once in the constructor and never reassigned. Updating its text later
     * changes the shared view, not the binding.
     */
    @NonNull
    public final TextView deliveryDate;

    @NonNull
    public final ImageView deliveryDateIcon;

    @NonNull
    public final TextView deliveryDateLabel;

    /**
     * The icon fields are typed ImageView, so a layout that puts a different view class under
     * these ids fails the implicit cast in bind.
     */
    @NonNull
    public final ImageView deliveryShopIcon;

    @NonNull
    public final TextView deliveryShopLabel;

    @NonNull
    public final TextView deliveryShopName;

    @NonNull
    public final ImageView deliveryTimeIcon;

    @NonNull
    public final TextView deliveryTimeLabel;

    @NonNull
    public final TextView deliveryTimeName;

    /**
     * deliveryTrackNumber and its icon come from different ids. Both must exist for bind to
     * return, even though they are stored independently.
     */
    @NonNull
    public final TextView deliveryTrackNumber;

    @NonNull
    public final ImageView deliveryTrackNumberIcon;

    @NonNull
    public final ImageView deliveryTrackOrderIcon;

    @NonNull
    public final TextView deliveryTrackOrderLabel;

    /**
     * deliveryType and orderType are plain TextViews found under their own ids. Nothing here fills
     * them in.
     */
    @NonNull
    public final TextView deliveryType;

    /**
     * The ids discount, discount_block and discount_label are checked back to back in bind. A
     * layout lacking the block fails there even when the value view is present.
     */
    @NonNull
    public final TextView discount;

    @NonNull
    public final RelativeLayout discountBlock;

    @NonNull
    public final TextViewWithDots discountLabel;

    /**
     * The special-price triple follows the same value, Block and Label pattern as discount, with
     * its own three required ids.
     */
    @NonNull
    public final TextView discountSpecialPrice;

    @NonNull
    public final RelativeLayout discountSpecialPriceBlock;

    @NonNull
    public final TextViewWithDots discountSpecialPriceLabel;

    /**
     * errorFrame, errorText and tryAgainBtn are separate lookups. The binding does not link them,
     * so any error state shown with them is managed by the caller.
     */
    @NonNull
    public final FrameLayout errorFrame;

    @NonNull
    public final TextView errorText;

    /**
     * A LinearLayout under R.id.fake_toolbar. It is independent of the toolbar field, which wraps
     * a different id in its own binding.
     */
    @NonNull
    public final LinearLayout fakeToolbar;

    /**
     * infoBonusBlock and unauthInfoBonusBlock are distinct LinearLayouts under different ids, and
     * both must be present for bind to succeed.
     */
    @NonNull
    public final LinearLayout infoBonusBlock;

    @NonNull
    public final TextView infoBonusDescription;

    /**
     * mainBlock and payBlock are the two CardView fields. Each is found by its own id and stored
     * as CardView, so callers can use card methods without a cast.
     */
    @NonNull
    public final CardView mainBlock;

    /**
     * orderNumber is a TextView whose content this class never sets; it only locates the view.
     */
    @NonNull
    public final TextView orderNumber;

    @NonNull
    public final TextView orderType;

    /**
     * The lookup for this id sits between order_type and pay_block in bind, which decides which
     * name is reported when several of them are missing.
     */
    @NonNull
    public final TextView participationInLoyaltyProgramLabel;

    @NonNull
    public final CardView payBlock;

    /**
     * payBtn and payBtnBottom come from distinct ids, pay_btn and pay_btn_bottom, so they are two
     * separate Button instances. Both must exist, and a listener set on one does not reach the
     * other.
     */
    @NonNull
    public final Button payBtn;

    @NonNull
    public final Button payBtnBottom;

    /**
     * payIcon, payLabel and payText are looked up individually. Their placement inside payBlock is
     * not checked by the binding.
     */
    @NonNull
    public final ImageView payIcon;

    @NonNull
    public final TextView payLabel;

    @NonNull
    public final TextView payText;

    /**
     * paymentBlock is a ConstraintLayout, while payBlock is a CardView. The names are similar, but
     * the ids and types differ.
     */
    @NonNull
    public final ConstraintLayout paymentBlock;

    @NonNull
    public final ImageView paymentTypeIcon;

    @NonNull
    public final TextView paymentTypeLabel;

    @NonNull
    public final TextView paymentTypeName;

    /**
     * The pickup group has its own address, shop and worktime views, each required by a separate
     * lookup after the payment views in bind.
     */
    @NonNull
    public final ImageView pickupAddressIcon;

    @NonNull
    public final TextView pickupAddressLabel;

    @NonNull
    public final TextView pickupAddressName;

    /**
     * pickupBlock is a ConstraintLayout found under pickup_block. Hiding it affects its children
     * only if they actually sit inside it in the layout, which this class does not check.
     */
    @NonNull
    public final ConstraintLayout pickupBlock;

    @NonNull
    public final TextView pickupLabel;

    @NonNull
    public final ImageView pickupShopIcon;

    @NonNull
    public final TextView pickupShopLabel;

    @NonNull
    public final TextView pickupShopName;

    @NonNull
    public final ImageView pickupWorktimeIcon;

    @NonNull
    public final TextView pickupWorktimeLabel;

    @NonNull
    public final TextView pickupWorktimeName;

    /**
     * pointsBalance and pointsDebited each follow the value, Block and Label pattern, which makes
     * six required ids in total for the two rows.
     */
    @NonNull
    public final TextView pointsBalance;

    @NonNull
    public final RelativeLayout pointsBalanceBlock;

    @NonNull
    public final TextViewWithDots pointsBalanceLabel;

    /**
     * pointsDebited is checked after the whole balance triple. A missing debited view is reported
     * only if all three balance views exist.
     */
    @NonNull
    public final TextView pointsDebited;

    @NonNull
    public final RelativeLayout pointsDebitedBlock;

    @NonNull
    public final TextViewWithDots pointsDebitedLabel;

    /**
     * Every product triple, for cost, count and weight, uses TextViewWithDots for its label, like
     * the delivery, discount, points and total labels.
     */
    @NonNull
    public final TextView productCost;

    @NonNull
    public final RelativeLayout productCostBlock;

    @NonNull
    public final TextViewWithDots productCostLabel;

    @NonNull
    public final TextView productCount;

    @NonNull
    public final RelativeLayout productCountBlock;

    @NonNull
    public final TextViewWithDots productCountLabel;

    /**
     * productLabel is a plain TextView and not part of a triple, even though its name resembles
     * the label fields.
     */
    @NonNull
    public final TextView productLabel;

    /**
     * The RecyclerView is returned exactly as inflated. No adapter or layout manager is set in
     * this class, so the caller must attach them before any items appear.
     */
    @NonNull
    public final RecyclerView productList;

    /**
     * productWeight is separate from weightHint, which is looked up last in bind under
     * weight_hint.
     */
    @NonNull
    public final TextView productWeight;

    @NonNull
    public final RelativeLayout productWeightBlock;

    @NonNull
    public final TextViewWithDots productWeightLabel;

    /**
     * Like cancellingProgressBar, this is a FrameLayout container rather than a ProgressBar. The
     * caller controls its visibility.
     */
    @NonNull
    public final FrameLayout progressBar;

    /**
     * Exposed as TextView although its name ends in Btn, so callers get TextView methods only.
     * Changing it to Button here would require the layout view to be a Button as well.
     */
    @NonNull
    public final TextView pvzInfoBtn;

    /**
     * A ConstraintLayout found beneath the root by R.id.rootLayout. It is not the object getRoot
     * returns, which is the CoordinatorLayout passed to bind.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Typed NestedScrollView, so scrolling calls such as scrollTo are available directly on the
     * field.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * shopMapBtn is also a TextView rather than a Button. Any click listener goes on the text view
     * itself.
     */
    @NonNull
    public final TextView shopMapBtn;

    /**
     * This is not a view but a nested ToolbarBinding, built in bind from the view under
     * R.id.toolbar. The toolbar's own children are reached through that object's fields.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * totalCost and totalCostBlock pair with totalLabel, whose id is total_label, not with a field
     * named totalCostLabel, so a search by the usual naming pattern can miss it.
     */
    @NonNull
    public final TextView totalCost;

    @NonNull
    public final RelativeLayout totalCostBlock;

    /**
     * totalLabel is the odd one out in naming, but it is checked in bind right after
     * total_cost_block, like the other labels.
     */
    @NonNull
    public final TextViewWithDots totalLabel;

    /**
     * totalWithCart and totalWithoutCart are parallel triples with separate ids. bind requires all
     * six views.
     */
    @NonNull
    public final TextView totalWithCart;

    @NonNull
    public final RelativeLayout totalWithCartBlock;

    @NonNull
    public final TextViewWithDots totalWithCartLabel;

    @NonNull
    public final TextView totalWithoutCart;

    @NonNull
    public final RelativeLayout totalWithoutCartBlock;

    @NonNull
    public final TextViewWithDots totalWithoutCartLabel;

    /**
     * tryAgainBtn is a Button found under try_again_btn. It is the only Button besides the two pay
     * buttons.
     */
    @NonNull
    public final Button tryAgainBtn;

    @NonNull
    public final LinearLayout unauthInfoBonusBlock;

    /**
     * unauthInfoBonusText1 and unauthInfoBonusText2 are two separate TextViews. The numeric
     * suffixes match their ids unauth_info_bonus_text1 and text2.
     */
    @NonNull
    public final TextView unauthInfoBonusText1;

    @NonNull
    public final TextView unauthInfoBonusText2;

    /**
     * weightHint is the last lookup in bind, so reaching its check means every earlier id was
     * found.
     */
    @NonNull
    public final TextView weightHint;

    /**
     * Private, so instances come only from bind, which has already rejected null for every
     * argument. Parameters are positional and many share a type, so swapping two same-typed
     * arguments in the call from bind would compile but attach the wrong views. Keep the parameter
     * order identical to the argument list in bind.
     */
    private OrderRequiredPaymentActivityBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull View bg,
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
            @NonNull RelativeLayout discountSpecialPriceBlock,
            @NonNull TextViewWithDots discountSpecialPriceLabel, @NonNull FrameLayout errorFrame,
            @NonNull TextView errorText, @NonNull LinearLayout fakeToolbar,
            @NonNull LinearLayout infoBonusBlock, @NonNull TextView infoBonusDescription,
            @NonNull CardView mainBlock, @NonNull TextView orderNumber, @NonNull TextView orderType,
            @NonNull TextView participationInLoyaltyProgramLabel, @NonNull CardView payBlock,
            @NonNull Button payBtn, @NonNull Button payBtnBottom, @NonNull ImageView payIcon,
            @NonNull TextView payLabel, @NonNull TextView payText,
            @NonNull ConstraintLayout paymentBlock, @NonNull ImageView paymentTypeIcon,
            @NonNull TextView paymentTypeLabel, @NonNull TextView paymentTypeName,
            @NonNull ImageView pickupAddressIcon, @NonNull TextView pickupAddressLabel,
            @NonNull TextView pickupAddressName, @NonNull ConstraintLayout pickupBlock,
            @NonNull TextView pickupLabel, @NonNull ImageView pickupShopIcon,
            @NonNull TextView pickupShopLabel, @NonNull TextView pickupShopName,
            @NonNull ImageView pickupWorktimeIcon, @NonNull TextView pickupWorktimeLabel,
            @NonNull TextView pickupWorktimeName, @NonNull TextView pointsBalance,
            @NonNull RelativeLayout pointsBalanceBlock,
            @NonNull TextViewWithDots pointsBalanceLabel, @NonNull TextView pointsDebited,
            @NonNull RelativeLayout pointsDebitedBlock,
            @NonNull TextViewWithDots pointsDebitedLabel, @NonNull TextView productCost,
            @NonNull RelativeLayout productCostBlock,
            @NonNull TextViewWithDots productCostLabel, @NonNull TextView productCount,
            @NonNull RelativeLayout productCountBlock,
            @NonNull TextViewWithDots productCountLabel, @NonNull TextView productLabel,
            @NonNull RecyclerView productList, @NonNull TextView productWeight,
            @NonNull RelativeLayout productWeightBlock,
            @NonNull TextViewWithDots productWeightLabel, @NonNull FrameLayout progressBar,
            @NonNull TextView pvzInfoBtn, @NonNull ConstraintLayout rootLayout,
            @NonNull NestedScrollView scrollView, @NonNull TextView shopMapBtn,
            @NonNull ToolbarBinding toolbar, @NonNull TextView totalCost,
            @NonNull RelativeLayout totalCostBlock, @NonNull TextViewWithDots totalLabel,
            @NonNull TextView totalWithCart, @NonNull RelativeLayout totalWithCartBlock,
            @NonNull TextViewWithDots totalWithCartLabel, @NonNull TextView totalWithoutCart,
            @NonNull RelativeLayout totalWithoutCartBlock,
            @NonNull TextViewWithDots totalWithoutCartLabel, @NonNull Button tryAgainBtn,
            @NonNull LinearLayout unauthInfoBonusBlock, @NonNull TextView unauthInfoBonusText1,
            @NonNull TextView unauthInfoBonusText2, @NonNull TextView weightHint) {
        // Each parameter is stored unchanged in its matching final field. No check happens here
        // because bind only calls the constructor after every lookup returned non-null.
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.bg = bg;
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
        this.payBlock = payBlock;
        this.payBtn = payBtn;
        this.payBtnBottom = payBtnBottom;
        this.payIcon = payIcon;
        this.payLabel = payLabel;
        this.payText = payText;
        this.paymentBlock = paymentBlock;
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
        // Stores the nested binding rather than the raw toolbar View, so the toolbar view itself
        // is reachable only through that binding's root.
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
     * This covariant override narrows the View return type of the interface to CoordinatorLayout,
     * so callers can use coordinator methods without a cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the same instance on every call, which is the view originally passed to bind.
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the tree is inflated detached.
     * With no parent, the layout attributes on the root element cannot become LayoutParams, and
     * the caller must place the returned root itself.
     */
    @NonNull
    public static OrderRequiredPaymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Use this form when a container is known, so the root gets LayoutParams that match that
     * container.
     */
    @NonNull
    public static OrderRequiredPaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets LayoutInflater build the root's
        // LayoutParams for that parent while still returning the inflated root. With true, inflate
        // would return the parent instead, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.order_required_payment_activity, parent, false);
        // Attaching after inflation gives the same final tree as inflating attached, but root
        // keeps pointing at the layout's own root. This path expects a non-null parent because
        // addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs the required-view checks, so inflate can also throw the missing-view
        // NullPointerException or a ClassCastException.
        return bind(root);
    }

    /**
     * Works on any already inflated tree whose root is a CoordinatorLayout. Lookups run in a fixed
     * order, and the first absent id ends the search. For example, if both bonus_block and
     * weight_hint were missing, only bonus_block would be reported, because its check is third and
     * weight_hint's is last.
     */
    @NonNull
    public static OrderRequiredPaymentActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // This is a labeled block. Every failed check breaks out of it and skips the return, so
        // control falls through to the error path with id still holding the failing resource id.
        // On success, the return inside the block leaves the method first.
        missingId: {
            id = R.id.appBarLayout;
            // findChildViewById searches the subtrees of rootView's children, never rootView
            // itself, and returns null when no descendant has the id. A root with no children
            // makes this first check fail.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.bg;
            View bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.bonus_block;
            ConstraintLayout bonusBlock = ViewBindings.findChildViewById(rootView, id);
            if (bonusBlock == null) {
                break missingId;
            }

            id = R.id.bonus_info_btn;
            ImageView bonusInfoBtn = ViewBindings.findChildViewById(rootView, id);
            if (bonusInfoBtn == null) {
                break missingId;
            }

            id = R.id.btn_how_to_cancel;
            RelativeLayout btnHowToCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnHowToCancel == null) {
                break missingId;
            }

            id = R.id.cancel_order_btn;
            RelativeLayout cancelOrderBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelOrderBtn == null) {
                break missingId;
            }

            id = R.id.cancelling_progress_bar;
            FrameLayout cancellingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (cancellingProgressBar == null) {
                break missingId;
            }

            id = R.id.delivery_address;
            TextView deliveryAddress = ViewBindings.findChildViewById(rootView, id);
            if (deliveryAddress == null) {
                break missingId;
            }

            id = R.id.delivery_address_icon;
            ImageView deliveryAddressIcon = ViewBindings.findChildViewById(rootView, id);
            if (deliveryAddressIcon == null) {
                break missingId;
            }

            id = R.id.delivery_address_label;
            TextView deliveryAddressLabel = ViewBindings.findChildViewById(rootView, id);
            if (deliveryAddressLabel == null) {
                break missingId;
            }

            id = R.id.delivery_block;
            ConstraintLayout deliveryBlock = ViewBindings.findChildViewById(rootView, id);
            if (deliveryBlock == null) {
                break missingId;
            }

            id = R.id.delivery_cost;
            TextView deliveryCost = ViewBindings.findChildViewById(rootView, id);
            if (deliveryCost == null) {
                break missingId;
            }

            id = R.id.delivery_cost_block;
            RelativeLayout deliveryCostBlock = ViewBindings.findChildViewById(rootView, id);
            if (deliveryCostBlock == null) {
                break missingId;
            }

            id = R.id.delivery_cost_label;
            // If a view with this id exists but is of another class, the implicit cast on this
            // assignment throws ClassCastException, and the missing-id path is never reached.
            TextViewWithDots deliveryCostLabel = ViewBindings.findChildViewById(rootView, id);
            if (deliveryCostLabel == null) {
                break missingId;
            }

            id = R.id.delivery_date;
            TextView deliveryDate = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDate == null) {
                break missingId;
            }

            id = R.id.delivery_date_icon;
            ImageView deliveryDateIcon = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDateIcon == null) {
                break missingId;
            }

            id = R.id.delivery_date_label;
            TextView deliveryDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDateLabel == null) {
                break missingId;
            }

            id = R.id.delivery_shop_icon;
            ImageView deliveryShopIcon = ViewBindings.findChildViewById(rootView, id);
            if (deliveryShopIcon == null) {
                break missingId;
            }

            id = R.id.delivery_shop_label;
            TextView deliveryShopLabel = ViewBindings.findChildViewById(rootView, id);
            if (deliveryShopLabel == null) {
                break missingId;
            }

            id = R.id.delivery_shop_name;
            TextView deliveryShopName = ViewBindings.findChildViewById(rootView, id);
            if (deliveryShopName == null) {
                break missingId;
            }

            id = R.id.delivery_time_icon;
            ImageView deliveryTimeIcon = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTimeIcon == null) {
                break missingId;
            }

            id = R.id.delivery_time_label;
            TextView deliveryTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTimeLabel == null) {
                break missingId;
            }

            id = R.id.delivery_time_name;
            TextView deliveryTimeName = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTimeName == null) {
                break missingId;
            }

            id = R.id.delivery_track_number;
            TextView deliveryTrackNumber = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTrackNumber == null) {
                break missingId;
            }

            id = R.id.delivery_track_number_icon;
            ImageView deliveryTrackNumberIcon = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTrackNumberIcon == null) {
                break missingId;
            }

            id = R.id.delivery_track_order_icon;
            ImageView deliveryTrackOrderIcon = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTrackOrderIcon == null) {
                break missingId;
            }

            id = R.id.delivery_track_order_label;
            TextView deliveryTrackOrderLabel = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTrackOrderLabel == null) {
                break missingId;
            }

            id = R.id.delivery_type;
            TextView deliveryType = ViewBindings.findChildViewById(rootView, id);
            if (deliveryType == null) {
                break missingId;
            }

            // discount is a bare id. The related discount_block and discount_label are checked
            // right after and must also exist.
            id = R.id.discount;
            TextView discount = ViewBindings.findChildViewById(rootView, id);
            if (discount == null) {
                break missingId;
            }

            id = R.id.discount_block;
            RelativeLayout discountBlock = ViewBindings.findChildViewById(rootView, id);
            if (discountBlock == null) {
                break missingId;
            }

            id = R.id.discount_label;
            TextViewWithDots discountLabel = ViewBindings.findChildViewById(rootView, id);
            if (discountLabel == null) {
                break missingId;
            }

            id = R.id.discount_special_price;
            TextView discountSpecialPrice = ViewBindings.findChildViewById(rootView, id);
            if (discountSpecialPrice == null) {
                break missingId;
            }

            id = R.id.discount_special_price_block;
            RelativeLayout discountSpecialPriceBlock = ViewBindings.findChildViewById(rootView, id);
            if (discountSpecialPriceBlock == null) {
                break missingId;
            }

            id = R.id.discount_special_price_label;
            TextViewWithDots discountSpecialPriceLabel = ViewBindings.findChildViewById(rootView, id);
            if (discountSpecialPriceLabel == null) {
                break missingId;
            }

            id = R.id.error_frame;
            FrameLayout errorFrame = ViewBindings.findChildViewById(rootView, id);
            if (errorFrame == null) {
                break missingId;
            }

            id = R.id.error_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.fake_toolbar;
            LinearLayout fakeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fakeToolbar == null) {
                break missingId;
            }

            id = R.id.info_bonus_block;
            LinearLayout infoBonusBlock = ViewBindings.findChildViewById(rootView, id);
            if (infoBonusBlock == null) {
                break missingId;
            }

            id = R.id.info_bonus_description;
            TextView infoBonusDescription = ViewBindings.findChildViewById(rootView, id);
            if (infoBonusDescription == null) {
                break missingId;
            }

            id = R.id.main_block;
            CardView mainBlock = ViewBindings.findChildViewById(rootView, id);
            if (mainBlock == null) {
                break missingId;
            }

            id = R.id.order_number;
            TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
            if (orderNumber == null) {
                break missingId;
            }

            id = R.id.order_type;
            TextView orderType = ViewBindings.findChildViewById(rootView, id);
            if (orderType == null) {
                break missingId;
            }

            id = R.id.participation_in_loyalty_program_label;
            TextView participationInLoyaltyProgramLabel = ViewBindings.findChildViewById(rootView, id);
            if (participationInLoyaltyProgramLabel == null) {
                break missingId;
            }

            id = R.id.pay_block;
            CardView payBlock = ViewBindings.findChildViewById(rootView, id);
            if (payBlock == null) {
                break missingId;
            }

            // The two pay button lookups are adjacent, so if pay_btn is missing, pay_btn_bottom is
            // not checked at all.
            id = R.id.pay_btn;
            Button payBtn = ViewBindings.findChildViewById(rootView, id);
            if (payBtn == null) {
                break missingId;
            }

            id = R.id.pay_btn_bottom;
            Button payBtnBottom = ViewBindings.findChildViewById(rootView, id);
            if (payBtnBottom == null) {
                break missingId;
            }

            id = R.id.pay_icon;
            ImageView payIcon = ViewBindings.findChildViewById(rootView, id);
            if (payIcon == null) {
                break missingId;
            }

            id = R.id.pay_label;
            TextView payLabel = ViewBindings.findChildViewById(rootView, id);
            if (payLabel == null) {
                break missingId;
            }

            id = R.id.pay_text;
            TextView payText = ViewBindings.findChildViewById(rootView, id);
            if (payText == null) {
                break missingId;
            }

            id = R.id.payment_block;
            ConstraintLayout paymentBlock = ViewBindings.findChildViewById(rootView, id);
            if (paymentBlock == null) {
                break missingId;
            }

            id = R.id.payment_type_icon;
            ImageView paymentTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (paymentTypeIcon == null) {
                break missingId;
            }

            id = R.id.payment_type_label;
            TextView paymentTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (paymentTypeLabel == null) {
                break missingId;
            }

            id = R.id.payment_type_name;
            TextView paymentTypeName = ViewBindings.findChildViewById(rootView, id);
            if (paymentTypeName == null) {
                break missingId;
            }

            id = R.id.pickup_address_icon;
            ImageView pickupAddressIcon = ViewBindings.findChildViewById(rootView, id);
            if (pickupAddressIcon == null) {
                break missingId;
            }

            id = R.id.pickup_address_label;
            TextView pickupAddressLabel = ViewBindings.findChildViewById(rootView, id);
            if (pickupAddressLabel == null) {
                break missingId;
            }

            id = R.id.pickup_address_name;
            TextView pickupAddressName = ViewBindings.findChildViewById(rootView, id);
            if (pickupAddressName == null) {
                break missingId;
            }

            id = R.id.pickup_block;
            ConstraintLayout pickupBlock = ViewBindings.findChildViewById(rootView, id);
            if (pickupBlock == null) {
                break missingId;
            }

            id = R.id.pickup_label;
            TextView pickupLabel = ViewBindings.findChildViewById(rootView, id);
            if (pickupLabel == null) {
                break missingId;
            }

            id = R.id.pickup_shop_icon;
            ImageView pickupShopIcon = ViewBindings.findChildViewById(rootView, id);
            if (pickupShopIcon == null) {
                break missingId;
            }

            id = R.id.pickup_shop_label;
            TextView pickupShopLabel = ViewBindings.findChildViewById(rootView, id);
            if (pickupShopLabel == null) {
                break missingId;
            }

            id = R.id.pickup_shop_name;
            TextView pickupShopName = ViewBindings.findChildViewById(rootView, id);
            if (pickupShopName == null) {
                break missingId;
            }

            id = R.id.pickup_worktime_icon;
            ImageView pickupWorktimeIcon = ViewBindings.findChildViewById(rootView, id);
            if (pickupWorktimeIcon == null) {
                break missingId;
            }

            id = R.id.pickup_worktime_label;
            TextView pickupWorktimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (pickupWorktimeLabel == null) {
                break missingId;
            }

            id = R.id.pickup_worktime_name;
            TextView pickupWorktimeName = ViewBindings.findChildViewById(rootView, id);
            if (pickupWorktimeName == null) {
                break missingId;
            }

            id = R.id.points_balance;
            TextView pointsBalance = ViewBindings.findChildViewById(rootView, id);
            if (pointsBalance == null) {
                break missingId;
            }

            id = R.id.points_balance_block;
            RelativeLayout pointsBalanceBlock = ViewBindings.findChildViewById(rootView, id);
            if (pointsBalanceBlock == null) {
                break missingId;
            }

            id = R.id.points_balance_label;
            TextViewWithDots pointsBalanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (pointsBalanceLabel == null) {
                break missingId;
            }

            id = R.id.points_debited;
            TextView pointsDebited = ViewBindings.findChildViewById(rootView, id);
            if (pointsDebited == null) {
                break missingId;
            }

            id = R.id.points_debited_block;
            RelativeLayout pointsDebitedBlock = ViewBindings.findChildViewById(rootView, id);
            if (pointsDebitedBlock == null) {
                break missingId;
            }

            id = R.id.points_debited_label;
            TextViewWithDots pointsDebitedLabel = ViewBindings.findChildViewById(rootView, id);
            if (pointsDebitedLabel == null) {
                break missingId;
            }

            id = R.id.product_cost;
            TextView productCost = ViewBindings.findChildViewById(rootView, id);
            if (productCost == null) {
                break missingId;
            }

            id = R.id.product_cost_block;
            RelativeLayout productCostBlock = ViewBindings.findChildViewById(rootView, id);
            if (productCostBlock == null) {
                break missingId;
            }

            id = R.id.product_cost_label;
            TextViewWithDots productCostLabel = ViewBindings.findChildViewById(rootView, id);
            if (productCostLabel == null) {
                break missingId;
            }

            id = R.id.product_count;
            TextView productCount = ViewBindings.findChildViewById(rootView, id);
            if (productCount == null) {
                break missingId;
            }

            id = R.id.product_count_block;
            RelativeLayout productCountBlock = ViewBindings.findChildViewById(rootView, id);
            if (productCountBlock == null) {
                break missingId;
            }

            id = R.id.product_count_label;
            TextViewWithDots productCountLabel = ViewBindings.findChildViewById(rootView, id);
            if (productCountLabel == null) {
                break missingId;
            }

            id = R.id.product_label;
            TextView productLabel = ViewBindings.findChildViewById(rootView, id);
            if (productLabel == null) {
                break missingId;
            }

            // Only presence and type are verified here; the RecyclerView comes back with whatever
            // state the layout inflation gave it.
            id = R.id.product_list;
            RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
            if (productList == null) {
                break missingId;
            }

            id = R.id.product_weight;
            TextView productWeight = ViewBindings.findChildViewById(rootView, id);
            if (productWeight == null) {
                break missingId;
            }

            id = R.id.product_weight_block;
            RelativeLayout productWeightBlock = ViewBindings.findChildViewById(rootView, id);
            if (productWeightBlock == null) {
                break missingId;
            }

            id = R.id.product_weight_label;
            TextViewWithDots productWeightLabel = ViewBindings.findChildViewById(rootView, id);
            if (productWeightLabel == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.pvz_info_btn;
            TextView pvzInfoBtn = ViewBindings.findChildViewById(rootView, id);
            if (pvzInfoBtn == null) {
                break missingId;
            }

            // Despite its name, rootLayout is found by a descendant lookup like the others and is
            // a separate view from the rootView parameter.
            id = R.id.rootLayout;
            ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.shop_map_btn;
            TextView shopMapBtn = ViewBindings.findChildViewById(rootView, id);
            if (shopMapBtn == null) {
                break missingId;
            }

            // Fetched as plain View because it is passed to ToolbarBinding.bind rather than stored
            // directly.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs only after the toolbar view is known to exist. ToolbarBinding.bind gets that
            // view as its root, so its lookups search beneath the toolbar, not the whole screen.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.total_cost;
            TextView totalCost = ViewBindings.findChildViewById(rootView, id);
            if (totalCost == null) {
                break missingId;
            }

            id = R.id.total_cost_block;
            RelativeLayout totalCostBlock = ViewBindings.findChildViewById(rootView, id);
            if (totalCostBlock == null) {
                break missingId;
            }

            id = R.id.total_label;
            TextViewWithDots totalLabel = ViewBindings.findChildViewById(rootView, id);
            if (totalLabel == null) {
                break missingId;
            }

            id = R.id.total_with_cart;
            TextView totalWithCart = ViewBindings.findChildViewById(rootView, id);
            if (totalWithCart == null) {
                break missingId;
            }

            id = R.id.total_with_cart_block;
            RelativeLayout totalWithCartBlock = ViewBindings.findChildViewById(rootView, id);
            if (totalWithCartBlock == null) {
                break missingId;
            }

            id = R.id.total_with_cart_label;
            TextViewWithDots totalWithCartLabel = ViewBindings.findChildViewById(rootView, id);
            if (totalWithCartLabel == null) {
                break missingId;
            }

            id = R.id.total_without_cart;
            TextView totalWithoutCart = ViewBindings.findChildViewById(rootView, id);
            if (totalWithoutCart == null) {
                break missingId;
            }

            id = R.id.total_without_cart_block;
            RelativeLayout totalWithoutCartBlock = ViewBindings.findChildViewById(rootView, id);
            if (totalWithoutCartBlock == null) {
                break missingId;
            }

            id = R.id.total_without_cart_label;
            TextViewWithDots totalWithoutCartLabel = ViewBindings.findChildViewById(rootView, id);
            if (totalWithoutCartLabel == null) {
                break missingId;
            }

            id = R.id.try_again_btn;
            Button tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainBtn == null) {
                break missingId;
            }

            id = R.id.unauth_info_bonus_block;
            LinearLayout unauthInfoBonusBlock = ViewBindings.findChildViewById(rootView, id);
            if (unauthInfoBonusBlock == null) {
                break missingId;
            }

            id = R.id.unauth_info_bonus_text1;
            TextView unauthInfoBonusText1 = ViewBindings.findChildViewById(rootView, id);
            if (unauthInfoBonusText1 == null) {
                break missingId;
            }

            id = R.id.unauth_info_bonus_text2;
            TextView unauthInfoBonusText2 = ViewBindings.findChildViewById(rootView, id);
            if (unauthInfoBonusText2 == null) {
                break missingId;
            }

            // This is the final check. Falling past it to the return below means every lookup
            // above returned non-null.
            id = R.id.weight_hint;
            TextView weightHint = ViewBindings.findChildViewById(rootView, id);
            if (weightHint == null) {
                break missingId;
            }

            // The cast to CoordinatorLayout happens only here, after all lookups succeed, so a
            // root of another class passes every check and then fails with ClassCastException
            // instead of the missing-view error. binding_toolbar, not the raw toolbar view, fills
            // the toolbar slot.
            return new OrderRequiredPaymentActivityBinding((CoordinatorLayout) rootView, appBarLayout,
                    bg, bonusBlock, bonusInfoBtn, btnHowToCancel, cancelOrderBtn,
                    cancellingProgressBar, deliveryAddress, deliveryAddressIcon, deliveryAddressLabel,
                    deliveryBlock, deliveryCost, deliveryCostBlock, deliveryCostLabel, deliveryDate,
                    deliveryDateIcon, deliveryDateLabel, deliveryShopIcon, deliveryShopLabel,
                    deliveryShopName, deliveryTimeIcon, deliveryTimeLabel, deliveryTimeName,
                    deliveryTrackNumber, deliveryTrackNumberIcon, deliveryTrackOrderIcon,
                    deliveryTrackOrderLabel, deliveryType, discount, discountBlock, discountLabel,
                    discountSpecialPrice, discountSpecialPriceBlock, discountSpecialPriceLabel,
                    errorFrame, errorText, fakeToolbar, infoBonusBlock, infoBonusDescription,
                    mainBlock, orderNumber, orderType, participationInLoyaltyProgramLabel, payBlock,
                    payBtn, payBtnBottom, payIcon, payLabel, payText, paymentBlock, paymentTypeIcon,
                    paymentTypeLabel, paymentTypeName, pickupAddressIcon, pickupAddressLabel,
                    pickupAddressName, pickupBlock, pickupLabel, pickupShopIcon, pickupShopLabel,
                    pickupShopName, pickupWorktimeIcon, pickupWorktimeLabel, pickupWorktimeName,
                    pointsBalance, pointsBalanceBlock, pointsBalanceLabel, pointsDebited,
                    pointsDebitedBlock, pointsDebitedLabel, productCost, productCostBlock,
                    productCostLabel, productCount, productCountBlock, productCountLabel,
                    productLabel, productList, productWeight, productWeightBlock, productWeightLabel,
                    progressBar, pvzInfoBtn, rootLayout, scrollView, shopMapBtn, binding_toolbar,
                    totalCost, totalCostBlock, totalLabel, totalWithCart, totalWithCartBlock,
                    totalWithCartLabel, totalWithoutCart, totalWithoutCartBlock, totalWithoutCartLabel,
                    tryAgainBtn, unauthInfoBonusBlock, unauthInfoBonusText1, unauthInfoBonusText2,
                    weightHint);
        }
        // Reached only through a break. getResourceName turns the int id into its full resource
        // name, package:type/entry, so the message shows the package and the id entry of the first
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is reported as an exception instead of a partly filled binding, so every field
        // of a returned object is non-null. Callers that want to recover must catch it around
        // inflate or bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
