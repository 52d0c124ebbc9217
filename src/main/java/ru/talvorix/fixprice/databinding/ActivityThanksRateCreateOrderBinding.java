/*
 * Binds the thank-you screen shown after rating an order, giving typed references to its app bar,
 * root block, OK button, texts, image and an included toolbar. inflate inflates
 * R.layout.activity_thanks_rate_create_order without attaching it and hands the root to bind. bind
 * resolves the children by id in a fixed order, stops at the first missing one and throws with
 * that view's resource name. The toolbar is wrapped in its own ToolbarBinding built from the found
 * view. blockThanksRateCreateOrder is the root view itself rather than a looked-up child.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.talvorix.fixprice.R;

public final class ActivityThanksRateCreateOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Refers to the same object as rootView, because bind assigns the cast root to it and does no
     * lookup.
     */
    @NonNull
    public final ConstraintLayout blockThanksRateCreateOrder;

    @NonNull
    public final Button btOkThanksRateCreateOrder;

    @NonNull
    public final TextView descriptionThanksRateCreateOrder;

    @NonNull
    public final ImageView emodjThanksRateCreateOrder;

    @NonNull
    public final TextView titleThanksRateCreateOrder;

    /**
     * A nested binding, not a view. The toolbar's own views are reached through this object's
     * fields.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    private ActivityThanksRateCreateOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull ConstraintLayout blockThanksRateCreateOrder,
            @NonNull Button btOkThanksRateCreateOrder,
            @NonNull TextView descriptionThanksRateCreateOrder,
            @NonNull ImageView emodjThanksRateCreateOrder,
            @NonNull TextView titleThanksRateCreateOrder, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.blockThanksRateCreateOrder = blockThanksRateCreateOrder;
        this.btOkThanksRateCreateOrder = btOkThanksRateCreateOrder;
        this.descriptionThanksRateCreateOrder = descriptionThanksRateCreateOrder;
        this.emodjThanksRateCreateOrder = emodjThanksRateCreateOrder;
        this.titleThanksRateCreateOrder = titleThanksRateCreateOrder;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityThanksRateCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no container layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThanksRateCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the call returns the layout root for bind. The parent, if given,
        // still shapes the layout params.
        View root = inflater.inflate(R.layout.activity_thanks_rate_create_order, parent, false);
        // attachToParent true with a null parent makes the addView call below throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityThanksRateCreateOrderBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in 'id'.
        int id;
        missingId: {
            // id is set before each lookup, so when a lookup fails and the block is left, id still
            // names that view for the error message.
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // No lookup happens here, because the block is the root. The cast runs after
            // appBarLayout was found and throws a ClassCastException if the root is not a
            // ConstraintLayout.
            ConstraintLayout blockThanksRateCreateOrder = (ConstraintLayout) rootView;

            id = R.id.bt_ok_thanks_rate_create_order;
            Button btOkThanksRateCreateOrder = ViewBindings.findChildViewById(rootView, id);
            if (btOkThanksRateCreateOrder == null) {
                break missingId;
            }

            id = R.id.description_thanks_rate_create_order;
            TextView descriptionThanksRateCreateOrder = ViewBindings.findChildViewById(rootView, id);
            if (descriptionThanksRateCreateOrder == null) {
                break missingId;
            }

            id = R.id.emodj_thanks_rate_create_order;
            ImageView emodjThanksRateCreateOrder = ViewBindings.findChildViewById(rootView, id);
            if (emodjThanksRateCreateOrder == null) {
                break missingId;
            }

            id = R.id.title_thanks_rate_create_order;
            TextView titleThanksRateCreateOrder = ViewBindings.findChildViewById(rootView, id);
            if (titleThanksRateCreateOrder == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Fetched as a plain View, since only ToolbarBinding.bind consumes it and the null
            // check must run before that call.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs only after the null check above, so ToolbarBinding.bind always receives the
            // found toolbar view.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            return new ActivityThanksRateCreateOrderBinding((ConstraintLayout) rootView,
                    appBarLayout, blockThanksRateCreateOrder, btOkThanksRateCreateOrder,
                    descriptionThanksRateCreateOrder, emodjThanksRateCreateOrder,
                    titleThanksRateCreateOrder, binding_toolbar);
        }
        // For example, a missing R.id.toolbar leaves id equal to it, and the message carries that
        // id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
