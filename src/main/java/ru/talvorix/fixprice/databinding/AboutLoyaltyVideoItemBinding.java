/*
 * Wraps the about_loyalty_video_item layout, a FrameLayout root that holds an image, its card
 * container and a play button. Both inflate overloads create the root view and pass it to bind.
 * bind looks up the three children in a fixed order and either returns a binding that keeps them
 * or throws an exception naming the first one it could not find.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class AboutLoyaltyVideoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageCardview;

  @NonNull
  public final FrameLayout playBtn;

  private AboutLoyaltyVideoItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull CardView imageCardview, @NonNull FrameLayout playBtn) {
    this.rootView = rootView;
    this.image = image;
    this.imageCardview = imageCardview;
    this.playBtn = playBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutLoyaltyVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutLoyaltyVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only to get its layout params, and it is added to
    // parent explicitly when attachToParent is true.
    View root = inflater.inflate(R.layout.about_loyalty_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutLoyaltyVideoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from this block skips the constructor and lands on the error path, with id still set
    // to the lookup that failed. For example, if image is found but image_cardview is not, the
    // exception names image_cardview and play_btn is never searched.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_cardview;
      CardView imageCardview = ViewBindings.findChildViewById(rootView, id);
      if (imageCardview == null) {
        break missingId;
      }

      id = R.id.play_btn;
      FrameLayout playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      return new AboutLoyaltyVideoItemBinding((FrameLayout) rootView, image, imageCardview,
          playBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
