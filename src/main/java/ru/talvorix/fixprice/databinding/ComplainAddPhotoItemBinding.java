/*
 * Gives typed access to the complain_add_photo_item layout, a ConstraintLayout root holding one
 * required image view. The inflate overloads create the layout and delegate to bind, which throws
 * NullPointerException when that image is absent.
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

public final class ComplainAddPhotoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addComplainImage;

  private ComplainAddPhotoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addComplainImage) {
    this.rootView = rootView;
    this.addComplainImage = addComplainImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplainAddPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplainAddPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attaching is refused, so the root gets layout parameters suited
    // to that parent and the attach decision stays with the check below. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.complain_add_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplainAddPhotoItemBinding bind(@NonNull View rootView) {
    int id;
    // If add_complain_image is missing, control leaves the block with id still set to that id, and
    // the message reports it.
    missingId: {
      id = R.id.add_complain_image;
      AppCompatImageView addComplainImage = ViewBindings.findChildViewById(rootView, id);
      if (addComplainImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the supplied root is not a ConstraintLayout.
      return new ComplainAddPhotoItemBinding((ConstraintLayout) rootView, addComplainImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
