/*
 * Binds the widgets of the cart_product_item layout to typed final fields, so callers reach each
 * widget without doing their own lookups. Both inflate overloads end in bind, and bind can also be
 * called on a root that was inflated elsewhere. bind resolves the children one by one in a fixed
 * order and either returns a fully populated instance or throws at the first required id it cannot
 * find, so a constructed binding never holds a null field. The root must be a ConstraintLayout,
 * and it serves both as getRoot and as titleConstraint.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

/**
 * Instances are immutable holders: every field is final and is set once by the private
 * constructor, which only bind calls.
 */
public final class CartProductItemBinding implements ViewBinding {
    /**
     * The inflated root, kept private and exposed through getRoot; it is the same object as
     * titleConstraint.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText amount;

    @NonNull
    public final LinearLayout bottomPanel;

    @NonNull
    public final TextView censoredTextView;

    @NonNull
    public final ImageView checkBox;

    @NonNull
    public final TextView countWithSum;

    @NonNull
    public final TextView description;

    @NonNull
    public final AppCompatImageView eyeOffIcon;

    @NonNull
    public final ImageView favorite;

    /**
     * A ConstraintLayout Barrier only positions other children and draws nothing itself, yet it is
     * still a required child here, so bind fails if the layout drops it.
     */
    @NonNull
    public final Barrier horizontalBarrier;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout inUpdateProgress;

    @NonNull
    public final Button minus;

    @NonNull
    public final LinearLayout navigationBar;

    @NonNull
    public final TextView notEnough;

    @NonNull
    public final TextView options;

    @NonNull
    public final Button plus;

    @NonNull
    public final Barrier rightButtons;

    @NonNull
    public final LinearLayout specPriceBlock;

    @NonNull
    public final TextView specPriceLastSum;

    @NonNull
    public final TextView specPriceSum;

    @NonNull
    public final TextView sum;

    /**
     * Not found by a child lookup: bind assigns the root view itself, so this field and getRoot
     * refer to the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout titleConstraint;

    @NonNull
    public final FrameLayout transparentProgressbar;

    @NonNull
    public final ImageView trash;

    @NonNull
    public final ImageView undo;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; the arguments
     * are stored as given with no checks of their own.
     */
    private CartProductItemBinding(@NonNull ConstraintLayout rootView, @NonNull EditText amount,
            @NonNull LinearLayout bottomPanel, @NonNull TextView censoredTextView,
            @NonNull ImageView checkBox, @NonNull TextView countWithSum,
            @NonNull TextView description, @NonNull AppCompatImageView eyeOffIcon,
            @NonNull ImageView favorite, @NonNull Barrier horizontalBarrier, @NonNull ImageView image,
            @NonNull LinearLayout inUpdateProgress, @NonNull Button minus,
            @NonNull LinearLayout navigationBar, @NonNull TextView notEnough,
            @NonNull TextView options, @NonNull Button plus, @NonNull Barrier rightButtons,
            @NonNull LinearLayout specPriceBlock, @NonNull TextView specPriceLastSum,
            @NonNull TextView specPriceSum, @NonNull TextView sum,
            @NonNull ConstraintLayout titleConstraint, @NonNull FrameLayout transparentProgressbar,
            @NonNull ImageView trash, @NonNull ImageView undo) {
        this.rootView = rootView;
        this.amount = amount;
        this.bottomPanel = bottomPanel;
        this.censoredTextView = censoredTextView;
        this.checkBox = checkBox;
        this.countWithSum = countWithSum;
        this.description = description;
        this.eyeOffIcon = eyeOffIcon;
        this.favorite = favorite;
        this.horizontalBarrier = horizontalBarrier;
        this.image = image;
        this.inUpdateProgress = inUpdateProgress;
        this.minus = minus;
        this.navigationBar = navigationBar;
        this.notEnough = notEnough;
        this.options = options;
        this.plus = plus;
        this.rightButtons = rightButtons;
        this.specPriceBlock = specPriceBlock;
        this.specPriceLastSum = specPriceLastSum;
        this.specPriceSum = specPriceSum;
        this.sum = sum;
        this.titleConstraint = titleConstraint;
        this.transparentProgressbar = transparentProgressbar;
        this.trash = trash;
        this.undo = undo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no container from which to build LayoutParams for
        // the root, so the root's layout attributes from XML are not applied until some parent
        // later assigns params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartProductItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent is used only to build matching
        // LayoutParams and the returned view is the layout root rather than the parent; the
        // addView below does any attaching.
        View root = inflater.inflate(R.layout.cart_product_item, parent, false);
        // Precondition: attachToParent true requires a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional attach, so if bind throws, the root has already been
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static CartProductItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name below.
        int id;
        // Each successful lookup falls through to the return at the end of the block; a null
        // result breaks out with id still naming that view. Checks run in field order, so only the
        // first missing view is reported: if amount is found but bottom_panel is absent, id holds
        // R.id.bottom_panel at the break.
        missingId: {
            id = R.id.amount;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and returns null when none carries the id; a view of another class
            // under this id fails with ClassCastException at the assignment rather than with the
            // missing-view error.
            EditText amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.bottom_panel;
            LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
            if (bottomPanel == null) {
                break missingId;
            }

            id = R.id.censoredTextView;
            TextView censoredTextView = ViewBindings.findChildViewById(rootView, id);
            if (censoredTextView == null) {
                break missingId;
            }

            id = R.id.check_box;
            ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.count_with_sum;
            TextView countWithSum = ViewBindings.findChildViewById(rootView, id);
            if (countWithSum == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.eyeOffIcon;
            AppCompatImageView eyeOffIcon = ViewBindings.findChildViewById(rootView, id);
            if (eyeOffIcon == null) {
                break missingId;
            }

            id = R.id.favorite;
            ImageView favorite = ViewBindings.findChildViewById(rootView, id);
            if (favorite == null) {
                break missingId;
            }

            id = R.id.horizontal_barrier;
            Barrier horizontalBarrier = ViewBindings.findChildViewById(rootView, id);
            if (horizontalBarrier == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.in_update_progress;
            LinearLayout inUpdateProgress = ViewBindings.findChildViewById(rootView, id);
            if (inUpdateProgress == null) {
                break missingId;
            }

            id = R.id.minus;
            Button minus = ViewBindings.findChildViewById(rootView, id);
            if (minus == null) {
                break missingId;
            }

            id = R.id.navigation_bar;
            LinearLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.not_enough;
            TextView notEnough = ViewBindings.findChildViewById(rootView, id);
            if (notEnough == null) {
                break missingId;
            }

            id = R.id.options;
            TextView options = ViewBindings.findChildViewById(rootView, id);
            if (options == null) {
                break missingId;
            }

            id = R.id.plus;
            Button plus = ViewBindings.findChildViewById(rootView, id);
            if (plus == null) {
                break missingId;
            }

            id = R.id.right_buttons;
            Barrier rightButtons = ViewBindings.findChildViewById(rootView, id);
            if (rightButtons == null) {
                break missingId;
            }

            id = R.id.spec_price_block;
            LinearLayout specPriceBlock = ViewBindings.findChildViewById(rootView, id);
            if (specPriceBlock == null) {
                break missingId;
            }

            id = R.id.spec_price_last_sum;
            TextView specPriceLastSum = ViewBindings.findChildViewById(rootView, id);
            if (specPriceLastSum == null) {
                break missingId;
            }

            id = R.id.spec_price_sum;
            TextView specPriceSum = ViewBindings.findChildViewById(rootView, id);
            if (specPriceSum == null) {
                break missingId;
            }

            id = R.id.sum;
            TextView sum = ViewBindings.findChildViewById(rootView, id);
            if (sum == null) {
                break missingId;
            }

            // No lookup and no id update here; a root that is not a ConstraintLayout fails at this
            // cast with ClassCastException, after the earlier lookups have already succeeded.
            ConstraintLayout titleConstraint = (ConstraintLayout) rootView;

            id = R.id.transparent_progressbar;
            FrameLayout transparentProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (transparentProgressbar == null) {
                break missingId;
            }

            id = R.id.trash;
            ImageView trash = ViewBindings.findChildViewById(rootView, id);
            if (trash == null) {
                break missingId;
            }

            id = R.id.undo;
            ImageView undo = ViewBindings.findChildViewById(rootView, id);
            if (undo == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; the root is cast again for the
            // private rootView field, and the same object is also passed as titleConstraint.
            return new CartProductItemBinding((ConstraintLayout) rootView, amount, bottomPanel,
                    censoredTextView, checkBox, countWithSum, description, eyeOffIcon, favorite,
                    horizontalBarrier, image, inUpdateProgress, minus, navigationBar, notEnough,
                    options, plus, rightButtons, specPriceBlock, specPriceLastSum, specPriceSum,
                    sum, titleConstraint, transparentProgressbar, trash, undo);
        }
        // Reached only through a break, so id is the first id whose lookup returned null;
        // getResourceName turns it into a readable name of the form package:id/entry, for example
        // one ending in id/bottom_panel.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means inflate and bind never hand out a
        // partially bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
