/*
 * Binds the about_loyalty_buttons_item layout so callers can reach its views directly. The root is
 * a ConstraintLayout with two LinearLayout children, the button block and the rules button.
 * inflate builds the tree and passes it to bind, which checks both ids in turn. bind either builds
 * the binding or throws a NullPointerException with the name of the first id not found.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class AboutLoyaltyButtonsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsBlock;

  @NonNull
  public final LinearLayout rulesBtn;

  private AboutLoyaltyButtonsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsBlock, @NonNull LinearLayout rulesBtn) {
    this.rootView = rootView;
    this.buttonsBlock = buttonsBlock;
    this.rulesBtn = rulesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutLoyaltyButtonsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutLoyaltyButtonsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.about_loyalty_buttons_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutLoyaltyButtonsItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // buttons_block is checked before rules_btn, so if both are absent the error names
    // buttons_block.
    missingId: {
      id = R.id.buttons_block;
      LinearLayout buttonsBlock = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBlock == null) {
        break missingId;
      }

      id = R.id.rules_btn;
      LinearLayout rulesBtn = ViewBindings.findChildViewById(rootView, id);
      if (rulesBtn == null) {
        break missingId;
      }

      // Unlike the FrameLayout-rooted items, this layout's root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new AboutLoyaltyButtonsItemBinding((ConstraintLayout) rootView, buttonsBlock,
          rulesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
