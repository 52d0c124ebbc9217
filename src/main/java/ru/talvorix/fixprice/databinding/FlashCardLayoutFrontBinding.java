/*
 * Binds the front face of a card layout, R.layout.flash_card_layout_front, to typed fields.
 * inflate builds the tree, and bind looks up five children by id, then reuses the root itself as
 * cardLayout. The instance holds a balance value and its header, a guideline, a TextView used as a
 * barcode button, and the card image. bind either fills every field or throws with the name of the
 * first id it could not find.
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

public final class FlashCardLayoutFrontBinding implements ViewBinding {
    /**
     * Same object as cardLayout; exposed through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView activeBalls;

    @NonNull
    public final Guideline activeBallsGuidline;

    @NonNull
    public final TextView activeBallsHeader;

    @NonNull
    public final TextView barcodeBtn;

    @NonNull
    public final ImageView card;

    @NonNull
    public final ConstraintLayout cardLayout;

    /**
     * Only bind calls this, after each argument has been found.
     */
    private FlashCardLayoutFrontBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull TextView activeBalls,
                                        @NonNull Guideline activeBallsGuidline,
                                        @NonNull TextView activeBallsHeader,
                                        @NonNull TextView barcodeBtn, @NonNull ImageView card,
                                        @NonNull ConstraintLayout cardLayout) {
        this.rootView = rootView;
        this.activeBalls = activeBalls;
        this.activeBallsGuidline = activeBallsGuidline;
        this.activeBallsHeader = activeBallsHeader;
        this.barcodeBtn = barcodeBtn;
        this.card = card;
        this.cardLayout = cardLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlashCardLayoutFrontBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlashCardLayoutFrontBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attaching is requested; the next lines attach explicitly, so
        // bind always sees the root itself rather than the parent.
        View root = inflater.inflate(R.layout.flash_card_layout_front, parent, false);
        if (attachToParent) {
            // Calls addView on parent without a null check, so attaching requires a real parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlashCardLayoutFrontBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single failure exit. A break from any check jumps past the
        // return, and id still holds the id whose lookup returned null.
        missingId: {
            id = R.id.active_balls;
            TextView activeBalls = ViewBindings.findChildViewById(rootView, id);
            if (activeBalls == null) {
                break missingId;
            }

            id = R.id.active_balls_guidline;
            Guideline activeBallsGuidline = ViewBindings.findChildViewById(rootView, id);
            if (activeBallsGuidline == null) {
                break missingId;
            }

            id = R.id.active_balls_header;
            TextView activeBallsHeader = ViewBindings.findChildViewById(rootView, id);
            if (activeBallsHeader == null) {
                break missingId;
            }

            id = R.id.barcode_btn;
            TextView barcodeBtn = ViewBindings.findChildViewById(rootView, id);
            if (barcodeBtn == null) {
                break missingId;
            }

            id = R.id.card;
            ImageView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            // The root is reused as cardLayout after all lookups. The cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            ConstraintLayout cardLayout = (ConstraintLayout) rootView;

            // Reached only when all five lookups found their views.
            return new FlashCardLayoutFrontBinding((ConstraintLayout) rootView, activeBalls,
                    activeBallsGuidline, activeBallsHeader, barcodeBtn, card, cardLayout);
        }
        // Resolves the id to its resource name, e.g. the entry for barcode_btn when that view is
        // missing, so the NullPointerException identifies the layout defect.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
