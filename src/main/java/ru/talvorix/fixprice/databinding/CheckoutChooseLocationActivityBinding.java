/*
 * Binds the location-choosing checkout layout: text inputs with their TextInputLayout wrappers, an
 * address suggestion RecyclerView, apply and clear controls, a progress bar and a nested toolbar
 * binding. Either inflate overload builds the layout and passes its root to bind. bind looks up
 * fourteen child ids in a fixed order, the last being the toolbar, which it wraps in a
 * ToolbarCommonBinding. It constructs the binding only when every lookup has succeeded. The first
 * absent id ends bind with a NullPointerException naming that id.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.talvorix.fixprice.R;

/**
 * Every public field is final and non-null once bind returns; the root stays private behind
 * getRoot.
 */
public final class CheckoutChooseLocationActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText additional;

    @NonNull
    public final TextInputLayout additionalTextInput;

    /**
     * The RecyclerView is only bound here and gets no adapter or layout manager; the caller must
     * set both before it can show items.
     */
    @NonNull
    public final RecyclerView addressSuggestions;

    /**
     * Only the wrapper is bound for the address and no edit-text field for it is held, so its text
     * is reached through TextInputLayout's own accessors.
     */
    @NonNull
    public final TextInputLayout addressTextInput;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Button applyBtn;

    @NonNull
    public final ImageView clearBtn;

    @NonNull
    public final TextInputEditText flat;

    @NonNull
    public final TextInputLayout flatTextInput;

    @NonNull
    public final TextInputEditText house;

    @NonNull
    public final TextInputLayout houseTextInput;

    /**
     * openTill is bound with no wrapping TextInputLayout field, unlike additional, flat and house,
     * which each have a matching wrapper.
     */
    @NonNull
    public final TextInputEditText openTill;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Typed as ToolbarCommonBinding, a different binding class from the ToolbarBinding used by the
     * authorization layout.
     */
    @NonNull
    public final ToolbarCommonBinding toolbar;

    /**
     * Private and unchecked: it just stores what bind found, so every instance comes from bind.
     */
    private CheckoutChooseLocationActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText additional, @NonNull TextInputLayout additionalTextInput,
            @NonNull RecyclerView addressSuggestions, @NonNull TextInputLayout addressTextInput,
            @NonNull AppBarLayout appBarLayout, @NonNull Button applyBtn,
            @NonNull ImageView clearBtn, @NonNull TextInputEditText flat,
            @NonNull TextInputLayout flatTextInput, @NonNull TextInputEditText house,
            @NonNull TextInputLayout houseTextInput, @NonNull TextInputEditText openTill,
            @NonNull ProgressBar progressBar, @NonNull ToolbarCommonBinding toolbar) {
        this.rootView = rootView;
        this.additional = additional;
        this.additionalTextInput = additionalTextInput;
        this.addressSuggestions = addressSuggestions;
        this.addressTextInput = addressTextInput;
        this.appBarLayout = appBarLayout;
        this.applyBtn = applyBtn;
        this.clearBtn = clearBtn;
        this.flat = flat;
        this.flatTextInput = flatTextInput;
        this.house = house;
        this.houseTextInput = houseTextInput;
        this.openTill = openTill;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutChooseLocationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckoutChooseLocationActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the returned root is this layout, then attaches manually
        // when asked; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.checkout_choose_location_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout; otherwise the cast in the return throws
     * ClassCastException, and only after all fourteen lookups pass.
     */
    @NonNull
    public static CheckoutChooseLocationActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Each lookup sets id first and breaks on null, so the first absent id in order is the one
        // reported; a layout missing only clear_btn stops after seven lookups.
        missingId: {
            id = R.id.additional;
            TextInputEditText additional = ViewBindings.findChildViewById(rootView, id);
            if (additional == null) {
                break missingId;
            }

            id = R.id.additional_text_input;
            TextInputLayout additionalTextInput = ViewBindings.findChildViewById(rootView, id);
            if (additionalTextInput == null) {
                break missingId;
            }

            id = R.id.address_suggestions;
            RecyclerView addressSuggestions = ViewBindings.findChildViewById(rootView, id);
            if (addressSuggestions == null) {
                break missingId;
            }

            id = R.id.address_text_input;
            TextInputLayout addressTextInput = ViewBindings.findChildViewById(rootView, id);
            if (addressTextInput == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.apply_btn;
            Button applyBtn = ViewBindings.findChildViewById(rootView, id);
            if (applyBtn == null) {
                break missingId;
            }

            id = R.id.clear_btn;
            ImageView clearBtn = ViewBindings.findChildViewById(rootView, id);
            if (clearBtn == null) {
                break missingId;
            }

            id = R.id.flat;
            TextInputEditText flat = ViewBindings.findChildViewById(rootView, id);
            if (flat == null) {
                break missingId;
            }

            id = R.id.flat_text_input;
            TextInputLayout flatTextInput = ViewBindings.findChildViewById(rootView, id);
            if (flatTextInput == null) {
                break missingId;
            }

            id = R.id.house;
            TextInputEditText house = ViewBindings.findChildViewById(rootView, id);
            if (house == null) {
                break missingId;
            }

            id = R.id.house_text_input;
            TextInputLayout houseTextInput = ViewBindings.findChildViewById(rootView, id);
            if (houseTextInput == null) {
                break missingId;
            }

            id = R.id.openTill;
            TextInputEditText openTill = ViewBindings.findChildViewById(rootView, id);
            if (openTill == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Looked up last and as a plain View, so a missing toolbar is reported by its id
            // before any nested binding is created.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The found toolbar view becomes the root of the nested binding, so the included
            // layout's children are bound relative to it.
            ToolbarCommonBinding binding_toolbar = ToolbarCommonBinding.bind(toolbar);

            // Arguments must follow the constructor's order; several share TextInputEditText or
            // TextInputLayout, so a swap would compile and bind the wrong view to a field.
            return new CheckoutChooseLocationActivityBinding((ConstraintLayout) rootView, additional,
                    additionalTextInput, addressSuggestions, addressTextInput, appBarLayout,
                    applyBtn, clearBtn, flat, flatTextInput, house, houseTextInput, openTill,
                    progressBar, binding_toolbar);
        }
        // Reached only by breaking out of the block; getResourceName gives the package:type/entry
        // name of the absent id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
