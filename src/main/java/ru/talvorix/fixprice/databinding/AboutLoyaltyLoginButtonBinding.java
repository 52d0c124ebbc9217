/*
 * Wraps the about_loyalty_login_button layout, whose root is itself the login button CardView, so
 * no child lookup is done. bind checks for null and casts the root. The binding then exposes that
 * one view both through getRoot and as aboutLoyaltyLoginBtn.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.talvorix.fixprice.R;

public final class AboutLoyaltyLoginButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView aboutLoyaltyLoginBtn;

  private AboutLoyaltyLoginButtonBinding(@NonNull CardView rootView,
      @NonNull CardView aboutLoyaltyLoginBtn) {
    this.rootView = rootView;
    this.aboutLoyaltyLoginBtn = aboutLoyaltyLoginBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutLoyaltyLoginButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutLoyaltyLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.about_loyalty_login_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutLoyaltyLoginButtonBinding bind(@NonNull View rootView) {
    // Apart from the cast, this is the only failure: a null root throws NullPointerException with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the button, so this field and rootView hold the same object. A root that is not
    // a CardView throws ClassCastException.
    CardView aboutLoyaltyLoginBtn = (CardView) rootView;

    return new AboutLoyaltyLoginButtonBinding((CardView) rootView, aboutLoyaltyLoginBtn);
  }
}
