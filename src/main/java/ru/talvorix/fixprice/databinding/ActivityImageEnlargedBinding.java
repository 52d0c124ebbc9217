/*
 * Binds the activity_image_enlarged layout, holding five typed child views: a cancel image, two
 * texts, an icon and a CarouselView from an external library. inflate builds the tree and hands it
 * to bind. bind is the only caller of the private constructor and checks each id in order,
 * throwing a NullPointerException with the resource name of the first id that has no view. This
 * layout has no toolbar, so no nested binding is created.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synnapps.carouselview.CarouselView;

import ru.talvorix.fixprice.R;

public final class ActivityImageEnlargedBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot(), which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final TextView censoredTextView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final AppCompatImageView eyeOffIcon;

  @NonNull
  public final CarouselView productCorousel;

  private ActivityImageEnlargedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelBtn, @NonNull TextView censoredTextView,
      @NonNull TextView descriptionText, @NonNull AppCompatImageView eyeOffIcon,
      @NonNull CarouselView productCorousel) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.censoredTextView = censoredTextView;
    this.descriptionText = descriptionText;
    this.eyeOffIcon = eyeOffIcon;
    this.productCorousel = productCorousel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageEnlargedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, so nothing is attached and no container layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageEnlargedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. Attaching happens only through addView
    // below, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_image_enlarged, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageEnlargedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Only five lookups run here. id tracks the one in progress, so a break leaves it pointing
      // at the missing view.
      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.censored_text_view;
      TextView censoredTextView = ViewBindings.findChildViewById(rootView, id);
      if (censoredTextView == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.eye_off_icon;
      AppCompatImageView eyeOffIcon = ViewBindings.findChildViewById(rootView, id);
      if (eyeOffIcon == null) {
        break missingId;
      }

      id = R.id.product_corousel;
      CarouselView productCorousel = ViewBindings.findChildViewById(rootView, id);
      if (productCorousel == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all five views are found.
      return new ActivityImageEnlargedBinding((ConstraintLayout) rootView, cancelBtn,
          censoredTextView, descriptionText, eyeOffIcon, productCorousel);
    }
    // For example, if product_corousel is missing, the exception message ends in
    // id/product_corousel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
