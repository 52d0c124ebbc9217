/*
 * Binds the dif_cost_bottom_sheet layout, a ConstraintLayout root holding a Button, a
 * RecyclerView, a title TextView and a top bar, into typed fields. inflate builds the tree and
 * passes it to bind; bind also accepts a tree built elsewhere. bind looks up each id in turn and
 * either returns an instance with every field set or throws naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class DifCostBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyBtnDifCostBottomSheetBlock;

  /**
   * Set from the root view by cast in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout difCostBottomSheet;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView listDifCostBottomSheetBlock;

  @NonNull
  public final TextView titleDifCostBottomSheetBlock;

  @NonNull
  public final View topBar;

  private DifCostBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyBtnDifCostBottomSheetBlock,
      @NonNull ConstraintLayout difCostBottomSheet,
      @NonNull RecyclerView listDifCostBottomSheetBlock,
      @NonNull TextView titleDifCostBottomSheetBlock, @NonNull View topBar) {
    this.rootView = rootView;
    this.applyBtnDifCostBottomSheetBlock = applyBtnDifCostBottomSheetBlock;
    this.difCostBottomSheet = difCostBottomSheet;
    this.listDifCostBottomSheetBlock = listDifCostBottomSheetBlock;
    this.titleDifCostBottomSheetBlock = titleDifCostBottomSheetBlock;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DifCostBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DifCostBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; addView does that when asked, and throws a
    // NullPointerException if parent is null at that point.
    View root = inflater.inflate(R.layout.dif_cost_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DifCostBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Order matters only for the error: when both the apply button and topBar are missing, the
    // apply button id is reported.
    missingId: {
      id = R.id.apply_btn_dif_cost_bottom_sheet_block;
      Button applyBtnDifCostBottomSheetBlock = ViewBindings.findChildViewById(rootView, id);
      if (applyBtnDifCostBottomSheetBlock == null) {
        break missingId;
      }

      // Cast without a lookup; a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout difCostBottomSheet = (ConstraintLayout) rootView;

      id = R.id.list_dif_cost_bottom_sheet_block;
      RecyclerView listDifCostBottomSheetBlock = ViewBindings.findChildViewById(rootView, id);
      if (listDifCostBottomSheetBlock == null) {
        break missingId;
      }

      id = R.id.title_dif_cost_bottom_sheet_block;
      TextView titleDifCostBottomSheetBlock = ViewBindings.findChildViewById(rootView, id);
      if (titleDifCostBottomSheetBlock == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new DifCostBottomSheetBinding((ConstraintLayout) rootView,
          applyBtnDifCostBottomSheetBlock, difCostBottomSheet, listDifCostBottomSheetBlock,
          titleDifCostBottomSheetBlock, topBar);
    }
    // Reached only through a break, with id left at the failed lookup; the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
