/*
 * Holds the views of the catalog_filter_type_item layout: a FrameLayout root, the ivCheckbox
 * ImageView and the tvTypeTitle TextView. The inflate overloads inflate the layout and pass the
 * root on. bind resolves both children by id and throws with the missing view's resource name if
 * either is absent.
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

public final class CatalogFilterTypeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final TextView tvTypeTitle;

  private CatalogFilterTypeItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCheckbox, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.ivCheckbox = ivCheckbox;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogFilterTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogFilterTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root proper layout params and keeps the
    // inflated root as the value passed to bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.catalog_filter_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogFilterTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // iv_checkbox is checked before tv_type_title. id is updated before each lookup, so a break
    // always leaves it naming the view that was just not found.
    missingId: {
      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new CatalogFilterTypeItemBinding((FrameLayout) rootView, ivCheckbox, tvTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
