/*
 * Wraps the catalog_filter_brand_item layout, which has a FrameLayout root, a brand TextView and a
 * checkbox ImageView. The inflate overloads inflate the layout and call bind. bind can also attach
 * the binding to an existing view, and it requires both children to be present before it returns.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class CatalogFilterBrandItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView brand;

  @NonNull
  public final ImageView checkbox;

  private CatalogFilterBrandItemBinding(@NonNull FrameLayout rootView, @NonNull TextView brand,
      @NonNull ImageView checkbox) {
    this.rootView = rootView;
    this.brand = brand;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogFilterBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogFilterBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching happens after inflation, so bind gets the
    // inflated root. A null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.catalog_filter_brand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogFilterBrandItemBinding bind(@NonNull View rootView) {
    int id;
    // brand is looked up before checkbox. If both are absent, the exception names brand, because
    // id still holds that value at the first break.
    missingId: {
      id = R.id.brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Otherwise this cast throws, even though both children were
      // found.
      return new CatalogFilterBrandItemBinding((FrameLayout) rootView, brand, checkbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
