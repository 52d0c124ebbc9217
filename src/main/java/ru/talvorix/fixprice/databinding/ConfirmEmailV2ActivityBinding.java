/*
 * Holds typed references to the views of the confirm_email_v2_activity layout, so callers use
 * fields instead of repeated id lookups. Both inflate overloads end in bind. bind looks up each
 * required child by id in a fixed order, wraps the email_sheet and toolbar subtrees in their own
 * binding objects, and passes the results to the private constructor. The first absent id stops
 * binding with an exception that names that id's resource. Every field is final and points into
 * the one view tree whose root getRoot returns.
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
import com.google.android.material.textfield.TextInputLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

import ru.talvorix.fixprice.R;

public final class ConfirmEmailV2ActivityBinding implements ViewBinding {
  /**
   * The view passed to bind, already cast to CoordinatorLayout there, so getRoot can return the
   * narrower type.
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
  public final TextView curEmail;

  @NonNull
  public final MaterialEditText email;

  @NonNull
  public final Button emailNotGet;

  /**
   * A nested binding built from the email_sheet view, so the sheet's own child views are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final EmailNotCommingV2Binding emailSheet;

  @NonNull
  public final TextInputLayout emailWidget;

  @NonNull
  public final Button getNewCodeBtn;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final FrameLayout progressBar;

  /**
   * The same object as rootView, because bind casts the root itself instead of searching for a
   * child with this name.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * A nested binding over the toolbar view; its children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView topLabel;

  /**
   * Private, so instances come only from bind, which has already checked every view argument
   * against null.
   */
  private ConfirmEmailV2ActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bg, @NonNull View bgInfo,
      @NonNull ConstraintLayout body, @NonNull TextView curEmail, @NonNull MaterialEditText email,
      @NonNull Button emailNotGet, @NonNull EmailNotCommingV2Binding emailSheet,
      @NonNull TextInputLayout emailWidget, @NonNull Button getNewCodeBtn,
      @NonNull TextView infoText, @NonNull FrameLayout progressBar,
      @NonNull CoordinatorLayout rootLayout, @NonNull ToolbarBinding toolbar,
      @NonNull TextView topLabel) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bg = bg;
    this.bgInfo = bgInfo;
    this.body = body;
    this.curEmail = curEmail;
    this.email = email;
    this.emailNotGet = emailNotGet;
    this.emailSheet = emailSheet;
    this.emailWidget = emailWidget;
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
  public static ConfirmEmailV2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; use the
    // three-argument form when the view will sit inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmEmailV2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // bind needs that root. Passing parent still lets the root take layout params suited to it;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.confirm_email_v2_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmEmailV2ActivityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails, the break leaves it on the failing id so
    // the code after the block can name it.
    int id;
    // Every break in this labeled block skips the return and falls to the error path. Reaching the
    // return means all required views were found.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches below rootView, so these ids must belong to descendants, not to
      // the root itself.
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

      id = R.id.cur_email;
      TextView curEmail = ViewBindings.findChildViewById(rootView, id);
      if (curEmail == null) {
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
      // Runs only after the null check, so EmailNotCommingV2Binding.bind is never handed null; any
      // failure inside it comes from that class.
      EmailNotCommingV2Binding binding_emailSheet = EmailNotCommingV2Binding.bind(emailSheet);

      id = R.id.email_widget;
      TextInputLayout emailWidget = ViewBindings.findChildViewById(rootView, id);
      if (emailWidget == null) {
        break missingId;
      }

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

      // No lookup here: the root itself becomes rootLayout. The cast throws ClassCastException if
      // the layout's root is not a CoordinatorLayout, before the toolbar and top_label checks run.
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

      // rootView is cast again for the first argument, so the rootView and rootLayout fields end
      // up holding the same object.
      return new ConfirmEmailV2ActivityBinding((CoordinatorLayout) rootView, appBarLayout, bg,
          bgInfo, body, curEmail, email, emailNotGet, binding_emailSheet, emailWidget,
          getNewCodeBtn, infoText, progressBar, rootLayout, binding_toolbar, topLabel);
    }
    // Example: if bg_info is absent, id still holds R.id.bg_info, and getResourceName turns it
    // into its full "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
