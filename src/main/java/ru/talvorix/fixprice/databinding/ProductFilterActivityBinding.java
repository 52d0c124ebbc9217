/*
 * Binds the product_filter_activity layout to typed fields. The layout has a CoordinatorLayout
 * root with an app bar, a search view, a list, a progress bar and an error block with a retry
 * button. Two included layouts, a notification area and a toolbar, are exposed as their own
 * binding objects rather than as plain views. inflate builds the tree and bind resolves every
 * child in a fixed order. bind throws on the first absent view, so a returned instance has no null
 * fields.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.talvorix.fixprice.R;
import ru.talvorix.srtsearchview.SRTSearchLayoutView;

public final class ProductFilterActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Nested binding for an included layout; bind finds that layout's root by ID and hands it to
   * DifNotificationLayoutBinding.bind.
   */
  @NonNull
  public final DifNotificationLayoutBinding difNotificationFilterActivity;

  @NonNull
  public final LinearLayout errorBlock;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RecyclerView mainRecyclerView;

  /**
   * An inner ConstraintLayout found by ID; the root returned by getRoot is the CoordinatorLayout.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SRTSearchLayoutView srtSearchView;

  /**
   * Binding for the included toolbar layout, created the same way as the notification binding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final Button tryAgainBtn;

  private ProductFilterActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull DifNotificationLayoutBinding difNotificationFilterActivity,
      @NonNull LinearLayout errorBlock, @NonNull TextView errorText,
      @NonNull RecyclerView mainRecyclerView, @NonNull ConstraintLayout parentView,
      @NonNull ProgressBar progressBar, @NonNull SRTSearchLayoutView srtSearchView,
      @NonNull ToolbarBinding toolbar, @NonNull Button tryAgainBtn) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.difNotificationFilterActivity = difNotificationFilterActivity;
    this.errorBlock = errorBlock;
    this.errorText = errorText;
    this.mainRecyclerView = mainRecyclerView;
    this.parentView = parentView;
    this.progressBar = progressBar;
    this.srtSearchView = srtSearchView;
    this.toolbar = toolbar;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductFilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductFilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since inflation never attaches. Attaching is
    // done explicitly afterwards, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.product_filter_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductFilterActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break exits with the missing view's ID
    // still there, so the error names the first absent view in this order.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.dif_notification_filter_activity;
      View difNotificationFilterActivity = ViewBindings.findChildViewById(rootView, id);
      if (difNotificationFilterActivity == null) {
        break missingId;
      }
      // The included layout's own children are resolved by DifNotificationLayoutBinding.bind. If
      // it fails, its exception propagates from here, and the lookups after this point never run.
      DifNotificationLayoutBinding binding_difNotificationFilterActivity = DifNotificationLayoutBinding.bind(difNotificationFilterActivity);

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

      id = R.id.main_recyclerView;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.parent_view;
      ConstraintLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.srt_search_view;
      // The search view's class comes from the imported srtsearchview package; the lookup result
      // is cast to it on assignment, so a view of another class under this ID throws
      // ClassCastException.
      SRTSearchLayoutView srtSearchView = ViewBindings.findChildViewById(rootView, id);
      if (srtSearchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // As with the notification area, the found view is handed to ToolbarBinding.bind, which may
      // throw for its own missing children.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.try_again_btn;
      Button tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      return new ProductFilterActivityBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_difNotificationFilterActivity, errorBlock, errorText, mainRecyclerView,
          parentView, progressBar, srtSearchView, binding_toolbar, tryAgainBtn);
    }
    // Resolves the recorded ID to its resource name, so the message identifies the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
