/*
 * Binds the widgets of the cart_product_item_with_comment layout to typed final fields: the cart
 * row controls plus a comment block with its own input field, border views and a character-count
 * text. Both inflate overloads inflate the layout and end in bind; bind can also be handed a root
 * inflated elsewhere. bind looks up each child by id in a fixed order and constructs the binding
 * only once every lookup has succeeded, so no field of an instance is ever null. The root itself
 * must be a ConstraintLayout and is exposed both through getRoot and as titleConstraint.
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

import com.rengwuxian.materialedittext.MaterialEditText;

import ru.talvorix.fixprice.R;

/**
 * Every field is final and is assigned once by the private constructor, which is reached only
 * after bind has found every view.
 */
public final class CartProductItemWithCommentBinding implements ViewBinding {
    /**
     * Private holder of the root passed to bind; getRoot returns it, and titleConstraint holds the
     * same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText amount;

    /**
     * Typed as plain View, so any view class under this id satisfies bind; only the view's
     * presence is checked, and borderUserWishEditText below works the same way.
     */
    @NonNull
    public final View borderEnterUserWishEditText;

    @NonNull
    public final View borderUserWishEditText;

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
     * A Barrier draws nothing itself and only positions other children, but bind still requires
     * it, so removing it from the layout makes bind throw.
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

    @NonNull
    public final TextView textCountOfCharactersUserWish;

    /**
     * The root itself, not a child found by id, so this field and getRoot refer to one view.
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
     * Unlike titleConstraint, this ConstraintLayout is found by id among the root's descendants,
     * so it must be a nested layout and cannot be the root.
     */
    @NonNull
    public final ConstraintLayout userWishBlock;

    /**
     * Comes from the com.rengwuxian.materialedittext library; if the layout put a plain EditText
     * under user_wish_edit_text, bind would fail with ClassCastException instead of the
     * missing-view error.
     */
    @NonNull
    public final MaterialEditText userWishEditText;

    @NonNull
    public final TextView wishToProductText;

    /**
     * Private, so the only way to get an instance is through bind; the arguments are stored
     * unchanged, and their non-null state is guaranteed by the checks in bind.
     */
    private CartProductItemWithCommentBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText amount, @NonNull View borderEnterUserWishEditText,
            @NonNull View borderUserWishEditText, @NonNull LinearLayout bottomPanel,
            @NonNull TextView censoredTextView, @NonNull ImageView checkBox,
            @NonNull TextView countWithSum, @NonNull TextView description,
            @NonNull AppCompatImageView eyeOffIcon, @NonNull ImageView favorite,
            @NonNull Barrier horizontalBarrier, @NonNull ImageView image,
            @NonNull LinearLayout inUpdateProgress, @NonNull Button minus,
            @NonNull LinearLayout navigationBar, @NonNull TextView notEnough,
            @NonNull TextView options, @NonNull Button plus, @NonNull Barrier rightButtons,
            @NonNull LinearLayout specPriceBlock, @NonNull TextView specPriceLastSum,
            @NonNull TextView specPriceSum, @NonNull TextView sum,
            @NonNull TextView textCountOfCharactersUserWish,
            @NonNull ConstraintLayout titleConstraint,
            @NonNull FrameLayout transparentProgressbar, @NonNull ImageView trash,
            @NonNull ImageView undo, @NonNull ConstraintLayout userWishBlock,
            @NonNull MaterialEditText userWishEditText, @NonNull TextView wishToProductText) {
        this.rootView = rootView;
        this.amount = amount;
        this.borderEnterUserWishEditText = borderEnterUserWishEditText;
        this.borderUserWishEditText = borderUserWishEditText;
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
        this.textCountOfCharactersUserWish = textCountOfCharactersUserWish;
        this.titleConstraint = titleConstraint;
        this.transparentProgressbar = transparentProgressbar;
        this.trash = trash;
        this.undo = undo;
        this.userWishBlock = userWishBlock;
        this.userWishEditText = userWishEditText;
        this.wishToProductText = wishToProductText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartProductItemWithCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root gets no LayoutParams from a
        // container and the caller adds it to a parent later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartProductItemWithCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so a given parent only supplies LayoutParams,
        // and the result is the layout root rather than the parent.
        View root = inflater.inflate(R.layout.cart_product_item_with_comment, parent, false);
        // Precondition: a true attachToParent with a null parent throws NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a required view is missing, the root stays added to
        // parent when the exception propagates.
        return bind(root);
    }

    @NonNull
    public static CartProductItemWithCommentBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name below.
        int id;
        // Control leaves this labeled block in only two ways: the return at its end once every
        // view is found, or a break at the first null lookup, which falls through to the error
        // code after the block with id still set.
        missingId: {
            id = R.id.amount;
            // findChildViewById looks only below rootView, not at rootView itself, and returns
            // null for an absent id; the result is cast to the declared field type at the
            // assignment.
            EditText amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.border_enter_user_wish_edit_text;
            // Because the target type is View, this lookup can only fail by absence, never by a
            // class mismatch.
            View borderEnterUserWishEditText = ViewBindings.findChildViewById(rootView, id);
            if (borderEnterUserWishEditText == null) {
                break missingId;
            }

            id = R.id.border_user_wish_edit_text;
            View borderUserWishEditText = ViewBindings.findChildViewById(rootView, id);
            if (borderUserWishEditText == null) {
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

            id = R.id.text_count_of_characters_user_wish;
            // The last child lookup before the root cast; if this text view is missing, id names
            // text_count_of_characters_user_wish in the error message.
            TextView textCountOfCharactersUserWish = ViewBindings.findChildViewById(rootView, id);
            if (textCountOfCharactersUserWish == null) {
                break missingId;
            }

            // No lookup and no id update: a root that is not a ConstraintLayout fails here with
            // ClassCastException, after all earlier children were found.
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

            id = R.id.user_wish_block;
            // A nested ConstraintLayout found by id; if a different view class used this id, the
            // assignment would throw ClassCastException.
            ConstraintLayout userWishBlock = ViewBindings.findChildViewById(rootView, id);
            if (userWishBlock == null) {
                break missingId;
            }

            id = R.id.user_wish_edit_text;
            // The result is cast to the library's MaterialEditText, so the view under this id must
            // be that class or a subclass of it.
            MaterialEditText userWishEditText = ViewBindings.findChildViewById(rootView, id);
            if (userWishEditText == null) {
                break missingId;
            }

            id = R.id.wish_to_product_text;
            TextView wishToProductText = ViewBindings.findChildViewById(rootView, id);
            if (wishToProductText == null) {
                break missingId;
            }

            // Reached only when all lookups returned non-null; rootView and titleConstraint
            // receive the same root object.
            return new CartProductItemWithCommentBinding((ConstraintLayout) rootView, amount,
                    borderEnterUserWishEditText, borderUserWishEditText, bottomPanel,
                    censoredTextView, checkBox, countWithSum, description, eyeOffIcon, favorite,
                    horizontalBarrier, image, inUpdateProgress, minus, navigationBar, notEnough,
                    options, plus, rightButtons, specPriceBlock, specPriceLastSum, specPriceSum,
                    sum, textCountOfCharactersUserWish, titleConstraint, transparentProgressbar,
                    trash, undo, userWishBlock, userWishEditText, wishToProductText);
        }
        // id here is always the first id, in lookup order, whose view was absent; getResourceName
        // turns it into a name of the form package:id/entry, for example one ending in
        // id/user_wish_block when only that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps callers of inflate and bind from ever
        // receiving a partially filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
