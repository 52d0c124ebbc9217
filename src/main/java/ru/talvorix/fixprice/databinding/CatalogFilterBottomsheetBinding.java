/*
 * Binds the catalog_filter_bottomsheet layout. The FrameLayout root holds apply, cancel and clean
 * controls, a divider, the filterList RecyclerView, a filterText label, the mainShopList
 * ConstraintLayout and a topBar view. Each inflate overload inflates the layout and passes the
 * root to bind. bind resolves seven children by id, takes filterBottomSheet from the root itself,
 * and builds the binding only after every lookup succeeds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class CatalogFilterBottomsheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button applyBtn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView cleanBtn;

  @NonNull
  public final View divider;

  /**
   * This is the same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final FrameLayout filterBottomSheet;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final ConstraintLayout mainShopList;

  @NonNull
  public final View topBar;

  private CatalogFilterBottomsheetBinding(@NonNull FrameLayout rootView, @NonNull Button applyBtn,
      @NonNull TextView cancelBtn, @NonNull TextView cleanBtn, @NonNull View divider,
      @NonNull FrameLayout filterBottomSheet, @NonNull RecyclerView filterList,
      @NonNull TextView filterText, @NonNull ConstraintLayout mainShopList, @NonNull View topBar) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.cancelBtn = cancelBtn;
    this.cleanBtn = cleanBtn;
    this.divider = divider;
    this.filterBottomSheet = filterBottomSheet;
    this.filterList = filterList;
    this.filterText = filterText;
    this.mainShopList = mainShopList;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params on the root.
    // Attaching by hand afterwards means bind always receives the inflated root. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.catalog_filter_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogFilterBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. The first one that returns null breaks out of the block with
    // id still set to that view's id. For example, if filter_list is missing, the divider and
    // earlier controls have already been found, and the error names filter_list.
    missingId: {
      id = R.id.apply_btn;
      Button applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.clean_btn;
      TextView cleanBtn = ViewBindings.findChildViewById(rootView, id);
      if (cleanBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Taken directly from the root with no lookup, so it adds no missing-id case. The cast needs
      // the layout root to be a FrameLayout.
      FrameLayout filterBottomSheet = (FrameLayout) rootView;

      id = R.id.filter_list;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.main_shop_list;
      ConstraintLayout mainShopList = ViewBindings.findChildViewById(rootView, id);
      if (mainShopList == null) {
        break missingId;
      }

      // This id uses camelCase, unlike the others, so renaming it in the layout means changing
      // this reference too.
      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The constructor receives the root twice: once as rootView and once as filterBottomSheet.
      // Both fields refer to the same view.
      return new CatalogFilterBottomsheetBinding((FrameLayout) rootView, applyBtn, cancelBtn,
          cleanBtn, divider, filterBottomSheet, filterList, filterText, mainShopList, topBar);
    }
    // Reached only through a break. It reports the full resource name of the first id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
