/*
 * Wraps the checkout_promocode layout so callers get typed references to its nine required
 * children instead of calling findViewById themselves. Both inflate overloads end in bind, and
 * bind is the only way an instance is made, because the constructor is private. bind looks up each
 * child by id in a fixed order and stops at the first one that is missing. When that happens it
 * throws a NullPointerException that names the missing id. Once built, the binding is never
 * changed: every view field is final and is set once in the constructor.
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

import com.rengwuxian.materialedittext.MaterialEditText;

import ru.talvorix.fixprice.R;

/**
 * Holds one reference per required child of checkout_promocode; a binding only exists if all nine
 * lookups in bind succeeded, so no field is ever null.
 */
public final class CheckoutPromocodeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
   * the layout root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout applyLoading;

  @NonNull
  public final Button applyPromocodeBtn;

  @NonNull
  public final TextView attentionPromocodeText;

  @NonNull
  public final FrameLayout cancelLoading;

  @NonNull
  public final Button cancelPromocodeBtn;

  /**
   * Typed as the library's MaterialEditText, so the view under promocode_edit_text must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialEditText promocodeEditText;

  @NonNull
  public final TextView promocodeHeader;

  @NonNull
  public final ImageView successfulPromocodeIcon;

  @NonNull
  public final TextView successfulPromocodeText;

  private CheckoutPromocodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout applyLoading, @NonNull Button applyPromocodeBtn,
      @NonNull TextView attentionPromocodeText, @NonNull FrameLayout cancelLoading,
      @NonNull Button cancelPromocodeBtn, @NonNull MaterialEditText promocodeEditText,
      @NonNull TextView promocodeHeader, @NonNull ImageView successfulPromocodeIcon,
      @NonNull TextView successfulPromocodeText) {
    this.rootView = rootView;
    this.applyLoading = applyLoading;
    this.applyPromocodeBtn = applyPromocodeBtn;
    this.attentionPromocodeText = attentionPromocodeText;
    this.cancelLoading = cancelLoading;
    this.cancelPromocodeBtn = cancelPromocodeBtn;
    this.promocodeEditText = promocodeEditText;
    this.promocodeHeader = promocodeHeader;
    this.successfulPromocodeIcon = successfulPromocodeIcon;
    this.successfulPromocodeText = successfulPromocodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, and
    // nothing is attached; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params from parent
    // without attaching, and makes inflate return the layout's own root rather than parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.checkout_promocode, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPromocodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The block's last statement returns, so control can only leave it through a break; the code
    // after the block therefore runs only when a lookup found nothing.
    missingId: {
      id = R.id.apply_loading;
      // findChildViewById is generic, so a view found under this id but of another class throws
      // ClassCastException at this assignment rather than reaching the NullPointerException below.
      FrameLayout applyLoading = ViewBindings.findChildViewById(rootView, id);
      if (applyLoading == null) {
        break missingId;
      }

      id = R.id.apply_promocode_btn;
      Button applyPromocodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyPromocodeBtn == null) {
        break missingId;
      }

      id = R.id.attention_promocode_text;
      TextView attentionPromocodeText = ViewBindings.findChildViewById(rootView, id);
      if (attentionPromocodeText == null) {
        break missingId;
      }

      id = R.id.cancel_loading;
      FrameLayout cancelLoading = ViewBindings.findChildViewById(rootView, id);
      if (cancelLoading == null) {
        break missingId;
      }

      id = R.id.cancel_promocode_btn;
      Button cancelPromocodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelPromocodeBtn == null) {
        break missingId;
      }

      id = R.id.promocode_edit_text;
      MaterialEditText promocodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (promocodeEditText == null) {
        break missingId;
      }

      id = R.id.promocode_header;
      TextView promocodeHeader = ViewBindings.findChildViewById(rootView, id);
      if (promocodeHeader == null) {
        break missingId;
      }

      id = R.id.successful_promocode_icon;
      ImageView successfulPromocodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (successfulPromocodeIcon == null) {
        break missingId;
      }

      id = R.id.successful_promocode_text;
      TextView successfulPromocodeText = ViewBindings.findChildViewById(rootView, id);
      if (successfulPromocodeText == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws ClassCastException
      // even though every child was found.
      return new CheckoutPromocodeBinding((ConstraintLayout) rootView, applyLoading,
          applyPromocodeBtn, attentionPromocodeText, cancelLoading, cancelPromocodeBtn,
          promocodeEditText, promocodeHeader, successfulPromocodeIcon, successfulPromocodeText);
    }
    // id still holds the first id that failed. For example, if apply_loading is found but
    // apply_promocode_btn is not, this resolves apply_promocode_btn's full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
