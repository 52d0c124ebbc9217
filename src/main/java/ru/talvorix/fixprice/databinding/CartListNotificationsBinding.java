/*
 * Wraps the cart_list_notifications layout, whose root must be a ConstraintLayout, around a single
 * required RecyclerView with id notifications. inflate loads the layout and calls bind, which
 * finds that RecyclerView below the root or throws a NullPointerException naming the id. The
 * binding only stores the two references and sets nothing on the RecyclerView, such as an adapter
 * or layout manager.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class CartListNotificationsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView notifications;

    private CartListNotificationsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView notifications) {
        this.rootView = rootView;
        this.notifications = notifications;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartListNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartListNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so parent only shapes the layout params; attaching happens below, and bind
        // always gets the inflated root.
        View root = inflater.inflate(R.layout.cart_list_notifications, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartListNotificationsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.notifications;
            // The view found under this id must be a RecyclerView or a subclass, or the assignment
            // throws ClassCastException.
            RecyclerView notifications = ViewBindings.findChildViewById(rootView, id);
            if (notifications == null) {
                break missingId;
            }

            // The root cast comes after the child lookup, so a root that is not a ConstraintLayout
            // fails only once notifications was found.
            return new CartListNotificationsBinding((ConstraintLayout) rootView, notifications);
        }
        // Reached only when notifications is missing, since it is the single id checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
