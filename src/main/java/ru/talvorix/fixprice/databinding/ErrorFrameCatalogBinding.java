/*
 * Binds the error_frame_catalog layout, which has the same three required views as the plain error
 * frame: a message text, a retry button, and a FrameLayout root that doubles as includeErrorFrame.
 * Both inflate overloads hand off to bind, so a binding exists only once every child lookup has
 * succeeded.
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

public final class ErrorFrameCatalogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final FrameLayout includeErrorFrame;

  @NonNull
  public final Button tryAgainBtn;

  private ErrorFrameCatalogBinding(@NonNull FrameLayout rootView, @NonNull TextView errorText,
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
  public static ErrorFrameCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are derived for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorFrameCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching, so exactly one addView happens below,
    // and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.error_frame_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorFrameCatalogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.error_text;
      // The lookup result is cast to TextView on assignment, so a view with this id but another
      // type throws ClassCastException rather than yielding null.
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      FrameLayout includeErrorFrame = (FrameLayout) rootView;

      id = R.id.try_again_btn;
      Button tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      return new ErrorFrameCatalogBinding((FrameLayout) rootView, errorText, includeErrorFrame,
          tryAgainBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
