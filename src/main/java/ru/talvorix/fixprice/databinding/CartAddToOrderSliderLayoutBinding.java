/*
 * Gives typed access to the ConstraintLayout root of the cart_add_to_order_slider_layout layout
 * and to two of its descendants, rv_slider_items and tv_slider_header. inflate builds the tree and
 * calls bind, which looks both up by id and throws a NullPointerException naming the first one
 * absent.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class CartAddToOrderSliderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSliderItems;

  @NonNull
  public final TextView tvSliderHeader;

  private CartAddToOrderSliderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSliderItems, @NonNull TextView tvSliderHeader) {
    this.rootView = rootView;
    this.rvSliderItems = rvSliderItems;
    this.tvSliderHeader = tvSliderHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartAddToOrderSliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartAddToOrderSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches the root when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cart_add_to_order_slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartAddToOrderSliderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_slider_items;
      RecyclerView rvSliderItems = ViewBindings.findChildViewById(rootView, id);
      if (rvSliderItems == null) {
        break missingId;
      }

      id = R.id.tv_slider_header;
      TextView tvSliderHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSliderHeader == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups passed, so a root that is not a
      // ConstraintLayout but holds both views fails with ClassCastException rather than the
      // missing-view message.
      return new CartAddToOrderSliderLayoutBinding((ConstraintLayout) rootView, rvSliderItems,
          tvSliderHeader);
    }
    // id holds the lookup that broke out: tv_slider_header when the RecyclerView was found but the
    // header was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
