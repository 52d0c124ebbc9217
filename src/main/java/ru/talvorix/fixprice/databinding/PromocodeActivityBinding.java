/*
 * Binds the promo code entry screen: R.layout.promocode_activity is inflated, then bind looks up
 * nine required views under the root and stores them in final public fields, wrapping the toolbar
 * view in a ToolbarBinding. Callers use the fields and getRoot after either inflate overload or
 * after a direct bind on an already inflated view. If any lookup comes back null, construction is
 * abandoned and a NullPointerException names the missing id; when several are missing, the first
 * in lookup order is reported.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.talvorix.fixprice.R;

public final class PromocodeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button applyBtn;

  @NonNull
  public final TextView errorMsgText;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText promocode;

  @NonNull
  public final ToolbarBinding toolbar;

  private PromocodeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button applyBtn,
      @NonNull TextView errorMsgText, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextView labelText,
      @NonNull ProgressBar progressBar, @NonNull EditText promocode,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.applyBtn = applyBtn;
    this.errorMsgText = errorMsgText;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.labelText = labelText;
    this.progressBar = progressBar;
    this.promocode = promocode;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromocodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromocodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment is done by addView only when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.promocode_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromocodeActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it identifies which view the layout is
    // missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.apply_btn;
      Button applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.error_msg_text;
      TextView errorMsgText = ViewBindings.findChildViewById(rootView, id);
      if (errorMsgText == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      // The typed local means a view with this id but of another class fails with
      // ClassCastException rather than being treated as missing.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promocode;
      EditText promocode = ViewBindings.findChildViewById(rootView, id);
      if (promocode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the toolbar is kept as a nested binding; its raw view is not stored in this class, so
      // callers reach it through the ToolbarBinding.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast to ConstraintLayout only here, after all lookups succeed, so a root of
      // another type passes every lookup and then fails with ClassCastException.
      return new PromocodeActivityBinding((ConstraintLayout) rootView, appBarLayout, applyBtn,
          errorMsgText, guidelineEnd, guidelineStart, labelText, progressBar, promocode,
          binding_toolbar);
    }
    // For example, if apply_btn is absent, id still holds R.id.apply_btn and the message ends with
    // its resource name, of the form package:id/apply_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
