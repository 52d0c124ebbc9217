/*
 * Wraps the cart_notification_item layout, whose root must be a ConstraintLayout, in typed
 * references. inflate loads the layout and calls bind, which needs an AppCompatImageView with id
 * bell and a TextView with id sum_error below the root. The root fills both rootView and
 * notificationError, so those two fields hold the same view and notificationError needs no lookup.
 * If bell or sum_error is missing, bind checks bell first and throws a NullPointerException naming
 * the first one not found.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class CartNotificationItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView bell;

    /**
     * Same object as rootView; bind casts the root into this field instead of searching for a
     * child.
     */
    @NonNull
    public final ConstraintLayout notificationError;

    @NonNull
    public final TextView sumError;

    private CartNotificationItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView bell, @NonNull ConstraintLayout notificationError,
            @NonNull TextView sumError) {
        this.rootView = rootView;
        this.bell = bell;
        this.notificationError = notificationError;
        this.sumError = sumError;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so parent only provides layout params; attaching is done below, so bind
        // sees the item's own root.
        View root = inflater.inflate(R.layout.cart_notification_item, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartNotificationItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.bell;
            AppCompatImageView bell = ViewBindings.findChildViewById(rootView, id);
            if (bell == null) {
                break missingId;
            }

            // Casting here means a root that is not a ConstraintLayout throws ClassCastException
            // after bell is found but before sum_error is checked.
            ConstraintLayout notificationError = (ConstraintLayout) rootView;

            id = R.id.sum_error;
            TextView sumError = ViewBindings.findChildViewById(rootView, id);
            if (sumError == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as notificationError, so both
            // getters expose one view.
            return new CartNotificationItemBinding((ConstraintLayout) rootView, bell,
                    notificationError, sumError);
        }
        // Turns the numeric id of the missing view into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
