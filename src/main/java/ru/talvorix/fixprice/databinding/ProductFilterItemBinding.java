/*
 * Binds one product_filter_item row: a RelativeLayout root, an out-of-stock image and a title.
 * inflate produces the row, and bind looks up both children by ID, throwing with the missing
 * view's resource name if either is absent. The root is exposed through getRoot and again as
 * property.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class ProductFilterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView outOfStock;

  /**
   * The root itself, not a child, so bind fills it with a cast.
   */
  @NonNull
  public final RelativeLayout property;

  @NonNull
  public final TextView title;

  private ProductFilterItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView outOfStock,
      @NonNull RelativeLayout property, @NonNull TextView title) {
    this.rootView = rootView;
    this.outOfStock = outOfStock;
    this.property = property;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached with layout params taken from the parent. It then attaches only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.product_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductFilterItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the current lookup, so breaking out leaves the first missing view's ID
    // for the exception after the block.
    missingId: {
      id = R.id.outOfStock;
      ImageView outOfStock = ViewBindings.findChildViewById(rootView, id);
      if (outOfStock == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      RelativeLayout property = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ProductFilterItemBinding((RelativeLayout) rootView, outOfStock, property, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
