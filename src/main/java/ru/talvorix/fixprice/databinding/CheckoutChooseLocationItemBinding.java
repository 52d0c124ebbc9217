/*
 * Wraps an inflated checkout_choose_location_item layout and keeps a typed reference to its one
 * required child, openTill. Callers either call inflate, which ends in bind, or pass an already
 * inflated view straight to bind.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class CheckoutChooseLocationItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView openTill;

    private CheckoutChooseLocationItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView openTill) {
        this.rootView = rootView;
        this.openTill = openTill;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutChooseLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckoutChooseLocationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, and
        // bind needs that root; the parent still supplies layout params. Attaching is done by hand
        // below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.checkout_choose_location_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckoutChooseLocationItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.openTill;
            TextView openTill = ViewBindings.findChildViewById(rootView, id);
            if (openTill == null) {
                break missingId;
            }

            return new CheckoutChooseLocationItemBinding((ConstraintLayout) rootView, openTill);
        }
        // A root with no openTill descendant reaches this point with id set to R.id.openTill, and
        // the message ends with a name of the form package:id/openTill.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
