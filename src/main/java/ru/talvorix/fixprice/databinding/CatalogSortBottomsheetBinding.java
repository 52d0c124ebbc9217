/*
 * Gives typed access to the views of the catalog sort bottom sheet layout. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each required child by ID and either
 * builds this holder of final fields or throws, naming the first ID it could not find.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class CatalogSortBottomsheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout mainShopList;

  /**
   * Holds the same object as the private root: bind casts the root view instead of searching for
   * it, so this field and getRoot() return one instance.
   */
  @NonNull
  public final FrameLayout sortBottomSheet;

  @NonNull
  public final RecyclerView sortList;

  @NonNull
  public final TextView sortTitle;

  @NonNull
  public final View topBar;

  private CatalogSortBottomsheetBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout mainShopList, @NonNull FrameLayout sortBottomSheet,
      @NonNull RecyclerView sortList, @NonNull TextView sortTitle, @NonNull View topBar) {
    this.rootView = rootView;
    this.mainShopList = mainShopList;
    this.sortBottomSheet = sortBottomSheet;
    this.sortList = sortList;
    this.sortTitle = sortTitle;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogSortBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogSortBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only lets it build matching layout params.
    // Attaching is done by addView, which throws NullPointerException when attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.catalog_sort_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogSortBottomsheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that failed.
    // Lookups run in field order and stop at the first missing view.
    missingId: {
      id = R.id.main_shop_list;
      ConstraintLayout mainShopList = ViewBindings.findChildViewById(rootView, id);
      if (mainShopList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout sortBottomSheet = (FrameLayout) rootView;

      id = R.id.sort_list;
      RecyclerView sortList = ViewBindings.findChildViewById(rootView, id);
      if (sortList == null) {
        break missingId;
      }

      id = R.id.sort_title;
      TextView sortTitle = ViewBindings.findChildViewById(rootView, id);
      if (sortTitle == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new CatalogSortBottomsheetBinding((FrameLayout) rootView, mainShopList,
          sortBottomSheet, sortList, sortTitle, topBar);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
