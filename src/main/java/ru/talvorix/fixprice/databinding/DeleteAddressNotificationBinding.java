/*
 * Binds the delete_address_notification layout, a FrameLayout root holding alert texts, a
 * subtitle, two AppCompatButton views and a top bar, into one object of typed fields. The inflate
 * methods create the view tree and pass it to bind, while bind alone also accepts a tree inflated
 * elsewhere. bind checks each required id in turn and either returns a fully populated instance or
 * throws naming the first id it could not find. The class only holds references and keeps no other
 * state.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class DeleteAddressNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final ConstraintLayout cancelLayout;

  /**
   * Filled from the root view itself rather than from an id lookup, so it never differs from
   * rootView.
   */
  @NonNull
  public final FrameLayout deliveryTypeNotification;

  @NonNull
  public final AppCompatButton dtAgree;

  @NonNull
  public final AppCompatButton dtCancel;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final View topBar;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every
   * argument.
   */
  private DeleteAddressNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView alertText, @NonNull TextView alertTitle,
      @NonNull ConstraintLayout cancelLayout, @NonNull FrameLayout deliveryTypeNotification,
      @NonNull AppCompatButton dtAgree, @NonNull AppCompatButton dtCancel,
      @NonNull TextView subTitle, @NonNull View topBar) {
    this.rootView = rootView;
    this.alertText = alertText;
    this.alertTitle = alertTitle;
    this.cancelLayout = cancelLayout;
    this.deliveryTypeNotification = deliveryTypeNotification;
    this.dtAgree = dtAgree;
    this.dtCancel = dtCancel;
    this.subTitle = subTitle;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAddressNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAddressNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and attaching happens through addView only when asked. With
    // attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.delete_address_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAddressNotificationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // alertText is tried first and topBar last, so a layout missing both reports alertText.
    missingId: {
      id = R.id.alertText;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.cancel_layout;
      ConstraintLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      // Cast without a check; a root that is not a FrameLayout fails with ClassCastException
      // before any later lookup.
      FrameLayout deliveryTypeNotification = (FrameLayout) rootView;

      id = R.id.dt_agree;
      AppCompatButton dtAgree = ViewBindings.findChildViewById(rootView, id);
      if (dtAgree == null) {
        break missingId;
      }

      id = R.id.dt_cancel;
      AppCompatButton dtCancel = ViewBindings.findChildViewById(rootView, id);
      if (dtCancel == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new DeleteAddressNotificationBinding((FrameLayout) rootView, alertText, alertTitle,
          cancelLayout, deliveryTypeNotification, dtAgree, dtCancel, subTitle, topBar);
    }
    // Only reached after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
