/*
 * Binds the catalog_product_list_subcatalog_item layout: a ConstraintLayout root holding a plain
 * divider view, an ImageView and a TextView. The inflate methods create the tree and pass it to
 * bind, which finds the three ids in order and either wraps them or throws naming the first absent
 * one.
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

public final class CatalogProductListSubcatalogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed plain View, so the lookup for divider accepts a view of any class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView subcatalog;

  private CatalogProductListSubcatalogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView ivArrow, @NonNull TextView subcatalog) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.subcatalog = subcatalog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogProductListSubcatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogProductListSubcatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; attaching is left to
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.catalog_product_list_subcatalog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogProductListSubcatalogItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If iv_arrow is absent, divider has already been found, the break happens at the second
    // lookup and the message names iv_arrow; subcatalog is never looked up.
    missingId: {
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

      id = R.id.subcatalog;
      TextView subcatalog = ViewBindings.findChildViewById(rootView, id);
      if (subcatalog == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new CatalogProductListSubcatalogItemBinding((ConstraintLayout) rootView, divider,
          ivArrow, subcatalog);
    }
    // id holds the failed id, since each assignment comes just before its lookup; getResourceName
    // gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
