/*
 * Binds the close_x_frame layout: a FrameLayout root containing one close ImageButton. bind looks
 * up the button, uses the root itself as closeMenuFrame, and throws naming close_menu_btn if the
 * button is absent.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class CloseXFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton closeMenuBtn;

  /**
   * Same object as the root view, so getRoot() and closeMenuFrame are interchangeable.
   */
  @NonNull
  public final FrameLayout closeMenuFrame;

  private CloseXFrameBinding(@NonNull FrameLayout rootView, @NonNull ImageButton closeMenuBtn,
      @NonNull FrameLayout closeMenuFrame) {
    this.rootView = rootView;
    this.closeMenuBtn = closeMenuBtn;
    this.closeMenuFrame = closeMenuFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseXFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseXFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the FrameLayout root itself, which bind casts; attachment
    // is decided by the check below.
    View root = inflater.inflate(R.layout.close_x_frame, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseXFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_menu_btn;
      ImageButton closeMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeMenuBtn == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout closeMenuFrame = (FrameLayout) rootView;

      return new CloseXFrameBinding((FrameLayout) rootView, closeMenuBtn, closeMenuFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
