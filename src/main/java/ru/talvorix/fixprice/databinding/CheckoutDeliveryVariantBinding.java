/*
 * Binds the checkout_delivery_variant layout, holding a cost TextView, a RadioButton and the
 * ConstraintLayout root. bind fills the fields and throws a NullPointerException naming the first
 * id it cannot find.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class CheckoutDeliveryVariantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deliveryCost;

  /**
   * The same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout deliveryTypeLayout;

  @NonNull
  public final RadioButton deliveryVariant;

  private CheckoutDeliveryVariantBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deliveryCost, @NonNull ConstraintLayout deliveryTypeLayout,
      @NonNull RadioButton deliveryVariant) {
    this.rootView = rootView;
    this.deliveryCost = deliveryCost;
    this.deliveryTypeLayout = deliveryTypeLayout;
    this.deliveryVariant = deliveryVariant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutDeliveryVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutDeliveryVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root is returned; addView below attaches it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.checkout_delivery_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutDeliveryVariantBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.delivery_cost;
      TextView deliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCost == null) {
        break missingId;
      }

      // Taken between the two lookups without updating id, so the id reported later always comes
      // from a real lookup.
      ConstraintLayout deliveryTypeLayout = (ConstraintLayout) rootView;

      id = R.id.delivery_variant;
      RadioButton deliveryVariant = ViewBindings.findChildViewById(rootView, id);
      if (deliveryVariant == null) {
        break missingId;
      }

      return new CheckoutDeliveryVariantBinding((ConstraintLayout) rootView, deliveryCost,
          deliveryTypeLayout, deliveryVariant);
    }
    // Example: if delivery_cost exists but delivery_variant does not, id equals
    // R.id.delivery_variant and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
