/*
 * Holds direct references to the views of one list-item layout: address, distance, payment options
 * and working-hours text views plus a container layout. Callers create it through either inflate
 * overload, which inflates the layout and passes the root to bind; bind can also be called on a
 * view inflated elsewhere. bind looks up each required child in a fixed order and stops at the
 * first one that is absent, so every public field of a returned instance is non-null.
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

public final class PvzListAdapterItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is private, so callers reach it only
   * through that accessor.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final RelativeLayout childContainer;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final TextView paymentVariants;

  @NonNull
  public final TextView workingHoursWork;

  private PvzListAdapterItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addressTextView, @NonNull RelativeLayout childContainer,
      @NonNull TextView distanceTextView, @NonNull TextView paymentVariants,
      @NonNull TextView workingHoursWork) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.childContainer = childContainer;
    this.distanceTextView = distanceTextView;
    this.paymentVariants = paymentVariants;
    this.workingHoursWork = workingHoursWork;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PvzListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PvzListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build the root's layout params
    // from the parent without attaching it. Attaching happens separately below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pvz_list_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PvzListAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id is assigned
    // before each lookup, so after a break it holds the first missing view's ID.
    missingId: {
      id = R.id.address_text_view;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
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

      id = R.id.payment_variants;
      TextView paymentVariants = ViewBindings.findChildViewById(rootView, id);
      if (paymentVariants == null) {
        break missingId;
      }

      id = R.id.working_hours_work;
      TextView workingHoursWork = ViewBindings.findChildViewById(rootView, id);
      if (workingHoursWork == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a root of any other type throws
      // ClassCastException here.
      return new PvzListAdapterItemBinding((FrameLayout) rootView, addressTextView, childContainer,
          distanceTextView, paymentVariants, workingHoursWork);
    }
    // For example, if child_container is absent, id still holds R.id.child_container and the
    // message ends with its full resource name in package:id/child_container form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
