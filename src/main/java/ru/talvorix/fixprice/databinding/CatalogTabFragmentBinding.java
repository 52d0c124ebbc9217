/*
 * Gives typed access to the catalog tab screen's views: two lists, a search view, an app bar, a
 * refresh container, a progress bar, a selection block and two included sub-layouts. inflate
 * creates the layout and passes its root to bind. bind looks up every required child by ID in
 * field order. It wraps the two included sub-layouts in their own bindings and either returns the
 * filled holder or throws, naming the first missing ID. The root view is stored twice, as the
 * private root and as rootBlock.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;

import com.google.android.material.appbar.AppBarLayout;

import ru.talvorix.fixprice.R;
import ru.talvorix.srtsearchview.SRTSearchLayoutView;

public final class CatalogTabFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView catalogMainList;

  /**
   * This field is a nested binding rather than a View, so the included layout's own child views
   * are reached through it. errorFrame below works the same way.
   */
  @NonNull
  public final DifNotificationLayoutBinding difNotificationCatalogTab;

  @NonNull
  public final ErrorFrameCatalogBinding errorFrame;

  @NonNull
  public final TextView headerSelectionBlockSpzCatalog;

  /**
   * Typed as carbon.widget.ImageView from the import, not android.widget.ImageView. The view found
   * under this ID must be of that class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView loyalityArrowSelectionBlockSpzCatalog;

  @NonNull
  public final AppBarLayout materialupAppbar;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * The same object as getRoot(), because bind casts the root view into this field instead of
   * finding it by ID.
   */
  @NonNull
  public final CoordinatorLayout rootBlock;

  @NonNull
  public final TextView searchListResult;

  @NonNull
  public final RecyclerView searchResultsList;

  @NonNull
  public final ConstraintLayout selectionBlockSpzCatalog;

  @NonNull
  public final SRTSearchLayoutView srtSearchView;

  @NonNull
  public final TextView textSelectionBlockSpzCatalog;

  private CatalogTabFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView catalogMainList, @NonNull DifNotificationLayoutBinding difNotificationCatalogTab,
      @NonNull ErrorFrameCatalogBinding errorFrame, @NonNull TextView headerSelectionBlockSpzCatalog,
      @NonNull ImageView loyalityArrowSelectionBlockSpzCatalog,
      @NonNull AppBarLayout materialupAppbar, @NonNull ConstraintLayout parentView,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout refresh,
      @NonNull CoordinatorLayout rootBlock, @NonNull TextView searchListResult,
      @NonNull RecyclerView searchResultsList,
      @NonNull ConstraintLayout selectionBlockSpzCatalog,
      @NonNull SRTSearchLayoutView srtSearchView,
      @NonNull TextView textSelectionBlockSpzCatalog) {
    this.rootView = rootView;
    this.catalogMainList = catalogMainList;
    this.difNotificationCatalogTab = difNotificationCatalogTab;
    this.errorFrame = errorFrame;
    this.headerSelectionBlockSpzCatalog = headerSelectionBlockSpzCatalog;
    this.loyalityArrowSelectionBlockSpzCatalog = loyalityArrowSelectionBlockSpzCatalog;
    this.materialupAppbar = materialupAppbar;
    this.parentView = parentView;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.rootBlock = rootBlock;
    this.searchListResult = searchListResult;
    this.searchResultsList = searchResultsList;
    this.selectionBlockSpzCatalog = selectionBlockSpzCatalog;
    this.srtSearchView = srtSearchView;
    this.textSelectionBlockSpzCatalog = textSelectionBlockSpzCatalog;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only provides layout params. addView then
    // attaches when requested, and throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.catalog_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogTabFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id, looks the view up and breaks out on null. Leaving the block early
    // therefore reaches the throw with id naming the view that was missing. Views after it are not
    // checked.
    missingId: {
      id = R.id.catalog_main_list;
      RecyclerView catalogMainList = ViewBindings.findChildViewById(rootView, id);
      if (catalogMainList == null) {
        break missingId;
      }

      id = R.id.dif_notification_catalog_tab;
      View difNotificationCatalogTab = ViewBindings.findChildViewById(rootView, id);
      if (difNotificationCatalogTab == null) {
        break missingId;
      }
      // The child view is found first, so a missing include is reported with this screen's ID.
      // Anything that the nested bind throws for views inside the include propagates unchanged,
      // because nothing here catches it.
      DifNotificationLayoutBinding binding_difNotificationCatalogTab = DifNotificationLayoutBinding.bind(difNotificationCatalogTab);

      id = R.id.error_frame;
      View errorFrame = ViewBindings.findChildViewById(rootView, id);
      if (errorFrame == null) {
        break missingId;
      }
      ErrorFrameCatalogBinding binding_errorFrame = ErrorFrameCatalogBinding.bind(errorFrame);

      id = R.id.header_selection_block_spz_catalog;
      TextView headerSelectionBlockSpzCatalog = ViewBindings.findChildViewById(rootView, id);
      if (headerSelectionBlockSpzCatalog == null) {
        break missingId;
      }

      id = R.id.loyality_arrow_selection_block_spz_catalog;
      ImageView loyalityArrowSelectionBlockSpzCatalog = ViewBindings.findChildViewById(rootView, id);
      if (loyalityArrowSelectionBlockSpzCatalog == null) {
        break missingId;
      }

      id = R.id.materialup_appbar;
      AppBarLayout materialupAppbar = ViewBindings.findChildViewById(rootView, id);
      if (materialupAppbar == null) {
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

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout. The cast at the
      // constructor call below depends on the same condition.
      CoordinatorLayout rootBlock = (CoordinatorLayout) rootView;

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

      id = R.id.selection_block_spz_catalog;
      ConstraintLayout selectionBlockSpzCatalog = ViewBindings.findChildViewById(rootView, id);
      if (selectionBlockSpzCatalog == null) {
        break missingId;
      }

      id = R.id.srt_search_view;
      SRTSearchLayoutView srtSearchView = ViewBindings.findChildViewById(rootView, id);
      if (srtSearchView == null) {
        break missingId;
      }

      id = R.id.text_selection_block_spz_catalog;
      TextView textSelectionBlockSpzCatalog = ViewBindings.findChildViewById(rootView, id);
      if (textSelectionBlockSpzCatalog == null) {
        break missingId;
      }

      // rootView and rootBlock receive the same object here.
      return new CatalogTabFragmentBinding((CoordinatorLayout) rootView, catalogMainList,
          binding_difNotificationCatalogTab, binding_errorFrame, headerSelectionBlockSpzCatalog,
          loyalityArrowSelectionBlockSpzCatalog, materialupAppbar, parentView, progressBar, refresh,
          rootBlock, searchListResult, searchResultsList, selectionBlockSpzCatalog, srtSearchView,
          textSelectionBlockSpzCatalog);
    }
    // getResourceName converts the failing numeric ID into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
