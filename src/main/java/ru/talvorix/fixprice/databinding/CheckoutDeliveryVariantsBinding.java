/*
 * Gives typed, direct access to the nine child views of the checkout_delivery_variants layout and
 * to its ConstraintLayout root. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds every child by id in a fixed order and passes them, with the root, to the
 * private constructor. The binding only stores these final references and does no work after
 * construction. A tree that lacks any of the nine ids, or whose root is not a ConstraintLayout,
 * makes bind throw instead of returning a partly filled binding.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class CheckoutDeliveryVariantsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached only through getRoot, which returns it
   * already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deliveryVariantHeader;

  @NonNull
  public final LinearLayout deliveryVariants;

  @NonNull
  public final TextView descriptionTimeDeliveryPostRussianText;

  @NonNull
  public final TextView noDeliveryVariantsErrorMessage;

  @NonNull
  public final ProgressBar progressRussianPost;

  @NonNull
  public final ProgressBar progressVariants;

  @NonNull
  public final ConstraintLayout timeDeliveryPostRussianBlock;

  @NonNull
  public final ImageView timeDeliveryPostRussianIcon;

  @NonNull
  public final TextView tryAgainLoadVariants;

  private CheckoutDeliveryVariantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deliveryVariantHeader, @NonNull LinearLayout deliveryVariants,
      @NonNull TextView descriptionTimeDeliveryPostRussianText,
      @NonNull TextView noDeliveryVariantsErrorMessage, @NonNull ProgressBar progressRussianPost,
      @NonNull ProgressBar progressVariants,
      @NonNull ConstraintLayout timeDeliveryPostRussianBlock,
      @NonNull ImageView timeDeliveryPostRussianIcon, @NonNull TextView tryAgainLoadVariants) {
    this.rootView = rootView;
    this.deliveryVariantHeader = deliveryVariantHeader;
    this.deliveryVariants = deliveryVariants;
    this.descriptionTimeDeliveryPostRussianText = descriptionTimeDeliveryPostRussianText;
    this.noDeliveryVariantsErrorMessage = noDeliveryVariantsErrorMessage;
    this.progressRussianPost = progressRussianPost;
    this.progressVariants = progressVariants;
    this.timeDeliveryPostRussianBlock = timeDeliveryPostRussianBlock;
    this.timeDeliveryPostRussianIcon = timeDeliveryPostRussianIcon;
    this.tryAgainLoadVariants = tryAgainLoadVariants;
  }

  /**
   * Returns the same object bind received as its argument, not a copy or a lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutDeliveryVariantsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, so the
    // caller sizes the view when it adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutDeliveryVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params and the
    // inflater returns the root itself; attaching is done by hand below.
    View root = inflater.inflate(R.layout.checkout_delivery_variants, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutDeliveryVariantsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The checks run in this order, so the error names the first missing view: if only
      // try_again_load_variants is absent, eight lookups succeed and the ninth breaks out with id
      // set to that value.
      id = R.id.delivery_variant_header;
      TextView deliveryVariantHeader = ViewBindings.findChildViewById(rootView, id);
      if (deliveryVariantHeader == null) {
        break missingId;
      }

      id = R.id.delivery_variants;
      LinearLayout deliveryVariants = ViewBindings.findChildViewById(rootView, id);
      if (deliveryVariants == null) {
        break missingId;
      }

      id = R.id.description_time_delivery_post_russian_text;
      TextView descriptionTimeDeliveryPostRussianText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTimeDeliveryPostRussianText == null) {
        break missingId;
      }

      id = R.id.no_delivery_variants_error_message;
      TextView noDeliveryVariantsErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (noDeliveryVariantsErrorMessage == null) {
        break missingId;
      }

      id = R.id.progress_russian_post;
      ProgressBar progressRussianPost = ViewBindings.findChildViewById(rootView, id);
      if (progressRussianPost == null) {
        break missingId;
      }

      id = R.id.progress_variants;
      ProgressBar progressVariants = ViewBindings.findChildViewById(rootView, id);
      if (progressVariants == null) {
        break missingId;
      }

      id = R.id.time_delivery_post_russian_block;
      ConstraintLayout timeDeliveryPostRussianBlock = ViewBindings.findChildViewById(rootView, id);
      if (timeDeliveryPostRussianBlock == null) {
        break missingId;
      }

      id = R.id.time_delivery_post_russian_icon;
      ImageView timeDeliveryPostRussianIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeDeliveryPostRussianIcon == null) {
        break missingId;
      }

      id = R.id.try_again_load_variants;
      TextView tryAgainLoadVariants = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainLoadVariants == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even after all
      // nine children were found.
      return new CheckoutDeliveryVariantsBinding((ConstraintLayout) rootView, deliveryVariantHeader,
          deliveryVariants, descriptionTimeDeliveryPostRussianText, noDeliveryVariantsErrorMessage,
          progressRussianPost, progressVariants, timeDeliveryPostRussianBlock,
          timeDeliveryPostRussianIcon, tryAgainLoadVariants);
    }
    // Reached only through a break, so id always holds the lookup that failed; getResourceName
    // expands it to the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
