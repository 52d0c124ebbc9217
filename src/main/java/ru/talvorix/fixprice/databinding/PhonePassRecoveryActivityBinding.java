/*
 * Turns the inflated phone_pass_recovery_activity tree into final fields, among them a masked
 * phone input, a name input, email and SMS buttons, and the included toolbar wrapped in its own
 * ToolbarBinding. inflate produces the root and bind verifies each id in field-name order. bind
 * stops with a NullPointerException at the first absent view, so only a fully resolved set reaches
 * the private constructor. The root must be a ConstraintLayout, and it is cast only after all
 * checks have passed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.edittextmask.MaskedEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

import ru.talvorix.fixprice.R;

public final class PhonePassRecoveryActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bg;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final TextView consentProcessingPersonalData;

  @NonNull
  public final Button emailButton;

  @NonNull
  public final MaterialEditText name;

  /**
   * Typed as MaskedEditText, so any input masking comes from that widget class rather than from
   * this binding.
   */
  @NonNull
  public final MaskedEditText phone;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final Button smsBtn;

  /**
   * Holds the ToolbarBinding wrapping the included toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView topLabel;

  private PhonePassRecoveryActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bg, @NonNull ConstraintLayout body,
      @NonNull TextView consentProcessingPersonalData, @NonNull Button emailButton,
      @NonNull MaterialEditText name, @NonNull MaskedEditText phone,
      @NonNull FrameLayout progressBar, @NonNull Button smsBtn, @NonNull ToolbarBinding toolbar,
      @NonNull TextView topLabel) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bg = bg;
    this.body = body;
    this.consentProcessingPersonalData = consentProcessingPersonalData;
    this.emailButton = emailButton;
    this.name = name;
    this.phone = phone;
    this.progressBar = progressBar;
    this.smsBtn = smsBtn;
    this.toolbar = toolbar;
    this.topLabel = topLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhonePassRecoveryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhonePassRecoveryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching happens through addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.phone_pass_recovery_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhonePassRecoveryActivityBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error with the last looked-up id.
    int id;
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

      id = R.id.consent_processing_personal_data;
      TextView consentProcessingPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (consentProcessingPersonalData == null) {
        break missingId;
      }

      id = R.id.email_button;
      Button emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view under this id that is not a MaskedEditText fails
      // on assignment with a ClassCastException, not with the missing-view message.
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

      id = R.id.sms_btn;
      Button smsBtn = ViewBindings.findChildViewById(rootView, id);
      if (smsBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is wrapped right away, before top_label is checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.top_label;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      // The cast comes after every lookup. A root of another type raises a ClassCastException here
      // rather than the missing-view error.
      return new PhonePassRecoveryActivityBinding((ConstraintLayout) rootView, appBarLayout, bg,
          body, consentProcessingPersonalData, emailButton, name, phone, progressBar, smsBtn,
          binding_toolbar, topLabel);
    }
    // With every view present except sms_btn and top_label, checking halts at sms_btn, so only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
