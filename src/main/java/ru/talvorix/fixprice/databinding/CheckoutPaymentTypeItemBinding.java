/*
 * Binds one checkout_payment_type_item tree: an info icon, a payment-type radio button, and the
 * ConstraintLayout root, exposed both through getRoot and as deliveryTypeLayout. The inflate
 * overloads create the tree and call bind, which casts the root, checks the two child ids in order
 * and throws, naming the first absent one.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class CheckoutPaymentTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout deliveryTypeLayout;

  @NonNull
  public final ImageView iconInfo;

  @NonNull
  public final RadioButton paymentTypeValue;

  private CheckoutPaymentTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout deliveryTypeLayout, @NonNull ImageView iconInfo,
      @NonNull RadioButton paymentTypeValue) {
    this.rootView = rootView;
    this.deliveryTypeLayout = deliveryTypeLayout;
    this.iconInfo = iconInfo;
    this.paymentTypeValue = paymentTypeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPaymentTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPaymentTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; the root is added to it by hand below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.checkout_payment_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPaymentTypeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before either id is checked.
      ConstraintLayout deliveryTypeLayout = (ConstraintLayout) rootView;

      // If icon_info is present but payment_type_value is not, this check passes and the next one
      // breaks out, leaving id at payment_type_value for the message.
      id = R.id.icon_info;
      ImageView iconInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconInfo == null) {
        break missingId;
      }

      id = R.id.payment_type_value;
      RadioButton paymentTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeValue == null) {
        break missingId;
      }

      return new CheckoutPaymentTypeItemBinding((ConstraintLayout) rootView, deliveryTypeLayout,
          iconInfo, paymentTypeValue);
    }
    // Reached only through a break, so id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
