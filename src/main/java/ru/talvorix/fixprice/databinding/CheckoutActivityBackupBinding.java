/*
 * Binds the checkout_activity_backup layout, rooted in a CoordinatorLayout, and exposes its app
 * bar, background, body, message text, progress frame, result area and scroll view. Two children,
 * error_frame and toolbar, are exposed as nested bindings built by ErrorFrameBinding.bind and
 * ToolbarBinding.bind instead of as raw views. inflate creates and optionally attaches the layout,
 * then delegates to bind. bind checks nine ids in order, and a null lookup for any of them ends in
 * a NullPointerException naming that id.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.talvorix.fixprice.R;

public final class CheckoutActivityBackupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bg;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final TextView defaultMessage;

  /**
   * Holds the binding object created from the view with id error_frame, not the view itself.
   */
  @NonNull
  public final ErrorFrameBinding errorFrame;

  /**
   * Typed as a FrameLayout, so the view with id progress_bar must be a FrameLayout container for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final ConstraintLayout result;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Like errorFrame, this stores the result of ToolbarBinding.bind on the view with id toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private CheckoutActivityBackupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bg, @NonNull ConstraintLayout body,
      @NonNull TextView defaultMessage, @NonNull ErrorFrameBinding errorFrame,
      @NonNull FrameLayout progressBar, @NonNull ConstraintLayout result,
      @NonNull ScrollView scrollView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bg = bg;
    this.body = body;
    this.defaultMessage = defaultMessage;
    this.errorFrame = errorFrame;
    this.progressBar = progressBar;
    this.result = result;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutActivityBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the CoordinatorLayout itself. Attaching here
    // would make inflate return the parent, which bind cannot use.
    View root = inflater.inflate(R.layout.checkout_activity_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutActivityBackupBinding bind(@NonNull View rootView) {
    // Any missing required view jumps to the exception below.
    int id;
    // id is updated before every lookup, so a break leaves the id of the child that was not found.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.body;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.default_message;
      TextView defaultMessage = ViewBindings.findChildViewById(rootView, id);
      if (defaultMessage == null) {
        break missingId;
      }

      id = R.id.error_frame;
      // Fetched as a plain View because it is only passed on to ErrorFrameBinding.bind, which
      // receives it after the null check.
      View errorFrame = ViewBindings.findChildViewById(rootView, id);
      if (errorFrame == null) {
        break missingId;
      }
      // Runs before progress_bar and the later ids are checked. Anything thrown from this call
      // propagates unchanged and does not reach the message built after the block.
      ErrorFrameBinding binding_errorFrame = ErrorFrameBinding.bind(errorFrame);

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.result;
      ConstraintLayout result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Same pattern as error_frame: check the included view for null first, then wrap it with its
      // own binding type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The constructor receives the nested bindings, not the raw error_frame and toolbar views.
      // The root cast fails with ClassCastException if the root is not a CoordinatorLayout.
      return new CheckoutActivityBackupBinding((CoordinatorLayout) rootView, appBarLayout, bg, body,
          defaultMessage, binding_errorFrame, progressBar, result, scrollView, binding_toolbar);
    }
    // Example: if error_frame is present but progress_bar is not, id equals R.id.progress_bar and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
