/*
 * Inflates or wraps the impossible_place_order layout and keeps typed references to its
 * ConstraintLayout root and four descendants: a Button, two TextViews and a plain View. bind
 * checks each child id in field order, fills impossiblePlaceOrderBottomSheet from the root itself,
 * and passes everything to the private constructor. Both inflate overloads end in bind.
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

public final class ImpossiblePlaceOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyBtnImpossiblePlaceOrder;

  @NonNull
  public final TextView descriptionImpossiblePlaceOrder;

  /**
   * Same object as rootView, so it and getRoot refer to one view.
   */
  @NonNull
  public final ConstraintLayout impossiblePlaceOrderBottomSheet;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topBar;

  private ImpossiblePlaceOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyBtnImpossiblePlaceOrder,
      @NonNull TextView descriptionImpossiblePlaceOrder,
      @NonNull ConstraintLayout impossiblePlaceOrderBottomSheet, @NonNull TextView title,
      @NonNull View topBar) {
    this.rootView = rootView;
    this.applyBtnImpossiblePlaceOrder = applyBtnImpossiblePlaceOrder;
    this.descriptionImpossiblePlaceOrder = descriptionImpossiblePlaceOrder;
    this.impossiblePlaceOrderBottomSheet = impossiblePlaceOrderBottomSheet;
    this.title = title;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImpossiblePlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImpossiblePlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters and the view is attached afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.impossible_place_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the four ids and whose root is a ConstraintLayout. It adds
   * nothing to the tree and keeps no reference beyond the returned binding.
   */
  @NonNull
  public static ImpossiblePlaceOrderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.apply_btn_impossible_place_order;
      Button applyBtnImpossiblePlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (applyBtnImpossiblePlaceOrder == null) {
        break missingId;
      }

      id = R.id.description_impossible_place_order;
      TextView descriptionImpossiblePlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (descriptionImpossiblePlaceOrder == null) {
        break missingId;
      }

      // This cast runs before title and topBar are checked, so a root of another type fails with a
      // ClassCastException rather than the missing-view error.
      ConstraintLayout impossiblePlaceOrderBottomSheet = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ImpossiblePlaceOrderBinding((ConstraintLayout) rootView,
          applyBtnImpossiblePlaceOrder, descriptionImpossiblePlaceOrder,
          impossiblePlaceOrderBottomSheet, title, topBar);
    }
    // After a break, id holds the failed lookup. So if the button and description are found but
    // title is not, the message names id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
