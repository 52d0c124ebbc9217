/*
 * Binds the setting_new_pass_activity layout, whose root must be a ConstraintLayout, to typed
 * fields. inflate creates the view tree and passes its root to bind, which checks fourteen
 * required children in a fixed order. The holder is built only when all of them exist. The root is
 * stored twice, as the private rootView returned by getRoot and as the public rootLayout, so both
 * refer to one view. The first absent id aborts binding with a NullPointerException that names it.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

import ru.talvorix.fixprice.R;

public final class SettingNewPassActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bgProgress;

  @NonNull
  public final Button changePasswordBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView consentProcessingPersonalData;

  @NonNull
  public final TextView header;

  @NonNull
  public final MaterialEditText newPassword;

  @NonNull
  public final TextInputLayout newPasswortWidget;

  /**
   * Typed as FrameLayout to match the view found under progress_bar in this layout, so ProgressBar
   * methods are not available on it.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final MaterialEditText repeatNewPassword;

  @NonNull
  public final TextInputLayout repeatNewPasswordWidget;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textErrorRepeat;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind with all sixteen references set.
   */
  private SettingNewPassActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View bgProgress,
      @NonNull Button changePasswordBtn, @NonNull ImageView closeBtn,
      @NonNull TextView consentProcessingPersonalData, @NonNull TextView header,
      @NonNull MaterialEditText newPassword, @NonNull TextInputLayout newPasswortWidget,
      @NonNull FrameLayout progressBar, @NonNull MaterialEditText repeatNewPassword,
      @NonNull TextInputLayout repeatNewPasswordWidget, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView textError, @NonNull TextView textErrorRepeat, @NonNull TextView textView2,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bgProgress = bgProgress;
    this.changePasswordBtn = changePasswordBtn;
    this.closeBtn = closeBtn;
    this.consentProcessingPersonalData = consentProcessingPersonalData;
    this.header = header;
    this.newPassword = newPassword;
    this.newPasswortWidget = newPasswortWidget;
    this.progressBar = progressBar;
    this.repeatNewPassword = repeatNewPassword;
    this.repeatNewPasswordWidget = repeatNewPasswordWidget;
    this.rootLayout = rootLayout;
    this.textError = textError;
    this.textErrorRepeat = textErrorRepeat;
    this.textView2 = textView2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingNewPassActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root's XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingNewPassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false leaves
    // attaching to the next step; parent must be non-null whenever attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.setting_new_pass_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so a failed lookup throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static SettingNewPassActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run top to bottom and stop at the first null, so only one missing id is reported
    // even when several are absent.
    missingId: {
      id = R.id.bg_progress;
      View bgProgress = ViewBindings.findChildViewById(rootView, id);
      if (bgProgress == null) {
        break missingId;
      }

      id = R.id.change_password_btn;
      Button changePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.consent_processing_personal_data;
      TextView consentProcessingPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (consentProcessingPersonalData == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.new_password;
      MaterialEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.new_passwort_widget;
      TextInputLayout newPasswortWidget = ViewBindings.findChildViewById(rootView, id);
      if (newPasswortWidget == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.repeat_new_password;
      MaterialEditText repeatNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (repeatNewPassword == null) {
        break missingId;
      }

      id = R.id.repeat_new_password_widget;
      TextInputLayout repeatNewPasswordWidget = ViewBindings.findChildViewById(rootView, id);
      if (repeatNewPasswordWidget == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the sequence, without an id check. A root that is
      // not a ConstraintLayout throws ClassCastException, and it does so only after the ten
      // earlier lookups have succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.text_error_repeat;
      TextView textErrorRepeat = ViewBindings.findChildViewById(rootView, id);
      if (textErrorRepeat == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and rootLayout are passed as the same object, cast twice.
      return new SettingNewPassActivityBinding((ConstraintLayout) rootView, bgProgress,
          changePasswordBtn, closeBtn, consentProcessingPersonalData, header, newPassword,
          newPasswortWidget, progressBar, repeatNewPassword, repeatNewPasswordWidget, rootLayout,
          textError, textErrorRepeat, textView2, title);
    }
    // Worked case: if new_password is absent, id still holds R.id.new_password, and the message is
    // the fixed prefix followed by that id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
