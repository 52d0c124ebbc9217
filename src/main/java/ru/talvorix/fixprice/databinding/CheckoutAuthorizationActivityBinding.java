/*
 * Binds the authorization checkout layout: a CoordinatorLayout root holding an app bar, a masked
 * phone field, several buttons and views named for progress. Either inflate overload creates the
 * layout and passes its root to bind. bind looks up ten child ids, reuses the root as rootLayout,
 * then finds the toolbar view and wraps it in its own ToolbarBinding. Any absent id stops bind
 * with a NullPointerException naming that id, so any returned binding has every field set.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.edittextmask.MaskedEditText;
import com.google.android.material.appbar.AppBarLayout;

import ru.talvorix.fixprice.R;

public final class CheckoutAuthorizationActivityBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * bg and bgProgress are typed as plain View, so bind accepts a view of any class under those
     * ids.
     */
    @NonNull
    public final View bg;

    @NonNull
    public final View bgProgress;

    @NonNull
    public final ConstraintLayout body;

    @NonNull
    public final TextView consentProcessingPersonalData;

    @NonNull
    public final Button enterWithPassword;

    @NonNull
    public final MaskedEditText phone;

    @NonNull
    public final FrameLayout progressBar;

    @NonNull
    public final Button registration;

    @NonNull
    public final AppCompatButton requestSms;

    /**
     * Holds the same object as rootView, exposed publicly under its own name; no lookup is made
     * for it.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;

    /**
     * A nested binding rather than a View: the included toolbar's children are reached through
     * this object's fields.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    private CheckoutAuthorizationActivityBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull View bg, @NonNull View bgProgress,
            @NonNull ConstraintLayout body, @NonNull TextView consentProcessingPersonalData,
            @NonNull Button enterWithPassword, @NonNull MaskedEditText phone,
            @NonNull FrameLayout progressBar, @NonNull Button registration,
            @NonNull AppCompatButton requestSms, @NonNull CoordinatorLayout rootLayout,
            @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.bg = bg;
        this.bgProgress = bgProgress;
        this.body = body;
        this.consentProcessingPersonalData = consentProcessingPersonalData;
        this.enterWithPassword = enterWithPassword;
        this.phone = phone;
        this.progressBar = progressBar;
        this.registration = registration;
        this.requestSms = requestSms;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutAuthorizationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckoutAuthorizationActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the result is this layout's root; the addView below does
        // the attaching when asked and needs a non-null parent then.
        View root = inflater.inflate(R.layout.checkout_authorization_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a CoordinatorLayout; otherwise the rootLayout cast throws
     * ClassCastException, and only after the ten earlier lookups succeed.
     */
    @NonNull
    public static CheckoutAuthorizationActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.bg;
            View bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.bg_progress;
            View bgProgress = ViewBindings.findChildViewById(rootView, id);
            if (bgProgress == null) {
                break missingId;
            }

            id = R.id.body;
            ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.consent_processing_personal_data;
            TextView consentProcessingPersonalData = ViewBindings.findChildViewById(rootView, id);
            if (consentProcessingPersonalData == null) {
                break missingId;
            }

            id = R.id.enter_with_password;
            Button enterWithPassword = ViewBindings.findChildViewById(rootView, id);
            if (enterWithPassword == null) {
                break missingId;
            }

            id = R.id.phone;
            MaskedEditText phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.registration;
            Button registration = ViewBindings.findChildViewById(rootView, id);
            if (registration == null) {
                break missingId;
            }

            id = R.id.request_sms;
            AppCompatButton requestSms = ViewBindings.findChildViewById(rootView, id);
            if (requestSms == null) {
                break missingId;
            }

            // Taken between lookups without changing id, so it can never trigger the missing-view
            // path; a wrong root type fails here with ClassCastException instead.
            CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

            // The toolbar is first found as a plain View, so only its presence is checked before
            // the nested binding takes over.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs only after the presence check, so a missing toolbar is reported under the
            // toolbar id rather than failing inside the nested bind.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            // Arguments must follow the constructor's order; rootView appears twice, once as the
            // private root and once as the public rootLayout.
            return new CheckoutAuthorizationActivityBinding((CoordinatorLayout) rootView,
                    appBarLayout, bg, bgProgress, body, consentProcessingPersonalData,
                    enterWithPassword, phone, progressBar, registration, requestSms, rootLayout,
                    binding_toolbar);
        }
        // Reached only by a break, with id holding the first absent view; for example, if both
        // phone and registration are absent, phone is checked first and the message names phone
        // alone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
