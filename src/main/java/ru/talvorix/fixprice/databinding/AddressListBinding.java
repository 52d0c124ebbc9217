/*
 * Holds direct references to the views of the address_list layout so callers can reach them
 * without repeated lookups. A binding comes from inflate, which builds the layout and then hands
 * its root to bind, or from bind on a view that already has this layout. bind looks up each
 * required child by id in a fixed order, and the first lookup that returns null stops construction
 * with a NullPointerException naming that id. Every field is final and set once by the private
 * constructor.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class AddressListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addAddress;

  @NonNull
  public final RecyclerView addressList;

  /**
   * Is the same object as rootView, because bind fills it by casting the root rather than by a
   * child lookup.
   */
  @NonNull
  public final FrameLayout addressListFrame;

  @NonNull
  public final ImageView addresssListCancelBtn;

  @NonNull
  public final View datetimeDivider;

  @NonNull
  public final ConstraintLayout datetimeLayout;

  @NonNull
  public final TextView datetimeText;

  private AddressListBinding(@NonNull FrameLayout rootView, @NonNull Button addAddress,
      @NonNull RecyclerView addressList, @NonNull FrameLayout addressListFrame,
      @NonNull ImageView addresssListCancelBtn, @NonNull View datetimeDivider,
      @NonNull ConstraintLayout datetimeLayout, @NonNull TextView datetimeText) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.addressList = addressList;
    this.addressListFrame = addressListFrame;
    this.addresssListCancelBtn = addresssListCancelBtn;
    this.datetimeDivider = datetimeDivider;
    this.datetimeLayout = datetimeLayout;
    this.datetimeText = datetimeText;
  }

  /**
   * Returns the FrameLayout root, which is the view inflate added to the parent or the view passed
   * to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no parent to resolve its layout parameters against and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand instead, so root is the layout's
    // own top view, which bind expects. With attachToRoot true, inflate would return the parent
    // instead.
    View root = inflater.inflate(R.layout.address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListBinding bind(@NonNull View rootView) {
    // Any missing required view jumps to the exception below.
    int id;
    // Labelled block: each failed lookup breaks out while id still holds the id being searched,
    // and the code after the block turns that id into the exception message.
    missingId: {
      id = R.id.add_address;
      Button addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.address_list;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, and it runs before
      // the remaining ids are checked.
      FrameLayout addressListFrame = (FrameLayout) rootView;

      id = R.id.addresss_list_cancel_btn;
      ImageView addresssListCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (addresssListCancelBtn == null) {
        break missingId;
      }

      id = R.id.datetime_divider;
      View datetimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (datetimeDivider == null) {
        break missingId;
      }

      id = R.id.datetime_layout;
      ConstraintLayout datetimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (datetimeLayout == null) {
        break missingId;
      }

      id = R.id.datetime_text;
      TextView datetimeText = ViewBindings.findChildViewById(rootView, id);
      if (datetimeText == null) {
        break missingId;
      }

      return new AddressListBinding((FrameLayout) rootView, addAddress, addressList,
          addressListFrame, addresssListCancelBtn, datetimeDivider, datetimeLayout, datetimeText);
    }
    // Example: if add_address is found but address_list is not, id still equals R.id.address_list,
    // and getResourceName gives its full name in package:type/entry form, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
