/*
 * Holds typed references to the views of the settings screen layout, so callers skip repeated id
 * lookups. A caller either inflates R.layout.activity_settings through one of the two inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * resolves each required child by id in a fixed order. It builds the instance only when all
 * eighteen children are found, and otherwise throws a NullPointerException naming the first
 * missing id. Every field is final and set once in the private constructor, so the references stay
 * fixed for the binding's lifetime.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import ru.talvorix.fixprice.R;

public final class ActivitySettingsBinding implements ViewBinding {
    /**
     * The layout's top-level view. It stays private and is exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView aboutAppText;

    @NonNull
    public final LinearLayout accountBlock;

    @NonNull
    public final TextView accountText;

    @NonNull
    public final TextView changePasswordText;

    @NonNull
    public final TextView changePersonalDataText;

    /**
     * A ConstraintLayout Group, so setting its visibility applies to every view the layout lists
     * as its members.
     */
    @NonNull
    public final Group debugGroup;

    @NonNull
    public final View dividerChangePasswordText;

    @NonNull
    public final View dividerChangePersonalDataText;

    @NonNull
    public final View dividerVersion;

    @NonNull
    public final TextView headerDeliveryUrl;

    /**
     * This is found by id below the root, so it is a nested ConstraintLayout and a different
     * object from rootView.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView settingsUrlText;

    @NonNull
    public final TextView subscriptionsText;

    @NonNull
    public final TextView termsOfUseMapkit;

    @NonNull
    public final TextInputEditText testDeliveryUrl;

    @NonNull
    public final TextInputEditText testUrl;

    @NonNull
    public final TextView version;

    /**
     * Private, so instances come only from bind. The argument order here must match the single
     * call in bind exactly, because many parameters share the types TextView and View and a swap
     * would still compile.
     */
    private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutAppText,
            @NonNull LinearLayout accountBlock, @NonNull TextView accountText,
            @NonNull TextView changePasswordText, @NonNull TextView changePersonalDataText,
            @NonNull Group debugGroup, @NonNull View dividerChangePasswordText,
            @NonNull View dividerChangePersonalDataText, @NonNull View dividerVersion,
            @NonNull TextView headerDeliveryUrl, @NonNull ConstraintLayout mainLayout,
            @NonNull NestedScrollView scrollView, @NonNull TextView settingsUrlText,
            @NonNull TextView subscriptionsText, @NonNull TextView termsOfUseMapkit,
            @NonNull TextInputEditText testDeliveryUrl, @NonNull TextInputEditText testUrl,
            @NonNull TextView version) {
        this.rootView = rootView;
        this.aboutAppText = aboutAppText;
        this.accountBlock = accountBlock;
        this.accountText = accountText;
        this.changePasswordText = changePasswordText;
        this.changePersonalDataText = changePersonalDataText;
        this.debugGroup = debugGroup;
        this.dividerChangePasswordText = dividerChangePasswordText;
        this.dividerChangePersonalDataText = dividerChangePersonalDataText;
        this.dividerVersion = dividerVersion;
        this.headerDeliveryUrl = headerDeliveryUrl;
        this.mainLayout = mainLayout;
        this.scrollView = scrollView;
        this.settingsUrlText = settingsUrlText;
        this.subscriptionsText = subscriptionsText;
        this.termsOfUseMapkit = termsOfUseMapkit;
        this.testDeliveryUrl = testDeliveryUrl;
        this.testUrl = testUrl;
        this.version = version;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root without
     * a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which is the view bind needs. A non-null parent still supplies layout params during
        // inflation.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        // Precondition: when attachToParent is true, parent must be non-null, or the addView call
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the ConstraintLayout root of this layout. The lookups run first and the
     * cast comes only at the end, so a root of the wrong type fails with a ClassCastException only
     * after every child was found.
     */
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in 'id'.
        int id;
        // The labelled block gives each failed lookup one jump past the return, straight to the
        // error code after the block.
        missingId: {
            // id is reassigned before every lookup, so after a break it names the view that
            // failed. For example, if about_app_text is found but account_block is not, id holds
            // R.id.account_block when the block is left, and the later views are never looked up.
            id = R.id.about_app_text;
            TextView aboutAppText = ViewBindings.findChildViewById(rootView, id);
            if (aboutAppText == null) {
                break missingId;
            }

            id = R.id.account_block;
            LinearLayout accountBlock = ViewBindings.findChildViewById(rootView, id);
            if (accountBlock == null) {
                break missingId;
            }

            id = R.id.account_text;
            TextView accountText = ViewBindings.findChildViewById(rootView, id);
            if (accountText == null) {
                break missingId;
            }

            id = R.id.change_password_text;
            TextView changePasswordText = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordText == null) {
                break missingId;
            }

            id = R.id.change_personal_data_text;
            TextView changePersonalDataText = ViewBindings.findChildViewById(rootView, id);
            if (changePersonalDataText == null) {
                break missingId;
            }

            id = R.id.debug_group;
            // ViewBindings.findChildViewById searches below rootView and returns null when no
            // descendant has the id.
            Group debugGroup = ViewBindings.findChildViewById(rootView, id);
            if (debugGroup == null) {
                break missingId;
            }

            id = R.id.divider_change_password_text;
            View dividerChangePasswordText = ViewBindings.findChildViewById(rootView, id);
            if (dividerChangePasswordText == null) {
                break missingId;
            }

            id = R.id.divider_change_personal_data_text;
            View dividerChangePersonalDataText = ViewBindings.findChildViewById(rootView, id);
            if (dividerChangePersonalDataText == null) {
                break missingId;
            }

            id = R.id.divider_version;
            View dividerVersion = ViewBindings.findChildViewById(rootView, id);
            if (dividerVersion == null) {
                break missingId;
            }

            id = R.id.header_delivery_url;
            TextView headerDeliveryUrl = ViewBindings.findChildViewById(rootView, id);
            if (headerDeliveryUrl == null) {
                break missingId;
            }

            id = R.id.main_layout;
            ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.settings_url_text;
            TextView settingsUrlText = ViewBindings.findChildViewById(rootView, id);
            if (settingsUrlText == null) {
                break missingId;
            }

            id = R.id.subscriptions_text;
            TextView subscriptionsText = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionsText == null) {
                break missingId;
            }

            id = R.id.terms_of_use_mapkit;
            TextView termsOfUseMapkit = ViewBindings.findChildViewById(rootView, id);
            if (termsOfUseMapkit == null) {
                break missingId;
            }

            id = R.id.test_delivery_url;
            // The test URL fields are editable TextInputEditText views, so callers read their text
            // rather than set a label.
            TextInputEditText testDeliveryUrl = ViewBindings.findChildViewById(rootView, id);
            if (testDeliveryUrl == null) {
                break missingId;
            }

            id = R.id.test_url;
            TextInputEditText testUrl = ViewBindings.findChildViewById(rootView, id);
            if (testUrl == null) {
                break missingId;
            }

            id = R.id.version;
            TextView version = ViewBindings.findChildViewById(rootView, id);
            if (version == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned non-null, which keeps the
            // constructor's @NonNull parameters satisfied.
            return new ActivitySettingsBinding((ConstraintLayout) rootView, aboutAppText,
                    accountBlock, accountText, changePasswordText, changePersonalDataText,
                    debugGroup, dividerChangePasswordText, dividerChangePersonalDataText,
                    dividerVersion, headerDeliveryUrl, mainLayout, scrollView, settingsUrlText,
                    subscriptionsText, termsOfUseMapkit, testDeliveryUrl, testUrl, version);
        }
        // getResourceName turns the int id into its full resource name, so the message says which
        // view is missing instead of giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, keeps bind's @NonNull result contract.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
