/*
 * Binds the no-internet error block layout, a FrameLayout root holding a retry button and an error
 * text, to final fields. inflate creates the layout and passes the root to bind, which needs both
 * children present and otherwise throws an exception naming the first one missing.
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

public final class NoInternetErrorBlockLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnNoInternetTryAgain;

  /**
   * The same object as the root view; bind takes it by casting the root, not by searching the
   * children.
   */
  @NonNull
  public final FrameLayout includeNoInternetErrorBlockLayout;

  @NonNull
  public final TextView tvNoInternetError;

  private NoInternetErrorBlockLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnNoInternetTryAgain,
      @NonNull FrameLayout includeNoInternetErrorBlockLayout, @NonNull TextView tvNoInternetError) {
    this.rootView = rootView;
    this.btnNoInternetTryAgain = btnNoInternetTryAgain;
    this.includeNoInternetErrorBlockLayout = includeNoInternetErrorBlockLayout;
    this.tvNoInternetError = tvNoInternetError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetErrorBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetErrorBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done here by addView rather than by the inflater, so inflate returns the new
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.no_internet_error_block_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetErrorBlockLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Only two lookups can fail. Example: if the button is found but tv_no_internet_error is not,
    // the cast in between still succeeds and the break happens with id equal to
    // R.id.tv_no_internet_error.
    missingId: {
      id = R.id.btn_no_internet_try_again;
      Button btnNoInternetTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnNoInternetTryAgain == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, not the missing-view
      // error.
      FrameLayout includeNoInternetErrorBlockLayout = (FrameLayout) rootView;

      id = R.id.tv_no_internet_error;
      TextView tvNoInternetError = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternetError == null) {
        break missingId;
      }

      return new NoInternetErrorBlockLayoutBinding((FrameLayout) rootView, btnNoInternetTryAgain,
          includeNoInternetErrorBlockLayout, tvNoInternetError);
    }
    // getResourceName converts the id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
