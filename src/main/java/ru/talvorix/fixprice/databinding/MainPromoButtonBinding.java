/*
 * Gives typed access to the main_promo_button layout, whose CardView root is published as
 * mainSpecPromoBtn. Because the root is the only bound view, bind skips id lookups and casts the
 * root into both fields, so rootView and mainSpecPromoBtn always name one object.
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

/**
 * A view binding for layout `main_promo_button.xml` that make easy access to views.
 *
 * It finds views using the layout IDs and stores them in its public fields.
 */
public final class MainPromoButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView mainSpecPromoBtn;

  private MainPromoButtonBinding(@NonNull CardView rootView, @NonNull CardView mainSpecPromoBtn) {
    this.rootView = rootView;
    this.mainSpecPromoBtn = mainSpecPromoBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPromoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, leaving the root detached and its layout
    // parameters unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPromoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so layout parameters can be built for it; attaching happens afterwards
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_promo_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPromoButtonBinding bind(@NonNull View rootView) {
    // Stops a null root here with the message "rootView" instead of letting it reach the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root of main_promo_button is a CardView.
    CardView mainSpecPromoBtn = (CardView) rootView;

    return new MainPromoButtonBinding((CardView) rootView, mainSpecPromoBtn);
  }
}
