/*
 * Inflates or wraps the how_to_cancel_frame layout and keeps typed references to its FrameLayout
 * root and seven descendants, among them a Button, two TextViews and a ConstraintLayout. The
 * inflate overloads build the tree and pass its root to bind, which checks each child id in turn
 * and only then calls the private constructor. howToCancelFrame is filled from the root itself, so
 * it and getRoot return the same object.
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

import ru.talvorix.fixprice.R;

public final class HowToCancelFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final View backGroup;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView howToCancelDescription;

  /**
   * Aliases rootView rather than holding a separate child, so any change made through it changes
   * the view returned by getRoot.
   */
  @NonNull
  public final FrameLayout howToCancelFrame;

  @NonNull
  public final ConstraintLayout howToCancelLayout;

  @NonNull
  public final View topBar;

  private HowToCancelFrameBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrowLeft,
      @NonNull View backGroup, @NonNull Button btnOk, @NonNull TextView cancelText,
      @NonNull TextView howToCancelDescription, @NonNull FrameLayout howToCancelFrame,
      @NonNull ConstraintLayout howToCancelLayout, @NonNull View topBar) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.backGroup = backGroup;
    this.btnOk = btnOk;
    this.cancelText = cancelText;
    this.howToCancelDescription = howToCancelDescription;
    this.howToCancelFrame = howToCancelFrame;
    this.howToCancelLayout = howToCancelLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowToCancelFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowToCancelFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view. When attachToParent is true the next lines add it, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.how_to_cancel_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowToCancelFrameBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.arrow_left;
      ImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.back_group;
      View backGroup = ViewBindings.findChildViewById(rootView, id);
      if (backGroup == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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

      // The root stands in for how_to_cancel_frame without a lookup. This cast runs before the
      // last two checks, so a root that is not a FrameLayout fails with a ClassCastException even
      // when how_to_cancel_layout or topBar are also absent.
      FrameLayout howToCancelFrame = (FrameLayout) rootView;

      id = R.id.how_to_cancel_layout;
      ConstraintLayout howToCancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (howToCancelLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new HowToCancelFrameBinding((FrameLayout) rootView, arrowLeft, backGroup, btnOk,
          cancelText, howToCancelDescription, howToCancelFrame, howToCancelLayout, topBar);
    }
    // id still holds the last id tried, so the message names the first absent view in lookup
    // order. For example, it ends in id/btn_ok when arrow_left and back_group exist but btn_ok
    // does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
