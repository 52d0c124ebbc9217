/*
 * Binds the about_loyalty_get_more_profits_item layout, a FrameLayout root with a top title, a
 * second title, a content text and an image. Callers fill these views through the binding's
 * fields. inflate creates the tree, and bind resolves the four children in the order
 * first_content, image, second_title, top_title. bind builds the binding only when all four are
 * found; otherwise it throws a NullPointerException naming the first missing id.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class AboutLoyaltyGetMoreProfitsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView firstContent;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView topTitle;

  private AboutLoyaltyGetMoreProfitsItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView firstContent, @NonNull ImageView image, @NonNull TextView secondTitle,
      @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.firstContent = firstContent;
    this.image = image;
    this.secondTitle = secondTitle;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutLoyaltyGetMoreProfitsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutLoyaltyGetMoreProfitsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. With attachToParent true the parent
    // must be non-null, because addView follows.
    View root = inflater.inflate(R.layout.about_loyalty_get_more_profits_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutLoyaltyGetMoreProfitsItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.first_content;
      TextView firstContent = ViewBindings.findChildViewById(rootView, id);
      if (firstContent == null) {
        break missingId;
      }

      // R.id.image is the same resource id that AboutLoyaltyBallsInfoItemBinding looks up. Each
      // lookup is scoped to the given rootView, so the two layouts do not clash.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.second_title;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new AboutLoyaltyGetMoreProfitsItemBinding((FrameLayout) rootView, firstContent, image,
          secondTitle, topTitle);
    }
    // getResourceName yields the full package:type/entry form of the id that stopped the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
