/*
 * Binds the complain_photo_item layout: a ConstraintLayout root with two required image views, one
 * for the photo and one bound from close_pvz_info_btn. Each inflate overload inflates the layout
 * unattached and then calls bind. bind checks the two ids in a fixed order and throws for the
 * first one it cannot find.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class ComplainPhotoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the close_pvz_info_btn id; the field name mirrors that id.
   */
  @NonNull
  public final AppCompatImageView closePvzInfoBtn;

  @NonNull
  public final AppCompatImageView complainImage;

  private ComplainPhotoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closePvzInfoBtn, @NonNull AppCompatImageView complainImage) {
    this.rootView = rootView;
    this.closePvzInfoBtn = closePvzInfoBtn;
    this.complainImage = complainImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplainPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplainPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.complain_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplainPhotoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is checked before complain_image, so when both are absent the error reports
      // close_pvz_info_btn.
      id = R.id.close_pvz_info_btn;
      AppCompatImageView closePvzInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (closePvzInfoBtn == null) {
        break missingId;
      }

      id = R.id.complain_image;
      AppCompatImageView complainImage = ViewBindings.findChildViewById(rootView, id);
      if (complainImage == null) {
        break missingId;
      }

      return new ComplainPhotoItemBinding((ConstraintLayout) rootView, closePvzInfoBtn,
          complainImage);
    }
    // Reached only through a break. The message carries the resource name of the id being checked
    // at that moment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
