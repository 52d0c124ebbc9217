/*
 * Binds the checkout_payment_types layout to its error text, its header text and a LinearLayout
 * for payment types. Inflating passes the new root to bind, which looks up the three ids in order.
 * It then casts the root to ConstraintLayout while building the binding. A missing id or a root of
 * another type raises an exception instead of returning a binding.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class CheckoutPaymentTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paymentError;

  @NonNull
  public final TextView paymentTypeHeader;

  @NonNull
  public final LinearLayout paymentTypes;

  private CheckoutPaymentTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paymentError, @NonNull TextView paymentTypeHeader,
      @NonNull LinearLayout paymentTypes) {
    this.rootView = rootView;
    this.paymentError = paymentError;
    this.paymentTypeHeader = paymentTypeHeader;
    this.paymentTypes = paymentTypes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPaymentTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPaymentTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only shapes layout params and the
    // inflater returns the new root itself.
    View root = inflater.inflate(R.layout.checkout_payment_types, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPaymentTypesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked first, so if payment_error and payment_types are both missing, the message names
      // payment_error and the later lookups never run.
      id = R.id.payment_error;
      TextView paymentError = ViewBindings.findChildViewById(rootView, id);
      if (paymentError == null) {
        break missingId;
      }

      id = R.id.payment_type_header;
      TextView paymentTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeHeader == null) {
        break missingId;
      }

      id = R.id.payment_types;
      LinearLayout paymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypes == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a root of the wrong type throws
      // ClassCastException at this point.
      return new CheckoutPaymentTypesBinding((ConstraintLayout) rootView, paymentError,
          paymentTypeHeader, paymentTypes);
    }
    // id keeps the value set just before the failed lookup, and getResourceName turns it into a
    // package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
