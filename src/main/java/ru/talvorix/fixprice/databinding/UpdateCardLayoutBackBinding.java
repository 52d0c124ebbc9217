/*
 * Holds typed references into the update_card_layout_back layout: two image views, two text views,
 * two guidelines, and the ConstraintLayout root, which is exposed through getRoot and again as
 * backCardLayout. inflate builds the view and passes it to bind, and bind can also be called
 * directly on a view inflated elsewhere. All lookups happen once, in bind, and the private
 * constructor only stores what bind found, so the fields never change afterwards.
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

public final class UpdateCardLayoutBackBinding implements ViewBinding {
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

  /**
   * This is the same object as rootView. The root holds this ID, and the child search used in bind
   * does not match the root itself.
   */
  @NonNull
  public final ConstraintLayout backCardLayout;

  @NonNull
  public final Guideline bottomGuidline;

  @NonNull
  public final Guideline topGuidline;

  private UpdateCardLayoutBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBarcodeImg, @NonNull TextView backBarcodeText,
      @NonNull TextView backBtn, @NonNull ImageView backCard,
      @NonNull ConstraintLayout backCardLayout, @NonNull Guideline bottomGuidline,
      @NonNull Guideline topGuidline) {
    this.rootView = rootView;
    this.backBarcodeImg = backBarcodeImg;
    this.backBarcodeText = backBarcodeText;
    this.backBtn = backBtn;
    this.backCard = backCard;
    this.backCardLayout = backCardLayout;
    this.bottomGuidline = bottomGuidline;
    this.topGuidline = topGuidline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateCardLayoutBackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateCardLayoutBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only shapes layout parameters. addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.update_card_layout_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateCardLayoutBackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a lookup breaks out, the code after the block reports
    // exactly the ID that was missing, and only the first missing ID in this order.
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

      // This cast runs before the guideline lookups. A root that is not a ConstraintLayout
      // therefore fails with a ClassCastException even when a guideline is also missing.
      ConstraintLayout backCardLayout = (ConstraintLayout) rootView;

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

      return new UpdateCardLayoutBackBinding((ConstraintLayout) rootView, backBarcodeImg,
          backBarcodeText, backBtn, backCard, backCardLayout, bottomGuidline, topGuidline);
    }
    // This is reached only via a break, with id still holding the ID of the absent view.
    // getResourceName makes it readable in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
