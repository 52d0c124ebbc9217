/*
 * Binds the order_list_fragment layout, whose ConstraintLayout root holds the order RecyclerView,
 * a ProgressBar, an empty-state block with its text and a catalog button, and an error block with
 * its text and a retry button. The inflate overloads create the tree and pass it to bind. bind
 * resolves the eight children by id and returns a binding only when every one is present. All
 * fields are final, so a binding keeps the same view references for its lifetime.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class OrderListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyBlock;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout errorBlock;

  @NonNull
  public final TextView errorText;

  /**
   * Typed as a TextView, so the view found under go_to_catalog_btn may be any TextView subclass.
   */
  @NonNull
  public final TextView goToCatalogBtn;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button tryAgainBtn;

  private OrderListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyBlock, @NonNull TextView emptyText,
      @NonNull LinearLayout errorBlock, @NonNull TextView errorText,
      @NonNull TextView goToCatalogBtn, @NonNull RecyclerView orderList,
      @NonNull ProgressBar progressBar, @NonNull Button tryAgainBtn) {
    this.rootView = rootView;
    this.emptyBlock = emptyBlock;
    this.emptyText = emptyText;
    this.errorBlock = errorBlock;
    this.errorText = errorText;
    this.goToCatalogBtn = goToCatalogBtn;
    this.orderList = orderList;
    this.progressBar = progressBar;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the ConstraintLayout root, not the parent; the
    // parent, when given, only supplies layout params until addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.order_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step sets id before the search, so breaking out leaves the id of the missing view;
      // for example, a layout lacking progress_bar passes the first six lookups and fails on the
      // seventh.
      id = R.id.empty_block;
      LinearLayout emptyBlock = ViewBindings.findChildViewById(rootView, id);
      if (emptyBlock == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.error_block;
      LinearLayout errorBlock = ViewBindings.findChildViewById(rootView, id);
      if (errorBlock == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.go_to_catalog_btn;
      TextView goToCatalogBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToCatalogBtn == null) {
        break missingId;
      }

      id = R.id.order_list;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.try_again_btn;
      Button tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      return new OrderListFragmentBinding((ConstraintLayout) rootView, emptyBlock, emptyText,
          errorBlock, errorText, goToCatalogBtn, orderList, progressBar, tryAgainBtn);
    }
    // The exception carries the full resource name, package:id/entry, of the first missing view;
    // the ConstraintLayout cast above is reached only after all eight lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
