/*
 * Binds the about_loyalty_text_item layout to one TextView and its ConstraintLayout root. inflate
 * produces the view tree and feeds the root to bind. bind resolves loyalty_text below the root and
 * either returns a complete instance or throws NullPointerException naming the absent id.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class AboutLoyaltyTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loyaltyText;

  @NonNull
  public final ConstraintLayout parentRelativeLayout;

  private AboutLoyaltyTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loyaltyText, @NonNull ConstraintLayout parentRelativeLayout) {
    this.rootView = rootView;
    this.loyaltyText = loyaltyText;
    this.parentRelativeLayout = parentRelativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutLoyaltyTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutLoyaltyTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the inflated root, not the parent, is what bind receives.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.about_loyalty_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutLoyaltyTextItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.loyalty_text;
      TextView loyaltyText = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyText == null) {
        break missingId;
      }

      // The root is reused through a cast instead of a lookup, so parentRelativeLayout and getRoot
      // are the same object. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout parentRelativeLayout = (ConstraintLayout) rootView;

      return new AboutLoyaltyTextItemBinding((ConstraintLayout) rootView, loyaltyText,
          parentRelativeLayout);
    }
    // This is reached only through the break, so id still holds R.id.loyalty_text, which
    // getResourceName converts to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
