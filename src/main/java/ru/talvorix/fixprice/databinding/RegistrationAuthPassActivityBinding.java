/*
 * Binds the registration_auth_pass_activity layout, whose root is a CoordinatorLayout, to typed
 * references for its app bar, background, body container, phone and password inputs, password
 * error text, buttons, progress overlay and a nested toolbar binding. Both inflate methods end in
 * bind, and bind can also be called on a view that is already inflated. bind looks up every
 * required child in a fixed order and either returns a fully populated instance or throws naming
 * the first id it could not find. The fields are final and are set only by the private
 * constructor.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.edittextmask.MaskedEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

import ru.talvorix.fixprice.R;

public final class RegistrationAuthPassActivityBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot; it is typed as CoordinatorLayout
   * because bind casts the root view to that class before constructing.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bg;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final Button forgotPassword;

  @NonNull
  public final MaterialEditText password;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final MaskedEditText phone;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final Button registration;

  @NonNull
  public final AppCompatButton requestSmsButton;

  /**
   * A nested binding over the toolbar container rather than the container View itself; the views
   * inside that container are reached through its own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private RegistrationAuthPassActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bg, @NonNull ConstraintLayout body,
      @NonNull Button forgotPassword, @NonNull MaterialEditText password,
      @NonNull TextView passwordError, @NonNull TextInputLayout passwordInputLayout,
      @NonNull MaskedEditText phone, @NonNull FrameLayout progressBar,
      @NonNull Button registration, @NonNull AppCompatButton requestSmsButton,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bg = bg;
    this.body = body;
    this.forgotPassword = forgotPassword;
    this.password = password;
    this.passwordError = passwordError;
    this.passwordInputLayout = passwordInputLayout;
    this.phone = phone;
    this.progressBar = progressBar;
    this.registration = registration;
    this.requestSmsButton = requestSmsButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root view gets no layout params from a parent.
   */
  @NonNull
  public static RegistrationAuthPassActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationAuthPassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so that layout params for the root can be built from
    // it, and attachment is always false here. Attaching happens afterwards through addView, so
    // bind receives the layout root itself; inflating with attachment true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.registration_auth_pass_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationAuthPassActivityBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, when the labeled block is left by a break, it
    // still holds the id that failed and can be named in the exception below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when no view carries the id.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.body;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      Button forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.password;
      MaterialEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_error;
      TextView passwordError = ViewBindings.findChildViewById(rootView, id);
      if (passwordError == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.phone;
      MaskedEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.registration;
      Button registration = ViewBindings.findChildViewById(rootView, id);
      if (registration == null) {
        break missingId;
      }

      id = R.id.request_sms_button;
      AppCompatButton requestSmsButton = ViewBindings.findChildViewById(rootView, id);
      if (requestSmsButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built only after its container is known to be non-null.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast assumes the layout root is a CoordinatorLayout; any other root type ends in a
      // ClassCastException instead of the missing-view error.
      return new RegistrationAuthPassActivityBinding((CoordinatorLayout) rootView, appBarLayout, bg,
          body, forgotPassword, password, passwordError, passwordInputLayout, phone, progressBar,
          registration, requestSmsButton, binding_toolbar);
    }
    // Reached only through a break. For example, if the phone view is absent, id still equals
    // R.id.phone, and getResourceName returns a name ending in id/phone that is appended to the
    // message. Lookups stop at the first miss, so only the earliest missing view in the order
    // above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
