/*
 * Gives typed access to the views of the bottom_sheet_with_content layout, whose root is a
 * FrameLayout. inflate builds the view tree and passes its root to bind, which looks up seven
 * descendants by id and throws a NullPointerException naming the first that is absent.
 * deliveryTypeNotification is the root itself. Only bind calls the private constructor, so a built
 * instance has every field set.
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

public final class BottomSheetWithContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final ConstraintLayout cancelLayout;

  @NonNull
  public final TextView contentText;

  /**
   * Same object as the root: bind assigns it from the cast rootView instead of a lookup.
   */
  @NonNull
  public final FrameLayout deliveryTypeNotification;

  @NonNull
  public final AppCompatButton dtAgree;

  @NonNull
  public final AppCompatButton dtCancel;

  @NonNull
  public final View topBar;

  private BottomSheetWithContentBinding(@NonNull FrameLayout rootView, @NonNull TextView alertText,
      @NonNull TextView alertTitle, @NonNull ConstraintLayout cancelLayout,
      @NonNull TextView contentText, @NonNull FrameLayout deliveryTypeNotification,
      @NonNull AppCompatButton dtAgree, @NonNull AppCompatButton dtCancel, @NonNull View topBar) {
    this.rootView = rootView;
    this.alertText = alertText;
    this.alertTitle = alertTitle;
    this.cancelLayout = cancelLayout;
    this.contentText = contentText;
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
  public static BottomSheetWithContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWithContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_with_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, so when several ids are absent the exception names the
   * earliest, for example alertText before dt_cancel.
   */
  @NonNull
  public static BottomSheetWithContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The root is cast only after four lookups have passed. A non-FrameLayout root that also
      // lacks alertText reports the missing id, while one that has the first four views fails here
      // with ClassCastException.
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

      // rootView and deliveryTypeNotification both receive the same root object.
      return new BottomSheetWithContentBinding((FrameLayout) rootView, alertText, alertTitle,
          cancelLayout, contentText, deliveryTypeNotification, dtAgree, dtCancel, topBar);
    }
    // Reached only by a break, with id holding the id that failed; getResourceName turns it into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
