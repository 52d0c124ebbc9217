/*
 * Holds typed references to the views of the favorite_categories_item layout, rooted in a
 * FrameLayout. inflate builds the layout and passes its root to bind, which looks up catalog,
 * catalog_image, checkbox and divider in that order and throws a NullPointerException naming the
 * first one missing.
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

public final class FavoriteCategoriesItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView catalog;

  @NonNull
  public final ImageView catalogImage;

  /**
   * Typed as ImageView, not CheckBox, so it has no checked state of its own; any selected look
   * must come from the image it shows.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final View divider;

  private FavoriteCategoriesItemBinding(@NonNull FrameLayout rootView, @NonNull TextView catalog,
      @NonNull ImageView catalogImage, @NonNull ImageView checkbox, @NonNull View divider) {
    this.rootView = rootView;
    this.catalog = catalog;
    this.catalogImage = catalogImage;
    this.checkbox = checkbox;
    this.divider = divider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteCategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below by hand and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.favorite_categories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteCategoriesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it on the first missing view; for example, a
    // layout without divider passes three lookups and the message names divider.
    missingId: {
      id = R.id.catalog;
      TextView catalog = ViewBindings.findChildViewById(rootView, id);
      if (catalog == null) {
        break missingId;
      }

      id = R.id.catalog_image;
      ImageView catalogImage = ViewBindings.findChildViewById(rootView, id);
      if (catalogImage == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FavoriteCategoriesItemBinding((FrameLayout) rootView, catalog, catalogImage,
          checkbox, divider);
    }
    // Turns the id left by the failed step into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
