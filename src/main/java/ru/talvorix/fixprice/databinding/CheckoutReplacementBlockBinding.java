/*
 * Wraps the checkout_replacement_block layout, exposing its three text views and one LinearLayout
 * as typed final fields. inflate builds the view tree and hands its root to bind. bind looks up
 * the four children in a fixed order and builds the instance only if all of them exist. Otherwise
 * it throws a NullPointerException naming the first missing id.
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

/**
 * The constructor is private, so instances come only from bind. Each one holds references that are
 * never reassigned after construction.
 */
public final class CheckoutReplacementBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView replacementOptionError;

  @NonNull
  public final TextView replacementOptionNotification;

  @NonNull
  public final TextView replacementOptionsHeader;

  @NonNull
  public final LinearLayout replacementOptionsList;

  private CheckoutReplacementBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView replacementOptionError,
      @NonNull TextView replacementOptionNotification,
      @NonNull TextView replacementOptionsHeader,
      @NonNull LinearLayout replacementOptionsList) {
    this.rootView = rootView;
    this.replacementOptionError = replacementOptionError;
    this.replacementOptionNotification = replacementOptionNotification;
    this.replacementOptionsHeader = replacementOptionsHeader;
    this.replacementOptionsList = replacementOptionsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutReplacementBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutReplacementBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root itself, which bind expects;
    // attaching, if asked for, is done just below.
    View root = inflater.inflate(R.layout.checkout_replacement_block, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutReplacementBlockBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Leaving the block by break skips the return at its end, so the throw below is reached only
    // for a missing view.
    missingId: {
      id = R.id.replacement_option_error;
      TextView replacementOptionError = ViewBindings.findChildViewById(rootView, id);
      if (replacementOptionError == null) {
        break missingId;
      }

      id = R.id.replacement_option_notification;
      TextView replacementOptionNotification = ViewBindings.findChildViewById(rootView, id);
      if (replacementOptionNotification == null) {
        break missingId;
      }

      id = R.id.replacement_options_header;
      TextView replacementOptionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (replacementOptionsHeader == null) {
        break missingId;
      }

      id = R.id.replacement_options_list;
      // A view under replacement_options_list that is not a LinearLayout throws ClassCastException
      // here, because the generic result is cast on assignment.
      LinearLayout replacementOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (replacementOptionsList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CheckoutReplacementBlockBinding((ConstraintLayout) rootView,
          replacementOptionError, replacementOptionNotification, replacementOptionsHeader,
          replacementOptionsList);
    }
    // Resolves the id of the first failed lookup. If only replacement_options_list is absent, the
    // message names that entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
