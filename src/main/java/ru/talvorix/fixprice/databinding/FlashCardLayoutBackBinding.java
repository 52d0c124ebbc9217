/*
 * Binds the back face of a card layout, R.layout.flash_card_layout_back, to typed fields. inflate
 * creates the tree and hands the root to bind, which looks up seven children by id and reuses the
 * root as backCardLayout. The resulting instance keeps final references to a barcode image and
 * text, a button-like TextView, a card image, an icon and two guidelines. If any child is absent,
 * bind throws and no instance is created.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class FlashCardLayoutBackBinding implements ViewBinding {
    /**
     * Same object as backCardLayout; getRoot returns it as the view to place on screen.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backBarcodeImg;

    @NonNull
    public final TextView backBarcodeText;

    @NonNull
    public final TextView backBtn;

    @NonNull
    public final ImageView backCard;

    @NonNull
    public final ConstraintLayout backCardLayout;

    @NonNull
    public final ImageView backIcon;

    /**
     * Both guidelines are bound like ordinary views, so the layout must define them even though
     * ConstraintLayout guidelines are positioning helpers that do not draw.
     */
    @NonNull
    public final Guideline bottomGuidline;

    @NonNull
    public final Guideline topGuidline;

    /**
     * Private; bind is the only caller, after confirming every argument exists.
     */
    private FlashCardLayoutBackBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ImageView backBarcodeImg, @NonNull TextView backBarcodeText,
                                       @NonNull TextView backBtn, @NonNull ImageView backCard,
                                       @NonNull ConstraintLayout backCardLayout, @NonNull ImageView backIcon,
                                       @NonNull Guideline bottomGuidline, @NonNull Guideline topGuidline) {
        this.rootView = rootView;
        this.backBarcodeImg = backBarcodeImg;
        this.backBarcodeText = backBarcodeText;
        this.backBtn = backBtn;
        this.backCard = backCard;
        this.backCardLayout = backCardLayout;
        this.backIcon = backIcon;
        this.bottomGuidline = bottomGuidline;
        this.topGuidline = topGuidline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlashCardLayoutBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root; nothing is added to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlashCardLayoutBackBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params at inflation. Attaching is
        // left to the explicit addView below, so bind runs on the same root either way.
        View root = inflater.inflate(R.layout.flash_card_layout_back, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent fails here, since addView is called
            // without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlashCardLayoutBackBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so a break leaves it naming the first missing child
        // in the order written; children after that one are not searched.
        missingId: {
            id = R.id.back_barcode_img;
            ImageView backBarcodeImg = ViewBindings.findChildViewById(rootView, id);
            if (backBarcodeImg == null) {
                break missingId;
            }

            id = R.id.back_barcode_text;
            TextView backBarcodeText = ViewBindings.findChildViewById(rootView, id);
            if (backBarcodeText == null) {
                break missingId;
            }

            id = R.id.back_btn;
            TextView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.back_card;
            ImageView backCard = ViewBindings.findChildViewById(rootView, id);
            if (backCard == null) {
                break missingId;
            }

            // Not a lookup: the root doubles as backCardLayout. It is assigned between the lookups
            // but cannot fail, apart from a ClassCastException when the root is not a
            // ConstraintLayout.
            ConstraintLayout backCardLayout = (ConstraintLayout) rootView;

            id = R.id.back_icon;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.bottom_guidline;
            Guideline bottomGuidline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuidline == null) {
                break missingId;
            }

            id = R.id.top_guidline;
            Guideline topGuidline = ViewBindings.findChildViewById(rootView, id);
            if (topGuidline == null) {
                break missingId;
            }

            // Runs only if all seven lookups succeeded.
            return new FlashCardLayoutBackBinding((ConstraintLayout) rootView, backBarcodeImg,
                    backBarcodeText, backBtn, backCard, backCardLayout, backIcon, bottomGuidline,
                    topGuidline);
        }
        // Maps the failing id to its resource name so the exception text points at the exact view,
        // e.g. the top_guidline entry when that guideline is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
