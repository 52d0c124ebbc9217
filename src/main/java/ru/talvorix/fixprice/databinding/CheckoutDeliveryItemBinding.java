/*
 * Binds the checkout_delivery_item layout: four children found by id and the ConstraintLayout
 * root, kept in final fields. inflate creates the tree and passes its root to bind, which fails
 * with a NullPointerException naming the first missing id.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class CheckoutDeliveryItemBinding implements ViewBinding {
  /**
   * The same view as deliveryTypeLayout, because both are set from the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deliveryCostHint;

  @NonNull
  public final LinearLayout deliveryCostHintGroup;

  @NonNull
  public final AppCompatImageView deliveryCostHintIcon;

  @NonNull
  public final RadioButton deliveryType;

  /**
   * Not found by id; bind assigns the root here, since findChildViewById searches only below the
   * root.
   */
  @NonNull
  public final ConstraintLayout deliveryTypeLayout;

  /**
   * Private; bind calls it only after all four lookups returned non-null views.
   */
  private CheckoutDeliveryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deliveryCostHint, @NonNull LinearLayout deliveryCostHintGroup,
      @NonNull AppCompatImageView deliveryCostHintIcon, @NonNull RadioButton deliveryType,
      @NonNull ConstraintLayout deliveryTypeLayout) {
    this.rootView = rootView;
    this.deliveryCostHint = deliveryCostHint;
    this.deliveryCostHintGroup = deliveryCostHintGroup;
    this.deliveryCostHintIcon = deliveryCostHintIcon;
    this.deliveryType = deliveryType;
    this.deliveryTypeLayout = deliveryTypeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutDeliveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout's own root while the parent still supplies
    // LayoutParams; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.checkout_delivery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutDeliveryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On the first missing view, control breaks out with id holding that view's id.
    missingId: {
      id = R.id.delivery_cost_hint;
      TextView deliveryCostHint = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostHint == null) {
        break missingId;
      }

      id = R.id.delivery_cost_hint_group;
      LinearLayout deliveryCostHintGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostHintGroup == null) {
        break missingId;
      }

      id = R.id.delivery_cost_hint_icon;
      AppCompatImageView deliveryCostHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostHintIcon == null) {
        break missingId;
      }

      id = R.id.delivery_type;
      RadioButton deliveryType = ViewBindings.findChildViewById(rootView, id);
      if (deliveryType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; id is not
      // changed, so it never names the root.
      ConstraintLayout deliveryTypeLayout = (ConstraintLayout) rootView;

      return new CheckoutDeliveryItemBinding((ConstraintLayout) rootView, deliveryCostHint,
          deliveryCostHintGroup, deliveryCostHintIcon, deliveryType, deliveryTypeLayout);
    }
    // Example: if delivery_type is absent, id equals R.id.delivery_type here and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
