/*
 * Binds the activity_confirm_phone_delete_account layout: a masked phone field, an SMS button,
 * labels, a progress frame, a background view and an included toolbar. inflate builds the tree and
 * passes it to bind. bind looks up each child by ID, reuses the root itself as rootLayout, and
 * wraps the toolbar in its own binding. Only when every lookup succeeds does it call the private
 * constructor. The first absent child ends binding with a NullPointerException naming its ID.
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

public final class ActivityConfirmPhoneDeleteAccountBinding implements ViewBinding {
  /**
   * Tree root returned by getRoot. bind stores the same object in rootLayout.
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
  public final MaskedEditText phone;

  @NonNull
  public final FrameLayout progressBar;

  /**
   * Not looked up. bind sets it to rootView cast to ConstraintLayout, so it is identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton smsBtn;

  /**
   * Holds the binding of the included toolbar rather than its view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView topLabel;

  /**
   * Private, so only bind creates instances, after it has checked every argument for null.
   */
  private ActivityConfirmPhoneDeleteAccountBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityConfirmPhoneDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes produce no parent LayoutParams
    // until it is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmPhoneDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams, and false postpones attaching to the addView
    // below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_confirm_phone_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmPhoneDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break leaves it naming the missing child.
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

      // The cast comes before the remaining lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, even when later children are present.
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
      // Wrapped only after the null check, so ToolbarBinding.bind never receives null from here.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.top_label;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      // rootView is cast again for the private field, giving the same object as rootLayout.
      return new ActivityConfirmPhoneDeleteAccountBinding((ConstraintLayout) rootView, appBarLayout,
          bg, body, consentProcessingPersonalData, phone, progressBar, rootLayout, smsBtn,
          binding_toolbar, topLabel);
    }
    // Example: if top_label is the missing child, the earlier lookups pass, id ends as
    // R.id.top_label, and the message names that resource in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
