/*
 * Wraps the about_loyalty_register_card_btn layout, whose root CardView is the register-card
 * button itself, so bind performs no child search. bind rejects a null root, casts it, and stores
 * the same view as both the root and aboutLoyaltyRegisterCardBtn.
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

public final class AboutLoyaltyRegisterCardBtnBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView aboutLoyaltyRegisterCardBtn;

  private AboutLoyaltyRegisterCardBtnBinding(@NonNull CardView rootView,
      @NonNull CardView aboutLoyaltyRegisterCardBtn) {
    this.rootView = rootView;
    this.aboutLoyaltyRegisterCardBtn = aboutLoyaltyRegisterCardBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutLoyaltyRegisterCardBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutLoyaltyRegisterCardBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.about_loyalty_register_card_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutLoyaltyRegisterCardBtnBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView; there are no child ids to
    // report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root; a root that is not a CardView throws ClassCastException
    // here.
    CardView aboutLoyaltyRegisterCardBtn = (CardView) rootView;

    return new AboutLoyaltyRegisterCardBtnBinding((CardView) rootView,
        aboutLoyaltyRegisterCardBtn);
  }
}
