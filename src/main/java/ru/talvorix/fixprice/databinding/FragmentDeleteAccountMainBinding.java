/*
 * Binds the delete-account screen layout, R.layout.fragment_delete_account_main, to typed fields.
 * inflate creates the tree and passes its root to bind, which looks up thirteen children by id.
 * Unlike layouts whose root doubles as a named field, every public field here is a distinct child,
 * and the CoordinatorLayout root is reachable only through getRoot. The fields cover headings and
 * descriptions, cancel and continue controls, a notification block with image and title, border
 * and underline Views, an error text, and a MaterialEditText for the user's comment. bind returns
 * a fully populated instance or throws naming the first missing view.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rengwuxian.materialedittext.MaterialEditText;

import ru.talvorix.fixprice.R;

public final class FragmentDeleteAccountMainBinding implements ViewBinding {
    /**
     * Outermost view of the inflated layout; it is not exposed through any public field, only
     * through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView appealToUserDeleteAccount;

    /**
     * Plain Views such as borderError, borderUserCommentFromDeleteAccount and
     * deleteAccountUnderline are bound without a narrower type, so only View methods are available
     * on them.
     */
    @NonNull
    public final View borderError;

    @NonNull
    public final View borderUserCommentFromDeleteAccount;

    @NonNull
    public final TextView cancelDeleteAccountButton;

    /**
     * Continuing is a Button, while cancelling is a TextView, so click handling and styling APIs
     * differ between the two controls.
     */
    @NonNull
    public final Button continueDeleteAccountButton;

    @NonNull
    public final View deleteAccountUnderline;

    @NonNull
    public final TextView descriptionDeleteAccount;

    @NonNull
    public final TextView descriptionFromCommentDeleteAccount;

    @NonNull
    public final TextView errorTextFromCommentDeleteAccount;

    @NonNull
    public final ImageView imageNotificationDeleteAccount;

    @NonNull
    public final ConstraintLayout notificationDeleteAccountBlock;

    @NonNull
    public final TextView titleNotificationDeleteAccount;

    /**
     * Comes from the com.rengwuxian.materialedittext library, so the layout must declare that
     * widget type under this id.
     */
    @NonNull
    public final MaterialEditText userCommentFromDeleteAccount;

    /**
     * Private; bind is the only caller and passes thirteen looked-up children plus the root.
     */
    private FragmentDeleteAccountMainBinding(@NonNull CoordinatorLayout rootView,
                                             @NonNull TextView appealToUserDeleteAccount,
                                             @NonNull View borderError,
                                             @NonNull View borderUserCommentFromDeleteAccount,
                                             @NonNull TextView cancelDeleteAccountButton,
                                             @NonNull Button continueDeleteAccountButton,
                                             @NonNull View deleteAccountUnderline,
                                             @NonNull TextView descriptionDeleteAccount,
                                             @NonNull TextView descriptionFromCommentDeleteAccount,
                                             @NonNull TextView errorTextFromCommentDeleteAccount,
                                             @NonNull ImageView imageNotificationDeleteAccount,
                                             @NonNull ConstraintLayout notificationDeleteAccountBlock,
                                             @NonNull TextView titleNotificationDeleteAccount,
                                             @NonNull MaterialEditText userCommentFromDeleteAccount) {
        this.rootView = rootView;
        this.appealToUserDeleteAccount = appealToUserDeleteAccount;
        this.borderError = borderError;
        this.borderUserCommentFromDeleteAccount = borderUserCommentFromDeleteAccount;
        this.cancelDeleteAccountButton = cancelDeleteAccountButton;
        this.continueDeleteAccountButton = continueDeleteAccountButton;
        this.deleteAccountUnderline = deleteAccountUnderline;
        this.descriptionDeleteAccount = descriptionDeleteAccount;
        this.descriptionFromCommentDeleteAccount = descriptionFromCommentDeleteAccount;
        this.errorTextFromCommentDeleteAccount = errorTextFromCommentDeleteAccount;
        this.imageNotificationDeleteAccount = imageNotificationDeleteAccount;
        this.notificationDeleteAccountBlock = notificationDeleteAccountBlock;
        this.titleNotificationDeleteAccount = titleNotificationDeleteAccount;
        this.userCommentFromDeleteAccount = userCommentFromDeleteAccount;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeleteAccountMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach, so the caller adds getRoot() wherever the
        // screen is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeleteAccountMainBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes layout params at inflation. Attaching is done separately
        // below, so bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.fragment_delete_account_main, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent, because addView is invoked on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeleteAccountMainBinding bind(@NonNull View rootView) {
        int id;
        // Each of the thirteen steps stores id before searching. On the first null result the
        // break skips the return, leaving id set to that view's id for the error, and later
        // lookups never run. If description_delete_account is missing, for instance, the message
        // names it even if the comment field is also absent.
        missingId: {
            id = R.id.appeal_to_user_delete_account;
            TextView appealToUserDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (appealToUserDeleteAccount == null) {
                break missingId;
            }

            id = R.id.border_error;
            View borderError = ViewBindings.findChildViewById(rootView, id);
            if (borderError == null) {
                break missingId;
            }

            id = R.id.border_user_comment_from_delete_account;
            View borderUserCommentFromDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (borderUserCommentFromDeleteAccount == null) {
                break missingId;
            }

            id = R.id.cancel_delete_account_button;
            TextView cancelDeleteAccountButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelDeleteAccountButton == null) {
                break missingId;
            }

            id = R.id.continue_delete_account_button;
            Button continueDeleteAccountButton = ViewBindings.findChildViewById(rootView, id);
            if (continueDeleteAccountButton == null) {
                break missingId;
            }

            id = R.id.delete_account_underline;
            View deleteAccountUnderline = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountUnderline == null) {
                break missingId;
            }

            id = R.id.description_delete_account;
            TextView descriptionDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (descriptionDeleteAccount == null) {
                break missingId;
            }

            id = R.id.description_from_comment_delete_account;
            TextView descriptionFromCommentDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (descriptionFromCommentDeleteAccount == null) {
                break missingId;
            }

            id = R.id.error_text_from_comment_delete_account;
            TextView errorTextFromCommentDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (errorTextFromCommentDeleteAccount == null) {
                break missingId;
            }

            id = R.id.image_notification_delete_account;
            ImageView imageNotificationDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (imageNotificationDeleteAccount == null) {
                break missingId;
            }

            id = R.id.notification_delete_account_block;
            // findChildViewById returns a generic type, so the type check happens at this
            // assignment. A view with this id that is not a ConstraintLayout throws
            // ClassCastException here instead of the missing-view exception.
            ConstraintLayout notificationDeleteAccountBlock = ViewBindings.findChildViewById(rootView, id);
            if (notificationDeleteAccountBlock == null) {
                break missingId;
            }

            id = R.id.title_notification_delete_account;
            TextView titleNotificationDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (titleNotificationDeleteAccount == null) {
                break missingId;
            }

            id = R.id.user_comment_from_delete_account;
            // Same typed assignment as above: the id must belong to a MaterialEditText, not just
            // any EditText, or the assignment throws ClassCastException.
            MaterialEditText userCommentFromDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (userCommentFromDeleteAccount == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups are non-null. The root cast requires the
            // layout's root to be a CoordinatorLayout.
            return new FragmentDeleteAccountMainBinding((CoordinatorLayout) rootView,
                    appealToUserDeleteAccount, borderError, borderUserCommentFromDeleteAccount,
                    cancelDeleteAccountButton, continueDeleteAccountButton, deleteAccountUnderline,
                    descriptionDeleteAccount, descriptionFromCommentDeleteAccount,
                    errorTextFromCommentDeleteAccount, imageNotificationDeleteAccount,
                    notificationDeleteAccountBlock, titleNotificationDeleteAccount,
                    userCommentFromDeleteAccount);
        }
        // Resolves the failing id to its resource name so the NullPointerException message
        // identifies the exact view the layout lacks, such as the continue_delete_account_button
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
