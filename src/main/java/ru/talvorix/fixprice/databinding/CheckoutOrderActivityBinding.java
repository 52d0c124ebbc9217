/*
 * Binds the checkout_order_activity layout: an app bar, a progress frame, a WebView and two
 * sections, error_frame and toolbar, that are wrapped in their own nested bindings. bind looks up
 * each child by id in a fixed order. For the two sections it hands the found view to
 * ErrorFrameBinding.bind or ToolbarCommonBinding.bind in the middle of that sequence. The root
 * fills both rootView and rootLayout, so callers can reach it either way.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.talvorix.fixprice.R;

public final class CheckoutOrderActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding rather than a view; its root is the view found under error_frame.
   */
  @NonNull
  public final ErrorFrameBinding errorFrame;

  @NonNull
  public final FrameLayout progressFrame;

  /**
   * Same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final WebView webView;

  private CheckoutOrderActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ErrorFrameBinding errorFrame,
      @NonNull FrameLayout progressFrame, @NonNull ConstraintLayout rootLayout,
      @NonNull ToolbarCommonBinding toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.errorFrame = errorFrame;
    this.progressFrame = progressFrame;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies layout params and the root
    // itself is returned and bound.
    View root = inflater.inflate(R.layout.checkout_order_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutOrderActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.error_frame;
      // Found as a plain View, because the nested binding's bind, called next, works with whatever
      // type the section's root has.
      View errorFrame = ViewBindings.findChildViewById(rootView, id);
      if (errorFrame == null) {
        break missingId;
      }
      ErrorFrameBinding binding_errorFrame = ErrorFrameBinding.bind(errorFrame);

      id = R.id.progress_frame;
      FrameLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
      if (progressFrame == null) {
        break missingId;
      }

      // Cast instead of looked up, because findChildViewById never matches the root itself; a root
      // that is not a ConstraintLayout throws ClassCastException here, after three lookups and one
      // nested bind have already run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before webView is looked up, so anything this nested bind throws surfaces ahead of a
      // missing webView.
      ToolbarCommonBinding binding_toolbar = ToolbarCommonBinding.bind(toolbar);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new CheckoutOrderActivityBinding((ConstraintLayout) rootView, appBarLayout,
          binding_errorFrame, progressFrame, rootLayout, binding_toolbar, webView);
    }
    // Only the ids checked directly in this method can reach this message; ids inside the nested
    // layouts are handled by their own bind methods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
