/*
 * Holds references to the catalog_catalog_item layout: its ConstraintLayout root, the catalog
 * TextView, a divider view and the ivArrow ImageView. The inflate overloads feed the inflated root
 * into bind. bind resolves all three children by id and fails with a descriptive exception if any
 * of them is absent.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class CatalogCatalogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView catalog;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  private CatalogCatalogItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView catalog,
      @NonNull View divider, @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.catalog = catalog;
    this.divider = divider;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogCatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // The inflated root, not the parent, is then what reaches bind.
    View root = inflater.inflate(R.layout.catalog_catalog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogCatalogItemBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in the order catalog, divider, iv_arrow. Whichever is missing first
    // stops the search, and id still holds that view's id when the failure is reported.
    missingId: {
      id = R.id.catalog;
      TextView catalog = ViewBindings.findChildViewById(rootView, id);
      if (catalog == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      return new CatalogCatalogItemBinding((ConstraintLayout) rootView, catalog, divider, ivArrow);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view, such as the iv_arrow entry, rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
