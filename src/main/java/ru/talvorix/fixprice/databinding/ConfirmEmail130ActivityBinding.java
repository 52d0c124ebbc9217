/*
 * Gives typed access to the views of the confirm_email_130_activity layout, whose root is a
 * CoordinatorLayout. The inflate methods create the tree and route its root to bind. bind resolves
 * every required child by ID in a fixed sequence and wraps the included email sheet and toolbar in
 * their own bindings. It returns one immutable object that exposes them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

import ru.talvorix.fixprice.R;

public final class ConfirmEmail130ActivityBinding implements ViewBinding {
  /**
   * Root handed to bind; returned from getRoot and shared with rootLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bg;

  @NonNull
  public final View bgInfo;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final MaterialEditText email;

  @NonNull
  public final Button emailNotGet;

  /**
   * Binding over the view found under R.id.email_sheet, giving access to the included sheet's own
   * views.
   */
  @NonNull
  public final EmailNotCommingBinding emailSheet;

  @NonNull
  public final Button getNewCodeBtn;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final FrameLayout progressBar;

  /**
   * The root cast to CoordinatorLayout, not a separate child.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Binding over the included toolbar view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView topLabel;

  private ConfirmEmail130ActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bg, @NonNull View bgInfo,
      @NonNull ConstraintLayout body, @NonNull MaterialEditText email,
      @NonNull Button emailNotGet, @NonNull EmailNotCommingBinding emailSheet,
      @NonNull Button getNewCodeBtn, @NonNull TextView infoText, @NonNull FrameLayout progressBar,
      @NonNull CoordinatorLayout rootLayout, @NonNull ToolbarBinding toolbar,
      @NonNull TextView topLabel) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bg = bg;
    this.bgInfo = bgInfo;
    this.body = body;
    this.email = email;
    this.emailNotGet = emailNotGet;
    this.emailSheet = emailSheet;
    this.getNewCodeBtn = getNewCodeBtn;
    this.infoText = infoText;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.topLabel = topLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmEmail130ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmEmail130ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the layout params fit the parent.
    // attachToParent true with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.confirm_email_130_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmEmail130ActivityBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves this labeled block early with id still set to the failing ID. For
    // example, a layout without info_text fails after the earlier eight lookups succeed, and the
    // message names info_text.
    missingId: {
      id = R.id.appBarLayout;
      // A view of the wrong class under this ID would throw ClassCastException on assignment
      // rather than reach the null check.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg_info;
      View bgInfo = ViewBindings.findChildViewById(rootView, id);
      if (bgInfo == null) {
        break missingId;
      }

      id = R.id.body;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.email;
      MaterialEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_not_get;
      Button emailNotGet = ViewBindings.findChildViewById(rootView, id);
      if (emailNotGet == null) {
        break missingId;
      }

      id = R.id.email_sheet;
      View emailSheet = ViewBindings.findChildViewById(rootView, id);
      if (emailSheet == null) {
        break missingId;
      }
      // Built only once the sheet's container exists; a missing email_sheet is reported first.
      EmailNotCommingBinding binding_emailSheet = EmailNotCommingBinding.bind(emailSheet);

      id = R.id.get_new_code_btn;
      Button getNewCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (getNewCodeBtn == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is used directly; a non-CoordinatorLayout root throws ClassCastException here
      // with no ID in the message.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.top_label;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      // All lookups succeeded, so every argument is non-null.
      return new ConfirmEmail130ActivityBinding((CoordinatorLayout) rootView, appBarLayout, bg,
          bgInfo, body, email, emailNotGet, binding_emailSheet, getNewCodeBtn, infoText,
          progressBar, rootLayout, binding_toolbar, topLabel);
    }
    // Looks up the resource name of the first missing ID so the exception message identifies the
    // view, though the exception type is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
