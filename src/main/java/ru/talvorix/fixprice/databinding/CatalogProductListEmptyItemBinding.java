/*
 * Binds the one-view catalog_product_list_empty_item layout, whose root is a FrameLayout, to a
 * typed field. inflate builds the tree and passes it to bind, which checks for the single
 * TextView.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class CatalogProductListEmptyItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noProducts;

  private CatalogProductListEmptyItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView noProducts) {
    this.rootView = rootView;
    this.noProducts = noProducts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogProductListEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogProductListEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the return value. Attaching, if asked for, is done by
    // addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.catalog_product_list_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogProductListEmptyItemBinding bind(@NonNull View rootView) {
    // Only one lookup is needed, so no labelled block is used. A missing view is reported straight
    // from this check.
    TextView noProducts = ViewBindings.findChildViewById(rootView, R.id.no_products);
    if (noProducts == null) {
      String missingId = rootView.getResources().getResourceName(R.id.no_products);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a FrameLayout, otherwise it throws
    // ClassCastException.
    return new CatalogProductListEmptyItemBinding((FrameLayout) rootView, noProducts);
  }
}
