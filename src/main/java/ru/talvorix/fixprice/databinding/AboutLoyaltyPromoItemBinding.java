/*
 * Binds the about_loyalty_promo_item layout, a FrameLayout root with a promo CardView and a
 * Button, so callers can show the card and handle the button through fields. inflate builds the
 * tree, and bind checks promo and then promo_btn. bind returns the binding only when both exist;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class AboutLoyaltyPromoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView promo;

  @NonNull
  public final Button promoBtn;

  private AboutLoyaltyPromoItemBinding(@NonNull FrameLayout rootView, @NonNull CardView promo,
      @NonNull Button promoBtn) {
    this.rootView = rootView;
    this.promo = promo;
    this.promoBtn = promoBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutLoyaltyPromoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutLoyaltyPromoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below needs it non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.about_loyalty_promo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutLoyaltyPromoItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // If promo is missing, the block exits there, so promo_btn is never looked up and the message
    // names promo.
    missingId: {
      id = R.id.promo;
      CardView promo = ViewBindings.findChildViewById(rootView, id);
      if (promo == null) {
        break missingId;
      }

      id = R.id.promo_btn;
      Button promoBtn = ViewBindings.findChildViewById(rootView, id);
      if (promoBtn == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new AboutLoyaltyPromoItemBinding((FrameLayout) rootView, promo, promoBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
