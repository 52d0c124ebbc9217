/*
 * Binds the complain_shop_list screen, whose CoordinatorLayout root holds an app bar, a search
 * view, a result list, a progress bar, two texts and a LinearLayout. It also includes nested
 * bindings for the error_frame and toolbar layouts. inflate creates the tree and hands it to bind.
 * bind walks the ids in a fixed order, wraps the two included roots in their own binding classes,
 * and constructs the instance only after every lookup succeeds. An absent view ends in a
 * NullPointerException naming its id. Failures inside the nested bind calls come from those
 * classes instead.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ComplainShopListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout constraintSearchList;

  /**
   * Holds a binding for the included layout rather than a raw view, so that layout's children are
   * reached through the fields of errorFrame.
   */
  @NonNull
  public final ErrorFrameBinding errorFrame;

  /**
   * The same object as rootView. The root carries this id, so bind takes it from a cast rather
   * than a child search.
   */
  @NonNull
  public final CoordinatorLayout mainShopList;

  @NonNull
  public final TextView nearShopsTv;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView searchListResult;

  @NonNull
  public final RecyclerView searchResultsList;

  @NonNull
  public final SRTSearchLayoutView srtSearchView;

  /**
   * A nested binding over the view with id toolbar; its children come from ToolbarBinding's own
   * fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ComplainShopListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout constraintSearchList,
      @NonNull ErrorFrameBinding errorFrame, @NonNull CoordinatorLayout mainShopList,
      @NonNull TextView nearShopsTv, @NonNull LinearLayout parentView,
      @NonNull ProgressBar progressBar, @NonNull TextView searchListResult,
      @NonNull RecyclerView searchResultsList, @NonNull SRTSearchLayoutView srtSearchView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.constraintSearchList = constraintSearchList;
    this.errorFrame = errorFrame;
    this.mainShopList = mainShopList;
    this.nearShopsTv = nearShopsTv;
    this.parentView = parentView;
    this.progressBar = progressBar;
    this.searchListResult = searchListResult;
    this.searchResultsList = searchResultsList;
    this.srtSearchView = srtSearchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplainShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplainShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.complain_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplainShopListBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share this labeled block. A break skips the constructor and leaves id set to the
    // view that failed, so the error names it.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.constraint_search_list;
      ConstraintLayout constraintSearchList = ViewBindings.findChildViewById(rootView, id);
      if (constraintSearchList == null) {
        break missingId;
      }

      id = R.id.error_frame;
      // Looked up as a plain View because only the included root is needed here.
      // ErrorFrameBinding.bind then resolves the children inside it, and it may throw on its own
      // if one of them is absent.
      View errorFrame = ViewBindings.findChildViewById(rootView, id);
      if (errorFrame == null) {
        break missingId;
      }
      ErrorFrameBinding binding_errorFrame = ErrorFrameBinding.bind(errorFrame);

      // The cast throws ClassCastException if the root passed to bind is not a CoordinatorLayout.
      CoordinatorLayout mainShopList = (CoordinatorLayout) rootView;

      id = R.id.near_shops_tv;
      TextView nearShopsTv = ViewBindings.findChildViewById(rootView, id);
      if (nearShopsTv == null) {
        break missingId;
      }

      id = R.id.parent_view;
      LinearLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_list_result;
      TextView searchListResult = ViewBindings.findChildViewById(rootView, id);
      if (searchListResult == null) {
        break missingId;
      }

      id = R.id.search_results_list;
      RecyclerView searchResultsList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsList == null) {
        break missingId;
      }

      id = R.id.srt_search_view;
      // The lookup is generic, so the assignment casts the result. A view of another class under
      // this id throws ClassCastException here rather than returning null.
      SRTSearchLayoutView srtSearchView = ViewBindings.findChildViewById(rootView, id);
      if (srtSearchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound last, so a fault inside the toolbar layout surfaces only after all of
      // this screen's own views were found.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The arguments must follow the constructor's parameter order. mainShopList and rootView are
      // the same object passed twice.
      return new ComplainShopListBinding((CoordinatorLayout) rootView, appBarLayout,
          constraintSearchList, binding_errorFrame, mainShopList, nearShopsTv, parentView,
          progressBar, searchListResult, searchResultsList, srtSearchView, binding_toolbar);
    }
    // Reached only through a break. It converts the failing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
