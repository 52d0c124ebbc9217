/*
 * Collects typed references to the views of the confirm_email_150_200_activity layout under a
 * CoordinatorLayout root. The field set adds the current-email text, an error text and a
 * TextInputLayout around the email input. Calls flow from inflate into bind, which finds every
 * required child by ID and wraps the included email sheet and toolbar in nested bindings. bind
 * then passes them all to the private constructor. A successful bind therefore guarantees every
 * field is non-null.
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

public final class ConfirmEmail150200ActivityBinding implements ViewBinding {
  /**
   * The view bind received; getRoot and rootLayout both refer to it.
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

  /**
   * TextView found under R.id.cur_email.
   */
  @NonNull
  public final TextView curEmail;

  @NonNull
  public final MaterialEditText email;

  /**
   * TextView found under R.id.email_error, separate from the email input.
   */
  @NonNull
  public final TextView emailError;

  @NonNull
  public final Button emailNotGet;

  /**
   * Nested binding for the included layout found under R.id.email_sheet.
   */
  @NonNull
  public final EmailNotCommingBinding emailSheet;

  /**
   * TextInputLayout found under R.id.email_widget; bind looks it up only after the email sheet
   * binding has been built.
   */
  @NonNull
  public final TextInputLayout emailWidget;

  @NonNull
  public final Button getNewCodeBtn;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final FrameLayout progressBar;

  /**
   * Same object as rootView, obtained by casting rather than by ID.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Nested binding for the included toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView topLabel;

  private ConfirmEmail150200ActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bg, @NonNull View bgInfo,
      @NonNull ConstraintLayout body, @NonNull TextView curEmail,
      @NonNull MaterialEditText email, @NonNull TextView emailError, @NonNull Button emailNotGet,
      @NonNull EmailNotCommingBinding emailSheet, @NonNull TextInputLayout emailWidget,
      @NonNull Button getNewCodeBtn, @NonNull TextView infoText, @NonNull FrameLayout progressBar,
      @NonNull CoordinatorLayout rootLayout, @NonNull ToolbarBinding toolbar,
      @NonNull TextView topLabel) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bg = bg;
    this.bgInfo = bgInfo;
    this.body = body;
    this.curEmail = curEmail;
    this.email = email;
    this.emailError = emailError;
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
  public static ConfirmEmail150200ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmEmail150200ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. attachToParent true
    // requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.confirm_email_150_200_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmEmail150200ActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, not layout order. The first null breaks out of this block
    // with id unchanged, so only that one missing ID is reported. For example, a layout lacking
    // both cur_email and top_label reports cur_email.
    missingId: {
      id = R.id.appBarLayout;
      // The generic return is cast to the declared type, so a wrong view class under this ID
      // throws ClassCastException instead of being reported as missing.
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

      id = R.id.email_error;
      TextView emailError = ViewBindings.findChildViewById(rootView, id);
      if (emailError == null) {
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
      // The sheet binding is created before email_widget is checked, so a later missing view
      // discards a sheet binding that was already built.
      EmailNotCommingBinding binding_emailSheet = EmailNotCommingBinding.bind(emailSheet);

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

      // The root has no ID check; passing a root of another class throws ClassCastException here.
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

      // Only reached once all sixteen lookups succeeded and the root was cast.
      return new ConfirmEmail150200ActivityBinding((CoordinatorLayout) rootView, appBarLayout, bg,
          bgInfo, body, curEmail, email, emailError, emailNotGet, binding_emailSheet,
          emailWidget, getNewCodeBtn, infoText, progressBar, rootLayout, binding_toolbar,
          topLabel);
    }
    // The missing ID is turned into its resource name for the message; the failure surfaces as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
