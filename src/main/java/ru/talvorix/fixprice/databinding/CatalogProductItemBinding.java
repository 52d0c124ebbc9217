/*
 * Provides typed access to a catalog product item: a FrameLayout root holding a price text, a
 * product image of the SquareImageView type, and a product text. inflate creates the layout and
 * forwards its root to bind. bind fetches price_text, product_image and product_text in that
 * order. Each lookup returning null stops binding with a NullPointerException naming the id.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;
import ru.talvorix.fixprice.utils.SquareImageView;

public final class CatalogProductItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final SquareImageView productImage;

  @NonNull
  public final TextView productText;

  private CatalogProductItemBinding(@NonNull FrameLayout rootView, @NonNull TextView priceText,
      @NonNull SquareImageView productImage, @NonNull TextView productText) {
    this.rootView = rootView;
    this.priceText = priceText;
    this.productImage = productImage;
    this.productText = productText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item is not attached and its root layout parameters are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root stays the item's own FrameLayout, which bind and the
    // root cast rely on.
    View root = inflater.inflate(R.layout.catalog_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogProductItemBinding bind(@NonNull View rootView) {
    // Any missing required view jumps to the exception below.
    int id;
    // id is declared outside the block so its last value is still readable after a break.
    missingId: {
      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.product_image;
      // The generic lookup casts to SquareImageView on assignment. If a view of another type has
      // this id, a ClassCastException is thrown instead of a break.
      SquareImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_text;
      TextView productText = ViewBindings.findChildViewById(rootView, id);
      if (productText == null) {
        break missingId;
      }

      return new CatalogProductItemBinding((FrameLayout) rootView, priceText, productImage,
          productText);
    }
    // The name comes from the resources of rootView, so it matches the int id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
