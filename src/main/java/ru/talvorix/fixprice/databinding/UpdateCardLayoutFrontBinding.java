/*
 * Binds the update_card_layout_front layout, a ConstraintLayout root holding three text views, a
 * guideline and an image view, to typed final fields. The root is exposed both through getRoot and
 * as cardLayout. Either inflate overload produces the view and passes it to bind, which resolves
 * every child ID before the private constructor stores them. A missing child stops binding with an
 * exception that names its ID.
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

public final class UpdateCardLayoutFrontBinding implements ViewBinding {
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

  /**
   * This is the same object as rootView. The root carries this ID, and child lookups never match
   * the root, so bind casts it instead.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  private UpdateCardLayoutFrontBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activeBalls, @NonNull Guideline activeBallsGuidline,
      @NonNull TextView activeBallsHeader, @NonNull TextView barcodeBtn, @NonNull ImageView card,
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
  public static UpdateCardLayoutFrontBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters are built for the root and the result is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateCardLayoutFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. Attaching is done by addView below, which
    // throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.update_card_layout_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateCardLayoutFrontBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first null. For example, if active_balls_header and card are both
    // missing, the exception names active_balls_header, because it is checked first.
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

      // The cast comes after all lookups, so a missing child is reported before a wrong root type
      // would raise a ClassCastException.
      ConstraintLayout cardLayout = (ConstraintLayout) rootView;

      return new UpdateCardLayoutFrontBinding((ConstraintLayout) rootView, activeBalls,
          activeBallsGuidline, activeBallsHeader, barcodeBtn, card, cardLayout);
    }
    // Reached only by a break, when id names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
