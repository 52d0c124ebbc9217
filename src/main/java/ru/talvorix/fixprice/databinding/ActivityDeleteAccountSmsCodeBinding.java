/*
 * Binds the activity_delete_account_sms_code layout, giving typed, non-null access to its child
 * views, including a MaterialEditText and two buttons. inflate creates the tree and delegates to
 * bind. bind is the only caller of the private constructor: it resolves twelve child views by id
 * in a fixed order, wraps the toolbar view in its own ToolbarBinding and reuses the root itself as
 * rootLayout. The first lookup that returns null stops binding with a NullPointerException that
 * carries that view's resource name.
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

public final class ActivityDeleteAccountSmsCodeBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot() as a CoordinatorLayout. bind stores this same view in
   * rootLayout as well.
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

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Button smsNotGet;

  /**
   * Nested binding rather than a View. Code that needs the toolbar's own children goes through
   * this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView topLabel;

  private ActivityDeleteAccountSmsCodeBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityDeleteAccountSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so layout params declared on the layout's
    // root are not applied by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself. When
    // attachToParent is true the root is then added to parent, which must not be null in that
    // case.
    View root = inflater.inflate(R.layout.activity_delete_account_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountSmsCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each local takes its type from findChildViewById's generic return. If a view of another
      // type sits under one of these ids, the assignment fails with ClassCastException, not with
      // the missing-view message below.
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

      // Not a lookup: the root doubles as rootLayout, so it needs no id check. The cast fails if
      // the inflated root is not a CoordinatorLayout.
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
      // The toolbar view is turned into a ToolbarBinding at this point, before the top_label
      // lookup runs.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.top_label;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      return new ActivityDeleteAccountSmsCodeBinding((CoordinatorLayout) rootView, appBarLayout, bg,
          bgInfo, body, code, getNewCodeBtn, hip, infoText, progressBar, rootLayout, smsNotGet,
          binding_toolbar, topLabel);
    }
    // Only a break from the labelled block reaches this point. id still holds the failed lookup's
    // id, and getResourceName turns it into a readable package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
