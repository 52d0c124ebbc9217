/*
 * Binds the about_loyalty_footer_item layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which finds the two buttons beneath it and wraps them in one instance
 * whose fields never change. parentRelativeLayout is the root itself, cast rather than looked up,
 * so it and getRoot return the same object. If a required button is absent, bind throws and no
 * instance is built.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class AboutLoyaltyFooterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closePvzInfoBtn;

  @NonNull
  public final ConstraintLayout parentRelativeLayout;

  @NonNull
  public final Button registerCardBtn;

  private AboutLoyaltyFooterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closePvzInfoBtn, @NonNull ConstraintLayout parentRelativeLayout,
      @NonNull Button registerCardBtn) {
    this.rootView = rootView;
    this.closePvzInfoBtn = closePvzInfoBtn;
    this.parentRelativeLayout = parentRelativeLayout;
    this.registerCardBtn = registerCardBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutLoyaltyFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutLoyaltyFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so that bind always gets the inflated root and addView
    // below does the attaching. A non-null parent still supplies the layout params. When
    // attachToParent is true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.about_loyalty_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutLoyaltyFooterItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both buttons are absent only close_pvz_info_btn, the
      // first one checked, is named in the exception.
      id = R.id.close_pvz_info_btn;
      Button closePvzInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (closePvzInfoBtn == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the inflated root is not a ConstraintLayout,
      // before register_card_btn is even checked.
      ConstraintLayout parentRelativeLayout = (ConstraintLayout) rootView;

      id = R.id.register_card_btn;
      Button registerCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerCardBtn == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as parentRelativeLayout.
      return new AboutLoyaltyFooterItemBinding((ConstraintLayout) rootView, closePvzInfoBtn,
          parentRelativeLayout, registerCardBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
