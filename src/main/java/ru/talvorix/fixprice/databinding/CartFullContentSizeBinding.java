/*
 * Binds the cart_full_content_size layout, a ConstraintLayout holding an order button and two text
 * views for the cart totals. inflate creates the layout, attaches it only when asked, and always
 * finishes through bind. bind needs all three children. It checks set_order_btn, then total_cost,
 * then total_count, and throws a NullPointerException for the first one it cannot find.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class CartFullContentSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button setOrderBtn;

  @NonNull
  public final TextView totalCost;

  @NonNull
  public final TextView totalCount;

  /**
   * Private, so a binding can be created only through bind, after every lookup has succeeded.
   */
  private CartFullContentSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button setOrderBtn, @NonNull TextView totalCost, @NonNull TextView totalCount) {
    this.rootView = rootView;
    this.setOrderBtn = setOrderBtn;
    this.totalCost = totalCost;
    this.totalCount = totalCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartFullContentSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartFullContentSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. addView then attaches it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.cart_full_content_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartFullContentSizeBinding bind(@NonNull View rootView) {
    // Any missing required view jumps to the exception below.
    int id;
    // The block is left either by the return at its end or by a break, and a break always leads to
    // the exception.
    missingId: {
      id = R.id.set_order_btn;
      Button setOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (setOrderBtn == null) {
        break missingId;
      }

      id = R.id.total_cost;
      TextView totalCost = ViewBindings.findChildViewById(rootView, id);
      if (totalCost == null) {
        break missingId;
      }

      id = R.id.total_count;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here,
      // after all three children were found.
      return new CartFullContentSizeBinding((ConstraintLayout) rootView, setOrderBtn, totalCost,
          totalCount);
    }
    // Example: a layout lacking total_count passes the first two checks, then breaks with id equal
    // to R.id.total_count, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
