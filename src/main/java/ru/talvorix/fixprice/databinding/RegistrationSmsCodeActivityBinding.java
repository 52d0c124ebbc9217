/*
 * Binds the registration_sms_code_activity layout, rooted in a CoordinatorLayout, to final fields
 * for its app bar, code entry field, buttons, texts and progress overlay. inflate creates the tree
 * and calls bind. bind looks up each child by ID in a fixed order, casts the root partway through
 * and wraps the toolbar child in a ToolbarBinding. It throws a NullPointerException naming the
 * first absent ID. If all lookups succeed, the private constructor stores every reference, and
 * none can be reassigned.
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

public final class RegistrationSmsCodeActivityBinding implements ViewBinding {
  /**
   * The same object as rootLayout; private so callers reach it through getRoot.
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
  public final MaterialEditText code;

  @NonNull
  public final Button getNewCodeBtn;

  @NonNull
  public final TextView hip;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final FrameLayout progressBar;

  /**
   * The root view itself, cast rather than looked up, so it always matches getRoot().
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Button smsNotGet;

  /**
   * Holds the nested binding built from the toolbar view, not the view itself; the toolbar's inner
   * views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView topLabel;

  private RegistrationSmsCodeActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bg, @NonNull View bgInfo,
      @NonNull ConstraintLayout body, @NonNull MaterialEditText code,
      @NonNull Button getNewCodeBtn, @NonNull TextView hip, @NonNull TextView infoText,
      @NonNull FrameLayout progressBar, @NonNull CoordinatorLayout rootLayout,
      @NonNull Button smsNotGet, @NonNull ToolbarBinding toolbar, @NonNull TextView topLabel) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bg = bg;
    this.bgInfo = bgInfo;
    this.body = body;
    this.code = code;
    this.getNewCodeBtn = getNewCodeBtn;
    this.hip = hip;
    this.infoText = infoText;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.smsNotGet = smsNotGet;
    this.toolbar = toolbar;
    this.topLabel = topLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationSmsCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout parameters and always false for attaching. A true
   * attachToParent then calls addView on parent, which must therefore be non-null.
   */
  @NonNull
  public static RegistrationSmsCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.registration_sms_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationSmsCodeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: on any null lookup, control jumps past the return with id left at the ID that
    // failed. For example, if hip and info_text are both absent, id is R.id.hip when the block
    // exits, because hip is looked up first.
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

      id = R.id.code;
      MaterialEditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.get_new_code_btn;
      Button getNewCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (getNewCodeBtn == null) {
        break missingId;
      }

      id = R.id.hip;
      TextView hip = ViewBindings.findChildViewById(rootView, id);
      if (hip == null) {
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

      // Throws ClassCastException if the root is not a CoordinatorLayout; this happens only after
      // the first nine children were found.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.sms_not_get;
      Button smsNotGet = ViewBindings.findChildViewById(rootView, id);
      if (smsNotGet == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs after the null check, so ToolbarBinding.bind gets a non-null view; if it throws, that
      // exception escapes bind instead of the missing-ID one.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.top_label;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      // rootView appears here both as the private root and, through rootLayout, as a public field,
      // so they are the same view.
      return new RegistrationSmsCodeActivityBinding((CoordinatorLayout) rootView, appBarLayout, bg,
          bgInfo, body, code, getNewCodeBtn, hip, infoText, progressBar, rootLayout, smsNotGet,
          binding_toolbar, topLabel);
    }
    // Only reached by a break; getResourceName gives the package:id/name form of the failing ID
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
