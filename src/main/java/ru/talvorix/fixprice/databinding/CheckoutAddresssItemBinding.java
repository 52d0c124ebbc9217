/*
 * Wraps a layout whose root is itself the single TextView, so bind makes no id lookup and only
 * casts the root.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talvorix.fixprice.R;

public final class CheckoutAddresssItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView addressItem;

    private CheckoutAddresssItemBinding(@NonNull TextView rootView, @NonNull TextView addressItem) {
        this.rootView = rootView;
        this.addressItem = addressItem;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutAddresssItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckoutAddresssItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done manually so the returned root stays the TextView; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.checkout_addresss_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckoutAddresssItemBinding bind(@NonNull View rootView) {
        // Explicit check despite @NonNull, which is not enforced at runtime; a null root fails
        // here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // addressItem and rootView are the same object; a root that is not a TextView throws
        // ClassCastException here.
        TextView addressItem = (TextView) rootView;

        return new CheckoutAddresssItemBinding((TextView) rootView, addressItem);
    }
}
