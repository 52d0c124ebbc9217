/*
 * Binds the catalog_filter_price_item layout, which consists only of a TextView root. The price
 * field is that same root, so bind does a null check and a cast with no child lookups.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talvorix.fixprice.R;

public final class CatalogFilterPriceItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView price;

  private CatalogFilterPriceItemBinding(@NonNull TextView rootView, @NonNull TextView price) {
    this.rootView = rootView;
    this.price = price;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogFilterPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogFilterPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, and attaching is done manually. The view handed to
    // bind is therefore the inflated TextView.
    View root = inflater.inflate(R.layout.catalog_filter_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogFilterPriceItemBinding bind(@NonNull View rootView) {
    // A null rootView is rejected with the message "rootView". There is no id lookup whose name
    // could be reported.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // price and rootView are the same object. A root that is not a TextView fails this cast.
    TextView price = (TextView) rootView;

    return new CatalogFilterPriceItemBinding((TextView) rootView, price);
  }
}
