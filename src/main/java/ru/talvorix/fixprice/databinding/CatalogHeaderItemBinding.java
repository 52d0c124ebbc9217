/*
 * Binds the catalog_header_item layout, a lone TextView root that is exposed both through getRoot
 * and as header. bind only checks for null and casts, so the layout cannot fail on a missing child
 * id.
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

public final class CatalogHeaderItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView header;

  private CatalogHeaderItemBinding(@NonNull TextView rootView, @NonNull TextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching afterwards ensures bind receives the
    // inflated TextView itself.
    View root = inflater.inflate(R.layout.catalog_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogHeaderItemBinding bind(@NonNull View rootView) {
    // A null root fails immediately with the message "rootView", since there are no child ids to
    // report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // header is the root cast to TextView. If the layout root is changed to another view type,
    // this cast throws.
    TextView header = (TextView) rootView;

    return new CatalogHeaderItemBinding((TextView) rootView, header);
  }
}
