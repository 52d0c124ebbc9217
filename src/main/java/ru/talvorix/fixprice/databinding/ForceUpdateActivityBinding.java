/*
 * Binds the forced-update screen layout, R.layout.force_update_activity, to typed fields. inflate
 * builds the tree, and bind looks up seven children by id, then stores the root LinearLayout both
 * as rootView and as the public loading field. Callers reach the title, content, error text, the
 * update and close controls, and two plain Views through these fields. A missing child stops
 * binding with an exception that names it.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class ForceUpdateActivityBinding implements ViewBinding {
    /**
     * Same object as loading; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView closeButton;

    /**
     * Typed only as View, so callers get no widget-specific methods on it; the same applies to
     * topBar.
     */
    @NonNull
    public final View closeDelimiter;

    @NonNull
    public final TextView contentText;

    /**
     * Not a child view: bind assigns the root LinearLayout here, so anything done to loading
     * affects the whole screen.
     */
    @NonNull
    public final LinearLayout loading;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View topBar;

    @NonNull
    public final TextView tvErrorMessage;

    @NonNull
    public final TextView updateButton;

    private ForceUpdateActivityBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView closeButton,
                                       @NonNull View closeDelimiter,
                                       @NonNull TextView contentText,
                                       @NonNull LinearLayout loading, @NonNull TextView titleText,
                                       @NonNull View topBar, @NonNull TextView tvErrorMessage,
                                       @NonNull TextView updateButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.closeDelimiter = closeDelimiter;
        this.contentText = contentText;
        this.loading = loading;
        this.titleText = titleText;
        this.topBar = topBar;
        this.tvErrorMessage = tvErrorMessage;
        this.updateButton = updateButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForceUpdateActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree, leaving the caller to attach getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForceUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed to the inflater on purpose. The parent only provides layout params,
        // attaching is handled by the addView below, and bind therefore always receives the
        // inflated root.
        View root = inflater.inflate(R.layout.force_update_activity, parent, false);
        if (attachToParent) {
            // Attaching needs a non-null parent; addView is called on it unchecked.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForceUpdateActivityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the written order, each setting id first. The first null result breaks
        // out with id naming that view, and the remaining views are skipped.
        missingId: {
            id = R.id.close_button;
            TextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.close_delimiter;
            View closeDelimiter = ViewBindings.findChildViewById(rootView, id);
            if (closeDelimiter == null) {
                break missingId;
            }

            id = R.id.content_text;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            // The root is cast instead of looked up; a root that is not a LinearLayout raises
            // ClassCastException here, before the remaining lookups.
            LinearLayout loading = (LinearLayout) rootView;

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.topBar;
            View topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.tv_error_message;
            TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMessage == null) {
                break missingId;
            }

            id = R.id.update_button;
            TextView updateButton = ViewBindings.findChildViewById(rootView, id);
            if (updateButton == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded.
            return new ForceUpdateActivityBinding((LinearLayout) rootView, closeButton, closeDelimiter,
                    contentText, loading, titleText, topBar, tvErrorMessage, updateButton);
        }
        // Builds the error text from the failing id's resource name, for example the update_button
        // entry when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
