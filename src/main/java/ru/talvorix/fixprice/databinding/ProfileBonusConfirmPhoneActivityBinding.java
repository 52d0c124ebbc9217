/*
 * Gives typed access to the views of the profile_bonus_confirm_phone_activity layout, whose root
 * is a CoordinatorLayout. The inflate methods create the layout and then hand its root to bind;
 * bind can also be called directly on a root that already exists. bind resolves each required view
 * in a fixed order, wraps the included toolbar in a ToolbarBinding, and throws on the first id it
 * cannot find. A successful call yields an object that only holds these references.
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

/**
 * The constructor is private, so bind is the only way to get an instance, and it checks every
 * reference first.
 */
public final class ProfileBonusConfirmPhoneActivityBinding implements ViewBinding {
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
  public final TextView hint;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final FrameLayout progressBar;

  /**
   * The root view itself, taken by a cast in bind rather than by an id lookup; it is the same
   * object as rootView.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Button smsNotGet;

  /**
   * A nested binding for the included toolbar layout, so its inner views are reached through that
   * binding's fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView topLabel;

  private ProfileBonusConfirmPhoneActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bg, @NonNull View bgInfo,
      @NonNull ConstraintLayout body, @NonNull MaterialEditText code, @NonNull Button getNewCodeBtn,
      @NonNull TextView hint, @NonNull TextView infoText, @NonNull FrameLayout progressBar,
      @NonNull CoordinatorLayout rootLayout, @NonNull Button smsNotGet,
      @NonNull ToolbarBinding toolbar, @NonNull TextView topLabel) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bg = bg;
    this.bgInfo = bgInfo;
    this.body = body;
    this.code = code;
    this.getNewCodeBtn = getNewCodeBtn;
    this.hint = hint;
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
  public static ProfileBonusConfirmPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBonusConfirmPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the layout's root, which bind requires;
    // attaching is done below instead.
    View root = inflater.inflate(R.layout.profile_bonus_confirm_phone_activity, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBonusConfirmPhoneActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in this order, so with both code and top_label missing, the error names code.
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

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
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

      // Taken from the root without a lookup; a root that is not a CoordinatorLayout throws
      // ClassCastException here.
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
      // ToolbarBinding.bind checks the toolbar's own children and can throw after this outer check
      // has passed.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.top_label;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      // rootView and rootLayout are passed as the same object.
      return new ProfileBonusConfirmPhoneActivityBinding((CoordinatorLayout) rootView,
          appBarLayout, bg, bgInfo, body, code, getNewCodeBtn, hint, infoText, progressBar,
          rootLayout, smsNotGet, binding_toolbar, topLabel);
    }
    // id holds the id that failed the last check, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
