/*
 * Binds the loyalty_footer_item layout: a ConstraintLayout root, also exposed as
 * parentRelativeLayout, holding a Button with id loyalty_close_pvz_info_btn. Both inflate
 * overloads end in bind, which looks up the button and throws a NullPointerException carrying its
 * resource name when it is absent.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class LoyaltyFooterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button loyaltyClosePvzInfoBtn;

  /**
   * This is the same object as rootView, set from a cast of the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout parentRelativeLayout;

  private LoyaltyFooterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button loyaltyClosePvzInfoBtn, @NonNull ConstraintLayout parentRelativeLayout) {
    this.rootView = rootView;
    this.loyaltyClosePvzInfoBtn = loyaltyClosePvzInfoBtn;
    this.parentRelativeLayout = parentRelativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.loyalty_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyFooterItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.loyalty_close_pvz_info_btn;
      // This is the only lookup, so a failure message can name no id other than this one.
      Button loyaltyClosePvzInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyClosePvzInfoBtn == null) {
        break missingId;
      }

      // The cast comes after the button lookup, so a missing button is reported as a
      // NullPointerException before a wrong root type could surface here as ClassCastException.
      ConstraintLayout parentRelativeLayout = (ConstraintLayout) rootView;

      return new LoyaltyFooterItemBinding((ConstraintLayout) rootView, loyaltyClosePvzInfoBtn,
          parentRelativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
