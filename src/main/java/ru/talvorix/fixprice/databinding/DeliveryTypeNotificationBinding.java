/*
 * Binds the delivery_type_notification layout, a FrameLayout root with two texts, two
 * AppCompatButton views, a ConstraintLayout and a top bar, into typed fields. inflate creates the
 * tree from the layout and hands it to bind, and callers with an existing tree call bind directly.
 * bind checks each id in order and throws naming the first missing one, so a returned instance
 * always has every field set. The root is also exposed as deliveryTypeNotification.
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

public final class DeliveryTypeNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final ConstraintLayout cancelLayout;

  /**
   * Assigned from the root by cast in bind, not from an id lookup, so it is the same object as
   * getRoot.
   */
  @NonNull
  public final FrameLayout deliveryTypeNotification;

  @NonNull
  public final AppCompatButton dtAgree;

  @NonNull
  public final AppCompatButton dtCancel;

  @NonNull
  public final View topBar;

  private DeliveryTypeNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView alertText, @NonNull TextView alertTitle,
      @NonNull ConstraintLayout cancelLayout, @NonNull FrameLayout deliveryTypeNotification,
      @NonNull AppCompatButton dtAgree, @NonNull AppCompatButton dtCancel, @NonNull View topBar) {
    this.rootView = rootView;
    this.alertText = alertText;
    this.alertTitle = alertTitle;
    this.cancelLayout = cancelLayout;
    this.deliveryTypeNotification = deliveryTypeNotification;
    this.dtAgree = dtAgree;
    this.dtCancel = dtCancel;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryTypeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryTypeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, and the inflater only uses parent for layout params. Asking to
    // attach with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.delivery_type_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryTypeNotificationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Checked from alertText to topBar; with several ids missing, the message names only the
    // earliest in this sequence.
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

      // Unchecked cast; a root of another type throws ClassCastException instead of the
      // missing-view exception.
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

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new DeliveryTypeNotificationBinding((FrameLayout) rootView, alertText, alertTitle,
          cancelLayout, deliveryTypeNotification, dtAgree, dtCancel, topBar);
    }
    // Reached only after a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
