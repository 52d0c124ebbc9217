/*
 * Gives typed, non-null access to the eight named views of the checkout_datetime_block layout,
 * plus its ConstraintLayout root. Callers get an instance either from inflate, which builds the
 * view tree and then delegates, or from bind on an already inflated tree. bind looks up each id in
 * turn and creates the object only when all are found. If any view is absent, it throws a
 * NullPointerException naming the missing id. The fields never change once set.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class CheckoutDatetimeBlockBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout dateTimeNotificationBlock;

  @NonNull
  public final TextView dateTimeNotificationText;

  @NonNull
  public final ConstraintLayout datetimeBgBlock;

  @NonNull
  public final TextView deliveryDatetime;

  @NonNull
  public final TextView deliveryDatetimeHeader;

  @NonNull
  public final ProgressBar progressDatetime;

  @NonNull
  public final TextView tryAgainLoadDatetime;

  /**
   * Private so that bind, after checking every lookup, is the only place instances are made.
   */
  private CheckoutDatetimeBlockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull LinearLayout dateTimeNotificationBlock, @NonNull TextView dateTimeNotificationText,
      @NonNull ConstraintLayout datetimeBgBlock, @NonNull TextView deliveryDatetime,
      @NonNull TextView deliveryDatetimeHeader, @NonNull ProgressBar progressDatetime,
      @NonNull TextView tryAgainLoadDatetime) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.dateTimeNotificationBlock = dateTimeNotificationBlock;
    this.dateTimeNotificationText = dateTimeNotificationText;
    this.datetimeBgBlock = datetimeBgBlock;
    this.deliveryDatetime = deliveryDatetime;
    this.deliveryDatetimeHeader = deliveryDatetimeHeader;
    this.progressDatetime = progressDatetime;
    this.tryAgainLoadDatetime = tryAgainLoadDatetime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutDatetimeBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_* attributes produce no LayoutParams, so the caller
    // provides them when placing the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutDatetimeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's root, not the parent, while still using
    // the parent for LayoutParams; attaching happens through addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.checkout_datetime_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutDatetimeBlockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out here with id left on the failed lookup; only a complete set
    // reaches the constructor call.
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is absent.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.date_time_notification_block;
      LinearLayout dateTimeNotificationBlock = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeNotificationBlock == null) {
        break missingId;
      }

      id = R.id.date_time_notification_text;
      TextView dateTimeNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeNotificationText == null) {
        break missingId;
      }

      id = R.id.datetime_bg_block;
      ConstraintLayout datetimeBgBlock = ViewBindings.findChildViewById(rootView, id);
      if (datetimeBgBlock == null) {
        break missingId;
      }

      id = R.id.delivery_datetime;
      TextView deliveryDatetime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDatetime == null) {
        break missingId;
      }

      id = R.id.delivery_datetime_header;
      TextView deliveryDatetimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDatetimeHeader == null) {
        break missingId;
      }

      id = R.id.progress_datetime;
      ProgressBar progressDatetime = ViewBindings.findChildViewById(rootView, id);
      if (progressDatetime == null) {
        break missingId;
      }

      id = R.id.try_again_load_datetime;
      TextView tryAgainLoadDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainLoadDatetime == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout,
      // even when every child was found.
      return new CheckoutDatetimeBlockBinding((ConstraintLayout) rootView, arrow,
          dateTimeNotificationBlock, dateTimeNotificationText, datetimeBgBlock, deliveryDatetime,
          deliveryDatetimeHeader, progressDatetime, tryAgainLoadDatetime);
    }
    // Example: if every view up to progress_datetime exists but try_again_load_datetime does not,
    // id still equals R.id.try_again_load_datetime and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
