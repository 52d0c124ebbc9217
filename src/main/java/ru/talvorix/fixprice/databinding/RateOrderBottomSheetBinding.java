/*
 * Binds a bottom-sheet layout with a title, a description, two buttons, a top bar view and an
 * inner ConstraintLayout block. bind resolves the children in a fixed order, takes
 * rateOrderBottomSheet from the root itself instead of looking it up, and throws on the first
 * absent one. inflate simply inflates the layout and delegates to bind. rootView and
 * rateOrderBottomSheet end up as the same FrameLayout, so changes made through either field affect
 * the view that getRoot returns.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class RateOrderBottomSheetBinding implements ViewBinding {
  /**
   * Same FrameLayout object as rateOrderBottomSheet.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView descriptionTextRateOrder;

  @NonNull
  public final FrameLayout rateOrderBottomSheet;

  @NonNull
  public final ConstraintLayout rateOrderBottomSheetBlock;

  @NonNull
  public final Button resumeRateOrder;

  @NonNull
  public final Button returnButtonRateOrder;

  @NonNull
  public final TextView titleTextRateOrder;

  /**
   * Typed as a plain View, so the lookup in bind accepts any view class under the topBar ID
   * without a cast failure.
   */
  @NonNull
  public final View topBar;

  private RateOrderBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull TextView descriptionTextRateOrder, @NonNull FrameLayout rateOrderBottomSheet,
      @NonNull ConstraintLayout rateOrderBottomSheetBlock, @NonNull Button resumeRateOrder,
      @NonNull Button returnButtonRateOrder, @NonNull TextView titleTextRateOrder,
      @NonNull View topBar) {
    this.rootView = rootView;
    this.descriptionTextRateOrder = descriptionTextRateOrder;
    this.rateOrderBottomSheet = rateOrderBottomSheet;
    this.rateOrderBottomSheetBlock = rateOrderBottomSheetBlock;
    this.resumeRateOrder = resumeRateOrder;
    this.returnButtonRateOrder = returnButtonRateOrder;
    this.titleTextRateOrder = titleTextRateOrder;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateOrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateOrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.rate_order_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateOrderBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description_text_rate_order;
      TextView descriptionTextRateOrder = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextRateOrder == null) {
        break missingId;
      }

      // Taken by casting the root rather than by searching, so it needs no null check and leaves
      // id unchanged. A root that is not a FrameLayout throws ClassCastException here, before the
      // block lookup runs.
      FrameLayout rateOrderBottomSheet = (FrameLayout) rootView;

      id = R.id.rate_order_bottom_sheet_block;
      ConstraintLayout rateOrderBottomSheetBlock = ViewBindings.findChildViewById(rootView, id);
      if (rateOrderBottomSheetBlock == null) {
        break missingId;
      }

      id = R.id.resume_rate_order;
      Button resumeRateOrder = ViewBindings.findChildViewById(rootView, id);
      if (resumeRateOrder == null) {
        break missingId;
      }

      id = R.id.return_button_rate_order;
      Button returnButtonRateOrder = ViewBindings.findChildViewById(rootView, id);
      if (returnButtonRateOrder == null) {
        break missingId;
      }

      id = R.id.title_text_rate_order;
      TextView titleTextRateOrder = ViewBindings.findChildViewById(rootView, id);
      if (titleTextRateOrder == null) {
        break missingId;
      }

      // topBar is the last lookup, so it is reported missing only when every earlier view is
      // present.
      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new RateOrderBottomSheetBinding((FrameLayout) rootView, descriptionTextRateOrder,
          rateOrderBottomSheet, rateOrderBottomSheetBlock, resumeRateOrder, returnButtonRateOrder,
          titleTextRateOrder, topBar);
    }
    // For example, if description_text_rate_order is present but rate_order_bottom_sheet_block is
    // absent, id was last set to the block's ID, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
