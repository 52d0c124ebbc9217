/*
 * Wraps the error_frame layout so callers get its message text, retry button and root FrameLayout
 * as typed, non-null fields. Both inflate overloads end in bind. bind checks each required child
 * in turn, then either builds the binding through the private constructor or throws an exception
 * that names the missing view.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class ErrorFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final FrameLayout includeErrorFrame;

  @NonNull
  public final Button tryAgainBtn;

  private ErrorFrameBinding(@NonNull FrameLayout rootView, @NonNull TextView errorText,
      @NonNull FrameLayout includeErrorFrame, @NonNull Button tryAgainBtn) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.includeErrorFrame = includeErrorFrame;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater only borrows layout params from parent, and the
    // addView below does the attaching. If attachToParent is true and parent is null, that addView
    // call throws.
    View root = inflater.inflate(R.layout.error_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorFrameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The root itself fills includeErrorFrame, so this cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      FrameLayout includeErrorFrame = (FrameLayout) rootView;

      id = R.id.try_again_btn;
      Button tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      return new ErrorFrameBinding((FrameLayout) rootView, errorText, includeErrorFrame, tryAgainBtn
          );
    }
    // Reached only through a break, with id left on the lookup that failed. For example, if
    // error_text is present but try_again_btn is not, the message ends in id/try_again_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
