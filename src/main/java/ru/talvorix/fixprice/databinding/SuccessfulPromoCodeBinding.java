/*
 * Holds typed references to the views of the successful_promo_code layout: a FrameLayout root with
 * an OK button, two cancel texts, a how-to-cancel ConstraintLayout and a top bar. Both inflate
 * overloads end in bind, and bind can also be called on a view inflated elsewhere. bind looks up
 * each required child by id, stops at the first one absent and throws with that id's resource
 * name. Otherwise it builds an instance whose final fields keep the views found at that moment.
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

import ru.talvorix.fixprice.R;

public final class SuccessfulPromoCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnOkSuccessful;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView howToCancelDescription;

  @NonNull
  public final ConstraintLayout howToCancelLayout;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by a child
   * lookup.
   */
  @NonNull
  public final FrameLayout successfulPromoCode;

  @NonNull
  public final View topBar;

  private SuccessfulPromoCodeBinding(@NonNull FrameLayout rootView, @NonNull Button btnOkSuccessful,
      @NonNull TextView cancelText, @NonNull TextView howToCancelDescription,
      @NonNull ConstraintLayout howToCancelLayout, @NonNull FrameLayout successfulPromoCode,
      @NonNull View topBar) {
    this.rootView = rootView;
    this.btnOkSuccessful = btnOkSuccessful;
    this.cancelText = cancelText;
    this.howToCancelDescription = howToCancelDescription;
    this.howToCancelLayout = howToCancelLayout;
    this.successfulPromoCode = successfulPromoCode;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessfulPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessfulPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against it, and false keeps inflate
    // returning the root instead of the parent, so attaching is done by hand below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.successful_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessfulPromoCodeBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its id for the error below.
    int id;
    // Lookups run in a fixed order and the first null wins. If both cancel_text and topBar are
    // absent, the block breaks at cancel_text and the error names that id, never reaching topBar.
    missingId: {
      id = R.id.btn_ok_successful;
      Button btnOkSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (btnOkSuccessful == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.how_to_cancel_description;
      TextView howToCancelDescription = ViewBindings.findChildViewById(rootView, id);
      if (howToCancelDescription == null) {
        break missingId;
      }

      id = R.id.how_to_cancel_layout;
      ConstraintLayout howToCancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (howToCancelLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, not the missing-view
      // error.
      FrameLayout successfulPromoCode = (FrameLayout) rootView;

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new SuccessfulPromoCodeBinding((FrameLayout) rootView, btnOkSuccessful, cancelText,
          howToCancelDescription, howToCancelLayout, successfulPromoCode, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
