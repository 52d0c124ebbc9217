/*
 * Binds the catalog_main_screen_item layout. Its root is a carbon.widget.FrameLayout, not the
 * platform FrameLayout, and it contains two ImageViews, a categoryName TextView and a
 * ConstraintLayout Guideline. Each inflate overload inflates the layout and passes the root to
 * bind. bind looks up four children by id, exposes the root a second time as titleConstraint, and
 * creates the binding only when every lookup succeeds.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.FrameLayout;

import ru.talvorix.fixprice.R;

public final class CatalogMainScreenItemBinding implements ViewBinding {
  /**
   * Typed as carbon.widget.FrameLayout, so getRoot returns that library type, and the layout root
   * must be that class for bind's casts to work.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView catalogImage;

  @NonNull
  public final ImageView catalogImageNotFound;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final Guideline halfGuideline;

  @NonNull
  public final FrameLayout titleConstraint;

  private CatalogMainScreenItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView catalogImage, @NonNull ImageView catalogImageNotFound,
      @NonNull TextView categoryName, @NonNull Guideline halfGuideline,
      @NonNull FrameLayout titleConstraint) {
    this.rootView = rootView;
    this.catalogImage = catalogImage;
    this.catalogImageNotFound = catalogImageNotFound;
    this.categoryName = categoryName;
    this.halfGuideline = halfGuideline;
    this.titleConstraint = titleConstraint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogMainScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogMainScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params and
    // keeps the inflated root as the value passed to bind. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.catalog_main_screen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogMainScreenItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order catalog_image, catalog_image_not_found, category_name,
    // half_guideline. The first one that returns null ends the block, with id holding that view's
    // id.
    missingId: {
      id = R.id.catalog_image;
      ImageView catalogImage = ViewBindings.findChildViewById(rootView, id);
      if (catalogImage == null) {
        break missingId;
      }

      id = R.id.catalog_image_not_found;
      ImageView catalogImageNotFound = ViewBindings.findChildViewById(rootView, id);
      if (catalogImageNotFound == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.half_guideline;
      // The guideline is looked up like any other view, so removing it from the layout makes bind
      // throw even though it draws nothing.
      Guideline halfGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfGuideline == null) {
        break missingId;
      }

      // titleConstraint is the root itself, not a child. It adds no missing-id case, but it
      // requires the root to be a carbon FrameLayout.
      FrameLayout titleConstraint = (FrameLayout) rootView;

      return new CatalogMainScreenItemBinding((FrameLayout) rootView, catalogImage,
          catalogImageNotFound, categoryName, halfGuideline, titleConstraint);
    }
    // Only reached through a break. The full resource name identifies which of the four required
    // children the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
