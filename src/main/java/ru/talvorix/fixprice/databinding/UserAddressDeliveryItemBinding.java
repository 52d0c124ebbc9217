/*
 * Binds the user_address_delivery_item layout, whose root is a ConstraintLayout, to its icon, its
 * text view, and the root itself, which is exposed a second time as openTill. inflate builds the
 * view and delegates to bind. bind finds both children by ID and throws a NullPointerException
 * that names the first missing one. The fields are final, so a binding always refers to the views
 * found at bind time.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class UserAddressDeliveryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView addressText;

  /**
   * This is the same object as rootView. The root carries this ID and is obtained by a cast, since
   * the child search skips the root.
   */
  @NonNull
  public final ConstraintLayout openTill;

  private UserAddressDeliveryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addressIcon, @NonNull TextView addressText,
      @NonNull ConstraintLayout openTill) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.addressText = addressText;
    this.openTill = openTill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAddressDeliveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAddressDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only provides layout parameters. addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_address_delivery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAddressDeliveryItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it on the failing ID. If both children
    // are missing, address_icon is reported.
    missingId: {
      id = R.id.address_icon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, but only after
      // both children were found.
      ConstraintLayout openTill = (ConstraintLayout) rootView;

      return new UserAddressDeliveryItemBinding((ConstraintLayout) rootView, addressIcon,
          addressText, openTill);
    }
    // This is reached only via a break. getResourceName turns the stored ID into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
