/*
 * Wraps the cart_footer_notification layout in typed view references. inflate loads the layout and
 * passes its root to bind, which looks up each required child by id and builds the instance. The
 * root must be a LinearLayout, and it fills both rootView and notification, so those two fields
 * hold the same view. If a required child is absent, bind throws a NullPointerException naming the
 * first id it could not find, so a caller gets either a complete binding or an exception.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class CartFooterNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView infoRound;

    @NonNull
    public final LinearLayout notification;

    @NonNull
    public final TextView sum;

    private CartFooterNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView infoRound,
            @NonNull LinearLayout notification, @NonNull TextView sum) {
        this.rootView = rootView;
        this.infoRound = infoRound;
        this.notification = notification;
        this.sum = sum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartFooterNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartFooterNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, so parent only supplies layout params; attaching is done by hand
        // below so that bind receives the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.cart_footer_notification, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartFooterNotificationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.info_round;
            ImageView infoRound = ViewBindings.findChildViewById(rootView, id);
            if (infoRound == null) {
                break missingId;
            }

            // Casts the root with no check, so a root of another type throws ClassCastException
            // here, after info_round was already found.
            LinearLayout notification = (LinearLayout) rootView;

            id = R.id.sum;
            TextView sum = ViewBindings.findChildViewById(rootView, id);
            if (sum == null) {
                break missingId;
            }

            return new CartFooterNotificationBinding((LinearLayout) rootView, infoRound,
                    notification, sum);
        }
        // Converts the numeric id into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
