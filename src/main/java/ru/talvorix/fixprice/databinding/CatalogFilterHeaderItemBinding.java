/*
 * Binds the catalog_filter_header_item layout, whose whole content is a single TextView root. The
 * header field and getRoot refer to that same view, so there are no child lookups and no
 * missing-id case.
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

public final class CatalogFilterHeaderItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView header;

  private CatalogFilterHeaderItemBinding(@NonNull TextView rootView, @NonNull TextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogFilterHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogFilterHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while attaching stays separate, so bind gets the inflated
    // TextView rather than the parent.
    View root = inflater.inflate(R.layout.catalog_filter_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogFilterHeaderItemBinding bind(@NonNull View rootView) {
    // This explicit check replaces the per-id lookup used by bindings with children. A null view
    // fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // header is the root itself, cast to TextView. Any other root type throws ClassCastException.
    TextView header = (TextView) rootView;

    return new CatalogFilterHeaderItemBinding((TextView) rootView, header);
  }
}
