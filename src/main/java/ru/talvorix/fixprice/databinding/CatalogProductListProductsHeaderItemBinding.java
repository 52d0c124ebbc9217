/*
 * Binds the catalog_product_list_products_header_item layout: a ConstraintLayout root with two
 * required views, a header TextView and a plain View named marg. Either inflate method builds the
 * tree and passes it to bind, which looks up both ids in order and either returns the binding or
 * throws naming the first missing id.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class CatalogProductListProductsHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerText;

  /**
   * Typed plain View, so its lookup accepts a view of any class carrying this id.
   */
  @NonNull
  public final View marg;

  private CatalogProductListProductsHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerText, @NonNull View marg) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.marg = marg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogProductListProductsHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogProductListProductsHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching, so parent only supplies the root's layout params; attaching,
    // when asked, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.catalog_product_list_products_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogProductListProductsHeaderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.marg;
      View marg = ViewBindings.findChildViewById(rootView, id);
      if (marg == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new CatalogProductListProductsHeaderItemBinding((ConstraintLayout) rootView, headerText,
          marg);
    }
    // id holds the last id tried: R.id.header_text if the first lookup failed, R.id.marg if only
    // the second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
