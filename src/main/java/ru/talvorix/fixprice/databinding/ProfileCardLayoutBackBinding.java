/*
 * Wraps the view tree inflated from the profile_card_layout_back layout and exposes its children
 * as typed, non-null fields. Both inflate overloads inflate that layout and pass the root to bind.
 * bind can also take a view inflated elsewhere; it resolves each child by id in a fixed order and
 * builds the instance through the private constructor. If any required child is absent, bind
 * throws instead of returning a partial binding.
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

public final class ProfileCardLayoutBackBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; it is the same object as backCardLayout.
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

  /**
   * Not looked up by id: bind casts the root itself into this field, so it always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout backCardLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final Guideline bottomGuidline;

  @NonNull
  public final Guideline topGuidline;

  private ProfileCardLayoutBackBinding(@NonNull ConstraintLayout rootView,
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
  public static ProfileCardLayoutBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes from the XML are not applied until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCardLayoutBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a real parent lets the parent build matching layout
    // params while leaving the add to the next step, so attachToParent true needs a non-null
    // parent or addView fails.
    View root = inflater.inflate(R.layout.profile_card_layout_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCardLayoutBackBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the code after it, with id still holding the id
    // that failed; reaching the return inside means all seven lookups succeeded.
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

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout,
      // and the lookups below it never run.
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

      return new ProfileCardLayoutBackBinding((ConstraintLayout) rootView, backBarcodeImg,
          backBarcodeText, backBtn, backCard, backCardLayout, backIcon, bottomGuidline,
          topGuidline);
    }
    // Reached only through a break; turns the numeric id into its resource name, so a missing back
    // icon is reported with a name ending in id/back_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
