/*
 * Holds direct references to the views of the registration_confirm_phone_activity layout so
 * callers avoid repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each required child by ID in a fixed order. If any child is absent it throws a
 * NullPointerException naming the first absent ID; otherwise it hands every view to the private
 * constructor. The toolbar child is wrapped in its own ToolbarBinding, and the root must be a
 * ConstraintLayout because bind casts it.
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

public final class RegistrationConfirmPhoneActivityBinding implements ViewBinding {
  /**
   * The same object as rootLayout; it stays private so the root is reached only through getRoot,
   * as the ViewBinding interface requires.
   */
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
  public final com.example.edittextmask.MaskedEditText phone;

  @NonNull
  public final FrameLayout progressBar;

  /**
   * The root view itself, taken by casting rather than by a child lookup, so it is always the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton smsBtn;

  /**
   * A binding for the toolbar view rather than the raw view; the toolbar's own children are
   * reached through this binding's fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView topLabel;

  private RegistrationConfirmPhoneActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bg, @NonNull ConstraintLayout body,
      @NonNull TextView consentProcessingPersonalData, @NonNull MaskedEditText phone,
      @NonNull FrameLayout progressBar, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatButton smsBtn, @NonNull ToolbarBinding toolbar,
      @NonNull TextView topLabel) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bg = bg;
    this.body = body;
    this.consentProcessingPersonalData = consentProcessingPersonalData;
    this.phone = phone;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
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
  public static RegistrationConfirmPhoneActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout parameters and always with false, then attaches
   * by hand. When attachToParent is true, parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static RegistrationConfirmPhoneActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.registration_confirm_phone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationConfirmPhoneActivityBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the ID that was not found,
    // so the code after the block can name it. Because the lookups run in order, if both bg and
    // phone are absent the message names bg.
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

      // No lookup for the root: it is cast directly, and a ClassCastException follows if the
      // inflated root is not a ConstraintLayout.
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
      // Called only after the null check, so ToolbarBinding.bind never receives null.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.top_label;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      return new RegistrationConfirmPhoneActivityBinding((ConstraintLayout) rootView, appBarLayout,
          bg, body, consentProcessingPersonalData, phone, progressBar, rootLayout, smsBtn,
          binding_toolbar, topLabel);
    }
    // Reached only through a break. getResourceName turns the integer ID into its package:id/name
    // form, for example ending in id/top_label when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
