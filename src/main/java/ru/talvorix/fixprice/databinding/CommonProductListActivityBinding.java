/*
 * Binds the common_product_list_activity layout, whose root is a CoordinatorLayout, to typed
 * fields for its app bar, search view, product list, progress bar, an error block with a retry
 * button, and an included notification. inflate creates the tree and bind resolves ten required
 * children in a fixed order, wrapping the notification and toolbar includes in their own bindings.
 * parentView is a ConstraintLayout child found by id, distinct from the root. Any missing view
 * makes bind throw with that view's resource name.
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

public final class CommonProductListActivityBinding implements ViewBinding {
  /**
   * Root is a CoordinatorLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Binding for the included notification layout; its children are resolved by
   * DifNotificationLayoutBinding.bind.
   */
  @NonNull
  public final DifNotificationLayoutBinding difNotificationCommonProductList;

  @NonNull
  public final LinearLayout errorBlock;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RecyclerView mainRecyclerView;

  /**
   * A child ConstraintLayout located by the parent_view id; it is not the root view.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SRTSearchLayoutView srtSearchView;

  /**
   * Wraps the included toolbar layout through ToolbarBinding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final Button tryAgainBtn;

  private CommonProductListActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull DifNotificationLayoutBinding difNotificationCommonProductList,
      @NonNull LinearLayout errorBlock, @NonNull TextView errorText,
      @NonNull RecyclerView mainRecyclerView, @NonNull ConstraintLayout parentView,
      @NonNull ProgressBar progressBar, @NonNull SRTSearchLayoutView srtSearchView,
      @NonNull ToolbarBinding toolbar, @NonNull Button tryAgainBtn) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.difNotificationCommonProductList = difNotificationCommonProductList;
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
  public static CommonProductListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonProductListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it after the
    // detached inflate.
    View root = inflater.inflate(R.layout.common_product_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonProductListActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves the failed view's id; appBarLayout is
      // checked first, so its absence is reported before any other.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.dif_notification_common_product_list;
      View difNotificationCommonProductList = ViewBindings.findChildViewById(rootView, id);
      if (difNotificationCommonProductList == null) {
        break missingId;
      }
      // Binding the include right after its null check means a missing view inside it throws from
      // DifNotificationLayoutBinding.bind before error_block is looked up.
      DifNotificationLayoutBinding binding_difNotificationCommonProductList = DifNotificationLayoutBinding.bind(difNotificationCommonProductList);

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
      // Found as a descendant by id, unlike bindings whose ConstraintLayout field is the root
      // itself.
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
      SRTSearchLayoutView srtSearchView = ViewBindings.findChildViewById(rootView, id);
      if (srtSearchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is bound before try_again_btn is checked, so a fault inside the
      // toolbar is reported first.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.try_again_btn;
      Button tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a root that is not a CoordinatorLayout makes
      // this cast throw ClassCastException.
      return new CommonProductListActivityBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_difNotificationCommonProductList, errorBlock, errorText, mainRecyclerView,
          parentView, progressBar, srtSearchView, binding_toolbar, tryAgainBtn);
    }
    // Reached only through a break, so id names the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
