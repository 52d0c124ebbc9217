/*
 * Binds the registration_new_pass_activity layout, whose root is a ConstraintLayout, to final
 * fields for ten child views. Both inflate overloads end in bind. bind looks up the children one
 * by one in a fixed order and casts the root partway through. If any child is absent, the labeled
 * block exits and bind throws a NullPointerException carrying that ID's resource name. Otherwise
 * all views go to the private constructor, and the instance never changes afterward.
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

public final class RegistrationNewPassActivityBinding implements ViewBinding {
  /**
   * The same object as rootLayout; kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgProgress;

  @NonNull
  public final Button changePasswordBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView header;

  @NonNull
  public final MaterialEditText newPassword;

  /**
   * The field name and the ID new_passwort_widget share this spelling; renaming one without the
   * other breaks the lookup or callers that use the field.
   */
  @NonNull
  public final TextInputLayout newPasswortWidget;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final MaterialEditText repeatNewPassword;

  @NonNull
  public final TextInputLayout repeatNewPasswordWidget;

  /**
   * The root view itself, obtained by a cast in bind rather than by searching children, so it
   * equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textView2;

  private RegistrationNewPassActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgProgress, @NonNull Button changePasswordBtn, @NonNull ImageView closeBtn,
      @NonNull TextView header, @NonNull MaterialEditText newPassword,
      @NonNull TextInputLayout newPasswortWidget, @NonNull FrameLayout progressBar,
      @NonNull MaterialEditText repeatNewPassword,
      @NonNull TextInputLayout repeatNewPasswordWidget, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.bgProgress = bgProgress;
    this.changePasswordBtn = changePasswordBtn;
    this.closeBtn = closeBtn;
    this.header = header;
    this.newPassword = newPassword;
    this.newPasswortWidget = newPasswortWidget;
    this.progressBar = progressBar;
    this.repeatNewPassword = repeatNewPassword;
    this.repeatNewPasswordWidget = repeatNewPasswordWidget;
    this.rootLayout = rootLayout;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationNewPassActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false, so the view is attached only by the explicit addView;
   * attachToParent set to true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static RegistrationNewPassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.registration_new_pass_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationNewPassActivityBinding bind(@NonNull View rootView) {
    int id;
    // While the block runs, id always holds the ID currently being looked up. On a null result the
    // break leaves that value for the error message, so the first absent view in this order is the
    // one reported.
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

      // The cast sits between lookups. A child absent among the first nine is reported as a
      // NullPointerException before the root type is checked, but a wrong root type throws
      // ClassCastException before textView2 is looked up.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // rootView reaches the constructor twice, once as the private root and once as rootLayout,
      // so both fields refer to the same view.
      return new RegistrationNewPassActivityBinding((ConstraintLayout) rootView, bgProgress,
          changePasswordBtn, closeBtn, header, newPassword, newPasswortWidget, progressBar,
          repeatNewPassword, repeatNewPasswordWidget, rootLayout, textView2);
    }
    // Only reached via break. The integer ID becomes a readable resource name such as one ending
    // in id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
