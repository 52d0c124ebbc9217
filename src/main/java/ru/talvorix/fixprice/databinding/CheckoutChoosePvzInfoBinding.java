/*
 * Binds the checkout_choose_pvz_info layout into one object with a typed final field for each
 * required child. The sheet holds address, opening time and payment text, a delivery section with
 * cost, time, progress, error and retry parts, a checkbox and an apply button. inflate builds the
 * view tree and passes its root to bind. bind checks nineteen children by id in a fixed order and
 * throws naming the first one missing. One child is an included layout kept as its own binding,
 * and one field is the root itself rather than a looked-up child.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;
import ru.talvorix.fixprice.utils.TextViewWithDots;

public final class CheckoutChoosePvzInfoBinding implements ViewBinding {
    /**
     * Top of the sheet. getRoot returns it, and the same object is also stored in
     * pvzInfoBootmsheet.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox addAddressCheckboxOnChoice;

    @NonNull
    public final TextView address;

    @NonNull
    public final Button applyBtn;

    @NonNull
    public final ConstraintLayout deliveryBlock;

    @NonNull
    public final TextView deliveryCost;

    @NonNull
    public final LinearLayout deliveryCostBlock;

    /**
     * Typed as the project's TextViewWithDots, so the view under this id must be that class, or
     * bind fails with ClassCastException on assignment.
     */
    @NonNull
    public final TextViewWithDots deliveryCostLabel;

    @NonNull
    public final TextView deliveryError;

    @NonNull
    public final LinearLayout deliveryErrorBlock;

    @NonNull
    public final ProgressBar deliveryProgress;

    @NonNull
    public final TextView deliveryTime;

    @NonNull
    public final LinearLayout deliveryTimeBlock;

    @NonNull
    public final TextViewWithDots deliveryTimeLabel;

    /**
     * Declared as a TextView, not a Button, so any TextView subclass under this id binds.
     */
    @NonNull
    public final TextView deliveryTryAgainBtn;

    /**
     * Held as the included layout's binding object, built by that class's bind from the found
     * child, not as the raw view.
     */
    @NonNull
    public final FavoriteAddressNotificationItemBinding exceededLimitFavoriteAddresses;

    @NonNull
    public final TextView openTill;

    @NonNull
    public final TextView paymentTypes;

    /**
     * Not looked up: bind stores the root cast to ConstraintLayout here, so this field and getRoot
     * return the same view.
     */
    @NonNull
    public final ConstraintLayout pvzInfoBootmsheet;

    @NonNull
    public final TextView title;

    @NonNull
    public final View topBar;

    /**
     * Only bind calls this, after every lookup succeeded, so no field is null. Many adjacent
     * parameters share a type (TextView, LinearLayout, TextViewWithDots), so reordering here
     * without matching the call in bind would swap fields silently.
     */
    private CheckoutChoosePvzInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox addAddressCheckboxOnChoice, @NonNull TextView address,
            @NonNull Button applyBtn, @NonNull ConstraintLayout deliveryBlock,
            @NonNull TextView deliveryCost, @NonNull LinearLayout deliveryCostBlock,
            @NonNull TextViewWithDots deliveryCostLabel, @NonNull TextView deliveryError,
            @NonNull LinearLayout deliveryErrorBlock, @NonNull ProgressBar deliveryProgress,
            @NonNull TextView deliveryTime, @NonNull LinearLayout deliveryTimeBlock,
            @NonNull TextViewWithDots deliveryTimeLabel, @NonNull TextView deliveryTryAgainBtn,
            @NonNull FavoriteAddressNotificationItemBinding exceededLimitFavoriteAddresses,
            @NonNull TextView openTill, @NonNull TextView paymentTypes,
            @NonNull ConstraintLayout pvzInfoBootmsheet, @NonNull TextView title,
            @NonNull View topBar) {
        this.rootView = rootView;
        this.addAddressCheckboxOnChoice = addAddressCheckboxOnChoice;
        this.address = address;
        this.applyBtn = applyBtn;
        this.deliveryBlock = deliveryBlock;
        this.deliveryCost = deliveryCost;
        this.deliveryCostBlock = deliveryCostBlock;
        this.deliveryCostLabel = deliveryCostLabel;
        this.deliveryError = deliveryError;
        this.deliveryErrorBlock = deliveryErrorBlock;
        this.deliveryProgress = deliveryProgress;
        this.deliveryTime = deliveryTime;
        this.deliveryTimeBlock = deliveryTimeBlock;
        this.deliveryTimeLabel = deliveryTimeLabel;
        this.deliveryTryAgainBtn = deliveryTryAgainBtn;
        this.exceededLimitFavoriteAddresses = exceededLimitFavoriteAddresses;
        this.openTill = openTill;
        this.paymentTypes = paymentTypes;
        this.pvzInfoBootmsheet = pvzInfoBootmsheet;
        this.title = title;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutChoosePvzInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckoutChoosePvzInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout's own root, which bind requires; parent only
        // provides layout params. attachToParent true needs a non-null parent, since addView is
        // then called on it.
        View root = inflater.inflate(R.layout.checkout_choose_pvz_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckoutChoosePvzInfoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Order matters for the report: if add_address_checkbox_on_choice and address are present
        // but apply_btn is absent, id is R.id.apply_btn at the break, and later children are never
        // checked.
        missingId: {
            id = R.id.add_address_checkbox_on_choice;
            // findChildViewById searches the root's descendants. The result is cast to the
            // declared type on assignment, so a view of the wrong class under this id throws
            // ClassCastException instead of counting as missing.
            CheckBox addAddressCheckboxOnChoice = ViewBindings.findChildViewById(rootView, id);
            if (addAddressCheckboxOnChoice == null) {
                break missingId;
            }

            id = R.id.address;
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.apply_btn;
            Button applyBtn = ViewBindings.findChildViewById(rootView, id);
            if (applyBtn == null) {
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
            LinearLayout deliveryCostBlock = ViewBindings.findChildViewById(rootView, id);
            if (deliveryCostBlock == null) {
                break missingId;
            }

            id = R.id.delivery_cost_label;
            TextViewWithDots deliveryCostLabel = ViewBindings.findChildViewById(rootView, id);
            if (deliveryCostLabel == null) {
                break missingId;
            }

            id = R.id.delivery_error;
            TextView deliveryError = ViewBindings.findChildViewById(rootView, id);
            if (deliveryError == null) {
                break missingId;
            }

            id = R.id.delivery_error_block;
            LinearLayout deliveryErrorBlock = ViewBindings.findChildViewById(rootView, id);
            if (deliveryErrorBlock == null) {
                break missingId;
            }

            id = R.id.delivery_progress;
            ProgressBar deliveryProgress = ViewBindings.findChildViewById(rootView, id);
            if (deliveryProgress == null) {
                break missingId;
            }

            id = R.id.delivery_time;
            TextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTime == null) {
                break missingId;
            }

            id = R.id.delivery_time_block;
            LinearLayout deliveryTimeBlock = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTimeBlock == null) {
                break missingId;
            }

            id = R.id.delivery_time_label;
            TextViewWithDots deliveryTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTimeLabel == null) {
                break missingId;
            }

            id = R.id.delivery_try_again_btn;
            TextView deliveryTryAgainBtn = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTryAgainBtn == null) {
                break missingId;
            }

            id = R.id.exceeded_limit_favorite_addresses;
            // Included layout: the found view is checked for null, then the next line wraps it in
            // its own binding, and only that binding is stored.
            View exceededLimitFavoriteAddresses = ViewBindings.findChildViewById(rootView, id);
            if (exceededLimitFavoriteAddresses == null) {
                break missingId;
            }
            FavoriteAddressNotificationItemBinding binding_exceededLimitFavoriteAddresses = FavoriteAddressNotificationItemBinding.bind(exceededLimitFavoriteAddresses);

            id = R.id.openTill;
            TextView openTill = ViewBindings.findChildViewById(rootView, id);
            if (openTill == null) {
                break missingId;
            }

            id = R.id.payment_types;
            TextView paymentTypes = ViewBindings.findChildViewById(rootView, id);
            if (paymentTypes == null) {
                break missingId;
            }

            // findChildViewById searches only the root's descendants, so the root is taken from
            // this cast instead. If the root is not a ConstraintLayout, ClassCastException is
            // thrown here, before title and topBar are checked, rather than a missing-id message.
            ConstraintLayout pvzInfoBootmsheet = (ConstraintLayout) rootView;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topBar;
            View topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded. The root cast repeats the one
            // above, so the first and nineteenth arguments are the same object.
            return new CheckoutChoosePvzInfoBinding((ConstraintLayout) rootView,
                    addAddressCheckboxOnChoice, address, applyBtn, deliveryBlock, deliveryCost,
                    deliveryCostBlock, deliveryCostLabel, deliveryError, deliveryErrorBlock,
                    deliveryProgress, deliveryTime, deliveryTimeBlock, deliveryTimeLabel,
                    deliveryTryAgainBtn, binding_exceededLimitFavoriteAddresses, openTill,
                    paymentTypes, pvzInfoBootmsheet, title, topBar);
        }
        // getResourceName gives a package:type/entry name for the last id tried. For example, a
        // sheet lacking only topBar reports a name ending in id/topBar, wrapped in a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
