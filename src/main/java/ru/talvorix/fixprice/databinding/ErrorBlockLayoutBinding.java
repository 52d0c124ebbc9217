/*
 * Binds error_block_layout, a FrameLayout root holding a retry button and an error text, with
 * includeErrorBlockLayout pointing at the root itself. bind checks the button, takes the root,
 * then checks the text view. It returns the instance or throws a NullPointerException naming the
 * missing id.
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

public final class ErrorBlockLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnTryAgain;

  /**
   * Same object as rootView and the value getRoot returns.
   */
  @NonNull
  public final FrameLayout includeErrorBlockLayout;

  @NonNull
  public final TextView tvError;

  private ErrorBlockLayoutBinding(@NonNull FrameLayout rootView, @NonNull Button btnTryAgain,
      @NonNull FrameLayout includeErrorBlockLayout, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.includeErrorBlockLayout = includeErrorBlockLayout;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only, so the returned view is the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.error_block_layout, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorBlockLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a break leaves it naming the view that was missing.
    int id;
    missingId: {
      id = R.id.btn_try_again;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // The root is cast directly because lookups search only its descendants; a non-FrameLayout
      // root throws ClassCastException here, after the button check.
      FrameLayout includeErrorBlockLayout = (FrameLayout) rootView;

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new ErrorBlockLayoutBinding((FrameLayout) rootView, btnTryAgain,
          includeErrorBlockLayout, tvError);
    }
    // Only a break reaches this line; the message carries the resource name of the first absent
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
