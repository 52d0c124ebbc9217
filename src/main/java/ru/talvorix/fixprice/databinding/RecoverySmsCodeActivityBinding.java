/*
 * Binds a screen layout for entering a code. The layout has a code input field, a label,
 * informational texts, two buttons, background views, a progress frame, and an app bar with a
 * nested toolbar. Either inflate overload inflates the layout and delegates to bind, which
 * resolves twelve children in sequence, wraps the toolbar in its own ToolbarBinding, and takes
 * rootLayout from the root itself. The first missing child ends bind with an exception naming its
 * resource, so a returned instance always has every field set.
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

public final class RecoverySmsCodeActivityBinding implements ViewBinding {
  /**
   * Identical to rootLayout; getRoot returns it as a CoordinatorLayout.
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
   * A MaterialEditText from an external library. A view of another class under this ID makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MaterialEditText code;

  @NonNull
  public final Button getNewCodeBtn;

  @NonNull
  public final TextView hip;

  @NonNull
  public final TextView infoText;

  /**
   * Typed as FrameLayout, not ProgressBar. The lookup in bind assigns to that type, so the element
   * under progress_bar must be a FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Button smsNotGet;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView topLabel;

  private RecoverySmsCodeActivityBinding(@NonNull CoordinatorLayout rootView,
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
  public static RecoverySmsCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecoverySmsCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recovery_sms_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecoverySmsCodeActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so a break leaves id on the view that failed.
      // The order below therefore also decides which view is reported when several are missing.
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

      // rootLayout is the root itself, not a child, so it is cast rather than searched. id is not
      // changed here, and a root of another type throws ClassCastException.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.sms_not_get;
      Button smsNotGet = ViewBindings.findChildViewById(rootView, id);
      if (smsNotGet == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, then passed to ToolbarBinding.bind, so the toolbar's own
      // children are resolved in a separate binding.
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

      return new RecoverySmsCodeActivityBinding((CoordinatorLayout) rootView, appBarLayout, bg,
          bgInfo, body, code, getNewCodeBtn, hip, infoText, progressBar, rootLayout, smsNotGet,
          binding_toolbar, topLabel);
    }
    // For example, if every view up to sms_not_get is found but the toolbar is absent, id still
    // holds R.id.toolbar, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
