/*
 * Binds the user_address_fragment layout, whose root is a FrameLayout, to its button, its list,
 * its empty-state container, its progress container and a nested ErrorFrameBinding. The root is
 * also exposed as rootLayout. Both inflate overloads end in bind, which resolves the IDs in order,
 * wraps the error_frame view through ErrorFrameBinding.bind, and then hands everything to the
 * private constructor. The first missing view stops binding with an exception that names its ID.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class UserAddressFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addDeliveryAddress;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final LinearLayout emptyDeliveryAddress;

  /**
   * This field holds the error_frame view wrapped in its own binding, so callers reach that
   * frame's children through ErrorFrameBinding's fields rather than through this class.
   */
  @NonNull
  public final ErrorFrameBinding errorFrame;

  @NonNull
  public final FrameLayout progressBar;

  /**
   * This is the same object as rootView. The root carries this ID, and the child lookups do not
   * match the root.
   */
  @NonNull
  public final FrameLayout rootLayout;

  private UserAddressFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button addDeliveryAddress, @NonNull RecyclerView addressList,
      @NonNull LinearLayout emptyDeliveryAddress, @NonNull ErrorFrameBinding errorFrame,
      @NonNull FrameLayout progressBar, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.addDeliveryAddress = addDeliveryAddress;
    this.addressList = addressList;
    this.emptyDeliveryAddress = emptyDeliveryAddress;
    this.errorFrame = errorFrame;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters, since inflation never attaches. addView below
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_address_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAddressFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it identifies the missing view. Only
    // the first absent ID in this sequence is ever reported.
    missingId: {
      id = R.id.add_delivery_address;
      Button addDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (addDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.address_list;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.empty_delivery_address;
      LinearLayout emptyDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (emptyDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.error_frame;
      View errorFrame = ViewBindings.findChildViewById(rootView, id);
      if (errorFrame == null) {
        break missingId;
      }
      // The nested bind runs before progress_bar is looked up. A failure inside the error frame
      // therefore propagates from here, and a missing progress_bar is never reached or reported in
      // that case.
      ErrorFrameBinding binding_errorFrame = ErrorFrameBinding.bind(errorFrame);

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      FrameLayout rootLayout = (FrameLayout) rootView;

      return new UserAddressFragmentBinding((FrameLayout) rootView, addDeliveryAddress, addressList,
          emptyDeliveryAddress, binding_errorFrame, progressBar, rootLayout);
    }
    // This is reached only through a break. The message names the resource whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
