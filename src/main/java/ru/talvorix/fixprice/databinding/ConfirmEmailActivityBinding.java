/*
 * Binds the views of the confirm_email_activity layout, rooted in a CoordinatorLayout, to typed
 * final fields. inflate creates the view tree and passes its root to bind. bind searches the tree
 * for each required ID in turn, builds nested bindings for the included email sheet and toolbar,
 * and constructs the object only when nothing is missing. Otherwise it throws with the name of the
 * first absent view.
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

public final class ConfirmEmailActivityBinding implements ViewBinding {
  /**
   * Root view supplied to bind, also stored as rootLayout and returned by getRoot.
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
   * Binding around the view found under R.id.email_sheet, so the sheet's inner views are reached
   * through it.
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
   * The root itself after a cast to CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Binding around the included toolbar view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView topLabel;

  private ConfirmEmailActivityBinding(@NonNull CoordinatorLayout rootView,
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
  public static ConfirmEmailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, leaving the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.confirm_email_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmEmailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks from this labeled block with id still naming the failed lookup. For
    // example, if email_not_get is absent, appBarLayout through email have already been found and
    // the exception names email_not_get.
    missingId: {
      id = R.id.appBarLayout;
      // An existing view of a different class under this ID throws ClassCastException at
      // assignment, not the missing-view exception.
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
      // The nested sheet binding is made only after its container view is confirmed present.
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

      // No ID check protects this cast; a root that is not a CoordinatorLayout throws
      // ClassCastException.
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

      // Reached only after every required view was found.
      return new ConfirmEmailActivityBinding((CoordinatorLayout) rootView, appBarLayout, bg,
          bgInfo, body, email, emailNotGet, binding_emailSheet, getNewCodeBtn, infoText,
          progressBar, rootLayout, binding_toolbar, topLabel);
    }
    // The resource name of the failing ID goes into the message; the failure is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
