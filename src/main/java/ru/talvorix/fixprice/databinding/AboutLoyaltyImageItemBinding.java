/*
 * Binds the about_loyalty_image_item layout to a single ImageView plus its ConstraintLayout root.
 * inflate creates the view tree, adds it to a parent if asked, and passes the root to bind. bind
 * finds loyalty_image beneath that root and throws a NullPointerException naming that id when it
 * is absent.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class AboutLoyaltyImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loyaltyImage;

  @NonNull
  public final ConstraintLayout parentRelativeLayout;

  private AboutLoyaltyImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loyaltyImage, @NonNull ConstraintLayout parentRelativeLayout) {
    this.rootView = rootView;
    this.loyaltyImage = loyaltyImage;
    this.parentRelativeLayout = parentRelativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutLoyaltyImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, root layout attributes from XML are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutLoyaltyImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so the returned root is always the
    // inflated view. When attachToParent is true a null parent fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.about_loyalty_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutLoyaltyImageItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.loyalty_image;
      ImageView loyaltyImage = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyImage == null) {
        break missingId;
      }

      // No search is needed: parentRelativeLayout is the root cast to ConstraintLayout, the same
      // object getRoot returns. A root of another type throws ClassCastException here.
      ConstraintLayout parentRelativeLayout = (ConstraintLayout) rootView;

      return new AboutLoyaltyImageItemBinding((ConstraintLayout) rootView, loyaltyImage,
          parentRelativeLayout);
    }
    // getResourceName turns the numeric id left by the break into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
