/*
 * Binds the cart item layout that offers a variant choice to typed fields for its images, texts,
 * barriers, progress overlay and buttons. inflate creates the tree from the layout resource and
 * passes it to bind, and bind can also be used on a tree that already exists. bind searches for
 * each required view by id in a fixed order and uses the root itself as the title container. The
 * first id it cannot find ends the search with an exception naming that id, so a returned binding
 * never has a null field.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

/**
 * The private constructor leaves bind as the only way to get an instance, so each field refers to
 * a view inside the same root.
 */
public final class CartProductVariantChooseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView censoredTextView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView eyeOffIcon;

  @NonNull
  public final AppCompatImageView favorite;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView options;

  @NonNull
  public final Barrier rightButtons;

  /**
   * Not a separate child: bind assigns the root view to this field.
   */
  @NonNull
  public final ConstraintLayout titleConstraint;

  @NonNull
  public final FrameLayout transparentProgressbar;

  @NonNull
  public final AppCompatImageView trash;

  @NonNull
  public final AppCompatButton variantChooseButton;

  /**
   * Assigns the views handed over by bind; all null checks have already been done there.
   */
  private CartProductVariantChooseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView censoredTextView, @NonNull ImageView checkBox,
      @NonNull AppCompatTextView description, @NonNull AppCompatImageView eyeOffIcon,
      @NonNull AppCompatImageView favorite, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView options, @NonNull Barrier rightButtons,
      @NonNull ConstraintLayout titleConstraint, @NonNull FrameLayout transparentProgressbar,
      @NonNull AppCompatImageView trash, @NonNull AppCompatButton variantChooseButton) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.censoredTextView = censoredTextView;
    this.checkBox = checkBox;
    this.description = description;
    this.eyeOffIcon = eyeOffIcon;
    this.favorite = favorite;
    this.image = image;
    this.options = options;
    this.rightButtons = rightButtons;
    this.titleConstraint = titleConstraint;
    this.transparentProgressbar = transparentProgressbar;
    this.trash = trash;
    this.variantChooseButton = variantChooseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartProductVariantChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching, so the caller must place
    // getRoot into a container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartProductVariantChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from adding the root to parent, while a non-null parent
    // still supplies layout parameters; adding happens only in the branch below.
    View root = inflater.inflate(R.layout.cart_product_variant_choose_item, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartProductVariantChooseItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Falling out of this block is possible only through a break, which leaves id set to the
    // lookup that returned null.
    missingId: {
      // The order here decides which id is reported: if check_box and trash are both missing, the
      // search stops at check_box and trash is never looked up.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.censoredTextView;
      TextView censoredTextView = ViewBindings.findChildViewById(rootView, id);
      if (censoredTextView == null) {
        break missingId;
      }

      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.eyeOffIcon;
      AppCompatImageView eyeOffIcon = ViewBindings.findChildViewById(rootView, id);
      if (eyeOffIcon == null) {
        break missingId;
      }

      id = R.id.favorite;
      AppCompatImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.options;
      AppCompatTextView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.right_buttons;
      Barrier rightButtons = ViewBindings.findChildViewById(rootView, id);
      if (rightButtons == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so this step cannot fail with a missing id,
      // though the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout titleConstraint = (ConstraintLayout) rootView;

      id = R.id.transparent_progressbar;
      FrameLayout transparentProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (transparentProgressbar == null) {
        break missingId;
      }

      id = R.id.trash;
      AppCompatImageView trash = ViewBindings.findChildViewById(rootView, id);
      if (trash == null) {
        break missingId;
      }

      // The last lookup; once it succeeds, every field has a non-null view.
      id = R.id.variant_choose_button;
      AppCompatButton variantChooseButton = ViewBindings.findChildViewById(rootView, id);
      if (variantChooseButton == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and titleConstraint end up as the
      // same object.
      return new CartProductVariantChooseItemBinding((ConstraintLayout) rootView, barrier,
          censoredTextView, checkBox, description, eyeOffIcon, favorite, image, options,
          rightButtons, titleConstraint, transparentProgressbar, trash, variantChooseButton);
    }
    // Converts the failing numeric id to its resource name, in the form package:id/name, so the
    // message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never returned partly filled; an incomplete tree always ends in this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
