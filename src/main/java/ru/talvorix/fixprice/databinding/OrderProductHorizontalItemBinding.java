/*
 * Binds the views of the order_product_horizontal_item layout to typed fields. inflate builds the
 * view tree from that layout and passes its root to bind. bind looks up the three required
 * children by id and either returns a binding that holds them or throws, naming the first id it
 * could not find. The root must be a ConstraintLayout, because bind casts it to that type.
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

import ru.talvorix.fixprice.R;

public final class OrderProductHorizontalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView censoredTextView;

  @NonNull
  public final AppCompatImageView eyeOffIcon;

  @NonNull
  public final ImageView productImage;

  /**
   * Private, so an instance comes only from bind after every child has been found; the fields are
   * final and stay non-null afterwards.
   */
  private OrderProductHorizontalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView censoredTextView, @NonNull AppCompatImageView eyeOffIcon,
      @NonNull ImageView productImage) {
    this.rootView = rootView;
    this.censoredTextView = censoredTextView;
    this.eyeOffIcon = eyeOffIcon;
    this.productImage = productImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderProductHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderProductHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout parameters for the root,
    // and addView below does the attaching; a true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.order_product_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderProductHorizontalItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id on the first missing view. If
    // only eye_off_icon is absent, censored_text_view passes, id is set to R.id.eye_off_icon, the
    // lookup returns null, and the message carries that resource name.
    missingId: {
      id = R.id.censored_text_view;
      TextView censoredTextView = ViewBindings.findChildViewById(rootView, id);
      if (censoredTextView == null) {
        break missingId;
      }

      id = R.id.eye_off_icon;
      AppCompatImageView eyeOffIcon = ViewBindings.findChildViewById(rootView, id);
      if (eyeOffIcon == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      return new OrderProductHorizontalItemBinding((ConstraintLayout) rootView, censoredTextView,
          eyeOffIcon, productImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
