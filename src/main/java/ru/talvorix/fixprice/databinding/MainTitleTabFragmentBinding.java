/*
 * Wraps the main title tab screen layout in one object with a typed reference for each view: a
 * CoordinatorLayout root with a collapsing app bar, a swipe-to-refresh scroll area, two progress
 * views, a story container, a selection block and an included notification layout. Either inflate
 * overload builds the tree from R.layout.main_title_tab_fragment and hands it to bind. bind looks
 * up every required child by id, then either returns a fully populated binding or throws naming
 * the first missing id. Callers reach the root through getRoot and the children through the public
 * final fields, which are set once in the constructor.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.talvorix.fixprice.R;

public final class MainTitleTabFragmentBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout, because bind casts the root it receives to this
   * type; the layout's top element must therefore be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds a nested binding rather than a view. bind wraps the included layout's root with
   * DifNotificationLayoutBinding.bind, so that layout's own children are reached through this
   * object.
   */
  @NonNull
  public final DifNotificationLayoutBinding difNotificationMainTitleTab;

  @NonNull
  public final TextView headerSelectionBlockSpz;

  @NonNull
  public final ProgressBar inflateProgressbar;

  @NonNull
  public final ImageView loyalityArrowSelectionBlockSpz;

  @NonNull
  public final ConstraintLayout mainRootLayout;

  @NonNull
  public final AppBarLayout materialupAppbar;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout selectionBlockSpz;

  @NonNull
  public final FrameLayout storyContainer;

  @NonNull
  public final TextView textSelectionBlockSpz;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor just stores the references.
   */
  private MainTitleTabFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DifNotificationLayoutBinding difNotificationMainTitleTab,
      @NonNull TextView headerSelectionBlockSpz, @NonNull ProgressBar inflateProgressbar,
      @NonNull ImageView loyalityArrowSelectionBlockSpz,
      @NonNull ConstraintLayout mainRootLayout, @NonNull AppBarLayout materialupAppbar,
      @NonNull FrameLayout progressBar, @NonNull SwipeRefreshLayout refresh,
      @NonNull FrameLayout rootLayout, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout selectionBlockSpz, @NonNull FrameLayout storyContainer,
      @NonNull TextView textSelectionBlockSpz) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.difNotificationMainTitleTab = difNotificationMainTitleTab;
    this.headerSelectionBlockSpz = headerSelectionBlockSpz;
    this.inflateProgressbar = inflateProgressbar;
    this.loyalityArrowSelectionBlockSpz = loyalityArrowSelectionBlockSpz;
    this.mainRootLayout = mainRootLayout;
    this.materialupAppbar = materialupAppbar;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.selectionBlockSpz = selectionBlockSpz;
    this.storyContainer = storyContainer;
    this.textSelectionBlockSpz = textSelectionBlockSpz;
  }

  /**
   * Returns the same root view that bind received, cast to the layout's top-level type.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent, so the root gets no parent-specific layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static MainTitleTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTitleTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent. The parent is passed only so the root's layout params are generated for
    // that parent type; attaching happens separately below.
    View root = inflater.inflate(R.layout.main_title_tab_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTitleTabFragmentBinding bind(@NonNull View rootView) {
    // id records the most recent lookup attempted, so after any break it still names the view that
    // was not found.
    int id;
    // Each break missingId leaves this block at the first absent view and skips the constructor.
    // The lookups run in a fixed order, so when several views are missing only the first is
    // reported.
    missingId: {
      id = R.id.collapsing_toolbar;
      // findChildViewById returns null when no matching descendant exists. The result is assigned
      // to the declared type, so a view of another class with this id causes a ClassCastException
      // rather than taking the null branch.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.dif_notification_main_title_tab;
      View difNotificationMainTitleTab = ViewBindings.findChildViewById(rootView, id);
      if (difNotificationMainTitleTab == null) {
        break missingId;
      }
      // The include is bound only after its root is found. DifNotificationLayoutBinding.bind then
      // checks the included children and may throw on its own, before any later id in this method
      // is checked.
      DifNotificationLayoutBinding binding_difNotificationMainTitleTab = DifNotificationLayoutBinding.bind(difNotificationMainTitleTab);

      id = R.id.header_selection_block_spz;
      TextView headerSelectionBlockSpz = ViewBindings.findChildViewById(rootView, id);
      if (headerSelectionBlockSpz == null) {
        break missingId;
      }

      id = R.id.inflateProgressbar;
      ProgressBar inflateProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (inflateProgressbar == null) {
        break missingId;
      }

      id = R.id.loyality_arrow_selection_block_spz;
      ImageView loyalityArrowSelectionBlockSpz = ViewBindings.findChildViewById(rootView, id);
      if (loyalityArrowSelectionBlockSpz == null) {
        break missingId;
      }

      id = R.id.main_root_layout;
      ConstraintLayout mainRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainRootLayout == null) {
        break missingId;
      }

      id = R.id.materialup_appbar;
      AppBarLayout materialupAppbar = ViewBindings.findChildViewById(rootView, id);
      if (materialupAppbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selection_block_spz;
      ConstraintLayout selectionBlockSpz = ViewBindings.findChildViewById(rootView, id);
      if (selectionBlockSpz == null) {
        break missingId;
      }

      id = R.id.story_container;
      FrameLayout storyContainer = ViewBindings.findChildViewById(rootView, id);
      if (storyContainer == null) {
        break missingId;
      }

      id = R.id.text_selection_block_spz;
      TextView textSelectionBlockSpz = ViewBindings.findChildViewById(rootView, id);
      if (textSelectionBlockSpz == null) {
        break missingId;
      }

      // The root itself is cast without a lookup. A root that is not a CoordinatorLayout therefore
      // fails here with a ClassCastException, after every child lookup has succeeded.
      return new MainTitleTabFragmentBinding((CoordinatorLayout) rootView, collapsingToolbar,
          binding_difNotificationMainTitleTab, headerSelectionBlockSpz, inflateProgressbar,
          loyalityArrowSelectionBlockSpz, mainRootLayout, materialupAppbar, progressBar, refresh,
          rootLayout, scrollView, selectionBlockSpz, storyContainer, textSelectionBlockSpz);
    }
    // Reached only through a break. getResourceName turns the numeric id into package:type/entry
    // form; for example, a missing refresh view yields a message ending in :id/refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
