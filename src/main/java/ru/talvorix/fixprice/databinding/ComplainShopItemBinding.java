/*
 * Binds the complain_shop_item layout: a FrameLayout root holding the shop address text, a child
 * RelativeLayout, a distance text and a temporaryClosed text. Either inflate overload ends in
 * bind. bind looks up the four children in a fixed order and returns a binding only when every
 * lookup finds a view. A missing child ends in a NullPointerException that names its id.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class ComplainShopItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressShopTextView;

  @NonNull
  public final RelativeLayout childContainer;

  @NonNull
  public final TextView distanceTextView;

  /**
   * Bound from the camelCase id temporaryClosed, which bind uses exactly as written, unlike the
   * snake_case ids around it.
   */
  @NonNull
  public final TextView temporaryClosed;

  private ComplainShopItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addressShopTextView, @NonNull RelativeLayout childContainer,
      @NonNull TextView distanceTextView, @NonNull TextView temporaryClosed) {
    this.rootView = rootView;
    this.addressShopTextView = addressShopTextView;
    this.childContainer = childContainer;
    this.distanceTextView = distanceTextView;
    this.temporaryClosed = temporaryClosed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplainShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout parameters from a container until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplainShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. Attaching is done manually below, and a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.complain_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplainShopItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still identifies the view that was
    // not found.
    missingId: {
      id = R.id.address_shop_text_view;
      TextView addressShopTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressShopTextView == null) {
        break missingId;
      }

      id = R.id.child_container;
      RelativeLayout childContainer = ViewBindings.findChildViewById(rootView, id);
      if (childContainer == null) {
        break missingId;
      }

      id = R.id.distance_text_view;
      TextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      // This is the last of the four checks. Reaching the constructor means all four lookups
      // returned views.
      id = R.id.temporaryClosed;
      TextView temporaryClosed = ViewBindings.findChildViewById(rootView, id);
      if (temporaryClosed == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new ComplainShopItemBinding((FrameLayout) rootView, addressShopTextView, childContainer,
          distanceTextView, temporaryClosed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
