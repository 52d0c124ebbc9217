/*
 * Binds the catalog_product_list_error_item layout, whose root is a LinearLayout, to an error
 * message view and a retry view. inflate builds the tree and hands it to bind, which checks both
 * ids in order and builds the instance. A missing id ends bind with a NullPointerException that
 * names it.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class CatalogProductListErrorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMessage;

  /**
   * This view shares the try_again_btn id used by the other catalog bindings, but here it is typed
   * as TextView, so no Button is required in this layout.
   */
  @NonNull
  public final TextView tryAgainBtn;

  private CatalogProductListErrorItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorMessage, @NonNull TextView tryAgainBtn) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogProductListErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogProductListErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root. When attachToParent is true, addView then attaches it
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.catalog_product_list_error_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogProductListErrorItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure path can name the missing view.
    int id;
    // A null lookup breaks to the throw below, and id still holds the failing id. If errorMessage
    // is missing, tryAgainBtn is never looked up.
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.try_again_btn;
      TextView tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new CatalogProductListErrorItemBinding((LinearLayout) rootView, errorMessage,
          tryAgainBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
