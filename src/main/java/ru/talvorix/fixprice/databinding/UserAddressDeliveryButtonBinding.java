/*
 * Binds the user_address_delivery_button layout, which consists of a single Button root, so
 * getRoot and addAddress return the same Button and bind does no child lookups.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talvorix.fixprice.R;

public final class UserAddressDeliveryButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button addAddress;

  private UserAddressDeliveryButtonBinding(@NonNull Button rootView, @NonNull Button addAddress) {
    this.rootView = rootView;
    this.addAddress = addAddress;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAddressDeliveryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAddressDeliveryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_address_delivery_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAddressDeliveryButtonBinding bind(@NonNull View rootView) {
    // This method does no lookups, so this explicit check is the only place a null view is
    // rejected. Without it, the cast below would let null through unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the view is not a Button.
    Button addAddress = (Button) rootView;

    return new UserAddressDeliveryButtonBinding((Button) rootView, addAddress);
  }
}
