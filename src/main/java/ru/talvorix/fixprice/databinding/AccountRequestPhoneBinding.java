/*
 * Gives typed access to the account_request_phone screen, a ConstraintLayout root with an app bar,
 * a nested toolbar, a masked phone entry, an SMS button, labels and a progress overlay. inflate
 * builds the view tree and defers to bind, which fills the fields from nine child lookups plus the
 * root itself. A call to bind either returns a fully populated object or throws before any object
 * exists. The toolbar is exposed as its own ToolbarBinding rather than as a raw view.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.edittextmask.MaskedEditText;
import com.google.android.material.appbar.AppBarLayout;

import ru.talvorix.fixprice.R;

public final class AccountRequestPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bg;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final MaskedEditText phone;

  @NonNull
  public final FrameLayout progressBar;

  /**
   * bind fills this field by casting the root itself, so no lookup for it can fail.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton smsBtn;

  /**
   * Holds a ToolbarBinding built from the view with id toolbar, not that view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView topLabel;

  @NonNull
  public final TextView userAgreement;

  private AccountRequestPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bg, @NonNull ConstraintLayout body,
      @NonNull MaskedEditText phone, @NonNull FrameLayout progressBar,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton smsBtn,
      @NonNull ToolbarBinding toolbar, @NonNull TextView topLabel,
      @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bg = bg;
    this.body = body;
    this.phone = phone;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.smsBtn = smsBtn;
    this.toolbar = toolbar;
    this.topLabel = topLabel;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountRequestPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountRequestPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods, parent only supplies layout params here. Attaching is done
    // by the explicit addView, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.account_request_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountRequestPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in declared order, and the first null breaks out with id naming that view, so
    // views after it are never searched.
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

      id = R.id.body;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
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

      // This step assigns no id because it cannot fail. id still holds progress_bar, but no break
      // can happen before id is set to sms_btn.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.sms_btn;
      AppCompatButton smsBtn = ViewBindings.findChildViewById(rootView, id);
      if (smsBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is checked for null before ToolbarBinding.bind receives it, so a missing
      // toolbar is reported here under the toolbar id.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.top_label;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      return new AccountRequestPhoneBinding((ConstraintLayout) rootView, appBarLayout, bg, body,
          phone, progressBar, rootLayout, smsBtn, binding_toolbar, topLabel, userAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
