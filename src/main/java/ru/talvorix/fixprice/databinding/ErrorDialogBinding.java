/*
 * Binds error_dialog, a CardView root holding three TextViews: applyBtn, a short message and a
 * full message. The root is also exposed as rootLayout. inflate builds the tree and calls bind.
 * bind looks up the three texts in order and returns the instance, or throws a
 * NullPointerException naming the first id it could not find.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class ErrorDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A TextView rather than a Button, so only View-level click handling is available on it.
   */
  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final TextView fullMessage;

  @NonNull
  public final TextView message;

  /**
   * Same object as rootView and as getRoot's result.
   */
  @NonNull
  public final CardView rootLayout;

  private ErrorDialogBinding(@NonNull CardView rootView, @NonNull TextView applyBtn,
      @NonNull TextView fullMessage, @NonNull TextView message, @NonNull CardView rootLayout) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.fullMessage = fullMessage;
    this.message = message;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching, if requested, happens just below, so the
    // returned view is the CardView root.
    View root = inflater.inflate(R.layout.error_dialog, parent, false);
    // When true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that resource, so later lookups are
    // skipped and the first missing one is reported.
    missingId: {
      id = R.id.apply_btn;
      TextView applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.full_message;
      TextView fullMessage = ViewBindings.findChildViewById(rootView, id);
      if (fullMessage == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root is cast instead of looked up, since child lookups never match it; a root that is
      // not a CardView throws ClassCastException here.
      CardView rootLayout = (CardView) rootView;

      return new ErrorDialogBinding((CardView) rootView, applyBtn, fullMessage, message,
          rootLayout);
    }
    // Reached only through a break; the resource name of the missing id is placed in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
