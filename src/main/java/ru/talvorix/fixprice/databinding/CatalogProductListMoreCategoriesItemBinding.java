/*
 * Binds the catalog_product_list_more_categories_item layout, whose root is a FrameLayout, to a
 * LinearLayout container and the TextView inside that layout. inflate builds the tree and passes
 * it to bind, which checks both ids in order before constructing the instance. A missing id stops
 * bind with a NullPointerException naming it.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

/**
 * Both fields are final and set once in the constructor, so an instance keeps the views of the
 * single tree it was bound from.
 */
public final class CatalogProductListMoreCategoriesItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout moreCategoriesParent;

  @NonNull
  public final TextView moreCategoriesText;

  private CatalogProductListMoreCategoriesItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout moreCategoriesParent, @NonNull TextView moreCategoriesText) {
    this.rootView = rootView;
    this.moreCategoriesParent = moreCategoriesParent;
    this.moreCategoriesText = moreCategoriesText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogProductListMoreCategoriesItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogProductListMoreCategoriesItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root. Attaching through addView, when
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.catalog_product_list_more_categories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogProductListMoreCategoriesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure path can name the missing view.
    int id;
    // Each null lookup breaks out here to the throw, with id holding the lookup that failed. The
    // return inside the block runs only after both views are found.
    missingId: {
      id = R.id.more_categories_parent;
      LinearLayout moreCategoriesParent = ViewBindings.findChildViewById(rootView, id);
      if (moreCategoriesParent == null) {
        break missingId;
      }

      id = R.id.more_categories_text;
      TextView moreCategoriesText = ViewBindings.findChildViewById(rootView, id);
      if (moreCategoriesText == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, or ClassCastException is thrown after both
      // lookups have succeeded.
      return new CatalogProductListMoreCategoriesItemBinding((FrameLayout) rootView,
          moreCategoriesParent, moreCategoriesText);
    }
    // getResourceName yields the package:type/entry name of the failing id. If
    // more_categories_parent is absent, it is the one named, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
