/*
 * Gives typed access to the views of the profile_bonus_request_phone layout, whose root is a
 * ConstraintLayout. Both inflate methods inflate the layout without attaching it and pass the root
 * to bind, which callers may also call directly. bind finds each required view in a fixed order,
 * wraps the included toolbar in a ToolbarBinding, and throws on the first missing id. Otherwise it
 * returns an instance holding all the references.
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

/**
 * Only bind creates instances, through the private constructor, after it has found every view.
 */
public final class ProfileBonusRequestPhoneBinding implements ViewBinding {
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
  public final TextView hint;

  @NonNull
  public final MaskedEditText phone;

  @NonNull
  public final FrameLayout progressBar;

  /**
   * Not looked up by id: this is the root view cast to ConstraintLayout, so it equals rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton smsBtn;

  /**
   * A nested binding over the included toolbar rather than the raw view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView topLabel;

  private ProfileBonusRequestPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bg, @NonNull ConstraintLayout body,
      @NonNull TextView consentProcessingPersonalData, @NonNull TextView hint,
      @NonNull MaskedEditText phone, @NonNull FrameLayout progressBar,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton smsBtn,
      @NonNull ToolbarBinding toolbar, @NonNull TextView topLabel) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bg = bg;
    this.body = body;
    this.consentProcessingPersonalData = consentProcessingPersonalData;
    this.hint = hint;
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
  public static ProfileBonusRequestPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBonusRequestPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root instead of the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.profile_bonus_request_phone, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBonusRequestPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The first missing id in this order is the one reported; for instance, if phone and sms_btn
    // are both absent, phone is named.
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

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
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

      // The cast needs no lookup, but a root of another type throws ClassCastException here.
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
      // The toolbar's own binding can fail on its inner views even though the toolbar itself was
      // found.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.top_label;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; rootView and rootLayout are the same object.
      return new ProfileBonusRequestPhoneBinding((ConstraintLayout) rootView, appBarLayout, bg,
          body, consentProcessingPersonalData, hint, phone, progressBar, rootLayout, smsBtn,
          binding_toolbar, topLabel);
    }
    // Reached only through a break, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
